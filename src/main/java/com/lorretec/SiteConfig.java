/*
 * Holds the site type enum, whose constant names are stored as text.
 */
package com.lorretec;

public class SiteConfig {

    public enum SiteType {
        ALISTWEB
    }
}
