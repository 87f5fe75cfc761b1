/*
 * Removes the entities selected in the decision table editor by passing the whole rule object
 * context to DecisionTableUtil. It reports DT_REMOVE_ACTION as its event operation.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.editor.dt.actions.DTEditorAction;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;

import org.eclipse.swt.widgets.Shell;

public class RemoveEntitiesFromDT extends DTEditorAction{

	public RemoveEntitiesFromDT(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.REMOVE_XMIT);
	}

	@Override
	public boolean performAction() {
		// Success or failure is whatever DecisionTableUtil.removeEntitites returns for this
		// context.
		return DecisionTableUtil.removeEntitites(context);
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_REMOVE_ACTION;
	}
}
