// Stand-in for the OpenInstall install-attribution SDK (no registry serves it; its service can't be reached here): the wake-up callback; no answer comes here.
package com.fm.openinstall.listener;

public interface AppWakeUpListener {
}
