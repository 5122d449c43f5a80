/*
 * Declares the name and Long id that other model types build on.
 */
package com.allevex.messagecannon.model;

public interface BaseModel {
	
	String getName();
	
	Long getId();
	
}
