/*
 * Fetches reference lists such as makes, models, exterior colors, fuel types and body styles
 * through the inherited getRequest, with one API path per list, and keeps each result in its own
 * field. A getter sends its request only while its field is null; after that it returns the same
 * list object. Makes and MakeModels both decode MakeImpl lists but use different paths and
 * separate fields, and so do BodyStyleGroups and BodyStyleGroupings. The getters from Locations
 * through Transmissions return null without any request.
 */
package com.allevex.datacompendium.impl;

import android.location.Location;

import com.allevex.common.Adapter;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.datacompendium.model.BaseModel;
import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.allevex.datacompendium.model.BodyStyleSubType;
import com.allevex.datacompendium.model.DriveTrain;
import com.allevex.datacompendium.model.EngineAspiration;
import com.allevex.datacompendium.model.EngineCylinder;
import com.allevex.datacompendium.model.EngineSize;
import com.allevex.datacompendium.model.ExteriorColor;
import com.allevex.datacompendium.model.FeatureCategoryGroup;
import com.allevex.datacompendium.model.FuelType;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;
import com.allevex.datacompendium.model.Tonnage;
import com.allevex.datacompendium.model.Transmission;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * Implementation of the DC get methods, built on Adapter.
 * 
 * Each list is requested the first time it is asked for and then kept in a field,
 * so later calls return the stored list.
 * 
 * @see DataCompendium.GetAdapter
 */
public class GetAdapterImpl extends Adapter implements DataCompendium.GetAdapter {
    
    /**
     * Creates a new object that will be used for all the logic and processing
     * 
     * @param apiUrl  The target URL of the DC api
     */
    @Inject GetAdapterImpl(@Named("dc_api_url") String apiUrl, 
            @Named("consumer_keys") NameValuePair consumerKeys,
            @Named("dc_headers") Map<String, String> headers, 
            HttpClient httpClient) {
        // Adapter takes the client before the headers, so the order here differs from this
        // constructor's parameter order.
        super(apiUrl, consumerKeys, httpClient, headers);
    }
    
    /**
     * Passed to getRequest as its path argument, along with the TypeToken type and a null final
     * argument.
     */
    private static final String GET_MAKES = "Make/Get";
    private List<Make> mMakes = null;
    
    /**
     * The TypeToken's anonymous subclass keeps List<MakeImpl> past erasure so Gson builds MakeImpl
     * elements; the list is handed out as List<Make> because MakeImpl implements Make.
     */
    @Override
    public List<Make> Makes() {
        // If getRequest gives back null, the field stays null and the next call requests again; an
        // empty list is kept and never fetched again.
        if (mMakes == null) {
            mMakes = getRequest(
                new TypeToken<List<MakeImpl>>(){}.getType(), GET_MAKES, null);
        }
        return mMakes;
    }

    private static final String GET_MODELS = "Model/Get";

    @Override
    public List<Model> Models()
    {
        // The same lazy fetch written as a conditional: the assignment inside the expression both
        // stores the fetched list and returns it.
        return mModels == null ? mModels = getRequest(
                new TypeToken<List<ModelImpl>>(){}.getType(), GET_MODELS, null)
                : mModels;
    }
    /**
     * Declared after its getter; that placement is harmless because every field is initialized
     * before any method can run.
     */
    private List<Model> mModels = null;
    
    private static final String GET_MAKE_MODELS = "Make/GetMakeModels";
    /**
     * Kept apart from mMakes: the same element type comes from a different path, so neither cached
     * list ever answers for the other.
     */
    private List<Make> mMakeModels = null;    
    
    @Override
    public List<Make> MakeModels() {
        if (mMakeModels == null) {
            mMakeModels = getRequest(
                new TypeToken<List<MakeImpl>>(){}.getType(), GET_MAKE_MODELS, null);
        }
        return mMakeModels;
    }
    
