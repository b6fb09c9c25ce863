package com.pririnex.daldazo.adapter

import com.pririnex.daldazo.models.Address
import com.pririnex.daldazo.models.foodcourt.Sessions
import com.pririnex.daldazo.models.menu.OptionExtras
import com.pririnex.daldazo.models.menu.OptionsItem
import com.pririnex.daldazo.models.offer.BurningPointCampaigns
import com.pririnex.daldazo.models.wallet.model.OtherWalletModel

// The getter and setter names the adapter package's listeners use for the Kotlin models' properties
fun Sessions.getId(): String = id

fun BurningPointCampaigns.getCode(): String = code

fun OtherWalletModel.getId(): String = id

fun OptionsItem.getExtras(): OptionExtras? = extras

fun OptionExtras.setDefaultAddress(address: Address?) {
    defaultAddress = address
}
