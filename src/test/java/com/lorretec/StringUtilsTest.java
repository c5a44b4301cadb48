/*
 * Pins down StringUtils helpers and XmlNamespace printing through direct examples, with
 * Robolectric capturing log output.
 */
package com.lorretec;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import com.blankj.utilcode.util.ToastUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class StringUtilsTest {

    @Test
    public void followsTheStatedRules() {
        // For start 1 and count 2 the result is 'cde', indices 2 to 4; on 'abc' with 2 and 2 that
        // range passes the end and throws.
        assertEquals("cde", StringUtils.substringRange("abcdef", 1, 2));
        assertThrows(StringIndexOutOfBoundsException.class, () -> StringUtils.substringRange("abc", 2, 2));
        assertEquals("cde", StringUtils.substringOffset("abcdef", -1, 2));
        assertEquals(10f, StringUtils.scaleOffset(5, 2, 3, 1), 0f);

        HashMap<String, Integer> map = new HashMap<>();
        // Values precede their keys, and a repeated key keeps the later value, so 'a' ends at 3,
        // not 1.
        StringUtils.putFour(1, map, "a", 2, "b", 3, "a", 4, "c");
        assertEquals(Map.of("a", 3, "b", 2, "c", 4), map);

        StringBuilder old = new StringBuilder("x");
        // The parts go onto the given builder and a new builder holding the last part is returned:
        // 'x' becomes 'xy', the result is 'z'.
        assertEquals("z", StringUtils.appendAndStart(old, "y", "z").toString());
        assertEquals("xy", old.toString());

        List<UpnpEntry> entries = new ArrayList<>();
        UpnpEntry given = new UpnpEntry("k", "v");
        // The given entry is added to the list, while the entry built from the other two arguments
        // is only returned.
        UpnpEntry created = StringUtils.addAndCreate(entries, given, "k2", "v2");
        assertEquals(List.of(given), entries);
        assertEquals("k2=v2", created.key + "=" + created.value);

        ToastUtils toast = StringUtils.createToast(1, 2, 3);
        // The three numbers are expected in the toast's fields in argument order.
        assertEquals("1 2 3", toast.OooO0OO + " " + toast.OooO0Oo + " " + toast.OooO0o0);
    }

    @Test
    public void concatenatesAndLogs() {
        StringBuilder sb = new StringBuilder();
        StringUtils.appendCharPair(sb, "a", 'b', "c", "d");
        assertEquals("abcd", sb.toString());
        // appendPair returns the builder's whole text after appending.
        assertEquals("abcdef", StringUtils.appendPair(sb, "e", "f", ""));
        assertEquals("<q>", StringUtils.appendFormatted(c -> "<" + c + ">", 'q', new StringBuffer()));

        // The first two strings form the message, logged under the third as tag.
        StringUtils.logWarn("pre", "msg", "Tag");
        assertEquals("premsg", ShadowLog.getLogsForTag("Tag").get(0).msg);
    }

    @Test
    public void printsXmlNamespaces() {
        // Without a prefix the declaration is bare xmlns; with one it becomes xmlns:prefix.
        assertEquals("xmlns='urn:x'", new XmlNamespace("urn:x").toString());
        assertEquals("xmlns:a='urn:x'", new XmlNamespace("a", "urn:x").toString());
    }
}
