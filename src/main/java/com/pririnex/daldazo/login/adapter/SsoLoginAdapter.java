/*
 * Lists sign-on providers as rows, inflating list_sso_login_items for each one and passing the
 * SSOLogin at that position to SsoLoginViewHolder.bind. The holder reads this adapter's compact
 * flag and item count back to decide whether labels show, so these public fields are state shared
 * between the two classes.
 */
package com.pririnex.daldazo.login.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.AbstractIconLayoutBinding;
import com.pririnex.daldazo.listeners.ResultListener;
import com.pririnex.daldazo.login.login.LoginResponseListener;
import com.pririnex.daldazo.login.login.SsoLoginList;
import com.pririnex.daldazo.models.location.SSOLogin;

import java.util.List;

public final class SsoLoginAdapter extends RecyclerView.Adapter {
  public final Context context;
  public final List items;
  public final ResultListener listener;
  /**
   * Read only by SsoLoginViewHolder.bind; it has an effect only when combined with the list size.
   */
  public final boolean compact;

  public SsoLoginAdapter(
      Context context, SsoLoginList items, LoginResponseListener listener, boolean compact) {
    this.context = context;
    this.items = items;
    this.listener = listener;
    this.compact = compact;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // A holder of another type is skipped, and a failed cast or index is printed rather than
    // thrown, leaving that row unbound.
    try {
      if (holder instanceof SsoLoginViewHolder) {
        ((SsoLoginViewHolder) holder).bind((SSOLogin) this.items.get(position));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ViewDataBinding inflate =
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.list_sso_login_items, parent, false);

    // The holder keeps this adapter so bind can reach compact and items.
    return new SsoLoginViewHolder(this, (AbstractIconLayoutBinding) inflate);
  }
}
