/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): factory of pictogram links. */
package org.eclipse.graphiti.mm.pictograms;

import org.eclipse.graphiti.mm.impl.MmFactory;
import org.eclipse.graphiti.mm.impl.MmPackage;

/**
 * Creates pictogram model objects.
 */
public interface PictogramsFactory {

	/** The factory. */
	PictogramsFactory eINSTANCE = (MmFactory) MmPackage.init().getEFactoryInstance();

	/**
	 * @return a new link, not yet attached to a pictogram element
	 */
	PictogramLink createPictogramLink();
}
