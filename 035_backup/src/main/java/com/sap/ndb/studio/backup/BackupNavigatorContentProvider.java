package com.sap.ndb.studio.backup;

import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Contributes the backup node below each system of the Systems view. For a system it hands over to
 * a {@link BackupWorkbenchAdapter} made for that system and the view's viewer: the adapter returns
 * a pending placeholder at once, checks the user's backup privileges in a job and then puts itself
 * in place of the placeholder. The node has no children of its own; opening it opens the backup
 * console.
 */
public class BackupNavigatorContentProvider implements ITreeContentProvider {

	private static final Object[] NO_CHILDREN = new Object[0];

	private Viewer viewer;

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		this.viewer = viewer;
	}

	@Override
	public Object[] getElements(Object inputElement) {
		return getChildren(inputElement);
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ISAPSystem && viewer != null) {
			ISAPSystem system = (ISAPSystem) parentElement;
			return new BackupWorkbenchAdapter(system, viewer).getChildren(system);
		}
		return NO_CHILDREN;
	}

	@Override
	public Object getParent(Object element) {
		if (element instanceof BackupWorkbenchAdapter) {
			return ((BackupWorkbenchAdapter) element).getParent(element);
		}
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return element instanceof ISAPSystem;
	}

	@Override
	public void dispose() {
		viewer = null;
	}
}
