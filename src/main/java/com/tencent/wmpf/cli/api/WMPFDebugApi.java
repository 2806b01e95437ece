/*
 * Singleton with no state, built by the holder class on the first getDebugApi call; only this
 * package can get it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFDebugApi {

    private WMPFDebugApi() {
    }

    static WMPFDebugApi getDebugApi() {
        return WMPFDebugApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFDebugApi INSTANCE = new WMPFDebugApi();
    }
}
