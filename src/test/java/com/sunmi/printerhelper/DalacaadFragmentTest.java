package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.runUntil;
import static com.sunmi.printerhelper.AppRule.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class DalacaadFragmentTest {
    @Rule
    public final AppRule app = new AppRule();

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheZoneTotalsAndHaddaDallacOpensTheSearch() {
        signIn("axmed", "axmed123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> main.findViewById(R.id.linearBodyData).getVisibility() == View.VISIBLE);
        assertEquals("0", text(main, R.id.txintaldacay));
        assertEquals("3", text(main, R.id.txintadhiman));
        assertEquals("4", text(main, R.id.txzonekaadakujirta));

        main.findViewById(R.id.haddaDallac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.framelayout_id) instanceof RaadiFragment);
    }

    @Test
    public void stoppedBackendShowsConnectionError() {
        signIn("axmed", "axmed123");
        app.backend.stop();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && "Connection Error".equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()));
        assertEquals(View.GONE, main.findViewById(R.id.linearBodyData).getVisibility());
    }
}
