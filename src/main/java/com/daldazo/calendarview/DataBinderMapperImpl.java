/*
 * Data binding mapper that turns the calendar layout and the date item layout into their binding
 * classes. LAYOUT_IDS maps layout resource ids to local ids 1 and 2. getDataBinder uses that local
 * id and the root view's tag string to pick and build a binding. getLayoutId maps a tag string
 * back to its resource id.
 */
package com.daldazo.calendarview;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.core.view.g0;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.MapperBindings;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Maps layout resource ids to local ids; SparseIntArray.get returns 0 for an unknown key,
     * which the binders read as a layout they do not handle.
     */
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(2);

    static {
        LAYOUT_IDS.put(R.layout.custom_calendar_view, 1);
        LAYOUT_IDS.put(R.layout.item_custom_calendar_date, 2);
    }

    @Override
    public List collectDependencies() {
        // Lists the base adapters mapper as a dependency so the data binding library consults it
        // too.
        ArrayList result = new ArrayList(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  1: {
                    if("layout/custom_calendar_view_0".equals(tag)) {
                        return new com.daldazo.calendarview.databinding.CalendarLayoutBindingImpl(view);
                    }
                    throw new IllegalArgumentException(g0.p("The tag for custom_calendar_view is invalid. Received: ", tag));
                }
                case  2: {
                    if("layout/item_custom_calendar_date_0".equals(tag)) {
                        // Collects two views from the item layout with the impl's view id map,
                        // then casts them to the root ConstraintLayout and the date TextView.
                        Object[] bindings = MapperBindings.mapBindings(view, 2, null, com.daldazo.calendarview.databinding.DateItemBindingImpl.viewIdMap);
                        com.daldazo.calendarview.databinding.DateItemBindingImpl binding = new com.daldazo.calendarview.databinding.DateItemBindingImpl(null, view,
                                (ConstraintLayout) bindings[0], (TextView) bindings[1]);
                        // -1 sets every dirty bit, so invalidateAll and the first binding pass
                        // rebind all fields.
                        binding.dirtyFlags = -1L;
                        // Clears the root's layout tag and stores the binding under
                        // R.id.dataBinding on the view, so the binding can be looked up from that
                        // view later.
                        binding.root.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(g0.p("The tag for item_custom_calendar_date is invalid. Received: ", tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views.length == 0) {
            return null;
        }
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if(tag == null) {
            return 0;
        }
        if("layout/custom_calendar_view_0".equals(tag)) {
            return R.layout.custom_calendar_view;
        }
        if("layout/item_custom_calendar_date_0".equals(tag)) {
            return R.layout.item_custom_calendar_date;
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only BR id 0 has a name, "_all"; every other id gives null.
        return localId == 0 ? "_all" : null;
    }
}
