// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): how a request ended.
package io.openinstall.net.http;

public enum ResponseStatus {
    SUCCESS, FAIL
}
