/*
 * Keeps a local event log in a text file under the app's files directory and uploads it to the
 * stats endpoint. A logEvent call queues code 21. Handling it appends the event as one line and
 * queues code 22, whose handling asks shouldSend whether an upload is due and, if so, runs
 * sendStats. A successful upload deletes the file, records the send time and clears the first-run
 * flag both here and in installSession, while a failed one keeps the file for the next attempt.
 * Everything runs on the handler's looper thread, so no executors are created, and code 0 releases
 * the handler.
 */
package io.openinstall.events;

import android.content.Context;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import io.openinstall.InstallSession;
import io.openinstall.NetworkMonitor;
import io.openinstall.model.InstallInfo;
import io.openinstall.net.ApiConfig;
import io.openinstall.net.http.HttpClient;
import io.openinstall.net.http.HttpResponse;
import io.openinstall.net.http.ResponseStatus;
import io.openinstall.log.LogUtils;
import io.openinstall.log.Logger;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.concurrent.ThreadPoolExecutor;

public class EventLogHandler extends BaseHandler {

    private Logger logger = Logger.getLogger(EventLogHandler.class);
    private File logFile;
    /**
     * Copied from installSession at construction; while it is true, shouldSend ignores the
     * interval.
     */
    private boolean firstRun;
    /**
     * Starts at construction time, so the first interval is counted from then.
     */
    private long lastSendTime;
    /**
     * Upload interval in seconds; while it is null, shouldSend returns false and nothing is
     * uploaded.
     */
    Long intervalSeconds;

    public EventLogHandler(Context context, Looper looper, NetworkMonitor networkMonitor, InstallSession installSession, InstallInfo installInfo) {
        super(context, looper, networkMonitor, installSession, installInfo);
        logFile = new File(context.getFilesDir(), "AliveLog.txt");
        firstRun = installSession.isFirstRun();
        lastSendTime = System.currentTimeMillis();
        // Registers an EventLogListener that wraps this handler on installInfo.
        installInfo.setListener(new EventLogListener(this));
    }


    @Override
    protected ThreadPoolExecutor createSenderExecutor() {
        return null;
    }

    @Override
    protected ThreadPoolExecutor createCallbackExecutor() {
        return null;
    }

    private String buildUrl(String path) {
        return String.format("https://%s/api/v2/android/%s/%s", ApiConfig.host, appKey, path);
    }

    private void appendLog(String log) {
        BufferedWriter writer = null;
        FileWriter fileWriter = null;
        // Any IOException is swallowed, so that event is lost without notice and no stats check is
        // queued.
        try {
            if (!logFile.exists()) {
                logFile.getParentFile().mkdirs();
                logFile.createNewFile();
            }
            // 日志文件达到 10MB 时清空重写
            if (logFile.length() >= 10485760L) {
                // Clearing the file discards every event not yet uploaded.
                logFile.delete();
                logFile.createNewFile();
            }
            fileWriter = new FileWriter(logFile, true);
            writer = new BufferedWriter(fileWriter);
            writer.write(log);
            writer.newLine();
            writer.flush();
            // Every appended event queues a stats check, so uploads are attempted as events arrive
            // rather than on a timer.
            requestStats();
        } catch (IOException ignored) {
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                }
                if (fileWriter != null) {
                    fileWriter.close();
                }
            } catch (IOException ignored) {
            }
        }
    }

    private void sendStats() {
        // Without a network, the attempt is reported to installSession and the file is kept for a
        // later check.
        if (!networkMonitor.isConnected()) {
            installSession.onNetworkUnavailable();
            return;
        }
        // With stats disabled, the log keeps growing until the size limit clears it.
        if(!installInfo.isStatsEnabled()){
            return;
        }

        StringBuilder sb = new StringBuilder();
        if (!logFile.exists()) {
            return;
        }
        FileReader fileReader = null;
        BufferedReader reader = null;
        try {
            fileReader = new FileReader(logFile);
            reader = new BufferedReader(fileReader);
            String temp;
            // readLine drops line breaks, so events are joined with no separator: the lines "a"
            // and "b" are sent as "ab".
            while ((temp = reader.readLine()) != null) {
                sb.append(temp);
            }
        } catch (IOException ignored) {
        } finally {
            try {
                if (fileReader != null) {
                    fileReader.close();
                }
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException ignored) {
            }
        }
        // A missing, empty or unreadable file sends nothing.
        if (TextUtils.isEmpty(sb)) {
            return;
        }
        String eventsData = sb.toString();
        HttpResponse response = HttpClient.create(false).post(buildUrl("stats/events"), getParams(), eventsData);
        // Install info in the response is merged whatever the status, before success is checked.
        saveInstallInfo(response.getInstallInfoJson());
        if (response.getStatus() == ResponseStatus.SUCCESS) {
            if (LogUtils.enabled) {
                LogUtils.debug("statEvents success : %s", response.getData());
            }
            String warning = response.getMessage();
            if (!TextUtils.isEmpty(warning) && LogUtils.enabled) {
                LogUtils.warn("statEvents warning : %s", warning);
            }
        } else if (LogUtils.enabled) {
            LogUtils.error("statEvents fail : %s", response.getMessage());
        }

        // Only success deletes the log; on failure, the same events are sent again next time along
        // with any new ones.
        if (response.getStatus() == ResponseStatus.SUCCESS) {
            if (logFile.exists()) {
                logFile.delete();
            }
            lastSendTime = System.currentTimeMillis();
            if (firstRun) {
                installSession.setFirstRun(false);
                firstRun = false;
            }
        }
    }

    @Override
    protected void release() {
        super.release();
    }

    /**
     * Codes other than 21, 22 and 0 are ignored.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == 21) {
            MessagePayload payload = (MessagePayload) msg.obj;
            appendLog((String) payload.getData());
        } else if (msg.what == 22) {
            if (shouldSend()) {
                sendStats();
            }
        } else if (msg.what == 0) {
            release();
        }
    }

    /**
     * Returns true only when intervalSeconds is set and either this is the first run or more than
     * the interval has passed since lastSendTime.
     */
    private boolean shouldSend() {
        if (intervalSeconds == null) {
            return false;
        }
        if (firstRun) {
            return true;
        }
        long now = System.currentTimeMillis();
        // With intervalSeconds 60 and 61000 ms since the last send, 60000 < 61000 gives true; at
        // exactly 60000 ms it is false because the comparison is strict.
        boolean intervalValid = intervalSeconds * 1000 < now - lastSendTime;
        return intervalValid;
    }

}
