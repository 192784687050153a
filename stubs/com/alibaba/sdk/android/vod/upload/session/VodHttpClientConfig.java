// Stand-in for the Aliyun VOD short-video upload SDK (no registry serves it): the HTTP timeouts of an upload.
package com.alibaba.sdk.android.vod.upload.session;

public class VodHttpClientConfig {
    private int connectionTimeout = 15000;
    private int socketTimeout = 15000;

    public int getConnectionTimeout() {
        return connectionTimeout;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public static class Builder {
        private final VodHttpClientConfig config = new VodHttpClientConfig();

        /**
         * Ignored; the stub never retries, unlike the SDK, which retries up to this count.
         */
        public Builder setMaxRetryCount(int maxRetryCount) {
            return this;
        }

        public Builder setConnectionTimeout(int millis) {
            config.connectionTimeout = millis;
            return this;
        }

        public Builder setSocketTimeout(int millis) {
            config.socketTimeout = millis;
            return this;
        }

        public VodHttpClientConfig build() {
            return config;
        }
    }
}
