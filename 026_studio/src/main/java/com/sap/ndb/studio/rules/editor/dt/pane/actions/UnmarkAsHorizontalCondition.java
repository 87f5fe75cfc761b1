/*
 * Removes the horizontal condition from a decision table by turning it into the first vertical
 * condition. unmarkAsHorizontalCondition rebuilds the condition and action lists from the table
 * entry and then passes them to the table's rearrange call. It reports DT_CHANGE_lAYOUT as its
 * event operation.
 */
package com.sap.ndb.studio.rules.editor.dt.pane.actions;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.editor.dt.actions.DTEditorAction;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;

/**
 * Action for Unmark As Horizontal Condition
 */
public class UnmarkAsHorizontalCondition extends DTEditorAction {
	
	public UnmarkAsHorizontalCondition(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.REMOVE_AS_HC_XMSG);
	}
	
	@Override
	public boolean performAction() {
		return unmarkAsHorizontalCondition(context, shell);
	}
	
	/**
	 * Returns false without changing anything when the context or shell is null, or when the
	 * context holds no decision table entry.
	 */
	public boolean unmarkAsHorizontalCondition(RuleObjectContext context, Shell shell){
		
		if(context == null || shell == null){
			return false;
		}else{

			DecisionTableEntry dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);

			if (dtEntry == null) {
				return false;
			}

			// The rebuilt lists keep the existing vertical condition order and action order, so
			// unmarking moves only the horizontal condition.
			List<ConditionStubEntry> suffledConditions = new ArrayList<ConditionStubEntry>();
			List<ActionStubEntry> suffledActions = new ArrayList<ActionStubEntry>();

			try {
				//first step in building the new condition model - generate list of conditionStubEntry from the vertical conditions
				int noOfVConds = dtEntry.getVConditionStubEntriesCount();
				for (int i = 0; i < noOfVConds; i++) {
					ConditionStubEntry vConditionStubEntryAt = dtEntry.getVConditionStubEntryAt(i);
					suffledConditions.add(vConditionStubEntryAt);
				}

				//if there is a horizontal condition, put it at the start of the suffled conditions list
				boolean hasHConditionStubEntry = dtEntry.hasHConditionStubEntry();
				if(hasHConditionStubEntry){

					ConditionStubEntry hConditionStubEntry = dtEntry.getHConditionStubEntry();
					// Inserting at index 0 makes the former horizontal condition the first
					// vertical one. For example, vertical [A, B] with horizontal H becomes [H, A,
					// B].
					suffledConditions.add(0, hConditionStubEntry);
				}

				
				//Generate list of ActionStubEntries
				int actionStubEntriesCount = dtEntry.getActionStubEntriesCount();
				for (int i = 0; i < actionStubEntriesCount; i++) {
					ActionStubEntry actionStubEntryAt = dtEntry.getActionStubEntryAt(i);
					suffledActions.add(actionStubEntryAt);
				}
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
			}


			//Calls re-arrange outside EMF transaction
			try {
				dtEntry.reaarangeDecisionTable(null, suffledConditions, suffledActions);
				
				// Header widths are recomputed after the rearrange, since the column set has
				// changed.
				DecisionTableUtil.adjustWidthOfAllHeaderToMakeVisible(dtEntry, false);

				return true;
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(e.getLocalizedMessage(), e, 4);
			}
		}
		return false;
		
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_CHANGE_lAYOUT;
	}

}
