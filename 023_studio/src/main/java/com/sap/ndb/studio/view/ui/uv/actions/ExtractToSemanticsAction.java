/*
 * Opens the extract semantics dialog for the Input and view context given at construction; this
 * action only builds and opens the dialog, which does the rest.
 */
package com.sap.ndb.studio.view.ui.uv.actions;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import org.eclipse.jface.action.Action;
import org.eclipse.swt.widgets.Display;

/**
 * Provides an action for extracting attributes from the nodes to semantic node
 */

public class ExtractToSemanticsAction extends Action{

	/**
	 * Both are passed unchanged to a new dialog on every run.
	 */
	private IViewContext context;
	private Input input;
	
	public ExtractToSemanticsAction(String actionName, Input input, IViewContext context) {
		super(actionName);
		this.context = context;
		this.input = input;
	}
	
	@Override
	public void run() {
		ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getDefault().getActiveShell(), context, input);
		dialog.create();
		dialog.open();
	}

}
