package com.sap.ndb.studio.sqldesigner.model.view.tools;

/**
 * An RGB color value of the view model (data type <em>Color</em>); each component is 0 to 255.
 * Its string form is "[red,green,blue]", the form Deserializer.parseColor reads back.
 */
public class Color {

	private final int red;

	private final int green;

	private final int blue;

	public Color(int red, int green, int blue) {
		if (((red & ~0xFF) != 0) || ((green & ~0xFF) != 0) || ((blue & ~0xFF) != 0)) {
			throw new IllegalArgumentException("Color components must be in 0..255: " + red + "," + green + "," + blue); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		this.red = red;
		this.green = green;
		this.blue = blue;
	}

	public int getRed() {
		return red;
	}

	public int getGreen() {
		return green;
	}

	public int getBlue() {
		return blue;
	}

	@Override
	public boolean equals(Object object) {
		if (!(object instanceof Color)) {
			return false;
		}
		Color color = (Color) object;
		return color.red == red && color.green == green && color.blue == blue;
	}

	@Override
	public int hashCode() {
		return (red << 16) | (green << 8) | blue;
	}

	@Override
	public String toString() {
		return "[" + red + "," + green + "," + blue + "]"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
	}
}
