/*
 * Text watcher that writes an edited row's text back into its adapter's field list. The mode picks
 * the adapter type: mode 0 casts it to ProfileFieldAdapter and redraws the row if allowed, and any
 * other mode casts it to FieldAdapter and passes the text to its change listener. The position is
 * fixed when the watcher is built, so it only updates the right field while that row still sits at
 * that position.
 */
package com.pririnex.daldazo.home.account.profile;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.login.adapter.FieldAdapter;

public final class FieldTextWatcher implements TextWatcher {
   public final int mode;
   public final RecyclerView.Adapter adapter;
   public final int position;

   public FieldTextWatcher(RecyclerView.Adapter adapter, int position,int mode) {
      this.mode = mode;
      this.adapter = adapter;
      this.position = position;
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      // The mode must match the adapter passed in, or the cast throws a ClassCastException.
      switch (mode){
         case 0:
            if (editable != null) {
               ProfileFieldAdapter profileFieldAdapter = ((ProfileFieldAdapter)adapter);
               profileFieldAdapter.fields.get(position).setValue(editable.toString());
               // The row is redrawn after each edit only when the adapter's notifyOnChange flag is
               // set.
               if (profileFieldAdapter.notifyOnChange) {
                  profileFieldAdapter.notifyItemChanged(position);
               }
            }
            break;
         default:
            if (editable != null) {
               FieldAdapter fieldAdapter = ((FieldAdapter)adapter);

               ((Field) fieldAdapter.fields.get(position)).setValue(editable.toString());
               ResultListener listener = fieldAdapter.fieldChangeListener;
               if (listener != null) {
                  listener.onResult(editable);
               }
            }
            break;
      }

   }
}
