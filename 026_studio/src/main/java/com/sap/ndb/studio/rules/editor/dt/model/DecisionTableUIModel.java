/*
 * Maps a DecisionTableEntry onto spanning table cells. The column order is the vertical condition
 * stubs, then an optional additional condition column, then one group of action columns for each
 * horizontal condition cell, each group ending with an optional additional action column. Reads
 * and writes convert a column index into a stub and a horizontal condition index. The row count,
 * stub lookups and additional stubs are cached until clearCache is called.
 */
package com.sap.ndb.studio.rules.editor.dt.model;

import com.sap.brms.rom.edit.ActionStubEntry;
import com.sap.brms.rom.edit.AdditionalActionStubEntry;
import com.sap.brms.rom.edit.AdditionalConditionCellEntry;
import com.sap.brms.rom.edit.AdditionalConditionStubEntry;
import com.sap.brms.rom.edit.CellEntry;
import com.sap.brms.rom.edit.ConditionStubEntry;
import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.IAliasHolder;
import com.sap.brms.rom.edit.RuleEditorException;
import com.sap.ndb.studio.rules.RulesActivator;

import java.util.HashMap;

public class DecisionTableUIModel extends AbstractSpanningTableModel {

	private DecisionTableEntry dtEntry;
	/**
	 * The rowCount value is used only while this flag is true; clearCache resets the flag.
	 */
	private boolean isRowCountCalculated;
	private int rowCount;
	
	/**
	 * A lazily filled map from column index to vertical condition stub.
	 */
	private HashMap columnIndexVsVCondStub;
	/**
	 * Keyed by the action index within a group, not the raw column, because getValueAt looks it up
	 * with the action index.
	 */
	private HashMap columnIndexVsActionStub; 
	
	/**
	 * Fetched on first use in getValueAt and getSpan, so null can mean either not yet fetched or
	 * absent.
	 */
	private AdditionalConditionStubEntry addStubEntry;
	private AdditionalActionStubEntry otherActionStubEntry;
	
	
	public DecisionTableUIModel(DecisionTableEntry decisionTable ){
		dtEntry = decisionTable;
		
		columnIndexVsVCondStub = new HashMap();
		columnIndexVsActionStub = new HashMap(); 
	}
	
	public boolean isCellEditable(int row, int column)
    {
        return true;
    }
	
	/**
	 * A null value is logged and ignored. Text is trimmed, and IAliasHolder values are stored as
	 * they are. Past the condition columns, the offset modulo the action count picks the action,
	 * and the offset divided by it picks the horizontal condition (or -1 if there is none); with 2
	 * conditions and 3 actions, column 7 gives offset 5, action 2, condition 1.
	 */
	public void setValueAtSelection(Object obj, int rowIndex, int columnIndex)
	throws RuleEditorException {
		if ( obj == null) {
			RulesActivator.getLogger().log(	DecisionTableUIModel.class,
											"Cannot set null value",
											new IllegalArgumentException());
			return;
		}
		String textEntered = obj.toString().trim();
		
		int verticalConditionsCount = dtEntry.getVConditionStubEntriesCount();		 		
		if ( columnIndex < verticalConditionsCount) {
			try {
				ConditionStubEntry condEntry = getVConditionStubEntryAt( columnIndex );
				if ( obj instanceof IAliasHolder ) {
					(condEntry.getCellEntry(rowIndex)).setValue( (IAliasHolder)obj);
				}
				else {
					(condEntry.getCellEntry(rowIndex)).setValue( textEntered );
				}
			} catch (RuleEditorException e) {
				// Only the message is carried over, so the original exception is not chained as
				// the cause.
				throw new RuleEditorException(e.getMessage());
			}
		}
		else {
			int actionsCount = dtEntry.getActionStubEntriesCount();
			int actionIndex = (columnIndex - verticalConditionsCount)
					% actionsCount;
			ActionStubEntry action;
			try {
				action = dtEntry.getActionStubEntryAt(actionIndex);
			} catch (RuleEditorException e1) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e1.getMessage(), e1);
				return;
			}

			int hConditionIndex = -1;
			if (dtEntry.hasHConditionStubEntry())
				hConditionIndex = (columnIndex - verticalConditionsCount)
						/ actionsCount;

