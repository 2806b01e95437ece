package com.tencent.wmpf.utils;

import com.tencent.wmpf.cli.api.WMPFApiException;
import com.tencent.wmpf.cli.model.protocol.WMPFGetDeviceActivatedRequest;

public final class WMPFCliUtil {
    private WMPFCliUtil() {
    }

    /**
     * Throws when the service says the device is not activated, or cannot be reached.
     */
    public static void assertDeviceActivated() throws WMPFApiException {
        new WMPFGetDeviceActivatedRequest().call();
    }
}
