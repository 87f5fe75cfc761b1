/*
 * Opens a dialog to view or edit a variable or an input parameter and, on OK, applies the result
 * as one undoable RecordingCommand on the editing domain's command stack. run fills the inherited
 * dialog data with the parameter, picks VariableDialog or InputParameterDialog by parameter type,
 * and titles it by whether the context is editable. Inside the command, setProperties(true) writes
 * the values and refreshView redraws the columns table of the active editor. For input parameters,
 * a tree viewer, when one is given, also refreshes and expands the folder node.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.ui.dialogs.VariableDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterDialog;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.TitleAreaDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Action for opening the variable/parameter dialog
 */
public class OpenParameter extends AbstractParameterAction {

	private IViewContext context;

	/**
	 * Optional; it is null when the four-argument constructor is used, and then the tree refresh
	 * is skipped.
	 */
	private TreeViewer treeViewer;

	private IFolderNode folderNode;

	/**
	 * Constructor
	 */
	public OpenParameter(IViewContext context, Parameter parameter,
			AbstractParameterType parameterType,
			TransactionalEditingDomain editingDomain) {

		// Delegates with no tree viewer or folder node, so only the columns table is refreshed
		// after an edit.
		this(context, parameter, parameterType, editingDomain, null, null);
	}

	/**
	 * Constructor
	 */
	public OpenParameter(IViewContext context, Parameter parameter,
			AbstractParameterType parameterType,
			TransactionalEditingDomain editingDomain, TreeViewer treeViewer,
			IFolderNode folderNode) {

		super(Messages.EDIT_XMIT, context);
		this.context = context;
		// abstractParameter, parameterType and editingDomain are inherited fields that run reads
		// later.
		this.abstractParameter = parameter;
		this.parameterType = parameterType;
		this.editingDomain = editingDomain;
		this.treeViewer = treeViewer;
		this.folderNode = folderNode;

	}

	/**
	 * Run
	 */
	@Override
	public void run() {

		// Create dialog data
		createDialogData();
		TitleAreaDialog dialog = null;
		// createDialogData runs first so that dialogData exists before the parameter is put into
		// it.
		dialogData.setParameter(abstractParameter);

		// Open variable dialog
		if (parameterType.equals(AbstractParameterType.VARIABLE)) {

			// Create dialog
			dialog = new VariableDialog(Display.getCurrent().getActiveShell(),
					dialogData, true, context);
			// create() must come before setTitle, since the title area exists only once the dialog
			// is created.
			dialog.create();
			if (!context.isEditable()) {
				dialog.setTitle(Messages.VIEW_VARIABLE_XTIT);
			} else {
				dialog.setTitle(Messages.EDIT_VARIABLE_XTIT);
			}

			// Open dialog
			if (dialog.open() == Dialog.OK) {
				// run command for changing properties
				RecordingCommand command = new RecordingCommand(
						editingDomain, Messages.EDIT_VARIABLE_XTXT) {

					@Override
					protected void doExecute() {
						// Model writes happen in doExecute so they run inside the editing domain's
						// write transaction and are recorded for undo.
						setProperties(true);
						refreshView();
					}

				};

				editingDomain.getCommandStack().execute(command);

			}

		} else {

			// Create dialog
			InputParameterDialog inputParameterDialog = new InputParameterDialog(
					Display.getCurrent().getActiveShell(), dialogData,
					true, context, editingDomain);

			inputParameterDialog.create();
			if (!context.isEditable()) {
				inputParameterDialog.setTitle(Messages.VIEW_THE_IN_PARAM_XTIT);
			} else {
				inputParameterDialog.setTitle(Messages.EDIT_THE_INPUT_PARAMETER_XTIT);
			}

			// Open dialog
			if (inputParameterDialog.open() == Dialog.OK) {

				// run command for changing properties
				RecordingCommand command = new RecordingCommand(
						editingDomain, Messages.EDIT_PARAMETER_XTXT) {
					@Override
					protected void doExecute() {
						setProperties(true);
						if (treeViewer != null) {
							// Refreshes the folder first, then expands it to all levels so every
							// child node is visible after the edit.
							treeViewer.refresh(folderNode);
							treeViewer.expandToLevel(folderNode,
									TreeViewer.ALL_LEVELS);
						}
						refreshView();
					}
				};

				editingDomain.getCommandStack().execute(command);

			}
		}
	}

	/**
	 * Refresh view
	 */
	public void refreshView() {
		// Requires the active workbench editor to be a ViewMultiPageEditor; the cast throws for
		// any other editor.
		ViewMultiPageEditor mainEditor = (ViewMultiPageEditor) PlatformUI
				.getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActiveEditor();
		mainEditor.getActiveViewEditor().getDetailView()
				.getSemanticNodeComposite().getColumnsPane().getTableViewer()
				.refresh();
	}
}
