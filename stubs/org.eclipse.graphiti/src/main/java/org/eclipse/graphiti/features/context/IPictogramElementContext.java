/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IPictogramElementContext. */
package org.eclipse.graphiti.features.context;

import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * A context about one pictogram element.
 */
public interface IPictogramElementContext extends IContext {

	/**
	 * @return the element
	 */
	PictogramElement getPictogramElement();
}
