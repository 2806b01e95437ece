/*
 * The two driving states that the car API sets on the service and reads back.
 */
package com.tencent.wmpf.cli.model;

public enum WMPFDrivingStatus {
    PARKED,
    DRIVING
}
