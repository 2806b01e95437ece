/*
 * Stand-in for the outside IPC library: each process is a handler registered by its name in
 * this JVM, and a call runs that handler on the caller's thread.
 */
package com.tencent.mm.ipcinvoker;

import android.os.Process;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class IPCInvoker {
    private static final Map<String, Handler> processes = new ConcurrentHashMap<>();
    private static final List<ProcessListener> listeners = new CopyOnWriteArrayList<>();

    private IPCInvoker() {
    }

    public static void register(String process, Handler handler) {
        processes.put(process, handler);
        for (ProcessListener listener : listeners) {
            listener.onProcessChanged(process, true);
        }
    }

    public static void unregister(String process) {
        if (processes.remove(process) != null) {
            for (ProcessListener listener : listeners) {
                listener.onProcessChanged(process, false);
            }
        }
    }

    public static void addProcessListener(ProcessListener listener) {
        listeners.add(listener);
    }

    /**
     * Runs the task in the named process; the callback gets the answer whenever it is ready.
     */
    @SuppressWarnings("unchecked")
    public static <T> void invokeAsync(String process, String task, Object data,
                                       IPCInvokeCallback<T> callback) {
        Handler handler = processes.get(process);
        if (handler == null) {
            throw new IllegalStateException("process not registered: " + process);
        }
        BaseIPCService.binderUidThreadLocal.set(Process.myUid());
        try {
            handler.onInvoke(task, data, (IPCInvokeCallback<Object>) callback);
        } finally {
            BaseIPCService.binderUidThreadLocal.remove();
        }
    }

    /**
     * Runs the task in the named process and waits for its answer.
     */
    public static <T> T invokeSync(String process, String task, Object data) {
        CompletableFuture<T> answer = new CompletableFuture<>();
        invokeAsync(process, task, data, answer::complete);
        return answer.join();
    }

    public interface Handler {
        void onInvoke(String task, Object data, IPCInvokeCallback<Object> callback);
    }

    public interface ProcessListener {
        void onProcessChanged(String process, boolean registered);
    }
}
