package com.sap.ndb.studio.view.ui.graphiti.patterns;

/**
 * Default settings of a compartment pattern: thin border, small rounded corners, small indents and
 * the header image shown. The values can be changed one by one.
 */
public class DefaultCompartmentPatternConfiguration implements ICompartmentPatternConfiguration {

	/**
	 * State of an input's toggle in a node shape: ON when the input takes part in the node, OFF when
	 * it is left out. The toggle shape keeps the state's name as its "toggle" property.
	 */
	public enum Toggle {
		ON,
		OFF
	}

	private int lineWidth = 1;
	private int cornerHeight = 5;
	private int cornerWidth = 5;
	private boolean headerImageVisible = true;

	@Override
	public void setLineWidth(int lineWidth) {
		this.lineWidth = lineWidth;
	}

	@Override
	public int getLineWidth() {
		return lineWidth;
	}

	@Override
	public int getCornerHeight() {
		return cornerHeight;
	}

	@Override
	public int getCornerWidth() {
		return cornerWidth;
	}

	@Override
	public void setCornerHeight(int cornerHeight) {
		this.cornerHeight = cornerHeight;
	}

	@Override
	public void setCornerWidth(int cornerWidth) {
		this.cornerWidth = cornerWidth;
	}

	@Override
	public void setHeaderImageVisible(boolean value) {
		this.headerImageVisible = value;
	}

	@Override
	public boolean isHeaderImageVisible() {
		return headerImageVisible;
	}
}
