/*
 * Request with no fields whose answer wraps the service's current driving status.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFGetDrivingStatusRequest extends WMPFBaseRequest<WMPFGetDrivingStatusResponse> {
}
