/*
 * Two-valued outcome of an operation: success or error.
 */
package ru.jalsatro.candy.constants.enums;

public enum Result {
	Success,
	Error
}
