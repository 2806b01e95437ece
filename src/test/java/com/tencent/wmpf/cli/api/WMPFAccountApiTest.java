/*
 * Checks the account API against a service started fresh for each test: a round of login, logout
 * and auto-login, then a refusal from a device that is not activated and a failure once the
 * service is gone.
 */
package com.tencent.wmpf.cli.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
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
public class WMPFAccountApiTest {
    private final WMPFServiceStandIn service = new WMPFServiceStandIn();

    @Before
    public void setUp() {
        service.start(RuntimeEnvironment.getApplication());
        // A null device is passed, and these account calls work without device info.
        WMPFBoot.init(RuntimeEnvironment.getApplication(), null);
    }

    @After
    public void tearDown() {
        service.stop();
    }

    @Test
    public void loginRound() throws WMPFApiException {
        WMPFAccountApi account = WMPF.getInstance().getAccountApi();
        assertFalse(account.isLogin());
        String code = account.login(WMPFAccountApi.WMPFLoginUIStyle.FULLSCREEN);
        assertTrue(account.isLogin());
        account.logout();
        assertFalse(account.isLogin());
        // The auto-login code must differ from the code of the explicit login.
        assertNotEquals(code, account.loginByWechatAuto());
        assertTrue(account.isLogin());
    }

    @Test
    public void refusedWhenNotActivatedOrServiceStopped() {
        WMPFAccountApi account = WMPF.getInstance().getAccountApi();
        service.setActivated(false);
        WMPFApiException refused = assertThrows(WMPFApiException.class,
                () -> account.login(WMPFAccountApi.WMPFLoginUIStyle.DIALOG));
        // The refusal's type, code and message come from the service's error answer, which
        // WMPFBaseRequest.call wraps in WMPFApiException.
        assertEquals(WMPFServiceStandIn.ERR_TYPE_SERVICE, refused.getErrType());
        assertEquals(1, refused.getErrCode());
        assertEquals("device not activated", refused.getErrMsg());

        service.stop();
        // The service process is now unregistered, so IPCInvoker throws; WMPFBaseRequest.call
        // turns such failures into WMPFApiInternalException.
        assertThrows(WMPFApiInternalException.class, account::isLogin);
    }
}
