package com.allevex.android.allevex.utility;

import android.database.Cursor;

import java.io.Closeable;
import java.io.IOException;

public final class IoUtil
{
    private IoUtil()
    {
    }

    /**
     * Closes quietly; null is ignored.
     */
    public static void close(Closeable closeable)
    {
        if (closeable != null)
        {
            try
            {
                closeable.close();
            }
            catch (IOException e)
            {
                // Nothing left to do with a stream that won't close.
            }
        }
    }

    /**
     * Cursor is Closeable only from API 16.
     */
    public static void close(Cursor cursor)
    {
        if (cursor != null)
        {
            cursor.close();
        }
    }
}
