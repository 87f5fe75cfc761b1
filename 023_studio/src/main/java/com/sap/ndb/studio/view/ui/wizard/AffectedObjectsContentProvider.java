package com.sap.ndb.studio.view.ui.wizard;

import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Lists the objects a column rename affects: for a view opened from the repository the URIs of the
 * objects using it, for a view opened from a workspace project the affected objects found there.
 */
public class AffectedObjectsContentProvider implements IStructuredContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		if (inputElement instanceof RenameDialogdata) {
			RenameDialogdata data = (RenameDialogdata) inputElement;
			List<?> objects = data.getContext() != null && data.getContext().isNavigatorBased()
					? data.getUsedByURIsWithSystem()
					: data.getImpactedProjectExplorerObjectList();
			if (objects != null) {
				return objects.toArray();
			}
		}
		return new Object[0];
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}

	@Override
	public void dispose() {
	}
}
