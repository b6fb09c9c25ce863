/*
 * Reacts to values emitted to CheckOutSuccessActivity by running one of twelve branches (cases 0
 * to 10 and a default), chosen by the case id fixed at construction; each branch casts the emitted
 * object to the type it expects. Most branches show, hide or fill views of the activity's binding,
 * which must already be set: every branch that reads it throws
 * UninitializedPropertyAccessException while it is null. The branches also share state held
 * outside this class: the pending QR codes in CartV2.instance, the activity's view model, its
 * timer and its extras. Their effects therefore depend on what other code has put there. Every
 * branch that completes returns Unit, so the class fits the Function1 shape.
 */
package com.pririnex.daldazo.chekout.views;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.appcompat.app.y;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.AllergenDialogAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.SalesCreditsAdapter;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.MainScreenBinding;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.food_stamp.CollectedStamp;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.food_stamp.StampExtras;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.ordersandslots.QRCode;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.FoodStampsAdapter;
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.AllCollectedStampsDialogFragment;
import com.pririnex.daldazo.offers_loyalty.food_stamps.views.PartiallyCollectedStampDialogFragment;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback for the observers of CheckOutSuccessActivity; the case id selects which one runs.
 */
public final class CheckOutObserver implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 10 pick their own case, and any other value falls
     * to the default, which sets the empty-state text.
     */
    public final int caseId;
    /**
     * The activity whose binding, view model, timer, extras and selected index the branches read
     * or change.
     */
    public final CheckOutSuccessActivity activity;

    public CheckOutObserver(CheckOutSuccessActivity checkOutSuccessActivity, int i) {
        this.caseId = i;
        this.activity = checkOutSuccessActivity;
    }

    /**
     * Each cast assumes the emitting source matches the case id. A mismatched pairing fails with
     * ClassCastException at the first cast, unless the emitted value is null.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Used only in case 6, to hold a stamp's collected list during the fully-collected
        // comparison.
        List<CollectedStamp> stampsList;
        Unit unit = Unit.INSTANCE;
        int i = this.caseId;
        // Only case 6 changes this flag; every other branch leaves it false and never reads it.
        boolean isLastStamp = false;
        CheckOutSuccessActivity checkOutSuccessActivity = this.activity;
        // Branches are independent: each ends in a return or a throw, so none falls through to the
        // next.
        switch (i) {
            case 0:
                // The TextView is only null-checked. The branch acts on the activity, not on the
                // view passed in.
                TextView textView = (TextView) obj;
                int i2 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                Intrinsics.checkNotNullParameter(textView, "it");
                MainScreenBinding feedbackBinding = checkOutSuccessActivity.binding;
                if (feedbackBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Shows the bottom layout (0 is View.VISIBLE) before the request is built, so it
                // appears whether or not a user service exists.
                feedbackBinding.bottomLayout.setVisibility(0);
                GenericAppControllerDTO genericAppControllerDTO = new GenericAppControllerDTO();
                genericAppControllerDTO.setAction("orderwisefeedback");
                Order order = checkOutSuccessActivity.getViewModel().order;
                // The order id stays null when the view model has no order, and the DTO is still
                // posted with that null id.
                String orderId = null;
                if (order != null) {
                    orderId = order.getOrderid();
                }
                genericAppControllerDTO.setOrderid(orderId);
                UserService userService = AppManager.Companion.getInstance().userService;
                // With no user service on the AppManager instance, the feedback request is skipped
                // and the bottom layout stays shown.
                if (userService != null) {
                    // The request's result goes to the y instance built from the activity and 3,
                    // not back to this observer.
                    userService.postGenericAppController(new y(checkOutSuccessActivity, 3), genericAppControllerDTO);
                }
                return unit;
            case 1:
                Integer num = (Integer) obj;
                int i3 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // Builds the visible page label from the pager position, made 1-based: with
                // current item 0 and three pending codes it reads "QR 1/3".
                StringBuilder sb = new StringBuilder("QR ");
                MainScreenBinding mainScreenBinding = checkOutSuccessActivity.binding;
                if (mainScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                sb.append(mainScreenBinding.viewPager.getCurrentItem() + 1);
                sb.append("/");
                CartV2 cartV2 = CartV2.instance;
                ArrayList<QRCode> arrayList = cartV2.pendingList;
                // pendingList must be non-null here, or checkNotNull throws. The same holds at
                // each later read of it in this branch.
                Intrinsics.checkNotNull(arrayList);
                sb.append(arrayList.size());
                String sb2 = sb.toString();
                // The same count view receives both the visible label and, below, the spoken
                // label.
                TextView multilingualTextView = mainScreenBinding.countTextView;
                multilingualTextView.setText(sb2);
                MainScreenBinding mainScreenBinding3 = checkOutSuccessActivity.binding;
                if (mainScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                int currentItem = mainScreenBinding3.viewPager.getCurrentItem() + 1;
                String string = checkOutSuccessActivity.getString(R.string.of);
                ArrayList<QRCode> arrayList2 = cartV2.pendingList;
                Intrinsics.checkNotNull(arrayList2);
                // The spoken label joins the same numbers with the localized R.string.of text and
                // no added spaces. Any spacing around the word must come from that string.
                multilingualTextView.setContentDescription("QR " + currentItem + string + arrayList2.size());
                ArrayList<QRCode> arrayList3 = cartV2.pendingList;
                Intrinsics.checkNotNull(arrayList3);
                int size = arrayList3.size();
                // The right arrow is active unless the emitted position equals the number of
                // pending codes, and a null position counts as not at the end. With three codes, a
                // value of 3 greys it out and marks it not important for accessibility (2). Any
                // other value activates it (1).
                if (num == null || num.intValue() != size) {
                    MainScreenBinding mainScreenBinding4 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding4.arrowImageView.setImageDrawable(ContextCompat.getDrawable(checkOutSuccessActivity.getApplicationContext(), R.drawable.ic_button_right_active));
                    MainScreenBinding mainScreenBinding5 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding5.arrowImageView.setImportantForAccessibility(1);
                } else {
                    MainScreenBinding mainScreenBinding6 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding6.arrowImageView.setImageDrawable(ContextCompat.getDrawable(checkOutSuccessActivity.getApplicationContext(), R.drawable.ic_button_right_inactive));
                    MainScreenBinding mainScreenBinding7 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding7.arrowImageView.setImportantForAccessibility(2);
                }
                // The left arrow mirrors that test against 1, the first position. A value of 1
                // disables it, and anything else, null included, enables it. The arrows use the
                // emitted 1-based value, while the label above uses the pager's own current item.
                if (num == null || num.intValue() != 1) {
                    MainScreenBinding mainScreenBinding8 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding8.imageView.setImageDrawable(ContextCompat.getDrawable(checkOutSuccessActivity.getApplicationContext(), R.drawable.ic_button_left_active));
                    MainScreenBinding mainScreenBinding9 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding9.imageView.setImportantForAccessibility(1);
                } else {
                    MainScreenBinding mainScreenBinding10 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding10.imageView.setImageDrawable(ContextCompat.getDrawable(checkOutSuccessActivity.getApplicationContext(), R.drawable.ic_button_left_inactive));
                    MainScreenBinding mainScreenBinding11 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding11.imageView.setImportantForAccessibility(2);
                }
                return unit;
            case 2:
                ArrayList arrayList4 = (ArrayList) obj;
                int i4 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // A null list fails here with a NullPointerException before any view is touched.
                Intrinsics.checkNotNull(arrayList4);
                AllergenDialogAdapter allergenDialogAdapter = new AllergenDialogAdapter(arrayList4);
                MainScreenBinding mainScreenBinding12 = checkOutSuccessActivity.binding;
                if (mainScreenBinding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Allergens are laid out in two columns. A new layout manager and adapter are
                // built on every emission, replacing the previous ones.
                mainScreenBinding12.cartRecyclerView.setLayoutManager(new GridLayoutManager(checkOutSuccessActivity, 2));
                MainScreenBinding mainScreenBinding13 = checkOutSuccessActivity.binding;
                if (mainScreenBinding13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                mainScreenBinding13.cartRecyclerView.setAdapter(allergenDialogAdapter);
                return unit;
            case 3:
                ArrayList arrayList5 = (ArrayList) obj;
                int i5 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // Null and empty lists alike hide the stamps container (8 is View.GONE). Only a
                // non-empty list shows it and gets a fresh SalesCreditsAdapter.
                if (arrayList5 == null || arrayList5.isEmpty()) {
                    MainScreenBinding mainScreenBinding14 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding14 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding14.headerBinding.stampsContainer.setVisibility(8);
                } else {
                    MainScreenBinding mainScreenBinding15 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding15 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding15.headerBinding.stampsContainer.setVisibility(0);
                    MainScreenBinding mainScreenBinding16 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding16.headerBinding.stampsRecyclerView.setAdapter(new SalesCreditsAdapter(arrayList5, null, 12));
                }
                return unit;
            case 4:
                ArrayList arrayList6 = (ArrayList) obj;
                int i6 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // Same show-or-hide rule as the previous case, applied to the summary card and its
                // options list.
                if (arrayList6 == null || arrayList6.isEmpty()) {
                    MainScreenBinding mainScreenBinding17 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding17.summaryCardView.setVisibility(8);
                } else {
                    MainScreenBinding mainScreenBinding18 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding18.summaryCardView.setVisibility(0);
                    MainScreenBinding mainScreenBinding19 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding19.optionsRecyclerView.setAdapter(new SalesCreditsAdapter(arrayList6, null, 12));
                }
                return unit;
            case 5:
                ArrayList arrayList7 = (ArrayList) obj;
                int i7 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // Same rule again for the item card and category list; here the adapter is built
                // with 8 rather than 12 as its last argument.
                if (arrayList7 == null || arrayList7.isEmpty()) {
                    MainScreenBinding mainScreenBinding20 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding20.itemCardView.setVisibility(8);
                } else {
                    MainScreenBinding mainScreenBinding21 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding21 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding21.itemCardView.setVisibility(0);
                    MainScreenBinding mainScreenBinding22 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding22 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding22.categoryRecyclerView.setAdapter(new SalesCreditsAdapter(arrayList7, null, 8));
                }
                return unit;
            case 6:
                List list = (List) obj;
                int i8 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // The list holds the stamps still to be shown. A null list throws, and an empty
                // one shows no dialog.
                Intrinsics.checkNotNull(list);
                if (!list.isEmpty()) {
                    // Shows the last stamp in the list. A list of one means this dialog is the
                    // final one, and that is passed to the dialog as isLastStamp.
                    FoodStamp foodStamp2 = (FoodStamp) CollectionsKt.last(list);
                    if (list.size() == 1) {
                        isLastStamp = true;
                    }
                    List allStamps = (List) checkOutSuccessActivity.getViewModel().foodStampsLiveData.getValue();
                    // The position counts the stamps shown so far, this one included, against the
                    // full list in foodStampsLiveData. With 5 stamps in total and 3 remaining, 5 −
                    // 3 + 1 = 3, and the button text reads "3/5 Skip All". If that live data holds
                    // null, both numbers print as "null".
                    Integer valueOf = allStamps != null ? Integer.valueOf((allStamps.size() - list.size()) + 1) : null;
                    List allStampsTotal = (List) checkOutSuccessActivity.getViewModel().foodStampsLiveData.getValue();
                    String str = valueOf + "/" + (allStampsTotal != null ? Integer.valueOf(allStampsTotal.size()) : null) + " Skip All";
                    StampExtras stampExtras = foodStamp2.getStampExtras();
                    Integer totalStamps2 = stampExtras != null ? stampExtras.getTotalStamps() : null;
                    StampExtras stampExtras2 = foodStamp2.getStampExtras();
                    // A stamp counts as fully collected when its total equals the size of its
                    // collected list. areEqual treats two nulls as equal, so a stamp with no
                    // extras, or with both values null, also gets the fully collected dialog.
                    if (Intrinsics.areEqual(totalStamps2, (stampExtras2 == null || (stampsList = stampExtras2.getStampsList()) == null) ? null : Integer.valueOf(stampsList.size()))) {
                        int dialogIndex = AllCollectedStampsDialogFragment.DEFAULT_FLAG;
                        FragmentManager supportFragmentManager = checkOutSuccessActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        Intrinsics.checkNotNullParameter(str, "skipButtonText");
                        new AllCollectedStampsDialogFragment(foodStamp2, checkOutSuccessActivity, isLastStamp, str)
                                .show(supportFragmentManager, "foodStampDialog");
                    } else {
                        int dialogIndex = PartiallyCollectedStampDialogFragment.DEFAULT_FLAG;
                        FragmentManager supportFragmentManager = checkOutSuccessActivity.getSupportFragmentManager();
                        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
                        Intrinsics.checkNotNullParameter(str, "skipButtonText");
                        new PartiallyCollectedStampDialogFragment(foodStamp2, checkOutSuccessActivity, isLastStamp, str)
                                .show(supportFragmentManager, "foodStampDialog");
                    }
                }
                return unit;
            case 7:
                List list2 = (List) obj;
                int i9 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // The horizontal stamp strip appears only when the view model allows multiple
                // codes and the list is non-empty. Otherwise it is hidden, so a later null or
                // empty emission removes a strip that was shown.
                if (checkOutSuccessActivity.getViewModel().multipleCodes && list2 != null && !list2.isEmpty()) {
                    MainScreenBinding mainScreenBinding23 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding23 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding23.gridRecyclerView.setVisibility(0);
                    MainScreenBinding mainScreenBinding24 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding24 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // Orientation 0 is horizontal, and the layout is not reversed.
                    mainScreenBinding24.gridRecyclerView.setLayoutManager(new LinearLayoutManager(checkOutSuccessActivity, 0, false));
                    MainScreenBinding mainScreenBinding25 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding25 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    // The adapter is given the activity along with the list, and a new adapter
                    // replaces the old one on each emission.
                    mainScreenBinding25.gridRecyclerView.setAdapter(new FoodStampsAdapter(list2, checkOutSuccessActivity));
                } else {
                    MainScreenBinding mainScreenBinding26 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding26 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding26.gridRecyclerView.setVisibility(8);
                }
                return unit;
            case 8:
                Boolean bool = (Boolean) obj;
                int i10 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                MainScreenBinding mainScreenBinding27 = checkOutSuccessActivity.binding;
                if (mainScreenBinding27 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // The emitted Boolean is ignored: any emission, whether true, false or null, hides
                // the tip card and stops the timer if one exists.
                mainScreenBinding27.tipCardView.setVisibility(8);
                CountDownTimer countDownTimer = checkOutSuccessActivity.timer;
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                }
                return unit;
            case 9:
                String str2 = (String) obj;
                int i11 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                MainScreenBinding mainScreenBinding28 = checkOutSuccessActivity.binding;
                if (mainScreenBinding28 != null) {
                    // A null string is passed straight to setText, which leaves the view empty.
                    mainScreenBinding28.emptyTextView.setText(str2);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
            case 10:
                Boolean bool2 = (Boolean) obj;
                int i12 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                // Unboxing throws a NullPointerException if null is emitted. A value of false does
                // nothing at all.
                if (bool2.booleanValue()) {
                    ArrayList<QRCode> arrayList8 = CartV2.instance.pendingList;
                    if (arrayList8 != null && arrayList8.size() > 0) {
                        ArrayList<QRCode> arrayList9 = CartV2.instance.pendingList;
                        if (arrayList9 != null) {
                            // selectedIndex must lie within the pending list, or get throws
                            // IndexOutOfBoundsException. The chosen code's status is changed in
                            // place on the object held by CartV2.instance.
                            QRCode qRCode = (QRCode) arrayList9.get(checkOutSuccessActivity.selectedIndex);
                            if (qRCode != null) {
                                qRCode.setOrderStatus("ORDER SERVED");
                            }
                        }
                    }
                    // With multiple codes and a non-empty pending list, the list is handed to the
                    // activity's extras. When there are no extras, nothing is stored.
                    if (checkOutSuccessActivity.getViewModel().multipleCodes) {
                        ArrayList<QRCode> arrayList10 = CartV2.instance.pendingList;
                        if (arrayList10 != null && arrayList10.size() > 0) {
                            CheckOutOrderExtras extras = checkOutSuccessActivity.extras;
                            if (extras != null) {
                                extras.setCodes(CartV2.instance.pendingList);
                            }
                        }
                    }
                    MainScreenBinding mainScreenBinding29 = checkOutSuccessActivity.binding;
                    if (mainScreenBinding29 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    mainScreenBinding29.tipCardView.setVisibility(8);
                    // Hides the tip card and stops the timer as case 8 does, then posts false to
                    // loadingState. postValue delivers it later on the main thread, so observers
                    // see it after this call returns.
                    CountDownTimer countDownTimer2 = checkOutSuccessActivity.timer;
                    if (countDownTimer2 != null) {
                        countDownTimer2.cancel();
                    }
                    checkOutSuccessActivity.getViewModel().loadingState.postValue(Boolean.FALSE);
                }
                return unit;
            default:
                // Reached for case ids outside 0 to 10, and behaves exactly like case 9.
                String str3 = (String) obj;
                int i13 = CheckOutSuccessActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(checkOutSuccessActivity, "this$0");
                MainScreenBinding mainScreenBinding30 = checkOutSuccessActivity.binding;
                if (mainScreenBinding30 != null) {
                    mainScreenBinding30.emptyTextView.setText(str3);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                throw null;
        }
    }
}
