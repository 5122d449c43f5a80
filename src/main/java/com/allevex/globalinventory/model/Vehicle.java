/*
 * Vehicle detail used as InventoryItem<Vehicle>, so InventoryItem.getInventoryDetail returns it.
 * Most attributes appear twice, as display text in the first block and as an Integer id in the
 * second. The id getters line up with the id lists of InventorySearchQuery, and the text getters
 * line up with its name lists.
 */
package com.allevex.globalinventory.model;

import java.io.Serializable;

public interface Vehicle extends InventoryDetail, Serializable {

	/**
	 * Text values. Some of them, such as getEngineText, getFeatureText, getDisplayTitle and
	 * getDescription, have no id counterpart.
	 */
	public String getBodyStyle();
	public String getBodyStyleGroup();
	public String getBodyStyleSubType();
	public String getCondition();
	public String getDriveTrain();
	public String getEngineAspiration(); //turbo, supercharged
	public String getEngineCylinder();
	public String getEngineText();
	public String getExteriorColor();
	public String getExteriorColorGroup();
	public String getFeatureText();
	public String getFuelType();
	public String getInteriorColor();
	public String getInteriorFabric();
	public String getMake();
	public String getModel();
	public String getPriceRange();
	public String getStockNumber();
	public String getStyle();
	public String getTonnage();
	public String getTransmission();
	public String getTitleStatus();
	public String getTrim();
	public String getVideoUrl();
	public String getVIN();
	public String getWarranty();
	public String getPackage();
	public String getEngineSize();
	public String getDisplayTitle();
	public String getDescription();
	/**
	 * Boolean wrappers, so null is possible alongside true and false.
	 */
	public Boolean getSold();
	public Boolean getWebsiteOnly();
	
	public Integer getBodyStyleGroupId();
	public Integer getBodyStyleId();
	public Integer getBodyStyleSubTypeId();
	public Integer getConditionId();
	public Integer getDriveTrainId();
	public Integer getEngineAspirationId();
	public Integer getEngineCylinderId();
	public Integer getExteriorColorId();
	public Integer getExteriorColorGroupId();
	public Integer getFuelEconomyCity();
	public Integer getFuelEconomyHighway();
	public Integer getFuelTypeId(); // diesel, gas, etc
	public Integer getInteriorColorId();
	public Integer getInteriorFabricId();
	public Integer getMakeId();
	public Integer getMileage();
	public Integer getModelId();
	public Integer getModelYear();
	/**
	 * Three separate whole-number prices; which one a price range is compared against is not fixed
	 * here.
	 */
	public Integer getPrice();
	public Integer getSearchPrice();
	public Integer getSpecialPrice();
	public Integer getTitleStatusId();
	public Integer getTonnageId();
	public Integer getTransmissionId();
	public Integer getWarrantyId();
	public Integer getPackageId();
	public Integer getEngineSizeId();
	public Integer getPriceRangeId();
	
}
