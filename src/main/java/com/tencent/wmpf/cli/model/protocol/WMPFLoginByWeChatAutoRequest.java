/*
 * Auto-login request with no fields; its answer has the same OAuth-code type as explicit
 * authorize.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFLoginByWeChatAutoRequest extends WMPFBaseRequest<WMPFAuthorizeSyncResponse> {
}
