package com.sap.ndb.studio.modeler.cr4e.doc.models;

/**
 * Holds one join of the documented view for the report: the joined tables, the join type, the column mapping and the language column of text joins.
 * Every value is a string, as the report shows it.
 */
public class JoinModel {

	private String leftTable;
	private String rightTable;
	private String joinType;
	private String columnMapping;
	private String languageColumn;

	public String getLeftTable() {
		return leftTable;
	}

	public void setLeftTable(String leftTable) {
		this.leftTable = leftTable;
	}

	public String getRightTable() {
		return rightTable;
	}

	public void setRightTable(String rightTable) {
		this.rightTable = rightTable;
	}

	public String getJoinType() {
		return joinType;
	}

	public void setJoinType(String joinType) {
		this.joinType = joinType;
	}

	public String getColumnMapping() {
		return columnMapping;
	}

	public void setColumnMapping(String columnMapping) {
		this.columnMapping = columnMapping;
	}

	public String getLanguageColumn() {
		return languageColumn;
	}

	public void setLanguageColumn(String languageColumn) {
		this.languageColumn = languageColumn;
	}
}
