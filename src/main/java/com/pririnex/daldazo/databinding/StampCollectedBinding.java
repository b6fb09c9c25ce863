/*
 * Binding with no variables for a stamps-collected screen rooted at a ScrollView. The public
 * constructor has mapBindings fill 11 slots from stampViewIds, passes six of those views to the
 * base class, then tags the root and calls invalidateAll. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class StampCollectedBinding extends RewardsBinding {
    /**
     * Maps view ids to slots 1 through 10; slot 0 holds the root ScrollView.
     */
    public static final SparseIntArray stampViewIds = new SparseIntArray();
    /**
     * The -1 start value is overwritten with 1 by the constructor's call to invalidateAll.
     */
    public long mDirtyFlags = -1L;

    static {
        stampViewIds.put(R.id.collectStampSkip, 1);
        stampViewIds.put(R.id.confettiImage, 2);
        stampViewIds.put(R.id.collectStampLabel, 3);
        stampViewIds.put(R.id.exclamationText, 4);
        stampViewIds.put(R.id.stampsCollectedText, 5);
        stampViewIds.put(R.id.collectedStampTitle, 6);
        stampViewIds.put(R.id.allStampsCollectedRecyclerview, 7);
        stampViewIds.put(R.id.allStampCollectedDescription, 8);
        stampViewIds.put(R.id.stampCloseButton, 9);
        stampViewIds.put(R.id.stampKnowMoreText, 10);
    }

    public StampCollectedBinding(View root) {
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 11, null, stampViewIds));
    }

    private StampCollectedBinding(View root, Object[] viewObjects) {

        // Slots 2, 4, 5 and 6 are mapped but not passed on; the base receives slots 8, 7, 3, 1, 9
        // and 10 in its own parameter order.
        super(
                null,
                root,
                (TextView) viewObjects[8],
                (RecyclerView) viewObjects[7],
                (TextView) viewObjects[3],
                (TextView) viewObjects[1],
                (CustomButton) viewObjects[9],
                (CustomTextView) viewObjects[10]
        );

        ((ScrollView) viewObjects[0]).setTag(null);


        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
           // True between invalidateAll and the next executeBindings.
           if(mDirtyFlags == 0L){
               return false;
           }else{
               return true;
           }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
