package com.allevex.android.allevex;

import org.junit.AfterClass;
import org.junit.BeforeClass;

import java.io.IOException;

import stubs.StubServer;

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
}
