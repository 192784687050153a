// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the service's host, from the system property
// "lanririo.openinstall.host" (default 127.0.0.1:8900, this machine).
package io.openinstall.net;

public class ApiConfig {
    public static String host = System.getProperty("lanririo.openinstall.host", "127.0.0.1:8900");
}
