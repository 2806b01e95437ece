/*
 * Singleton with no state, built once by the holder class when getInstance is first called; only
 * code in this package can get it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFMiniProgramDeviceApi {

    private WMPFMiniProgramDeviceApi() {
    }

    static WMPFMiniProgramDeviceApi getInstance() {
        return WMPFMiniProgramDeviceApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFMiniProgramDeviceApi INSTANCE = new WMPFMiniProgramDeviceApi();
    }
}
