/*
 * Feeds a structured viewer from a list of repository files held inside the provider. Callers fill
 * and prune the list through addElements and removeElements, and the viewer input itself is
 * ignored.
 */
package com.sap.ndb.studio.modeler.providers;

import com.sap.ndb.studio.sdk.repository.model.IRepositoryFile;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.Viewer;

public class WorkspaceContentProvider implements
		IStructuredContentProvider {

	List<IRepositoryFile> files = new ArrayList<IRepositoryFile>();

	@Override
	public void dispose() {
		// ignore
	}

	@Override
	public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		// ignore
	}

	@Override
	public Object[] getElements(Object inputElement) {
		// Returns a fresh array, so the viewer's copy stays as it is after later list edits until
		// the viewer asks again.
		return files.toArray();
	}


	public void addElements(List<IRepositoryFile> files, boolean overWrite) {
		// With overWrite the previous files are dropped first; otherwise the new files are
		// appended, and duplicates are kept.
		if(overWrite) {
			this.files.clear();
		}
		this.files.addAll(files);
	}

	public void removeElements(List<IRepositoryFile> files) {
		this.files.removeAll(files);
	}

	/**
	 * Hands out the live list, so changes made through it show up on the next getElements call.
	 */
	public List<IRepositoryFile> getElements() {
		return files;
	}
}
