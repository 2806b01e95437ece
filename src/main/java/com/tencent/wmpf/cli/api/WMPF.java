/*
 * Single entry point of the client library: a lazily built singleton that checks WMPFBoot has been
 * initialised, then hands out the feature API singletons and runs a few calls itself. Calls that
 * talk to the container first run the device-activation check, then build a request object and
 * block on call(). The executor it holds is shared by background work such as car-provider
 * registration, and it is created on first use unless setExecutor supplied one.
 */
package com.tencent.wmpf.cli.api;

import android.content.Context;

import com.tencent.stubs.logger.Log;
import com.tencent.wmpf.app.WMPFBoot;
import com.tencent.wmpf.cli.model.WMPFDevice;
import com.tencent.wmpf.cli.model.protocol.WMPFSetConfigRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFTrimStorageRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFTrimStorageResponse;
import com.tencent.wmpf.utils.WMPFCliUtil;

public final class WMPF {
    private static final String TAG = "WMPFCli";
    private volatile IWMPFExecutor executor;

    private static class Holder {
        /**
         * Built when getInstance first touches Holder; if the constructor throws, that first call
         * fails with ExceptionInInitializerError and later calls fail with NoClassDefFoundError.
         */
        private static final WMPF INSTANCE = new WMPF();
    }

    private WMPF() {
        Context appContext = WMPFBoot.getAppContext();
        WMPFDevice wmpfDevice = WMPFBoot.getWMPFDevice();

        if (null == appContext) {
            throw new IllegalStateException("invoke WMPFBoot.init() first!");
        }

        // Missing device information is only logged; construction still succeeds.
        if (wmpfDevice == null || wmpfDevice.isBlank()) {
            Log.i(
                TAG,
                    "Notice: Using WMPF-Cli without device information is only permitted for " +
                            "vehicle devices."
            );
        }
    }

    public static WMPF getInstance() {
        return WMPF.Holder.INSTANCE;
    }

    /**
     * 清理整个小程序容器平台使用的存储
     *
     * @param memMBThreshold 清理的配额
     * @return 清理之后的存储占用大小，单位: MB
     */
    public int trimStorage(int memMBThreshold) throws WMPFApiException {
        // The request is built and sent only if this check returns without throwing.
        WMPFCliUtil.assertDeviceActivated();
        WMPFTrimStorageRequest request = new WMPFTrimStorageRequest(memMBThreshold);
        WMPFTrimStorageResponse response = request.call();
        // For example, 500 MB before and 320 MB after logs 180 trimmed and returns 320.
        int memClean =
                response.getBeforeTrimStorageUsage() - response.getAfterTrimStorageUsage();
        Log.i(TAG, "trimStorage: trim %d MB, current %d MB", memClean,
                response.getAfterTrimStorageUsage());
        return response.getAfterTrimStorageUsage();
    }

    /**
     * 是否启用WMPF容器的键盘控制方式
     */
    public void setEnableKeyboardControl(boolean enable) throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        WMPFSetConfigRequest request = new WMPFSetConfigRequest();
        request.setEnableKeyboardControl(enable);
        request.call();
    }

    /**
     * 监听WMPF的生命周期
     * @param listener the listener to add
     */
    public void addWMPFLifecycleListener(final WMPFLifecycleListener listener)
            throws WMPFApiException {
        WMPFLifecycleManager.getInstance().addWMPFLifecycleListener(listener);
    }

    /**
     * 移除WMPF生命周期的监听器
     * @param listener the listener to remove
     */
    public void removeWMPFLifecycleListener(final WMPFLifecycleListener listener) {
        WMPFLifecycleManager.getInstance().removeWMPFLifecycleListener(listener);
    }

    /**
     * 设置 WMPFCli 使用的线程池
     * 内部默认实现为 WMPFClientDefaultExecutor
     */
    public void setExecutor(IWMPFExecutor executor) {
        // May replace the executor at any time; passing null makes the next getExecutor build a
        // new default.
        this.executor = executor;
    }

    /**
     * WMPF内部使用的线程池
     */
    public IWMPFExecutor getExecutor() {
        // Double-checked locking: the volatile field is read once into a local on the fast path,
        // and the lock ensures at most one default executor is created while the field stays null.
        IWMPFExecutor result = executor;
        if (result != null) {
            return result;
        }

        synchronized (this) {
            if (this.executor == null) {
                this.executor = new WMPFClientDefaultExecutor();
            }
        }

        return this.executor;
    }


    /**
     * WMPF车机能力相关API
     */
    public WMPFCarApi getCarApi(WMPFCarApi.WMPFCarApiDataProvider provider) {
        // Each call stores the provider; a non-null one also submits a fresh registration task
        // through getExecutor.
        WMPFCarApi.setProvider(provider);
        return WMPFCarApi.getInstance();
    }

    /**
     * WMPF账号相关接口
     */
    public WMPFAccountApi getAccountApi() {
        return WMPFAccountApi.getInstance();
    }

    /**
     * 当前焦点所在的小程序的AppId，当前实现固定返回空字符串
     *
     * @return current app's appid
     */
    public String getCurrentFocusedAppId() {
        return "";
    }

    public WMPFVoiceAssistantApi getVoiceAssistantApi() {
        return WMPFVoiceAssistantApi.getInstance();
    }

    public WMPFMiniProgramApi getMiniProgramApi() {
        return WMPFMiniProgramApi.getInstance();
    }

    public WMPFDeviceApi getDeviceApi() {
        return WMPFDeviceApi.getInstance();
    }

    public WMPFDebugApi getDebugApi() {
        return WMPFDebugApi.getDebugApi();
    }


    public WMPFSettingApi getSettingApi() {
        return WMPFSettingApi.getInstance();
    }

    public WMPFLauncherApi getLauncherApi() {
        return WMPFLauncherApi.getInstance();
    }

    public WMPFUiApi getUiApi() {
        return WMPFUiApi.getInstance();
    }

    public WMPFMiniProgramDeviceApi getMiniProgramDeviceApi() {
        return WMPFMiniProgramDeviceApi.getInstance();
    }

    public WMPFMusicApi getMusicApi() {
        return WMPFMusicApi.getInstance();
    }
}
