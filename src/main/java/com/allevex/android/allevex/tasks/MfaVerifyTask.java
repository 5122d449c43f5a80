/*
 * Submits a code with the device identifier to the web API's Mfa verify call on a background
 * thread and hands the returned token id to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;

public class MfaVerifyTask extends AsyncTask<Void, Void, Long>
{
    private OnTaskCompleted<Long> listener;

    private String code;

    private String deviceIdentifier;

    public MfaVerifyTask(OnTaskCompleted<Long> listener,
                         String code,
                         String deviceIdentifier)
    {
        this.listener = listener;
        this.code = code;
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    protected Long doInBackground(Void... voids)
    {
        Long tokenId = null;

        try
        {
            tokenId =
                    CfsApplication.getMobileWebApi().PrivateParty().Mfa().Verify(code,
                                                                                 deviceIdentifier);
        }
        catch (MobileWebApi.ApiException e)
        {
            // A failed call leaves the token id null, and the listener receives that null as its
            // result.
            e.printStackTrace();
        }

        return tokenId;
    }

    @Override
    protected void onPostExecute(Long tokenId)
    {
        super.onPostExecute(tokenId);
        // The listener is called on every completion, whether the call succeeded or not.
        listener.onTaskCompleted(tokenId);
    }
}
