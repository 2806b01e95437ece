/*
 * Passes IPCInvoker process events for the WMPF service process on to the app's listeners: a
 * registration becomes onWMPFStart and an unregistration becomes onWMPFStop. The single instance
 * hooks into IPCInvoker only on the first getInstance call, so process changes before that reach
 * no listener.
 */
package com.tencent.wmpf.cli.api;

import com.tencent.mm.ipcinvoker.IPCInvoker;
import com.tencent.wmpf.app.WMPFService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells every added listener when the service process registers with IPCInvoker or leaves it.
 */
final class WMPFLifecycleManager {
    /**
     * Copy-on-write, so listeners can be added or removed while an event is being delivered; a
     * listener added twice is told twice.
     */
    private final List<WMPFLifecycleListener> listeners = new CopyOnWriteArrayList<>();

    private WMPFLifecycleManager() {
        IPCInvoker.addProcessListener((process, registered) -> {
            if (!WMPFService.WMPF_SERVICE_PROCESS_NAME.equals(process)) {
                return;
            }
            for (WMPFLifecycleListener listener : listeners) {
                if (registered) {
                    listener.onWMPFStart();
                } else {
                    listener.onWMPFStop();
                }
            }
        });
    }

    static WMPFLifecycleManager getInstance() {
        return WMPFLifecycleManager.Holder.INSTANCE;
    }

    public void addWMPFLifecycleListener(WMPFLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeWMPFLifecycleListener(WMPFLifecycleListener listener) {
        listeners.remove(listener);
    }

    private static class Holder {
        private static final WMPFLifecycleManager INSTANCE = new WMPFLifecycleManager();
    }
}
