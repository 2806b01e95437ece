/*
 * Reports an interrupted wait with the values of TaskError.INTERRUPTED, keeping the
 * InterruptedException as cause.
 */
package com.tencent.wmpf.cli.api;

import com.tencent.wmpf.cli.task.TaskError;

public class WMPFApiInterruptedException extends WMPFApiException {
    public WMPFApiInterruptedException(InterruptedException interruptedException) {
        super(TaskError.INTERRUPTED, interruptedException);
    }
}
