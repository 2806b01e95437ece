package com.tencent.wmpf.cli.api;

/**
 * Told when the WMPF service starts and stops.
 */
public interface WMPFLifecycleListener {
    void onWMPFStart();

    void onWMPFStop();
}
