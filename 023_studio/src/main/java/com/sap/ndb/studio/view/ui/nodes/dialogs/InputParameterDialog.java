package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.view.ui.dialogs.VariableDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.swt.widgets.Shell;

/**
 * Dialog to create or edit an input parameter of a view. It is the parameter dialog the view
 * editor opens from its create and open actions; the dialog data collects what the user enters and
 * the action writes it to the model in the given editing domain after OK.
 */
public class InputParameterDialog extends VariableDialog {

	private final TransactionalEditingDomain editingDomain;

	public InputParameterDialog(Shell activeShell, VariableDialogData data, boolean isEditParameter,
			IViewContext context, TransactionalEditingDomain editingDomain) {
		super(activeShell, data, isEditParameter, context);
		this.editingDomain = editingDomain;
	}

	/**
	 * The domain in which the calling action records the parameter.
	 */
	public TransactionalEditingDomain getEditingDomain() {
		return editingDomain;
	}
}
