/*
 * Adds the attributes and definitions selected in a rule object context to a decision table as
 * action stubs. Alias holders go into the stub list first, then definitions. Any notes the utility
 * collects are shown afterwards, and the result tells whether any actions were added.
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

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class AddDTableActions extends DTEditorAction {

	public AddDTableActions(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.ADD_ACTION_XMIT);
		setImageDescriptor(RulesFrameworkIcons.Small.ADD_AS_ACTION);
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

		// This check runs before any stub is added. One calculated attribute in a mixed selection
		// therefore blocks the whole action with an information dialog and returns false.
		if (isCalculatedAttribute(selectedDefs)) {
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.ADD_ACTION_XMIT,
					Messages.INFO_CALCULATED_ATTRIBUTE_ONLY_AS_CONDITION);
			return false;
		}
		if (selectedDefs.size() > 0) {
			selectedStubs.addAll(selectedDefs);
		}

		StringBuffer infoMessage = new StringBuffer();
		boolean actionsAdded = false;
		// The string key selects action stubs rather than condition stubs. The utility appends
		// notes for the user to infoMessage.
		actionsAdded = DecisionTableUtil.addAsStubsInDecisionTable(selectedStubs, dtEntry, "ACTION_STUB", infoMessage); //$NON-NLS-1$

		// An empty buffer means the utility had nothing to report, and no dialog is shown.
		if (infoMessage.length() > 0) {
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), Messages.DT_XFLD,
					infoMessage.toString());
		}

		return actionsAdded;
	}

	private boolean isCalculatedAttribute(List<DefinitionEntry> defList) {
		for (DefinitionEntry def : defList) {
			if (def.isCalculatedAttribute()) {
				return true;
			}
		}
		return false;
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_ADD_ACTIONS;
	}

}
