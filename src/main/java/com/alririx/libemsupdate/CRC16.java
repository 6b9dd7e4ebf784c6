package com.alririx.libemsupdate;

/**
 * A non-reflected 16-bit CRC. YModemUtil uses XMODEM (poly 0x1021, init 0), the CRC of YModem
 * blocks; results are returned high byte first, the order YModem sends them in.
 */
public class CRC16 {

    public static class Parameters {
        /** CRC-16/XMODEM: poly 0x1021, init 0x0000, no final XOR. */
        public static final Parameters XMODEM = new Parameters(0x1021, 0x0000, 0x0000);

        final int polynomial;
        final int init;
        final int finalXor;

        public Parameters(int polynomial, int init, int finalXor) {
            this.polynomial = polynomial & 0xFFFF;
            this.init = init & 0xFFFF;
            this.finalXor = finalXor & 0xFFFF;
        }
    }

    private final Parameters parameters;

    public CRC16(Parameters parameters) {
        this.parameters = parameters;
    }

    /**
     * CRC of the whole array, as {high, low}.
     */
    public byte[] getParamCRC(byte[] data) {
        int crc = parameters.init;
        for (byte value : data) {
            crc ^= (value & 0xFF) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ parameters.polynomial : crc << 1;
            }
            crc &= 0xFFFF;
        }
        crc ^= parameters.finalXor;
        return new byte[]{(byte) (crc >> 8), (byte) crc};
    }
}
