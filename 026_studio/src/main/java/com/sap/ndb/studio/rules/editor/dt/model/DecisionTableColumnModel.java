package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.view.context.DTViewContext;

/**
 * 
 * The Decision Table Column Model for the decision table view
 * 
 */
public class DecisionTableColumnModel extends ColumnModel {

	/** The DT Viewer Context */
	private DTViewContext dtViewCtx = null;

	/** The DT Entry model */
	private DecisionTableEntry decisionTable = null;

	/**
	 * Creates the Decision Table Column Model
	 * 
	 * @param viewCtx
	 *            DT View Context
	 */
	public DecisionTableColumnModel(DTViewContext viewCtx)
			throws RuleEditorException {

		// A null context is rejected before any column is built.
		if (viewCtx == null)
			throw new IllegalArgumentException("IViewContext is null");

		this.dtViewCtx = viewCtx;
		this.decisionTable = viewCtx.getDecisionTableEntry();
		// decisionTable must be assigned before this call, because both column builders read it.
		initColumns();
	}

	/**
	 * Rebuilds the condition and action columns.
	 */
	public void initColumns() throws RuleEditorException {
		// Columns are cleared first, so calling this again rebuilds them instead of appending.
		// Condition columns always come before action columns.
		tableColumns.clear();
		addVConditionColumns();
		addActionColumns();
	}

	/**
	 * Adds the Condition Columns based on the decision table entry model
	 * 
	 * 
	 */
	protected void addVConditionColumns() {
		int count = decisionTable.getVConditionStubEntriesCount();
		ConditionStubEntry conditionEntry = null;
		ITableColumn column = null;
		for (int i = 0; i < count; i++) {
			// A condition stub that fails to load is logged and skipped. The remaining columns are
			// still added, so later column indexes shift down.
			try {
				conditionEntry = decisionTable.getVConditionStubEntryAt(i);
				column = new ConditionColumn(dtViewCtx, conditionEntry);
				addColumn(column);
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableColumnModel.class,
						e.getMessage(), e);
			}

		}
	}

	/**
	 * Adds the Action Columns based on the decision table entry model
	 * 
	 * @throws RuleEditorException
	 * 
	 */
	protected void addActionColumns() throws RuleEditorException {
		// Without a horizontal condition, or when its count cannot be read, one set of action
		// columns is built.
		int hConditionCount = 1;
		if (decisionTable.hasHConditionStubEntry()) {
			try {
				hConditionCount = decisionTable.getHConditionStubEntry()
						.getCellEntriesCount();
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableColumnModel.class,
						e.getLocalizedMessage(), e);
			}
		}
		TableColumn column = null;
		int actionsCount = decisionTable.getActionStubEntriesCount();
		// There is one set of action columns per horizontal condition entry, grouped by entry: 3
		// entries and 2 actions give 6 columns. The index -1 below marks that there is no
		// horizontal condition.
		if (decisionTable.hasHConditionStubEntry()) {
			for (int i = 0; i < hConditionCount; i++) {
				for (int j = 0; j < actionsCount; j++) {
					column = new ActionColumn(dtViewCtx, decisionTable
							.getActionStubEntryAt(j), i);
					addColumn(column);
				}
			}
		} else {
			for (int j = 0; j < actionsCount; j++) {
				column = new ActionColumn(dtViewCtx, decisionTable
						.getActionStubEntryAt(j), -1);
				addColumn(column);
			}
		}
	}

}
