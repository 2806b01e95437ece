/*
 * Carries the result of an access-token request: the token, its lifetime and error details. Two
 * error pairs that differ only in letter case (errMsg/errCode and errmsg/errcode) are separate
 * fields with separate accessors. The setters are package-private, so only code in this package
 * fills it.
 */
package com.tencent.wmpf.cli.api;

public class WMPFAccessTokenResponse {
    private String errMsg;
    private int errCode;
    private String access_token;
    private int expires_in;

    /**
     * Independent of errCode and errMsg; reading one pair never reflects a value set on the other.
     */
    private int errcode;
    private String errmsg;

    public int getErrcode() {
        return errcode;
    }

    void setErrcode(int errcode) {
        this.errcode = errcode;
    }

    public String getErrmsg() {
        return errmsg;
    }

    void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public String getErrMsg() {
        return errMsg;
    }

    void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public int getErrCode() {
        return errCode;
    }

    void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getAccess_token() {
        return access_token;
    }

    void setAccess_token(String access_token) {
        this.access_token = access_token;
    }

    public int getExpires_in() {
        return expires_in;
    }

    void setExpires_in(int expires_in) {
        this.expires_in = expires_in;
    }

    @Override
    public String toString() {
        // Lists all six fields, including the token.
        return "WMPFAccessTokenResponse{" +
                "errMsg='" + errMsg + '\'' +
                ", errCode=" + errCode +
                ", access_token='" + access_token + '\'' +
                ", expires_in=" + expires_in +
                ", errcode=" + errcode +
                ", errmsg='" + errmsg + '\'' +
                '}';
    }
}
