/*
 * Empty class with no fields or behaviour of its own.
 */
package com.pririnex.daldazo.models.account

class Feedbackdetails
