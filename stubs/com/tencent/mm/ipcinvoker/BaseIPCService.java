/*
 * Stand-in for the outside IPC library: the service that a process answers calls through.
 */
package com.tencent.mm.ipcinvoker;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class BaseIPCService extends Service {
    /**
     * The uid of the caller whose call runs on this thread; IPCInvoker sets and clears it.
     */
    protected static final ThreadLocal<Integer> binderUidThreadLocal = new ThreadLocal<>();

    public abstract String getProcessName();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
