/*
 * Stand-in for the WMPF container service app, which runs in its own process: registered with
 * IPCInvoker under the service's process name, it answers each request from its own state.
 */
package com.tencent.stubs.wmpf;

import android.content.Context;

import com.tencent.mm.ipcinvoker.IPCInvoker;
import com.tencent.wmpf.app.WMPFService;
import com.tencent.wmpf.cli.event.WMPFClientEventHandlerHub;
import com.tencent.wmpf.cli.event.WMPFGetVehicleData;
import com.tencent.wmpf.cli.model.WMPFDrivingStatus;
import com.tencent.wmpf.cli.model.WMPFVehicleChargeInfo;
import com.tencent.wmpf.cli.model.WMPFVehicleInfo;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeStatusSyncResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeSyncRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFAuthorizeSyncResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFGetDrivingStatusResponse;
import com.tencent.wmpf.cli.model.protocol.WMPFRegisterEventHandlerRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSendChargerConnectedRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSetConfigRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFSetDrivingStatusRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFTrimStorageRequest;
import com.tencent.wmpf.cli.model.protocol.WMPFTrimStorageResponse;
import com.tencent.wmpf.cli.task.TaskError;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class WMPFServiceStandIn {
    public static final int ERR_TYPE_SERVICE = 2;

    private final Map<String, String> eventPackages = new ConcurrentHashMap<>();
    private Context context;
    private boolean activated = true;
    private int storageUsage;
    private boolean keyboardControlEnabled;
    private boolean authorized;
    private int codeCount;
    private WMPFDrivingStatus drivingStatus;
    private WMPFVehicleChargeInfo chargeInfo;

    public void start(Context context) {
        this.context = context;
        IPCInvoker.register(WMPFService.WMPF_SERVICE_PROCESS_NAME,
                (task, data, callback) -> callback.onCallback(answer(task, data)));
    }

    public void stop() {
        IPCInvoker.unregister(WMPFService.WMPF_SERVICE_PROCESS_NAME);
    }

    public synchronized void setActivated(boolean activated) {
        this.activated = activated;
    }

    public synchronized void setStorageUsage(int storageUsageMB) {
        this.storageUsage = storageUsageMB;
    }

    public synchronized boolean isKeyboardControlEnabled() {
        return keyboardControlEnabled;
    }

    public synchronized WMPFVehicleChargeInfo getChargeInfo() {
        return chargeInfo;
    }

    /**
     * What a mini program asking for vehicle info does: asks the app that registered the event.
     */
    public WMPFVehicleInfo requestVehicleInfo(String appId) {
        String event = WMPFClientEventHandlerHub.WMPFClientEvent.GET_VEHICLE_INFO.name();
        return IPCInvoker.invokeSync(eventPackages.get(event), event, new WMPFGetVehicleData(appId));
    }

    private synchronized Object answer(String task, Object data) {
        switch (task) {
            case "WMPFGetDeviceActivatedRequest":
                return activated ? null : new TaskError(ERR_TYPE_SERVICE, 1, "device not activated");
            case "WMPFTrimStorageRequest": {
                int before = storageUsage;
                // Trimming here frees no data and only lowers the stored usage number to the
                // threshold, where the real WMPF service clears stored data; for example, usage
                // 500 with threshold 200 reports 500 before and 200 after, and usage 150 stays
                // 150.
                storageUsage = Math.min(before, ((WMPFTrimStorageRequest) data).getMemMBThreshold());
                return new WMPFTrimStorageResponse(before, storageUsage);
            }
            case "WMPFSetConfigRequest":
                keyboardControlEnabled = ((WMPFSetConfigRequest) data).isEnableKeyboardControl();
                return null;
            case "WMPFAuthorizeSyncRequest":
                return login(((WMPFAuthorizeSyncRequest) data).getUiStyle().name());
            case "WMPFLoginByWeChatAutoRequest":
                return login("AUTO");
            case "WMPFAuthorizeStatusSyncRequest":
                return new WMPFAuthorizeStatusSyncResponse(authorized);
            case "WMPFLogoutSyncRequest":
                authorized = false;
                return null;
            case "WMPFGetDrivingStatusRequest":
                return new WMPFGetDrivingStatusResponse(drivingStatus);
            case "WMPFSetDrivingStatusRequest":
                drivingStatus = ((WMPFSetDrivingStatusRequest) data).getDrivingStatus();
                return null;
            case "WMPFSendChargerConnectedRequest":
                chargeInfo = ((WMPFSendChargerConnectedRequest) data).getChargeInfo();
                return null;
            case "WMPFSendChargerDisconnectedRequest":
                chargeInfo = null;
                return null;
            case "WMPFRegisterEventHandlerRequest":
                eventPackages.put(((WMPFRegisterEventHandlerRequest) data).getEventName(),
                        WMPFService.uidToPkgName(WMPFService.getIPCThreadLocalCallingUid(), context));
                return null;
            default:
                return new TaskError(ERR_TYPE_SERVICE, 2, "unknown request: " + task);
        }
    }

    private WMPFAuthorizeSyncResponse login(String way) {
        authorized = true;
        // Every authorize or auto-login request succeeds at once with no user step, unlike the
        // real service, where the user must confirm in WeChat; the code returned is only the way
        // joined to a running count, such as "AUTO-3".
        return new WMPFAuthorizeSyncResponse(way + "-" + ++codeCount);
    }
}
