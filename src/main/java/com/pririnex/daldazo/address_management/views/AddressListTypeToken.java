/*
 * Gson type token that lets a JSON array be read as ArrayList<Address>.
 */
package com.pririnex.daldazo.address_management.views;

import com.google.gson.reflect.TypeToken;
import com.pririnex.daldazo.models.Address;

import java.util.ArrayList;

public final class AddressListTypeToken extends TypeToken<ArrayList<Address>> {}
