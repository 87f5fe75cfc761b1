/*
 * Feeds a JFace tree viewer without keeping any state. getElements takes a list input as the
 * roots, and any other input as a parent whose child messages become the roots. getChildren and
 * hasChildren both read the message's getChildren, so a null or empty child list makes a leaf.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.List;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Tree of job result messages: the input list holds the top-level status messages, and each
 * status message has its child messages below it.
 */
public class ResultViewerContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof List<?>) {
			return ((List<?>) inputElement).toArray();
		}
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof IStatusMessage) {
			List<IStatusMessage> children = ((IStatusMessage) parentElement).getChildren();
			if (children != null) {
				return children.toArray();
			}
		}
		// A non-message element, or a message with a null child list, gives an empty array rather
		// than null.
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		if (element instanceof IStatusMessage) {
			List<IStatusMessage> children = ((IStatusMessage) element).getChildren();
			return children != null && !children.isEmpty();
		}
		return false;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
