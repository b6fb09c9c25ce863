/*
 * Binds the order summary screen. It maps 67 slots from the inflated root, passes them to
 * MainScreenBinding, and attaches the two included layouts, the check-out order view and the
 * payment split view, as child bindings. Its only expression sets the title's visibility from the
 * app flavor; everything else is left to the children. invalidateAll, hasPendingBindings and
 * executeBindings each handle this binding's own flags first and then both children, so a rebind
 * of the screen also flushes the includes. Changes reported by a child arrive through
 * onFieldChange and set that child's dirty bit.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.utils.AppUtils;

public final class OrderSummaryBinding2 extends MainScreenBinding {

    /**
     * Tells mapBindings which layouts are included and where their bindings go in the 67-slot
     * array.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(67);
        // The check_out_order_view include sits inside the view at slot 1. Its binding is placed
        // in slot 4, which the constructor casts to CheckOutOrderViewBinding.
        sIncludes.setIncludes(1
            , new String[] {"check_out_order_view"}
            , new int[] {4}
            , new int[] {R.layout.check_out_order_view});
        // Likewise, payment_split_view sits inside slot 2 and its binding lands in slot 5, which
        // is cast to SalesDataBindingBase.
        sIncludes.setIncludes(2
            , new String[] {"payment_split_view"}
            , new int[] {5}
            , new int[] {R.layout.payment_split_view});
        // Slots 6 to 66 are found by id. Slots 0 to 3 hold the root and the tagged views, and
        // slots 4 and 5 hold the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.showCafePass, 7);
        sViewsWithIds.put(R.id.nestedScrollView2, 8);
        sViewsWithIds.put(R.id.hourGlassImageView, 9);
        sViewsWithIds.put(R.id.orderStatusCardView, 10);
        sViewsWithIds.put(R.id.orderStatusImageView, 11);
        sViewsWithIds.put(R.id.orderStatusTextView, 12);
        sViewsWithIds.put(R.id.orderCardView, 13);
        sViewsWithIds.put(R.id.foodCourtNameTextView, 14);
        sViewsWithIds.put(R.id.foodCourtDivider, 15);
        sViewsWithIds.put(R.id.orderTimer, 16);
        sViewsWithIds.put(R.id.orderTimerLayout, 17);
        sViewsWithIds.put(R.id.lotieImage, 18);
        sViewsWithIds.put(R.id.orderStatusTitleTextView, 19);
        sViewsWithIds.put(R.id.orderTimerValue, 20);
        sViewsWithIds.put(R.id.cartOptionCard, 21);
        sViewsWithIds.put(R.id.cartOptionTitle, 22);
        sViewsWithIds.put(R.id.cartOptionsContainer, 23);
        sViewsWithIds.put(R.id.constraintLayout, 24);
        sViewsWithIds.put(R.id.cardView2, 25);
        sViewsWithIds.put(R.id.dietaryNeedTextView, 26);
        sViewsWithIds.put(R.id.allergenRecyclerView, 27);
        sViewsWithIds.put(R.id.userNameTextView, 28);
        sViewsWithIds.put(R.id.foodItemCardView, 29);
        sViewsWithIds.put(R.id.taxBreakDown, 30);
        sViewsWithIds.put(R.id.preBookingTextView2, 31);
        sViewsWithIds.put(R.id.linearLayout11, 32);
        sViewsWithIds.put(R.id.titleOrderDate, 33);
        sViewsWithIds.put(R.id.orderDateTextView, 34);
        sViewsWithIds.put(R.id.titleOrderTime, 35);
        sViewsWithIds.put(R.id.orderTimeTextView, 36);
        sViewsWithIds.put(R.id.timeSlotHeader, 37);
        sViewsWithIds.put(R.id.timeSlot, 38);
        sViewsWithIds.put(R.id.preOrderDateDaysCountLabel, 39);
        sViewsWithIds.put(R.id.itemsHeaderText, 40);
        sViewsWithIds.put(R.id.totalHeaderText, 41);
        sViewsWithIds.put(R.id.cartRecyclerView, 42);
        sViewsWithIds.put(R.id.foodItemRecyclerView, 43);
        sViewsWithIds.put(R.id.progressBar, 44);
        sViewsWithIds.put(R.id.qrCodeView, 45);
        sViewsWithIds.put(R.id.viewPager, 46);
        sViewsWithIds.put(R.id.qrNavigationGroupItems, 47);
        sViewsWithIds.put(R.id.qrIndicatorTextView, 48);
        sViewsWithIds.put(R.id.leftNavImageView, 49);
        sViewsWithIds.put(R.id.rightNavImageView, 50);
        sViewsWithIds.put(R.id.notetokitchenView, 51);
        sViewsWithIds.put(R.id.notetoTitleTextView, 52);
        sViewsWithIds.put(R.id.notetokitchenTextView, 53);
        sViewsWithIds.put(R.id.creditsAppliedCardView, 54);
        sViewsWithIds.put(R.id.creditsHeader, 55);
        sViewsWithIds.put(R.id.creditsRecyclerView, 56);
        sViewsWithIds.put(R.id.paymentModeCardView, 57);
        sViewsWithIds.put(R.id.paymentModeHeader, 58);
        sViewsWithIds.put(R.id.paymentModesRecyclerView, 59);
        sViewsWithIds.put(R.id.stampsCollectedParentRecyclerView, 60);
        sViewsWithIds.put(R.id.needHelpTextView, 61);
        sViewsWithIds.put(R.id.needHelpExtrasTextView, 62);
        sViewsWithIds.put(R.id.feedbackTextView, 63);
        sViewsWithIds.put(R.id.referenceNumberButton, 64);
        sViewsWithIds.put(R.id.disclaimerTextView, 65);
        sViewsWithIds.put(R.id.doneButton, 66);
    }
    
    /**
     * Starts at -1 and is replaced by 0x4 when the constructor calls invalidateAll. Bit 0x1 marks
     * a check-out child change, 0x2 a payment split child change, and 0x4 a full invalidate.
     */
    public long mDirtyFlags = -1L;

    public OrderSummaryBinding2(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 67, sIncludes, sViewsWithIds));
    }

    private OrderSummaryBinding2(View root, Object[] bindings) {
        // Slots go to the super call in a fixed order that must match MainScreenBinding's
        // parameter list. A slot holding a different view type makes its cast throw
        // ClassCastException here.
        super(null, root, ((RecyclerView) bindings[27]), ((TextView) bindings[3]), ((CardView) bindings[21]), ((TextView) bindings[22]), ((LinearLayout) bindings[23]), ((RecyclerView) bindings[42]), ((CheckOutOrderViewBinding) bindings[4]), ((CardView) bindings[54]), ((RecyclerView) bindings[56]), ((TextView) bindings[65]), ((CustomButton) bindings[66]), ((TextView) bindings[63]), ((View) bindings[15]), ((TextView) bindings[14]), ((CardView) bindings[29]), ((RecyclerView) bindings[43]), ((AppCompatImageView) bindings[9]), ((TextView) bindings[40]), ((ImageView) bindings[49]), ((LinearLayout) bindings[32]), ((ImageView) bindings[18]), ((TextView) bindings[62]), ((TextView) bindings[52]), ((TextView) bindings[53]), ((CardView) bindings[51]), ((TextView) bindings[34]), ((CardView) bindings[10]), ((AppCompatImageView) bindings[11]), ((AppCompatTextView) bindings[12]), ((TextView) bindings[19]), ((TextView) bindings[36]), ((CardView) bindings[16]), ((ConstraintLayout) bindings[17]), ((TextView) bindings[20]), ((LinearLayout) bindings[1]), ((CardView) bindings[57]), ((RecyclerView) bindings[59]), ((ConstraintLayout) bindings[2]), ((SalesDataBindingBase) bindings[5]), ((TextView) bindings[39]), ((ConstraintLayout) bindings[44]), ((CardView) bindings[45]), ((TextView) bindings[48]), ((Group) bindings[47]), ((TextView) bindings[64]), ((ImageView) bindings[50]), ((CustomButton) bindings[7]), ((RecyclerView) bindings[60]), ((TextView) bindings[38]), ((TextView) bindings[37]), ((TextView) bindings[33]), ((TextView) bindings[35]), ((Toolbar) bindings[6]), ((TextView) bindings[41]), ((TextView) bindings[28]), ((ViewPager2) bindings[46]));
        this.titleTextView.setTag(null);
        // When the include binding exists, setContainedBinding makes this binding its container. A
        // rebind that the child requests is then carried out through this binding.
        if(includedBinding!= null) {
            setContainedBinding(includedBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.buttonLayout.setTag(null);
        this.containerLayout.setTag(null);
        if(headerBinding!= null) {
            setContainedBinding(headerBinding);
        }
        setRootTag(root);
        // Sets 0x4 and invalidates both children, so the first pass binds the title and the
        // includes.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        // Children are invalidated before requestRebind, so the scheduled pass finds them dirty
        // too.
        includedBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for the whole screen.
        if (includedBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock. Bits set by a child change during this pass are
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            if(AppUtils.getAppFlavor() == "bonappetit") {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }

        // Only a full invalidate (0x4) recomputes the title visibility: VISIBLE for the
        // "bonappetit" flavor and GONE otherwise. For example, flags of 0x1 from a child change
        // give 0x1 & 0x4 = 0, so the title is left alone while the children still run below.
        if ((dirtyFlags & 0x4L) != 0) {
                    this.titleTextView.setVisibility(AppUtils.getAppFlavor() == "bonappetit" ? View.VISIBLE : View.GONE);
        }
        // Runs the children's pending bindings in the same pass, after this binding's own work.
        executeBindingsOn(includedBinding);
        executeBindingsOn(headerBinding);
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the check-out order include and 1 is the payment split include. Any
        // other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCheckOutOrderView((CheckOutOrderViewBinding) object, fieldId);
            case 1 :
                return onChangePaymentSplitView((SalesDataBindingBase) object, fieldId);
        }
        return false;
    }
        private boolean onChangeCheckOutOrderView(CheckOutOrderViewBinding includedBinding, int fieldId) {
            // Only fieldId 0 marks this binding dirty, by setting 0x1, and returns true to report
            // the change as handled. Any other field id is ignored and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x1L; 
                }
                return true;
            }
            return false;
        }
        private boolean onChangePaymentSplitView(SalesDataBindingBase headerBinding, int fieldId) {
            // Same rule for the payment split include, which sets 0x2. For example, localFieldId 1
            // with fieldId 0 turns an mDirtyFlags of 0 into 0x2 and returns true.
            if (fieldId == 0) {
                synchronized(this) {
                    mDirtyFlags |= 0x2L; 
                }
                return true;
            }
            return false;
        }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