			try {
				CellEntry actionCE = action.getCellEntry(hConditionIndex,
						rowIndex);
				if ( obj instanceof IAliasHolder )
					actionCE.setValue((IAliasHolder) obj);
				else 
					actionCE.setValue(textEntered);
			} catch (RuleEditorException e) {
				throw new RuleEditorException(e.getMessage());
			}
		}
	}
	
	/**
	 * Wraps setValueAtSelection and logs its failures instead of passing them to the table.
	 */
	public void setValueAt(Object obj, int row, int column)
	{
		try {
			setValueAtSelection(obj, row, column);
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);
		}
	}
	
	/**
	 * Returns null outside the table and throws IllegalArgumentException when a condition column
	 * has no stub. An empty additional condition cell reads as "NONE".
	 */
	public Object getValueAt(int row, int column)
    {
		if( row < 0 || column < 0|| row>=getRowCount() || column>=getColumnCount() )
			return null;		
				
		int conditionEntryCount = dtEntry.getVConditionStubEntriesCount();
		
	    // If the first fetch fails, this cell reads as null and the fetch is tried again on the
	    // next call.
	    if (addStubEntry == null ){
	    	try {
	        addStubEntry = dtEntry.getAdditionalConditionStubEntry();
	    } catch (RuleEditorException e1) {
	        RulesActivator.getLogger().log(DecisionTableUIModel.class, e1.getMessage(), e1);
	        return null;
	    }
	    }
	    
   	
    	CellEntry entry = null;
			
    	if(column < conditionEntryCount){			
    		ConditionStubEntry stubEntry;
			try {
				stubEntry = getVConditionStubEntryAt(column);
				if(stubEntry != null) {				
	    			stubEntry.getExpressionEntries();
	    			String cellValue = stubEntry.getCellEntry(row).getValue(); 
	    			return cellValue;
	    		}
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);
			}
			throw new IllegalArgumentException("ConidtionStub does not exist");						
		}
	    else if(addStubEntry != null && column == conditionEntryCount){
	        String cellValue = null;
			try {
				cellValue = addStubEntry.getCellEntry(row).getValue();
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);			}
	        if (cellValue == null) {
	            return "NONE";
	        }
	        return cellValue;
	    }            
   
		int actionsCount = dtEntry.getActionStubEntriesCount();
		
		int verticalConditionsCount = dtEntry.getVConditionStubEntriesCount();	
	    // The additional columns widen the condition block and each action group by one, so the
	    // offsets below skip them.
	    if (addStubEntry != null) {
	   	  verticalConditionsCount++;
	    }
		
		if (otherActionStubEntry == null) {
			try {
				otherActionStubEntry = dtEntry.getAdditionalActionStubEntry();
			} catch (RuleEditorException e1) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e1.getMessage(), e1);
				return null;
			}
		}
		if (otherActionStubEntry != null) {
			actionsCount++;
		}
		int hConditionIndex = -1;
		int hCondIndex = 0;
		if (dtEntry.hasHConditionStubEntry()) {
			// With 2 conditions plus the additional one (3) and 2 actions plus the additional one
			// (3), column 7 gives offset 4 and condition group 1.
			hConditionIndex = (column - verticalConditionsCount) / actionsCount;
			hCondIndex = hConditionIndex;
		}

		// The additional action column is the last one of each group; for group 1 above that is 3
		// + 3 + 3 - 1 = 9, and a null or empty value reads as "NONE".
		if ((otherActionStubEntry != null)
				&& (column == (verticalConditionsCount) + hCondIndex
						* actionsCount + actionsCount - 1)) {
			String cellValue = null;
			try {
				cellValue = otherActionStubEntry.getCellEntry(hConditionIndex, row).getValue();
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);			}
			if (cellValue == null || cellValue.isEmpty()) {
				return "NONE";
			}
			return cellValue;
		}
		// Continuing the example, column 7 gives action index 4 % 3 = 1.
		int actionIndex = (column - verticalConditionsCount) % actionsCount;

		ActionStubEntry action;
		try {
			action = getActionStubEntryAt(actionIndex);
		} catch (RuleEditorException e1) {
			RulesActivator.getLogger().log(	DecisionTableUIModel.class,
											e1.getMessage(),
											e1);
			return null;
		}
		try {
			entry = action.getCellEntry(hConditionIndex, row);
			return entry.getValue();
		} catch (RuleEditorException e) {
			RulesActivator.getLogger().log(	DecisionTableUIModel.class,
											e.getMessage(),
											e);
			return null;
		}
	}

	
	/**
	 * Without horizontal conditions there is one action group; with 2 conditions, 3 actions, 4
	 * horizontal cells and both additional stubs, the count is 2 + 12 + 1 + 4 = 19.
	 */
	public int getColumnCount()
    {
		int hConditionCount = 1;
        if ( dtEntry.hasHConditionStubEntry()) {
        	try {
				hConditionCount = dtEntry.getHConditionStubEntry().getCellEntriesCount();
			} catch (RuleEditorException e) {
				RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);
			}
		}
        int colCount = dtEntry.getVConditionStubEntriesCount() + dtEntry.getActionStubEntriesCount() * hConditionCount;        
        if(dtEntry.hasAdditionalConditionStubEntry())
      	  colCount++;
        
        if(dtEntry.hasAdditionalActionStubEntry())
        	colCount += hConditionCount;
        
        return  colCount;
    }

	
	/**
	 * Rows come from the first action stub's cell count, or 0 when there are no actions. The value
	 * is cached until clearCache, while an error returns -1 and is not cached.
	 */
	public int getRowCount()
    {
		//for performance
		if( isRowCountCalculated )
		    return rowCount;
		
		try {
	        int count = 0;
	
	        int noOfAE = dtEntry.getActionStubEntriesCount();
	        if (noOfAE != 0) {
	            count = dtEntry.getActionStubEntryAt(0).getCellEntriesCount();
	        }
	        //for performance - single count
	        
	        rowCount = count;
	        isRowCountCalculated = true;
	
	        return count;
		} catch (RuleEditorException ree) {
			RulesActivator.getLogger().log(	DecisionTableUIModel.class,
											"error getting the cell entries count for an action entry",
											ree);
			return -1;
		}
    }
	
	
	/**
	 * Stored spans apply only for type 0 on condition or additional condition columns; other
	 * columns and types give 1. Negative coordinates, or rows past the stub's cells, give -1, and
	 * an exception is logged and gives 1.
	 */
	public int getSpan( int row, int column, int type ){
		
		if( row < 0 || column < 0 )
		  return -1;
		
		int span = 1;
		
		boolean hasAddConditionStubEntry = dtEntry.hasAdditionalConditionStubEntry();
		
		int conditionStubCount = dtEntry.getVConditionStubEntriesCount();
		int conditionCount = conditionStubCount;
		if( hasAddConditionStubEntry )
			conditionCount++;
		try {					
		if(column < conditionCount  && type == 0 && column >= 0){
			if(hasAddConditionStubEntry && column == conditionStubCount) {					
				
				if (addStubEntry == null)
					addStubEntry = dtEntry.getAdditionalConditionStubEntry();
				
				if(row >= addStubEntry.getCellEntriesCount()) return -1; 					
				AdditionalConditionCellEntry addCellEntry = addStubEntry.getCellEntry(row);				
				span = addCellEntry.getSpan();
				return span;
			}
			
			ConditionStubEntry stubEntry = getVConditionStubEntryAt(column);				
			if(row < stubEntry.getCellEntriesCount()) {				
				CellEntry cellEntry = stubEntry.getCellEntry(row);				
				span = cellEntry.getSpan();							
				return span;
			}
			else return -1;
		}
		else {
		    return span;
		}
		}catch(Exception e){
		    RulesActivator.getLogger().log(DecisionTableUIModel.class, e.getMessage(), e);
		}
		return span;
	}
	
	/**
	 * The stub is cached on first lookup, so after a structural change clearCache is needed before
	 * a column maps to the right stub.
	 */
	private ConditionStubEntry getVConditionStubEntryAt(int columnNumber) throws RuleEditorException {
		ConditionStubEntry stubEntry = (ConditionStubEntry) columnIndexVsVCondStub.get(Integer.valueOf(columnNumber));
		if (stubEntry == null) {
			stubEntry = dtEntry.getVConditionStubEntryAt(columnNumber);
			columnIndexVsVCondStub.put(Integer.valueOf(columnNumber), stubEntry);
		}
		return stubEntry;
	}

	private ActionStubEntry getActionStubEntryAt(int columnIndex) throws RuleEditorException {
		ActionStubEntry stubEntry = (ActionStubEntry) columnIndexVsActionStub.get(Integer.valueOf(columnIndex));
		if (stubEntry == null) {
			stubEntry = dtEntry.getActionStubEntryAt(columnIndex);
			columnIndexVsActionStub.put(Integer.valueOf(columnIndex), stubEntry);
		}
		return stubEntry;
	}
	
	/**
	 * Drops every cached count and stub; the old rowCount value stays in place but is ignored
	 * until it is recounted.
	 */
	public void clearCache() {
	    isRowCountCalculated = false;
	    
	    columnIndexVsVCondStub.clear();
	    columnIndexVsActionStub.clear(); 
	    
	    addStubEntry = null;
	    otherActionStubEntry = null;
	}
}
