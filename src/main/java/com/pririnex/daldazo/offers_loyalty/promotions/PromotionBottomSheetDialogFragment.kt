/*
 * A bottom sheet lists the Discount objects passed as the "discounts" parcelable list. Campaigns
 * with a banner show as image cards and the rest as text rows. onCreateView reads the arguments
 * and hands them to the inner PromotionAdapter. A tap on any row calls openDetails, which passes
 * the discount to PromotionDetailsActivity as JSON and closes the sheet.
 */
package com.pririnex.daldazo.offers_loyalty.promotions

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.databinding.BaseBannerBinding
import com.pririnex.daldazo.databinding.FourTextBinding
import com.pririnex.daldazo.databinding.ListWithTitleBinding
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.Discount
import com.pririnex.daldazo.ota.ViewTextChanger
import com.pririnex.daldazo.utils.AppUtils

// The promotions of a dish or restaurant ("discounts" argument); a promotion opens its details
class PromotionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreateView; nothing reads it before then.
     */
    private lateinit var binding: ListWithTitleBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_offers, container, false)
        ViewTextChanger().changeTexts(binding.root)
        // Missing arguments give an empty list, so the sheet shows only its title.
        val discounts = arguments?.getParcelableArrayList<Discount>("discounts") ?: ArrayList()
        binding.listTitle.text = s.M(getString(R.string.promotion_offers))
        binding.itemList.layoutManager = LinearLayoutManager(requireContext())
        binding.itemList.adapter = PromotionAdapter(discounts)
        return binding.root
    }

    private fun openDetails(discount: Discount) {
        val intent = Intent(requireContext(), PromotionDetailsActivity::class.java)
        // BurningPointCampaigns is sent as "burning_point"; every other Discount, plain ones
        // included, is sent as "campaign".
        intent.putExtra("promotion_type", if (discount is BurningPointCampaigns) "burning_point" else "campaign")
        // Gson.toJson(Object) serialises by the object's runtime class, so a subclass's own fields
        // are included.
        intent.putExtra("promotion_details", Gson().toJson(discount))
        startActivity(intent)
        // The sheet closes once the details screen has been started.
        dismiss()
    }

    // campaigns with a banner show the banner, the others their name, label and end date
    private inner class PromotionAdapter(private val discounts: List<Discount>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        /**
         * Only Campaign and BurningPointCampaigns carry a banner; any other Discount gives null
         * and so becomes a text row.
         */
        private fun bannerOf(discount: Discount): String? = when (discount) {
            is Campaign -> discount.appBanner.imageurl
            is BurningPointCampaigns -> discount.appBanner.imageurl
            else -> null
        }

        override fun getItemCount(): Int = discounts.size

        /**
         * Type 1 is a banner card, type 2 a text row; a blank URL such as "  " counts as no
         * banner.
         */
        override fun getItemViewType(position: Int): Int = if (bannerOf(discounts[position]).isNullOrBlank()) 2 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return if (viewType == 1) {
                PromotionCardViewHolder(DataBindingUtil.inflate<BaseBannerBinding>(inflater, R.layout.campaign_with_banner, parent, false))
            } else {
                PromotionRowViewHolder(DataBindingUtil.inflate<FourTextBinding>(inflater, R.layout.campaign_without_banner, parent, false))
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val discount = discounts[position]
            if (holder is PromotionCardViewHolder) {
                // A card shows only the banner image that Glide loads from its URL.
                Glide.with(holder.binding.bannerImage).load(bannerOf(discount)).into(holder.binding.bannerImage)
            } else if (holder is PromotionRowViewHolder) {
                // Other discounts fall back to title and description, with no end date.
                val (name, label, endDate) = when (discount) {
                    is Campaign -> Triple(discount.name, discount.label, discount.endDate)
                    is BurningPointCampaigns -> Triple(discount.name, discount.label, discount.endDate)
                    else -> Triple(discount.title, discount.description, null)
                }
                holder.binding.firstText.text = AppUtils.formatText(name)
                holder.binding.secondText.text = AppUtils.formatText(label)
                // With an end date this reads as the expires string, a space, then the formatted
                // date; without one the line is empty.
                holder.binding.thirdText.text = endDate?.let { "${s.M(getString(R.string.expires))} ${AppUtils.formatDate(it)}" } ?: ""
                holder.binding.fourthText.text = s.M(getString(R.string.view_details))
            }
            // Both row kinds open the same details on tap.
            holder.itemView.setOnClickListener { openDetails(discount) }
        }
    }
}
