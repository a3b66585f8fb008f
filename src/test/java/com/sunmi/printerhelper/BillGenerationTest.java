/*
 * Tests the billing screen end to end against the test backend: loading a customer, refusing bad
 * readings, a failed load, an unknown customer, and printing the receipt on either the built-in or
 * a Bluetooth printer. Each test signs in first. open stores a customer ID and waits for the
 * screen's loading dialog to close, and bill types a reading and waits for the reply's dialog. The
 * built-in printer's output is read from the printed list, and the Bluetooth bytes from a captured
 * socket stream.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.customDialogText;
import static com.sunmi.printerhelper.AppRule.runUntil;
import static com.sunmi.printerhelper.AppRule.signIn;
import static com.sunmi.printerhelper.AppRule.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.sunmi.printerhelper.utils.BluetoothUtil;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.PipedOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import printer.PrinterService;

@RunWith(RobolectricTestRunner.class)
public class BillGenerationTest {
    @Rule
    public final AppRule app = new AppRule();
    /**
     * Entries for what the built-in printer service printed; logIn clears it so each test sees
     * only its own prints.
     */
    private final List<String> printed = PrinterService.bind(null).printed();

    @Before
    public void logIn() {
        printed.clear();
        signIn("axmed", "axmed123");
    }

    @After
    public void builtInPrinter() {
        // isBlueToothPrinter is static, so a test that sets it would otherwise send later tests'
        // receipts to Bluetooth.
        BluetoothUtil.isBlueToothPrinter = false;
    }

    /** Opens BillGeneration for the customer, as a tapped search result does, and waits for its data. */
    private static BillGeneration open(String custID) {
        // The screen is built with no extras, so the customer it loads is the one stored here
        // first.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putCustID(custID);
        BillGeneration screen = Robolectric.buildActivity(BillGeneration.class).setup().get();
        // The dialog field holds the screen's loading dialog; once it is hidden, the customer's
        // data or an error has arrived.
        runUntil(() -> !screen.dialog.isShowing());
        return screen;
    }

    /** Types the reading, bills it and waits for the reply's dialog. */
    private static AlertDialog bill(BillGeneration screen, String reading) {
        // Remembers the latest alert dialog so the wait below ends only on a new one, not on one
        // left from an earlier bill.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((TextView) screen.findViewById(R.id.txCurrentRead)).setText(reading);
        screen.findViewById(R.id.btnDallac).performClick();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != before && !screen.dialog.isShowing());
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void billsAReadingAndPrintsItsReceipt() {
        BillGeneration screen = open("1001");
        assertEquals("501", text(screen, R.id.txSQN));
        assertEquals("Cabdi Maxamed", text(screen, R.id.txCustName));
        assertEquals("100", text(screen, R.id.txLastRead));
        assertEquals("0.5", text(screen, R.id.txRate));
        assertEquals("$12.5", text(screen, R.id.txBalance));
        assertEquals("MTR-7001", text(screen, R.id.txMeterSerialNo));

        AlertDialog done = bill(screen, "120");
        // Worked numbers: usage is 120 − 100 = 20.0, and the total is 20.0 × 0.5 = $10.0.
        assertEquals("20.0", text(screen, R.id.txUsage));
        assertEquals("$10.0", text(screen, R.id.txTotalBill));
        assertEquals("Cabdi Maxamed waxaad ku dallacday $10.0", shadowOf(done).getMessage().toString());

        // Pressing OK finishes the screen and prints the receipt, which the idle below lets run.
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // Three prints in order: a bitmap, the receipt text starting in bold, and a paper feed.
        assertEquals(3, printed.size());
        assertEquals("bitmap 96x48 orientation=2", printed.get(0));
        String receipt = printed.get(1);
        assertTrue(receipt.startsWith("text size=24.0 bold=true underline=false\n"));
        for (String part : new String[]{"SHIRKADDA BIYAHA HODAN", "INVOICE", "Cabdi Maxamed", "$12.5", "MTR-7001",
                "Akhris hore", "100", "Akhris dambe", "120", "Isticmaalka", "20.0", "Qiimaha", "0.5", "Lacagta", "$10.0"}) {
            assertTrue(part, receipt.contains(part));
        }
        assertEquals("feed", printed.get(2));

        // Reopening the customer shows the billed reading as the last one and the balance grown by
        // the bill: 12.5 + 10.0 = 22.5.
        BillGeneration again = open("1001");
        assertEquals("120", text(again, R.id.txLastRead));
        assertEquals("$22.5", text(again, R.id.txBalance));
        // A second bill for the same customer gets a different message from the backend than the
        // first.
        assertEquals("Horay ayaa looku dallacay", shadowOf(bill(again, "130")).getMessage().toString());
    }

    @Test
    public void readingsThatAreEmptyOrNotAboveTheLastAreRefused() {
        BillGeneration screen = open("1001");
        // Kept so the check below shows that neither refused click replaced the dialog.
        Object loading = screen.dialog;
        screen.findViewById(R.id.btnDallac).performClick();
        // An empty reading is refused first; a reading of 100, equal to the last one, is refused
        // too, since it must be strictly greater.
        assertEquals("Fadlan Akhris dambe geli", ShadowToast.getTextOfLatestToast());
        ((TextView) screen.findViewById(R.id.txCurrentRead)).setText("100");
        screen.findViewById(R.id.btnDallac).performClick();
        assertEquals("Akhris dambe waa in uu ka waynaadaa akhris hore", ShadowToast.getTextOfLatestToast());
        assertSame(loading, screen.dialog);
    }

    @Test
    public void aFailedLoadLeavesNothingToBill() {
        // Stopping the backend before open makes the customer load fail.
        app.backend.stop();
        BillGeneration screen = open("1001");
        assertEquals("Connection Error", customDialogText());
        Object loading = screen.dialog;
        ((TextView) screen.findViewById(R.id.txCurrentRead)).setText("120");
        screen.findViewById(R.id.btnDallac).performClick();
        // Billing after a failed load leaves the dialog untouched.
        assertSame(loading, screen.dialog);
    }

    @Test
    public void unknownCustomerShowsNotFound() {
        BillGeneration screen = open("9999");
        // An unknown ID shows the not-found layout and hides the billing form.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.LayoutNotFound).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.linearDalacaadCusub).getVisibility());
    }

    @Test
    public void bluetoothPrinterGetsTheReceiptBehindItsCommands() throws Exception {
        // The permission, an enabled adapter and exactly one bonded device let BluetoothUtil pick
        // that device as the printer.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:AA:BB:CC");
        shadowOf(adapter).setBondedDevices(Set.of(printer));
        ByteArrayOutputStream sent = new ByteArrayOutputStream();
        // Writes to the device's RFCOMM socket land in sent, so the test sees the exact bytes sent
        // to the printer.
        shadowOf(printer.createRfcommSocketToServiceRecord(UUID.randomUUID())).setOutputStream(new PipedOutputStream() {
            @Override
            public void write(byte[] bytes, int offset, int length) {
                sent.write(bytes, offset, length);
            }
        });
        // Routes the receipt to Bluetooth instead of the built-in printer; builtInPrinter resets
        // it.
        BluetoothUtil.isBlueToothPrinter = true;

        BillGeneration screen = open("1002");
        bill(screen, "250").getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        byte[] bytes = sent.toByteArray();
        // Bold on, underline off, multi-byte mode, code system 0; then the text and three line feeds.
        byte[] commands = {0x1B, 'E', 1, 0x1B, '-', 0, 0x1C, '&', 0x1C, 'C', 0};
        assertArrayEquals(commands, Arrays.copyOf(bytes, commands.length));
        // The text lies between the 11 command bytes and the 3 trailing feeds, so its length is
        // the total minus 14.
        String text = new String(bytes, commands.length, bytes.length - commands.length - 3, "KSC5601");
        assertTrue(text.contains("Hodan Yuusuf") && text.contains("250") && text.contains("$5.0"));
        assertArrayEquals(new byte[]{'\n', '\n', '\n'}, Arrays.copyOfRange(bytes, bytes.length - 3, bytes.length));
        // Nothing reaches the built-in printer while the Bluetooth flag is set.
        assertTrue(printed.isEmpty());
    }
}
