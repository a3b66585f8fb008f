package com.sunmi.printerhelper.utils;

import java.util.Arrays;

/**
 * ESC/POS commands, as the bytes that the printer reads. Each one applies to the bytes sent after
 * it.
 */
public class ESCUtil {
    private static final byte ESC = 0x1B;
    private static final byte FS = 0x1C;
    private static final byte LF = 0x0A;

    /** ESC E 1: emphasized (bold) printing on. */
    public static byte[] boldOn() {
        return new byte[]{ESC, 'E', 1};
    }

    /** ESC E 0: emphasized printing off. */
    public static byte[] boldOff() {
        return new byte[]{ESC, 'E', 0};
    }

    /** ESC - 1: underline one dot wide. */
    public static byte[] underlineWithOneDotWidthOn() {
        return new byte[]{ESC, '-', 1};
    }

    /** ESC - 0: underline off. */
    public static byte[] underlineOff() {
        return new byte[]{ESC, '-', 0};
    }

    /** FS .: leaves the multi-byte character mode, so each byte is one character. */
    public static byte[] singleByte() {
        return new byte[]{FS, '.'};
    }

    /** FS &amp;: enters the multi-byte character mode. */
    public static byte[] singleByteOff() {
        return new byte[]{FS, '&'};
    }

    /** ESC t n: selects single-byte code page n. */
    public static byte[] setCodeSystemSingle(byte charset) {
        return new byte[]{ESC, 't', charset};
    }

    /** FS C n: selects multi-byte code system n. */
    public static byte[] setCodeSystem(byte charset) {
        return new byte[]{FS, 'C', charset};
    }

    /** That many line feeds. */
    public static byte[] nextLine(int lineNum) {
        byte[] feeds = new byte[lineNum];
        Arrays.fill(feeds, LF);
        return feeds;
    }
}
