/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a color value. */
package org.eclipse.graphiti.util;

/**
 * An RGB color value.
 */
public class ColorConstant implements IColorConstant {

	private final int red;
	private final int green;
	private final int blue;

	/**
	 * @param red
	 *            red, 0..255
	 * @param green
	 *            green, 0..255
	 * @param blue
	 *            blue, 0..255
	 */
	public ColorConstant(int red, int green, int blue) {
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	/**
	 * @param hexRGB
	 *            six hexadecimal digits, e.g. "FF8000"
	 */
	public ColorConstant(String hexRGB) {
		this(Integer.parseInt(hexRGB.substring(0, 2), 16), Integer.parseInt(hexRGB.substring(2, 4), 16),
				Integer.parseInt(hexRGB.substring(4, 6), 16));
	}

	@Override
	public int getRed() {
		return red;
	}

	@Override
	public int getGreen() {
		return green;
	}

	@Override
	public int getBlue() {
		return blue;
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof IColorConstant)) {
			return false;
		}
		IColorConstant other = (IColorConstant) obj;
		return red == other.getRed() && green == other.getGreen() && blue == other.getBlue();
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}
}
