/*
 * Immutable answer holding one authorized flag; it is the reply type of
 * WMPFAuthorizeStatusSyncRequest.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFAuthorizeStatusSyncResponse {
    private final boolean authorized;

    public WMPFAuthorizeStatusSyncResponse(boolean authorized) {
        this.authorized = authorized;
    }

    public boolean isAuthorized() {
        return authorized;
    }
}
