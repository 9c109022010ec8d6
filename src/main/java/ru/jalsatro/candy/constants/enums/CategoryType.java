/*
 * Distinguishes three kinds of category: Default, Shares and Ctor.
 */
package ru.jalsatro.candy.constants.enums;

public enum CategoryType {
	Default,
	Shares,
	Ctor
}
