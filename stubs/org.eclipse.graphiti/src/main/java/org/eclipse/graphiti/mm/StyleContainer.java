/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): what holds styles. */
package org.eclipse.graphiti.mm;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.algorithms.styles.Style;

/**
 * A model element that holds styles: the diagram, or a style holding sub-styles.
 */
public interface StyleContainer extends EObject {

	/**
	 * @return the live list of the styles held here
	 */
	EList<Style> getStyles();
}
