package com.alririx.utils;

/**
 * Frame checksum of the EMS link: CRC-16/CCITT-FALSE (poly 0x1021, init 0xFFFF, no reflection, no
 * final XOR), returned high byte first. It is the CRC that makes EmsUtils.getSendData()'s fixed
 * frame valid (its last two bytes, A4 3B).
 */
public class CrcUtil {

    private CrcUtil() {
    }

    /**
     * CRC of the whole array, as {high, low}.
     */
    public static byte[] getParamCRC(byte[] data) {
        return getParamCRC(data, data.length);
    }

    /**
     * CRC of data[0] to data[length - 1], as {high, low}.
     */
    public static byte[] getParamCRC(byte[] data, int length) {
        int crc = 0xFFFF;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int b = 0; b < 8; b++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
