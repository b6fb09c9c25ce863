/*
 * Maps the debug module's single layout, activity_debug, to its binding class by checking the tag
 * on the root view, and names the base adapters mapper as its only dependency. Layout ids it does
 * not know give null, or 0 from getLayoutId, which tells the merged mapper to try its other
 * mappers.
 */
package com.example.debug_window;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.example.debug_window.databinding.DebugActivityBindingImpl;
import com.pririnex.compass.foodbook.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values are local indexes starting at 1; a get for an unknown id returns 0, which the checks
     * below read as not this module's layout.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(1);

    static {
        LAYOUT_IDS.put(R.layout.activity_debug, 1);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // The tag names the layout variant; only variant 0 exists, so any other tag throws
            // instead of building a binding.
            if ("layout/activity_debug_0".equals(tag)) {
                return new DebugActivityBindingImpl(view);
            }
            throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views.length == 0) {
            return null;
        }
        // No binding is built from several root views; when the layout is known, a missing tag on
        // the first view still throws.
        if (LAYOUT_IDS.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        return "layout/activity_debug_0".equals(tag) ? R.layout.activity_debug : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0, named "_all", is known here; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
