/*
 * Declares the Retrofit endpoints the app calls. There are six POST operations, and each takes one
 * request object from the classes package as its body and returns a Call typed with the matching
 * Return_ class. A Retrofit instance built elsewhere turns this interface into an implementation.
 * No request is sent until the caller runs execute or enqueue on the returned Call.
 */
package com.sunmi.printerhelper.api;

import com.sunmi.printerhelper.classes.GetGenerationDetailsByZone;
import com.sunmi.printerhelper.classes.Get_BillGeneration;
import com.sunmi.printerhelper.classes.Get_ChangePassword;
import com.sunmi.printerhelper.classes.Get_ChechUserLogin;
import com.sunmi.printerhelper.classes.Get_DisplayCust;
import com.sunmi.printerhelper.classes.Get_searchCustomerDetails;
import com.sunmi.printerhelper.classes.Return_BillGeneration;
import com.sunmi.printerhelper.classes.Return_ChangePassword;
import com.sunmi.printerhelper.classes.Return_DisplayCust;
import com.sunmi.printerhelper.classes.Return_GenerationDetailsByZone;
import com.sunmi.printerhelper.classes.Return_Get_ChechUserLogin;
import com.sunmi.printerhelper.classes.Return_searchCustomerDetails;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface ApiService {

    /**
     * Each relative path is resolved against the Retrofit base URL, so the endpoint name must
     * match the server's spelling exactly.
     */
    @POST("ChechUserLogin_API")
    @Headers("Content-Type: application/json")
    Call<Return_Get_ChechUserLogin> ChechUserLogin(@Body Get_ChechUserLogin get_ChechUserLogin);

    @POST("searchCustomerDetails_API")
    @Headers("Content-Type: application/json")
    Call<Return_searchCustomerDetails> searchCustomerDetails(@Body Get_searchCustomerDetails getsearchCustomerDetails);

    @POST("GetCustomerDetailsByID_API")
    @Headers("Content-Type: application/json")
    Call<Return_DisplayCust> DisplayCustomer(@Body Get_DisplayCust get_DisplayCust);

    /**
     * The body is serialized by the converter registered on the Retrofit builder.
     */
    @POST("BillGeneration_API")
   Call<Return_BillGeneration> getBillGeneration(@Body Get_BillGeneration get_BillGeneration);

    @POST("GetGenerationDetailsByZone_API")
    Call<Return_GenerationDetailsByZone> GenerationDetailsByZone(@Body GetGenerationDetailsByZone getGenerationDetailsByZone);

    @POST("COLL_ChangePassword_API")
    @Headers("Content-Type: application/json")
    Call<Return_ChangePassword> ChangePassword(@Body Get_ChangePassword get_ChangePassword);

}
