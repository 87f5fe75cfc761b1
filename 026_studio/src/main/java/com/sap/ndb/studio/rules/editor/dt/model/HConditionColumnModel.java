/*
 * Builds the header columns for a decision table's HCondition stub entry: one condition column,
 * then one column per cell entry of that stub. The constructor builds them only when the table has
 * such a stub, and initColumns can be called again to rebuild. Widths and names are recomputed
 * from the rule model on each getter call rather than stored. Rule-model errors are logged and
 * absorbed, not thrown.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.utils.DecisionTableConstants;
import com.sap.ndb.studio.view.context.DTViewContext;

public class HConditionColumnModel  extends ColumnModel {
	
	private DTViewContext dtViewCtx = null;
	private DecisionTableEntry decisionTable = null;
	private ConditionStubEntry hConditionEntry = null;
	
	/**
	 * A null context is rejected because the decision table and every column are reached through
	 * it.
	 */
	public HConditionColumnModel(DTViewContext viewCtx) {
		if (viewCtx == null) {
			throw new IllegalArgumentException("IViewContext is null");
		}
		dtViewCtx = viewCtx;
		decisionTable = viewCtx.getDecisionTableEntry();
		if (decisionTable.hasHConditionStubEntry()) {
			initColumns();
		}
	}

	/**
	 * Clears the existing columns first, so a repeated call rebuilds the columns instead of
	 * appending duplicates.
	 */
	public void initColumns() {
		hConditionEntry = null;
		tableColumns.clear();
		try {
			hConditionEntry = decisionTable.getHConditionStubEntry();
		} catch(RuleEditorException e) {
			RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
		}

		// Width is read from the stub entry on each call and falls back to the inherited width
		// when the model cannot supply it.
		TableColumn hConditionColumn = new ConditionColumn(dtViewCtx, hConditionEntry){
			@Override
			public int getWidth() {
				try {
					return hConditionEntry.getWidth();
				} catch (RuleEditorException e) {
					RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
					return super.getWidth();
				}
			}
		};
		addColumn(hConditionColumn);
		int count = 0;
		try {
			count = hConditionEntry.getCellEntriesCount();
		} catch(RuleEditorException e) {
			// When the count cannot be read, no cell columns are added and only the condition
			// column remains.
			count = 0;
			RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
		}
		for (int i = 0; i < count; i++) {
			addCellColumn(i);
		}
	}
	
	/**
	 * hCellIndex is captured so the column keeps reading that cell entry; if the entry cannot be
	 * read here, no column is added for it.
	 */
	private void addCellColumn(final int hCellIndex) {
        try {
			TableColumn cellColumn = new TableColumn(hConditionEntry.getCellEntry(hCellIndex).getValue()) {
			    // Width is the sum of every action stub entry's width at this cell index, plus the
			    // additional action stub entry's if present; e.g. 40 and 60 plus an additional 30
			    // give 130. An entry that throws adds nothing.
			    public int getWidth() {
					int cellWidth = 0;
					int actionEntriesCount = decisionTable.getActionStubEntriesCount();
					for (int j=0; j < actionEntriesCount ; j++) {
						try{
							cellWidth +=   decisionTable.getActionStubEntryAt(j)
							.getWidth(hCellIndex);
						}
						catch(RuleEditorException e){
							RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
						}
					}
					if (decisionTable.hasAdditionalActionStubEntry()){
						try{
							cellWidth += decisionTable.getAdditionalActionStubEntry().
												getWidth(hCellIndex);
						}
						catch(RuleEditorException e){
							RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
						}
					}
			        return cellWidth;
			    }
			    // Re-reads the cell value and stores it through setName on each call, so the
			    // header follows edits; on failure the last stored name is returned.
			    public String getName() {
			    	try{
			            setName( hConditionEntry.getCellEntry(hCellIndex).getValue());
			    	}
					catch(RuleEditorException e){
						RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
					}
			    	return super.getName();
			    }
			};
			cellColumn.setHeaderBackground(DecisionTableConstants.ConditionColumnBackground);
			addColumn(cellColumn);
		}
		catch (RuleEditorException e){
			RulesActivator.getLogger().log(HConditionColumnModel.class, e.getLocalizedMessage(), e);
		}
  	}
}
