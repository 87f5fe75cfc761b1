/*
 * Supplies the rows of the processes tree. A ProcessesContent root yields its ProcessItem rows,
 * and every other element is a leaf with no parent.
 */
package com.sap.ndb.studio.admin.processes;

import com.sap.ndb.studio.admin.AdminDeferredContentProvider;

import org.eclipse.ui.progress.DeferredTreeContentManager;

public class ProcessesContentProvider extends AdminDeferredContentProvider {
	
	public ProcessesContentProvider(DeferredTreeContentManager manager) {
		super(manager);
	}

	public Object[] getChildren(Object parentElement) {
		if (parentElement instanceof ProcessesContent) {
			return ((ProcessesContent)parentElement).getProcesses();
		}
		return null;
	}

	public Object getParent(Object element) {
		return null;
	}

	public boolean hasChildren(Object element) {
		if (element instanceof ProcessesContent)
			return this.manager.mayHaveChildren(element);
		return false;
	}
}
