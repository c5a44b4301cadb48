package com.lorretec;

/**
 * The type of a device's RenderingControl control.
 */
public interface RenderingControlBase {
}
