/*
 * Resolves the tapped dropdown position to the Field of the holder's current row and stores the
 * chosen value. It then shows the label and notifies the field listener when one is set.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.login.adapter.FieldViewHolder;
import com.pririnex.daldazo.models.location.Field;

import java.util.ArrayList;
import java.util.List;

// A value picked in a sign-in field's dropdown: kept as the field's value, shown on the field, passed to the
// adapter's field listener
public final class DropdownItemListener implements AdapterView.OnItemClickListener {
    public final FieldViewHolder holder;
    public final List list;
    public final FieldAdapter adapter;
    public final ListPopupWindow popupWindow;

    public DropdownItemListener(FieldViewHolder holder, List list, FieldAdapter adapter, ListPopupWindow popupWindow) {
        this.holder = holder;
        this.list = list;
        this.adapter = adapter;
        this.popupWindow = popupWindow;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popupWindow.dismiss();
        Field field = (Field) adapter.fields.get(holder.getBindingAdapterPosition());
        ArrayList<String> values = field.getValues();
        // When the field has its own values list, the stored value comes from it at the same
        // position while the label comes from list. E.g. with labels [Staff, Guest] and values
        // [S1, G1], picking 1 stores G1 and shows Guest, so both lists must share order and
        // length.
        field.setValue(values != null ? values.get(position) : (String) list.get(position));
        holder.binding.userCategoryText.setText((CharSequence) list.get(position));
        ResultListener listener = adapter.fieldChangeListener;
        if (listener != null) {
            listener.onResult(field.getValue());
        }
    }
}
