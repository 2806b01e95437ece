package com.tencent.wmpf.cli.event;

/**
 * What a mini program asking for vehicle info sends: its appId.
 */
public class WMPFGetVehicleData {
    private final String appId;

    public WMPFGetVehicleData(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
