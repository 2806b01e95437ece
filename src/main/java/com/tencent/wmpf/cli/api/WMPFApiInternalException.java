/*
 * Wraps an unexpected throwable with the type, code and message of TaskError.FAIL, keeping the
 * throwable as cause.
 */
package com.tencent.wmpf.cli.api;

import com.tencent.wmpf.cli.task.TaskError;

public class WMPFApiInternalException extends WMPFApiException {

    public WMPFApiInternalException(Throwable throwable) {
        super(TaskError.FAIL, throwable);
    }
}
