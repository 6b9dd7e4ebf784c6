package com.alririx.utils;

/**
 * Byte helpers for the EMS frames. Multi-byte numbers are big-endian (high byte first), as in the
 * frame's length and control-word fields.
 */
public class RxConvertHelper {

    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private RxConvertHelper() {
    }

    /**
     * Copies all of src into dest starting at dest[start].
     */
    public static void CombineByteArray(byte[] dest, byte[] src, int start) {
        System.arraycopy(src, 0, dest, start, src.length);
    }

    /**
     * Copies len bytes of src, from src[start], into dest from dest[0].
     */
    public static void substractByteArrayWithEnd(byte[] src, byte[] dest, int start, int len) {
        System.arraycopy(src, start, dest, 0, len);
    }

    /**
     * The low 8 bits of value: 200 gives (byte) 0xC8.
     */
    public static byte intToByte(int value) {
        return (byte) value;
    }

    /**
     * A byte read as unsigned: (byte) 0xC8 gives 200.
     */
    public static short byteArrayToSign(byte value) {
        return (short) (value & 0xFF);
    }

    /**
     * The low 16 bits of value, high byte first: 0x0133 gives {0x01, 0x33}.
     */
    public static byte[] intToByteArray2(int value) {
        return new byte[]{(byte) (value >> 8), (byte) value};
    }

    /**
     * Two bytes, high byte first, read as unsigned: {0x01, 0x33} gives 0x0133.
     */
    public static int bigByteArrayToInt2(byte[] bytes) {
        return ((bytes[0] & 0xFF) << 8) | (bytes[1] & 0xFF);
    }

    /**
     * Upper-case hex separated by spaces, e.g. "D5 C8 00 33"; null gives "".
     */
    public static String byte2HexStr(byte[] bytes) {
        if (bytes == null) return "";
        StringBuilder sb = new StringBuilder(bytes.length * 3);
        for (int i = 0; i < bytes.length; i++) {
            if (i > 0) sb.append(' ');
            sb.append(HEX[(bytes[i] >> 4) & 0x0F]).append(HEX[bytes[i] & 0x0F]);
        }
        return sb.toString();
    }

    /**
     * "D5C8" or "d5 c8" gives {0xD5, 0xC8}. Whitespace is skipped, an odd count of digits gets a
     * leading 0, null or empty gives an empty array, and a non-hex character throws
     * IllegalArgumentException.
     */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null) return new byte[0];
        String s = hex.replaceAll("\\s", "");
        if (s.length() % 2 != 0) s = "0" + s;
        byte[] out = new byte[s.length() / 2];
        for (int i = 0; i < out.length; i++) {
            int hi = Character.digit(s.charAt(2 * i), 16);
            int lo = Character.digit(s.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) {
                throw new IllegalArgumentException("not a hex string: " + hex);
            }
            out[i] = (byte) ((hi << 4) | lo);
        }
        return out;
    }
}
