/*
 * Enumerates two animation kinds: a left slide and a fade-in.
 */
package ru.jalsatro.candy.constants.enums;

public enum BaseAnimation {
	SlideLeft,
	FadeIn
}
