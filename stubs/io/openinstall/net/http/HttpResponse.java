// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): a request's answer.
package io.openinstall.net.http;

public class HttpResponse {
    private final ResponseStatus status;
    private final String message;

    public HttpResponse(ResponseStatus status, String message) {
        this.status = status;
        this.message = message;
    }

    public ResponseStatus getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return null;
    }

    public String getInstallInfoJson() {
        return null;
    }
}
