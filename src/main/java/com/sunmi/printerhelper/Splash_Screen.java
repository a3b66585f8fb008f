/*
 * Entry screen that routes the user by connectivity and stored login data. If any network is
 * connected, a background thread waits one second. It then opens MainActivity when a stored phone
 * exists and LoginPage when it does not, finishing the splash screen either way. With no
 * connection, an alert is shown whose OK button ends the process. The stored phone therefore acts
 * as the marker of a logged-in user.
 */
package com.sunmi.printerhelper;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.sunmi.printerhelper.utils.PreferenceHelper;

public class Splash_Screen extends AppCompatActivity {

    @Override
     protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash__screen);
        // Connectivity is checked only once, at creation.
        if (isWorkingInternetPersent())
            splashscrean();
        else
            showAlertDialog(Splash_Screen.this, "Internet Connection", "You don't have internet connection", false);
    }
    public void splashscrean(){
        Thread splashTrend= new Thread()
        {
            public void run()
            {
                try
                {
                    // The one-second wait runs on the background thread, so the splash layout
                    // stays drawn while it passes.
                    sleep(1000);
                    // EmpID only feeds the log lines, where its value marks which branch ran.
                    String EmpID="99";
                    Log.d("Exception11",EmpID);
                    if (!PreferenceHelper.getInstance(Splash_Screen.this).getphone().isEmpty())
                    {
                        EmpID ="22";
                        Log.d("EmpID11",EmpID);
                        Intent intent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(intent);
                        // Finishing the splash screen keeps the back button from returning to it.
                        Splash_Screen.this.finish();
                    }
                    else{
                        EmpID="11";
                        Log.d("EmpID11",EmpID);
                        Intent intent = new Intent(getApplicationContext(), LoginPage.class);
                        startActivity(intent);
                        Splash_Screen.this.finish();
                    }

                }
                catch(InterruptedException e)
                {
                    e.printStackTrace();
                }
            }
        };

        splashTrend.start();
    }

    /**
     * Returns true at the first network whose state is CONNECTED. It returns false when the
     * service or the array is null, or when no network is connected.
     */
    public boolean isWorkingInternetPersent() {
        ConnectivityManager connectivity = (ConnectivityManager) this.getBaseContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo[] info = connectivity.getAllNetworkInfo();
            if (info != null) {
                for (int i = 0; i < info.length; i++) {
                    if (info[i].getState() == NetworkInfo.State.CONNECTED) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
    public void showAlertDialog(Context context, String title, String message, Boolean status) {
        AlertDialog alertDialog = new AlertDialog.Builder(context).create();
        // Setting Dialog Title
        alertDialog.setTitle(title);
        // Setting Dialog Message
        alertDialog.setMessage(message);

        // Setting OK Button
        alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Splash_Screen.this.finish();
                // System.exit(0) ends the whole process after the activity is finished, so the app
                // closes instead of going back to an earlier screen.
                System.exit(0);
            }
        });

        // Showing Alert Message
        alertDialog.show();
    }
}
