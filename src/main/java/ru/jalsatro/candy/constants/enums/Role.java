/*
 * User roles: a plain User or a Dezigner.
 */
package ru.jalsatro.candy.constants.enums;

public enum Role {
	User,
	Dezigner
}
