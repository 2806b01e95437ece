/*
 * Singleton with no state, built once by the holder class on the first getInstance call;
 * package-only access.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFSettingApi {

    private WMPFSettingApi() {
    }

    static WMPFSettingApi getInstance() {
        return WMPFSettingApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFSettingApi INSTANCE = new WMPFSettingApi();
    }
}
