// The headset stand-in: a plain General (service 0xED01) or M31 (manufacturer 0x22EB, HBle) headset
// for the app's host (Robolectric's Bluetooth shadows). It serves the GATT service the app writes to
// and is notified from, keeps its own state, and answers each request in the app's frame layout
// (app.codec.ProtocolEncoder for General, app.protocol.HPacketBuilder for HBle) with data from that
// state. Hook it into a connection with service() and wrap(); the host's glue does that.
package headset;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/**
 * Simulates a Bluetooth LE headset over a GATT service holding one write and one notify
 * characteristic, both picked by kind in the constructor. wrap must run before any traffic: its
 * callback forwards connection, discovery, descriptor and MTU events to the app, keeps the latest
 * BluetoothGatt, and hands every written value to receive after passing the write result on.
 * receive appends each packet to one shared buffer and waits for a whole frame: the header (9
 * bytes General, 5 HBle), the big-endian length field's count of payload bytes, and one check
 * byte, so a General write with a 2-byte payload completes at 12 bytes. It then clears the buffer,
 * so bytes past that frame in the same write are dropped, records the frame in requests and,
 * unless silent, builds a reply from the public state fields. Replies come from general or hble,
 * which append the low byte of the sum of all bytes, and go out through notifyApp, which passes
 * the app the gatt those callbacks last saw.
 */
public final class Headset {
    public enum Kind { GENERAL, M31 }

    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    public static final UUID GENERAL_SERVICE = UUID.fromString("BA00D102-11E1-9B23-0001-5B00C0C1D6D6");
    public static final UUID GENERAL_WRITE = UUID.fromString("BA01D102-11E1-9B23-0001-5B00C0C1D6D6");
    public static final UUID GENERAL_NOTIFY = UUID.fromString("BA02D102-11E1-9B23-0001-5B00C0C1D6D6");
    public static final UUID HBLE_SERVICE = UUID.fromString("0000AE00-0000-1000-8000-00805F9B34FB");
    public static final UUID HBLE_WRITE = UUID.fromString("0000AE01-0000-1000-8000-00805F9B34FB");
    public static final UUID HBLE_NOTIFY = UUID.fromString("0000AE02-0000-1000-8000-00805F9B34FB");

    public final Kind kind;
    public final String mac;
    public final String name;

    // State.
    public int batteryLeft = 80;
    public int batteryRight = 70;
    public int batteryCase = 60;
    public int eqMode = 1;
    /** Gains in dB, -12..12. */
    public int[] eqBands = {0, 1, 2, 3, 4, 5, 6, -1, -2, -3};
    public boolean gameMode;
    /** General: function code per key and click type, left key first, single/double/triple/long. */
    public byte[] keys = {1, 2, 3, 4, 5, 6, 7, 8};
    /** M31: 8 entries of [side + 1, click type, function]. */
    public byte[] hbleKeys = {1, 1, 1, 1, 2, 2, 1, 3, 3, 1, 4, 4, 2, 1, 5, 2, 2, 6, 2, 3, 7, 2, 4, 8};
    public String firmware = "V1.2.3";
    public int[] version = {1, 2, 3};
    public int deviceType = 5;
    public int functionBits = 0b100111;
    public int noise = 30;
    /** When set, requests are taken but never answered. */
    public boolean silent;

    /** Every complete request frame received, in order. */
    public final List<byte[]> requests = new ArrayList<>();

    private final BluetoothGattService service;
    private final BluetoothGattCharacteristic notify;
    private final ByteArrayOutputStream incoming = new ByteArrayOutputStream();
    private BluetoothGattCallback app;
    private BluetoothGatt gatt;

