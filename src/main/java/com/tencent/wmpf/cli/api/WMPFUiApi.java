/*
 * Singleton with no state, built by the holder class on the first getInstance call.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFUiApi {

    private WMPFUiApi() {
    }

    static WMPFUiApi getInstance() {
        return WMPFUiApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFUiApi INSTANCE = new WMPFUiApi();
    }
}
