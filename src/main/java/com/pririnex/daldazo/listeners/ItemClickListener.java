package com.pririnex.daldazo.listeners;

public interface ItemClickListener {
}
