package com.lorretec;

/**
 * Marks a node that declares a namespace.
 */
public interface XmlNodeNamespace {
}
