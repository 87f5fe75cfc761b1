/*
 * Opens the workbench preference dialog on the content view customization page when the view
 * action runs; the selection and the view given at setup are ignored.
 */
package com.sap.ndb.studio.modeler.actions;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IViewActionDelegate;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.dialogs.PreferencesUtil;

public class ContentPresentationAction implements IViewActionDelegate {

	@Override
	public void run(IAction action) {
		// A null list of displayed page ids keeps every registered preference page reachable in
		// the dialog's page tree.
		PreferenceDialog pd = PreferencesUtil.createPreferenceDialogOn(Display.getDefault().getActiveShell(), 
				"com.sap.ndb.studio.modeler.base.customize.contentview", null, null);
		pd.open();
	}

	@Override
	public void selectionChanged(IAction action, ISelection selection) {
	}

	public void init(IViewPart view) {
	}

}
