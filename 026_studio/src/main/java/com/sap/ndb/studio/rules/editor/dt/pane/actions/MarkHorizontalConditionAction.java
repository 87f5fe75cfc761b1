/*
 * Makes a chosen condition stub the horizontal condition of a decision table. reaarangeDTLayout
 * collects the current conditions and actions in table order and removes the one whose name was
 * selected. It then passes that stub, the remaining conditions as the vertical list, and the
 * actions to the table's rearrange call. On success header widths are adjusted. If the rearrange
 * call fails, a dialog is shown, the error is logged and the method returns false.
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
import com.sap.ndb.studio.rules.utils.DialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Class attached to handle the event of changing the layout of the Condition Stub in the Decision Table. (Horizontal
 * Decision Table)
 */
public class MarkHorizontalConditionAction extends DTEditorAction {

	/**
	 * Taken from the workbench's active part in the context constructor. The no-argument
	 * constructor leaves it null, so performAction then returns false.
	 */
	private IWorkbenchPartSite site = null;

	public MarkHorizontalConditionAction() {

	}

	public MarkHorizontalConditionAction(RuleObjectContext context, Shell shell) {
		super(context, shell);
		setText(Messages.MARK_AS_HC_XBUT);
		site = RulesActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage().getActivePart()
				.getSite();
	}

	@Override
	public boolean performAction() {
		return reaarangeDTLayout(context, shell, site, true);
	}

	/**
	 * Rearrange the DT Layout according to provided parameters in the Context.
	 */
	public boolean reaarangeDTLayout(RuleObjectContext context, Shell shell, IWorkbenchPartSite site,
			boolean commitProject) {
		// Any missing input returns false before the table is read.
		if (context == null || shell == null || site == null) {
			return false;
		}
		DecisionTableEntry dtEntry = null;

		dtEntry = ((DecisionTableEntry) context.get(DecisionTableEntry.class));
		if (dtEntry == null) {
			return false;
		}

		List<ConditionStubEntry> suffledConditions = new ArrayList<ConditionStubEntry>();
		List<ActionStubEntry> suffledActions = new ArrayList<ActionStubEntry>();

		try {
			// Vertical conditions come first, then the current horizontal one. The old horizontal
			// condition is therefore passed among the vertical ones unless it is the one selected
			// again.
			int noOfVConds = dtEntry.getVConditionStubEntriesCount();
			for (int i = 0; i < noOfVConds; i++) {
				ConditionStubEntry vConditionStubEntryAt = dtEntry.getVConditionStubEntryAt(i);
				suffledConditions.add(vConditionStubEntryAt);
			}
			boolean hasHConditionStubEntry = dtEntry.hasHConditionStubEntry();
			if (hasHConditionStubEntry) {
				ConditionStubEntry hConditionStubEntry = dtEntry.getHConditionStubEntry();
				suffledConditions.add(hConditionStubEntry);
			}

			int actionStubEntriesCount = dtEntry.getActionStubEntriesCount();
			for (int i = 0; i < actionStubEntriesCount; i++) {
				ActionStubEntry actionStubEntryAt = dtEntry.getActionStubEntryAt(i);
				suffledActions.add(actionStubEntryAt);
			}
		} catch (RuleEditorException e) {
			// The error is only logged, and the lists filled up to that point are still used.
			RulesActivator.getLogger().log(e.getLocalizedMessage(), e);
		}

		// rearrange the DT Layout
		ConditionStubEntry hCondStub = null;
		// The context holds the selection as a list whose first element is the condition name. Any
		// other object leaves the name null.
		Object obj = context.get(ConditionStubEntry.class);
		String selectedHCondName = null;
		if (obj instanceof List) {
			List selectedCondition = (List) obj;
			selectedHCondName = (String) selectedCondition.get(0);
		}

		for (ConditionStubEntry cndStubEntry : suffledConditions) {
			if (cndStubEntry.getName().equals(selectedHCondName)) {
				hCondStub = cndStubEntry;
				break;
			}
		}

		// If no name matched, hCondStub is null and this removal leaves the list unchanged.
		// Example: vertical A and B with horizontal C, and B selected, gives the vertical list A,
		// C and horizontal B.
		suffledConditions.remove(hCondStub);
		List suffledVConditions = suffledConditions;

		dtEntry.hasAdditionalConditionStubEntry();
		dtEntry.hasAdditionalActionStubEntry();

		try {
			dtEntry.reaarangeDecisionTable(hCondStub, suffledVConditions, suffledActions);

			DecisionTableUtil.adjustWidthOfAllHeaderToMakeVisible(dtEntry, false);

			return true;
		} catch (RuleEditorException e) {
			DialogUtil.showMessageDialog(Messages.MARK_AS_HC_XBUT,
					Messages.CANNOT_CHANGE_DECISION_TABLE_LAYOUT_SEE_ERROR_LOG_XMSG, 1);
			RulesActivator.getLogger().log(MarkHorizontalConditionAction.class, e.getMessage(), e);
			return false;
		}

	}

	@Override
	public RulesEventOperations getEventOpeartion() {

		return RulesEventOperations.DT_CHANGE_lAYOUT;
	}

}
