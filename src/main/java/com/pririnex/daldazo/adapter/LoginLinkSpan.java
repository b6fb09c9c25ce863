/*
 * Makes one placeholder label in the consent text clickable and passes its key's label and action
 * to the login view model. The hosting listener's kind picks whether the fragment is a bottom
 * sheet or a full login fragment. Drawing keeps the base styling but removes the underline.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.pririnex.daldazo.login.login.FragmentTagListener;
import com.pririnex.daldazo.login.login.LoginBottomSheet;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.login.login.LoginViewModel;
import com.pririnex.daldazo.models.dynamiclanding.LoginCheck;
import com.pririnex.daldazo.models.dynamiclanding.LoginCheckKey;

import kotlin.jvm.internal.Intrinsics;

public final class LoginLinkSpan extends ClickableSpan {
   public final LoginCheck loginCheck;
   public final String keyName;
   public final LoginCheckAdapter adapter;

   public LoginLinkSpan(final LoginCheck loginCheck, final String keyName, final LoginCheckAdapter adapter) {
      super();
      this.loginCheck = loginCheck;
      this.keyName = keyName;
      this.adapter = adapter;
   }


   /**
    * The key is looked up again at click time, so a key missing from the map makes the click do
    * nothing. Kind 0 treats the fragment as LoginBottomSheet, and any other kind as LoginFragment.
    * Both branches pass the label and the action to handleCheckKeyAction, using "" when either is
    * null.
    */
   @Override
   public final void onClick(View view) {
      Intrinsics.checkNotNullParameter(view, "p0");
      LoginCheckKey key = (LoginCheckKey)this.loginCheck.getKeys().get(this.keyName);
      if(key != null) {
         FragmentTagListener listener = (FragmentTagListener)this.adapter.itemListener;
         int kind = listener.kind;
         String fallback = "";
         Fragment fragment = listener.fragment;
         switch(kind) {
         case 0: {
            LoginBottomSheet sheet = (LoginBottomSheet)fragment;
            int defaultId = LoginBottomSheet.DEFAULT_ID;
            LoginViewModel viewModel = sheet.getViewModel();
            Context context = sheet.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String label = key.getLabel();
            String labelText = label == null ? "" : label;
            String action = key.getAction();
            viewModel.handleCheckKeyAction(context, labelText, action != null ? action : fallback);
            break;
         }
         default: {
            LoginFragment loginFragment = (LoginFragment)fragment;
            LoginViewModel viewModel = loginFragment.viewModel;
            // viewModel is a late-initialized property, so clicking before it is set throws
            // UninitializedPropertyAccessException.
            if(viewModel == null) {
               Intrinsics.throwUninitializedPropertyAccessException("viewModel");
               throw null;
            }

            Context context = loginFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
            String label = key.getLabel();
            String labelText = label == null ? "" : label;
            String action = key.getAction();
            viewModel.handleCheckKeyAction(context, labelText, action != null ? action : fallback);
            break;
         }
         }
      }

   }

   @Override
   public final void updateDrawState(TextPaint ds) {
      Intrinsics.checkNotNullParameter(ds, "ds");
      super.updateDrawState(ds);
      ds.setUnderlineText(false);
   }
}
