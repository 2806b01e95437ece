/*
 * Mutable config request with one keyboard-control flag, which stays false unless it is set before
 * call(); the service then reports that flag.
 */
package com.tencent.wmpf.cli.model.protocol;

public class WMPFSetConfigRequest extends WMPFBaseRequest<Void> {
    private boolean enableKeyboardControl;

    public boolean isEnableKeyboardControl() {
        return enableKeyboardControl;
    }

    public void setEnableKeyboardControl(boolean enableKeyboardControl) {
        this.enableKeyboardControl = enableKeyboardControl;
    }
}
