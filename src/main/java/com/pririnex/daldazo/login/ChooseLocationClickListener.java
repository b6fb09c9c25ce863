/*
 * Dispatches taps on the location screen by the action code it was built with. 0 opens country
 * selection, 1 opens language selection for a result, 2 continues to the access-code screen, and 3
 * requests the support page. Any other code hides the footer.
 */
package com.pririnex.daldazo.login;

import android.content.Intent;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.AccessCodeActivity;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.change_language.LocaleLanguageActivity;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.UnifiedPageRequest;
import com.pririnex.daldazo.utils.AppManager;

public final class ChooseLocationClickListener implements View.OnClickListener {
   public final ChooseLocationActivity activity;
   public final int action;

   public ChooseLocationClickListener(ChooseLocationActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View view) {
      ChooseLocationActivity activity = this.activity;
      Intent intent;
      switch (this.action) {
         case 0: {
            if (ChooseLocationActivity.NO_FLAG == 0) {
            }

            intent = new Intent(activity, ChooseCountryActivity.class);
            // Started without a result; the chosen country reaches this screen through preferences
            // read in ChooseLocationActivity.onStart.
            intent.putExtra("checkBaseURLCountry", true);
            intent.putExtra("SEND_RESULT", true);
            activity.startActivity(intent);
            return;
         }
         case 1: {
            if (ChooseLocationActivity.NO_FLAG == 0) {
            }

            intent = new Intent(activity, LocaleLanguageActivity.class);
            intent.putExtra("login_flow", true);
            // The result comes back tagged with request code 1657, which the receiver must match.
            activity.startActivityForResult(intent, 1657);
            return;
         }
         case 2: {
            if (ChooseLocationActivity.NO_FLAG == 0) {
            }

            // Writes back the stored base code unchanged before moving on.
            PreferenceStore.setBaseCountryCode(activity, PreferenceStore.getBaseCountryCode(activity));
            activity.startActivity(new Intent(activity, AccessCodeActivity.class));
            return;
         }
         case 3: {
            if (ChooseLocationActivity.NO_FLAG == 0) {
            }

            String title = activity.getString(R.string.support);
            UnifiedPageRequest request = new UnifiedPageRequest("support", null, 2, null);
            // The progress overlay is shown before the request is posted; the dispatcher receives
            // the activity and the support title.
            activity.setProgressVisible(true);
            UserService userService = AppManager.holder.getInstance().userService;
            if (userService != null) {
               // Nothing is posted when the session has no userService.
               userService.postUnifiedPages(new ResponseDispatcher(activity, title, 8), request);
            }

            return;
         }
         default: {
            if (ChooseLocationActivity.NO_FLAG == 0) {
            }

            // Reached by action 4, the icon tap, which dismisses the footer message.
            activity.binding.footerLayout.setVisibility(8);
            return;
         }
      }
   }
}
