/*
 * Holds the views of a card with two spinners, two buttons and a progress layout, located through
 * the viewIds table and passed to DialogSpinnerBaseBinding. It binds no data, so executeBindings
 * only clears the dirty flags that invalidateAll sets.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DateRangeDownloadBinding extends DialogSpinnerBaseBinding {
   public long mDirtyFlags = -1L;
   public static final SparseIntArray viewIds = new SparseIntArray();

   public DateRangeDownloadBinding(View root) {
      // 11 slots: 0 for the root CardView and 1 through 10 from viewIds.
      this(root, mapBindings(null, root, 11, null, viewIds));
   }

   private DateRangeDownloadBinding(View root, Object[] bindings) {
      // Slots 3 and 5 are the start and end spinners, 7 and 8 the download and cancel buttons, per
      // viewIds.
      super(
         null,
         root,
         (Button)bindings[8],
         (Button)bindings[7],
         (Spinner)bindings[5],
         (TextView)bindings[6],
         (ConstraintLayout)bindings[9],
         (Spinner)bindings[3]
      );
      ((CardView)bindings[0]).setTag(null);
      this.setRootTag(root);
      // Sets the flags to 1 and requests a rebind; since executeBindings sets nothing, this only
      // marks and then clears pending work.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      // No views depend on data, so clearing the flags is the whole binding pass and
      // hasPendingBindings turns false afterwards.
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
      return false;
   }

   static {
      viewIds.put(R.id.title_TextView, 1);
      viewIds.put(R.id.start_date_TextView, 2);
      viewIds.put(R.id.start_date_spinner, 3);
      viewIds.put(R.id.end_date_TextView, 4);
      viewIds.put(R.id.end_date_spinner, 5);
      viewIds.put(R.id.error_TextView, 6);
      viewIds.put(R.id.download_button, 7);
      viewIds.put(R.id.cancel_button, 8);
      viewIds.put(R.id.progress_const_layout, 9);
      viewIds.put(R.id.progress_circular, 10);
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      return false;
   }
}
