/*
 * Kotlin Function1 callback with the same two paths as FieldTextWatcher. Invoked with an Editable,
 * it stores the text in the adapter's field at the fixed position. Mode 0 then redraws the row
 * when the profile adapter allows it, and other modes notify the field adapter's change listener.
 * It returns Unit.INSTANCE because Function1 must return a value.
 */
package com.pririnex.daldazo.home.account.profile;

import android.text.Editable;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.location.Field;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FieldValueListener implements Function1 {
   public final int mode;
   public final RecyclerView.Adapter adapter;
   public final int position;

   public FieldValueListener(RecyclerView.Adapter adapter, int position,int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public Object invoke(Object value) {
      switch (mode){
         case 0:
            ProfileFieldAdapter profileFieldAdapter = (ProfileFieldAdapter) adapter;
            Editable v = (Editable) value;
            // With a null value, String.valueOf stores the four-letter text null here.
            profileFieldAdapter.fields.get(position).setValue(String.valueOf(v));
            if (profileFieldAdapter.notifyOnChange) {
               profileFieldAdapter.notifyItemChanged(position);
            }
            break;
         default:
            FieldAdapter fieldAdapter = (FieldAdapter) adapter;
            Editable editable = (Editable) value;
            if (editable != null) {
               ((Field) fieldAdapter.fields.get(position)).setValue(editable.toString());
               ResultListener listener = fieldAdapter.fieldChangeListener;
               if (listener != null) {
                  listener.onResult(editable);
               }
            }
            break;
      }

      return Unit.INSTANCE;
   }
}
