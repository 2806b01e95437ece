/*
 * Keeps the app context and device info in static fields for later readers, and makes the app's
 * package name an IPCInvoker process whose calls the client event hub answers.
 */
package com.tencent.wmpf.app;

import android.content.Context;

import com.tencent.mm.ipcinvoker.IPCInvoker;
import com.tencent.wmpf.cli.event.WMPFClientEventHandlerHub;
import com.tencent.wmpf.cli.model.WMPFDevice;

/**
 * Call init once, before WMPF.getInstance(). The app's own process then takes the service's
 * events.
 */
public final class WMPFBoot {
    private static Context appContext;
    private static WMPFDevice wmpfDevice;

    private WMPFBoot() {
    }

    public static void init(Context context, WMPFDevice device) {
        appContext = context.getApplicationContext();
        wmpfDevice = device;
        // Calling init again registers the hub once more, replacing the handler kept under that
        // package name.
        IPCInvoker.register(appContext.getPackageName(), WMPFClientEventHandlerHub.getInstance());
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static WMPFDevice getWMPFDevice() {
        return wmpfDevice;
    }
}
