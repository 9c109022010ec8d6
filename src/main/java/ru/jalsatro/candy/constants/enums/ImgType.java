/*
 * Tells which kind of item an image belongs to: product, stock or category.
 */
package ru.jalsatro.candy.constants.enums;

public enum ImgType {
	Product,
	Stock,
	Category
}
