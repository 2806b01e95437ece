package com.tencent.wmpf.cli.event;

import com.tencent.mm.ipcinvoker.IPCInvokeCallback;
import com.tencent.mm.ipcinvoker.IPCInvoker;
import com.tencent.stubs.logger.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Takes the events that the service sends to the app's process and hands each to the handler
 * registered for it; a later handler for the same event replaces the earlier one.
 */
public final class WMPFClientEventHandlerHub implements IPCInvoker.Handler {
    private static final String TAG = "WMPFCli.EventHub";

    private final Map<String, AbstractWMPFClientEventHandler<?, ?>> handlers =
            new ConcurrentHashMap<>();

    private WMPFClientEventHandlerHub() {
    }

    public static WMPFClientEventHandlerHub getInstance() {
        return WMPFClientEventHandlerHub.Holder.INSTANCE;
    }

    public void registerEventHandler(AbstractWMPFClientEventHandler<?, ?> handler) {
        handlers.put(handler.getEvent().name(), handler);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onInvoke(String event, Object data, IPCInvokeCallback<Object> callback) {
        AbstractWMPFClientEventHandler<Object, Object> handler =
                (AbstractWMPFClientEventHandler<Object, Object>) handlers.get(event);
        if (null == handler) {
            Log.w(TAG, "no handler for event %s", event);
            callback.onCallback(null);
            return;
        }
        handler.onInvoke(data, callback);
    }

    public enum WMPFClientEvent {
        GET_VEHICLE_INFO
    }

    private static class Holder {
        private static final WMPFClientEventHandlerHub INSTANCE = new WMPFClientEventHandlerHub();
    }
}
