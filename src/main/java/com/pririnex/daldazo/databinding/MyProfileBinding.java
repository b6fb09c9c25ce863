/*
 * Binds a user-profile layout to one User variable. setUser stores the user, sets dirty bit 1 and
 * requests a rebind. executeBindings later writes the user's e-mail, or a hint string when it is
 * null, into titleTextView and passes the user to f_2.h0 for the subtitle and detail views.
 * invalidateAll sets bit 2 instead, so a full refresh runs that same step even if no user was ever
 * set.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.User;

public final class MyProfileBinding extends UserProfileBaseBinding {

  /**
   * Slots 4 to 9 come from view ids; slots 0 to 3, the root and three text views, are reached by
   * binding tags and cleared in the constructor.
   */
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.myQRCode_ImageView, 4);
    viewIds.put(R.id.myInfo_TextView, 5);
    viewIds.put(R.id.editMyInfo_TextView, 6);
    viewIds.put(R.id.myInfo_CardView, 7);
    viewIds.put(R.id.emailTitle_TextView, 8);
    viewIds.put(R.id.hideQRCode_Button, 9);
  }

  public long dirtyFlags = -1L;

  public MyProfileBinding(View view) {
    // Ten slots, indices 0 through 9.
    this(view, ViewDataBinding.mapBindings(null, view, 10, null, viewIds));
  }

  // Receives the views mapped once by the public constructor.
  private MyProfileBinding(View view, Object[] bindings) {
    // Slot 3 is cast to TextView, slot 4 to ImageView and slots 2 and 1 to TextView before they
    // are passed to the base class; a view of another type in any of those slots throws
    // ClassCastException here.
    super(null, view, (TextView) bindings[3], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[1]);
    this.titleTextView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleTextView.setTag(null);
    this.detailTextView.setTag(null);

    setRootTag(view);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags == 0) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Bit 2 lies inside the 0x3 mask in executeBindings, so a full invalidate rewrites the
      // e-mail and user views; with no user set, the title shows the hint.
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    // Copies and clears the flags under the lock, then touches views outside it; a setUser that
    // arrives during the pass sets a fresh bit and triggers another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Reads the field once, so the whole pass works with one user even if setUser replaces it
    // meanwhile.
    User user = this.user;
    java.lang.String usereditmail = null;

    // Example: after setUser alone the flags are 1, and 1 & 3 = 1, so the e-mail is read; after
    // invalidateAll they are 2, and 2 & 3 = 2, which also runs this block.
    if ((dirtyFlags & 0x3L) != 0) {
      if (user != null) {
        usereditmail = user.getEmailid();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Shows the e-mail hint when the user has no e-mail address.
      if (usereditmail == null) {
        usereditmail = this.titleTextView.getResources().getString(R.string.hintemail);
      }
      this.titleTextView.setText(usereditmail);
      // The user goes to f_2.h0 even when it is null.
      androidx.work.impl.model.f_2.h0(this.subtitleTextView, user);
      androidx.work.impl.model.f_2.h0(this.detailTextView, user);
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts only BR.user; any other id returns false. A non-User value for BR.user throws
    // ClassCastException.
    if (BR.user == variableId) {
      setUser((User) variable);
    } else {
      return false;
    }
    return true;
  }

  public final void setUser(User user) {
    this.user = user;
    synchronized (this) {
      // OR keeps any bit already pending, so a pending 2 from invalidateAll becomes 3 rather than
      // being lost.
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of the user property before the rebind is queued.
    notifyPropertyChanged(BR.user);
    requestRebind();
  }
}
