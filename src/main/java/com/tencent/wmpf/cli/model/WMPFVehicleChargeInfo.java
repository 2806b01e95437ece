/*
 * Immutable charge snapshot sent with a charger-connected event; the values are stored as given
 * with no range check, so (42, 7000) means 42 % at 7000 W.
 */
package com.tencent.wmpf.cli.model;

public class WMPFVehicleChargeInfo {
    /**
     * Percent.
     */
    private final int batteryLevel;
    /**
     * W.
     */
    private final int chargingPower;

    public WMPFVehicleChargeInfo(int batteryLevel, int chargingPower) {
        this.batteryLevel = batteryLevel;
        this.chargingPower = chargingPower;
    }

    public int getBatteryLevel() {
        return batteryLevel;
    }

    public int getChargingPower() {
        return chargingPower;
    }
}
