/*
 * Carries an outcome as message text plus a Boolean success flag.
 */
package com.allevex.messagecannon.model;

public interface Response {
	
	String getResponseMessage();
	
	Boolean getSuccess();
	
}
