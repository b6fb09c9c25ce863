package com.pririnex.daldazo.offers_loyalty.offer_and_reward

import com.google.gson.reflect.TypeToken
import com.pririnex.daldazo.models.dynamiclanding.Campaign
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.offer.Offer
import com.pririnex.daldazo.models.offer.Reward

// The list types of the discount lists the screen is given as JSON extras
class RewardListType : TypeToken<ArrayList<Reward>>()

class BurningPointCampaignListType : TypeToken<ArrayList<BurningPointCampaigns>>()

class CampaignListType : TypeToken<ArrayList<Campaign>>()

class OfferListType : TypeToken<ArrayList<Offer>>()
