/*
 * Immutable pair of product id and device id; isBlank is true only when both are null or empty, so
 * ("", null) is blank but ("", "d") is not.
 */
package com.tencent.wmpf.cli.model;

import android.text.TextUtils;

/**
 * The device's information that the app hands to WMPFBoot.init.
 */
public class WMPFDevice {
    private final String productId;
    private final String deviceId;

    public WMPFDevice(String productId, String deviceId) {
        this.productId = productId;
        this.deviceId = deviceId;
    }

    public String getProductId() {
        return productId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean isBlank() {
        return TextUtils.isEmpty(productId) && TextUtils.isEmpty(deviceId);
    }
}
