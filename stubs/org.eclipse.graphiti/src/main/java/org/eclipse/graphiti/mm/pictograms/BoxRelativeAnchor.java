/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): an anchor at a relative position of a box. */
package org.eclipse.graphiti.mm.pictograms;

/**
 * An anchor placed at a fraction of the width and height of its referenced figure; 0.5/0.5 is
 * the middle.
 */
public interface BoxRelativeAnchor extends Anchor {

	/**
	 * @return the fraction of the width
	 */
	double getRelativeWidth();

	/**
	 * @param relativeWidth
	 *            the fraction of the width
	 */
	void setRelativeWidth(double relativeWidth);

	/**
	 * @return the fraction of the height
	 */
	double getRelativeHeight();

	/**
	 * @param relativeHeight
	 *            the fraction of the height
	 */
	void setRelativeHeight(double relativeHeight);

	/**
	 * @return whether connections end exactly at the anchor point rather than at the border of its
	 *         figure
	 */
	boolean isUseAnchorLocationAsConnectionEndpoint();

	/**
	 * @param use
	 *            whether connections end exactly at the anchor point
	 */
	void setUseAnchorLocationAsConnectionEndpoint(boolean use);
}
