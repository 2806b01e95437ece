/*
 * Base class for vehicle-info handlers: it fixes the event to GET_VEHICLE_INFO, so the hub files
 * every subclass under that name and each subclass supplies only onInvoke.
 */
package com.tencent.wmpf.cli.event;

import com.tencent.wmpf.cli.model.WMPFVehicleInfo;

public abstract class AbstractGetVehicleInfoEventHandler
        extends AbstractWMPFClientEventHandler<WMPFGetVehicleData, WMPFVehicleInfo> {

    @Override
    public WMPFClientEventHandlerHub.WMPFClientEvent getEvent() {
        return WMPFClientEventHandlerHub.WMPFClientEvent.GET_VEHICLE_INFO;
    }
}
