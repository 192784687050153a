// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): every request fails with "install attribution
// is not available here", without going out.
package io.openinstall.net.http;

import java.util.Map;

public class HttpClient {
    public static HttpClient create(boolean retry) {
        return new HttpClient();
    }

    public HttpResponse post(String url, Map params, String body) {
        return new HttpResponse(ResponseStatus.FAIL, "install attribution is not available here");
    }
}
