package com.lorretec;

import org.fourthline.cling.model.meta.Device;

/**
 * Callback interface for receiving device discovery events.
 */
public interface DeviceEventListener {
    void onDeviceAdded(final Device<?, ?, ?> device);

    void onDeviceUpdated(final Device<?, ?, ?> device);

    void onDeviceRemoved(final Device<?, ?, ?> device);
}
