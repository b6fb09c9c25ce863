/*
 * Concrete binding for the payment web screen that passes its seven constructor views straight to
 * PaymentWebBinding; it binds no variables, so its overrides only keep a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class PaymentWebBindingImpl extends PaymentWebBinding {
   /**
    * Gives six view ids indices 1 to 6; the constructor takes its views as arguments and does not
    * read this map.
    */
   public static final SparseIntArray viewIndexes = new SparseIntArray();
   /**
    * Starts at 0, so no bindings are pending until invalidateAll sets 1; executeBindings resets it
    * to 0 and does nothing else.
    */
   public long dirtyFlags;

   static {
      viewIndexes.put(R.id.finalProgressBar, 1);
      viewIndexes.put(R.id.progressBar, 2);
      viewIndexes.put(R.id.refreshView, 3);
      viewIndexes.put(R.id.timerButton, 4);
      viewIndexes.put(R.id.refreshTimerButton, 5);
      viewIndexes.put(R.id.paymentWebView, 6);
   }

   public PaymentWebBindingImpl(Object bindingComponent, View root, ProgressBar finalProgressBar, ConstraintLayout refreshView, WebView web, ProgressBar webViewLoader, AppCompatButton timerbtn, ConstraintLayout timerText, AppCompatButton refreshbtn) {
      // Arguments are forwarded in the same order the parent expects, so no view is reordered
      // here.
      super(bindingComponent, root, finalProgressBar, refreshView, web, webViewLoader, timerbtn, timerText, refreshbtn);
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 1L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Returns false for every id because this binding registers no observables.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // No variable is handled here; false tells the caller the value was not applied.
      return false;
   }
}
