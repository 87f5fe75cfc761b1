/*
 * Holds the state of a partitioning choice: the offered partition types and the candidate hash and
 * range columns, plus the user's picks for type, partition count, hash columns, range column, its
 * column type and its range values. initializeValues resets everything to empty lists, type HASH
 * and no range column. The constructor calls it, so a new instance starts with all seven lists
 * non-null. Changing the range column through its setter keeps the derived column type, the
 * column's date function and the range value list in step.
 */
package com.sap.ndb.studio.sql.editor.tablepartitions.wizards;

import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.PARTITION_TYPE;
import com.sap.ndb.studio.sql.editor.tablepartitions.wizards.PartitionTableManager.RANGE_COL_TYPE;

import java.util.ArrayList;

public class PartitioningDetails {
      
    
    public static final int MAXNUMBER_PARTITIONS=1000;

    private ArrayList<PARTITION_TYPE> typeList;
    private ArrayList<PartitioningColumn> possibleHashColumns;
    private ArrayList<PartitioningColumn> possibleRangeColumns;
    
    private PARTITION_TYPE selectedPartitionType;
    private boolean selectedUserSpecifiedNumber;
    private int selectedNumberOfPartitions;
    private ArrayList<PartitioningColumn> selectedHashColumns;
    private PartitioningColumn selectedRangeColumn;
    /**
     * Derived from selectedRangeColumn inside its setter; it has no setter of its own.
     */
    private RANGE_COL_TYPE selectedRangeColumnType;
    private ArrayList<PartitioningRangeValue> selectedRangeValues;
    
    public PartitioningDetails(){
        this.initializeValues();
    }

    public ArrayList<PARTITION_TYPE> getTypeList() {
        return typeList;
    }

    public ArrayList<PartitioningColumn> getPossibleHashColumns() {
        return possibleHashColumns;
    }

    public ArrayList<PartitioningColumn> getPossibleRangeColumns() {
        return possibleRangeColumns;
    }
    
    public PARTITION_TYPE getSelectedPartitionType() {
        return selectedPartitionType;
    }

    public void setSelectedPartitionType(PARTITION_TYPE selectedPartitionType) {
        this.selectedPartitionType = selectedPartitionType;
    }    

    public boolean isSelectedUserSpecifiedNumber() {
        return selectedUserSpecifiedNumber;
    }

    public void setSelectedUserSpecifiedNumber(boolean selectedUserSpecifiedNumber) {
        this.selectedUserSpecifiedNumber = selectedUserSpecifiedNumber;
    }

    public int getSelectedNumberOfPartitions() {
        return selectedNumberOfPartitions;
    }

    public void setSelectedNumberOfPartitions(int selectedNumberOfPartitions) {
        this.selectedNumberOfPartitions = selectedNumberOfPartitions;
    }

    public ArrayList<PartitioningColumn> getSelectedHashColumns() {
        return selectedHashColumns;
    }

    public void setSelectedHashColumns(ArrayList<PartitioningColumn> selectedHashColumns) {
        this.selectedHashColumns = selectedHashColumns;
    }

    public PartitioningColumn getSelectedRangeColumn() {
        return selectedRangeColumn;
    }

    public void setSelectedRangeColumn(PartitioningColumn selectedRangeColumn) {
        // The previous column is kept so the method can tell whether the selection really changed.
        PartitioningColumn oldColumn = this.selectedRangeColumn;
        this.selectedRangeColumn = selectedRangeColumn;
        // The column type is recomputed on every call, even when the same column is set again.
        this.selectedRangeColumnType=PartitionTableManager.getRangeColType(selectedRangeColumn);        
        // Only a different column, or a first selection after none, resets the date function to
        // NONE and drops the earlier range values; setting an equal column keeps both.
        if(oldColumn==null||!oldColumn.equals(selectedRangeColumn)){
            this.selectedRangeColumn.setFunction(PartitioningColumn.DATE_FUNCTION.NONE);
            this.selectedRangeValues=new ArrayList<PartitioningRangeValue>();            
        }
    }    

    public ArrayList<PartitioningRangeValue> getSelectedRangeValues() {
        return selectedRangeValues;
    }

    public void setSelectedRangeValues(ArrayList<PartitioningRangeValue> selectedRangeValues) {
        this.selectedRangeValues = selectedRangeValues;
    }    
    
    /**
     * Returns true for any type other than RANGE, for example true for the initial HASH and false
     * once RANGE is selected.
     */
    public boolean specifyNumberOfPartitions(){
        return !this.selectedPartitionType.equals(PARTITION_TYPE.RANGE);
    }

    public RANGE_COL_TYPE getSelectedRangeColumnType() {
        return selectedRangeColumnType;
    }
    
    /**
     * Final because the constructor calls it. Each list is replaced with a new empty one rather
     * than cleared, so lists handed out earlier by the getters keep their old contents.
     */
    public final void initializeValues(){
        typeList = new ArrayList<PARTITION_TYPE>();                
        possibleHashColumns = new ArrayList<PartitioningColumn>();
        possibleRangeColumns = new ArrayList<PartitioningColumn>();        
        selectedPartitionType=PARTITION_TYPE.HASH;
        selectedUserSpecifiedNumber=false;
        selectedNumberOfPartitions=0;            
        selectedHashColumns = new ArrayList<PartitioningColumn>();            
        selectedRangeColumn = null;
        selectedRangeColumnType = null;
        selectedRangeValues = new ArrayList<PartitioningRangeValue>();            
    }
}
