package com.sunmi.printerhelper.utils;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.util.Set;
import java.util.UUID;

/**
 * Sends bytes to the paired Bluetooth printer over an RFCOMM socket of the serial port profile.
 */
public class BluetoothUtil {
    /** Set when receipts go to a Bluetooth printer instead of the built-in one. */
    public static boolean isBlueToothPrinter = false;

    private static final UUID SERIAL_PORT_PROFILE = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
    private static BluetoothSocket socket;

    /** Writes the bytes to the printer, connecting to it on first use. */
    public static void sendData(byte[] bytes) throws IOException {
        if (socket == null) {
            socket = connect();
        }
        socket.getOutputStream().write(bytes);
    }

    private static BluetoothSocket connect() throws IOException {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || !adapter.isEnabled()) {
            throw new IOException("Bluetooth is off");
        }
        Set<BluetoothDevice> paired = adapter.getBondedDevices();
        if (paired == null || paired.isEmpty()) {
            throw new IOException("No paired Bluetooth printer");
        }
        BluetoothSocket printer = paired.iterator().next().createRfcommSocketToServiceRecord(SERIAL_PORT_PROFILE);
        printer.connect();
        return printer;
    }
}
