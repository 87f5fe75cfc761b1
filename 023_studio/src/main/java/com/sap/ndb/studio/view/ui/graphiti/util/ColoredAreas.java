package com.sap.ndb.studio.view.ui.graphiti.util;

import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.util.PredefinedColoredAreas;

/**
 * The gradients the view diagram fills its node shapes with, one per node kind: a colour fading
 * to white with a gloss, or plain gray for disabled nodes. Each call gives a new gradient object,
 * so a style can own it.
 */
public final class ColoredAreas {

	private static final String WHITE = "FFFFFF"; //$NON-NLS-1$

	private ColoredAreas() {
	}

	public static AdaptedGradientColoredAreas getBlueWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-blue-white-gloss", "C4DBF2", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getWhiteBlueGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-white-blue-gloss", WHITE, "C4DBF2"); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getSilverWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-silver-white-gloss", "E3E3E3", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getPurpalWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-purple-white-gloss", "DCCCEB", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getGreenWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-green-white-gloss", "CDE8C4", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getGrayWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-gray-white-gloss", "D9D9D9", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getCopperWhiteGlossAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-copper-white-gloss", "EBD2BE", WHITE); //$NON-NLS-1$ //$NON-NLS-2$
	}

	public static AdaptedGradientColoredAreas getGrayAdaptions(Diagram diagram) {
		return PredefinedColoredAreas.createGradient("view-gray", "C8C8C8", "C8C8C8"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
	}
}
