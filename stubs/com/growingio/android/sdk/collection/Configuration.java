// Stand-in for the GrowingIO analytics SDK's start settings (no registry serves it): records nothing.
package com.growingio.android.sdk.collection;

public class Configuration {
    public Configuration setTestMode(boolean testMode) {
        return this;
    }

    public Configuration setDebugMode(boolean debugMode) {
        return this;
    }

    public Configuration setChannel(String channel) {
        return this;
    }
}
