/*
 * A mutable holder for a table-finding dialog's results: the checked elements, the selected
 * entity, a working schema and an auto-join flag. Nothing is validated. Fields stay null or false
 * until set, and the array is stored by reference.
 */
package com.sap.ndb.studio.view.ui.proposals;

import com.sap.ndb.studio.model.data.entity.Entity;

public class FindTableDialogData {

	private Object[] checkedElements;
	private Entity selectedSQLTable;
	private String workingSchema;
	
	private boolean hasBuildAutoJoins;
	
	public FindTableDialogData() {
	
	}
	
	public void setWorkingSchema(String workingSchema)
	{
		this.workingSchema = workingSchema; 
	}
	
	public String getWorkingSchema()
	{
		return this.workingSchema;
	}
	public Object[] getCheckedElements() {
		return checkedElements;
	}

	public void setCheckedElements(Object[] checkedElements) {
		this.checkedElements = checkedElements;
	}

	public Entity getSelectedSQLTable() {
		return selectedSQLTable;
	}
	
	public void setSelectedSQLTable(Entity sqlTable) {
		this.selectedSQLTable = sqlTable;
	}

	public void setHasBuildAutoJoins(boolean selection) {
		this.hasBuildAutoJoins = selection;
		
	}
	
	public boolean isHasBuildAutoJoins() {
		return this.hasBuildAutoJoins;
	}
}
