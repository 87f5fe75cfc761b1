/*
 * Adds the attributes and definitions selected in a rule object context to a decision table as
 * condition stubs, alias holders first and then definitions. Unlike the action variant, this class
 * does not reject calculated attributes. Notes the utility writes into the message buffer are
 * shown in an information dialog, and the return value tells whether any conditions were added.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.editor.dt.actions.DTEditorAction;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.images.RulesFrameworkIcons;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.RulesUIUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Shell;

public class AddDTableConditionsAction extends DTEditorAction {

	public AddDTableConditionsAction(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.ADD_CONDITION_XMIT);
		setImageDescriptor(RulesFrameworkIcons.Small.ADD_AS_CONDITION);
	}

	@Override
	public boolean performAction() {

		DecisionTableEntry dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);
		List selectedStubs = new ArrayList();
		List<IAliasHolder> selectedAttributes = (List) context.get(IAliasHolder.class);
		if (selectedAttributes.size() > 0) {
			selectedStubs.addAll(selectedAttributes);
		}

		List<DefinitionEntry> selectedDefs = (List) context.get(DefinitionEntry.class);
		if (selectedDefs.size() > 0) {
			selectedStubs.addAll(selectedDefs);
		}

		StringBuffer message = new StringBuffer();
		boolean conditionsAdded = false;
		// The string key selects condition stubs. The utility appends notes to message and returns
		// whether anything was added.
		conditionsAdded = DecisionTableUtil.addAsStubsInDecisionTable(selectedStubs, dtEntry, "CONDITION_STUB", //$NON-NLS-1$
				message);

		// The dialog opens only when the utility wrote at least one note.
		if (message.length() > 0) {
			Shell shell = RulesUIUtil.getShell();
			MessageDialog.openInformation(shell, Messages.DT_XFLD, message.toString());
		}

		return conditionsAdded;

	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_ADD_CONDITIONS;
	}

}
