/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a gradient. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.algorithms.styles.AdaptedGradientColoredAreas;

/**
 * A two-color vertical gradient.
 */
public class AdaptedGradientColoredAreasImpl extends MmObject implements AdaptedGradientColoredAreas {

	/** Creates an empty gradient. */
	public AdaptedGradientColoredAreasImpl() {
		// Only an id and two colors, unlike Graphiti's style id, gradient type and colored-area
		// lists.
		super(MmPackage.GRADIENT);
	}

	@Override
	public String getId() {
		return (String) get(MmPackage.GRADIENT_ID);
	}

	@Override
	public void setId(String id) {
		set(MmPackage.GRADIENT_ID, id);
	}

	@Override
	public String getStartColor() {
		return (String) get(MmPackage.GRADIENT_START);
	}

	@Override
	public void setStartColor(String color) {
		set(MmPackage.GRADIENT_START, color);
	}

	@Override
	public String getEndColor() {
		return (String) get(MmPackage.GRADIENT_END);
	}

	@Override
	public void setEndColor(String color) {
		set(MmPackage.GRADIENT_END, color);
	}
}
