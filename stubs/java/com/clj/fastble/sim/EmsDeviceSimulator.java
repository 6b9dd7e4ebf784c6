/*
 * Part of the FastBle stand-in (com.clj.fastble is not served here, and no Bluetooth device can be
 * had): two simulated EMS devices that BleManager scans, connects and writes to. Not a FastBle
 * class.
 *
 * Each device takes the frames the app writes (in pieces of any size) and answers with the frames a
 * device sends back. Frame: D5 C8, length (2, = total - 4), seq, version (3), control word (2),
 * parameters, CRC-16/CCITT-FALSE of all before it (2); numbers high byte first.
 * - control 1 start, 2 pause, 3 continue, 4 stop (each with the 43-byte parameter block), 6 query,
 *   anything else: the device takes the command and answers with its state frame (55 bytes,
 *   control = its status 1..4, parameters: tid, pow = battery %, program, training time, run
 *   seconds, pulse settings, 10 x (mce, strength, output on)).
 * - control 0x0A: firmware update. Parameters are YModem data: 0x53 + code (hello), blocks
 *   (SOH/STX, n, ~n, data, CRC-16/XMODEM), EOT. The device answers as a YModem receiver, one byte
 *   per 13-byte frame ('C', ACK, NAK).
 *
 * Tests read a device's state (getStatus, isRunning, getStrength, getReceivedFirmware ...) and
 * set what every device reports through the static setters; reset() returns to the defaults.
 */
package com.clj.fastble.sim;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.os.SystemClock;

