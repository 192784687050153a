/*
 * Starts one StandInServer for the whole class and calls the real Retrofit services against it.
 * The server runs on the port of Config.SERVER and serves answer files from a temporary folder.
 * getMobile rewrites the one-key mobile answer file before each call, so a call gets whatever was
 * written last. The tests check five things: the signed headers and token on a request, the
 * parsing of the response envelope, the toast for an error page that is not JSON, form encoding,
 * and empty defaults on a response model.
 */
package com.lanririo.com.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanririo.com.Config;
import com.lanririo.com.JobTests;
import com.lanririo.com.MyApplication;
import com.lanririo.com.service.interceptors.SunInterceptor;
import com.lanririo.com.service.retrofit.RetrofitProvider;
import com.lanririo.com.service.retrofit.model.OneKeyMobileModel;
import com.lanririo.com.service.retrofit.response.HealthInformationResponse;
import com.lanririo.com.service.retrofit.response.Response;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import backend.StandInServer;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import retrofit2.adapter.rxjava.HttpException;

/**
 * The service layer against the stand-in server: a call arrives signed and with the user's token and its
 * answer comes back parsed; a failed envelope, or an answer that is no envelope, comes back unsuccessful.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceLayerTest {
    private static StandInServer server;
    private static File folder;

    @BeforeClass
    public static void startServer() throws Exception {
        folder = Files.createTempDirectory("backend").toFile();
        // The port comes from Config.SERVER, so the app's own base URL reaches this server.
        server = new StandInServer(URI.create(Config.SERVER).getPort(), folder).start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    private static Response<OneKeyMobileModel> getMobile(String answer) throws Exception {
        // The answer for this endpoint is rewritten before each call, and the tests in this class
        // call one after another.
        Files.write(new File(folder, "api_User_OneKeyLoginGetMobile.json").toPath(), answer.getBytes(StandardCharsets.UTF_8));
        Map<String, Object> body = new HashMap<>();
        body.put("oneKeyToken", "one-key");
        // toBlocking().first() waits for the single emitted result, so the response is already
        // parsed when getMobile returns.
        return RetrofitProvider.getPersonalCenterService().oneKeyLoginGetMobile(body).toBlocking().first();
    }

    @Test
    public void callArrivesSignedWithTokenAndAnswerIsParsed() throws Exception {
        // The user id is what goes out in the token header, so it is set before the call.
        MyApplication.getContext().mUser.setUserId("token-42");
        while (server.takeRequest(0) != null) ; // calls that earlier tests' screens left in flight

        Response<OneKeyMobileModel> response =
                getMobile("{\"status\":\"200\",\"message\":\"\",\"content\":{\"mobile\":\"13800000000\",\"oneKeyToken\":\"t\"}}");
        StandInServer.Request request = JobTests.request(server, "/api/User/OneKeyLoginGetMobile");

        assertTrue(response.isSuccessful());
        assertEquals("13800000000", response.getData().getMobile());
        assertEquals("POST /api/User/OneKeyLoginGetMobile", request.method + " " + request.path);
        assertEquals("{\"oneKeyToken\":\"one-key\"}", request.body);
        assertEquals("token-42", request.headers.get("token"));
        // Recomputes the expected signature from the inputs the request carried: the uuid, client
        // version, timestamp and nonce headers, plus the token. Only the signing rule and the
        // token are checked, not fixed header values.
        assertEquals(SunInterceptor.GenerateSignature(URI.create(Config.SERVER + "api/User/OneKeyLoginGetMobile"),
                        "POST", "android", request.headers.get("uuid"), request.headers.get("clientver"),
                        request.headers.get("timestamp"), request.headers.get("nonce"), "token-42"),
                request.headers.get("signature"));
    }

    @Test
    public void aNullTextInTheAnswerIsReadAsEmpty() throws Exception {
        Response<OneKeyMobileModel> response =
                getMobile("{\"status\":\"200\",\"message\":\"\",\"content\":{\"mobile\":null,\"oneKeyToken\":\"t\"}}");
        // Removes this call's record so it is not read by a later test.
        server.takeRequest(5);
        assertEquals("", response.getData().getMobile());
    }

    @Test
    public void failedEnvelopeIsUnsuccessfulWithServerMessage() throws Exception {
        Response<OneKeyMobileModel> failed = getMobile("{\"status\":\"500\",\"message\":\"登录已失效\",\"content\":null}");
        // A JSON array is no envelope. It comes back with status 500 and the generic network-error
        // message.
        Response<OneKeyMobileModel> noEnvelope = getMobile("[]");
        server.takeRequest(5);
        server.takeRequest(5);

        assertFalse(failed.isSuccessful());
        assertEquals("登录已失效", failed.getMessage());
        assertNull(failed.getData());
        assertEquals("500", noEnvelope.getStatus());
        assertEquals("网络连接异常或服务器错误", noEnvelope.getMessage());
    }

    @Test
    public void anErrorPageThatIsNoJsonShowsTheGivenMessage() {
        // A 502 whose body is HTML cannot be read as an envelope. showErrorMessage therefore
        // returns false and shows the fallback text passed to it.
        HttpException error = new HttpException(retrofit2.Response.error(502,
                ResponseBody.create(MediaType.parse("text/html"), "<html>\n<body>502 Bad Gateway</body>\n</html>")));
        assertFalse(RetrofitProvider.showErrorMessage(error, "获取数据失败"));
        // Idles the main looper so any posted toast has shown before it is read.
        ShadowLooper.idleMainLooper();
        assertEquals("获取数据失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFormBodyKeepsValuesWithReservedCharacters() throws Exception {
        Map<String, Object> form = new LinkedHashMap<>();
        form.put("note", "a&b=c+d e");
        form.put("tags", Arrays.asList("x y", "1+1"));
        Buffer sent = new Buffer();
        RetrofitProvider.parseBodyBytype(form).writeTo(sent);
        // Form encoding escapes &, = and + and turns spaces into +. A list becomes one pair per
        // element, in order, and LinkedHashMap keeps the keys in the order they were put.
        assertEquals("note=a%26b%3Dc%2Bd+e&tags=x+y&tags=1%2B1", sent.readUtf8());
    }

    @Test
    public void aVisitorWithoutAnswerListsReadsAsEmpty() {
        // A visitor built without answer lists gives empty strings, not null, from each getter.
        HealthInformationResponse visitor = new HealthInformationResponse(0, true, "张三");
        assertEquals("", visitor.getSex());
        assertEquals("", visitor.getSexValue());
        assertEquals("", visitor.getBirthday());
        assertEquals("", visitor.getAge());
        assertEquals("", visitor.getAgeValue());
    }
}
