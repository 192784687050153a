// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): a class's logger; it logs nothing.
package io.openinstall.log;

public class Logger {
    public static Logger getLogger(Class<?> type) {
        return new Logger();
    }
}
