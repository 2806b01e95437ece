/*
 * Serves IPC calls for the process named by WMPF_SERVICE_PROCESS_NAME and maps a calling uid to a
 * package name. The caller's uid comes from a per-thread value, and uidToPkgName asks
 * PackageManager for it, falling back to the uid's name when there is not exactly one package.
 */
package com.tencent.wmpf.app;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.ipcinvoker.BaseIPCService;
import com.tencent.stubs.logger.Log;

public class WMPFService extends BaseIPCService {
    public static final String WMPF_SERVICE_PROCESS_NAME = "com.tencent.wmpf";
    private static final String TAG = "WMPF.Service";

    public static final String WMPF_DEBUG_ACTIVITY = "com.tencent.wmpf.ui.WMPFDebugActivity";
    public static final String WMPF_WAKE_UP_ACTIVITY =
            "com.tencent.wmpf.wakeup.WMPFWakeUpInvokeActivity";

    @Override
    public String getProcessName() {
        return WMPFService.WMPF_SERVICE_PROCESS_NAME;
    }

    public static int getIPCThreadLocalCallingUid() {
        Integer uid = binderUidThreadLocal.get();
        // -1 means no uid was set on the current thread.
        return null == uid ? -1 : uid;
    }

    public static String uidToPkgName(int uid, Context context) {
        String ans = "";

        PackageManager pm = context.getPackageManager();
        if (null == pm) {
            Log.w(TAG, "pm is null");
            return ans;
        }

        String[] packages = pm.getPackagesForUid(uid);
        // A shared uid can map to several packages, so anything but exactly one falls back to the
        // uid's name.
        if (null == packages || 1 != packages.length) {
            Log.w(TAG, "get packages failed: " + uid);
            return tryGetPkgNameFromUid(uid, pm);
        }

        ans = packages[0];
        Log.i(TAG, String.format("uidToPkgName: uid=%d packages size=%d pkg=%s",
                uid, packages.length, ans));
        return ans;
    }

    private static String tryGetPkgNameFromUid(int uid, PackageManager pm) {
        String originProc = pm.getNameForUid(uid);
        if (null == originProc) {
            return "";
        }

        // Keeps the text before the first colon, so "app.shared:10123" gives "app.shared"; a name
        // without a colon comes back whole.
        String[] procs = originProc.split(":");
        return procs[0];
    }

    public static ThreadLocal<Integer> getBinderCallingUidThreadLocal() {
        return binderUidThreadLocal;
    }
}
