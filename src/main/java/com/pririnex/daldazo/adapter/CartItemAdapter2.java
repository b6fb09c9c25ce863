/*
 * Shows the cart summary as one flat list of CartOrderItem rows, each made a header, note or item
 * row by getItemViewType. Headers are filled directly in onBindViewHolder, while note and item
 * holders bind themselves. Note rows write what is typed straight into
 * CartV2.instance.noteToKitchen, so the notes outlive the rows and the adapter.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.databinding.CartOrderItemBinding2;
import com.pririnex.daldazo.databinding.EditTextBaseBinding;
import com.pririnex.daldazo.databinding.PreOrderContentBinding;
import com.pririnex.daldazo.listeners.DialogListener;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.ItemsCallback;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;

// The cart of the cart summary: a title per counter (or per week or pre-order date), the items with their
// quantity buttons, and the counter's note to the kitchen.
public final class CartItemAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type numbers returned by getItemViewType and switched on in onCreateViewHolder; any
     * value other than 1 or 2 creates an item row.
     */
    public static final int TYPE_ITEM = 0;
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_NOTE = 2;
    /**
     * Static, so every instance of this adapter and every caller of getSharedRecycledViewPool
     * share one pool.
     */
    public static final RecyclerView.RecycledViewPool sharedViewPool = new RecyclerView.RecycledViewPool();
    public static Pair lastSplitId;

    /**
     * context and activity are both the CartSummaryActivity passed first to the constructor.
     */
    public final Context context;
    public final CartSummaryActivity activity;
    public final CartSummaryActivity listener;
    public final DialogListener dialogListener;
    public final ItemsCallback allergenInterface;
    /**
     * Starts empty; positions given to getItemViewType and onBindViewHolder index into whatever
     * list this field holds at that moment.
     */
    public List<CartOrderItem> items = new ArrayList<>();

    public CartItemAdapter2(CartSummaryActivity context, CartSummaryActivity listener, DialogListener dialogListener, ItemsCallback allergenInterface) {
        this.context = context;
        this.activity = context;
        this.listener = listener;
        this.dialogListener = dialogListener;
        this.allergenInterface = allergenInterface;
    }

    public static RecyclerView.RecycledViewPool getSharedRecycledViewPool() {
        return sharedViewPool;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        CartOrderItem item = this.items.get(position);
        // The note check comes first, so an item flagged as both note and header becomes a note
        // row. A pre-order date header shares the header type.
        if (item.isNoteToKitchen()) {
            return TYPE_NOTE;
        }
        if (item.isHeader() || item.isPreOrderDateHeader()) {
            return TYPE_HEADER;
        }
        return TYPE_ITEM;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            PreOrderContentBinding binding = DataBindingUtil.inflate(inflater, R.layout.list_header_item, parent, false);
            return new HeaderViewHolder(binding);
        }
        if (viewType == TYPE_NOTE) {
            EditTextBaseBinding binding = DataBindingUtil.inflate(inflater, R.layout.note_to_kichen, parent, false);
            return new NoteViewHolder(binding);
        }
        CartOrderItemBinding2 binding = DataBindingUtil.inflate(inflater, R.layout.cart_food_list_item, parent, false);
        // Each item holder gets its own three listeners in lock, unlock and customize modes, made
        // once here and kept across rebinds.
        return new CartItemViewHolder2(binding, this.context,
                new CartItemClickListener(this, CartItemClickListener.MODE_LOCK),
                new CartItemClickListener(this, CartItemClickListener.MODE_UNLOCK),
                new CartItemClickListener(this, CartItemClickListener.MODE_CUSTOMIZE),
                this.dialogListener, this.allergenInterface);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CartOrderItem item = this.items.get(position);
        if (holder instanceof HeaderViewHolder) {
            PreOrderContentBinding binding = ((HeaderViewHolder) holder).binding;
            // A pre-order date header shows its date title and any other header shows the counter
            // title. The date line and manage card of the header layout are always hidden here.
            binding.titleTextView.setText(AppUtils.formatText(item.isPreOrderDateHeader() ? item.getPreOrderDatHheaderTitle() : item.getHeaderTitle()));
            binding.preOrderDateTextView.setVisibility(View.GONE);
            binding.manageCard.setVisibility(View.GONE);
        } else if (holder instanceof NoteViewHolder) {
            ((NoteViewHolder) holder).bind(item);
        } else {
            ((CartItemViewHolder2) holder).bind(item);
        }
    }

    public static final class HeaderViewHolder extends RecyclerView.ViewHolder {
        public final PreOrderContentBinding binding;

        public HeaderViewHolder(PreOrderContentBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    // The note a counter's items carry to the kitchen, kept in the cart by counter id
    public static final class NoteViewHolder extends RecyclerView.ViewHolder {
        public final EditTextBaseBinding binding;
        /**
         * Key under which the typed note is stored; null while bind replaces the text.
         */
        public String restaurantId;

        public NoteViewHolder(EditTextBaseBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            binding.inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Nothing is stored before the first bind, during bind's setText, or when the
                    // cart has no note map.
                    if (restaurantId != null && CartV2.instance.noteToKitchen != null) {
                        CartV2.instance.noteToKitchen.put(restaurantId, String.valueOf(s));
                    }
                }
            });
        }

        public final void bind(CartOrderItem item) {
            // Cleared first so that the setText below, which fires the watcher, does not overwrite
            // the note of the counter this holder showed before.
            this.restaurantId = null;
            // Looked up by the row's food id, the same key the watcher writes under. With no map
            // or no entry the field is emptied.
            String note = CartV2.instance.noteToKitchen != null ? CartV2.instance.noteToKitchen.get(item.getFoodid()) : null;
            this.binding.helperText.setText(AppUtils.formatText(item.getRestaurantname()));
            this.binding.inputEditText.setText(note != null ? note : "");
            this.restaurantId = item.getFoodid();
        }
    }
}
