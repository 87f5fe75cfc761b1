/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the IDeleteContext. */
package org.eclipse.graphiti.features.context;

/**
 * The context of deleting an element and its business objects.
 */
public interface IDeleteContext extends IPictogramElementContext {

	/**
	 * @return the state shared by a deletion of several elements, or null
	 */
	IMultiDeleteInfo getMultiDeleteInfo();
}
