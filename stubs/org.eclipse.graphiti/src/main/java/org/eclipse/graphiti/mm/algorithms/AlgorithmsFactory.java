/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): factory of graphics algorithms. */
package org.eclipse.graphiti.mm.algorithms;

import org.eclipse.graphiti.mm.impl.MmFactory;
import org.eclipse.graphiti.mm.impl.MmPackage;

/**
 * Creates graphics algorithms without placing them anywhere.
 */
public interface AlgorithmsFactory {

	/** The factory. */
	AlgorithmsFactory eINSTANCE = (MmFactory) MmPackage.init().getEFactoryInstance();

	/**
	 * @return a new rectangle
	 */
	Rectangle createRectangle();
}
