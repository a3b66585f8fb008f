/*
 * Stores login and company details as strings in the app's private SharedPreferences file named
 * EDelivery, one key per value, behind a single shared instance. getInstance must be called first,
 * since it binds the static app_preferences that every getter and put method reads; calling a
 * method before that throws NullPointerException. Each put opens an editor, writes one key and
 * commits, and clearPrefence resets a fixed set of keys to empty strings through those same put
 * methods.
 */
package com.sunmi.printerhelper.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {
    private static final String PREF_NAME = "EDelivery";

    /**
     * Created eagerly when the class loads; with the constructor private, this is the only
     * instance.
     */
    private static PreferenceHelper preferenceHelper = new PreferenceHelper();

    /**
     * Static and reassigned on every getInstance call, so it refers to the file opened from the
     * most recent context; every call opens the same name and mode.
     */
    private static SharedPreferences app_preferences;

    private PreferenceHelper() {

    }

    /**
     * Each call rebinds app_preferences from the given context, then returns the same shared
     * instance.
     */
    public static PreferenceHelper getInstance(Context context) {
        app_preferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        return preferenceHelper;
    }


    /**
     * Key constants are the names stored on disk; renaming one leaves values saved under the old
     * name unreadable through these methods.
     */
    private final String CompanyName = "CompanyName";

    public String getCompanyName() {
        // Defaults to null, unlike most getters here, so before anything is saved the caller gets
        // null rather than ""; getBranchName behaves the same way.
        return app_preferences.getString(CompanyName, null);
    }

    public void putCompanyName(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CompanyName, parameter);
        // commit writes to storage synchronously on the calling thread before returning.
        editor.commit();
    }

    private final String DATABASENAME = "DatabaseName";

    public String getDbName() {
        return app_preferences.getString(DATABASENAME, "");
    }

    public void putDbName(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(DATABASENAME, parameter);
        editor.commit();
    }


    private final String CompanyLogo = "CompanyLogo";

    public String getCompanyLogo() {
        return app_preferences.getString(CompanyLogo, "");
    }

    public void putCompanyLogo(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CompanyLogo, parameter);
        editor.commit();
    }

    private final String BranchName = "BranchName";

    public String getBranchName() {
        return app_preferences.getString(BranchName, null);
    }

    public void putBranchName(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(BranchName, parameter);
        editor.commit();
    }

    private final String phone = "phone";

    public String getphone() {
        return app_preferences.getString(phone, "");
    }

    public void putphone(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(phone, parameter);
        editor.commit();
    }


    private final String CollectorName = "CollectorName";

    public String getCollectorName() {
        return app_preferences.getString(CollectorName, "");
    }

    public void putCollectorName(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CollectorName, parameter);
        editor.commit();
    }


    /**
     * The stored key is ZonID, so it is a separate entry from the ZoneName key below.
     */
    private final String ZonID = "ZonID";

    public String getZonID() {
        return app_preferences.getString(ZonID, "");
    }

    public void putZonID(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ZonID, parameter);
        editor.commit();
    }

    private final String CollectorID = "CollectorID";

    public String getCollectorID() {
        return app_preferences.getString(CollectorID, "");
    }

    public void putCollectorID(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CollectorID, parameter);
        editor.commit();
    }

    private final String ZoneName = "ZoneName";

    public String getZoneName() {
        return app_preferences.getString(ZoneName, "");
    }

    public void putZoneName(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ZoneName, parameter);
        editor.commit();
    }

    private final String AllCusts = "AllCusts";

    public String getAllCusts() {
        return app_preferences.getString(AllCusts, "");
    }

    public void putAllCusts(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(AllCusts, parameter);
        editor.commit();
    }

    private final String ActiveCusts = "ActiveCusts";

    public String getActiveCusts() {
        return app_preferences.getString(ActiveCusts, "");
    }

    public void putActiveCusts(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(ActiveCusts, parameter);
        editor.commit();
    }

    private final String InActiveCusts = "InActiveCusts";

    public String getInActiveCusts() {
        return app_preferences.getString(InActiveCusts, "");
    }

    public void putInActiveCusts(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(InActiveCusts, parameter);
        editor.commit();
    }


    private final String CompanyAddress = "CompanyAddress";

    public String getCompanyAddress() {
        return app_preferences.getString(CompanyAddress, "");
    }

    public void putCompanyAddress(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CompanyAddress, parameter);
        editor.commit();
    }


    private final String CustID = "CustID";

    public String getCustID() {
        return app_preferences.getString(CustID, "");
    }

    public void putCustID(String parameter) {
        SharedPreferences.Editor editor = app_preferences.edit();
        editor.putString(CustID, parameter);
        editor.commit();
    }


    /**
     * Writes "" over each listed key instead of removing it, so afterwards getCompanyName and
     * getBranchName return "" rather than their null default; DbName, ZonID and CollectorID are
     * not in the list and keep their values. Each call commits on its own, so the reset is twelve
     * separate writes, not one atomic change.
     */
    public void clearPrefence() {
        preferenceHelper.putphone("");
        preferenceHelper.putCollectorName("");
        preferenceHelper.putZoneName("");
        preferenceHelper.putCustID("");
        preferenceHelper.putZoneName("");
        preferenceHelper.putInActiveCusts("");
        preferenceHelper.putActiveCusts("");
        preferenceHelper.putAllCusts("");
        preferenceHelper.putCompanyAddress("");
        preferenceHelper.putCompanyName("");
        preferenceHelper.putBranchName("");
        preferenceHelper.putCompanyLogo("");

    }

}
