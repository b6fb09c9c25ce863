/*
 * Shows a non-cancelable alert dialog for a food stamp, with its label, its description, an
 * underlined skip line taken from the title argument, and a three-column grid of slots in which
 * the newest collected one is animated. The close, skip and know-more views each get a
 * PartialStampsDialogClickListener with action 0, 1 or 2, which reports back through listener. All
 * values come from the four-argument constructor, and onCreate closes any instance restored with
 * saved state.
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
import com.pririnex.daldazo.databinding.CollectStampBinding;
import com.pririnex.daldazo.models.food_stamp.CollectedStamp;
import com.pririnex.daldazo.models.food_stamp.FoodStamp;
import com.pririnex.daldazo.models.food_stamp.StampExtras;
import com.pririnex.daldazo.offers_loyalty.food_stamps.FoodStampListener;
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.CollectedStampsAdapter;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;
import java.util.Map;

public final class PartiallyCollectedStampDialogFragment extends DialogFragment {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Set in onCreateDialog and null before it runs.
     */
    public CollectStampBinding binding;
    /**
     * When true, the skip line is hidden and the close button does not send
     * onSelectionChanged(false).
     */
    public final boolean hideStampCount;
    public final FoodStampListener listener;
    public final FoodStamp stamp;
    public final String title;

    public PartiallyCollectedStampDialogFragment(FoodStamp foodStamp, CheckOutSuccessActivity checkOutSuccessActivity, boolean z, String str) {
        this.stamp = foodStamp;
        this.listener = checkOutSuccessActivity;
        this.hideStampCount = z;
        this.title = str;
    }

    /**
     * Leaves stamp, listener and title null, so a usable dialog comes only from the four-argument
     * form.
     */
    public PartiallyCollectedStampDialogFragment() {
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
        this.binding = (CollectStampBinding) DataBindingUtil.inflate(layoutInflater, R.layout.partially_collected_food_stamp_dialog, null, false);
        // Back presses and outside taps do not close it; only the click listeners call dismiss.
        setCancelable(false);
        CollectedStampsAdapter collectedStampsAdapter = null;
        if (this.hideStampCount) {
            CollectStampBinding collectStampBinding = this.binding;
            // 8 is View.GONE; the skip line still gets its text, underline and listener below.
            collectStampBinding.collectStampSkip.setVisibility(8);
        }
        CollectStampBinding collectStampBinding2 = this.binding;
        Map map = AppUtils.valueMap;
        FoodStamp foodStamp = this.stamp;
        // stamp must be non-null here; its label and description pass through AppUtils.formatText.
        collectStampBinding2.collectStampLabel.setText(AppUtils.formatText(foodStamp.getLabel()));
        CollectStampBinding collectStampBinding3 = this.binding;
        collectStampBinding3.collectStampSkip.setText(AppUtils.formatText(this.title));
        CollectStampBinding collectStampBinding4 = this.binding;
        TextView textView = collectStampBinding4.collectStampSkip;
        // 8 = Paint.UNDERLINE_TEXT_FLAG
        textView.setPaintFlags(textView.getPaintFlags() | 8);
        CollectStampBinding collectStampBinding5 = this.binding;
        collectStampBinding5.collectStampDescription.setText(AppUtils.formatText(foodStamp.getStampDescription()));
        CollectStampBinding collectStampBinding6 = this.binding;
        RecyclerView recyclerView = collectStampBinding6.collectedStampRecyclerView;
        requireContext();
        recyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        CollectStampBinding collectStampBinding7 = this.binding;
        RecyclerView recyclerView2 = collectStampBinding7.collectedStampRecyclerView;
        StampExtras stampExtras = foodStamp.getStampExtras();
        Number totalStamps;
        // Missing extras or a missing total leave the grid with a null adapter and no slots.
        if (stampExtras != null && (totalStamps = stampExtras.getTotalStamps()) != null) {
            List<CollectedStamp> stampsList = foodStamp.getStampExtras().getStampsList();
            // Mask 4 keeps the true highlight flag and forces padding off, so the last collected
            // slot animates.
            collectedStampsAdapter = new CollectedStampsAdapter(stampsList, totalStamps.intValue(), false, true, 4);
        }
        recyclerView2.setAdapter(collectedStampsAdapter);
        CollectStampBinding collectStampBinding8 = this.binding;
        // Actions: 0 for close, 1 for skip, 2 for know-more.
        collectStampBinding8.stampCloseButton.setOnClickListener(new PartialStampsDialogClickListener(this, 0));
        CollectStampBinding collectStampBinding9 = this.binding;
        collectStampBinding9.collectStampSkip.setOnClickListener(new PartialStampsDialogClickListener(this, 1));
        CollectStampBinding collectStampBinding10 = this.binding;
        collectStampBinding10.stampKnowMoreText.setOnClickListener(new PartialStampsDialogClickListener(this, 2));
        Context context = this.binding.getRoot().getContext();
        // The inflated root becomes the whole dialog content, styled by AlertDialogTheme.
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        CollectStampBinding collectStampBinding11 = this.binding;
        builder.setView(collectStampBinding11.getRoot());
        return builder.create();
    }
}
