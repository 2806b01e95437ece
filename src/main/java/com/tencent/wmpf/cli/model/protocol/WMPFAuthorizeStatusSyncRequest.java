/*
 * Request with no fields whose answer is a WMPFAuthorizeStatusSyncResponse; it is sent under its
 * simple class name.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFAuthorizeStatusSyncRequest extends WMPFBaseRequest<WMPFAuthorizeStatusSyncResponse> {
}
