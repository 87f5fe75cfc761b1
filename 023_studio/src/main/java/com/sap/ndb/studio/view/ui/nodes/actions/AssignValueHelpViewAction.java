/*
 * Lets the user choose a value help for an attribute element in a dialog, then writes the choice
 * back to the element's type references as one undoable command. run first fills a
 * VariableDialogData from the element's current local type or external type. When
 * isSharedAttribute is set, it also looks through the joins of the view node holding the element
 * for a matching column-view input. It then opens AssignValueHelpDialog. On OK, a RecordingCommand
 * on the editing domain sets either the external type or the local type and clears the other.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.AssignValueHelpDialog;
import com.sap.ndb.studio.view.ui.dialogs.TextBoxDialogCellEditor;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.objects.VariableDialogData;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Display;

/**
 * This action class is used to set external value help to an Element
 * 
 * 
 */

public class AssignValueHelpViewAction extends Action {

	/**
	 * The element whose local or external type reference the command rewrites.
	 */
	private Element element;
	private final IViewContext context;

	/**
	 * Taken from the view context in the constructor, so the same domain runs the recording
	 * command and owns its command stack.
	 */
	private TransactionalEditingDomain editingDomain;
	// Set to true in case of shared attribute
	private boolean isSharedAttribute = false;

	public AssignValueHelpViewAction(IViewContext viewContext, Element element,
			TransactionalEditingDomain editingDomain) {
		super();
		this.context = viewContext;
		this.element = element;
		this.editingDomain = context.getEditingDomain();

		setText(Messages.ASSIGN_SEMANTICS_VALUE_HELP_XMIT);

	}

	@Override
	public void run() {

		final VariableDialogData dialogData = new VariableDialogData();

		if (ViewUIActivator.isDebug()) {
			ViewUIActivator.getTracer().trace("/debug",
					"Is Attribute: " + Util.isAttribute(element));
		}

		// Elements that Util does not class as attributes get no dialog, so run does nothing for
		// them.
		if (Util.isAttribute(element)) {
			// Prefill order: the local type wins, then the external type, and with neither the
			// element itself becomes the dialog's element.
			if (element.getTypeOfElement() != null) {
				dialogData.setElement(element.getTypeOfElement());
			} else if (element.getExternalTypeOfElement() != null) {
				dialogData.setExternalLikeElement(element
						.getExternalTypeOfElement());
				// walk up to the owning entity of the external element
				EObject parent;
				// Climbs the containers of the external element until it reaches an Entity or the
				// root, and the package and view name of that entity are shown in the dialog.
				for (parent = element.getExternalTypeOfElement()
						.eContainer(); parent.eContainer() != null
						&& !(parent instanceof Entity);) {
					parent = parent.eContainer();
				}
				Entity entity = (Entity) parent;
				dialogData.setPackageName(entity.getNameQualifier());
				dialogData.setViewName(entity.getName());
			} else {
				dialogData.setElement(element);
			}

			if (ViewUIActivator.isDebug()) {// for debugging
				ViewUIActivator.getTracer().trace("/debug",
						"Is Shared Attribute: " + isSharedAttribute);
			}

			if (isSharedAttribute) {

				// Starts with the direct container, which is then replaced by the first view node
				// of the view whose elements include this element.
				ViewNode viewNode = (ViewNode) element.eContainer();
				for (ViewNode viewNodeIn : context.getView().getViewNodes()) {
					if (viewNodeIn.getAllElements().contains(element)) {
						viewNode = viewNodeIn;
						break;
					}
				}

				if (Util.isStarJoin(context.getView())) {

					Input inputEntity = TextBoxDialogCellEditor.getStarJoinInput(
							element, viewNode, element.getName());
					// Only join nodes that have joins are searched. The first join whose right
					// input has the same structure name, is not LEFT_OUTER, and whose input entity
					// is a ColumnView supplies the package, view name and external element.
					if (inputEntity.getEntity() != null
							&& ((JoinNode) viewNode).getJoins().size() > 0) {
						for (Join join : ((JoinNode) viewNode).getJoins()) {
							if (join.getRightInput().getStructure().getName()
									.equals(inputEntity.getStructure().getName())
									&& !join.getJoinType().equals(
											JoinType.LEFT_OUTER)
									&& inputEntity.getEntity() instanceof ColumnView) {
								ColumnView entity = (ColumnView) inputEntity
										.getEntity();
								dialogData.setPackageName(entity
										.getNameQualifier());
								dialogData.setViewName(entity.getName());
								dialogData.setExternalLikeElement(element);
								break;
							}
						}
					}
				} else if (Util.isAnalyticView(context.getView())) {
					Input inputEntity = TextBoxDialogCellEditor.getInput(element,
							viewNode);
					// For analytic views the input must exist, must not be catalog-only, and must
					// sit directly in a join node before its joins are checked.
					if ((inputEntity != null) && !inputEntity.getEntity().isCatalogOnly()
							&& inputEntity.eContainer() instanceof JoinNode) {
						for (Join join : ((JoinNode) inputEntity.eContainer())
								.getJoins()) {
							if (join.getRightInput().getStructure().getName()
									.equals(inputEntity.getStructure().getName())
									&& !join.getJoinType().equals(
											JoinType.LEFT_OUTER)) {
								ColumnView entity = (ColumnView) inputEntity
										.getEntity();
								dialogData.setPackageName(entity
										.getNameQualifier());
								dialogData.setViewName(entity.getName());
								dialogData.setExternalLikeElement(element);
								break;

							}
						}
					}
				}
			}
			final AssignValueHelpDialog valuehelpDialog = new AssignValueHelpDialog(
					Display.getCurrent().getActiveShell(), element, dialogData,
					context);
			valuehelpDialog.create();

            
			// On cancel the element is left unchanged and no command is recorded.
			if (valuehelpDialog.open() == Window.OK) {
			    
				final RecordingCommand command = new RecordingCommand(
						editingDomain, Messages.EDIT_VARIABLE_XTXT) {
					@Override
					protected void doExecute() {
				
						// Three outcomes: an external element sets the external type; a different
						// local element sets the local type; otherwise both references are
						// cleared.
						if (dialogData.getExternalLikeElement() != null) {
							element.setExternalTypeOfElement(dialogData
									.getExternalLikeElement());
							element.setTypeOfElement(null);
							// Runs after the external type is set, inside the same command, so
							// undo reverts both together.
							AssignValueHelpDialog.updateParameterMappings(
									dialogData, element, context);

						} else if ((dialogData.getElement() != null)
								&& (dialogData.getElement() != element)) {
							element.setExternalTypeOfElement(null);//NOSONAR
							element.setTypeOfElement(dialogData.getElement());
						} else {
							element.setExternalTypeOfElement(null);//NOSONAR
							element.setTypeOfElement(null);

						}
					}
				};
				// Running through the command stack makes the whole change a single undo step.
				editingDomain.getCommandStack().execute(command);
			}
		}
	}
}
