/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): link services. */
package org.eclipse.graphiti.services;

import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Follows links between pictogram elements and business objects.
 */
public interface ILinkService {

	/**
	 * @param pe
	 *            the element
	 * @return its first linked EMF business object, or null
	 */
	EObject getBusinessObjectForLinkedPictogramElement(PictogramElement pe);

	/**
	 * @param diagram
	 *            the diagram
	 * @param businessObject
	 *            the business object
	 * @return all elements of the diagram linked to it, in containment order
	 */
	List<PictogramElement> getPictogramElements(Diagram diagram, EObject businessObject);
}
