/*
 * Handles sign-in: after both fields pass validation, the username and password are posted to
 * ChechUserLogin. The asynchronous callback saves every value the server returns into
 * PreferenceHelper, which later screens read for collector, zone and database details. It then
 * opens MainActivity if the message contains "Success", or otherwise shows the server's message.
 * The progress dialog shown before the request is dismissed on every callback path.
 */
package com.sunmi.printerhelper;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.AppLog;
import com.sunmi.printerhelper.classes.Get_ChechUserLogin;
import com.sunmi.printerhelper.classes.Return_Get_ChechUserLogin;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPage extends AppCompatActivity {
        private final int REQUEST_CODE = 1001;

        TextView name, Pass;
        Button btnLogin, btnchangepass;
        ProgressDialog dialog;



        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_login_page);

            name = findViewById(R.id.txtUsername);
            Pass = findViewById(R.id.txtPass);
            btnLogin = findViewById(R.id.btnLogin);
            ///////// BtnLogin Action////////////////

            btnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // The request is sent only when validateFields finds both fields filled.
                        // An exception while starting it is shown as a long toast.
                        if (validateFields()) {
                             chechUserLogin(name.getText().toString(), Pass.getText().toString());
                        }
                    }
                    catch (Exception ex) {
                        Toast.makeText(LoginPage.this, "Error"+ex, Toast.LENGTH_LONG).show();

                    }
                }
            });
        }// End OnCreate()
        public void chechUserLogin(String name, String pass) {
        dialog = ProgressDialog.show(LoginPage.this, "Please wait ...", "Loading ...", true);
        // The credentials are sent exactly as typed, without trimming.
        final Get_ChechUserLogin post = new Get_ChechUserLogin(name, pass);
        ApiService api = ApiClient.getClient().create(ApiService.class);
        Call<Return_Get_ChechUserLogin> call = api.ChechUserLogin(post);

        call.enqueue(new Callback<Return_Get_ChechUserLogin>() {
            @Override
            public void onResponse(Call<Return_Get_ChechUserLogin> call, Response<Return_Get_ChechUserLogin> response) {
                // Only the HTTP status is checked here. A null body makes getD() throw inside the
                // try, and the exception text is then shown as a toast.
                if (response.isSuccessful()) {

                    try {
                        Return_Get_ChechUserLogin.Data result = response.body().getD();

                        String CollectorName = result.getCollectorName();

                        // All returned values are written before msg is checked, so they are
                        // stored whether or not the login succeeds. DalacaadFragment later reads
                        // CollectorID and DbName, and DisplayCustomer reads ZonID and DbName.
                        PreferenceHelper.getInstance(LoginPage.this).putphone(result.getUserName());

                        String msg = result.getMsg();

                        PreferenceHelper.getInstance(LoginPage.this).putZonID(result.getZoneID());
                        PreferenceHelper.getInstance(LoginPage.this).putCollectorID(result.getCollectorID());
                        PreferenceHelper.getInstance(LoginPage.this).putCompanyAddress(result.getCompanyAddress());
                        PreferenceHelper.getInstance(LoginPage.this).putCompanyLogo(result.getCompanyLogo());
                        PreferenceHelper.getInstance(LoginPage.this).putCompanyName(result.getCompanyName());
                        PreferenceHelper.getInstance(LoginPage.this).putBranchName(result.getBranchName());
                        PreferenceHelper.getInstance(LoginPage.this).putZoneName(result.getZoneName());
                        PreferenceHelper.getInstance(LoginPage.this).putAllCusts(result.getAllCusts());
                        PreferenceHelper.getInstance(LoginPage.this).putActiveCusts(result.getActiveCusts());
                        PreferenceHelper.getInstance(LoginPage.this).putInActiveCusts(result.getInActiveCusts());
                        PreferenceHelper.getInstance(LoginPage.this).putCollectorName(result.getCollectorName());
                        PreferenceHelper.getInstance(LoginPage.this).putDbName(result.getDbName());

                         // Case-sensitive substring test: "Login Success" passes but "success"
                         // does not. A null msg throws and is handled by the catch.
                         if (msg.contains("Success")) {
                            dialog.dismiss();
                            Toast.makeText(LoginPage.this, " Soo dhawoow " + CollectorName, Toast.LENGTH_SHORT).show();
                            Intent myIntent = new Intent(getApplicationContext(), MainActivity.class);
                            startActivity(myIntent);
                            // Finishing removes this screen from the back stack, so pressing back
                            // in MainActivity does not return to it.
                            finish();
                            clsconrols();

                        } else {
                            dialog.dismiss();
                            Toast.makeText(LoginPage.this, "" + msg, Toast.LENGTH_LONG).show();
                        }

                    } catch (Exception ex) {
                        dialog.dismiss();
                        AppLog.Log("ex", "" + ex);
                        Toast.makeText(LoginPage.this, " ex " + ex, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    // Reached on a non-2xx status. A fixed toast is shown and no preferences are
                    // written.
                    dialog.dismiss();
                    Toast.makeText(LoginPage.this, " Fadlan iska hubi aqoonsigaada ", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<Return_Get_ChechUserLogin> call, Throwable t) {
                // The failure message is logged at debug level before the dialog is closed.
                Log.d("mmmmmmmmmmmmm",""+t.getLocalizedMessage());
                dialog.dismiss();
                Toast.makeText(LoginPage.this, "Connection Error ",  Toast.LENGTH_SHORT).show();
            }
        });
    }
        public void clsconrols() {
            name.setText("");
            Pass.setText("");


        }
        /**
         * Both checks always run. If both fields are empty, the password message wins and focus
         * ends on Pass, because both are assigned last. Returns true only when both fields are
         * non-empty.
         */
        private boolean validateFields() {

            String errorMessage = null;
            View focusView = null;

            if (TextUtils.isEmpty(name.getText().toString())) {
                errorMessage = getString(R.string.text_error_name);
                focusView = name;
                focusView.requestFocus();
            }
            if (TextUtils.isEmpty(Pass.getText().toString())) {

                errorMessage = getString(R.string.text_error_pass);
                focusView = Pass;
                focusView.requestFocus();
            }

            if (errorMessage != null) {

                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }
}
