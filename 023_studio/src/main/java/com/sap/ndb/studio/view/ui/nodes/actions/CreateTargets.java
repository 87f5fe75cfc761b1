/*
 * Opens the output table definition dialog for a script node and writes the resulting column
 * elements back into the node through DialogEditCommand on the command stack. Whether the node
 * already had elements at construction decides the create or edit label and the dialog title. On
 * OK, the node's elements are replaced by the dialog's view attributes, each completed by
 * checkColumnInfoBeforeSet. On cancel, a previous element list given by the caller is restored.
 * The editing domain comes from the node's resource set, so the node must belong to a resource.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.dialogs.OututTableDefinitionDialog;
import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper;

import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * CreateTargets
 * 
 * Action used for create/edit Column Dialog pop-up including element creation
 * and storage of the elements in the script node
 * 
 */
public class CreateTargets extends Action {

	/**
	 * Fixed at construction from whether the node had elements; run does not re-check it.
	 */
	boolean openForEdit = false;
	private IViewContext viewContext = null;
	/**
	 * A snapshot supplied by the caller, used only to restore the node when the dialog is
	 * cancelled.
	 */
	private BasicEList<Element> previousElementList;
	private Script scriptNode;
	private ViewAttributesWrapper viewAttributesWrapper;

	/**
	 * Replaces the script node's elements inside a recording command, so the change can be undone.
	 */
	private final class DialogEditCommand extends RecordingCommand {

		private final OututTableDefinitionDialog definitionDialog;
		/**
		 * When non-empty, this list is used instead of the dialog's attributes.
		 */
		private BasicEList<Element> previousElementListDialogEditCommand;

		private DialogEditCommand(final TransactionalEditingDomain ted, final OututTableDefinitionDialog definitionDialog) {
			super(ted, Messages.CREATECOLUMN_UNDO_REDO_XFLD);
			this.definitionDialog = definitionDialog;
		}
		
		private DialogEditCommand(final TransactionalEditingDomain ted, final OututTableDefinitionDialog definitionDialog,
				BasicEList<Element> previousElementListDialogEditCommand) {
			super(ted, Messages.CREATECOLUMN_UNDO_REDO_XFLD);
			this.definitionDialog = definitionDialog;
			this.previousElementListDialogEditCommand = previousElementListDialogEditCommand;
		}

		@Override
		protected void doExecute() {
			// Clearing first leaves the node with exactly one source's elements; with neither a
			// previous list nor dialog attributes, the node ends up empty.
			scriptNode.getElements().clear();
			if (previousElementListDialogEditCommand != null && !previousElementListDialogEditCommand.isEmpty()) {
				for (Element element : previousElementListDialogEditCommand) {
					try {
						scriptNode.addElement(element);
					} catch (DataModelException e) {
						// A failed add is logged and skipped, and the remaining elements are still
						// added.
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			} else if (definitionDialog != null && definitionDialog.getViewAttributes() != null) {
				for (final Element element : definitionDialog.getViewAttributes().getEList()) {
					// Fills in missing texts and type before the element enters the node.
					checkColumnInfoBeforeSet(element);
					try {
						scriptNode.addElement(element);
					} catch (DataModelException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			}
		}
	}

	/**
	 * Creating an action for creating Elements in the Script Node
	 * 
	 * @param scriptNode
	 *            input node
	 * @param viewContext
	 *            input viewContext
	 */
	public CreateTargets(Script scriptNode, IViewContext viewContext) {
		this.scriptNode = scriptNode;
		this.viewContext = viewContext;
		if (scriptNode.getElements().isEmpty()) {
			setText(Messages.CREATE_COLUMN_XTXT);
			openForEdit = false;
		} else {
			setText(Messages.EDIT_COLUMN_XTXT);
			openForEdit = true;
		}
	}
	
	public CreateTargets(Script scriptNode, IViewContext viewContext, BasicEList<Element> previousElementList) {
		this.scriptNode = scriptNode;
		this.viewContext = viewContext;
		this.previousElementList = previousElementList;
		if (scriptNode.getElements().isEmpty()) {
			setText(Messages.CREATE_COLUMN_XTXT);
			openForEdit = false;
		} else {
			setText(Messages.EDIT_COLUMN_XTXT);
			openForEdit = true;
		}
	}

	@Override
	public void run() {

		// get Shell
		Shell shell = Display.getCurrent().getActiveShell();

		// Assumes the script node is contained directly in a ColumnView.
		ColumnView cView = (ColumnView) scriptNode.eContainer();
		boolean caseSensitive = cView.isScriptParametersCaseSensitive();
		// Create Output Table (column) definition dialog
		OututTableDefinitionDialog definitionDialog = new OututTableDefinitionDialog(shell, !caseSensitive, viewContext);

		// get all elements of the script node
		BasicEList<Element> elementList = new BasicEList<Element>();
		// The wrapper is built on the list returned by getElements, cast to BasicEList, so that
		// call must return a BasicEList.
		elementList = (BasicEList<Element>) scriptNode.getElements();

		// create ViewAttributeWrapper
		viewAttributesWrapper = new ViewAttributesWrapper(elementList, scriptNode, viewContext);

		// get editing domain, so we can use command stack
		TransactionalEditingDomain ted = TransactionUtil.getEditingDomain(scriptNode.eResource().getResourceSet());


		// Create OutputTableDefinition Dialog and pass ViewAttributesWrapper
		// using setViewAttributesWrapper method
		definitionDialog.create();
		// The wrapper is set and the shell sized after create(), because the shell does not exist
		// before then.
		definitionDialog.setViewAttributesWrapper(viewAttributesWrapper, false);
		definitionDialog.getShell().setSize(700, 500);

		if (!openForEdit) {
			definitionDialog.getShell().setText(Messages.CREATE_COLUMN_XTXT);
			definitionDialog.setTitle(Messages.ADD_COLUMNS_XTIT);
		} else {
			definitionDialog.getShell().setText(Messages.EDIT_COLUMN_XTXT);
			definitionDialog.setTitle(Messages.EDIT_COLUMNS_XTIT);
		}

		// On cancel with, say, a previous list of two elements, the node is cleared and those two
		// are re-added; with no previous list nothing runs. On OK, the command uses the dialog's
		// attributes.
		if (definitionDialog.open() == Dialog.CANCEL) {
			// cancel
			if (previousElementList != null && !previousElementList.isEmpty()) {
				DialogEditCommand editCommand = new DialogEditCommand(ted, definitionDialog, previousElementList);
				ted.getCommandStack().execute(editCommand);
			}
		} else {

			DialogEditCommand editCommand = new DialogEditCommand(ted, definitionDialog);
			ted.getCommandStack().execute(editCommand);

		}

	}
	
	/**
	 * Derives end-user texts from the element name when none exist, and copies the inline type
	 * into the type only when no type is set.
	 */
	public void checkColumnInfoBeforeSet(Element element){
		
		if(element.getEndUserTexts()==null){
			element.setEndUserTexts(ViewAttributesWrapper.getEndUserTexts(element.getName()));
		}
		
		if(element.getType()==null&&element.getInlineType()!=null){
			element.setType(element.getInlineType());
		}
	}

}
