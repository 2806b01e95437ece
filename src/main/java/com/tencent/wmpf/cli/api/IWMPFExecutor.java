/*
 * Pool through which the client runs background tasks; WMPF lets callers swap it.
 */
package com.tencent.wmpf.cli.api;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public interface IWMPFExecutor {

    <T> Future<T> submit(Callable<T> task);

    void release();
}
