package com.sap.ndb.studio.rules.editor.dt.actions;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.dialogs.ChangeLayoutOfDTDialog;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.rules.utils.DecisionTableUtil;
import com.sap.ndb.studio.rules.utils.DialogUtil;

import java.util.List;

import org.eclipse.jface.window.Window;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbenchPartSite;

/**
 * Action associated with Rearrange layout button of decision table UI
 */
public class RearrangeLayout extends DTEditorAction {
	private IWorkbenchPartSite site = null;

	/**
	 * Leaves context and site null, so performAction() returns false. reaarangeDTLayout can still
	 * be called with explicit arguments.
	 */
	public RearrangeLayout() {
	}

	public RearrangeLayout(RuleObjectContext context, Shell shell) {
		super(context, shell);
		// The site is captured from the part that is active at construction. Construction needs an
		// active window, page and part.
		site = RulesActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage()
				.getActivePart().getSite();
	}

	@Override
	public boolean performAction() {
		return reaarangeDTLayout(this.context, this.shell, this.site, true);
	}

	/**
	 * Returns true only when the layout was changed. Missing inputs, a cancelled dialog or a
	 * failed rearrangement all return false, so no modify event follows.
	 */
	public boolean reaarangeDTLayout(RuleObjectContext context, Shell shell, IWorkbenchPartSite site,
			boolean commitProject) {

		if (null == context || null == shell || null == site) {
			return false;
		}

		DecisionTableEntry dtEntry = null;

		//Obtain the decision table from context
		dtEntry = (DecisionTableEntry) context.get(DecisionTableEntry.class);

		if (null == dtEntry) {// Just in case DT is null then just return
			return false;
		}

		ChangeLayoutOfDTDialog dialog = new ChangeLayoutOfDTDialog(shell, dtEntry);

		if (dialog.open() != Window.OK) {
			return false;
		}

		List suffledConditions = dialog.getSuffledConditionStubs();
		List suffledActions = dialog.getSuffledActionStubs();

		//Condition Stub entries at head are for Horizontal Conditions (if any) - So if there are horizontal conditions, pop it off from List 
		boolean isHorCondSelected = dialog.hasHCondition();

		ConditionStubEntry hCondStub = null;
		if (isHorCondSelected) {
			// When a horizontal condition is chosen, it is at index 0 and is removed, leaving only
			// vertical conditions. For example, [H, V1, V2] gives hCondStub H and [V1, V2].
			// hCondStub stays null when there is no horizontal condition.
			hCondStub = (ConditionStubEntry) suffledConditions.get(0);
			suffledConditions.remove(hCondStub);
		}

		// The same list object, now holding only the vertical condition stubs.
		List suffledVConditions = suffledConditions;

		dtEntry.hasAdditionalConditionStubEntry();
		dtEntry.hasAdditionalActionStubEntry();

		try {
			//Arrange Layout of Decision Table According to changes by User 
			dtEntry.reaarangeDecisionTable(hCondStub, suffledVConditions, suffledActions);

			// Header widths are recomputed after the columns move.
			DecisionTableUtil.adjustWidthOfAllHeaderToMakeVisible(dtEntry, false);
			return true;
		} catch (RuleEditorException e) {
			// On failure, the user sees a dialog and the cause goes to the log.
			DialogUtil.showMessageDialog(Messages.CHANGE_LAYOUT_XBUT,
					Messages.CANNOT_CHANGE_DECISION_TABLE_LAYOUT_SEE_ERROR_LOG_XMSG, 1);
			//Report error to the Error View
			RulesActivator.getLogger().log(RearrangeLayout.class, e.getMessage(), e);
			return false;
		}
	}

	@Override
	public RulesEventOperations getEventOpeartion() {
		return RulesEventOperations.DT_CHANGE_lAYOUT;
	}

}
