package com.pririnex.daldazo.listeners

// The screen the cart's item rows report to
interface CartItemListener : DialogListener
