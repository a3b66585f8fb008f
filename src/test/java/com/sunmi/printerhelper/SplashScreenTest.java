/*
 * Starts the app the way a host does, from the launch intent the manifest names, and checks where
 * the splash screen sends the user. It goes to LoginPage when no phone is stored and to
 * MainActivity once one is. When the default network is marked inactive, no activity is queued and
 * an "Internet Connection" dialog shows instead.
 */
package com.sunmi.printerhelper;

import static com.sunmi.printerhelper.AppRule.nextStartedActivity;
import static com.sunmi.printerhelper.AppRule.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import org.robolectric.RuntimeEnvironment;

import com.sunmi.printerhelper.utils.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The launcher that the manifest names, started as the host starts it. */
    private void launch() throws Exception {
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Fails early if the manifest's launcher is not Splash_Screen, so later assertions really
        // test the splash.
        assertEquals(Splash_Screen.class.getName(), launcher.getComponent().getClassName());
        start(launcher);
    }

    @Test
    public void opensLoginPageWhenNoPhoneIsStoredAndMainActivityWhenOneIs() throws Exception {
        launch();
        assertEquals(LoginPage.class.getName(), nextStartedActivity().getComponent().getClassName());

        // The stored phone decides the route; the second launch in the same test sees it.
        PreferenceHelper.getInstance(context).putphone("axmed");
        launch();
        assertEquals(MainActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsInternetConnectionDialogWithoutNetwork() throws Exception {
        // Reports the default network as inactive, so the splash sees no connection.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setDefaultNetworkActive(false);
        launch();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Internet Connection", shadowOf(dialog).getTitle().toString());
        // A null next activity proves the splash stayed put behind the dialog.
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
    }
}
