package com.allevex.android.allevex.utility;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.InputStream;

public class ImageUtil {
    /**
     * Scales so the longer side equals deviceWidth and keeps the aspect ratio: 1600x1200 at 800
     * gives 800x600, and 600x1200 gives 400x800. Returns null if decoding fails.
     */
    public static Bitmap createScaledBitmap(InputStream imageStream, int deviceWidth)
    {
        Bitmap image = BitmapFactory.decodeStream(imageStream);
        Bitmap result = null;

        if (image != null)
        {
            int sw = image.getWidth();
            int sh = image.getHeight();

            if (sw > sh)
            {
                int calcHeight = Math.round(deviceWidth / ((float)sw / (float)sh));
                result = Bitmap.createScaledBitmap(image, deviceWidth, calcHeight, false);
            }
            else
            {
                int calcWidth = Math.round(deviceWidth * ((float)sw / (float)sh));
                result = Bitmap.createScaledBitmap(image, calcWidth, deviceWidth, false);
            }
            // The full-size decode is released once the scaled copy exists, unless no scaling was
            // needed and the copy is the decode itself.
            if (result != image)
            {
                image.recycle();
            }
        }
        
        return result;
    }
}
