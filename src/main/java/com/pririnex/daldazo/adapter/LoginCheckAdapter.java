/*
 * Lists login consent checkboxes, each with text whose {key} placeholders become colored,
 * clickable labels. Binding builds that text through buildLinkedText, then sets the checkbox from
 * the item's selected flag and attaches a toggle listener. Each label gets a LoginLinkSpan, which
 * calls back into this adapter's itemListener when clicked. Any failure while building or binding
 * a row is printed and skipped rather than thrown.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.listeners.LoginCheckListener;
import com.pririnex.daldazo.listeners.LoginLinkListener;
import com.pririnex.daldazo.login.login.CheckboxButtonUpdater;
import com.pririnex.daldazo.login.login.FragmentTagListener;
import com.pririnex.daldazo.models.dynamiclanding.LoginCheck;
import com.pririnex.daldazo.models.dynamiclanding.LoginCheckKey;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.Regex;

public final class LoginCheckAdapter extends RecyclerView.Adapter {

   public final Context context;
   /**
    * May hold null despite the constructor check, which is why getItemCount tests it.
    */
   public final List items;
   /**
    * Stored as LoginLinkListener, but LoginLinkSpan casts it to FragmentTagListener, so it must be
    * that class.
    */
   public final LoginLinkListener itemListener;
   /**
    * Parsed by Color.parseColor on every bind; an invalid value is caught, leaving labels
    * clickable but without the link color.
    */
   public final String linkColor;
   public final LoginCheckListener checkListener;


   public LoginCheckAdapter(Context context, List mList, FragmentTagListener itemListener, String linkColor, CheckboxButtonUpdater checkListener) {
      super();
      Intrinsics.checkNotNullParameter(mList, "mList");
      this.context = context;
      this.items = mList;
      this.itemListener = itemListener;
      this.linkColor = linkColor;
      this.checkListener = checkListener;
   }

   // Builds the check text, replacing each {key} placeholder with the key's clickable, colored label.
   public final SpannableStringBuilder buildLinkedText(LoginCheck check) {
      // Text is split on the non-greedy placeholder regex into literal pieces, and each match is
      // mapped by ActionDispatcher(0) to a name that keys into check.getKeys(). For "Accept
      // {terms} and {privacy}" the pieces are "Accept ", " and " and "", with two names. After
      // each piece the name at the same index supplies a label. When text is null, both lists stay
      // null and an empty builder is returned.
      SpannableStringBuilder builder = new SpannableStringBuilder("");
      Map utilsMap = AppUtils.valueMap;
      String text = AppUtils.formatText(check.getText());
      Regex placeholderRegex = new Regex("\\{(.*?)\\}");
      kotlin.sequences.Sequence matches;
      if(text != null) {
         matches = placeholderRegex.findAll(text, 0);
      } else {
         matches = null;
      }

      List keyNames;
      if(matches != null) {
         ActionDispatcher mapper = new ActionDispatcher(0);
         keyNames = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(matches, mapper));
      } else {
         keyNames = null;
      }

      List parts;
      if(text != null) {
         parts = placeholderRegex.split(text, 0);
      } else {
         parts = null;
      }

      if(parts != null) {
         int index = 0;
         // Each piece gets the primary text color over exactly the characters just appended, with
         // flag 18, which is Spanned.SPAN_INCLUSIVE_INCLUSIVE.
         for(String part : (List<String>)parts) {
            builder.append(part);
            ForegroundColorSpan textSpan = new ForegroundColorSpan(ContextCompat.getColor(this.context, R.color.textPrimaryColor));
            int start = builder.length() - part.length();
            int end = builder.length();
            builder.setSpan(textSpan, start, end, 18);

            int nextIndex;
            if(keyNames != null) {
               nextIndex = index + 1;
            } else {
               nextIndex = index;
            }

            // After the last piece the index equals the number of names, so get throws and the
            // catch skips adding a label. A failure inside this block skips only that label, not
            // the remaining pieces.
            try {
               String keyName = keyNames != null ? (String)keyNames.get(index) : null;
               Map map = AppUtils.valueMap;
               LoginCheckKey key = (LoginCheckKey)check.getKeys().get(keyName);
               String label = AppUtils.formatText(key != null ? key.getLabel() : null);
               builder.append(label);
               LoginLinkSpan linkSpan = new LoginLinkSpan(check, keyName, this);
               // The link span and the color both cover only the label just appended, found by
               // counting back its length from the end.
               if(label != null) {
                  builder.setSpan(linkSpan, builder.length() - label.length(), builder.length(), 0);

                  try {
                     builder.setSpan(new ForegroundColorSpan(Color.parseColor(this.linkColor)), builder.length() - label.length(), builder.length(), 18);
                  } catch (Exception e) {
                     e.printStackTrace();
                  }
               }
            } catch (Exception e) {
               e.printStackTrace();
            }

            index = nextIndex;
         }
      }

      return builder;
   }

   @Override
   public final int getItemCount() {
      List list = this.items;
      // Returns 0 for a null or empty list.
      return list != null && !list.isEmpty()?list.size():0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      LoginCheckViewHolder holder = (LoginCheckViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      TextView textView = holder.spannableText;
      CompoundButton checkBox = holder.checkBox;

      // LinkMovementMethod is needed for the ClickableSpan labels to react to taps. Any failure is
      // printed, leaving the row with whatever it showed before.
      try {
         LoginCheck check = (LoginCheck)this.items.get(position);
         SpannableStringBuilder builder = this.buildLinkedText(check);
         checkBox.setChecked(check.isSelected());
         textView.setText(builder, TextView.BufferType.SPANNABLE);
         textView.setMovementMethod(LinkMovementMethod.getInstance());
         checkBox.setOnCheckedChangeListener(new LoginToggleListener(check, this, 0));
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to the parent, because RecyclerView adds the row itself.
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_login_check, parent, false);
      Intrinsics.checkNotNull(view);
      return new LoginCheckViewHolder(view);
   }
}
