package com.lorretec;

/**
 * Represents an attribute where the node name is xmlns, so it is treated slightly differently
 * to a normal XmlAttribute
 *
 */
public class XmlNamespace extends XmlAttribute implements XmlNodeNamespace {

    /**
     * True only for the unprefixed form built by the one-argument constructor; toString relies on
     * it.
     */
    public boolean defaultNamespace = false;

    public XmlNamespace(String namespace) {
        super("xmlns", "", namespace);
        defaultNamespace = true;
    }

    public XmlNamespace(String name, String namespace) {
        super("xmlns", name, namespace);
        defaultNamespace = false;
    }

    @Override
    public String toString() {
        if (defaultNamespace) {
            // Default namespace prints without a prefix, e.g. xmlns='urn:x'.
            return StringUtils.newStringBuffer("xmlns='").append(value).append("'").toString();
        } else {
            // Prefixed form, e.g. name "a" gives xmlns:a='urn:x'.
            return StringUtils.newStringBuffer("xmlns:").append(name.getLocalPart()).append("='").append(value).append("'").toString();
        }
    }

}
