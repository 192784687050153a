package io.openinstall.events;

import io.openinstall.model.InstallInfo;

/**
 * Hears changes of the install info: once statistics are on, the handler checks whether the logged
 * events are due to be sent.
 */
public class EventLogListener implements InstallInfo.Listener {
    private final EventLogHandler handler;

    public EventLogListener(EventLogHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onChanged(InstallInfo info) {
        if (info.isStatsEnabled()) {
            handler.requestStats();
        }
    }
}
