/*
 * Geographic search area, given as a center point with a radius and tolerance, a ZIP code,
 * location abbreviations, or an explicit min/max latitude-longitude box.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;
import java.util.List;

public interface SearchQuery extends Serializable {

	public Double getLatitude();
	public Double getLongitude();
	public Integer getRadius();
	public Double getTolerance();
	public String getZipCode();
	public List<String> getLocationAbbr();
	
	/**
	 * Bounding-box edges, each read and set on its own.
	 */
	public Double getMinLatitude();
	public Double getMinLongitude();
	public Double getMaxLatitude();
	public Double getMaxLongitude();
	
	/**
	 * These setters return SearchQuery, so a subinterface loses its own type when a chain passes
	 * through them.
	 */
	public SearchQuery setLatitude(Double latitude);
	public SearchQuery setLongitude(Double longitude);
	public SearchQuery setRadius(Integer radius);
	public SearchQuery setTolerance(Double degrees);
	public SearchQuery setZipCode(String zipCode);
	public SearchQuery setLocationAbbr(List<String> locationAbbr);
	
	public SearchQuery setMinLatitude(Double lat);
	public SearchQuery setMinLongitude(Double lng);
	public SearchQuery setMaxLatitude(Double lat);
	public SearchQuery setMaxLongitude(Double lng);

}
