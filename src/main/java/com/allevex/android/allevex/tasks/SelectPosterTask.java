/*
 * Fetches the poster tied to a device identifier from the web API on a background thread and
 * passes it to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Poster;

public class SelectPosterTask extends AsyncTask<Void, Void, Poster>
{
    private OnTaskCompleted<Poster> listener;

    private String deviceIdentifier;

    public SelectPosterTask(OnTaskCompleted<Poster> listener, String deviceIdentifier)
    {
        this.listener = listener;
        this.deviceIdentifier = deviceIdentifier;
    }

    @Override
    protected Poster doInBackground(Void... voids)
    {
        Poster poster = null;

        try
        {
            poster =
                    CfsApplication.getMobileWebApi().PrivateParty().Poster()
                            .Select(deviceIdentifier);
        }
        catch (MobileWebApi.ApiException e)
        {
            // If the call fails, the poster stays null and the listener receives null.
            e.printStackTrace();
        }

        return poster;
    }

    @Override
    protected void onPostExecute(Poster poster)
    {
        super.onPostExecute(poster);
        listener.onTaskCompleted(poster);
    }

}
