/*
 * One Observer class serves four screens. b selects the branch when onChanged runs, and a is cast
 * to that branch's type, so a mismatched target and index fails with a ClassCastException.
 */
package androidx.camera.camera2.internal;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.paging.PagingData;

import com.pririnex.daldazo.adapter.FoodItemAdapter;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.databinding.MyProfileBinding;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.scanandgo.ScanMenuActivity;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * LiveData observer shared by several screens; the case index picks which handler runs and the
 * target is the object that handler works on.
 */
public final class I implements Observer<Object> {
  public final Object a;
  public final int b;

  public I(Object target, int caseIndex) {
    this.a = target;
    this.b = caseIndex;
  }

  @Override
  public final void onChanged(Object value) {
    switch (this.b) {
      case 1:
        CartSummaryActivity cartSummaryActivity = (CartSummaryActivity) this.a;
        Intrinsics.checkNotNullParameter(cartSummaryActivity, "this$0");
        cartSummaryActivity.showDeliveryAddress((Address) value);
        return;
      case 2:
        // The profile shown with the QR code follows the account data.
        MyProfileBinding myProfileBinding = (MyProfileBinding) this.a;
        // Setting user and then calling invalidateAll requests a full rebind of the binding's
        // expressions.
        myProfileBinding.user = (User) value;
        myProfileBinding.invalidateAll();
        return;
      case 3:
        FoodItemAdapter foodItemAdapter = (FoodItemAdapter) this.a;
        Intrinsics.checkNotNullParameter(foodItemAdapter, "$adapter");
        // A null list is submitted as empty, which clears the adapter instead of failing.
        List items = value != null ? (List) value : new ArrayList();
        // submitData is given the process-wide lifecycle from ProcessLifecycleOwner, not a
        // screen's lifecycle.
        foodItemAdapter.submitData(ProcessLifecycleOwner.get().getLifecycle(), PagingData.from(items));
        return;
      // Any index other than 1, 2 or 3 lands here.
      default:
        ScanMenuActivity scanMenuActivity = (ScanMenuActivity) this.a;
        Intrinsics.checkNotNullParameter(scanMenuActivity, "this$0");
        // The value itself is not read. Any non-null value triggers a full redraw, and only if
        // menuAdapter is already set.
        if (value != null && scanMenuActivity.menuAdapter != null) {
          scanMenuActivity.menuAdapter.notifyDataSetChanged();
        }
        return;
    }
  }
}
