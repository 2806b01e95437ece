/*
 * Runs the car API against the service in the same JVM: the vehicle-info provider answering the
 * service, charger events setting or clearing the service's charge info, the driving status being
 * kept, and the uid-to-package lookup. Each test starts the service first and stops it afterwards.
 */
package com.tencent.wmpf.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.tencent.stubs.wmpf.WMPFServiceStandIn;
import com.tencent.wmpf.app.WMPFBoot;
import com.tencent.wmpf.app.WMPFService;
import com.tencent.wmpf.cli.model.WMPFDevice;
import com.tencent.wmpf.cli.model.WMPFDrivingStatus;
import com.tencent.wmpf.cli.model.WMPFVehicleChargeInfo;
import com.tencent.wmpf.cli.model.WMPFVehicleInfo;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WMPFCarApiTest {
    private final WMPFServiceStandIn service = new WMPFServiceStandIn();

    @Before
    public void setUp() {
        service.start(RuntimeEnvironment.getApplication());
        // An empty productId with a null deviceId makes a device whose isBlank is true.
        WMPFBoot.init(RuntimeEnvironment.getApplication(), new WMPFDevice("", null));
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void providerAnswersServiceForAskingApp() throws WMPFApiException {
        WMPFCarApi car = WMPF.getInstance().getCarApi(appId -> new WMPFVehicleInfo("VIN-" + appId, "sedan"));
        // A charger event waits until the provider is registered with the service.
        car.sendChargerDisconnectedEvent();
        // The service asks on behalf of wx-a and gets the provider's answer, "VIN-" followed by
        // the appId.
        assertEquals("VIN-wx-a", service.requestVehicleInfo("wx-a").getVin());
    }

    @Test
    public void chargerEventsReachService() throws WMPFApiException {
        // This test only sends charger events, so a provider that returns null is enough.
        WMPFCarApi car = WMPF.getInstance().getCarApi(appId -> null);
        WMPFVehicleChargeInfo chargeInfo = new WMPFVehicleChargeInfo(80, 7000);
        car.sendChargerConnectedEvent(chargeInfo);
        // assertSame: the service holds the very object that was sent, not a copy.
        assertSame(chargeInfo, service.getChargeInfo());
        car.sendChargerDisconnectedEvent();
        assertNull(service.getChargeInfo());
    }

    @Test
    public void chargerEventWithoutProviderReachesService() throws Exception {
        // As in a process where no provider has been set yet.
        Field future = WMPFCarApi.class.getDeclaredField("registerVehicleInfoFuture");
        future.setAccessible(true);
        // The field is static, which is why the target object is null.
        future.set(null, null);
        WMPFVehicleChargeInfo chargeInfo = new WMPFVehicleChargeInfo(50, 3500);
        // getCarApi(null) supplies no provider, yet the charger event must still reach the
        // service.
        WMPF.getInstance().getCarApi(null).sendChargerConnectedEvent(chargeInfo);
        assertSame(chargeInfo, service.getChargeInfo());
    }

    @Test
    public void drivingStatusIsKept() throws WMPFApiException {
        WMPFCarApi car = WMPF.getInstance().getCarApi(null);
        car.setDrivingStatus(WMPFDrivingStatus.DRIVING);
        assertEquals(WMPFDrivingStatus.DRIVING, car.getDrivingStatus());
    }

    @Test
    public void uidWithSeveralPackagesFallsBackToNameForUid() {
        Application app = RuntimeEnvironment.getApplication();
        // Uid 10123 owns two packages, so no single package name fits; uidToPkgName then takes the
        // name for the uid and drops the ":remote" part, which gives com.example.shared.
        shadowOf(app.getPackageManager()).setPackagesForUid(10123, "com.example.a", "com.example.b");
        shadowOf(app.getPackageManager()).setNameForUid(10123, "com.example.shared:remote");
        assertEquals("com.example.shared", WMPFService.uidToPkgName(10123, app));
    }
}
