/*
 * Names the app's screens as enum constants, one per activity.
 */
package ru.jalsatro.candy.constants.enums;

public enum ActivityEnum {
	LoginActivity,
	MainActivity,
	NavigationActivity,
	CategoryActivity,
	CtorActivity,
	ProductActivity,
	StockActivity
}
