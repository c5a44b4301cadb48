package com.lorretec;

import javax.xml.namespace.QName;

/**
 * An XML attribute: its name and value.
 */
public class XmlAttribute {
    public final QName name;
    public final String value;

    public XmlAttribute(String prefix, String localName, String value) {
        // The namespace URI is left empty. QName's third argument is the prefix.
        this.name = new QName("", localName, prefix);
        this.value = value;
    }
}
