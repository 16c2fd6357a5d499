/*
 * Encodes a string's bytes, taken in the named charset, as Base64 on a single line, because
 * NO_WRAP adds no line breaks.
 */
package com.ixvelor.zhmd.utils;

import java.io.UnsupportedEncodingException;

public class Base64 {

    public static String encode(String text, String charset) {
        try {
            return android.util.Base64.encodeToString(text.getBytes(charset), android.util.Base64.NO_WRAP);
        } catch (UnsupportedEncodingException e) {
            // An unknown charset name becomes an unchecked exception, so callers need no try
            // block.
            throw new IllegalArgumentException(e);
        }
    }
}
