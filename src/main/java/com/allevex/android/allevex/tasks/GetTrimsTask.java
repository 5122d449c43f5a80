/*
 * Looks up trim packages for every pairing of the given models and years in the data compendium on
 * a background thread. Results are kept in a map from model to packages, sorted by
 * SearchActivity's comparator, and delivered to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.datacompendium.model.Model;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetTrimsTask
        extends AsyncTask<Void, Void, Map<Model, List<com.allevex.datacompendium.model.Package>>>
{

    private static final SearchActivity.BaseModelComparable BASE_MODEL_COMPARABLE =
            new SearchActivity.BaseModelComparable();

    private OnTaskCompleted<Map<Model, List<com.allevex.datacompendium.model.Package>>> listener;

    private List<Model> models;

    private List<Integer> years;

    public GetTrimsTask(OnTaskCompleted<Map<Model, List<com.allevex.datacompendium.model.Package>>> listener,
                        List<Model> models,
                        List<Integer> years)
    {
        this.listener = listener;
        this.models = models;
        this.years = years;
    }

    @Override
    protected Map<Model, List<com.allevex.datacompendium.model.Package>> doInBackground(Void... voids)
    {
        Map<Model, List<com.allevex.datacompendium.model.Package>> modelListMap =
                new TreeMap<>(BASE_MODEL_COMPARABLE);
        for (Model m : models)
        {
            // Each year gets its own PackageDecode call with the model's name and make id; the
            // remaining arguments are passed as null.
            for (Integer y : years)
            {

                List<com.allevex.datacompendium.model.Package> trims =
                        CfsApplication.getDataCompendium().Select()
                                .PackageDecode(null, m.getName(), y, m.getMakeId(), null, null);

                if (!ListUtil.isEmpty(trims))
                {
                    // The map holds one list per model, so each year with results replaces the
                    // previous one. Example: if years 2014 and 2015 both return trims, the model
                    // maps only to the 2015 trims.
                    modelListMap.put(m, trims);
                }
            }
        }
        return modelListMap;

    }

    @Override
    protected void onPostExecute(Map<Model, List<com.allevex.datacompendium.model.Package>> modelListMap)
    {
        super.onPostExecute(modelListMap);

        listener.onTaskCompleted(modelListMap);
    }
}
