package com.pririnex.daldazo.login;

// The screen a country list belongs to (ChooseCountryActivity).
public interface CountrySelectionListener {
}
