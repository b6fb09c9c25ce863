package com.pririnex.daldazo.utils;

import java.util.List;

public interface ItemsCallback {
    void onItems(List list);
}
