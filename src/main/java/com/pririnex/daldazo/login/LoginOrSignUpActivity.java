/*
 * Hosts the login fragment and switches the action bar between an empty login title and a
 * title-cased create-account title with an up arrow. onCreate stores the requireGuestLogin extra
 * in the activity-scoped LoginViewModel and adds LoginFragment only on first creation. Back
 * navigation, including the home button, checks afterwards whether LoginFragment is visible to
 * pick the title.
 */
package com.pririnex.daldazo.login;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.ContextCompat;
import androidx.core.view.TextCase;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.login.login.LoginFragment;
import com.pririnex.daldazo.login.login.LoginViewModel;

public final class LoginOrSignUpActivity extends BaseAppActivity {
   /**
    * true shows the create-account title and up arrow; false clears the title and hides the arrow.
    */
   public final void updateActionBar(boolean isSignUp) {
      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         String title;
         if (isSignUp) {
            String createAccount = this.getString(R.string.title_create_account);
            title = TextCase.toTitleCase(createAccount);
         } else {
            title = "";
         }

         this.setTitle(title);
         actionBar.setDisplayHomeAsUpEnabled(isSignUp);
         actionBar.setHomeAsUpIndicator(ContextCompat.getDrawable(this, R.drawable.ic_arrow_back_24dp));
      }
   }

   @Override
   public final void onBackPressed() {
      // super runs first so the visibility check sees the fragment state after the back stack
      // pops.
      super.onBackPressed();
      Fragment loginFragment = (LoginFragment) this.getSupportFragmentManager().findFragmentById(R.id.containerLinearLayout);
      if (loginFragment != null && loginFragment.isVisible()) {
         this.updateActionBar(false);
         // 0 is Activity.RESULT_CANCELED; both branches set it.
         this.setResult(0);
      } else {
         this.updateActionBar(true);
         this.setResult(0);
      }

   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(R.layout.activity_loginorsignup);
      LoginViewModel loginViewModel = new ViewModelProvider(this).get(LoginViewModel.class);
      // The model is scoped to this activity, so a fragment that asks the activity's provider gets
      // this same instance and flag.
      loginViewModel.ssoInProgress = this.getIntent().getBooleanExtra("requireGuestLogin", false);
      // On recreation the fragment manager restores LoginFragment itself, so adding it again would
      // duplicate it.
      if (savedInstanceState == null) {
         FragmentManager fragmentManager = this.getSupportFragmentManager();
         // Pops every back stack entry before the first fragment is added.
         fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
         fragmentManager = this.getSupportFragmentManager();
         fragmentManager.beginTransaction().add(R.id.containerLinearLayout, new LoginFragment()).commit();
      }
      this.setTitle("");
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      if (item.getItemId() == android.R.id.home) {
         // The up arrow goes through onBackPressed so the title and result are updated the same
         // way as a hardware back press.
         this.onBackPressed();
         return true;
      } else {
         return super.onOptionsItemSelected(item);
      }
   }
}
