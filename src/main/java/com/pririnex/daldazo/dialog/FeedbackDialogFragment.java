/*
 * Shows a bottom sheet that asks for feedback on a pending order, using the
 * pendingFeedbackResponse held in FoodCourtViewModel. onCreateView inflates the binding.
 * onViewCreated takes the first Feedback of the response and fills the title and subtitle (with
 * string-resource fallbacks), the date and time, the ordered items with their currency, the total
 * and the skip button, and keeps the feedback URL. It then wires both buttons to
 * FeedbackClickListener. onDismiss clears the pending response and posts false to
 * feedbackDialogLiveData, so the view model no longer holds a feedback to show.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.ItemsOrderedAdapter;
import com.pririnex.daldazo.databinding.FeedbackDialogBinding;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.models.feedback.DisplayExtras;
import com.pririnex.daldazo.models.feedback.Feedback;
import com.pririnex.daldazo.models.feedback.FoodOrdered;
import com.pririnex.daldazo.models.feedback.PendingFeedbackResponse;
import com.pririnex.daldazo.models.location.Currency;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Iterator;
import java.util.List;

/**
 * The dialog-level setup below runs only in the try branch, before any exception.
 */
public final class FeedbackDialogFragment extends BottomSheetDialogFragment {

    public FeedbackDialogBinding binding;
    /**
     * Built lazily from e_2 and resolved on the first getValue.
     */
    public final kotlin.Lazy<FoodCourtViewModel> viewModel = (kotlin.Lazy) kotlin.LazyKt.lazy(new androidx.activity.e_2(this, 8));
    /**
     * One adapter per fragment instance. Its visibility field is set to the price visibility
     * before the list is submitted.
     */
    public final ItemsOrderedAdapter itemsAdapter = new ItemsOrderedAdapter();
    public final static int defaultIndex =0;

    /**
     * Null until a pending response is shown, then holds that feedback's URL.
     */
    public String feedbackUrl;
    /**
     * Throws UninitializedPropertyAccessException if called before onCreateView assigns binding.
     */
    public FeedbackDialogBinding getBinding() {
        FeedbackDialogBinding feedbackDialogBinding = binding;
        if (feedbackDialogBinding != null) {
            return feedbackDialogBinding;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.Fragment
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        FeedbackDialogBinding feedbackDialogBinding = (FeedbackDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_feedback, container, false);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(feedbackDialogBinding, "<set-?>");
        binding = feedbackDialogBinding;

        new ViewTextChanger().changeTexts(getBinding().getRoot());
        return getBinding().getRoot();
    }

    @Override // com.google.android.material.bottomsheet.BottomSheetDialogFragment, androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
    public void onDismiss(DialogInterface dialog) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "dialog");
        kotlin.Lazy<FoodCourtViewModel> viewModelLazy = this.viewModel;
        ((FoodCourtViewModel) viewModelLazy.getValue()).pendingFeedbackResponse = null;
        ((FoodCourtViewModel) viewModelLazy.getValue()).feedbackDialogLiveData.postValue(false);
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");

