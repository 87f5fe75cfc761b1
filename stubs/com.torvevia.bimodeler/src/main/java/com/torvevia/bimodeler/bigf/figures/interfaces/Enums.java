/* Stand-in for the Torvevia BI modeler graphical framework (com.torvevia.bimodeler.bigf): the alignments used when drawing texts and images. */
package com.torvevia.bimodeler.bigf.figures.interfaces;

/**
 * Enumerations shared by the figures.
 */
public interface Enums {

	/**
	 * Horizontal placement inside a rectangle.
	 */
	enum HorizontalAlignment {
		/** Against the left edge. */
		LEFT,
		/** Centred. */
		CENTER,
		/** Against the right edge. */
		RIGHT
	}

	/**
	 * Vertical placement inside a rectangle.
	 */
	enum VerticalAlignment {
		/** Against the top edge. */
		TOP,
		/** Centred. */
		CENTER,
		/** Against the bottom edge. */
		BOTTOM
	}
}
