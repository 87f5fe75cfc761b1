/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): color constants. */
package org.eclipse.graphiti.util;

/**
 * An RGB color value, independent of any diagram.
 */
public interface IColorConstant {

	/** White. */
	IColorConstant WHITE = new ColorConstant(255, 255, 255);
	/** Black. */
	IColorConstant BLACK = new ColorConstant(0, 0, 0);
	/** Gray. */
	IColorConstant GRAY = new ColorConstant(128, 128, 128);
	/** Light gray. */
	IColorConstant LIGHT_GRAY = new ColorConstant(192, 192, 192);
	/** Dark gray. */
	IColorConstant DARK_GRAY = new ColorConstant(64, 64, 64);
	/** Blue. */
	IColorConstant BLUE = new ColorConstant(0, 0, 255);

	/**
	 * @return red, 0..255
	 */
	int getRed();

	/**
	 * @return green, 0..255
	 */
	int getGreen();

	/**
	 * @return blue, 0..255
	 */
	int getBlue();
}
