/*
 * Fills the context menu of the decision table project view from the current selection. It first
 * packs the selection into a RuleObjectContext and reads the selected conditions, actions,
 * variables and attributes from it. It then adds items in stages: new-variable actions for folder
 * nodes, mark or unmark as horizontal condition, remove, edit variable, and add as condition or
 * action. A selection of more than one item clears the menu and rebuilds a smaller set; a context
 * that is not editable gets no items.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.pane.ConditionNode;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.AddDTableActions;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.AddDTableConditionsAction;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.EditVariableAction;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.MarkHorizontalConditionAction;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.NewVariableAction;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.RemoveEntitiesFromDT;
import com.sap.ndb.studio.rules.editor.dt.pane.actions.UnmarkAsHorizontalCondition;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;
import com.sap.ndb.studio.view.context.DTViewContext;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.util.List;

import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Shell;

/**
 * Context menu contributor for Decision Table Project View.
 */
public class DTMenuContributor implements IContextMenuContributor {

	/**
	 * Set once in the constructor; it supplies the decision table context for every menu request.
	 */
	private DTViewContext viewContext = null;

	/**
	 * Constructor.
	 *
	 * @param context
	 *            context of the Decision Table Editor
	 */
	public DTMenuContributor(IViewContext context) {
		// A null context or one that is not a DTViewContext is rejected, so viewContext is never
		// null afterwards.
		if (context == null) {
			throw new IllegalArgumentException("Context is null");
		}
		if (!(context instanceof DTViewContext)) {
			throw new IllegalArgumentException("Context should be instance of DTViewContext");
		}
		this.viewContext = (DTViewContext) context;
	}

	/**
	 * {@inheritDoc}
	 */
	public void contributeToMenu(MenuManager menuMgr, IStructuredSelection selection) {
		Shell shell = DialogUtil.getShell();
		RuleObjectContext context = DecisionTableUtil.populateContext(selection, viewContext);
		
		if (!viewContext.isEditable()) {
			return;
		}
		
		// The lists are used without null checks, so populateContext must store a list, possibly
		// empty, under each of these four keys.
		List<String> selConditions = (List<String>)context.get(ConditionStubEntry.class);
		List<String> selActions = (List<String>)context.get(ActionStubEntry.class);
		List<DefinitionEntry> selVariables = (List<DefinitionEntry>)context.get(DefinitionEntry.class);
		List<IAliasHolder> selectedAttributes = (List<IAliasHolder>)context.get(IAliasHolder.class);
		
		// Handling parameter folder node! 
		for (Object obj : selection.toList()) {
			if (obj instanceof DTFolderNode) {
				DTFolderNode folderNode = (DTFolderNode) obj;
				// add parameter
				if (DTFolderKind.PARAMETERS.equals(folderNode.getFolderKind())) {
					NewVariableAction action = new NewVariableAction(context, shell);
					menuMgr.add(action);
					continue;
				} else if (DTFolderKind.CALCULATED_ATTRIBUTES.equals(folderNode.getFolderKind())) {
					//create a calculated attribute
					NewVariableAction action = new NewVariableAction(context, shell, true);
					menuMgr.add(action);
				}
			}
		}
		
		// handle marking of horizontal conditions
		if (selConditions.size() == 1 && selActions.size() == 0) {
			for (Object obj : selection.toList()) {
				if (obj instanceof ConditionNode) {
					
					DecisionTableEntry decisiontableEntry = (DecisionTableEntry)context.get(DecisionTableEntry.class);
					if (decisiontableEntry != null) {
					int numberOfVConditions = decisiontableEntry.getVConditionStubEntriesCount();

					ConditionStubEntry selectedCSentry = ((ConditionNode) obj).getConditionStubEntry();
					boolean isHCond;
					try {
						isHCond = selectedCSentry.isHorizontal();
						if (isHCond) {
							UnmarkAsHorizontalCondition removeHCAction = new UnmarkAsHorizontalCondition(context, shell);
							menuMgr.add(removeHCAction);
						} else if (numberOfVConditions > 1 || (numberOfVConditions == 1 && decisiontableEntry.hasHConditionStubEntry())) {
							MarkHorizontalConditionAction markHCAction = new MarkHorizontalConditionAction(context, shell);
							menuMgr.add(markHCAction);
						}
					} catch (RuleEditorException e) {
						RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
					}
					}
					// The loop stops after the first ConditionNode, so at most one
					// horizontal-condition item is added.
					break;
				}
			}
		}

		if (selConditions.size() > 0 || selActions.size() > 0) {
			RemoveEntitiesFromDT remove = new RemoveEntitiesFromDT(context, shell);
			menuMgr.add(remove);
		}
		
		// Editing requires exactly one selected variable.
		if (selVariables.size() == 1) {
			EditVariableAction editVar = new EditVariableAction(context, shell);
			menuMgr.add(editVar);
		}
		
		
	// enabled when some attributes or variable are selected.
		if (selectedAttributes.size() > 0 || selVariables.size() > 0) {
				// With attributes or variables selected, the menu offers adding them as conditions
				// or as actions, and removing them.
				AddDTableConditionsAction addCond = new AddDTableConditionsAction(
						context, shell);
				menuMgr.add(addCond);

				AddDTableActions addActn = new AddDTableActions(
						context, shell);

				menuMgr.add(addActn);
				
				RemoveEntitiesFromDT removeAttr = new RemoveEntitiesFromDT(context, shell);
				menuMgr.add(removeAttr);
			}

			// --- Code related to multiple selction.
			List<Object> selections = selection.toList();
			
			if (selections.size() > 1)
			 {
				// For a selection of more than one item, every item added above, including
				// new-variable and horizontal-condition items, is dropped and the menu is rebuilt.
				menuMgr.removeAll();

				if (selectedAttributes.size() > 0 || selVariables.size() > 0) 
				{
					// Add as condition or action is offered only when the selection holds
					// attributes or variables and no conditions or actions; otherwise only remove
					// is offered.
					if (selConditions.size() == 0 && selActions.size() == 0) 
					{
						AddDTableConditionsAction addCond = new AddDTableConditionsAction(
								context, shell);
						menuMgr.add(addCond);

						AddDTableActions addActn = new AddDTableActions(
								context, shell);
						menuMgr.add(addActn);
					}
					
				RemoveEntitiesFromDT removeAttr = new RemoveEntitiesFromDT(
							context, shell);
					menuMgr.add(removeAttr);
					
				}  else {
					// With no attributes or variables selected, remove is offered only if some
					// condition or action is selected.
					if (selConditions.size() > 0 || selActions.size() > 0
							|| selectedAttributes.size() > 0
							|| selVariables.size() > 0) {
						RemoveEntitiesFromDT removeAttr = new RemoveEntitiesFromDT(
								context, shell);
						menuMgr.add(removeAttr);
					}
				}
			}

		}
}
