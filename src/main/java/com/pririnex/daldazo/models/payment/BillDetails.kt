/*
 * Carries a bill's subtotal, named tax and other-charge amounts, totals and discount, with every
 * field nullable.
 */
package com.pririnex.daldazo.models.payment

import java.util.HashMap

class BillDetails
(var sub_total: Double?,
 var tax: HashMap<String, Double>?,
 val other_charges:HashMap<String, Double>?,
 var total: Double?,
 var total_tax: Double?,
 val discount: Double?,
 val discounted_billamount: Double?,
 var foodcourtname: String? = null)
