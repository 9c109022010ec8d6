/*
 * Selects which response is being analyzed: an Auth one or a Registration one.
 */
package ru.jalsatro.candy.constants.enums;

public enum ResponseAnalyzingType {
	Auth,
	Registration;
}
