package com.sap.ndb.studio.bi.models.importbw.wizard;

import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.Viewer;

/**
 * Content of a search tree that found nothing: a single entry saying so, whatever the input.
 */
public class NoResultsFoundTreeContentProvider implements ITreeContentProvider {

	@Override
	public Object[] getElements(Object inputElement) {
		return new Object[] { "<" + Messages.NO_RESULTS_FOUND_XMSG + ">" }; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public Object[] getChildren(Object parentElement) {
		return new Object[0];
	}

	@Override
	public Object getParent(Object element) {
		return null;
	}

	@Override
	public boolean hasChildren(Object element) {
		return false;
	}

	@Override
	public void dispose() {
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	}
}
