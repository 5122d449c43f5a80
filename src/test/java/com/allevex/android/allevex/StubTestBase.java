package com.allevex.android.allevex;

import android.os.Looper;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;

import java.io.IOException;
import java.lang.reflect.Field;

import butterknife.internal.DebouncingOnClickListener;
import stubs.StubServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the stub server for a test class, before Robolectric creates CfsApplication, and points
 * the app's service URLs at it.
 */
public abstract class StubTestBase
{
    protected static StubServer sStub;

    @BeforeClass
    public static void startStub() throws IOException
    {
        sStub = StubServer.start(0);
        sStub.setProperties();
    }

    @AfterClass
    public static void stopStub()
    {
        sStub.stop();
    }

    /**
     * ButterKnife ignores clicks until a runnable it posts re-enables them; a test that ended
     * before that ran would leave every click of the next test ignored.
     */
    @Before
    public void enableClicks() throws ReflectiveOperationException
    {
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    @After
    public void runPosted()
    {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
