package com.pririnex.daldazo.home.account.preferences

import androidx.appcompat.app.AppCompatActivity

// The screen ManagePreferencesActivity opens from its noteText. No file of the app says what it shows, so it is an
// empty screen that Back closes; the manifest declares it.
class CompassActivity : AppCompatActivity()
