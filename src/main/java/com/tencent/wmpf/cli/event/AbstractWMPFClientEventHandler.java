package com.tencent.wmpf.cli.event;

import com.tencent.mm.ipcinvoker.IPCInvokeCallback;

/**
 * Handles one event that the service sends to the app: D is its data, R its answer.
 */
public abstract class AbstractWMPFClientEventHandler<D, R> {

    public abstract WMPFClientEventHandlerHub.WMPFClientEvent getEvent();

    public abstract void onInvoke(D data, IPCInvokeCallback<R> callback);
}
