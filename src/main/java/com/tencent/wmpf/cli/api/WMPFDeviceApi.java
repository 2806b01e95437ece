/*
 * Singleton with no state, built once by the holder class on the first getInstance call; only this
 * package can get it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFDeviceApi {

    private WMPFDeviceApi() {
    }

    static WMPFDeviceApi getInstance() {
        return WMPFDeviceApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFDeviceApi INSTANCE = new WMPFDeviceApi();
    }
}
