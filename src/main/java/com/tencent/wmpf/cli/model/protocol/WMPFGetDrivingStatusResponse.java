/*
 * Immutable answer to WMPFGetDrivingStatusRequest holding one status, for example DRIVING right
 * after DRIVING was set.
 */
package com.tencent.wmpf.cli.model.protocol;

import com.tencent.wmpf.cli.model.WMPFDrivingStatus;

public class WMPFGetDrivingStatusResponse {
    private final WMPFDrivingStatus drivingStatus;

    public WMPFGetDrivingStatusResponse(WMPFDrivingStatus drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public WMPFDrivingStatus getDrivingStatus() {
        return drivingStatus;
    }
}
