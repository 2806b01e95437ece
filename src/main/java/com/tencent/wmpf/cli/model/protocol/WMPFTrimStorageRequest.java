/*
 * Immutable request carrying the MB threshold for a trim; the answer reports the usage before and
 * after.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFTrimStorageRequest extends WMPFBaseRequest<WMPFTrimStorageResponse> {
    private final int memMBThreshold;

    public WMPFTrimStorageRequest(int memMBThreshold) {
        this.memMBThreshold = memMBThreshold;
    }

    public int getMemMBThreshold() {
        return memMBThreshold;
    }
}
