/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the link of a pictogram element to business objects. */
package org.eclipse.graphiti.mm.pictograms;

import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * Links one pictogram element to the business objects it shows.
 */
public interface PictogramLink extends EObject {

	/**
	 * @return the linked pictogram element
	 */
	PictogramElement getPictogramElement();

	/**
	 * @return the live list of linked EMF business objects
	 */
	EList<EObject> getBusinessObjects();

	/**
	 * @return the live list of linked business objects that are not EMF objects; these are kept
	 *         in memory only
	 */
	List<Object> getPlainBusinessObjects();
}
