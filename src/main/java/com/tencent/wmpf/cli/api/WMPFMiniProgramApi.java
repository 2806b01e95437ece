/*
 * Singleton with no state, built by the holder class on the first getInstance call; creation needs
 * no locking, and only this package can get it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFMiniProgramApi {

    private WMPFMiniProgramApi() {
    }

    static WMPFMiniProgramApi getInstance() {
        return WMPFMiniProgramApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFMiniProgramApi INSTANCE = new WMPFMiniProgramApi();
    }
}