        try {
            ItemsOrderedAdapter itemsOrderedAdapter = itemsAdapter;
            getBinding().itemsOrderedRecyclerView.setAdapter(itemsOrderedAdapter);
            // With no pending response, the views keep their layout defaults, the dialog stays
            // cancelable, and only the click listeners are set.
            PendingFeedbackResponse pendingFeedbackResponse = ((FoodCourtViewModel) this.viewModel.getValue()).pendingFeedbackResponse;
            if (pendingFeedbackResponse != null) {
                // first throws NoSuchElementException on an empty list. The outer catch then skips
                // everything after this line, including the listeners.
                Feedback feedback = (Feedback) kotlin.collections.CollectionsKt.first(pendingFeedbackResponse.getPendingFeedback().getFeedbackList());
                // hidePrice true hides the item prices in the adapter and both total views below.
                int priceVisibility = feedback.getHidePrice() ? View.GONE : View.VISIBLE;
                itemsOrderedAdapter.visibility = priceVisibility;
                DisplayExtras displayExtras = feedback.getDisplayExtras();
                if (displayExtras == null) {
                    // An empty DisplayExtras makes both getters return null, so the resource
                    // fallbacks below apply.
                    displayExtras = new DisplayExtras();
                }
                TextView textView = getBinding().feedbackTitleTextView;
                String title = displayExtras.getTitle();
                if (title == null) {
                    String string = getString(R.string.your_feedback_is_important_for_us);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    // The fallback is the resource text passed through s.M.
                    title = androidx.core.view.s.M(string);
                }
                textView.setText(title);
                TextView textView2 = getBinding().feedbackTitle2TextView;
                String subtitle = displayExtras.getSubtitle();
                if (subtitle == null) {
                    String string2 = getString(R.string.please_share_your_experience);
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                    subtitle = androidx.core.view.s.M(string2);
                }
                textView2.setText(subtitle);
                String timestamp = feedback.getTimestamp();
                // The timestamp is split on single spaces: a value "<date> <time>" gives two
                // parts, and the first two fill the date and time views. A timestamp with no
                // space, or a null one, hides the whole row.
                List timestampParts = timestamp != null ? kotlin.text.StringsKt.split(timestamp, new String[]{" "}, false, 0) : null;
                if (timestampParts == null || timestampParts.size() <= 1) {
                    getBinding().dateTimeLayout.setVisibility(View.GONE);
                } else {
                    getBinding().dateTextView.setText((CharSequence) timestampParts.get(0));
                    getBinding().timeTextView.setText((CharSequence) timestampParts.get(1));
                }

                // Only a null list hides the items section. An empty list keeps it visible with no
                // rows.
                if (feedback.getFoodOrderedList() == null) {
                    getBinding().itemsDetailTitleTextView.setVisibility(View.GONE);
                    getBinding().itemsOrderedRecyclerView.setVisibility(View.GONE);
                } else {
                    itemsOrderedAdapter.submitList(feedback.getFoodOrderedList());
                }

                // Each ordered item is given the feedback's currency after the list is submitted
                // to the adapter.
                Iterable foodOrderedList = feedback.getFoodOrderedList();
                if (foodOrderedList != null) {
                    Iterator it = foodOrderedList.iterator();
                    while (it.hasNext()) {
                        ((FoodOrdered) it.next()).setCurrency(feedback.getCurrency());
                    }
                }
                Currency currency = feedback.getCurrency();

                // With no currency or an empty symbol, s.D is called with a null symbol and flag
                // 3. Otherwise it is called with the symbol and flag 2.
                if(currency != null)  {
                    String symbol = currency.getSymbol();
                    if ((symbol == null || symbol.length() == 0)) {
                        getBinding().totalTextView.setText(androidx.core.view.s.D(AppUtils.formatPrice(feedback.getBillAmount()), (String) null,false,3));
                    }else{
                        String strFloat = String.valueOf(AppUtils.formatPrice(feedback.getBillAmount()));
                        String strLeft = feedback.getCurrency().getSymbol();
                        kotlin.jvm.internal.Intrinsics.checkNotNull(strLeft);
                        String replacedString = androidx.core.view.s.D(strFloat,strLeft,false,2);
                        getBinding().totalTextView.setText(replacedString);
                    }
                }else {
                    getBinding().totalTextView.setText( androidx.core.view.s.D(AppUtils.formatPrice(feedback.getBillAmount()), (String) null,false,3));

                }

                getBinding().totalTitleTextView.setVisibility(priceVisibility);
                getBinding().totalTextView.setVisibility(priceVisibility);

                this.feedbackUrl = feedback.getUrl();
                // Skip is shown only when the pending feedback allows it.
                getBinding().skipButton.setVisibility(pendingFeedbackResponse.getPendingFeedback().getSkip()?View.VISIBLE:View.GONE);
                Dialog dialog = getDialog();
                if (dialog != null) {
                    // Back and outside touches cannot dismiss the sheet while feedback is shown,
                    // leaving the two buttons as the way to close it.
                    dialog.setCancelable(false);
                }
            }

            // Index 0 is for giving feedback and 1 for skipping, read by the shared listener.
            getBinding().giveFeedbackButton.setOnClickListener(new FeedbackClickListener(this, 0));
            getBinding().skipButton.setOnClickListener(new FeedbackClickListener(this, 1));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
