/*
 * Dispatches one View click to a per-action handler, casting the stored target to the type that
 * action expects. The handlers cover screen closes, a subscription modify request, cursor
 * placement in an OTP field, snackbar and bottom-sheet dismissal, a forwarded link click and an
 * autocomplete drop-down. Action and target are fixed at construction, so a target of the wrong
 * type for its action fails on click. Each branch returns right after its single job.
 */
package com.pririnex.daldazo.subscription;

import android.app.Dialog;
import android.view.View;
import android.widget.AutoCompleteTextView;

import androidx.appcompat.app.y;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.x;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.gson.Gson;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsResponse;
import com.pririnex.daldazo.models.subscription.SubscriptionModifyRequest;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.theme.CustomOtpEditText;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;
import com.pririnex.daldazo.webutils.WebViewBottomSheet;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by several screens; {@code action} selects what a click does on {@code target}.
 */
public final class SubscriptionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 6 pick a named case, and any other value falls to the web view bottom sheet
     * branch.
     */
    public final int action;
    public final Object target;

    public SubscriptionClickListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        // Cursor position used when the OTP field has no text.
        int emptyLength = 0;
        Object target = this.target;
        switch (action) {
            case 0:
                {
                    SubscriptionDetailsActivity activity = (SubscriptionDetailsActivity) target;
                    int code = SubscriptionDetailsActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Clicking the details screen's back control behaves like the system back
                    // button.
                    activity.onBackPressed();
                    return;
                }
            case 1:
                {
                    SubscriptionModificationActivity activity = (SubscriptionModificationActivity) target;
                    int index = SubscriptionModificationActivity.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // CartV2.instance is a shared static instance whose extraFields hold the
                    // per-date selections filled by SubscriptionModificationActivity.
                    CartV2 cartV2 = CartV2.instance;
                    Map map = cartV2.extraFields;
                    // The modify request is only sent when the shared cart holds selections, so
                    // with a null or empty map the click does nothing.
                    if (map != null && !map.isEmpty()) {
                        // 0 is View.VISIBLE, which shows the loader while the modify request runs.
                        activity.getBinding().loader.setVisibility(0);
                        SubscriptionModifyDetailsResponse modifyDetails = activity.modifyDetails;
                        String usersubscriptionid;
                        if (modifyDetails != null) {
                            usersubscriptionid = modifyDetails.getUsersubscriptionid();
                        } else {
                            usersubscriptionid = null;
                        }
                        // A missing response or subscription id throws here, after the loader is
                        // already visible.
                        Intrinsics.checkNotNull(usersubscriptionid);
                        HashMap selections = cartV2.extraFields;
                        SubscriptionModifyRequest request = new SubscriptionModifyRequest(usersubscriptionid, selections);
                        UserService userService = AppManager.holder.getInstance().userService;
                        if (userService != null) {
                            y responseListener = new y(activity, 17);
                            // The response listener is registered with the user service before the
                            // request is dispatched.
                            userService.trackRequest(responseListener);
                            ResponseDispatcher dispatcher = new ResponseDispatcher(userService, responseListener, 25);
                            QrJourneyCallback errorListener = userService.errorListener;
                            // The request is serialized to JSON with Gson and handed over with the
                            // SUBSCRIPTION_MODIFY tag, the v2/app/subscription/modify path and the
                            // user service's error listener.
                            new x(dispatcher, responseListener, "SUBSCRIPTION_MODIFY", errorListener)
                                    .c(1, "v2/app/subscription/modify", new Gson().toJson(request));
                        }
                    }
                    return;
                }
            case 2:
                {
                    CustomOtpEditText editText = (CustomOtpEditText) target;
                    int value = CustomOtpEditText.DEFAULT_VALUE;
                    Intrinsics.checkNotNullParameter(editText, "this$0");
                    CharSequence text = editText.getText();
                    // Places the cursor after the last character, or at 0 when there is no text,
                    // before passing the click to the field's own listener if one is set.
                    editText.setSelection(text != null ? text.length() : emptyLength);
                    View.OnClickListener listener = editText.clickListener;
                    if (listener != null) {
                        listener.onClick(view);
                    }
                    return;
                }
            case 3:
                {
                    BaseTransientBottomBar snackbar = (Snackbar) target;
                    Map utilsMap = AppUtils.valueMap;
                    Intrinsics.checkNotNullParameter(snackbar, "$this_apply");
                    // Closes the snackbar that owns this click.
                    snackbar.dismiss();
                    return;
                }
            case 4:
                {
                    // The pair's second element must be a click listener, and the click is
                    // forwarded to it; the first element is not read here.
                    Pair link = (Pair) target;
                    Map utilsMap = AppUtils.valueMap;
                    Intrinsics.checkNotNullParameter(link, "$link");
                    ((View.OnClickListener) link.getSecond()).onClick(view);
                    return;
                }
            case 5:
                {
                    AutoCompleteTextView textView = (AppCompatAutoCompleteTextView) target;
                    Intrinsics.checkNotNullParameter(textView, "$this_apply");
                    // Shows the drop-down list on a click.
                    textView.showDropDown();
                    return;
                }
            case 6:
                {
                    WebAppViewActivity activity = (WebAppViewActivity) target;
                    int code = WebAppViewActivity.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Closing is delegated to the activity's handleClose.
                    activity.handleClose();
                    return;
                }
            default:
                {
                    DialogFragment fragment = (WebViewBottomSheet) target;
                    int code = WebViewBottomSheet.DEFAULT_CODE;
                    Intrinsics.checkNotNullParameter(fragment, "this$0");
                    // getDialog is null when the fragment has no dialog, so the dismiss is
                    // guarded.
                    Dialog dialog = fragment.getDialog();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                    return;
                }
        }
    }
}
