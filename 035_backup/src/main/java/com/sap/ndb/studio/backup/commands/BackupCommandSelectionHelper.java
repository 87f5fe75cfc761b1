package com.sap.ndb.studio.backup.commands;

import com.sap.ndb.studio.backup.BackupWorkbenchAdapter;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.IStructuredSelection;

public class BackupCommandSelectionHelper {

	/**
	 * Returns the selected element as SAP system. If the selected element
	 * does not adapt to {@link ISAPSystem}, <code>null</code> is returned
	 * 
	 * @param selection
	 *            The selected element
	 * @return The {@link ISAPSystem} or <code>null</code>
	 */
	public ISAPSystem getSAPSystem(Object selection) {

		// Checks in order: a system itself, then an instance's parent in the data model tree, then
		// an adapter. Anything else yields null.
		if (selection instanceof ISAPSystem) {
			return (ISAPSystem) selection;
		}

		// System was not selected. Try to get the system from a selected SAP
		// instance.
		if (selection instanceof ISAPInstance) {
			ISAPInstance instance = (ISAPInstance) selection;
			return (ISAPSystem) DataModel.getTree().getParent(instance);
		}

		if (selection instanceof IAdaptable) {
			IAdaptable system = (IAdaptable) selection;
			return (ISAPSystem) system.getAdapter(ISAPSystem.class);
		}

		return null;
	}

	public Object getElementFromSelection(IStructuredSelection selection) {
		Object element = null;
		
		// Only the first element counts; a null or empty selection gives null.
		if (selection instanceof IStructuredSelection) {
			IStructuredSelection sel = (IStructuredSelection) selection;
			element = sel.getFirstElement();
		}
		
		// Backup cockpit nodes are replaced by their parent, so commands started from them resolve
		// to the owning system.
		if (element instanceof BackupWorkbenchAdapter) {
			BackupWorkbenchAdapter bwa = (BackupWorkbenchAdapter) element;
			element = bwa.getParent(null);
		}
		return element;
	}
}
