/*
 * Creates either a variable or an input parameter, depending on the type fixed at construction,
 * and adds it to the view's parameter list through a recorded command. For a variable, the model
 * object and its empty end-user texts are created first and handed to the dialog data before the
 * dialog opens. For an input parameter, the dialog opens first, and a plain or derived parameter
 * is created afterwards depending on whether a derivation rule was entered. Both paths then
 * execute setProperties, which applies the shared dialog data through the inherited
 * setProperties(false) and appends the object to the view.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.view.model.param.ParamFactory;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.dialogs.VariableDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.nodes.dialogs.InputParameterDialog;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.AbstractParameterType;

import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.PlatformUI;

/**
 * Action to create input parameters or variables in OutputPane
 * 
 */
public class CreateParameter extends AbstractParameterAction {
	
	protected IViewContext context;
	protected ColumnView view;
	protected TreeViewer treeViewer;
	protected IFolderNode folderNode;
	
	/**
	 * Passes a null folder node, so this variant has no specific folder to refresh.
	 */
	public CreateParameter(IViewContext context, AbstractParameterType parameterType, TransactionalEditingDomain editingDomain){
		this(context, parameterType, editingDomain, null); 
	}
	
	/**
	 * Create an action for creation of input parameter in the OutputPane
	 * 
	 * @param context
	 *            editor context
	 * @param parameterType
	 *            kind of parameter to create
	 * @param editingDomain
	 *            target editing domain
	 * @param folderNode
	 *            folder node refreshed after creation, may be null
	 */
	public CreateParameter(IViewContext context, AbstractParameterType parameterType, TransactionalEditingDomain editingDomain, IFolderNode folderNode) {
		super(com.sap.ndb.studio.view.ui.i18n.Messages.NEW_XMIT, context);
		this.context = context;
		this.parameterType = parameterType;
		// One VariableDialogData per action instance, shared by the dialog and by setProperties.
		dialogData = new VariableDialogData();
		this.editingDomain = editingDomain;
		// May be null; the input-parameter branch checks it before refreshing.
		treeViewer = context.getOutputPaneTreeViewer();
		this.folderNode = folderNode;
		view = context.getView();
	}

	@Override
	public void run() {

		if (parameterType.equals(AbstractParameterType.VARIABLE)) {

			abstractParameter = ParamFactory.eINSTANCE.createVariable();

			EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();

			abstractParameter.setEndUserTexts(endUserTexts);
			dialogData.setParameter(abstractParameter);

			VariableDialog dialog = null;

			try {
				// Re-read before the dialog opens; the input-parameter branch keeps the view
				// captured in the constructor.
				view = context.getView(); 
				dialog = new VariableDialog(Display.getCurrent().getActiveShell(), dialogData, false, context);

				dialog.create();
				dialog.setTitle(Messages.CREATE_VARIABLE_XTIT);

				if (dialog.open() == Dialog.OK) {

					RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_VARIABLE_XTXT) {
						@Override
						protected void doExecute() {
							setProperties();
						}
					};

					// After execution, the active editor is cast to ViewMultiPageEditor and its
					// columns and variables tables are refreshed, which requires that editor type
					// to be active.
					editingDomain.getCommandStack().execute(command);
					
					((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getSemanticNodeComposite().getColumnsPane().getTableViewer().refresh();
					((ViewMultiPageEditor) PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor()).getActiveViewEditor().getDetailView().getSemanticNodeComposite().getVariablesPane().getTableViewer().refresh();
				}
			} catch (UnsupportedOperationException e) {
				// The exception is printed and the action ends, so the variable is added only if
				// the command completed before the throw.
				e.printStackTrace();
			}

		} else {

			InputParameterDialog dialog = new InputParameterDialog(Display.getCurrent().getActiveShell(), dialogData, false, context, editingDomain);
			dialog.create();
			dialog.setTitle(Messages.CREATE_INPUT_PARAMETER_XTIT);
			if (dialog.open() == Dialog.OK) {

				// The object is created only after OK; a null derivation rule gives a plain
				// Parameter, otherwise a DerivedParameter.
				if (dialogData.getDerivationRule() == null) {
					abstractParameter = ParamFactory.eINSTANCE.createParameter();
				} else {
					abstractParameter = ParamFactory.eINSTANCE.createDerivedParameter();
				}

				EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();

				abstractParameter.setEndUserTexts(endUserTexts);

				RecordingCommand command = new RecordingCommand(editingDomain, Messages.ADD_PARAMETER_XTXT) {
					@Override
					protected void doExecute() {
						setProperties();
					}
					
				};

				editingDomain.getCommandStack().execute(command);

				// The refresh and full expansion happen only when the context supplied an
				// output-pane tree viewer.
				if (treeViewer != null) {
					treeViewer.refresh(folderNode);
					treeViewer.expandToLevel(folderNode, TreeViewer.ALL_LEVELS);
				}
			}
		}

	}

	/**
	 * Dialog values are applied before the object joins the view; this runs inside the recorded
	 * command, so both steps undo together.
	 */
	public void setProperties() {
		setProperties(false);
		view.getParameters().add(abstractParameter);
		
	}

	/**
	 * Returns the object from the last run, whichever branch created it.
	 */
	public Parameter getVariable() {
		return abstractParameter;
	}

}
