/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): predefined gradients. */
package org.eclipse.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.impl.AdaptedGradientColoredAreasImpl;

/**
 * Makes the predefined gradient fills; each call returns a new object to set on one style.
 */
public final class PredefinedColoredAreas implements IPredefinedRenderingStyle {

	private PredefinedColoredAreas() {
	}

	/**
	 * Makes a gradient.
	 * 
	 * @param id
	 *            its identifier
	 * @param startColor
	 *            the top color, as hexadecimal RGB
	 * @param endColor
	 *            the bottom color, as hexadecimal RGB
	 * @return the gradient
	 */
	public static AdaptedGradientColoredAreas createGradient(String id, String startColor, String endColor) {
		AdaptedGradientColoredAreas areas = new AdaptedGradientColoredAreasImpl();
		areas.setId(id);
		areas.setStartColor(startColor);
		areas.setEndColor(endColor);
		return areas;
	}

	/**
	 * @return blue to white, glossy
	 */
	public static AdaptedGradientColoredAreas getBlueWhiteGlossAdaptions() {
		return createGradient(BLUE_WHITE_GLOSS_ID, "D6E8F7", "FFFFFF"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return silver to white, glossy
	 */
	public static AdaptedGradientColoredAreas getSilverWhiteGlossAdaptions() {
		return createGradient(SILVER_WHITE_GLOSS_ID, "E3E3E3", "FFFFFF"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return light yellow
	 */
	public static AdaptedGradientColoredAreas getLightYellowAdaptions() {
		return createGradient(LIGHT_YELLOW_ID, "FFFBD0", "FFF6A8"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	/**
	 * @return light gray
	 */
	public static AdaptedGradientColoredAreas getLightGrayAdaptions() {
		return createGradient(LIGHT_GRAY_ID, "EEEEEE", "D4D4D4"); //$NON-NLS-1$ //$NON-NLS-2$
	}
}
