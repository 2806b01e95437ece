package com.tencent.wmpf.cli.model.protocol;

/**
 * Tells the service that the calling app handles the named event.
 */
public class WMPFRegisterEventHandlerRequest extends WMPFBaseRequest<Void> {
    private String eventName;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }
}
