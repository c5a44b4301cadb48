package com.lorretec;

/**
 * One cached object: its key and its serialized bytes.
 */
public class CacheEntry {
    public String key;
    /**
     * Stored as the BLOB column "data" of the cache table.
     */
    public byte[] data;
}
