/*
 * Creates a poster with a carrier id through the web API on a background thread and passes the new
 * poster id to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Poster;

public class CreatePosterTask extends AsyncTask<Void, Void, Integer>
{
    private OnTaskCompleted<Integer> listener;

    private Poster poster;

    private Integer carrierId;

    public CreatePosterTask(OnTaskCompleted<Integer> listener, Poster poster, Integer carrierId)
    {
        this.listener = listener;
        this.poster = poster;
        this.carrierId = carrierId;
    }

    @Override
    protected Integer doInBackground(Void... voids)
    {
        Integer posterId = null;

        try
        {
            posterId =
                    CfsApplication.getMobileWebApi().PrivateParty().Poster().Create(poster,
                                                                                    carrierId);
        }
        catch (MobileWebApi.ApiException e)
        {
            // An API failure is only printed: the id stays null and the listener receives null, so
            // callers must handle a null id.
            e.printStackTrace();
        }

        return posterId;
    }

    @Override
    protected void onPostExecute(Integer posterId)
    {
        super.onPostExecute(posterId);
        listener.onTaskCompleted(posterId);
    }

}
