package com.pririnex.daldazo.models.menu

/**
 * Every field is optional; severity_code is 0, not null, when omitted.
 */
class Allergen (
    var name : String?=null,
    var imageurl : String?=null,
    var severity_code : Int?=0,
    var isAllergensSelected: Boolean? = null,
) {
    // where the allergen is listed among an item's allergens (lowest first)
    var sortorder: Int? = null
}
