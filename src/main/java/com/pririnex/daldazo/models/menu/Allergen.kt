package com.pririnex.daldazo.models.menu

class Allergen (
    var name : String?=null,
    var imageurl : String?=null,
    var severity_code : Int?=0,
    var isAllergensSelected: Boolean? = null,
)
