/*
 * Immutable pair filled in by the service. In the trim test, 300 MB used and a 120 MB threshold
 * give an after value of 120, which is what WMPF.trimStorage hands back.
 */
package com.tencent.wmpf.cli.model.protocol;

/**
 * Storage usage in MB before and after a trim.
 */
public class WMPFTrimStorageResponse {
    private final int beforeTrimStorageUsage;
    private final int afterTrimStorageUsage;

    public WMPFTrimStorageResponse(int beforeTrimStorageUsage, int afterTrimStorageUsage) {
        this.beforeTrimStorageUsage = beforeTrimStorageUsage;
        this.afterTrimStorageUsage = afterTrimStorageUsage;
    }

    public int getBeforeTrimStorageUsage() {
        return beforeTrimStorageUsage;
    }

    public int getAfterTrimStorageUsage() {
        return afterTrimStorageUsage;
    }
}
