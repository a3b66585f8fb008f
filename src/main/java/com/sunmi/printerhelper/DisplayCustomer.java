/*
 * Shows one customer's details for the zone and customer IDs stored in preferences, and allows
 * bill generation only once those details have loaded. onCreate binds the views, reads both IDs
 * and calls DisplayCustomer. That method posts them with the database name and fills the text
 * views from the response. The button runs validateFields, which checks txtCustID and txtLastRead,
 * two of the views the response fills, before starting BillGeneration. Errors and empty results
 * are shown through the inner ViewDialog.
 */
package com.sunmi.printerhelper;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.AppLog;
import com.sunmi.printerhelper.classes.Get_DisplayCust;
import com.sunmi.printerhelper.classes.Return_DisplayCust;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DisplayCustomer extends AppCompatActivity {
    TextView txtSQN, txtCustID, txtCustName, txtLastRead, txtTel, txtZoneRate, txtBalance, txtWatchNo, txtZoneName,
            txtZoneRate2, txtStartDate, txtEndDate, txtJustified, txtLastBillDate, txtZone, txtAddress, txtBranchID, txtdate;
    Button btnBillGeneration;
        private final int REQUEST_CODE = 1001;
        List<Return_DisplayCust.Data> displayCust;
        LinearLayout layout_display;
        ProgressDialog dialog;
        /**
         * Inner-class instance bound to this activity. Each showDialog call builds a new Dialog.
         */
        ViewDialog alert = new ViewDialog();


        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_display_customer);

            txtSQN = findViewById(R.id.txSQN);
            txtCustID = findViewById(R.id.txCustID);
            txtCustName = findViewById(R.id.txCustName);
            txtLastRead = findViewById(R.id.txLastRead);
            txtTel = findViewById(R.id.txTel);
            txtZoneRate = findViewById(R.id.txZoneRate);
            txtBalance = findViewById(R.id.txBalance);
            txtWatchNo = findViewById(R.id.txWatchNo);
            txtZoneName = findViewById(R.id.txZoneName);
            layout_display = findViewById(R.id.layout_display);
            btnBillGeneration = findViewById(R.id.btnBillGeneration);

            // Both IDs must already be in preferences. The lookup runs on every onCreate, so it
            // also repeats when the activity is recreated, for example on rotation.
            String Zonid = PreferenceHelper.getInstance(DisplayCustomer.this).getZonID();
            String Custid = PreferenceHelper.getInstance(DisplayCustomer.this).getCustID();
            DisplayCustomer(Zonid,Custid);

            //////////////////BillGeneration//////////////////
            btnBillGeneration.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes only after a response has filled txtCustID and txtLastRead. A tap
                    // before the response arrives, or after an empty result, shows a toast
                    // instead.
                    if (validateFields()) {
                        Intent myIntent = new Intent(getApplicationContext(), BillGeneration.class);
                        // With CLEAR_TOP, if BillGeneration is already in the task, the activities
                        // above it are closed instead of a second copy being stacked.
                        myIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(myIntent);
                    }
                }
            });
            //////////////////End BillGeneration//////////////////
        } // end onCreate();
        public void DisplayCustomer(String zond_id, String cust_id) {
                // Opened before the call is queued; every branch of both callbacks dismisses it.
                dialog = ProgressDialog.show(DisplayCustomer.this, "Please wait ...", "Please wait ...", true);
                // The request carries the two IDs plus the database name that LoginPage stored.
                final Get_DisplayCust post = new Get_DisplayCust(zond_id,cust_id, PreferenceHelper.getInstance(this).getDbName());
                ApiService api = ApiClient.getClient().create(ApiService.class);
                Call<Return_DisplayCust> call = api.DisplayCustomer(post);
                call.enqueue(new Callback<Return_DisplayCust>() {
                    @Override
                    public void onResponse(Call<Return_DisplayCust> call, Response<Return_DisplayCust> response) {
                        if (response.isSuccessful() && response.body() != null) {
                            try {
                                List<Return_DisplayCust.Data> result = response.body().getD();
                                String SQN = "", CustID ="", CustName ="", LastRead = "", Tel = "", ZoneRate ="", Balance = "", WatchNo = "", ZoneName ="";
                                // Each iteration overwrites the locals, so with three entries the
                                // views show the third entry's values.
                                for (int i = 0; i < result.size(); i++) {
                                    SQN = result.get(i).getSQN();
                                    CustID = result.get(i).getCustID();
                                    CustName = result.get(i).getCustName();
                                    LastRead=  result.get(i).getLastRead();
                                    Tel = result.get(i).getTel();
                                    ZoneRate= result.get(i).getZoneRate();
                                    Balance = result.get(i).getBalance();
                                    WatchNo = result.get(i).getWatchNo();
                                    ZoneName = result.get(i).getZoneName();
                                }
                                // An empty list leaves CustID as "" and takes the else branch. A
                                // null CustID throws here and is handled by the catch.
                                if (!CustID.isEmpty()) {

                                    dialog.dismiss();
                                    txtSQN.setText(SQN);
                                    txtCustID.setText(CustID);
                                    txtCustName.setText(CustName);
                                    txtLastRead.setText(LastRead);
                                    txtTel.setText(Tel);
                                    txtZoneRate.setText(ZoneRate);
                                    // The balance is prefixed as text, so "12.50" is shown as
                                    // "$12.50".
                                    txtBalance.setText("$" + Balance);
                                    txtWatchNo.setText(WatchNo);
                                    txtZoneName.setText(ZoneName);
                                } else {
                                    dialog.dismiss();
                                    // INVISIBLE hides the details but keeps their layout space.
                                    layout_display.setVisibility(View.INVISIBLE);
                                    alert.showDialog(DisplayCustomer.this, "Waxba Lama helin");
                                }

                            } catch (Exception ex) {
                                // The exception is logged through AppLog before the generic
                                // message is shown.
                                dialog.dismiss();
                                AppLog.Log("ex", "" + ex);
                                alert.showDialog(DisplayCustomer.this, "Data Not Found");
                            }
                        } else {
                            // Covers a non-2xx status or an empty body.
                            dialog.dismiss();
                            alert.showDialog(DisplayCustomer.this, "Data Not Found");
                        }
                    }

                    @Override
                    public void onFailure(Call<Return_DisplayCust> call, Throwable t) {
                        dialog.dismiss();
                        alert.showDialog(DisplayCustomer.this, "Connection Error");
                    }
                });
            } // end POST

            /**
             * Both checks always run and share the same message. If both views are empty, focus
             * ends on txtLastRead because it is requested last. Returns true only when both views
             * are non-empty.
             */
            private boolean validateFields() {

            String errorMessage = null;
            View focusView = null;

            if (TextUtils.isEmpty(txtCustID.getText().toString())) {
                errorMessage = getString(R.string.text_error_search1);
                focusView = txtCustID;
                focusView.requestFocus();
            }

            if (TextUtils.isEmpty(txtLastRead.getText().toString())) {

                errorMessage = getString(R.string.text_error_search1);
                focusView = txtLastRead;
                focusView.requestFocus();
            }

            if (errorMessage != null) {

                Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show();
                return false;
            }
            return true;
        }

        /**
         * Custom message dialog that takes the activity explicitly. setCancelable(false) means
         * only its button dismisses it.
         */
        public class ViewDialog {

            public void showDialog(Activity activity, String  message) {
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dailogcustom);

            TextView txtmsg = dialog.findViewById(R.id.text_dialog);
            txtmsg.setText(message);
            Button dialogok = dialog.findViewById(R.id.btn_dialog);
            dialogok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });

            dialog.show();
        }


        }

}
