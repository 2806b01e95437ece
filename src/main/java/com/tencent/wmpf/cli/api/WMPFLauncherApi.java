/*
 * Singleton with no state, built by the holder class on the first getInstance call, so only that
 * first call creates it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFLauncherApi {

    private WMPFLauncherApi() {
    }

    static WMPFLauncherApi getInstance() {
        return WMPFLauncherApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFLauncherApi INSTANCE = new WMPFLauncherApi();
    }
}
