/*
 * Check with no fields and a Void answer: a refusal reaches the caller as WMPFApiException.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFGetDeviceActivatedRequest extends WMPFBaseRequest<Void> {
}
