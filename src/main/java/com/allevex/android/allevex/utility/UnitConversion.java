/*
 * Converts meters to miles, for example 1609.34 meters to 1.0 mile.
 */
package com.allevex.android.allevex.utility;

public final class UnitConversion {

	private final static float METERS_PER_MILE = 1609.34f;

	public final static float metersToMiles(final float meters) {
		return (meters / METERS_PER_MILE);
	}
	
}
