package com.tencent.wmpf.cli.task;

/**
 * An error answer: errType tells which side it comes from, errCode what went wrong.
 */
public final class TaskError {
    public static final TaskError FAIL = new TaskError(-1, -1, "task failed");
    public static final TaskError INTERRUPTED = new TaskError(-1, -2, "task interrupted");

    public final int errType;
    public final int errCode;
    public final String errMsg;

    public TaskError(int errType, int errCode, String errMsg) {
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }
}
