package com.lorretec;

public class UrlHelper {

    /**
     * The url ending in one "/".
     */
    public static String normalize(String url) {
        return url.replaceAll("/+$", "") + "/";
    }

    /**
     * Joins the three parts in order.
     */
    public static String buildUrl(String base, String path, String url) {
        return base + path + url;
    }
}
