package com.pririnex.daldazo.submenu

import org.json.JSONObject

// The chosen options (group name -> names of the chosen options) as the cart item's sub items map
fun JSONObject.toMap(): HashMap<String, ArrayList<String>> {
    val map = HashMap<String, ArrayList<String>>()
    for (key in keys()) {
        val names = ArrayList<String>()
        val chosen = optJSONArray(key)
        if (chosen != null) {
            for (i in 0 until chosen.length()) {
                names.add(chosen.getString(i))
            }
        }
        map[key] = names
    }
    return map
}
