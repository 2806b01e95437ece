/*
 * Account operations for the container, reached through WMPF.getAccountApi because getInstance is
 * package-private. Each public method runs the device-activation check, builds one sync request,
 * blocks on call() and returns a single field of the response, so any failure arrives as a
 * WMPFApiException.
 */
package com.tencent.wmpf.cli.api;

import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeStatusSyncRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeStatusSyncResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeSyncRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeSyncResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFLoginByWeChatAutoRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFLogoutSyncRequest;
import com.tencent.wmpf.utils.WMPFCliUtil;

public final class WMPFAccountApi {
    private static final String TAG = "WMPFCli.Account";

    /**
     * Private, so Holder's lazily built instance is the only one.
     */
    private WMPFAccountApi(){}

    /**
     * 阻塞调用，如果出现错误，抛出一个WMPFApiException
     *
     * @param uiStyle 登录UI弹出形式，{@link WMPFAccountApi.WMPFLoginUIStyle}
     * @return 授权code
     */
    public String login(WMPFLoginUIStyle uiStyle) throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();

        final WMPFAuthorizeSyncRequest request = new WMPFAuthorizeSyncRequest();
        // The chosen style travels in the request; this method adds no handling per style.
        request.setUiStyle(uiStyle);
        WMPFAuthorizeSyncResponse response = request.call();
        // The OAuth code from the response is returned as is, with no check for null or empty.
        return response.getOauthCode();
    }
  /**
   * 阻塞调用，如果出现错误，抛出一个WMPFApiException
   *
   * @return 是否已授权登录
   */
  public boolean isLogin() throws WMPFApiException {
    WMPFCliUtil.assertDeviceActivated();
    final WMPFAuthorizeStatusSyncRequest request = new WMPFAuthorizeStatusSyncRequest();
    WMPFAuthorizeStatusSyncResponse resp  = request.call();
    // Only the authorized flag is read from the response.
    return resp.isAuthorized();
  }

    /**
     * 阻塞调用，如果出现错误，抛出一个WMPFApiException
     *
     * @return 自动登录授权code
     */
    public String loginByWechatAuto() throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        WMPFLoginByWeChatAutoRequest request = new WMPFLoginByWeChatAutoRequest();
        // Same pattern as login, but without a UI style.
        return request.call().getOauthCode();
    }


    /**
     * 阻塞调用，如果出现错误，抛出一个WMPFApiException
     *
     * 登出账号
     */
    public void logout() throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        final WMPFLogoutSyncRequest request = new WMPFLogoutSyncRequest();
        // The response is discarded; success means call() returned without throwing.
        request.call();
    }


    /**
     * 登录UI弹出形式
     */
    public enum WMPFLoginUIStyle {
        /**
         * 全屏登录UI
         */
        FULLSCREEN,
        /**
         * 浮窗登录UI
         */
        FLOAT_WINDOW,
        /**
         * 外部应用自定义登录UI
         */
        DIALOG
    }

    static WMPFAccountApi getInstance() {
        return WMPFAccountApi.Holder.INSTANCE;
    }

    private static class Holder {
        private static final WMPFAccountApi INSTANCE = new WMPFAccountApi();
    }
}
