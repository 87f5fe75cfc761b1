package com.sap.ndb.studio.view.ui.providers;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.impl.ElementImpl;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.impl.ParameterImpl;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.util.ExistenceCheckUtil;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;

/**
 * Ctrl + V 
 * Action class for Object paste
 * provides the new Name of the object in a dialog
 * 
 */
public class PasteElementAction extends Action {
	private TransactionalEditingDomain editingDomain;
	private ViewNode viewNode;
	private TreeViewer treeViewer;
	private FolderNode folderNode;
	private ColumnView view;
	private IViewContext context;
	private boolean isDialogOpenSkip;
	
	public PasteElementAction(IViewContext context,ViewNode viewNode,FolderNode folderNode,boolean isDialogOpenSkip) {
		super(Messages.PASTE_XMIT);
		this.editingDomain = context.getEditingDomain();
		this.viewNode = viewNode;
		this.context=context;
		this.treeViewer = context.getOutputPaneTreeViewer();
		this.folderNode = folderNode;
		this.view = context.getView();
		this.isDialogOpenSkip = isDialogOpenSkip;
	}

	/**
	 * Opens a new input dialog for the user to enter the new name of the object being copied.
	 * 
	 * - Gets the copy of the eobject and renames the object based on the string input
	 * by the user
	 * - Adds the object to the view and updates the tree viewer
	 *
	 */
	@Override
	public void run() {
		// The object to paste comes from what CopyElementAction stored for this context.
		EObject object = CopyElementAction.getObject(context);
		String newFileName = null;
		String textOflabelForNewName = Messages.COPY_OBJECT_NEW_NAME_LABEL_XFLD;
		String initialValue = null;
		initialValue = getNameforObject(object);
		String shellName = Messages.COPY_ELEMENT_XTIT;
		if (object instanceof ElementImpl) {
			// A restricted element gets the restricted-measure title even if it also has a
			// calculation definition.
			if (((Element)object).getCalculationDefinition() != null && !((Element)object).isRestricted()) {
				shellName = Messages.COPY_CALCULATED_COLUMN_XTIT;
			} else if (((Element) object).isRestricted()) {
				shellName = Messages.COPY_RESTRICTED_MEASURE_XTIT;
			}
			
		} else if ((object instanceof ParameterImpl)) {
			shellName = Messages.COPY_INPUT_PARAMETER_XTIT;
		}
		final CopiedElementNewNameDialog dialog = new CopiedElementNewNameDialog(Display.getCurrent().getActiveShell(), shellName, textOflabelForNewName, initialValue,view);
		dialog.create();
		// The size is set after create(), because the shell only exists from that point.
		dialog.getShell().setSize(350, 190);
		if (openDialog(dialog) == InputDialog.OK) {
			newFileName = dialog.getValue();
			// The copy is made only after OK, so a cancelled dialog leaves the model untouched.
			// The copy is renamed before the command adds it to the model.
			final EObject copyObject = EcoreUtil.copy(object);
			if (copyObject instanceof Element) {
				((Element) copyObject).setName(newFileName);
			} else if (copyObject instanceof Parameter) {
				((Parameter) copyObject).setName(newFileName);
			}
			final EObject newCopyObject = copyObject;
		// Running through the editing domain's command stack makes the paste a recorded
		// transaction.
		RecordingCommand command = new RecordingCommand(editingDomain, Messages.PASTE_ELEMENT_XTXT) {
			@Override
			protected void doExecute() {
				if (newCopyObject instanceof Element) {
					viewNode.getElements().add((Element)newCopyObject);
				} else {
					view.getParameters().add((Parameter)newCopyObject);
				}
				// The folder is refreshed and fully expanded so the pasted object is visible.
				treeViewer.refresh(folderNode);
				treeViewer.expandToLevel(folderNode, TreeViewer.ALL_LEVELS);
			}
		};
		editingDomain.getCommandStack().execute(command);
		super.run();
		}
	}
	
	/**
	 * -Opens and input dialog
	 * -When the dialog is skipped, sets a fixed value for the new name of the object
	 * 
	 * @param dialog
	 * 
	 * @return int return value of the dialog
	 */
	protected int openDialog(CopiedElementNewNameDialog dialog) {
		// When skipped, the proposed default name is replaced by a fixed name.
		if (isDialogOpenSkip) {
			dialog.setValue("Copy_of_Element2");
			return InputDialog.OK;
		} else {
			return dialog.open();
		}
	}
	
	/**
	 * Checks if the default name+ index exists as an object of any type in
	 * the view. If it does not exist the string is returned
	 * 
	 * @param object
	 * 
	 * @return String Default name Ex :- NAME_Copy_1
	 */
	private String getNameforObject(EObject object) {
		// An object that is neither Element nor Parameter gets a base of a single space.
		String tempName = " ";
		if (object instanceof Element) {
			tempName = ((Element) object).getName();
		} else if (object instanceof Parameter) {
			tempName = ((Parameter) object).getName();
		}
		// Counts up from 1 until a free name is found, e.g. NAME_<copy text>_1, then _2 if that is
		// taken. There is no upper bound.
		int i = 1;
		while (true) {
			String name = tempName + "_" + Messages.COPY_XTXT + "_" + i;
			// checkNameExists returns true when the name is free.
			if(checkNameExists(name)){
				return name;
			}
			i++;
		}
	}
	
	/**
	 * 
	 * @param name
	 * @return true if the name is not used by any node, input, hierarchy or variable of the view
	 */
	private boolean checkNameExists(String name) {
		// A name is taken if any view node uses it for an element, input or hierarchy, or the view
		// uses it for a variable.
		EList<ViewNode> viewNodes = view.getViewNodes();
		for(ViewNode viewNode : viewNodes) {
			if (ExistenceCheckUtil.checkNameExists(viewNode, name)) {
				return false;
			}
			if (ExistenceCheckUtil.checkInputNameExists(viewNode, name)) {
				return false;
			}
			if (ExistenceCheckUtil.checkHierarchyNameExists(viewNode, name)) {
				return false;
			}
		}
		if(ExistenceCheckUtil.checkVariableNameExists(view, name)) {
			return false;
		}
		return true;
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		super.setEnabled(enabled);
	}	
}
