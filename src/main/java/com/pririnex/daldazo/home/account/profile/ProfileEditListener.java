package com.pririnex.daldazo.home.account.profile;

// The profile screen while its fields are edited
public interface ProfileEditListener {
}
