/*
 * Binds a terms acceptance layout through plain view binding. bind looks up four required views
 * under a root and builds the holder, or throws an error naming the first id it cannot find. The
 * checkbox is exposed under four field names that all refer to the same view, so code using any of
 * those names works on one checkbox.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.pririnex.compass.foodbook.R;

public final class TermsAcceptBinding implements ViewBinding {
  public final View rootView;

  public final AppCompatCheckBox iAcceptCheckBox;

  public final TextView privacyPolicyLinkTextView;

  public final TextView termsAndConditionsTextView;

  public final TextView tncTextLink;
  public final AppCompatCheckBox termsCheckBox;
  public final AppCompatCheckBox termsCheckbox;
  public final AppCompatCheckBox checkBox;

  public TermsAcceptBinding(View rootView,
      AppCompatCheckBox iAcceptCheckBox, TextView privacyPolicyLinkTextView,
      TextView termsAndConditionsTextView, TextView tncTextLink) {
    this.rootView = rootView;
    this.iAcceptCheckBox = iAcceptCheckBox;
    this.privacyPolicyLinkTextView = privacyPolicyLinkTextView;
    this.termsAndConditionsTextView = termsAndConditionsTextView;
    this.tncTextLink = tncTextLink;
    // These are three aliases of iAcceptCheckBox. Changing the checked state through any of them
    // changes the same view.
    this.termsCheckBox = this.iAcceptCheckBox;
    this.termsCheckbox = this.iAcceptCheckBox;
    this.checkBox = this.iAcceptCheckBox;
  }

  @Override
  public final View getRoot() {
    return rootView;
  }

  /**
   * Each step sets id before searching, so after a break, id holds the view that was missing.
   */
  public static TermsAcceptBinding bind(View rootView) {
    int id;
    // The labeled block gives an early exit. A null lookup breaks out to the throw below, and the
    // return inside the block runs only when all four views are found.
    missingId: {
      id = R.id.iAcceptCheckBox;
      AppCompatCheckBox iAcceptCheckBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (iAcceptCheckBox == null) {
        break missingId;
      }

      id = R.id.privacyPolicyLinkTextView;
      TextView privacyPolicyLinkTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyLinkTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTextView;
      TextView termsAndConditionsTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTextView == null) {
        break missingId;
      }

      id = R.id.tncTextLink;
      TextView tncTextLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tncTextLink == null) {
        break missingId;
      }

      return new TermsAcceptBinding(rootView, iAcceptCheckBox, privacyPolicyLinkTextView,
          termsAndConditionsTextView, tncTextLink);
    }
    // getResourceName turns the numeric id into its resource name for the error message. It throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
