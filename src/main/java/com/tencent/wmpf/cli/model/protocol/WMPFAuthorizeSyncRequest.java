/*
 * Request carrying the login UI style, answered with an OAuth code; the style stays null unless
 * setUiStyle is called before call().
 */
package com.tencent.wmpf.cli.model.protocol;

import com.tencent.wmpf.cli.api.WMPFAccountApi;

public class WMPFAuthorizeSyncRequest extends WMPFBaseRequest<WMPFAuthorizeSyncResponse> {
    private WMPFAccountApi.WMPFLoginUIStyle uiStyle;

    public WMPFAccountApi.WMPFLoginUIStyle getUiStyle() {
        return uiStyle;
    }

    public void setUiStyle(WMPFAccountApi.WMPFLoginUIStyle uiStyle) {
        this.uiStyle = uiStyle;
    }
}
