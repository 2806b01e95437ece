/*
 * Checked error for the client API, holding a type that names the failing side, a code and a
 * message. Every constructor funnels into the four-argument one, which also builds the exception
 * message from the three values.
 */
package com.tencent.wmpf.cli.api;

import com.tencent.wmpf.cli.task.TaskError;

/**
 * 调用WMPF-CLI接口出现错误时抛出
 */
@SuppressWarnings({"WeakerAccess", "unused"})

public class WMPFApiException extends Exception {
    private final int errType;
    private final int errCode;
    private final String errMsg;

    public WMPFApiException(int errType, int errCode, String errMsg) {
        // No cause is attached.
        this(errType, errCode, errMsg, null);
    }

    public WMPFApiException(TaskError taskError) {
        this(taskError.errType, taskError.errCode, taskError.errMsg);
    }

    public WMPFApiException(TaskError taskError, Throwable throwable) {
        this(taskError.errType, taskError.errCode, taskError.errMsg, throwable);
    }

    public WMPFApiException(int errType, int errCode, String errMsg, Throwable throwable) {
        // With type 1, code -5 and message "busy", the message reads "errType: 1, errCode: -5,
        // errMsg: busy".
        super("errType: " + errType + ", errCode: " + errCode + ", errMsg: " + errMsg, throwable);
        this.errType = errType;
        this.errCode = errCode;
        this.errMsg = errMsg;
    }


    /**
     * 一级错误码分类, 代表具体错误来自哪一方
     */
    public int getErrType() {
        return errType;
    }

    /**
     * 二级错误码, 具体到发生了哪种类别的错误
     */
    public int getErrCode() {
        return errCode;
    }

    /**
     * 具体的错误信息，便于定位错误和解决
     */
    public String getErrMsg() {
        return errMsg;
    }

}
