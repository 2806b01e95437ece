/*
 * Request with no fields and a Void answer; the caller learns of errors only as exceptions.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFLogoutSyncRequest extends WMPFBaseRequest<Void> {
}
