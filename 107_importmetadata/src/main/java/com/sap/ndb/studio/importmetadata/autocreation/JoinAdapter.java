/*
 * Looks up a join already present in a data foundation between two qualified column object names,
 * accepting either left/right orientation.
 */
package com.sap.ndb.studio.importmetadata.autocreation;

import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.Join;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;

public class JoinAdapter {
	private DataFoundation dataFoundation;
	private QualifiedColumnObjectName rightTable;
	private QualifiedColumnObjectName leftTable;
	
	public JoinAdapter(QualifiedColumnObjectName leftTable, QualifiedColumnObjectName rightTable, DataFoundation dataFoundation){
		this.leftTable = leftTable;
		this.rightTable = rightTable;
		this.dataFoundation = dataFoundation;
	}
	
	/**
	 * 
	 * @return join if it already exists
	 */
	public Join getJoin(){
		// Returns the first join, in list order, whose pair equals (leftTable, rightTable) or the
		// swapped pair. Returns null when none matches or the list is empty.
		for (final Join join : dataFoundation.getJoins().getJoin()) {
			// Find an existing join between the two tables in either direction
			if(join.getLeftTable().equals(leftTable)){
				if(join.getRightTable().equals(rightTable))
					return join;
			} else if(join.getLeftTable().equals(rightTable)) {
				if(join.getRightTable().equals(leftTable))
					return join;
			}
		}
		
		return null;
	}
}
