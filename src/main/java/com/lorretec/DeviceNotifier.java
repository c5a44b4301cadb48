package com.lorretec;

import org.fourthline.cling.model.meta.Device;

/**
 * Runnable that forwards one device to the owner's listener as an update, so the call can be
 * posted to another thread.
 */
public final class DeviceNotifier implements Runnable {
    public final Device device;
    public final DeviceEventHandler owner;

    public DeviceNotifier(DeviceEventHandler deviceEventHandler, Device device) {
        this.owner = deviceEventHandler;
        this.device = device;
    }

    @Override // java.lang.Runnable
    public final void run() {
        DeviceEventHandler deviceEventHandler = this.owner;
        Device device = this.device;
        deviceEventHandler.listener.onDeviceUpdated(device);
    }
}
