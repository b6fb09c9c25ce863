/*
 * Top-level holder for the account entry list, read from account_dynamic_list.
 */
package com.pririnex.daldazo.models.dynamiclanding

import com.google.gson.annotations.SerializedName

data class AccountSettings(
    @SerializedName("account_dynamic_list")
    val accountDynamicList: List<AccountItem>?
)
