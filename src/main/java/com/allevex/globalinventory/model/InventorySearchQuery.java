/*
 * Mutable search criteria for vehicle inventory, built on the geographic fields of SearchQuery.
 * Most attributes appear twice, once as a list of numeric ids and once as a list of names,
 * matching the Integer id getters and String getters of Vehicle. Ranges are from/to pairs, tag
 * filtering uses five Tag lists, and paging and ordering are plain values. Every setter declared
 * here returns InventorySearchQuery, so calls can be chained. The inherited SearchQuery setters
 * return SearchQuery, so a chain that passes through one of them must cast before calling a setter
 * declared here.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;
import java.util.List;

public interface InventorySearchQuery extends SearchQuery, Serializable {

	/**
	 * Lookup key for a single item. It is a Long, like InventoryItem.getGlobalInventoryId, unlike
	 * the Integer user and location ids below.
	 */
	public Long getGlobalInventoryId();
	/**
	 * Id-based filters, each paired with an Integer id getter on Vehicle, for example getMakeId
	 * here and Vehicle.getMakeId. Model year is held as a list of the year values themselves and
	 * has no name-based counterpart.
	 */
	public List<Integer> getBodyStyleId();
	public List<Integer> getBodyStyleGroupId();
	public List<Integer> getBodyStyleSubTypeId();
	public List<Integer> getDriveTrainId();
	public List<Integer> getEngineAspirationId();
	public List<Integer> getEngineCylinderId();
	public List<Integer> getExteriorColorId();
	public List<Integer> getExteriorColorGroupId();
	public List<Integer> getInteriorColorId();
	public List<Integer> getInteriorFabricId();
	public List<Integer> getMakeId();
	public List<Integer> getModelId();
	public List<Integer> getModelYear();
	public List<Integer> getTransmissionId();
	public List<Integer> getTitleStatusId();
	public List<Integer> getConditionId();
	public List<Integer> getFuelTypeId();
	public List<Integer> getWarrantyId();
	/**
	 * Five Tag lists that differ only by name at this level; each element carries the id, text and
	 * type defined by Tag.
	 */
	public List<Tag> getRequiredKeywords();
	public List<Tag> getRequiredTags();
	public List<Tag> getTags();
	public List<Tag> getOptionalTags();
	public List<Tag> getExcludedTags();
	/**
	 * Each range bound is its own nullable Integer, so one side can be set without the other. The
	 * model-year range sits alongside the getModelYear list rather than replacing it.
	 */
	public Integer getFromModelYear();
	public Integer getToModelYear();
	public Integer getFromPrice();
	public Integer getToPrice();
	public Integer getFromMileage();
	public Integer getToMileage();
	/**
	 * Owner filter, typed Integer to match GlobalUser.getId.
	 */
	public Integer getGlobalUserId();
	/**
	 * Free-text keywords held as one String, separate from the Tag-based requiredKeywords list.
	 */
	public String getKeywords();
	/**
	 * Ordering is given by two free-form Strings; no allowed values are declared at this level.
	 */
	public String getOrderBy();
	public String getOrderDirection();
	/**
	 * Page number and results per page; the interface fixes neither the base of the numbering nor
	 * a default size.
	 */
	public Integer getPageNumber();
	public Integer getPageResultSize();
	/**
	 * Source-side identifiers: the user and location ids are Integer, but the inventory id is
	 * Long, matching InventoryItem.getSourceExternalId.
	 */
	public Integer getSourceId();
	public Integer getSourceExternalUserId();
	public Integer getSourceExternalLocationId();
	public Long getSourceExternalInventoryId();
	/**
	 * These flags use the Boolean wrapper, so null is possible alongside true and false, which
	 * lets an unset flag be told apart from false.
	 */
	public Boolean getFilterSold();
	public Boolean getFilterWebsiteOnly();
	public Boolean getNewInventory();
	public Boolean getPricedInventory();
	/**
	 * Name-based filters, the String counterparts of the id lists above. Trim appears only here,
	 * with no id list.
	 */
	public List<String> getBodyStyle();
	public List<String> getBodyStyleGroup();
	public List<String> getBodyStyleSubType();
	public List<String> getDriveTrain();
	public List<String> getEngineAspiration();
	public List<String> getEngineCylinder();
	public List<String> getExteriorColor();
	public List<String> getExteriorColorGroup();
	public List<String> getInteriorColor();
	public List<String> getInteriorFabric();
	public List<String> getMake();
	public List<String> getModel();
	public List<String> getTransmission();
	public List<String> getTitleStatus();
	public List<String> getCondition();
	public List<String> getFuelType();
	public List<String> getWarranty();
	public List<String> getTrim();
	
	
	/**
	 * Each setter corresponds to a getter above, and its InventorySearchQuery return type allows
	 * chaining, for example q.setMakeId(ids).setFromPrice(5000).setToPrice(15000).
	 */
	public InventorySearchQuery setGlobalInventoryId(Long globalInventoryId);
	public InventorySearchQuery setBodyStyleId(List<Integer> bodyStyle);
	public InventorySearchQuery setBodyStyleGroupId(List<Integer> bodyStyle);
	public InventorySearchQuery setBodyStyleSubTypeId(List<Integer> bodyStyle);
	public InventorySearchQuery setDriveTrainId(List<Integer> driveTrain);
	public InventorySearchQuery setEngineAspirationId(List<Integer> engineAspiration);
	public InventorySearchQuery setEngineCylinderId(List<Integer> engineCylinder);
	public InventorySearchQuery setExteriorColorId(List<Integer> exteriorColor);
	public InventorySearchQuery setExteriorColorGroupId(List<Integer> exteriorColor);
	public InventorySearchQuery setInteriorColorId(List<Integer> interiorColor);
	public InventorySearchQuery setInteriorFabricId(List<Integer> interiorFabric);
	public InventorySearchQuery setMakeId(List<Integer> make);
	public InventorySearchQuery setModelId(List<Integer> model);
	public InventorySearchQuery setModelYear(List<Integer> modelYear);
	public InventorySearchQuery setTransmissionId(List<Integer> transmission);
	public InventorySearchQuery setTitleStatusId(List<Integer> titleStatus);
	public InventorySearchQuery setConditionId(List<Integer> condition);
	public InventorySearchQuery setFuelTypeId(List<Integer> fuelType);
	public InventorySearchQuery setWarrantyId(List<Integer> warranty);
	public InventorySearchQuery setRequiredKeywords(List<Tag> requiredKeywords);
	public InventorySearchQuery setRequiredTags(List<Tag> requiredTags);
	public InventorySearchQuery setTags(List<Tag> tags);
	public InventorySearchQuery setOptionalTags(List<Tag> optionalTags);
	public InventorySearchQuery setExcludedTags(List<Tag> excludedTags);
	/**
	 * The interface places no constraint linking a from value to its matching to value.
	 */
	public InventorySearchQuery setFromModelYear(Integer fromYear);
	public InventorySearchQuery setToModelYear(Integer toYear);
	public InventorySearchQuery setFromPrice(Integer fromPrice);
	public InventorySearchQuery setToPrice(Integer toPrice);
	public InventorySearchQuery setFromMileage(Integer fromMileage);
	public InventorySearchQuery setToMileage(Integer toMileage);
	public InventorySearchQuery setGlobalUserId(Integer globalUserId);
	public InventorySearchQuery setKeywords(String keywords);
	public InventorySearchQuery setOrderBy(String orderBy);
	public InventorySearchQuery setOrderDirection(String orderDirection);
	public InventorySearchQuery setPageResultSize(Integer pageSize);
	public InventorySearchQuery setPageNumber(Integer pageIndex);
	public InventorySearchQuery setSourceId(Integer source);
	public InventorySearchQuery setSourceExternalUserId(Integer externalUserId);
	public InventorySearchQuery setSourceExternalLocationId(Integer externalLocationId);
	public InventorySearchQuery setSourceExternalInventoryId(Long externalInventoryId);
	/**
	 * These Boolean parameters accept null as well as true or false.
	 */
	public InventorySearchQuery setFilterSold(Boolean filterSold);
	public InventorySearchQuery setFilterWebsiteOnly(Boolean websiteOnly);
	public InventorySearchQuery setNewInventory(Boolean includeNew);
	public InventorySearchQuery setPricedInventory(Boolean onlyPriced);
	/**
	 * Name-list setters pair with the id-list setters above. A query can carry both forms for the
	 * same attribute, and how they combine is left to the implementation.
	 */
	public InventorySearchQuery setBodyStyle(List<String> bodyStyle);
	public InventorySearchQuery setBodyStyleGroup(List<String> bodyStyle);
	public InventorySearchQuery setBodyStyleSubType(List<String> bodyStylSubType);
	public InventorySearchQuery setDriveTrain(List<String> driveTrain);
	public InventorySearchQuery setEngineAspiration(List<String> engineAspiration);
	public InventorySearchQuery setEngineCylinder(List<String> engineCylinder);
	public InventorySearchQuery setExteriorColor(List<String> exteriorColor);
	public InventorySearchQuery setExteriorColorGroup(List<String> exteriorColor);
	public InventorySearchQuery setInteriorColor(List<String> interiorColor);
	public InventorySearchQuery setInteriorFabric(List<String> interiorFabric);
	public InventorySearchQuery setMake(List<String> make);
	public InventorySearchQuery setModel(List<String> model);
	public InventorySearchQuery setTransmission(List<String> transmission);
	public InventorySearchQuery setTitleStatus(List<String> titleStatus);
	public InventorySearchQuery setCondition(List<String> condition);
	public InventorySearchQuery setFuelType(List<String> fuelType);
	public InventorySearchQuery setWarranty(List<String> warranty);
	public InventorySearchQuery setTrim(List<String> trim);
	
}
