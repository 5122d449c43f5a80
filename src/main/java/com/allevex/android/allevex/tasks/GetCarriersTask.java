/*
 * Loads the carrier list from the web API on a background thread and delivers it to the listener
 * on the main thread. When the call fails or yields no carriers, a fixed list of five carriers
 * with hard-coded identifiers is delivered instead, so the listener always receives a non-empty
 * list.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.impl.privateParty.model.CarrierImpl;
import com.allevex.mobileWebApi.model.privateParty.Carrier;

import java.util.ArrayList;
import java.util.List;

public class GetCarriersTask extends AsyncTask<Void, Void, List<Carrier>>
{
    private OnTaskCompleted<List<Carrier>> listener;

    public GetCarriersTask(OnTaskCompleted<List<Carrier>> listener)
    {
        this.listener = listener;
    }

    @Override
    protected List<Carrier> doInBackground(Void... voids)
    {
        List<Carrier> carrierList = null;

        try
        {
            carrierList = CfsApplication.getMobileWebApi().PrivateParty().Carrier().Carriers();
        }
        catch (MobileWebApi.ApiException e)
        {
            // A failure leaves the list null, which onPostExecute treats the same as an empty
            // result.
            e.printStackTrace();
        }

        return carrierList;
    }

    @Override
    protected void onPostExecute(List<Carrier> list)
    {
        super.onPostExecute(list);
        // Null and empty lists both take the fallback branch; the listener is called exactly once
        // on either path.
        if (list != null && !list.isEmpty())
        {
            listener.onTaskCompleted(list);
        }
        else
        {
            // Fallback list when the carriers could not be loaded
            List<Carrier> staticCarrierList = new ArrayList<Carrier>();

            Carrier verizon = new CarrierImpl();
            // These identifiers and names are fixed in code and are not fetched from the API.
            verizon.setIdentifier(5).setName("Verizon");
            staticCarrierList.add(verizon);

            Carrier att = new CarrierImpl();
            att.setIdentifier(1).setName("AT&T");
            staticCarrierList.add(att);

            Carrier tmobile = new CarrierImpl();
            tmobile.setIdentifier(36).setName("T-Mobile");
            staticCarrierList.add(tmobile);

            Carrier sprint = new CarrierImpl();
            sprint.setIdentifier(33).setName("Sprint");
            staticCarrierList.add(sprint);

            Carrier us = new CarrierImpl();
            us.setIdentifier(40).setName("US Cellular");
            staticCarrierList.add(us);

            listener.onTaskCompleted(staticCarrierList);
        }
    }

}
