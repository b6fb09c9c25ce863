/*
 * Shows the details of one food stamp passed in through the intent. onCreate reads a FoodStamp
 * from the "details" bundle and then shows, hides or fills views from its fields: a claimed or
 * expired badge, the banner, the disclaimer, the description and the reformatted expiry date. It
 * also sets up two lists: a three-column grid of collected stamps sized by totalStamps, and a
 * horizontal list of the same stamps. The view setup runs only when the stamp has a non-blank
 * name.
 */
package com.pririnex.daldazo.offers_loyalty.food_stamps.views

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.s
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.work.E
import com.bumptech.glide.Glide
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.activities.BaseAppActivity
import com.pririnex.daldazo.databinding.FoodcourtListBinding
import com.pririnex.daldazo.models.food_stamp.FoodStamp
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.CollectedStampAdapter
import com.pririnex.daldazo.offers_loyalty.food_stamps.adapters.CollectedStampsAdapter
import com.pririnex.daldazo.utils.formatText

class FoodStampDetailsActivity: BaseAppActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    /**
     * This must be set from the intent before it is read below, so callers have to put the stamp
     * under the "details" key.
     */
    lateinit var mFoodStamp: FoodStamp
    private lateinit var mBinding: FoodcourtListBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_food_stamp_details)

        this.setupBackActionBar()
        this.title = s.M(resources.getString(R.string.loyalty_stamp_details))

        // The key "details" is used twice: once for the bundle extra and once for the parcelable
        // inside that bundle.
        intent.getBundleExtra("details")?.let {
            this.mFoodStamp = it.getParcelable<Parcelable>("details") as FoodStamp
        }

        if (mFoodStamp.name.isNotBlank()) {
            // The status is compared exactly, so only the lowercase "claimed" and "expired" show a
            // badge; any other value leaves the image view as the layout defines it.
            if (mFoodStamp.status == "claimed") {
                mBinding.foodImageView.setImageDrawable(AppCompatResources.getDrawable(this, com.pririnex.compass.foodbook.R.drawable.reward_claimed))
                // Dims the stamp grid to 60% so the badge stands out.
                mBinding.outletRecyclerView.alpha = 0.6f
                mBinding.foodImageView.visibility = View.VISIBLE
            } else if (mFoodStamp.status == "expired") {
                mBinding.foodImageView.setImageDrawable(AppCompatResources.getDrawable(this, com.pririnex.compass.foodbook.R.drawable.reward_expired))
                mBinding.outletRecyclerView.alpha = 0.6f
                mBinding.foodImageView.visibility = View.VISIBLE
            }

            // The comparison with true treats a null banner or URL like a blank one, so the card
            // is hidden.
            if(mFoodStamp.stampBanner?.bannerUrl?.isNotBlank() == true) {
                mBinding.cardView.visibility = View.VISIBLE
                Glide
                    .with(this)
                    .load(mFoodStamp.stampBanner?.bannerUrl)
                    .placeholder(com.pririnex.compass.foodbook.R.drawable.app_logo)
                    .into(mBinding.iconImageView)
            } else {
                mBinding.cardView.visibility = View.GONE
            }



            if (mFoodStamp.disclaimer?.isNotBlank() == true) {
                mBinding.titleTextView.visibility = View.VISIBLE
                mBinding.titleTextView.text = mFoodStamp.disclaimer.formatText()
            }
            if (mFoodStamp.stampDescription?.isNotBlank() == true) {
                mBinding.ratingTextView.visibility = View.VISIBLE
                mBinding.ratingTextView.text = mFoodStamp.stampDescription.formatText()
            }
            if (mFoodStamp.expiryDate?.isNotBlank() == true) {
                try{
                    // The expiry is expected as a date and a time separated by a space; the first
                    // part is parsed with yyyy-MM-dd and shown as dd MMMM yyyy.
                    var date = mFoodStamp.expiryDate?.split(" ")?.get(0)
                    // the time part is read but not shown; a date without it leaves the text empty
                    var time = mFoodStamp.expiryDate?.split(" ")?.get(1)

                    date = date?.let { E.I(E.H(it, "yyyy-MM-dd"), "dd MMMM yyyy") }
                    mBinding.subtitleTextView.text = s.M(getString(R.string.offer_expires_before)) + " " + date
                } catch (e: Exception) {
                    mBinding.subtitleTextView.text = ""
                }
            } else {
                mBinding.subtitleTextView.text = ""
            }

            // This text view works as a close button and ends the activity.
            mBinding.priceTextView.setOnClickListener {
                this.finish()
            }
            mBinding.outletRecyclerView.layoutManager =
                GridLayoutManager(this, 3)


            // If stampExtras or totalStamps is null, the adapter is null and the grid shows
            // nothing; otherwise the total is converted to an Int for the grid size.
            val mAdapter =
                mFoodStamp.stampExtras?.totalStamps?.let {
                    CollectedStampsAdapter(
                        mFoodStamp.stampExtras?.stampsList,
                        it.toInt(),
                        true
                    )
                }
            mBinding.outletRecyclerView.adapter = mAdapter

            // A null or empty stamps list hides the whole horizontal card section.
            if (mFoodStamp.stampExtras?.stampsList.isNullOrEmpty()){
                mBinding.cardLayout.visibility = View.GONE
            } else {
                // Orientation 0 is LinearLayoutManager.HORIZONTAL, and items are not laid out in
                // reverse.
                mBinding.recyclerView.layoutManager = LinearLayoutManager(this, 0, false)
                val adapter = mFoodStamp.stampExtras?.stampsList?.let { CollectedStampAdapter(it) }
                mBinding.recyclerView.adapter = adapter
            }
        }
    }
}
