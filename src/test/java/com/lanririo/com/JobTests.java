package com.lanririo.com;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import backend.StandInServer;

import static org.junit.Assert.assertTrue;

/**
 * What the job tests share: the stand-in server on Config's address answering from a copy of
 * src/test/resources/backend/&lt;folder&gt;, a signed-in user, and waiting for the server's replies to be shown.
 */
public final class JobTests {
    private static File answers;
    private static final java.util.List<StandInServer.Request> passed = new java.util.ArrayList<>();

    private JobTests() {
    }

    /** Starts the server with the answers of the given data folders (later folders win); stop it when done. */
    public static StandInServer server(String... folders) throws IOException {
        try { // EventBus outlives a test: start each one with a new bus, without earlier screens or sticky events
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        passed.clear();
        answers = Files.createTempDirectory("backend").toFile();
        for (String folder : folders) {
            File[] files = new File("src/test/resources/backend", folder).listFiles();
            for (File file : files == null ? new File[0] : files) {
                Files.copy(file.toPath(), new File(answers, file.getName()).toPath(),
                        java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            }
        }
        return new StandInServer(URI.create(Config.SERVER).getPort(), answers).start();
    }

    /** Sets the server's answer to a path (e.g. "/api/Moment/LikeUser") from now on. */
    public static void answer(String path, String json) throws IOException {
        Path file = new File(answers, path.replaceAll("^/+", "").replace('/', '_') + ".json").toPath();
        Files.write(file, json.getBytes(StandardCharsets.UTF_8));
    }

    /** A signed-in user whose calls carry the given token. */
    public static void signIn(String token) {
        MyApplication.getContext().mUser.setUserId(token);
        MyApplication.getContext().mUser.setLogin(true);
    }

    /** Runs the main looper until the condition holds, for up to ten seconds; fails if it never does. */
    public static void waitUntil(BooleanSupplier condition) {
        for (int i = 0; i < 500; i++) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) return;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("waited ten seconds", condition.getAsBoolean());
    }

    /** The first call to the path that reaches the server within ten seconds, in the order they came; null if none. */
    public static StandInServer.Request request(StandInServer server, String path) throws InterruptedException {
        for (StandInServer.Request request : passed) {
            if (request.path.equals(path)) {
                passed.remove(request);
                return request;
            }
        }
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            StandInServer.Request request = server.takeRequest(0);
            if (request == null) {
                Thread.sleep(20);
            } else if (request.path.equals(path)) {
                return request;
            } else {
                passed.add(request); // kept for a later look at its own path
            }
        }
        return null;
    }
}