    private static final String GET_EXTERIOR_COLORS = "ExteriorColor/Get";
    private List<ExteriorColor> mExteriorColors = null;
    @Override
    public List<ExteriorColor> ExteriorColors() {
        if (mExteriorColors == null) {
            mExteriorColors = getRequest(
                new TypeToken<List<ExteriorColorImpl>>(){}.getType(), GET_EXTERIOR_COLORS, null);
        }
        return mExteriorColors;
    }    
    
    private static final String GET_FUEL_TYPES = "FuelType/Get";
    private List<FuelType> mFuelTypes = null;
    @Override
    public List<FuelType> FuelTypes() {
        // The TypeToken names FuelTypeImpl, so every element is built as that class even though
        // the list is typed by the FuelType interface.
        if (mFuelTypes == null) {
            mFuelTypes = getRequest(
                new TypeToken<List<FuelTypeImpl>>(){}.getType(), GET_FUEL_TYPES, null);
        }
        return mFuelTypes;
    }

    @Override
    public List<Location> Locations() {
        // Returns null directly, with no request and no caching, so callers of this getter and the
        // ones below it up to Transmissions must handle null.
        return null;
    }

    @Override
    public List<BaseModel> Conditions() {
        return null;
    }

    @Override
    public List<DriveTrain> DriveTrains() {
        return null;
    }

    @Override
    public List<EngineAspiration> EngineAspirations() {
        return null;
    }

    @Override
    public List<EngineCylinder> EngineCylinders() {
        return null;
    }

    @Override
    public List<EngineSize> EngineSizes() {
        return null;
    }

    @Override
    public List<FeatureCategoryGroup> FeatureCategoryGroups() {
        return null;
    }

    @Override
    public List<FeatureCategoryGroup> FeatureDefaults() {
        return null;
    }

    @Override
    public List<Tonnage> Tonnages() {
        return null;
    }

    @Override
    public List<Transmission> Transmissions() {
        return null;
    }

    private static final String GET_BODY_STYLE_GROUPS = "BodyStyleGroup/Get";
    private List<BodyStyleGroup> mBodyStyleGroups = null;
    @Override
    public List<BodyStyleGroup> BodyStyleGroups() {
        if (mBodyStyleGroups == null) {
            mBodyStyleGroups = getRequest(
                new TypeToken<List<BodyStyleGroupImpl>>(){}.getType(), GET_BODY_STYLE_GROUPS, null);
        }
        return mBodyStyleGroups;
    }

    /**
     * A different path from BodyStyleGroups, though both decode to BodyStyleGroupImpl; each has
     * its own cache field.
     */
    private static final String GET_BODY_STYLE_GROUPINGS = "BodyStyleGroup/GetBodyStyleGroupings";
    private List<BodyStyleGroup> mBodyStyleGroupings = null;
    @Override
    public List<BodyStyleGroup> BodyStyleGroupings() {
        if (mBodyStyleGroupings == null) {
            mBodyStyleGroupings = getRequest(
                new TypeToken<List<BodyStyleGroupImpl>>(){}.getType(), GET_BODY_STYLE_GROUPINGS, null);
        }
        return mBodyStyleGroupings;
    }

    private static final String GET_BODY_STYLES = "BodyStyle/Get";
    private List<BodyStyle> mBodyStyles = null;
    @Override
    public List<BodyStyle> BodyStyles() { 
        if (mBodyStyles == null) {
            mBodyStyles = getRequest(
                new TypeToken<List<BodyStyleImpl>>(){}.getType(), GET_BODY_STYLES, null);
        }
        return mBodyStyles;
    }

    private static final String GET_BODY_STYLE_SUB_TYPES = "BodyStyleSubType/Get";
    private List<BodyStyleSubType> mBodyStyleSubTypes = null;
    @Override
    public List<BodyStyleSubType> BodyStyleSubTypes() {
        if (mBodyStyleSubTypes == null) {
            mBodyStyleSubTypes = getRequest(
                new TypeToken<List<BodyStyleSubTypeImpl>>(){}.getType(), GET_BODY_STYLE_SUB_TYPES, null);
        }
        return mBodyStyleSubTypes;
    }


}
