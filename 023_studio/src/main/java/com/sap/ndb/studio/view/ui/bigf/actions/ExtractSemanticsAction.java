/*
 * Opens the extract-semantics dialog on the active shell of the default display for the view
 * context and input given at construction. The dialog is created before it opens, and its return
 * code is not used.
 */
package com.sap.ndb.studio.view.ui.bigf.actions;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.bigf.ViewActionDelegate;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.swt.widgets.Display;

public class ExtractSemanticsAction extends ViewActionDelegate {

	private final IViewContext viewContext;
	private final Input selectedInput;

	public ExtractSemanticsAction(final IViewContext viewContext, final Input selectedInput) {
		this.viewContext = viewContext;
		this.selectedInput = selectedInput;
	}

	@Override
	protected void run() {
		final ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getDefault().getActiveShell(), viewContext,
				selectedInput);
		dialog.create();
		dialog.open();
	}
}
