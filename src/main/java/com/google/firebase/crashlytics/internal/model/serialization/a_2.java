package com.google.firebase.crashlytics.internal.model.serialization;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/**
 * Case 8: the failure listener of the dynamic-link lookup at start, which ignores the failure.
 * Case 9: the tab titles of the menu pager.
 */
public final class a_2 implements OnFailureListener, TabLayoutMediator.TabConfigurationStrategy {
  public final int a;

  public a_2(int caseIndex) {
    this.a = caseIndex;
  }

  @Override
  public final void onFailure(@NonNull Exception exception) {
  }

  @Override
  public final void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
    tab.setText(String.valueOf(position + 1));
  }
}
