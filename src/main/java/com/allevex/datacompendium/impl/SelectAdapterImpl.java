package com.allevex.datacompendium.impl;

import android.support.annotation.Nullable;

import com.allevex.common.Adapter;
import com.allevex.datacompendium.DataCompendium;
import com.allevex.datacompendium.model.FeatureCategoryGroup;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;
import com.allevex.globalinventory.model.Vehicle;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import javax.inject.Inject;
import javax.inject.Named;

import org.apache.http.NameValuePair;
import org.apache.http.client.HttpClient;

/**
 * Selection calls against the data compendium API. The make and model lookups keep each response
 * per id (models per make and body style) for the life of this instance, so the endpoint is asked
 * once per id.
 */
public class SelectAdapterImpl extends Adapter implements DataCompendium.SelectAdapter {

    /**
     * Endpoint paths, relative to the API url handed to Adapter.
     */
    private static final String SELECT_MODELS_BY_MAKE = "Model/SelectByMake";
    private static final String SELECT_MAKES_BY_BODY_STYLE_GROUP = "Make/SelectByBodyStyleGroup";
    private static final String SELECT_MAKES_BY_BODY_STYLE = "Make/SelectByBodyStyle";

    // this will keep a list of models for every call to `ModelsByMake`, keyed by make and body style
    private Map<List<Long>, List<Model>> mMakeModelMap = new HashMap<>();

    // this will keep a list of makes for every call to `MakesByBodyStyleGroup` and `MakesByBodyStyle`
    private Map<Integer, List<Make>> mMakeByBodyStyleGroupMap = new HashMap<>();
    private Map<Integer, List<Make>> mMakeByBodyStyleMap = new HashMap<>();

    /**
     * Endpoint path for PackageDecode, relative to the same API url.
     */
    private static final String PACKAGE_DECODE = "Package/Decode";

    @Inject SelectAdapterImpl (@Named("dc_api_url") String apiUrl,
                               @Named("consumer_keys") NameValuePair consumerKeys,
                               @Named("dc_headers") Map<String, String> headers,
                               HttpClient httpClient) {
        super (apiUrl, consumerKeys, httpClient, headers);
    }

    @Override
    public List<FeatureCategoryGroup> FeaturesByPackage (Integer packageId) {
        return null;
    }

    @Override
    public List<FeatureCategoryGroup> FeaturesByText (String featureText) {
        return null;
    }

    @Override
    public List<FeatureCategoryGroup> FeaturesByIds (List<Integer> featureIds) {
        return null;
    }

    /** This will send a request to the "/Make/SelectByBodyStyleGroup" API endpoint. */
    @Override public List<Make> MakesByBodyStyleGroup (int bodyStyleGroupId) {
        // Only the first call for an id posts. Later calls return the stored list. A null response
        // is stored too, so it is returned again with no new request.
        if (!mMakeByBodyStyleGroupMap.containsKey(bodyStyleGroupId)) {
            Map<String, Object> params = new WeakHashMap<>();
            params.put("bodyStyleGroupId", bodyStyleGroupId);
            // A concrete element type is given so Gson builds MakeImpl objects. The list is then
            // handed out through the Make interface.
            Type type = new TypeToken<List<MakeImpl>>() {}.getType();
            List<Make> makes = (List<Make>) postRequest(type, SELECT_MAKES_BY_BODY_STYLE_GROUP, null, params, Map.class);
            mMakeByBodyStyleGroupMap.put(bodyStyleGroupId, makes);
        }
        return mMakeByBodyStyleGroupMap.get(bodyStyleGroupId);
    }

    /** This will send a request to the "/Make/SelectByBodyStyle" API endpoint. */
    @Override public List<Make> MakesByBodyStyle (int bodyStyleId) {
        // Same caching rule as MakesByBodyStyleGroup, kept in a separate map keyed by body style
        // id.
        if (!mMakeByBodyStyleMap.containsKey(bodyStyleId)) {
            Map<String, Object> params = new WeakHashMap<>();
            params.put("bodyStyleId", bodyStyleId);
            Type type = new TypeToken<List<MakeImpl>>() {}.getType();
            List<Make> makes = (List<Make>) postRequest(type, SELECT_MAKES_BY_BODY_STYLE, null, params, Map.class);
            mMakeByBodyStyleMap.put(bodyStyleId, makes);
        }
        return mMakeByBodyStyleMap.get(bodyStyleId);
    }

    /** This will send a request to the "/Model/SelectByMake" API endpoint. */
    @Override
    public List<Model> ModelsByMake (long makeId, Long bodyStyleId) {
        List<Long> key = Arrays.asList(makeId, bodyStyleId);
        if (!mMakeModelMap.containsKey(key)) {
            Map<String, Object> params = new WeakHashMap<>();
            params.put("makeId", makeId);
            params.put("bodyStyle", bodyStyleId);
            // explicitly tell gson that we're getting a ModelImpl or deserialization will take place
            // on the interface instead of the ModelImpl
            Type type = new TypeToken<List<ModelImpl>>() {}.getType();
            List<Model> models = (List<Model>) postRequest(type, SELECT_MODELS_BY_MAKE, null, params, Map.class);
            // A null response skips the loop but is still stored below.
            if (models != null) {
                // Each model gets the make id it was requested with. The int cast keeps only the
                // low 32 bits of makeId.
                for (Model model : models) {
                	((ModelImpl)model).setMakeId( (int)makeId );
                }
            }
            mMakeModelMap.put(key, models);
        }
        return mMakeModelMap.get(key);
    }

    @Override
    public List<String> CityByCity (String cityText) {
        return null;
    }

    @Override
    public List<com.allevex.datacompendium.model.Package> PackageDecode (@Nullable String make,
                                      @Nullable String model,
                                      @Nullable Integer modelYear,
                                      @Nullable Integer makeId,
                                      @Nullable Integer modelId,
                                      @Nullable Integer modelYearId) {
        // Every argument may be null. The result is cast to SearchQueryImpl because toMap is not
        // on the SearchQuery interface.
        SearchQueryImpl searchQuery = (SearchQueryImpl) new SearchQueryImpl.Builder()
                .setMake(make)
                .setModel(model)
                .setModelYear(modelYear)
                .setMakeId(makeId)
                .setModelId(modelId)
                .setModelYearId(modelYearId)
                .build();
        Type type = new TypeToken<List<PackageImpl>>() {}.getType();
        // Not cached, so each call posts the query again.
        return (List<com.allevex.datacompendium.model.Package>) postRequest(type,
                PACKAGE_DECODE,
                null,
                searchQuery.toMap(),
                Map.class);
    }

    @Override
    public Vehicle VehicleDecode (String vin, String make, String model, Integer modelYear, String packageName) {
        return null;
    }
}
