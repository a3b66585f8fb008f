/*
 * Tests the zone totals screen that MainActivity shows first: the totals for the signed-in
 * collector, the button that opens the customer search, and three ways the load can fail.
 * assertMessage opens MainActivity once a failure is set up and waits for the alert dialog with
 * the expected text. It then checks that the totals body stayed hidden.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.runUntil;
import static com.sunmi.printerhelper.AppRule.signIn;
import static com.sunmi.printerhelper.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class DalacaadFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    @Test
    public void showsTheZoneTotalsAndHaddaDallacOpensTheSearch() {
        signIn("axmed", "axmed123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The body turns visible only once the totals arrive, so this waits for the reply.
        runUntil(() -> main.findViewById(R.id.linearBodyData).getVisibility() == View.VISIBLE);
        assertEquals("0", text(main, R.id.txintaldacay));
        assertEquals("3", text(main, R.id.txintadhiman));
        assertEquals("4", text(main, R.id.txzonekaadakujirta));

        // haddaDallac replaces the totals with RaadiFragment in the same frame; the idle runs that
        // transaction.
        main.findViewById(R.id.haddaDallac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelayout_id) instanceof RaadiFragment);
    }

    /** Opens MainActivity and waits for the totals screen's dialog with the message. */
    private static void assertMessage(String message) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && message.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.linearBodyData).getVisibility());
    }

    @Test
    public void unknownCollectorShowsHistoryNotFound() {
        signIn("axmed", "axmed123");
        // Overrides the collector ID stored at sign-in, so the request names a collector the
        // backend does not know.
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putCollectorID("99");
        assertMessage("History Not Found");
    }

    @Test
    public void aRowWithoutTotalsShowsHistoryNotFound() throws IOException {
        signIn("axmed", "axmed123");
        // Every request now gets one row with no fields, so there are no totals to show.
        app.replyWith("{\"d\":[{}]}");
        assertMessage("History Not Found");
    }

    @Test
    public void stoppedBackendShowsConnectionError() {
        signIn("axmed", "axmed123");
        // Stopped after sign-in, since sign-in itself needs the backend.
        app.backend.stop();
        assertMessage("Connection Error");
    }
}