    public Headset(Kind kind, String mac, String name) {
        this.kind = kind;
        this.mac = mac;
        this.name = name;
        boolean general = kind == Kind.GENERAL;
        service = new BluetoothGattService(general ? GENERAL_SERVICE : HBLE_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic write = new BluetoothGattCharacteristic(general ? GENERAL_WRITE : HBLE_WRITE,
                BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE);
        notify = new BluetoothGattCharacteristic(general ? GENERAL_NOTIFY : HBLE_NOTIFY,
                BluetoothGattCharacteristic.PROPERTY_NOTIFY, BluetoothGattCharacteristic.PERMISSION_READ);
        notify.addDescriptor(new BluetoothGattDescriptor(CLIENT_CHARACTERISTIC_CONFIG,
                BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
        service.addCharacteristic(write);
        service.addCharacteristic(notify);
    }

    public BluetoothGattService service() { return service; }

    public BluetoothGattCharacteristic notifyCharacteristic() { return notify; }

    /**
     * The advertising record: M31 puts manufacturer data with company 0x22EB (big-endian), product,
     * model, status and the address XOR 0xAD; General lists the 16-bit service 0xED01.
     */
    public byte[] scanRecord() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.write(nameBytes.length + 1);
        out.write(0x09);
        out.write(nameBytes, 0, nameBytes.length);
        if (kind == Kind.M31) {
            byte[] data = new byte[13];
            data[0] = 0x22;
            data[1] = (byte) 0xEB;
            data[3] = 0x31;
            data[5] = 0x01;
            String[] parts = mac.split(":");
            for (int i = 0; i < 6; i++) data[7 + i] = (byte) (Integer.parseInt(parts[i], 16) ^ 0xAD);
            out.write(data.length + 1);
            out.write(0xFF);
            out.write(data, 0, data.length);
        } else {
            out.write(3);
            out.write(0x03);
            out.write(0x01);
            out.write(0xED);
        }
        return out.toByteArray();
    }

    /** The app's GATT callback with this headset in between: writes reach the headset, replies come back as notifications. */
    public BluetoothGattCallback wrap(final BluetoothGattCallback appCallback) {
        app = appCallback;
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                gatt = g;
                app.onConnectionStateChange(g, status, newState);
            }

            @Override
            public void onServicesDiscovered(BluetoothGatt g, int status) { app.onServicesDiscovered(g, status); }

            @Override
            public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) { app.onDescriptorWrite(g, d, status); }

            @Override
            public void onMtuChanged(BluetoothGatt g, int mtu, int status) { app.onMtuChanged(g, mtu, status); }

            @Override
            public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                gatt = g;
                byte[] packet = c.getValue();
                app.onCharacteristicWrite(g, c, status);
                receive(packet);
            }
        };
    }

    /** Sends one notification to the app, as an unsolicited report or a malformed reply would come. */
    public void notifyApp(byte[] frame) {
        app.onCharacteristicChanged(gatt, notify, frame);
    }

    private void receive(byte[] packet) {
        incoming.write(packet, 0, packet.length);
        byte[] buffered = incoming.toByteArray();
        int headerLength = kind == Kind.GENERAL ? 9 : 5;
        if (buffered.length < headerLength) return;
        int n = kind == Kind.GENERAL ? u16(buffered, 7) : u16(buffered, 3);
        int total = headerLength + n + 1;
        if (buffered.length < total) return;
        incoming.reset();
        byte[] frame = Arrays.copyOf(buffered, total);
        requests.add(frame);
        if (silent) return;
        byte[] reply = kind == Kind.GENERAL
                ? answerGeneral(u16(frame, 4), Arrays.copyOfRange(frame, 9, 9 + n))
                : answerHBle(frame[1], Arrays.copyOfRange(frame, 5, 5 + n));
        if (reply != null) notifyApp(reply);
    }

    private byte[] answerGeneral(int code, byte[] p) {
        switch (code) {
            case 0x0104:
                return general(code, bytes(batteryLeft, batteryRight, batteryCase));
            case 0x0103: {
                ByteArrayOutputStream info = new ByteArrayOutputStream();
                info.write(version[0]);
                info.write(version[1]);
                info.write(version[2]);
                info.write(eqMode);
                info.write(gameMode ? 1 : 0);
                info.write(keys, 0, 8);
                info.write(text(firmware, 6), 0, 6);
                info.write(text("OK", 12), 0, 12);
                info.write(deviceType);
                info.write(0);
                info.write(text("SN0001", 6), 0, 6);
                info.write(0);
                return general(code, info.toByteArray());
            }
            case 0x0109:
                return general(code, bytes(functionBits));
            case 0x010A:
                return general(code, bytes(noise));
            case 0x0107: {
                byte[] gains = new byte[10];
                for (int i = 0; i < 10; i++) gains[i] = (byte) ((eqBands[i] + 12) * 10);
                return general(code, gains);
            }
            case 0x0302:
                return general(code, bytes(gameMode ? 1 : 0));
            case 0x0201:
                gameMode = p.length == 0 ? !gameMode : p[0] == 1;
                return general(code, bytes(gameMode ? 1 : 0));
            case 0x0202:
                keys[p[0] * 4 + p[1]] = p[2];
                return general(code, p);
            case 0x0203:
                eqMode = p[0];
                return general(code, p);
            case 0x0204:
                for (int i = 0; i < 10; i++) eqBands[i] = (p[i] & 0xFF) / 10 - 12;
                return general(code, new byte[0]);
            case 0x0205:
                return null;
            default:
                return general(code, new byte[0]);
        }
    }

    private byte[] answerHBle(byte command, byte[] p) {
        switch (command) {
            case 1:
                return hble(command, bytes(batteryLeft, batteryRight));
            case 2:
                if (p.length > 0) eqMode = p[0];
                return hble(command, bytes(eqMode));
            case 11:
                if (p.length > 0) gameMode = p[0] == 1;
                return hble(command, bytes(gameMode ? 1 : 0));
            case 15:
                for (int i = 0; i < 24; i += 3) {
                    if (hbleKeys[i] == p[0] && hbleKeys[i + 1] == p[1]) hbleKeys[i + 2] = p[2];
                }
                return hble(command, hbleKeys);
            case 14:
                return hble(command, hbleKeys);
            default:
                return hble(command, new byte[0]);
        }
    }

    /** A General frame as app.codec.ProtocolEncoder lays it out. */
    public static byte[] general(int code, byte[] payload) {
        byte[] head = {(byte) 0xAA, 0x55, 0, 0, (byte) (code >> 8), (byte) code, 0, (byte) (payload.length >> 8), (byte) payload.length};
        return withCheck(concat(head, payload));
    }

    /** An HBle frame as app.protocol.HPacketBuilder lays it out. */
    public static byte[] hble(byte command, byte[] payload) {
        byte[] head = {0x5A, command, 0, (byte) (payload.length >> 8), (byte) payload.length};
        return withCheck(concat(head, payload));
    }

    private static byte[] withCheck(byte[] frame) {
        int sum = 0;
        for (byte b : frame) sum += b & 0xFF;
        return concat(frame, new byte[]{(byte) sum});
    }

    private static byte[] concat(byte[] a, byte[] b) {
        byte[] out = Arrays.copyOf(a, a.length + b.length);
        System.arraycopy(b, 0, out, a.length, b.length);
        return out;
    }

    private static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) out[i] = (byte) values[i];
        return out;
    }

    private static byte[] text(String s, int length) {
        return Arrays.copyOf(s.getBytes(StandardCharsets.UTF_8), length);
    }

    private static int u16(byte[] b, int at) {
        return (b[at] & 0xFF) << 8 | (b[at + 1] & 0xFF);
    }
}
