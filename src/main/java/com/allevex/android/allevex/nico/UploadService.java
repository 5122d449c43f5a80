package com.allevex.android.allevex.nico;

import android.app.IntentService;
import android.content.Intent;

import com.allevex.android.allevex.CfsApplication;

/**
 * Started by the upload alarm that CfsApplication arms. Uploads the logged events off the main
 * thread and stamps the time, as CfsApplication's start-up upload does.
 */
public class UploadService extends IntentService
{
    public UploadService()
    {
        super(UploadService.class.getSimpleName());
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        CfsApplication.getNico().upload();
        CfsApplication.getSharedPreferences().setLastNicoUpload(System.currentTimeMillis());
    }
}
