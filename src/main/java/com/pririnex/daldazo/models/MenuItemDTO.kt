/*
 * Empty class with no fields, members or behaviour of its own.
 */
package com.pririnex.daldazo.models

class MenuItemDTO
