/*
 * Records a new meter reading for one customer, bills it through the web API and prints a receipt.
 * On creation it binds the printer service and asks the API for the customer stored in
 * preferences, filling the read-only fields. As the current reading is typed, usage and total are
 * recalculated from the loaded rate and last reading. The bill button checks that the new reading
 * exceeds the last one and posts the bill, and only a reply containing the success text opens the
 * dialog whose OK button prints the receipt and closes the screen. Printing downloads and caches
 * the company logo, then sends the receipt text either to the built-in printer service or as
 * ESC/POS bytes over Bluetooth.
 */
package com.sunmi.printerhelper;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.text.HtmlCompat;

import com.google.gson.Gson;
import com.sunmi.printerhelper.api.ApiClient;
import com.sunmi.printerhelper.api.ApiService;
import com.sunmi.printerhelper.classes.AppLog;
import com.sunmi.printerhelper.classes.Get_BillGeneration;
import com.sunmi.printerhelper.classes.Get_DisplayCust;
import com.sunmi.printerhelper.classes.Return_BillGeneration;
import com.sunmi.printerhelper.classes.Return_DisplayCust;
import com.sunmi.printerhelper.utils.BluetoothUtil;
import com.sunmi.printerhelper.utils.ESCUtil;
import com.sunmi.printerhelper.utils.PreferenceHelper;
import com.sunmi.printerhelper.utils.SunmiPrintHelper;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BillGeneration extends AppCompatActivity {
    /**
     * Holds whichever progress dialog was opened last; DisplayCustomer and BillGeneration both
     * assign it, and their callbacks dismiss it.
     */
    ProgressDialog dialog;
    Bitmap bitmap1 ;
    TextView txMeterSerialNo,txUsage,txTotalBill,txLastRead,txRate ,txtSQN,txtBalance;
    EditText txCurrentRead;
    TextView txCustID,txtTel,txtCustName;
    Button btnDallac;
    private LinearLayout linearDalacaadCusub, LayoutNotFound;
    String url;

    /**
     * Set by the customer lookup reply; Print reads this field rather than the name view for the
     * receipt's name row.
     */
    String CustName="";
    /**
     * Last total computed by the reading watcher; the bill button sends it as
     * String.valueOf(total), so 10.0 is posted as "10.0".
     */
    double total=0;
    /**
     * Shows lookup errors through a custom dialog instead of a toast.
     */
    ViewDialog alert = new ViewDialog();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bill_generation);
        // Binds the Sunmi printer service before any receipt can be printed.
        init();

        txMeterSerialNo = findViewById(R.id.txMeterSerialNo);
        txUsage = findViewById(R.id.txUsage);
        txRate = findViewById(R.id.txRate);
        txTotalBill = findViewById(R.id.txTotalBill);
        txCurrentRead = findViewById(R.id.txCurrentRead);
        txLastRead = findViewById(R.id.txLastRead);
        btnDallac = findViewById(R.id.btnDallac);
        txtSQN = findViewById(R.id.txSQN);
        txtBalance = findViewById(R.id.txBalance);
        txtCustName = findViewById(R.id.txCustName);
        linearDalacaadCusub = findViewById(R.id.linearDalacaadCusub);
        LayoutNotFound = findViewById(R.id.LayoutNotFound);

        // Selects the character set for Bluetooth printing: index 17 picks "KSC5601" from
        // mStrings, codeParse(17) gives code page 0, and because 17 is not below 17 the printer is
        // put in multi-byte mode.
        record = 17;
        // Bold is turned on over Bluetooth and passed as the bold flag to the built-in printer's
        // text call.
        isBold = true;
        isUnderLine = false;
        // Starts the asynchronous customer lookup; until it returns, rate and last reading are
        // empty, so the watcher below cannot compute and the bill button sends nothing.
        DisplayCustomer(PreferenceHelper.getInstance(this).getZonID(),PreferenceHelper.getInstance(this).getCustID());

        txCurrentRead.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                try {
                    double firstNum = Double.parseDouble(txRate.getText().toString());
                    double secondNum = Double.parseDouble(txLastRead.getText().toString());
                    double operationNum = Double.parseDouble(txCurrentRead.getText().toString());

                    // Example: rate 0.5, last read 100, current read 120 gives m3 20.0 and total
                    // 10.0, shown as "$10.0".
                    // Worked in decimal, so that a value such as 0.35 * 3 gives 1.05 and not
                    // 1.0499999999999998.
                    double m3 = BigDecimal.valueOf(operationNum).subtract(BigDecimal.valueOf(secondNum)).doubleValue();
                    double priceValue=BigDecimal.valueOf(firstNum).multiply(BigDecimal.valueOf(m3)).doubleValue();

                    total=priceValue;
                    // Usage is shown as a double's text, e.g. 20.0, and the bill request later
                    // sends that displayed text rather than the number.
                    txUsage.setText(""+m3);
                    txTotalBill.setText("$"+total);


                }catch (Exception e){
                    AppLog.Log("ex1",""+e);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        btnDallac.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(validateFields())
                {
                    // The last read stays empty when the customer did not load.
                    if(!txCurrentRead.getText().toString().isEmpty() && !txLastRead.getText().toString().isEmpty()) {
                        double lastread=Double.parseDouble(txCurrentRead.getText().toString());
                        double last=Double.parseDouble(txLastRead.getText().toString());
                        // The reading must be strictly greater: an equal or lower current reading
                        // only shows a toast and sends nothing, so a zero-usage bill is never
                        // posted from here.
                        if(lastread>last)
                        {
                            // Values travel as the views show them, so usage and rate go as text
                            // such as "20.0" and "0.5", while the total comes from the field.
                            BillGeneration(PreferenceHelper.getInstance(BillGeneration.this).getCustID(), txMeterSerialNo.getText().toString(),
                                    txLastRead.getText().toString(),txCurrentRead.getText().toString(),txUsage.getText().toString(),txRate.getText().toString(),
                                    String.valueOf(total));
                        }else
                        {
                            Toast.makeText(BillGeneration.this, "Akhris dambe waa in uu ka waynaadaa akhris hore", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        });
    }
    /**
     * Posts one bill and reports the server's verdict; Retrofit delivers these callbacks on the
     * main thread, so they update dialogs directly. TotalBill is final because the anonymous
     * callback reads it for the success message.
     */
    public void BillGeneration(final String CustID,String MeterSerialNo,final String LastRead,String CurrentRead,String Usage,String Rate,final String TotalBill)
    {
        dialog = ProgressDialog.show(BillGeneration.this,"Please wait ...", "Loading ...",true);
        // The request also carries the database name kept in preferences, as the customer lookup
        // does.
        Get_BillGeneration ps= new Get_BillGeneration(PreferenceHelper.getInstance(this).getDbName(),CustID,MeterSerialNo,LastRead,CurrentRead,Usage,Rate,TotalBill);
        Call<Return_BillGeneration> call = ApiClient.getClient().create(ApiService.class).getBillGeneration(ps);
        call.enqueue(new Callback<Return_BillGeneration>() {
            @Override
            public void onResponse(Call<Return_BillGeneration> call, Response<Return_BillGeneration> response) {
                try {
                    if (response.isSuccessful() && response.body() != null) {
                        AppLog.Log("Exception12", new Gson().toJson(response.body())+"1233333");
                        try {
                            // Only the last entry's pvno is kept as the result; an empty list
                            // leaves it "", which falls through to the generic branch and shows an
                            // empty message.
                            List<Return_BillGeneration.Data> bills = response.body().getD();
                            String Result = "" ;
                            for (int i = 0; i < bills.size(); i++){
                                Result=  bills.get(i).getPvno();
                            }
                            // Outcomes are told apart by substring, so any reply text containing
                            // the success phrase counts as billed.
                            if (Result.contains("Billed Successfully" ))
                            {
                                dialog.dismiss();
                                // Only this branch leads to printing, through the OK button of the
                                // success dialog.
                                showMessageSucc( "Waad ku Dallacday",txtCustName.getText().toString()+" waxaad ku dallacday $"+ TotalBill);
                            }
                            else if( Result.contains( "Error: Invalid Customer ID" ))
                            {
                                dialog.dismiss();
                                showMessage(" info","Error:  Customer kaan Lama yaqaano");
                            }
                            else{
                                dialog.dismiss(); showMessage(" info",""+Result);
                            }
                        } catch (Exception e) {
                            dialog.dismiss();
                            AppLog.Log("Exception11",""+e);
                            Toast.makeText(BillGeneration.this, " ex " + e, Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        dialog.dismiss();
                        showMessage(" information", "Horay ayaa looku dallacay");

                    }
                }
                catch (Exception e)
                {

                }
            }
            @Override
            public void onFailure(Call<Return_BillGeneration> call, Throwable t) {
                // Network and conversion failures end here; nothing is retried.
                dialog.dismiss();
                showMessage(" information", "Connection Error");
            }
        });
    }
    public void showMessage(String title , String message)
    {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this) ;
            builder.setTitle(title) ;
            builder.setMessage(message) ;
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    dialogInterface.dismiss();
                }
            });
            builder.show() ;
        }
        catch (Exception e)
        {

        }
    }
    /**
     * The success dialog cannot be cancelled, so the only way out is OK, which prints the receipt
     * and then leaves the screen.
     */
    public void showMessageSucc( String title , String message)
    {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setCancelable(false);
            builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // Receipt values are read from the views at this moment, so balance and total
                    // keep their "$" prefix, e.g. "$10.0".
                    Print(txtSQN.getText().toString(),txtBalance.getText().toString(),txMeterSerialNo.getText().toString(),txLastRead.getText().toString(),txCurrentRead.getText().toString(),txUsage.getText().toString(),txRate.getText().toString(),txTotalBill.getText().toString());

                    // Runs only after Print returns, which includes waiting for any logo download.
                    onBackPressed();
                }
            });
            builder.show();
        }
        catch (Exception e)
        {

        }
    }

    /**
     * Checks only that a current reading was entered; on empty input the field takes focus and a
     * toast is shown, while the numeric comparison is left to the click handler.
     */
    private boolean validateFields() {
        String message = null;
        if(TextUtils.isEmpty(txCurrentRead.getText().toString())){
            txCurrentRead.requestFocus();
            message = "Fadlan Akhris dambe geli";
        }
        if (message == null) {
            return true;
        } else {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
            return false;
        }
    }
    /**
     * Looks up one customer by zone and ID and fills the form; the reply arrives asynchronously on
     * the main thread.
     */
    public void DisplayCustomer(String ZonID, String CustID)
    {
        dialog = ProgressDialog.show(BillGeneration.this,"Please wait ...", "Please wait ...",true);
        Get_DisplayCust ps= new Get_DisplayCust(ZonID,CustID,PreferenceHelper.getInstance(this).getDbName());
        Call<Return_DisplayCust> call = ApiClient.getClient().create(ApiService.class).DisplayCustomer(ps);
        call.enqueue(new Callback<Return_DisplayCust>() {
            @Override
            public void onResponse(Call<Return_DisplayCust> call, Response<Return_DisplayCust> response) {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // If several entries come back, each value ends as the last entry's;
                        // CustName is the activity field, so it is overwritten even before the ID
                        // check below.
                        List<Return_DisplayCust.Data> result = response.body().getD();
                        String CustomerID="";
                        String SQN="";
                        String LastRead="";
                        String ZoneRate="";
                        String Balance="";
                        String WatchNo="";

                        AppLog.Log("esponsebody", ""+new Gson().toJson(response.body()));
                        AppLog.Log("espon", ZonID+CustID);

                        for (int i = 0; i < result.size(); i++){
                            SQN=  result.get(i).getSQN();
                            CustomerID=  result.get(i).getCustID();
                            CustName=  result.get(i).getCustName();
                            LastRead=  result.get(i).getLastRead();
                            ZoneRate=  result.get(i).getZoneRate();
                            Balance=  result.get(i).getBalance();
                            WatchNo=  result.get(i).getWatchNo();
                        }

                        // An empty customer ID, including an empty list, hides the billing form
                        // and shows the not-found layout instead of a dialog.
                        if (!CustomerID.isEmpty()){
                            dialog.dismiss();
                            txtSQN.setText(SQN);
                            txtCustName.setText(CustName);
                            txLastRead.setText(LastRead);
                            txRate.setText(ZoneRate);
                            txtBalance.setText("$"+Balance);
                            txMeterSerialNo.setText(WatchNo);
                        }else{
                            dialog.dismiss();
                            linearDalacaadCusub.setVisibility(View.GONE);
                            LayoutNotFound.setVisibility(View.VISIBLE);
                        }

                    } catch (Exception e) {
                        dialog.dismiss();
                        AppLog.Log("ex",""+e);
                        alert.showDialog(BillGeneration.this, "Data Not Found");
                    }
                } else {
                    dialog.dismiss();
                    alert.showDialog(BillGeneration.this, "Data Not Found");
                }
            }

            @Override
            public void onFailure(Call<Return_DisplayCust> call, Throwable t) {
                dialog.dismiss();
                alert.showDialog(BillGeneration.this, "Connection Error");
            }
        });

    }

    /**
     * Each call builds a new titleless, non-cancellable dialog from a custom layout; its button is
     * the only way to close it.
     */
    public class ViewDialog {

        public void showDialog(Activity activity, String msg){
            final Dialog dialog = new Dialog(activity);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setContentView(R.layout.dailogcustom);

            TextView text = dialog.findViewById(R.id.text_dialog);
            text.setText(msg);

            Button dialogButton = dialog.findViewById(R.id.btn_dialog);
            dialogButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();

                }
            });

            dialog.show();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Prints one receipt: the logo first, then a text table of the bill values with today's date.
     * The HTML is turned into a Spanned and only its plain text is printed, so the printer
     * receives the text with line breaks from the br tags but no styling.
     */
    public void Print(String sqn,String txtBalance,String MeterSerialNo,String LastRead,String CurrentRead,String Usage,String Rate,String TotalBill)
    {

        PrintImage();
        Date c = Calendar.getInstance().getTime();

        // Day, abbreviated month name in the device locale, and four-digit year.
        SimpleDateFormat df = new SimpleDateFormat("dd-MMM-yyyy", Locale.getDefault());
        String formattedDate = df.format(c);

        // Each row label comes from string resources; the &nbsp; entities become non-breaking
        // space characters in the printed text.
        String dat = ("<br><table><tr><th>&nbsp;&nbsp;&nbsp;&nbsp;" +PreferenceHelper.getInstance(BillGeneration. this).getCompanyName().toUpperCase()
                +
                "</center>" + " <tb></th></tr>" +
                "<br><tr><th>&nbsp;&nbsp;&nbsp;&nbsp;" +
                getResources().getString(R.string.text_Invoice).toUpperCase()+ "</center>" + " <tb></th></tr>" +
                "<br><tr><th>&nbsp;&nbsp;&nbsp;&nbsp;" +formattedDate+ "</center>" + " <tb></th></tr>" +
                "<br><tr><th>--------------------------------</th></tr> <br><tr><td>" + getResources().getString(R.string.text_SQN)+ "&nbsp; :"+"&nbsp;&nbsp;</td><td>" +
                sqn +
                "</td></tr> <br><br><tr><td>" + getResources().getString(R.string.text_cName)+"&nbsp; :"+"&nbsp;&nbsp;</td><td>" +
                CustName +
                "</td></tr> <br> <br><tr><td>" + getResources().getString(R.string.text_Haraaga)+"&nbsp; :"+ "&nbsp;&nbsp;</td><td>" +
                txtBalance +
                "</td></tr> <br> <br><tr><td>" + getResources().getString(R.string.text_Lambar_saacadda)+"&nbsp; :&nbsp;&nbsp;</td><td>" +
                MeterSerialNo+
                "</td></tr> <br><br><tr><td>" +getResources().getString(R.string.text_Akhris_hore)+ "&nbsp; :&nbsp;&nbsp;</td><td>" +
                LastRead+
                "</td></tr> <br> <br><tr><td>" + getResources().getString(R.string.text_Akhris_Dambe)+"&nbsp; :&nbsp;&nbsp;</td><td>" +
                CurrentRead+
                "</td></tr> <br><br><tr><td>" + getResources().getString(R.string.text_Isticmaalka)+ "&nbsp; :&nbsp;&nbsp;</td><td>" +
                Usage+
                "</td></tr> <br><br><tr><td>" +getResources().getString(R.string.text_Qiimaha)+ "&nbsp; :&nbsp;&nbsp;</td><td>" +
                Rate+
                "</td></tr> <br><br><tr><td>" +getResources().getString(R.string.text_Lacagta)+ "&nbsp; :&nbsp;&nbsp;</td><td>" +
                TotalBill+
                "</td></tr> <br><br><br>" +
                "</table>");


        Spanned spanned = HtmlCompat.fromHtml(dat, HtmlCompat.FROM_HTML_MODE_LEGACY,null, new HtmlTagHandler());

        // Used only on the built-in printer path; the Bluetooth path leaves size to the printer.
        float fontSize = 24;

        // print text
        if (!BluetoothUtil.isBlueToothPrinter) {
            SunmiPrintHelper.getInstance().printText(spanned.toString(), fontSize, isBold, isUnderLine);

            SunmiPrintHelper.getInstance().feedPaper();


        } else {
            printByBluTooth(spanned.toString());
        }
    }

    /**
     * Formatting commands go before the text because ESC/POS settings apply to the bytes that
     * follow: bold, underline, single- or multi-byte code page, then the encoded content and three
     * line feeds. An IOException is printed and shown as a toast.
     */
    private void printByBluTooth(String content) {
        try {
            if (isBold)
                BluetoothUtil.sendData(ESCUtil.boldOn());
            else BluetoothUtil.sendData(ESCUtil.boldOff());

            if (isUnderLine) BluetoothUtil.sendData(ESCUtil.underlineWithOneDotWidthOn());
            else BluetoothUtil.sendData(ESCUtil.underlineOff());
            // Indices below 17 are single-byte code pages; with record at 17 this takes the
            // multi-byte branch and sets code system 0.
            if (record < 17) {
                // single byte mode
                BluetoothUtil.sendData(ESCUtil.singleByte());
                BluetoothUtil.sendData(ESCUtil.setCodeSystemSingle(codeParse(record)));
            } else {
                // multi byte mode
                BluetoothUtil.sendData(ESCUtil.singleByteOff());
                BluetoothUtil.sendData(ESCUtil.setCodeSystem(codeParse(record)));
            }

            // The charset must match the code page from codeParse(record); an unknown charset name
            // throws UnsupportedEncodingException, which the IOException catch reports, so no
            // text is sent.
            BluetoothUtil.sendData(content.getBytes(mStrings[record]));
            BluetoothUtil.sendData(ESCUtil.nextLine(3));

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(BillGeneration.this, " ex " + e, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Java charset names indexed by record; the same index goes to codeParse, so each position
     * must stay aligned with its code page.
     */
    private String[] mStrings = new String[]{
            "CP437", "CP850", "CP860", "CP863", "CP865", "CP857",
            "CP737", "Windows-1252", "CP866", "CP852", "CP858", "CP874", "CP855",
            "CP862", "CP864", "GB18030", "BIG5", "KSC5601", "utf-8",};

    private void init(){
        SunmiPrintHelper.getInstance().initSunmiPrinterService(this);
    }

    /**
     * Cached logo for this activity instance; it stays null if the download or decoding failed, so
     * the next receipt tries again.
     */
    Bitmap bitmap;
    /**
     * Fetches the logo on first use and prints it on the built-in printer; the calling thread
     * waits for the download to finish.
     */
    public void PrintImage(){
        AppLog.Log("BitmapFactory", "11");
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inTargetDensity = 160;
        options.inDensity = 160;
        options.inSampleSize = 2;

        // The company logo is downloaded once and reused for later receipts
        if (bitmap==null){
            URL url = null;
            try {
                // The logo file name comes from preferences and is appended to a fixed base
                // address.
                url = new URL("http://printlogo.example/"+ PreferenceHelper.getInstance(BillGeneration.this).getCompanyLogo());
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // A device refuses network access on the main thread, so the download runs on its own
            // thread; the receipt waits for it, so that the logo still prints first.
            final URL logo = url;
            Thread download = new Thread(new Runnable() {
                @Override
                public void run() {
                    try (InputStream in = logo.openConnection().getInputStream()) {
                        // BitmapFactory.decodeStream returns null for data it cannot decode,
                        // leaving the cache empty.
                        bitmap = BitmapFactory.decodeStream(in);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            });
            download.start();
            try {
                // join blocks the caller, here the dialog's click handler on the main thread,
                // until the download thread ends.
                download.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            AppLog.Log("BitmapFactory", "22");
        }

        // The logo is printed only on the built-in printer; with a Bluetooth printer it is still
        // downloaded and cached but not sent.
        if (!BluetoothUtil.isBlueToothPrinter) {

            AppLog.Log("BitmapFactory", "33");
            SunmiPrintHelper.getInstance().printBitmap(bitmap,2);

        }

    }
    // Maps an index of mStrings to the printer's ESC/POS code page number
    private byte codeParse(int pos){
        byte b;
        // Worked cases: 2 gives 3, 5 gives 13, 12 gives 21, 17 gives 0, 18 gives 1, and 20 gives
        // (byte) 255, which is -1 as a signed byte; unlisted indices such as 0 fall to 0.
        switch (pos) {

            case 12:
                b = 21;
                break;
            case 13:
                b = 33;
                break;
            case 14:
                b = 34;
                break;
            case 15:
                b = 36;
                break;
            case 16:
                b = 37;
                break;
            case 20:
                b = (byte) 255;
                break;
            case 1:
            case 2:
            case 3:
            case 4:
                b = (byte) (pos + 1);
                break;
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
                b = (byte) (pos + 8);
                break;
            case 17:
            case 18:
            case 19:
                b = (byte) (pos - 17);
                break;
            default:
                b = 0;
        }
        return b;
    }
    /**
     * isBold and isUnderLine are read by both print paths; record is read only by the Bluetooth
     * path, and all three are set in onCreate.
     */
    private boolean isBold, isUnderLine;
    private int record;
    int myorientation = 1;
    private int mytype = 1;
    private Boolean mCheckBox1 = true;
}
