/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IPictogramElementsContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * A context about several pictogram elements.
 */
public interface IPictogramElementsContext extends IContext {

	/**
	 * @return the elements
	 */
	PictogramElement[] getPictogramElements();
}
