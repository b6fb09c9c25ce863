/*
 * Reacts to a spinner pick by storing the chosen session's id in AppManager's shared
 * pendingOrderId. It refreshes the fragment's view model, reading and writing the fragment's
 * selectedSessionIndex and sessionList.
 */
package androidx.appcompat.widget;

import android.view.View;
import android.widget.AdapterView;

import com.pririnex.daldazo.home.foodcourt.FoodCourtFragment;
import com.pririnex.daldazo.models.foodcourt.Sessions;
import com.pririnex.daldazo.utils.AppManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * The session spinner of the food court (case 3): the picked session becomes the session's
 * selected one and the food court data is loaded again for it.
 */
public final class B0 implements AdapterView.OnItemSelectedListener {
  public final FoodCourtFragment a;
  public final int b;

  public B0(FoodCourtFragment fragment, int caseIndex) {
    this.a = fragment;
    this.b = caseIndex;
  }

  @Override
  public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
    FoodCourtFragment foodCourtFragment = this.a;
    Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
    // Picking the current index again, or a position past the end of the list, changes nothing.
    if (position == foodCourtFragment.selectedSessionIndex || position >= foodCourtFragment.sessionList.size()) {
      return;
    }
    // -1 means no session was picked yet. The index is stored first, so a repeated callback for
    // the same position returns early.
    boolean firstSelection = foodCourtFragment.selectedSessionIndex == -1;
    foodCourtFragment.selectedSessionIndex = position;
    Sessions session = (Sessions) foodCourtFragment.sessionList.get(position);
    String previous = AppManager.getInstance().pendingOrderId;
    AppManager.getInstance().pendingOrderId = session.getId();
    // A first pick refreshes only when a different id was already pending. For example, previous
    // "A" and picked "B" refreshes, while previous null or "A" does not. Every later pick
    // refreshes.
    if (!firstSelection || (previous != null && !previous.equals(session.getId()))) {
      foodCourtFragment.getViewModel().refreshData();
    }
  }

  @Override
  public final void onNothingSelected(AdapterView<?> parent) {
  }
}
