/*
 * Tests the customer details screen: its fields for a stored customer ID, the button that starts
 * billing, a customer outside the signed-in zone, and an unreachable backend. open stores the
 * customer ID and builds the screen, which loads that customer from the backend.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.customDialogText;
import static com.sunmi.printerhelper.AppRule.nextStartedActivity;
import static com.sunmi.printerhelper.AppRule.runUntil;
import static com.sunmi.printerhelper.AppRule.signIn;
import static com.sunmi.printerhelper.AppRule.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DisplayCustomerTest {
    @Rule
    public final AppRule app = new AppRule();

    @Before
    public void logIn() {
        signIn("axmed", "axmed123");
    }

    /**
     * The ID is stored before the activity is built, since the screen gets no extras.
     */
    private static DisplayCustomer open(String custID) {
        PreferenceHelper.getInstance(RuntimeEnvironment.getApplication()).putCustID(custID);
        return Robolectric.buildActivity(DisplayCustomer.class).setup().get();
    }

    @Test
    public void showsTheStoredCustomerAndBillsIt() {
        DisplayCustomer screen = open("1001");
        // The ID field fills only once the reply is shown, so it marks the end of the load.
        runUntil(() -> !text(screen, R.id.txCustID).isEmpty());
        assertEquals("501", text(screen, R.id.txSQN));
        assertEquals("Cabdi Maxamed", text(screen, R.id.txCustName));
        assertEquals("100", text(screen, R.id.txLastRead));
        assertEquals("615550101", text(screen, R.id.txTel));
        assertEquals("0.5", text(screen, R.id.txZoneRate));
        assertEquals("$12.5", text(screen, R.id.txBalance));
        assertEquals("MTR-7001", text(screen, R.id.txWatchNo));
        assertEquals("Hodan", text(screen, R.id.txZoneName));

        screen.findViewById(R.id.btnBillGeneration).performClick();
        // The button starts BillGeneration, and the null check after it shows that nothing else
        // was started.
        assertEquals(BillGeneration.class.getName(), nextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }

    @Test
    public void customerOfAnotherZoneIsNotFound() {
        // Customer 2001 is not in the signed-in zone, so the screen reports no result and keeps
        // its details hidden.
        DisplayCustomer screen = open("2001");
        assertEquals("Waxba Lama helin", customDialogText());
        assertEquals(View.INVISIBLE, screen.findViewById(R.id.layout_display).getVisibility());
    }

    @Test
    public void stoppedBackendShowsConnectionErrorAndNothingIsBilled() {
        // logIn has already signed in, so only the customer load fails.
        app.backend.stop();
        DisplayCustomer screen = open("1001");
        assertEquals("Connection Error", customDialogText());
        // With no customer loaded, the bill button only toasts and starts no activity.
        screen.findViewById(R.id.btnBillGeneration).performClick();
        assertEquals(screen.getString(R.string.text_error_search1), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
