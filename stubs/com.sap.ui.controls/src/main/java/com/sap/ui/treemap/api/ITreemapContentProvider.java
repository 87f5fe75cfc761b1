/*
 * Stand-in for the com.sap.ui mapping viewer (com.sap.ui.treemap): the content provider of a
 * mapping viewer.
 */
package com.sap.ui.treemap.api;

import org.eclipse.jface.viewers.IContentProvider;

/**
 * Gives the two trees of a mapping viewer, sources on the left and targets on the right, both
 * starting from the input, and the sources mapped to each target.
 */
public interface ITreemapContentProvider extends IContentProvider {

	/** @return the source children of an element (of the input for the roots) */
	Object[] getSourceChildren(Object model);

	/** @return true if the element has source children */
	boolean hasSourceChildren(Object model);

	/** @return the parent of a source element, or null for a root */
	Object getSourceParent(Object model);

	/** @return the target children of an element (of the input for the roots) */
	Object[] getTargetChildren(Object model);

	/** @return true if the element has target children */
	boolean hasTargetChildren(Object model);

	/** @return the parent of a target element, or null for a root */
	Object getTargetParent(Object model);

	/** @return true if the element has children on either side */
	boolean hasChildren(Object model);

	/** @return the source elements mapped to a target element */
	Object[] getMappings(Object targetModel);
}
