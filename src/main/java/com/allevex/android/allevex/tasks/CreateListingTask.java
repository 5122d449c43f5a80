/*
 * Creates a listing for a poster through the web API on a background thread, then uploads each
 * given image to the new listing. The resulting listing id goes to the listener on the main
 * thread, whether the task finishes or is cancelled. The id is null if creation failed or an input
 * was missing.
 */
package com.allevex.android.allevex.tasks;

import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.mobileWebApi.MobileWebApi;
import com.allevex.mobileWebApi.model.privateParty.Listing;

import java.util.Set;

public class CreateListingTask extends AsyncTask<Void, Void, Long>
{
    private OnTaskCompleted<Long> listener;

    private Integer posterId;

    private Listing listing;

    private Set<Uri> imagesToAdd;

    public CreateListingTask(OnTaskCompleted<Long> listener,
                             Integer posterId,
                             Listing listing,
                             Set<Uri> imagesToAdd)
    {
        this.listener = listener;
        this.posterId = posterId;
        this.listing = listing;
        this.imagesToAdd = imagesToAdd;
    }

    @Override
    protected Long doInBackground(Void... voids)
    {
        Long listingId = null;

        // Without both a poster id and a listing, nothing is sent and the listener receives null.
        if (posterId != null && listing != null)
        {
            try
            {
                listingId =
                        CfsApplication.getMobileWebApi().PrivateParty().Poster()
                                .CreateListing(posterId, listing);
            }
            catch (MobileWebApi.ApiException e)
            {
                e.printStackTrace();
                Log.e("ROWAN", "Listing id was not returned.");
                // Returning here skips the image uploads, since there is no listing id to attach
                // them to.
                return null;
            }

            if (imagesToAdd != null && !imagesToAdd.isEmpty() && imagesToAdd.size() > 0)
            {
                for (Uri uri : imagesToAdd)
                {
                    try
                    {
                        // AddImage takes the id returned by CreateListing, so images can only be
                        // added after the listing exists; a null result just logs the image path.
                        if (CfsApplication.getMobileWebApi().PrivateParty().Listing()
                                .AddImage(listingId, uri) == null)
                        {
                            Log.i("ROWAN", uri.getPath());
                        }
                    }
                    catch (MobileWebApi.ApiException e)
                    {
                        e.printStackTrace();
                        Log.e("ROWAN", "Error adding an image");
                        // A failed upload is only logged too: the listing exists, so its id is
                        // still delivered and the loop goes on with the next image.
                    }
                }
            }

        }
        else
        {
            Log.e("ROWAN", "Either posterId or listing was null.");
        }

        return listingId;
    }

    @Override
    protected void onCancelled(Long listingId)
    {
        super.onCancelled(listingId);
        // Cancellation still reports, passing whatever doInBackground returned, so the listener
        // hears back once whether or not the task was cancelled.
        listener.onTaskCompleted(listingId);
    }

    @Override
    protected void onPostExecute(Long listingId)
    {
        super.onPostExecute(listingId);
        listener.onTaskCompleted(listingId);
    }

}
