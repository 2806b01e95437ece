/*
 * Stand-in for the outside IPC library: the callback that carries an answer back.
 */
package com.tencent.mm.ipcinvoker;

public interface IPCInvokeCallback<T> {
    void onCallback(T data);
}
