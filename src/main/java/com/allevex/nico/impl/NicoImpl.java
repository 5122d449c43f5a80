/*
 * Serializes log entries to JSON on a concurrent queue and lets at most one background thread at a
 * time append them, one per line, to a private file. On upload the whole file is sent as a single
 * JSON document and deleted once the send succeeds. upload() sets mIsReading so no new writer
 * starts, stops and joins any running writer, reads and posts the file, and then clears the flag.
 * Entries logged during an upload stay queued until a later log() starts a writer.
 */
package com.allevex.nico.impl;

import android.content.Context;
import android.util.Log;

import com.allevex.android.allevex.utility.IoUtil;
import com.allevex.nico.Nico;
import com.google.gson.Gson;

import dagger.Lazy;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Serializable;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.inject.Inject;

/**
 * <p>
 * Implementation of Nico logging/auditing framework
 * </p>
 * 
 */
public class NicoImpl implements Nico {
    private static final String TAG = Nico.class.getSimpleName();

    private static final String LOG_FILE = "nico.log";

    @Inject Lazy<LogAdapter> mLogAdapter;
    @Inject Context mApplicationContext;

    private final Gson mGson = new Gson();

    private BufferedOutputStream mFileOutputStream;
    private Queue<String> mLogQueue = new ConcurrentLinkedQueue<String>();
    private final AtomicBoolean mIsReading = new AtomicBoolean(false);
    /**
     * Set by compareAndSet when a writer starts and cleared only in that writer's finally block,
     * so at most one WriterThread runs at once.
     */
    private final AtomicBoolean mIsWriting = new AtomicBoolean(false);
    private WriterThread mWritingThread;

    private final Object mWriteLock = new Object();

    @Override
    public <T extends Serializable> void log(T data) {
        mLogQueue.add(mGson.toJson(data));
        writeIfNeeded();
    }

    @Override
    public void upload() {
        // compareAndSet lets only one upload proceed; a concurrent call returns at once without
        // uploading.
        if (mIsReading.compareAndSet(false, true)) {
            // Waits out a writeIfNeeded() that passed its check before mIsReading was set, so the
            // writer it starts is seen below.
            synchronized (mWriteLock) {
            }
            if (mWritingThread != null) {
                synchronized (mWriteLock) {
                    if (mWritingThread != null) {
                        // kill only raises a flag; the writer stops after its current entry, and
                        // entries still queued stay in memory for a later writer.
                        mWritingThread.kill();
                    }
                }

                try {
                    mWritingThread.join();
                }
                catch (NullPointerException ignored) {
                }
                catch (InterruptedException e) {
                    Log.e(TAG, "Interrupted while waiting for writer thread to finish", e);
                }
            }

            BufferedReader reader = null;
            int count = 0;

            StringBuilder log = new StringBuilder();
            // Builds {"data": [line,line]}: file lines {"a":1} and {"b":2} give {"data":
            // [{"a":1},{"b":2}]}, and an empty file gives {"data": []}.
            log.append("{").append("\"").append("data").append("\": [");

            try {
                reader = new BufferedReader(new InputStreamReader(mApplicationContext.openFileInput(LOG_FILE)));

                String line = reader.readLine();

                while (line != null) {
                    count ++;
                    log.append(line).append(",");
                    line = reader.readLine();
                }

                if (count > 0) {
                    log.deleteCharAt(log.length() - 1);
                }

                log.append("]}");

                // The file is deleted only after a 200 reply, and the reader is closed before the
                // delete.
                if (mLogAdapter.get().Log(log.toString())) {
                    IoUtil.close(reader);
                    mApplicationContext.deleteFile(LOG_FILE);
                }
                else {
                    // On failure the file is kept for the next upload unless it exceeds
                    // MAX_LOG_FILE_SIZE, in which case its entries are dropped.
                    if (mApplicationContext.getFileStreamPath(LOG_FILE).length() > Nico.MAX_LOG_FILE_SIZE) {
                        mApplicationContext.deleteFile(LOG_FILE);
                    }
                }
            }
            catch (FileNotFoundException e) {
                Log.e(TAG, "Error opening log file for reading", e);
            }
            catch (IOException e) {
                Log.e(TAG, "Error reading log file", e);
            }
            finally {
                IoUtil.close(reader);
                mIsReading.set(false);
            }
        }
    }

    private void writeIfNeeded() {
        // The unlocked read skips the lock in the common case; the recheck under mWriteLock sees a
        // flag that upload() set before entering the same lock.
        if (!mIsReading.get()) {
            synchronized (mWriteLock) {
                if (!mIsReading.get()) {
                    if (!mLogQueue.isEmpty() && mIsWriting.compareAndSet(false, true)) {
                        mWritingThread = new WriterThread();
                        mWritingThread.start();
                    }
                }
            }
        }
    }

    private class WriterThread extends Thread {

        private AtomicBoolean mIsKilled = new AtomicBoolean(false);

        public void kill() {

            mIsKilled.set(true);
        }

        @Override
        public void run() {
            String log;
            OutputStream writer = null;
            try {
                writer = getFileWriter();

                log = mLogQueue.poll();

                while (log != null) {
                    writer.write((log + "\n").getBytes());

                    if (mIsKilled.get()) {
                        return;
                    }

                    log = mLogQueue.poll();
                }
            }
            catch (IOException e) {
                Log.e(TAG, "Unable to write to log file", e);
            }
            finally {
                // Nulling the stream makes the next writer reopen the file in append mode,
                // recreating it if upload() deleted it in between.
                closeFileWriter(writer);

                synchronized (mWriteLock) {
                    mWritingThread = null;
                }
                // Reset only after the field is cleared, so a writer started by another thread
                // cannot have its reference wiped by this cleanup.
                mIsWriting.set(false);
                // An entry queued after the last poll found this writer still running; it is
                // written now rather than left for the next log() call.
                writeIfNeeded();
            }
        }
    }

    private BufferedOutputStream getFileWriter() {
        if (mFileOutputStream == null) {
            synchronized (this) {
                try {
                    mFileOutputStream = new BufferedOutputStream(mApplicationContext.openFileOutput(LOG_FILE, Context.MODE_APPEND));
                }
                catch (FileNotFoundException e) {
                    Log.e(TAG, "Unable to open log file for writing.", e);
                }
            }
        }

        return mFileOutputStream;
    }

    private void closeFileWriter(OutputStream stream) {
        IoUtil.close(stream);
        mFileOutputStream = null;
    }
}
