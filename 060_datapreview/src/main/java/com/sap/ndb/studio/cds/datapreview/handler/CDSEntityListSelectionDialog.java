/*
 * A selection dialog built on the standard element-list dialog that keeps its filtered list
 * enabled only while the list holds elements, and re-checks the OK button each time the list
 * empties or changes.
 */
package com.sap.ndb.studio.cds.datapreview.handler;

import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.dialogs.ElementListSelectionDialog;

public class CDSEntityListSelectionDialog extends ElementListSelectionDialog
{
	public CDSEntityListSelectionDialog(Shell parent, ILabelProvider renderer)
	{
		super(parent, renderer);
	}
	
	@Override
	protected void handleEmptyList() {
		fFilteredList.setEnabled(false);
		updateOkState();
	}
	
	@Override
	protected void handleElementsChanged() {
		// An empty list ends up disabled and a non-empty one re-enabled, so the list's state
		// tracks every change to its elements.
		boolean enabled= ! fFilteredList.isEmpty();
		fFilteredList.setEnabled(enabled);
		updateOkState();
	}
}
