/*
 * Request with no fields, after which the service reports its charge info as null.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFSendChargerDisconnectedRequest extends WMPFBaseRequest<Void> {
}
