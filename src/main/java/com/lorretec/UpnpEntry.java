package com.lorretec;

/**
 * A key and a value.
 */
public class UpnpEntry {
    /**
     * Both fields are final. Nothing here rejects null.
     */
    public final String key;
    public final String value;

    public UpnpEntry(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
