/*
 * Shows customer records (ID, name, phone) in a list and narrows them by phone-number text.
 * getView builds each row from the currently visible list, and tapping a row stores that
 * customer's ID through PreferenceHelper before opening BillGeneration. The filter matches against
 * the full list on a worker thread. publishResults then swaps in the visible list and calls
 * notifyDataSetChanged, so getCount, getItem and getView all read the new list.
 */
package com.sunmi.printerhelper.Adapter;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.sunmi.printerhelper.BillGeneration;
import com.sunmi.printerhelper.R;
import com.sunmi.printerhelper.classes.Return_searchCustomerDetails;
import com.sunmi.printerhelper.utils.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class searchCustomerDetailsAdapter extends ArrayAdapter<Return_searchCustomerDetails.Data> {
    String url="http://sys.example/";
    String CompanyName="", CompanyLogo="";
    private Context context;
    /**
     * searchCustomerDetails is what the list shows and is replaced on each filter publish, while
     * allCustomerDetails stays the list given to the constructor.
     */
    private List<Return_searchCustomerDetails.Data> searchCustomerDetails, allCustomerDetails;

    public searchCustomerDetailsAdapter(Context context, List<Return_searchCustomerDetails.Data> list, String CompanyName, String CompanyLogo) {
        super(context, R.layout.layoutdoctorlist, list);
        this.context = context;
        this.searchCustomerDetails = list;
        // Both fields start as the same list. A filter's published result only swaps
        // searchCustomerDetails for a new list, so allCustomerDetails keeps the full set and
        // every query runs against it.
        this.allCustomerDetails = list;
        this.CompanyName = CompanyName;
        this.CompanyLogo = CompanyLogo;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Position indexes the currently visible list, which is the same list getCount sizes;
        // after a filter keeps 3 of 10 customers, positions run from 0 to 2.
        Return_searchCustomerDetails.Data CustomerDetails = searchCustomerDetails.get(position);
        View listViewItem = LayoutInflater.from(context).inflate(R.layout.layoutdoctorlist, null);

        TextView txtCustID = listViewItem.findViewById(R.id.txtCustID);
        TextView txtCustName = listViewItem.findViewById(R.id.txtCustName);
        TextView txtTel = listViewItem.findViewById(R.id.txtTel);

        txtCustID.setText(CustomerDetails.getCustID());
        txtCustName.setText(CustomerDetails.getCustName());
        txtTel.setText(CustomerDetails.getTel());

        LinearLayout CustomdetailLayout
                = listViewItem.findViewById(R.id.CustomdetailLayout);

        // The listener captures this row's record, so a tap acts on the customer that was bound
        // when the row was built.
        CustomdetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Gson gson = new Gson();
                // The record is serialized only for the log, and the Intent carries no extras; the
                // customer ID reaches the next screen only through the stored preference, which is
                // written before the activity starts.
                String customerJson = gson.toJson(CustomerDetails);
                Log.d("customerId........", customerJson);
                PreferenceHelper.getInstance(context).putCustID(CustomerDetails.getCustID());
                Intent intent = new Intent(getContext(), BillGeneration.class);
                getContext().startActivity(intent);
            }
        });
        return listViewItem;
    }

    @Override
    public int getCount() {
        // The count follows the visible list, so after a filter is published the view shows only
        // the matches.
        return searchCustomerDetails.size();
    }

    @Override
    public Return_searchCustomerDetails.Data getItem(int position) {
        return searchCustomerDetails.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String query = constraint.toString();
                // This runs on a worker thread, so it builds the result without touching the list
                // that the UI thread reads. An empty query restores the full list.
                List<Return_searchCustomerDetails.Data> results;
                if (query.isEmpty()) {
                    results = allCustomerDetails;
                } else {
                    ArrayList<Return_searchCustomerDetails.Data> filteredList = new ArrayList<>();
                    for (Return_searchCustomerDetails.Data customerDetails : allCustomerDetails) {
                        // Matching is a substring test on the lowercased phone number; for
                        // example, query "55" matches tel "0155501" but not "0123".
                        if (customerDetails.getTel()
                                .toLowerCase().contains(query)) {
                            filteredList.add(customerDetails);
                        }
                    }
                    results = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = results;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Replacing the reference rather than editing the list in place leaves
                // allCustomerDetails intact, and notifyDataSetChanged makes the view re-read
                // getCount and getView.
                searchCustomerDetails = (ArrayList<Return_searchCustomerDetails.Data>) results.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }
}
