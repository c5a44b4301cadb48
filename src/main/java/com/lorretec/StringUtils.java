/*
 * Static helpers that build strings from pieces, append to builders, log warnings and fill simple
 * collections; each method is independent and the class keeps no state.
 */
package com.lorretec;

import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.exoplayer2.util.Log;
import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StringUtils {

    /**
     * Arguments are stored out of order: i goes to OooO0OO, i2 to OooO0Oo and i3 to OooO0o0.
     */
    public static ToastUtils createToast(int i, int i2, int i3) {
        ToastUtils toastUtils = new ToastUtils();
        toastUtils.OooO0Oo = i2;
        toastUtils.OooO0OO = i;
        toastUtils.OooO0o0 = i3;
        return toastUtils;
    }

    /**
     * Null arguments become the text "null", as with any Java string concatenation.
     */
    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }

    public static float scaleOffset(float value, float scaleSub, float scale, float offset) {
        // Linear map: e.g. value=5, scaleSub=2, scale=3, offset=1 gives (5-2)*3+1 = 10.
        return ((value - scaleSub) * scale) + offset;
    }

    /**
     * Overflow wraps silently; for example "a" hashes to 97, so offset 3 and scale 2 give (97+3)*2
     * = 200.
     */
    public static int hashScaled(String s, int offset, int scale) {
        return (s.hashCode() + offset) * scale;
    }

    /**
     * Trims endOffset characters from the end and startOffset from the start; "abcdef" with
     * endOffset 2 and startOffset 1 gives substring(1, 4) = "bcd". It throws if the range is
     * reversed or out of bounds.
     */
    public static String substringRange(String s, int endOffset, int startOffset) {
        return s.substring(startOffset, s.length() - endOffset);
    }

    public static String concatInt(String a, int b, String c) {
        return a + b + c;
    }

    public static String concatFragment(String a, Fragment f, String b) {
        return a + f + b;
    }

    public static String concatLong(String a, long l) {
        return a + l;
    }

    public static String concatException(String a, Exception e) {
        return a + e;
    }

    public static String concat(String a, String b) {
        return a + b;
    }


    /**
     * Appends a+b to sb and returns the builder's whole contents, not just the appended part.
     */
    public static String appendConcat(String a, String b, StringBuilder sb) {
        sb.append(concat(a, b));
        return sb.toString();
    }


    public static String appendIntString(StringBuilder sb, int n, String s) {
        sb.append(n);
        sb.append(s);
        return sb.toString();
    }


    public static String appendTwo(StringBuilder sb, String x, String y) {
        sb.append(x);
        sb.append(y);
        return sb.toString();
    }


    public static String appendPair(StringBuilder sb, String x, String y, String tail) {
        sb.append(x);
        sb.append(concat(y, tail));
        return sb.toString();
    }


    public static StringBuffer newStringBuffer(String s) {
        return new StringBuffer().append(s);
    }


    public static StringBuilder newStringBuilder(String s) {
        return new StringBuilder().append(s);
    }


    public static StringBuilder buildPair(String a, String b) {
        return new StringBuilder().append(a).append(b);
    }


    public static StringBuilder buildIntPair(String a, int n, String b) {
        return new StringBuilder().append(a).append(n).append(b);
    }


    public static StringBuilder buildTriple(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }


    /**
     * Only the passed entry is added; the new entry built from key and value is returned, not
     * added.
     */
    public static UpnpEntry addAndCreate(List list, UpnpEntry entry, String key, String value) {
        list.add(entry);
        return new UpnpEntry(key, value);
    }


    /**
     * Returns Throwable because initCause does, so callers cast it to an Error before throwing.
     */
    public static Throwable toNoClassDefError(ClassNotFoundException cause) {
        return new NoClassDefFoundError().initCause(cause);
    }


    /**
     * Finishes the old builder with part and hands back a fresh one; the old builder is not
     * returned.
     */
    public static StringBuilder appendAndStart(StringBuilder sb, String part, String newSbStart) {
        sb.append(part);
        return new StringBuilder().append(newSbStart);
    }


    /**
     * Values are boxed to Integer; if keys repeat, the later put wins.
     */
    public static void putFour(int v1, HashMap map, String k1, int v2, String k2, int v3, String k3, int v4, String k4) {
        map.put(k1, v1);
        map.put(k2, v2);
        map.put(k3, v3);
        map.put(k4, v4);
    }


    /**
     * Uses the single-argument getColor, which resolves the color without a theme.
     */
    public static void setTextColorRes(Context ctx, int colorRes, TextView textView) {
        textView.setTextColor(ctx.getResources().getColor(colorRes));
    }


    /**
     * The tag is the last parameter; the logged message is prefix followed by msg.
     */
    public static void logWarn(String prefix, String msg, String tag) {
        Log.w(tag, prefix + msg);
    }


    public static void logWarnInt(String msg, int value, String tag) {
        Log.w(tag, msg + value);
    }


    public static void appendCharPair(StringBuilder sb, String prefix, char c, String suffix, String more) {
        sb.append(prefix);
        sb.append(c);
        sb.append(concat(suffix, more));
    }


    /**
     * Gives a new empty ArrayList when nothing is stored under the key; the result is typed
     * Object, so callers cast it.
     */
    public static Object getHawkList(String key) {
        return Hawk.get(key, new ArrayList<>());
    }


    public static void appendThree(StringBuilder sb, String a, String b, String c) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
    }


    /**
     * capacityHint only sizes the initial buffer; longer content still grows it.
     */
    public static String buildWithCapacity(int capacityHint, String a, String b, String c) {
        return new StringBuilder(capacityHint).append(a).append(b).append(c).toString();
    }


    public static String appendExceptionLabel(RecyclerView adapter, StringBuilder sb) {
        sb.append(adapter.exceptionLabel());
        return sb.toString();
    }


    public static String appendFormatted(TextFormatter formatter, char c, StringBuffer sb) {
        sb.append(formatter.format(c));
        return sb.toString();
    }


    public static String concatIntSuffix(String prefix, int value) {
        return prefix + value;
    }


    /**
     * The end index is length plus offset, so a negative offset trims the tail: "abcdef" with
     * offset -1 and index 2 gives substring(2, 5) = "cde".
     */
    public static String substringOffset(String s, int offset, int index) {
        return s.substring(index, s.length() + offset);
    }
}
