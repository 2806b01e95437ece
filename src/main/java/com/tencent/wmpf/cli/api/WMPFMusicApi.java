/*
 * Singleton with no state, built by the holder class when getInstance is first called.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFMusicApi {

    private WMPFMusicApi() {
    }

    static WMPFMusicApi getInstance() {
        return WMPFMusicApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFMusicApi INSTANCE = new WMPFMusicApi();
    }
}
