/*
 * Immutable request that hands one charge-info object to the service, which keeps it until a
 * charger-disconnected request clears it.
 */
package com.tencent.wmpf.cli.model.protocol;

import com.tencent.wmpf.cli.model.WMPFVehicleChargeInfo;

public class WMPFSendChargerConnectedRequest extends WMPFBaseRequest<Void> {
    private final WMPFVehicleChargeInfo chargeInfo;

    public WMPFSendChargerConnectedRequest(WMPFVehicleChargeInfo chargeInfo) {
        this.chargeInfo = chargeInfo;
    }

    public WMPFVehicleChargeInfo getChargeInfo() {
        return chargeInfo;
    }
}
