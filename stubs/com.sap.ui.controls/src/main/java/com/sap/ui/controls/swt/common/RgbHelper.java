/* Stand-in for the com.sap.ui SWT controls library: colour arithmetic on RGB values. */
package com.sap.ui.controls.swt.common;

import org.eclipse.swt.graphics.RGB;

/**
 * Computes colours derived from RGB values.
 */
public final class RgbHelper {

	private RgbHelper() {
	}

	/**
	 * Returns the colour with its lightness (the L of hue, saturation and lightness) multiplied by a
	 * factor, keeping hue and saturation; the result is limited to black and white.
	 *
	 * @param rgb the original colour
	 * @param factor the factor, below 1 for a darker and above 1 for a lighter colour
	 * @return the new colour
	 */
	public static RGB changeLightness(RGB rgb, double factor) {
		double r = rgb.red / 255d;
		double g = rgb.green / 255d;
		double b = rgb.blue / 255d;
		double max = Math.max(r, Math.max(g, b));
		double min = Math.min(r, Math.min(g, b));
		double lightness = (max + min) / 2;
		double hue = 0;
		double saturation = 0;
		if (max != min) {
			double d = max - min;
			saturation = lightness > 0.5 ? d / (2 - max - min) : d / (max + min);
			if (max == r) {
				hue = (g - b) / d + (g < b ? 6 : 0);
			} else if (max == g) {
				hue = (b - r) / d + 2;
			} else {
				hue = (r - g) / d + 4;
			}
			hue /= 6;
		}
		lightness = Math.max(0, Math.min(1, lightness * factor));
		if (saturation == 0) {
			int grey = (int) Math.round(lightness * 255);
			return new RGB(grey, grey, grey);
		}
		double q = lightness < 0.5 ? lightness * (1 + saturation) : lightness + saturation - lightness * saturation;
		double p = 2 * lightness - q;
		return new RGB(channel(p, q, hue + 1d / 3), channel(p, q, hue), channel(p, q, hue - 1d / 3));
	}

	private static int channel(double p, double q, double t) {
		if (t < 0) {
			t += 1;
		}
		if (t > 1) {
			t -= 1;
		}
		double value;
		if (t < 1d / 6) {
			value = p + (q - p) * 6 * t;
		} else if (t < 1d / 2) {
			value = q;
		} else if (t < 2d / 3) {
			value = p + (q - p) * (2d / 3 - t) * 6;
		} else {
			value = p;
		}
		return (int) Math.round(Math.max(0, Math.min(1, value)) * 255);
	}
}
