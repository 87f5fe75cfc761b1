/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): what can hold graphics algorithms. */
package org.eclipse.graphiti.mm;

import org.eclipse.emf.ecore.EObject;

/**
 * A model element that graphics algorithms can be placed in: a pictogram element or another
 * graphics algorithm.
 */
public interface GraphicsAlgorithmContainer extends EObject {
}
