/*
 * Groups the left and right columns that share one SQL data type. The lists are mutable and
 * returned directly, so callers fill them after construction.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sql.model.datatypes.SQLDataType;
import com.sap.ndb.studio.sql.model.tables.Column;

import java.util.ArrayList;
import java.util.List;

public class JoinTypedColumn {

	private List<Column> leftColumns=new ArrayList<Column>();
	private List<Column> rightColumns=new ArrayList<Column>();
	private SQLDataType dataType;
	
	public JoinTypedColumn(SQLDataType dataType) {
		this.dataType=dataType;
	}

	public List<Column> getLeftColumns() {
		return leftColumns;
	}
	
	public List<Column> getRightColumns() {
		return rightColumns;
	}
	
	public SQLDataType getDataType() {
		return dataType;
	}

}
