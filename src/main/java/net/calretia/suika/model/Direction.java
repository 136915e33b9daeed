/*
 * Four directions, one for each side: top, right, left and bottom.
 */
package net.calretia.suika.model;

public enum Direction {
	TOP,
	RIGHT,
	LEFT,
	BOTTOM
}
