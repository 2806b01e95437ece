package com.tencent.wmpf.cli.api;

import com.tencent.stubs.logger.Log;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class WMPFClientDefaultExecutor implements IWMPFExecutor {
    private static final String TAG = "WMPFCli.Executor";
    private static final int QUEUE_MAX_COUNT = 32;

    protected final ThreadPoolExecutor executor;

    public WMPFClientDefaultExecutor() {
        LinkedBlockingQueue<Runnable> queue = new WMPFClientDefaultExecutorQueue(QUEUE_MAX_COUNT);
        // 4 core threads, up to 8. Extra threads start only once the 32-slot queue is full, and
        // idle extra threads stop after 60 s. Beyond 8 running plus 32 queued, tasks are logged,
        // dropped and their futures cancelled.
        executor = new ThreadPoolExecutor(
                4, // core
                8, // max
                60 * 1000, // keep alive time
                TimeUnit.MILLISECONDS, // time unit
                queue, // task queue
                r -> { // thread factory
                    Thread t = new Thread(r, "WMPF_CLI_DEFAULT_THREAD");
                    t.setUncaughtExceptionHandler((thread, e) -> {
                        throw new IllegalStateException(String.format("Thread [%s]", thread.getName()), e);
                    });
                    return t;
                },
                (r, e) -> { // 如果排队数超出，直接丢弃
                    Log.e(TAG, "failed: queue is full, discard this request");
                    ((Future<?>) r).cancel(false);
                }
        ) {
            @Override
            protected void afterExecute(Runnable r, Throwable t) {
                if (t != null) {
                    // Tasks arrive through submit, so their exceptions stay in the returned Future
                    // and t is null here.
                    throw new IllegalStateException("WMPF CLI THREAD POOL", t);
                }
            }
        };
    }

    @Override
    public <T> Future<T> submit(Callable<T> task) {
        return executor.submit(task);
    }

    @Override
    public void release() {
        // Queued tasks still run, but later submits are rejected like those of a full queue.
        executor.shutdown();
    }

    private static class WMPFClientDefaultExecutorQueue extends LinkedBlockingQueue<Runnable> {
        public WMPFClientDefaultExecutorQueue(int count) {
            super(count);
        }

        @Override
        public boolean offer(Runnable runnableTask) {
            // Logs the size before the insert, on every offer.
            Log.i(TAG, "current queue length:" + this.size());
            return super.offer(runnableTask);
        }
    }
}
