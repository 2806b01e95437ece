/*
 * The example: the app's part, run under Robolectric against the service stand-in.
 * Run it with: mvn -B -ntp test -Dtest=WMPFExample
 */
package com.tencent.wmpf.example;

import com.tencent.stubs.wmpf.WMPFServiceStandIn;
import com.tencent.wmpf.app.WMPFBoot;
import com.tencent.wmpf.cli.api.WMPF;
import com.tencent.wmpf.cli.api.WMPFAccountApi;
import com.tencent.wmpf.cli.api.WMPFApiException;
import com.tencent.wmpf.cli.api.WMPFCarApi;
import com.tencent.wmpf.cli.api.WMPFLifecycleListener;
import com.tencent.wmpf.cli.model.WMPFDevice;
import com.tencent.wmpf.cli.model.WMPFDrivingStatus;
import com.tencent.wmpf.cli.model.WMPFVehicleChargeInfo;
import com.tencent.wmpf.cli.model.WMPFVehicleInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WMPFExample {

    @Test
    public void run() throws Exception {
        // The service process runs in this same JVM and must be started before any API call; once
        // it is stopped, calls fail with WMPFApiInternalException, as the account test shows.
        WMPFServiceStandIn service = new WMPFServiceStandIn();
        service.start(RuntimeEnvironment.getApplication());
        WMPFBoot.init(RuntimeEnvironment.getApplication(),
                new WMPFDevice("product-1", "device-1"));

        WMPF wmpf = WMPF.getInstance();
        print("WMPF.getInstance()", wmpf);
        print("getAccountApi()", wmpf.getAccountApi());
        print("getVoiceAssistantApi()", wmpf.getVoiceAssistantApi());
        print("getMiniProgramApi()", wmpf.getMiniProgramApi());
        print("getDeviceApi()", wmpf.getDeviceApi());
        print("getDebugApi()", wmpf.getDebugApi());
        print("getSettingApi()", wmpf.getSettingApi());
        print("getLauncherApi()", wmpf.getLauncherApi());
        print("getUiApi()", wmpf.getUiApi());
        print("getMiniProgramDeviceApi()", wmpf.getMiniProgramDeviceApi());
        print("getMusicApi()", wmpf.getMusicApi());
        print("getExecutor()", wmpf.getExecutor());
        // The quotes make an empty or null app id show up in the output.
        print("getCurrentFocusedAppId()", "\"" + wmpf.getCurrentFocusedAppId() + "\"");

        service.setStorageUsage(300);
        // With 300 MB used and a 120 MB threshold, this prints 120, the usage after the trim.
        print("trimStorage(120) with 300 MB used", wmpf.trimStorage(120));
        print("trimStorage(500)", wmpf.trimStorage(500));

        wmpf.setEnableKeyboardControl(true);
        print("setEnableKeyboardControl(true), service's flag", service.isKeyboardControlEnabled());

        // Each callback appends one word, so the printed text shows the order of events.
        StringBuilder told = new StringBuilder();
        wmpf.addWMPFLifecycleListener(new WMPFLifecycleListener() {
            @Override
            public void onWMPFStart() {
                told.append("start ");
            }

            @Override
            public void onWMPFStop() {
                told.append("stop ");
            }
        });
        // Stopping and restarting the service process fires onWMPFStop and then onWMPFStart, so
        // this prints "stop start".
        service.stop();
        service.start(RuntimeEnvironment.getApplication());
        print("service stopped and started, the listener was told", told.toString().trim());

        WMPFAccountApi account = wmpf.getAccountApi();
        print("isLogin()", account.isLogin());
        print("login(FULLSCREEN)", account.login(WMPFAccountApi.WMPFLoginUIStyle.FULLSCREEN));
        print("isLogin()", account.isLogin());
        account.logout();
        print("logout(), isLogin()", account.isLogin());
        print("loginByWechatAuto()", account.loginByWechatAuto());

        // The provider maps the asking mini program's appId to vehicle info; for wx-app-a it gives
        // "VIN-wx-app-a, model for wx-app-a".
        WMPFCarApi car = wmpf.getCarApi(appId -> new WMPFVehicleInfo("VIN-" + appId, "model for " + appId));
        car.sendChargerConnectedEvent(new WMPFVehicleChargeInfo(42, 7000));
        // The service keeps the very object it was sent.
        WMPFVehicleChargeInfo chargeInfo = service.getChargeInfo();
        print("sendChargerConnectedEvent(42 %, 7000 W), service's charge info",
                chargeInfo.getBatteryLevel() + " %, " + chargeInfo.getChargingPower() + " W");
        for (String appId : new String[]{"wx-app-a", "wx-app-b"}) {
            WMPFVehicleInfo info = service.requestVehicleInfo(appId);
            print("mini program " + appId + " asks for vehicle info", info.getVin() + ", " + info.getModel());
        }
        car.sendChargerDisconnectedEvent();
        // After the disconnect the service holds no charge info, so this prints null.
        print("sendChargerDisconnectedEvent(), service's charge info", service.getChargeInfo());
        car.setDrivingStatus(WMPFDrivingStatus.DRIVING);
        print("setDrivingStatus(DRIVING), getDrivingStatus()", car.getDrivingStatus());
        car.setDrivingStatus(WMPFDrivingStatus.PARKED);
        print("setDrivingStatus(PARKED), getDrivingStatus()", car.getDrivingStatus());

        // Once the service reports the device as not activated, calls are refused with
        // WMPFApiException; if trimStorage returned normally instead, nothing would be printed.
        service.setActivated(false);
        try {
            wmpf.trimStorage(100);
        } catch (WMPFApiException e) {
            print("trimStorage(100) on a device that is not activated is refused", e.getMessage());
        }
        service.stop();
    }

    /**
     * Prints "what -> result"; string concatenation prints a null result as null.
     */
    private static void print(String what, Object result) {
        System.out.println(what + " -> " + result);
    }
}
