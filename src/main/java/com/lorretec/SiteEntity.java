package com.lorretec;

/**
 * One stored site: its name, type and config as JSON text.
 */
public class SiteEntity {
    public String name;
    /**
     * Persisted as the enum's name in the site table's type column.
     */
    public SiteConfig.SiteType type;
    public String configJson;
}
