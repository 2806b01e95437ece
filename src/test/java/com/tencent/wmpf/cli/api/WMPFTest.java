/*
 * Checks WMPF's own calls against the service: the trim result, the keyboard flag reaching the
 * service, and lifecycle listeners being told of service stop and start until they are removed.
 */
package com.tencent.wmpf.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.tencent.stubs.wmpf.WMPFServiceStandIn;
import com.tencent.wmpf.app.WMPFBoot;
import com.tencent.wmpf.cli.model.WMPFDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class WMPFTest {
    private final WMPFServiceStandIn service = new WMPFServiceStandIn();

    @Before
    public void setUp() {
        service.start(RuntimeEnvironment.getApplication());
        WMPFBoot.init(RuntimeEnvironment.getApplication(), new WMPFDevice("product", "device"));
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void trimStorageReturnsUsageAfterTrim() throws WMPFApiException {
        service.setStorageUsage(300);
        // With 300 MB used, a 120 MB threshold gives 120, the usage after the trim rather than the
        // 300 before it.
        assertEquals(120, WMPF.getInstance().trimStorage(120));
    }

    @Test
    public void setEnableKeyboardControlReachesService() throws WMPFApiException {
        WMPF.getInstance().setEnableKeyboardControl(true);
        // The flag set through the API is read back from the service's side.
        assertTrue(service.isKeyboardControlEnabled());
    }

    @Test
    public void lifecycleListenerIsToldUntilRemoved() throws WMPFApiException {
        StringBuilder told = new StringBuilder();
        WMPFLifecycleListener listener = new WMPFLifecycleListener() {
            @Override
            public void onWMPFStart() {
                told.append("start ");
            }

            @Override
            public void onWMPFStop() {
                told.append("stop ");
            }
        };
        WMPF.getInstance().addWMPFLifecycleListener(listener);
        // Stopping unregisters the service process, which the lifecycle manager turns into
        // onWMPFStop.
        service.stop();
        service.start(RuntimeEnvironment.getApplication());
        WMPF.getInstance().removeWMPFLifecycleListener(listener);
        service.stop();
        // The first stop adds "stop " and the restart adds "start "; after the removal the second
        // stop adds nothing, which leaves the trailing space.
        assertEquals("stop start ", told.toString());
    }
}
