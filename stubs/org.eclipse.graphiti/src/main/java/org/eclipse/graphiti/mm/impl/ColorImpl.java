/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a color. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.algorithms.styles.Color;

/**
 * An RGB color.
 */
public class ColorImpl extends MmObject implements Color {

	/** Creates black. */
	public ColorImpl() {
		// Public here; Graphiti keeps this constructor protected behind its factory.
		super(MmPackage.COLOR);
	}

	@Override
	public int getRed() {
		return getInt(MmPackage.COLOR_RED);
	}

	@Override
	public void setRed(int red) {
		set(MmPackage.COLOR_RED, red);
	}

	@Override
	public int getGreen() {
		return getInt(MmPackage.COLOR_GREEN);
	}

	@Override
	public void setGreen(int green) {
		set(MmPackage.COLOR_GREEN, green);
	}

	@Override
	public int getBlue() {
		return getInt(MmPackage.COLOR_BLUE);
	}

	@Override
	public void setBlue(int blue) {
		set(MmPackage.COLOR_BLUE, blue);
	}
}
