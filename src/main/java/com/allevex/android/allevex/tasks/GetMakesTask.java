/*
 * Collects, on a background thread, the vehicle makes for each chosen body style and each chosen
 * body style group from the data compendium, keyed by an aggregate that wraps the style or group.
 * The map is sorted by SearchActivity's comparator, and only entries with at least one make are
 * kept. The finished map goes to the listener on the main thread.
 */
package com.allevex.android.allevex.tasks;

import android.os.AsyncTask;

import com.allevex.android.allevex.CfsApplication;
import com.allevex.android.allevex.activity.SearchActivity;
import com.allevex.android.allevex.utility.ListUtil;
import com.allevex.datacompendium.model.BodyStyle;
import com.allevex.datacompendium.model.BodyStyleGroup;
import com.allevex.datacompendium.model.Make;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class GetMakesTask extends AsyncTask<Void, Void, Map<SearchActivity.BodyStyleAggregate, List<Make>>>
{

    private static final SearchActivity.BaseModelComparable BASE_MODEL_COMPARABLE =
            new SearchActivity.BaseModelComparable();

    private OnTaskCompleted<Map<SearchActivity.BodyStyleAggregate, List<Make>>> listener;

    private HashSet<BodyStyle> bodyStyleHashSet;

    private SearchActivity.MultiOptionState<BodyStyleGroup> bodyStyleGroupMultiOptionState;

    public GetMakesTask(OnTaskCompleted<Map<SearchActivity.BodyStyleAggregate, List<Make>>> listener,
                        HashSet<BodyStyle> bodyStyleHashSet,
                        SearchActivity.MultiOptionState<BodyStyleGroup> bodyStyleGroupMultiOptionState)
    {
        this.listener = listener;

        this.bodyStyleHashSet = bodyStyleHashSet;

        this.bodyStyleGroupMultiOptionState = bodyStyleGroupMultiOptionState;
    }

    @Override
    protected Map<SearchActivity.BodyStyleAggregate, List<Make>> doInBackground(Void... voids)
    {
        // A TreeMap orders keys by the comparator alone, so two aggregates it finds equal share
        // one entry, and the later put replaces the earlier list.
        Map<SearchActivity.BodyStyleAggregate, List<Make>> bodyStyleGroupListMap =
                new TreeMap<>(BASE_MODEL_COMPARABLE);

        // A set that ListUtil reports as empty adds no entries.
        if (!ListUtil.isEmpty(bodyStyleHashSet))
        {
            for (BodyStyle bs : bodyStyleHashSet)
            {
                // The lookup takes the style id as an int, so bs.getId() must be non-null.
                List<Make> makes =
                        CfsApplication.getDataCompendium().Select()
                                .MakesByBodyStyle(bs.getId().intValue());

                if (!ListUtil.isEmpty(makes))
                {
                    SearchActivity.BodyStyleAggregate bodyStyleAggregate = new SearchActivity.BodyStyleAggregate(bs);
                    bodyStyleGroupListMap.put(bodyStyleAggregate, makes);
                }
            }
        }

        // Groups are added after single styles, so a group whose key compares equal to a style's
        // key overwrites that style's makes.
        if (!bodyStyleGroupMultiOptionState.isEmpty())
        {
            for (BodyStyleGroup bodyStyleGroup : bodyStyleGroupMultiOptionState.getOptions())
            {
                List<Make> makes =
                        CfsApplication.getDataCompendium().Select()
                                .MakesByBodyStyleGroup(bodyStyleGroup.getId().intValue());

                if (!ListUtil.isEmpty(makes))
                {
                    SearchActivity.BodyStyleAggregate bodyStyleAggregate =
                            new SearchActivity.BodyStyleAggregate(bodyStyleGroup);
                    bodyStyleGroupListMap.put(bodyStyleAggregate, makes);
                }
            }
        }

        // The map is empty when nothing was selected or no selection had any makes.
        return bodyStyleGroupListMap;
    }

    @Override
    protected void onPostExecute(Map<SearchActivity.BodyStyleAggregate, List<Make>> bodyStyleGroupListMap)
    {
        super.onPostExecute(bodyStyleGroupListMap);
        listener.onTaskCompleted(bodyStyleGroupListMap);
    }
}
