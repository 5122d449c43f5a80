/*
 * Keyword tag with a numeric id, its text, and a type given both as a name and as a Byte id.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;

public interface Tag extends Serializable {

	public Integer getTagId();
	public String getTag();
	public String getTagType();
	public Byte getTagTypeId();
}
