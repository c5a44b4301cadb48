package com.lorretec;

import java.util.Arrays;

/**
 * Base-64 decode tables, one int per byte: the alphabet's values, -2 for the padding '=' and -1
 * for every other byte, which the decoder skips.
 */
public class Base64Tables {
    public static final int[] STANDARD_DECODE = decodeTable('+', '/');
    public static final int[] URL_SAFE_DECODE = decodeTable('-', '_');

    private static int[] decodeTable(char value62, char value63) {
        String alphabet = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789" + value62 + value63;
        // One entry per byte value, so a lookup needs a value from 0 to 255.
        int[] table = new int[256];
        Arrays.fill(table, -1);
        for (int i = 0; i < alphabet.length(); i++) {
            table[alphabet.charAt(i)] = i;
        }
        // Set after the loop. '=' is not in the alphabet, so the loop never overwrites it.
        table['='] = -2;
        return table;
    }
}
