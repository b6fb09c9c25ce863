package com.pririnex.daldazo.home.account.profile;

// The profile screen as the owner of its field rows
public interface ProfileFieldListener {
}
