/* Stand-in for the Graphiti diagram framework (org.eclipse.graphiti): the delete context. */
package org.eclipse.graphiti.features.context.impl;

import org.eclipse.graphiti.features.context.IDeleteContext;
import org.eclipse.graphiti.features.context.IMultiDeleteInfo;
import org.eclipse.graphiti.internal.features.context.impl.base.PictogramElementContext;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;

/**
 * The element to delete with its business objects.
 */
public class DeleteContext extends PictogramElementContext implements IDeleteContext {

	private IMultiDeleteInfo multiDeleteInfo;

	/**
	 * @param pictogramElement
	 *            the element
	 */
	public DeleteContext(PictogramElement pictogramElement) {
		super(pictogramElement);
	}

	@Override
	public IMultiDeleteInfo getMultiDeleteInfo() {
		return multiDeleteInfo;
	}

	/**
	 * @param multiDeleteInfo
	 *            the state shared with the other deletions of the same request
	 */
	public void setMultiDeleteInfo(IMultiDeleteInfo multiDeleteInfo) {
		this.multiDeleteInfo = multiDeleteInfo;
	}
}
