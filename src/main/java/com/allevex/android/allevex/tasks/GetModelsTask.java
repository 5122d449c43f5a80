/*
 * Looks up the models of each given make in the data compendium on a background thread. It passes
 * a map from make to its models, sorted by name, to the listener on the main thread. Makes with no
 * models are left out.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.datacompendium.model.BaseModel;
import com.allevex.datacompendium.model.Make;
import com.allevex.datacompendium.model.Model;

import java.io.Serializable;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetModelsTask extends AsyncTask<Void, Void, Map<Make, List<Model>>>
{
    private static final BaseModelComparable BASE_MODEL_COMPARABLE = new BaseModelComparable();

    private OnTaskCompleted<Map<Make, List<Model>>> listener;

    private List<Make> makes;

    public GetModelsTask(OnTaskCompleted<Map<Make, List<Model>>> listener, List<Make> makes)
    {
        this.listener = listener;
        this.makes = makes;
    }

    @Override
    protected Map<Make, List<Model>> doInBackground(Void... voids)
    {
        Map<Make, List<Model>> makeListMap = new TreeMap<>(BASE_MODEL_COMPARABLE);
        // The makes list is iterated directly, so it must not be null.
        for (Make m : makes)
        {
            List<Model> models =
                    CfsApplication.getDataCompendium().Select()
                            .ModelsByMake(m.getId(), null);
            if (models != null && models.size() > 0)
            {
                makeListMap.put(m, models);
            }
        }
        return makeListMap;
    }

    @Override
    protected void onPostExecute(Map<Make, List<Model>> makeListMap)
    {
        super.onPostExecute(makeListMap);
        listener.onTaskCompleted(makeListMap);
    }

    private static class BaseModelComparable
            implements Comparator<BaseModel>, Serializable
    {
        @Override
        public int compare(BaseModel left, BaseModel right)
        {
            // Names are lowercased before comparing, so ordering ignores case, and two makes whose
            // names differ only in case map to one key, the later one replacing the earlier.
            // Example: "Alpha" and "ALPHA" compare as 0.
            String leftName = left.getName().toLowerCase();
            String rightName = right.getName().toLowerCase();
            return leftName.compareTo(rightName);
        }
    }
}
