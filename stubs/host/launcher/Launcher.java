/*
 * The Android host here, in place of a device: starts the app from the launcher that its manifest
 * names, under Robolectric and against the backend stand-in (on -Dbackend.port, or a free port),
 * then follows each screen that the app opens and prints what it shows. With -Duser and -Dpassword
 * it logs in on LoginPage as a collector would.
 */
package launcher;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sunmi.printerhelper.LoginPage;
import com.sunmi.printerhelper.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() throws Exception {
        BackendServer backend = BackendServer.start(Integer.getInteger("backend.port", 0)).useAsProxy();
        System.out.println("Backend stand-in on port " + backend.port());
        try {
            Application app = RuntimeEnvironment.getApplication();
            Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            while (intent != null) {
                Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
                Activity screen = Robolectric.buildActivity(type, intent).setup().get();
                if (screen instanceof LoginPage && System.getProperty("user") != null) {
                    ((TextView) screen.findViewById(R.id.txtUsername)).setText(System.getProperty("user"));
                    ((TextView) screen.findViewById(R.id.txtPass)).setText(System.getProperty("password", ""));
                    screen.findViewById(R.id.btnLogin).performClick();
                }
                intent = nextScreen(app);
                System.out.println("== " + type.getSimpleName());
                print(screen.getWindow().getDecorView());
                if (ShadowToast.getTextOfLatestToast() != null) {
                    System.out.println("  (toast) " + ShadowToast.getTextOfLatestToast());
                    ShadowToast.reset();
                }
            }
        } finally {
            backend.stop();
        }
    }

    /** Runs the app for up to three seconds, until it opens another screen. */
    private static Intent nextScreen(Application app) throws InterruptedException {
        for (int i = 0; i < 300 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    /** Prints the text, or else the hint, of each visible TextView. */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            CharSequence text = textView.getText().length() > 0 ? textView.getText() : textView.getHint();
            if (text != null && text.length() > 0) {
                System.out.println("  " + text);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
