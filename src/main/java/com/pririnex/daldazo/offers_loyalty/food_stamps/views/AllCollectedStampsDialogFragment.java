/*
 * Shows a non-cancelable alert dialog for a food stamp, with its label, its description, an
 * underlined message line taken from the title argument, and a three-column grid in which the last
 * collected stamp is animated. Three views each get an AllStampsDialogClickListener with action 0,
 * 1 or 2, which reports to the checkout success activity through listener and may dismiss the
 * dialog. All values come from the four-argument constructor, and onCreate closes any instance
 * restored with saved state.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.databinding.RewardsBinding;
import com.pririnex.daldazo.models.food_stamp.CollectedStamp;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.food_stamp.StampExtras;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.CollectedStampsAdapter;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;
import java.util.Map;

public final class AllCollectedStampsDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateDialog and null before it runs.
     */
    public RewardsBinding binding;
    /**
     * When true, the message line is hidden and the action button skips the
     * onSelectionChanged(false) callback.
     */
    public final boolean hideStampCount;
    public final FoodStampListener listener;
    public final FoodStamp stamp;
    public final String title;

    public AllCollectedStampsDialogFragment(FoodStamp foodStamp, CheckOutSuccessActivity checkOutSuccessActivity, boolean z, String str) {
        this.stamp = foodStamp;
        this.listener = checkOutSuccessActivity;
        this.hideStampCount = z;
        this.title = str;
    }

    /**
     * Leaves stamp, listener and title null, so a usable dialog comes only from the four-argument
     * form.
     */
    public AllCollectedStampsDialogFragment() {
        this(null, null, false, null);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // made again by the system after a rotation or a restart: it closes, and the success screen shows its stamp again
        if (savedInstanceState != null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Checked before requireActivity so that a detached fragment fails with this message.
        if (getActivity() == null) {
            throw new IllegalStateException("Activity cannot be null");
        }
        LayoutInflater layoutInflater = requireActivity().getLayoutInflater();
        this.binding = (RewardsBinding) DataBindingUtil.inflate(layoutInflater, R.layout.all_food_stamp_collected_dialog, null, false);
        // Back presses and outside taps do not close it, so only the click listeners call dismiss.
        setCancelable(false);
        CollectedStampsAdapter collectedStampsAdapter = null;
        if (this.hideStampCount) {
            RewardsBinding rewardsBinding = this.binding;
            // 8 is View.GONE, so the message line takes no space; its text and click listener are
            // still set below.
            rewardsBinding.messageTextView.setVisibility(8);
        }
        RewardsBinding rewardsBinding2 = this.binding;
        Map map = AppUtils.valueMap;
        FoodStamp foodStamp = this.stamp;
        // stamp must be non-null here; its label and description pass through AppUtils.formatText
        // before display.
        rewardsBinding2.subtitleTextView.setText(AppUtils.formatText(foodStamp.getLabel()));
        RewardsBinding rewardsBinding3 = this.binding;
        rewardsBinding3.messageTextView.setText(AppUtils.formatText(this.title));
        RewardsBinding rewardsBinding4 = this.binding;
        TextView textView = rewardsBinding4.messageTextView;
        // 8 = Paint.UNDERLINE_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        RewardsBinding rewardsBinding5 = this.binding;
        rewardsBinding5.titleTextView.setText(AppUtils.formatText(foodStamp.getStampDescription()));
        RewardsBinding rewardsBinding6 = this.binding;
        RecyclerView recyclerView = rewardsBinding6.itemsRecyclerView;
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        RewardsBinding rewardsBinding7 = this.binding;
        RecyclerView recyclerView2 = rewardsBinding7.itemsRecyclerView;
        StampExtras stampExtras = foodStamp.getStampExtras();
        Number totalStamps;
        // If the extras or the total are missing, the grid gets a null adapter and stays empty.
        if (stampExtras != null && (totalStamps = stampExtras.getTotalStamps()) != null) {
            List<CollectedStamp> stampsList = foodStamp.getStampExtras().getStampsList();
            // Mask 4 with true forces padding off and keeps highlighting, so the last collected
            // slot plays the animation.
            collectedStampsAdapter = new CollectedStampsAdapter(stampsList, totalStamps.intValue(), false, true, 4);
        }
        recyclerView2.setAdapter(collectedStampsAdapter);
        RewardsBinding rewardsBinding8 = this.binding;
        // Actions: 0 for the action button, 1 for the message line, 2 for the footer.
        rewardsBinding8.actionButton.setOnClickListener(new AllStampsDialogClickListener(this, 0));
        RewardsBinding rewardsBinding9 = this.binding;
        rewardsBinding9.messageTextView.setOnClickListener(new AllStampsDialogClickListener(this, 1));
        RewardsBinding rewardsBinding10 = this.binding;
        rewardsBinding10.footerTextView.setOnClickListener(new AllStampsDialogClickListener(this, 2));
        Context context = this.binding.getRoot().getContext();
        // The inflated root becomes the whole dialog content, styled by AlertDialogTheme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        RewardsBinding rewardsBinding11 = this.binding;
        builder.setView(rewardsBinding11.getRoot());
        return builder.create();
    }
}
