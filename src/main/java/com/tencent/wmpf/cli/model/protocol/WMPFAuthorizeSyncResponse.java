/*
 * Immutable answer holding the OAuth code; both the authorize request and the auto-login request
 * return it.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFAuthorizeSyncResponse {
    private final String oauthCode;

    public WMPFAuthorizeSyncResponse(String oauthCode) {
        this.oauthCode = oauthCode;
    }

    public String getOauthCode() {
        return oauthCode;
    }
}
