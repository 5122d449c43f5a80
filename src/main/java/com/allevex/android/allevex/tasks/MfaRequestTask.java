/*
 * Sends an Mfa request for this device and carrier through the web API on a background thread and
 * passes the returned token status id to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;

public class MfaRequestTask extends AsyncTask<Void, Void, Integer>
{
    private OnTaskCompleted<Integer> listener;

    private String readableDeviceId;

    private String deviceIdentifier;

    private Integer carrierId;

    public MfaRequestTask(OnTaskCompleted<Integer> listener,
                          String readableDeviceId,
                          String deviceIdentifier,
                          Integer carrierId)
    {
        this.listener = listener;
        this.readableDeviceId = readableDeviceId;
        this.deviceIdentifier = deviceIdentifier;
        this.carrierId = carrierId;
    }

    @Override
    protected Integer doInBackground(Void... voids)
    {
        Integer tokenStatusId = null;

        try
        {
            tokenStatusId =
                    CfsApplication.getMobileWebApi().PrivateParty().Mfa()
                            .Request(readableDeviceId, deviceIdentifier, carrierId);
        }
        catch (MobileWebApi.ApiException e)
        {
            // On an API failure the status id stays null and the listener receives null; the only
            // trace of the error is the printed stack trace.
            e.printStackTrace();
        }

        return tokenStatusId;
    }

    @Override
    protected void onPostExecute(Integer tokenStatusId)
    {
        super.onPostExecute(tokenStatusId);
        listener.onTaskCompleted(tokenStatusId);
    }

}
