/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): box-relative anchors. */
package org.eclipse.graphiti.mm.impl;

import org.eclipse.graphiti.mm.pictograms.BoxRelativeAnchor;

/**
 * A box-relative anchor.
 */
public class BoxRelativeAnchorImpl extends AnchorImpl implements BoxRelativeAnchor {

	/** Creates it. */
	public BoxRelativeAnchorImpl() {
		// Public in this stub, unlike Graphiti, whose implementation constructor is protected;
		// instances come from the factory.
		super(MmPackage.BOX_RELATIVE_ANCHOR);
	}

	@Override
	public double getRelativeWidth() {
		return getDouble(MmPackage.BOX_RELATIVE_WIDTH);
	}

	@Override
	public void setRelativeWidth(double relativeWidth) {
		set(MmPackage.BOX_RELATIVE_WIDTH, relativeWidth);
	}

	@Override
	public double getRelativeHeight() {
		return getDouble(MmPackage.BOX_RELATIVE_HEIGHT);
	}

	@Override
	public void setRelativeHeight(double relativeHeight) {
		set(MmPackage.BOX_RELATIVE_HEIGHT, relativeHeight);
	}

	@Override
	public boolean isUseAnchorLocationAsConnectionEndpoint() {
		return getBoolean(MmPackage.BOX_USE_LOCATION);
	}

	@Override
	public void setUseAnchorLocationAsConnectionEndpoint(boolean use) {
		set(MmPackage.BOX_USE_LOCATION, use);
	}
}
