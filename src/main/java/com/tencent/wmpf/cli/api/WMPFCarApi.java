/*
 * Car features of the client: driving status and charger events sent to the container, plus a
 * vehicle-info provider the container can query. setProvider submits a background task that
 * registers the GET_VEHICLE_INFO event with the container and then installs a local handler that
 * answers with the provider's data. The charger calls wait on that task's future before sending,
 * while the driving-status calls do not. Every public call runs the device-activation check first
 * and blocks on the request's call().
 */
package com.tencent.wmpf.cli.api;

import com.tencent.mm.ipcinvoker.IPCInvokeCallback;
import com.tencent.stubs.logger.Log;
import com.tencent.wmpf.cli.event.AbstractGetVehicleInfoEventHandler;
import com.tencent.wmpf.cli.event.WMPFClientEventHandlerHub;
import com.tencent.wmpf.cli.event.WMPFGetVehicleData;
import com.tencent.wmpf.cli.model.WMPFDrivingStatus;
import com.tencent.wmpf.cli.model.WMPFVehicleChargeInfo;
import com.tencent.wmpf.cli.model.WMPFVehicleInfo;
import com.tencent.wmpf.cli.model.protocol.WMPFGetDrivingStatusRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFGetDrivingStatusResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFRegisterEventHandlerRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSendChargerConnectedRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSendChargerDisconnectedRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSetDrivingStatusRequest;
import com.tencent.wmpf.utils.WMPFCliUtil;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WMPFCarApi {
    private static final String TAG = "WMPFCli.Car";
    /**
     * One hub shared by all instances and by the registration tasks.
     */
    private static final WMPFClientEventHandlerHub eventHandlerHub = WMPFClientEventHandlerHub.getInstance();

    /**
     * Assigned only by setProvider with a non-null provider. Until then it is null, and charger
     * events have no registration to wait for.
     */
    private static volatile Future<Void> registerVehicleInfoFuture;

    private static class Holder {
        private static final WMPFCarApi INSTANCE = new WMPFCarApi();
    }

    /**
     * Package-private; apps reach it through WMPF.getCarApi, which also sets the provider.
     */
    static WMPFCarApi getInstance() {
        return WMPFCarApi.Holder.INSTANCE;
    }

    /**
     * 通知充电设备接入
     */
    public void sendChargerConnectedEvent(WMPFVehicleChargeInfo chargeInfo)
            throws WMPFApiException {
        // Runs before the registration wait, so an unactivated device fails without waiting up to
        // 20 s.
        WMPFCliUtil.assertDeviceActivated();
        // Waits up to 20 s for a pending registration, and rethrows the failure of a finished one.
        if (registerVehicleInfoFuture != null) {
            assertVehicleInfoRegistered();
        }
        WMPFSendChargerConnectedRequest request = new WMPFSendChargerConnectedRequest(chargeInfo);
        request.call();
    }

    /**
     * 获取行车状态
     */
    public WMPFDrivingStatus getDrivingStatus() throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        WMPFGetDrivingStatusRequest request = new WMPFGetDrivingStatusRequest();
        WMPFGetDrivingStatusResponse response = request.call();
        // Not gated on provider registration, unlike the charger events.
        return response.getDrivingStatus();
    }

    /**
     * 设置当前行车状态
     */
    public void setDrivingStatus(WMPFDrivingStatus drivingStatus)
            throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        WMPFSetDrivingStatusRequest request = new  WMPFSetDrivingStatusRequest(drivingStatus);
        request.call();
    }

    /**
     * 通知充电设备断开
     */
    public void sendChargerDisconnectedEvent() throws WMPFApiException {
        WMPFCliUtil.assertDeviceActivated();
        // Same gate as the connected event.
        if (registerVehicleInfoFuture != null) {
            assertVehicleInfoRegistered();
        }
        WMPFSendChargerDisconnectedRequest request =
                new WMPFSendChargerDisconnectedRequest();
        request.call();
    }


// 内部接口方法

    /**
     * 断言车机信息提供者是否已准备好 (带阻塞等待)
     */
    private void assertVehicleInfoRegistered() throws WMPFApiException {
        try {
            // A timeout or a discarded task becomes WMPFApiInternalException. A WMPFApiException
            // thrown by the task is rethrown as is.
            registerVehicleInfoFuture.get(20, TimeUnit.SECONDS);
        } catch (ExecutionException | TimeoutException | CancellationException e) {
            // Only an ExecutionException from a task that threw WMPFApiException matches here; a
            // timeout or cancellation has no such cause and is wrapped instead.
            if (e.getCause() instanceof WMPFApiException) {
                throw ((WMPFApiException) e.getCause());
            } else {
                throw new WMPFApiInternalException(e);
            }
        } catch (InterruptedException e) {
            // Restores the interrupt flag, and the caller does not send its request.
            Thread.currentThread().interrupt();
            throw new WMPFApiInterruptedException(e);
        }

    }


    /**
     * Synchronized so concurrent calls assign the future one at a time; each non-null provider
     * overwrites it, so charger events wait only on the latest registration while earlier tasks
     * may still run.
     */
    static synchronized void setProvider(final WMPFCarApiDataProvider provider) {
        // A null provider is only logged and leaves any earlier future in place.
        Log.i(TAG, "setProvider is null?[%b]", provider == null);
        if (null != provider) {
            // With the default executor, a full queue discards the task after logging and cancels
            // this future, so charger events fail at once.
            registerVehicleInfoFuture = WMPF.getInstance().getExecutor().submit(() -> {
                // Checked inside the task, so an unactivated device surfaces as the future's
                // failure and reaches charger callers through assertVehicleInfoRegistered.
                WMPFCliUtil.assertDeviceActivated();
                WMPFRegisterEventHandlerRequest registerVehicleInfoRequest =
                        new WMPFRegisterEventHandlerRequest();
                registerVehicleInfoRequest.setEventName(
                        WMPFClientEventHandlerHub.WMPFClientEvent.GET_VEHICLE_INFO.name());
                // The remote registration comes first; if it throws, the local handler is never
                // installed and the future holds the error.
                registerVehicleInfoRequest.call();
                eventHandlerHub.registerEventHandler(new AbstractGetVehicleInfoEventHandler() {
                    @Override
                    public void onInvoke(WMPFGetVehicleData data,
                                         IPCInvokeCallback<WMPFVehicleInfo> callback) {
                        // Answers each vehicle-info request with the provider's result for the
                        // requesting app id.
                        callback.onCallback(provider.onRequestVehicleInfo(data.getAppId()));
                    }
                });
                // The Callable's type is Void, so null is its only result.
                return null;
            });
        }
    }

    /**
     * 车机信息提供者，WMPF容器会在需要车机信息时调用
     */
    public interface WMPFCarApiDataProvider {
        /**
         * 需要车机信息时回调
         *
         * @param appId 请求车机信息的小程序的AppId
         * @return WMPFVehicleInfo
         */
        WMPFVehicleInfo onRequestVehicleInfo(String appId);
    }
}