import com.clj.fastble.bluetooth.BleBluetooth;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class EmsDeviceSimulator {

    public static final String SERVICE_UUID = "0000ffe0-0000-1000-8000-00805f9b34fb";
    public static final String CHARACTERISTIC_UUID = "0000ffe1-0000-1000-8000-00805f9b34fb";

    /** The single-channel device (EmsUtils.getDeviceType gives 1). */
    public static final String SINGLE_MAC = "C8:D5:00:00:00:01";
    public static final String SINGLE_NAME = "B_FFF1000001";
    /** The multi-zone device (EmsUtils.getDeviceType gives 12); reports tid 34 (three zones). */
    public static final String MULTI_MAC = "C8:D5:00:00:00:02";
    public static final String MULTI_NAME = "M_F1000002";

    /** Scan reports one device every SCAN_INTERVAL_MILLIS. */
    public static final long SCAN_INTERVAL_MILLIS = 300;
    /** connect() answers after CONNECT_MILLIS. */
    public static final long CONNECT_MILLIS = 200;
    /** Answers are notified REPLY_MILLIS after the frame's last piece is written. */
    public static final long REPLY_MILLIS = 20;
    /** Size of each notified piece. */
    public static final int NOTIFY_PIECE = 20;

    public static final int STATUS_START = 1;
    public static final int STATUS_PAUSE = 2;
    public static final int STATUS_CONTINUE = 3;
    public static final int STATUS_STOP = 4;

    static final int CTRL_QUERY = 6;
    static final int CTRL_UPGRADE = 0x0A;
    private static final int PARAMS = 43;

    private static final byte SOH = 0x01;
    private static final byte STX = 0x02;
    private static final byte EOT = 0x04;
    private static final byte ACK = 0x06;
    private static final byte NAK = 0x15;
    private static final byte C = 0x43;
    private static final byte HELLO = 0x53;

    private static final String DEFAULT_VERSION = "1.0.3";
    private static final int DEFAULT_BATTERY = 85;

    private static volatile int batteryLevel = DEFAULT_BATTERY;
    private static volatile String firmwareVersion = DEFAULT_VERSION;
    private static volatile boolean connectFailure = false;

    private static List<EmsDeviceSimulator> devices = newDevices();

    private static List<EmsDeviceSimulator> newDevices() {
        List<EmsDeviceSimulator> list = new ArrayList<>();
        list.add(new EmsDeviceSimulator(SINGLE_MAC, SINGLE_NAME, 0x16));
        list.add(new EmsDeviceSimulator(MULTI_MAC, MULTI_NAME, 34));
        return Collections.unmodifiableList(list);
    }

    /** Battery level in percent, reported as pow (the app shows pow / 20 as the level). */
    public static void setBatteryLevel(int percent) {
        batteryLevel = percent;
    }

    public static int getBatteryLevel() {
        return batteryLevel;
    }

    /** Firmware version reported in every answer, "major.minor.patch" with parts 0..255. */
    public static void setFirmwareVersion(String version) {
        firmwareVersion = version;
    }

    public static String getFirmwareVersion() {
        return firmwareVersion;
    }

    /** When true every connect() ends in onConnectFail. */
    public static void setConnectFailure(boolean fail) {
        connectFailure = fail;
    }

    public static boolean isConnectFailure() {
        return connectFailure;
    }

    /**
     * Defaults again: battery 85, version 1.0.3, connecting works, both devices new (stopped, not
     * connected, no BluetoothDevice made yet). No callbacks are made for links dropped this way.
     */
    public static synchronized void reset() {
        batteryLevel = DEFAULT_BATTERY;
        firmwareVersion = DEFAULT_VERSION;
        connectFailure = false;
        devices = newDevices();
    }

    public static synchronized List<EmsDeviceSimulator> getDevices() {
        return devices;
    }

    /** The simulated device with that address, or null. */
    public static synchronized EmsDeviceSimulator get(String mac) {
        for (EmsDeviceSimulator d : devices) {
            if (d.mac.equalsIgnoreCase(mac)) return d;
        }
        return null;
    }

    private final String mac;
    private final String name;
    private final int tid;
    private BluetoothDevice device;
    private BleBluetooth link;

    private int status = STATUS_STOP;
    private int program;
    private int trainingTime;
    private int intr, pas, incr, wdth, freq;
    private final int[] mce = new int[10];
    private final int[] strength = new int[10];
    private long runMillis;
    private long runSince = -1;
    private int lastCommand = -1;
    private int framesReceived;

    private final ByteArrayOutputStream pending = new ByteArrayOutputStream();

    private boolean upgrading;
    private boolean fileOpen;
    private boolean endExpected;
    private int eotCount;
    private int expectedBlock;
    private String upgradeName;
    private int upgradeSize;
    private final ByteArrayOutputStream image = new ByteArrayOutputStream();
    private byte[] receivedFirmware;
    private String receivedFirmwareName;
    private int upgradeCount;

    private EmsDeviceSimulator(String mac, String name, int tid) {
        this.mac = mac;
        this.name = name;
        this.tid = tid;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    /**
     * The platform's BluetoothDevice for this address (one object per simulated device), or null
     * without a Bluetooth adapter. Under Robolectric its name is set through ShadowBluetoothDevice;
     * on a phone the platform reports whatever name it knows.
     */
    public synchronized BluetoothDevice getBluetoothDevice() {
        if (device == null) {
            BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
            if (adapter == null) return null;
            device = adapter.getRemoteDevice(mac);
            setShadowName(device, name);
        }
        return device;
    }

    private static void setShadowName(BluetoothDevice device, String name) {
        try {
            Class.forName("org.robolectric.shadows.ShadowBluetoothDevice");
            Object shadow = Class.forName("org.robolectric.shadow.api.Shadow")
                    .getMethod("extract", Object.class).invoke(null, device);
            shadow.getClass().getMethod("setName", String.class).invoke(shadow, name);
        } catch (ReflectiveOperationException | LinkageError ignored) {
            // not under Robolectric
        }
    }

    /** The open link, set by BleManager (null when not connected). */
    public synchronized BleBluetooth getLink() {
        return link;
    }

    /** Called by BleManager on connect (a link) and disconnect (null). A dropped link ends an update. */
    public synchronized void setLink(BleBluetooth link) {
        this.link = link;
        pending.reset();
        if (link == null) upgrading = false;
    }

    public synchronized boolean isConnected() {
        return link != null;
    }

    /** 1 started, 2 paused, 3 continued, 4 stopped (also before any command). */
    public synchronized int getStatus() {
        return status;
    }

    /** Output on: started or continued. */
    public synchronized boolean isRunning() {
        return status == STATUS_START || status == STATUS_CONTINUE;
    }

    /** Strength of channel 0..9 as last written (0 after stop). Single-channel: 6; zones: 7, 8, 9. */
    public synchronized int getStrength(int channel) {
        return strength[channel];
    }

    public synchronized int[] getStrengths() {
        return strength.clone();
    }

    /** Program (waveform) of the last command with parameters. */
    public synchronized int getProgram() {
        return program;
    }

    /** Seconds of output since the last start. */
    public synchronized int getRunSeconds() {
        long ms = runMillis + (runSince >= 0 ? SystemClock.uptimeMillis() - runSince : 0);
        return (int) (ms / 1000);
    }

    /** Control word of the last whole frame received, -1 before any. */
    public synchronized int getLastCommand() {
        return lastCommand;
    }

    public synchronized int getFramesReceived() {
        return framesReceived;
    }

    public synchronized boolean isUpgrading() {
        return upgrading;
    }

    /** The file of the last finished update (its size as block 0 gave it), or null. */
    public synchronized byte[] getReceivedFirmware() {
        return receivedFirmware == null ? null : receivedFirmware.clone();
    }

    public synchronized String getReceivedFirmwareName() {
        return receivedFirmwareName;
    }

    public synchronized int getUpgradeCount() {
        return upgradeCount;
    }

    /**
     * One written piece. Returns the whole frames to notify in answer (often none: the frame is not
     * complete yet).
     */
    public synchronized List<byte[]> onWrite(byte[] piece) {
        pending.write(piece, 0, piece.length);
        byte[] buf = pending.toByteArray();
        if (buf.length >= 2 && (buf[0] != (byte) 0xD5 || buf[1] != (byte) 0xC8)) {
            pending.reset();
            return Collections.emptyList();
        }
        if (buf.length < 4) return Collections.emptyList();
        int expected = u16(buf, 2) + 4;
        if (buf.length < expected) return Collections.emptyList();
        pending.reset();
        return onFrame(Arrays.copyOf(buf, expected));
    }

    private List<byte[]> onFrame(byte[] frame) {
        if (frame.length < 12) return Collections.emptyList();
        int crc = crc(frame, frame.length - 2, 0xFFFF);
        boolean crcOk = crc == u16(frame, frame.length - 2);
        int seq = frame[4] & 0xFF;
        if (!crcOk) {
            return upgrading ? reply(seq, NAK) : Collections.<byte[]>emptyList();
        }
        framesReceived++;
        int ctrl = u16(frame, 8);
        lastCommand = ctrl;
        byte[] params = Arrays.copyOfRange(frame, 10, frame.length - 2);
        if (ctrl == CTRL_UPGRADE) return onUpgrade(seq, params);
        switch (ctrl) {
            case STATUS_START:
                runMillis = 0;
                runSince = SystemClock.uptimeMillis();
                setParams(params);
                status = ctrl;
                break;
            case STATUS_CONTINUE:
                if (runSince < 0) runSince = SystemClock.uptimeMillis();
                setParams(params);
                status = ctrl;
                break;
            case STATUS_PAUSE:
                pauseClock();
                setParams(params);
                status = ctrl;
                break;
            case STATUS_STOP:
                pauseClock();
                runMillis = 0;
                Arrays.fill(strength, 0);
                status = ctrl;
                break;
            default:
                // query (6) and anything else: report the state
                break;
        }
        return Collections.singletonList(stateFrame(seq));
    }

    private void pauseClock() {
        if (runSince >= 0) {
            runMillis += SystemClock.uptimeMillis() - runSince;
            runSince = -1;
        }
    }

    private void setParams(byte[] p) {
        if (p.length < PARAMS) return;
        // p[0..1] tid and p[2] pow are the app's; the device keeps its own
        program = p[3] & 0xFF;
        trainingTime = u16(p, 4);
        intr = p[8] & 0xFF;
        pas = p[9] & 0xFF;
        incr = p[10] & 0xFF;
        wdth = p[11] & 0xFF;
        freq = p[12] & 0xFF;
        for (int i = 0; i < 10; i++) {
            mce[i] = p[13 + 3 * i] & 0xFF;
            strength[i] = p[14 + 3 * i] & 0xFF;
        }
    }

    private byte[] stateFrame(int seq) {
        byte[] p = new byte[PARAMS];
        p[0] = (byte) (tid >> 8);
        p[1] = (byte) tid;
        p[2] = (byte) batteryLevel;
        p[3] = (byte) program;
        p[4] = (byte) (trainingTime >> 8);
        p[5] = (byte) trainingTime;
        int stm = getRunSeconds();
        p[6] = (byte) (stm >> 8);
        p[7] = (byte) stm;
        p[8] = (byte) intr;
        p[9] = (byte) pas;
        p[10] = (byte) incr;
        p[11] = (byte) wdth;
        p[12] = (byte) freq;
        boolean on = isRunning();
        for (int i = 0; i < 10; i++) {
            p[13 + 3 * i] = (byte) mce[i];
            p[14 + 3 * i] = (byte) strength[i];
            p[15 + 3 * i] = (byte) (on && strength[i] > 0 ? 1 : 0);
        }
        return frame(seq, status, p);
    }

    private List<byte[]> onUpgrade(int seq, byte[] p) {
        if (p.length == 0) return reply(seq, NAK);
        if (p[0] == HELLO) {
            upgrading = true;
            fileOpen = false;
            endExpected = false;
            eotCount = 0;
            image.reset();
            return reply(seq, C);
        }
        if (!upgrading) return reply(seq, NAK);
        if (p[0] == EOT && p.length == 1 && fileOpen) {
            if (++eotCount == 1) return reply(seq, NAK);
            fileOpen = false;
            endExpected = true;
            return reply(seq, ACK, C);
        }
        int size = p[0] == STX ? 1024 : p[0] == SOH ? 128 : -1;
        if (size < 0 || p.length != 3 + size + 2 || (byte) ~p[1] != p[2]
                || crc(Arrays.copyOfRange(p, 3, 3 + size), size, 0) != u16(p, 3 + size)) {
            return reply(seq, NAK);
        }
        int block = p[1] & 0xFF;
        if (fileOpen) {
            if (block == (expectedBlock & 0xFF)) {
                int take = Math.min(size, upgradeSize - image.size());
                if (take > 0) image.write(p, 3, take);
                expectedBlock++;
                return reply(seq, ACK);
            }
            // the previous block again: its ACK was lost
            if (block == 0 && expectedBlock == 1) return reply(seq, ACK, C);
            if (block == ((expectedBlock - 1) & 0xFF)) return reply(seq, ACK);
            return reply(seq, NAK);
        }
        if (block != 0) return reply(seq, NAK);
        if (p[3] == 0) {
            // empty block 0: end of the session
            if (endExpected) {
                receivedFirmware = image.toByteArray();
                receivedFirmwareName = upgradeName;
                upgradeCount++;
            }
            upgrading = false;
            endExpected = false;
            return reply(seq, ACK);
        }
        int nameEnd = 3;
        while (nameEnd < 3 + size && p[nameEnd] != 0) nameEnd++;
        int sizeEnd = nameEnd + 1;
        while (sizeEnd < 3 + size && p[sizeEnd] >= '0' && p[sizeEnd] <= '9') sizeEnd++;
        if (sizeEnd == nameEnd + 1) return reply(seq, NAK);
        upgradeName = new String(p, 3, nameEnd - 3, StandardCharsets.US_ASCII);
        upgradeSize = Integer.parseInt(new String(p, nameEnd + 1, sizeEnd - nameEnd - 1, StandardCharsets.US_ASCII));
        image.reset();
        expectedBlock = 1;
        eotCount = 0;
        fileOpen = true;
        return reply(seq, ACK, C);
    }

    /** One 13-byte update answer frame for each byte. */
    private List<byte[]> reply(int seq, byte... answers) {
        List<byte[]> frames = new ArrayList<>();
        for (byte b : answers) frames.add(frame(seq, CTRL_UPGRADE, new byte[]{b}));
        return frames;
    }

    private static byte[] frame(int seq, int ctrl, byte[] params) {
        byte[] f = new byte[params.length + 12];
        f[0] = (byte) 0xD5;
        f[1] = (byte) 0xC8;
        int len = f.length - 4;
        f[2] = (byte) (len >> 8);
        f[3] = (byte) len;
        f[4] = (byte) seq;
        String[] parts = firmwareVersion.split("\\.");
        for (int i = 0; i < 3 && i < parts.length; i++) {
            f[5 + i] = (byte) Integer.parseInt(parts[i].trim());
        }
        f[8] = (byte) (ctrl >> 8);
        f[9] = (byte) ctrl;
        System.arraycopy(params, 0, f, 10, params.length);
        int crc = crc(f, f.length - 2, 0xFFFF);
        f[f.length - 2] = (byte) (crc >> 8);
        f[f.length - 1] = (byte) crc;
        return f;
    }

    /** CRC with poly 0x1021, no reflection: init 0xFFFF is CCITT-FALSE (frames), 0 is XMODEM (blocks). */
    private static int crc(byte[] data, int length, int init) {
        int crc = init;
        for (int i = 0; i < length; i++) {
            crc ^= (data[i] & 0xFF) << 8;
            for (int k = 0; k < 8; k++) {
                crc = (crc & 0x8000) != 0 ? (crc << 1) ^ 0x1021 : crc << 1;
            }
            crc &= 0xFFFF;
        }
        return crc;
    }

    private static int u16(byte[] b, int at) {
        return ((b[at] & 0xFF) << 8) | (b[at + 1] & 0xFF);
    }
}
