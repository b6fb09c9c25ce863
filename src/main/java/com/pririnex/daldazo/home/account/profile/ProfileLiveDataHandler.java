/*
 * Turns value changes from the profile screen's data sources into updates on one ProfileActivity,
 * with the kind given at construction choosing which reaction runs. The reactions cover seven
 * inputs: a guest-login request, a loading message, an error message, the user record, the
 * allergen map, a flag that clears the contact fields, and the edit-mode flag. The reactions share
 * no state of their own. They read and write the activity's binding, adapters, item list and view
 * model. Reactions that touch the binding or view model throw if those are still unset, so the
 * activity must set them before any value arrives.
 */
package com.pririnex.daldazo.home.account.profile;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.adapter.AllergenDialogAdapter;
import com.pririnex.daldazo.adapter.AllergenSelectionAdapter;
import com.pririnex.daldazo.databinding.AbstractMainScreenBinding;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.account.DynamicProfile;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.location.Field;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ProfileLiveDataHandler implements Function1 {
    /**
     * Kinds 0 to 5 each select their own case. Any other number, such as 6, falls through to the
     * default edit-mode case.
     */
    public final int kind;
    /**
     * This activity is the only object the handler acts on; it keeps no other state apart from the
     * kind.
     */
    public final ProfileActivity activity;

    public ProfileLiveDataHandler(ProfileActivity profileActivity, int i) {
        this.kind = i;
        this.activity = profileActivity;
    }

    /**
     * The value is cast to the type the chosen kind expects, so a value of another type throws
     * ClassCastException. Every path that completes returns Unit.INSTANCE.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        AbstractMainScreenBinding abstractMainScreenBinding2;
        Unit unit = Unit.INSTANCE;
        String str = null;
        ProfileActivity profileActivity = this.activity;
        // Each kind is a separate observer registered by ProfileActivity.
        switch (this.kind) {
            case 0:
                // A null value throws NullPointerException when it is unboxed. Only true triggers
                // the launch; false does nothing.
                Boolean bool = (Boolean) obj;
                int i = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                if (bool.booleanValue()) {
                    Intent intent = new Intent(profileActivity, (Class<?>) LoginOrSignUpActivity.class);
                    intent.putExtra("requireGuestLogin", true);
                    // The login screen is started with the guest-login extra set, and its result
                    // comes back through the activity's first launcher.
                    profileActivity.firstResultLauncher.launch(intent);
                    // Posting FALSE to the shared app state resets the flag once the launch has
                    // started; a false value that reaches this case does nothing.
                    AppManager.holder.getInstance().observableState.postValue(Boolean.FALSE);
                }
                return unit;
            case 1:
                String str2 = (String) obj;
                int i2 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // A null, empty or whitespace-only message means loading is finished: content
                // becomes VISIBLE (0) and the progress layout GONE (8). Any other text hides the
                // content as INVISIBLE (4), which keeps its space in the layout, and shows
                // progress. The progress message is set to "" in both branches, so the incoming
                // text only decides visibility.
                if (str2 == null || kotlin.text.StringsKt.isBlank(str2)) {
                    AbstractMainScreenBinding abstractMainScreenBinding3 = profileActivity.binding;
                    if (abstractMainScreenBinding3 == null) {
                        // throwUninitializedPropertyAccessException always throws, so the
                        // following throw null is never reached; it only satisfies Java's flow
                        // analysis.
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding3.scrollContainer.setVisibility(0);
                    AbstractMainScreenBinding abstractMainScreenBinding4 = profileActivity.binding;
                    if (abstractMainScreenBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding4.progressLayout.setMessage("");
                    AbstractMainScreenBinding abstractMainScreenBinding5 = profileActivity.binding;
                    if (abstractMainScreenBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding5.progressLayout.setVisibility(8);
                } else {
                    AbstractMainScreenBinding abstractMainScreenBinding6 = profileActivity.binding;
                    if (abstractMainScreenBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding6.scrollContainer.setVisibility(4);
                    AbstractMainScreenBinding abstractMainScreenBinding7 = profileActivity.binding;
                    if (abstractMainScreenBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding7.progressLayout.setMessage("");
                    AbstractMainScreenBinding abstractMainScreenBinding8 = profileActivity.binding;
                    if (abstractMainScreenBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding8.progressLayout.setVisibility(0);
                }
                return unit;
            case 2:
                String str3 = (String) obj;
                int i3 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // Null is ignored. Any other string, including "", opens an alert with an empty
                // title and the string as its message.
                if (str3 != null) {
                    AppUtils.showAlertDialog(profileActivity, "", str3);
                }
                return unit;
            case 3:
                User user = (User) obj;
                int i4 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                // This throws before the try block, so a null user is not caught by the handlers
                // below.
                Intrinsics.checkNotNull(user);
                // Any exception while the screen is being filled is logged and swallowed. Steps
                // that ran before it stay applied, so the screen can be left partly updated.
                try {
                    AbstractMainScreenBinding abstractMainScreenBinding9 = profileActivity.binding;
                    if (abstractMainScreenBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    View view = abstractMainScreenBinding9.secondaryButton;
                    String qrcode = user.getQrcode();
                    // The secondary button is GONE when the QR code is null or empty, and VISIBLE
                    // otherwise. For example, "" hides it and any non-empty code shows it.
                    view.setVisibility((qrcode == null || qrcode.length() == 0) ? 8 : 0);
                    Flow flow = AppManager.holder.getInstance().flow;
                    // The deferred action runs only when both conditions hold: the current app
                    // flow id is "profile" and the user has a QR code. It is posted 100 ms later
                    // on a new Handler bound to the calling thread's looper.
                    if (Intrinsics.areEqual(flow != null ? flow.getId() : null, "profile")) {
                        String qrcode2 = user.getQrcode();
                        if (qrcode2 != null && qrcode2.length() != 0) {
                            new Handler().postDelayed(new DeferredActionRunnable(profileActivity, 3), 100L);
                        }
                    }
                    FieldAdapter fieldAdapter = profileActivity.fieldAdapter;
                    if (fieldAdapter != null) {
                        DynamicProfile dynamicProfile = user.getDynamicProfile();
                        // A missing dynamic profile or field list becomes an empty list, so the
                        // adapter always receives a non-null list.
                        ArrayList<Field> fields = dynamicProfile != null ? dynamicProfile.getFields() : null;
                        if (fields == null) {
                            fields = new ArrayList<>();
                        }
                        fieldAdapter.setFields(fields);
                    }
                    profileActivity.updateAvatar();
                    HashMap<String, Allergen> dietaryinfo = user.getDietaryinfo();
                    try {
                        // The activity's item list is not cleared here, so the dietary values from
                        // each call are added after whatever the list already holds.
                        ArrayList arrayList = profileActivity.items;
                        if (dietaryinfo != null) {
                            Collection<Allergen> values = dietaryinfo.values();
                            if (values != null) {
                                // Map values are added in the HashMap's iteration order, which is
                                // not defined.
                                arrayList.addAll(values);
                            }
                        }
                        AllergenDialogAdapter allergenDialogAdapter = new AllergenDialogAdapter(arrayList);
                        AbstractMainScreenBinding abstractMainScreenBinding10 = profileActivity.binding;
                        if (abstractMainScreenBinding10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        int i5 = 2;
                        // The allergens are laid out in a two-column grid.
                        abstractMainScreenBinding10.recyclerView.setLayoutManager(new GridLayoutManager(profileActivity, i5));
                        AbstractMainScreenBinding abstractMainScreenBinding11 = profileActivity.binding;
                        if (abstractMainScreenBinding11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        abstractMainScreenBinding11.recyclerView.setAdapter(allergenDialogAdapter);
                        // When no allergens exist, the list, its card and its subtitle are set to
                        // GONE. Nothing in this method makes them visible again when later data is
                        // non-empty.
                        if (arrayList.isEmpty()) {
                            AbstractMainScreenBinding abstractMainScreenBinding12 = profileActivity.binding;
                            if (abstractMainScreenBinding12 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            abstractMainScreenBinding12.recyclerView.setVisibility(8);
                            AbstractMainScreenBinding abstractMainScreenBinding13 = profileActivity.binding;
                            if (abstractMainScreenBinding13 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            abstractMainScreenBinding13.cardView.setVisibility(8);
                            AbstractMainScreenBinding abstractMainScreenBinding14 = profileActivity.binding;
                            if (abstractMainScreenBinding14 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                                throw null;
                            }
                            abstractMainScreenBinding14.subtitleText.setVisibility(8);
                        }
                        // showAllergens runs whether or not the list is empty.
                        profileActivity.showAllergens(user);
                        DynamicProfile dynamicProfile2 = user.getDynamicProfile();
                        String profileDisclaimerMsg = dynamicProfile2 != null ? dynamicProfile2.getProfileDisclaimerMsg() : null;
                        // A missing or blank disclaimer returns early, and captionText keeps
                        // whatever text it already had.
                        if (profileDisclaimerMsg == null || kotlin.text.StringsKt.isBlank(profileDisclaimerMsg)) {
                            return unit;
                        }
                        AbstractMainScreenBinding abstractMainScreenBinding15 = profileActivity.binding;
                        if (abstractMainScreenBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        TextView textView = abstractMainScreenBinding15.captionText;
                        DynamicProfile dynamicProfile3 = user.getDynamicProfile();
                        if (dynamicProfile3 != null) {
                            // str keeps its initial null only if the dynamic profile is gone at
                            // this point; the blank check above has already passed for the same
                            // message.
                            str = dynamicProfile3.getProfileDisclaimerMsg();
                        }
                        textView.setText(str);
                        return unit;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return unit;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return unit;
                }
            case 4:
                // The incoming map fills the allergen selection list. The action label is chosen
                // separately from the user currently held by the view model.
                HashMap hashMap = (HashMap) obj;
                int i6 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                ProfileViewModel profileViewModel = profileActivity.viewModel;
                if (profileViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The label depends on this stored user, not on the map passed in. With no user,
                // or with null or empty allergen info, the label shows "add allergens"; otherwise
                // it shows "modify".
                User user2 = (User) profileViewModel.userData.getValue();
                Map allergenInfo = user2 != null ? user2.getAllergenInfo() : null;
                if (allergenInfo == null || allergenInfo.isEmpty()) {
                    AbstractMainScreenBinding abstractMainScreenBinding16 = profileActivity.binding;
                    if (abstractMainScreenBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding2 = abstractMainScreenBinding16;
                    CustomTextView customTextView = (CustomTextView) abstractMainScreenBinding2.includedLayout.actionText;
                    String string = profileActivity.getString(R.string.add_allergens);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    customTextView.setText(androidx.core.view.s.M(string));
                } else {
                    AbstractMainScreenBinding abstractMainScreenBinding17 = profileActivity.binding;
                    if (abstractMainScreenBinding17 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding2 = abstractMainScreenBinding17;
                    CustomTextView customTextView2 = (CustomTextView) abstractMainScreenBinding2.includedLayout.actionText;
                    String string2 = profileActivity.getString(R.string.modify);
                    Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    customTextView2.setText(androidx.core.view.s.M(string2));
                }
                AllergenSelectionAdapter allergenSelectionAdapter = profileActivity.allergenAdapter;
                if (allergenSelectionAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("allergensListItemAdapter");
                    throw null;
                }
                // A null map throws here, after the label has already been changed.
                Intrinsics.checkNotNull(hashMap);
                // Each map entry becomes a Pair. sortedWith returns a new list ordered by the
                // comparator, so the HashMap's undefined iteration order never sets the display
                // order.
                List list = MapsKt.toList(hashMap);
                allergenSelectionAdapter.items = kotlin.collections.CollectionsKt.sortedWith(list, new ProfileActivityInitViewLambdaLambdaInlinedSortedByClosure11x10x1<>());
                // The adapter's items are replaced wholesale, so a full refresh is signalled
                // instead of item-level changes.
                allergenSelectionAdapter.notifyDataSetChanged();
                return unit;
            case 5:
                // A null value throws on unboxing. True clears the phone, country and email
                // fields, and false leaves them unchanged.
                Boolean bool2 = (Boolean) obj;
                int i7 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                if (bool2.booleanValue()) {
                    AbstractMainScreenBinding abstractMainScreenBinding18 = profileActivity.binding;
                    if (abstractMainScreenBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding18.phoneField.setText("");
                    AbstractMainScreenBinding abstractMainScreenBinding19 = profileActivity.binding;
                    if (abstractMainScreenBinding19 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding19.countryField.setText("");
                    AbstractMainScreenBinding abstractMainScreenBinding20 = profileActivity.binding;
                    if (abstractMainScreenBinding20 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    abstractMainScreenBinding20.emailField.setText("");
                }
                return unit;
            default:
                // Handles the edit-mode flag. The flag is applied first, and the back action bar
                // is set up again only while the view model reports a pending refresh.
                Boolean bool3 = (Boolean) obj;
                int i8 = ProfileActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(profileActivity, "this$0");
                Intrinsics.checkNotNull(bool3);
                // The flag is read before setEditMode runs, so the decision to show the dialog
                // below uses the value that came in.
                boolean booleanValue = bool3.booleanValue();
                profileActivity.setEditMode(bool3.booleanValue());
                ProfileViewModel profileViewModel2 = profileActivity.viewModel;
                if (profileViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                if (profileViewModel2.refreshPending) {
                    profileActivity.setupBackActionBar();
                }
                // The dialog is built on every call, but it is only shown below when the flag is
                // false.
                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(profileActivity, R.style.AlertDialogTheme);
                builder.setTitle(profileActivity.getTitle());
                String string3 = profileActivity.getString(R.string.profile_updated_successfully);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                builder.setMessage(androidx.core.view.s.M(string3));
                // setCancelable(false) blocks the back key and setCanceledOnTouchOutside(false)
                // blocks outside taps, so the OK button is the only way to close the dialog.
                builder.setCancelable(false);
                builder.setPositiveButton(R.string.ok, new com.journeyapps.barcodescanner.j_2(profileActivity, 6));
                Dialog dialog = builder.create();
                dialog.setCanceledOnTouchOutside(false);
                // The success dialog appears only when edit mode turns off, and only if the
                // activity is not closing. Showing a dialog on a finishing activity can fail
                // because its window is going away.
                if (!profileActivity.isFinishing() && !booleanValue) {
                    dialog.show();
                }
                return unit;
        }
    }
}
