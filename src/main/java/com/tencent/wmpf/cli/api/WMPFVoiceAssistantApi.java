/*
 * Singleton with no state, built once by the holder class on the first getInstance call; only code
 * in this package can reach it.
 */
package com.tencent.wmpf.cli.api;

public final class WMPFVoiceAssistantApi {

    private WMPFVoiceAssistantApi() {
    }

    static WMPFVoiceAssistantApi getInstance() {
        return WMPFVoiceAssistantApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFVoiceAssistantApi INSTANCE = new WMPFVoiceAssistantApi();
    }
}
