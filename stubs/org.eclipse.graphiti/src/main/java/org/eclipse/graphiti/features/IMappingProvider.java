/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): mapping between pictograms and business objects. */
package org.eclipse.graphiti.features;

import org.eclipse.graphiti.dt.IDiagramTypeProvider;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * Maps between pictogram elements and the business objects they show.
 */
public interface IMappingProvider {

	/**
	 * @return the diagram type provider
	 */
	IDiagramTypeProvider getDiagramTypeProvider();

	/**
	 * @param pe
	 *            the element
	 * @return its first business object, or null
	 */
	Object getBusinessObjectForPictogramElement(PictogramElement pe);

	/**
	 * @param pe
	 *            the element
	 * @return all its business objects
	 */
	Object[] getAllBusinessObjectsForPictogramElement(PictogramElement pe);

	/**
	 * @param businessObject
	 *            the business object
	 * @return the first element of the diagram showing it, or null
	 */
	PictogramElement getPictogramElementForBusinessObject(Object businessObject);

	/**
	 * @param businessObject
	 *            the business object
	 * @return all elements of the diagram showing it
	 */
	PictogramElement[] getAllPictogramElementsForBusinessObject(Object businessObject);

	/**
	 * Links an element to one business object, replacing its former link.
	 * 
	 * @param pe
	 *            the element
	 * @param businessObject
	 *            the business object
	 */
	void link(PictogramElement pe, Object businessObject);

	/**
	 * Links an element to business objects, replacing its former link.
	 * 
	 * @param pe
	 *            the element
	 * @param businessObjects
	 *            the business objects
	 */
	void link(PictogramElement pe, Object[] businessObjects);
}
