/*
 * Gson reads PackageImpl straight from JSON shaped like a Package/Decode answer. The tests check
 * that nested objects reach their getters: the mpg object through getMPG, and each engine's
 * aspiration, cylinder and size objects through their names.
 */
package com.allevex.datacompendium.impl;

import com.allevex.datacompendium.model.Engine;
import com.google.gson.Gson;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** A Package/Decode trim with its nested objects, read with Gson as SelectAdapterImpl reads it. */
public class PackageImplTest
{
    @Test
    public void mpgIsRead()
    {
        // City is present in the JSON, but only the highway figure, boxed as an Integer, is
        // checked.
        PackageImpl trim = new Gson().fromJson("{\"name\": \"LX\", \"mpg\": {\"city\": 30, \"highway\": 38}}", PackageImpl.class);
        assertEquals(Integer.valueOf(38), trim.getMPG().getMPGHighway());
    }

    @Test
    public void engineAspirationCylinderAndSizeAreRead()
    {
        PackageImpl trim = new Gson().fromJson("{\"name\": \"Si\", \"engines\": [{\"aspiration\": {\"name\": \"Turbo\"},"
                + " \"cylinder\": {\"name\": \"I4\"}, \"size\": {\"name\": \"1.5L\"}}]}", PackageImpl.class);
        Engine engine = trim.getEngines().get(0);
        assertEquals("Turbo", engine.getAspiration().getName());
        assertEquals("I4", engine.getCylinder().getName());
        assertEquals("1.5L", engine.getSize().getName());
    }
}
