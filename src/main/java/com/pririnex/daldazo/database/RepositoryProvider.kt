package com.pririnex.daldazo.database

import com.pririnex.daldazo.cart.CartV2

// The user record the cart is kept with while the app runs
class RepositoryProvider {

    class UserRecord {
        var cart: CartV2? = null
        var cartv2: HashMap<String, Any>? = null
    }

    private var user: UserRecord? = null

    @Synchronized
    fun getUsers(): UserRecord? {
        if (user == null) user = UserRecord()
        return user
    }

    @Synchronized
    fun insertUser(user: UserRecord) {
        this.user = user
    }

    companion object {
        @JvmField
        val instance = RepositoryProvider()
    }
}
