/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): a pictogram element that holds anchors. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.emf.common.util.EList;

/**
 * A pictogram element with anchors that connections attach to.
 */
public interface AnchorContainer extends PictogramElement {

	/**
	 * @return the live list of anchors
	 */
	EList<Anchor> getAnchors();
}
