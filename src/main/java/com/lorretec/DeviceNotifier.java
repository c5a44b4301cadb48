/*
 * Runnable that reports one device as updated to its owner's listener when run, so the report can
 * be posted to another thread.
 */
package com.lorretec;

import org.fourthline.cling.model.meta.Device;

public final class DeviceNotifier implements Runnable {
    public final Device device;
    public final DeviceEventHandler owner;

    public DeviceNotifier(DeviceEventHandler owner, Device device) {
        this.owner = owner;
        this.device = device;
    }

    @Override
    public final void run() {
        owner.listener.onDeviceUpdated(device);
    }
}
