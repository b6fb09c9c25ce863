/*
 * Tells RecyclerView's DiffUtil how to compare RefundDetails rows: whole-object equality decides
 * identity, and only titles decide whether content changed.
 */
package com.pririnex.daldazo.models.order;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;


public final class RefundDetailsDiffUtil extends DiffUtil.ItemCallback<RefundDetails> {
    @Override
    public boolean areItemsTheSame(RefundDetails oldItem, RefundDetails newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual((Object) oldItem, (Object) newItem);
    }

    @Override
    public boolean areContentsTheSame(RefundDetails oldItem, RefundDetails newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        // DiffUtil calls this only for pairs already judged to be the same item; two null titles
        // count as equal.
        return Intrinsics.areEqual((Object) oldItem.getTitle(), (Object) newItem.getTitle());
    }
}
