/*
 * Stand-in for utilcode's ToastUtils: the app's build names three of its int settings OooO0OO,
 * OooO0Oo and OooO0o0, which the served library lacks.
 */
package com.blankj.utilcode.util;

public final class ToastUtils {
    public int OooO0OO;
    public int OooO0Oo;
    public int OooO0o0;
}
