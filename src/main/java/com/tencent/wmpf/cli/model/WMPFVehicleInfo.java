/*
 * Immutable VIN and model that an app's provider returns when a mini program asks for vehicle
 * info.
 */
package com.tencent.wmpf.cli.model;

public class WMPFVehicleInfo {
    private final String vin;
    private final String model;

    public WMPFVehicleInfo(String vin, String model) {
        this.vin = vin;
        this.model = model;
    }

    public String getVin() {
        return vin;
    }

    public String getModel() {
        return model;
    }
}
