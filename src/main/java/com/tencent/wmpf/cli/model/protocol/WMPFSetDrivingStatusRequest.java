/*
 * Immutable request carrying the status to set; a following WMPFGetDrivingStatusRequest answers
 * with that same status, as the car test checks.
 */
package com.tencent.wmpf.cli.model.protocol;

import com.tencent.wmpf.cli.model.WMPFDrivingStatus;

public class WMPFSetDrivingStatusRequest extends WMPFBaseRequest<Void> {
    private final WMPFDrivingStatus drivingStatus;

    public WMPFSetDrivingStatusRequest(WMPFDrivingStatus drivingStatus) {
        this.drivingStatus = drivingStatus;
    }

    public WMPFDrivingStatus getDrivingStatus() {
        return drivingStatus;
    }
}
