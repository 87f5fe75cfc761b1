/*
 * Describes a table parameter: name, direction, schema and an ordered list of
 * TableColumnAttribute. It renders itself as readable text or as a CREATE TYPE ... AS TABLE
 * statement built from each column's printColumnToTableType. It can compare with or without
 * direction, using the column list's element-wise equals.
 */
package com.sap.ndb.studio.sql.editor.xmlhandlers;

import java.util.ArrayList;
import java.util.List;

public class TableDefinition {
	private String tableName;
	private String tableDirection;
	private String tableSchema;
	/**
	 * Held by reference: the list given to the constructor or setter is shared, not copied. It
	 * stays null for the no-argument constructor.
	 */
	private List<TableColumnAttribute> tblColums;
	
	public TableDefinition(String tableName, String tableDirection, String tableSchema){
		// Starts with an empty ArrayList so addTblColum works at once.
		this.SetClassParameters(tableName, tableDirection, tableSchema, new ArrayList<TableColumnAttribute>());
	}
	public TableDefinition(String tableName, String tableDirection, String tableSchema, List<TableColumnAttribute> tableParams){
		this.SetClassParameters(tableName, tableDirection, tableSchema, tableParams);
	}
	
	/**
	 * Routes through the setters, so the direction is translated by setTableDirection.
	 */
	private void SetClassParameters(String tableName, String tableDirection, String tableSchema, List<TableColumnAttribute> tblColums){
	
		this.setTableName(tableName);
		this.setTableDirection(tableDirection);
		this.setTableSchema(tableSchema);
		this.setTblColums(tblColums);		
	}
	
	public String toString(){
		// For example, direction "Input", name "T" and schema "S" give a tab, then Input: T
		// (Schema: S), then the delimiter. Each column follows on its own line with two tabs,
		// since the column's toString adds one of its own.
		String out  = new String("\t" + tableDirection + ": " + tableName +" (Schema: "+ tableSchema +")" + XmlConstants.LINE_DELIMITER);

		int counter = this.tblColums.size();  
		TableColumnAttribute tblColAttr = null;
		for(int i=0; i<counter; i++){
			tblColAttr = this.tblColums.get(i);
			out += "\t" + tblColAttr.toString() + XmlConstants.LINE_DELIMITER;
		}
		return out;		
	}
	
	/**
	 * Two columns, a INTEGER and b VARCHAR(10), on table T yield CREATE TYPE T AS TABLE (a
	 * INTEGER, b VARCHAR(10)); followed by the delimiter.
	 */
	public String printCreateTableStatement(){
		String out  = new String("CREATE TYPE " + this.getTableName() + " AS TABLE (");

		int counter = this.tblColums.size(); 
		TableColumnAttribute tblColAttr = null;
		for(int i=0; i<counter; i++){
			tblColAttr = this.tblColums.get(i);
			out += tblColAttr.printColumnToTableType() + ", ";
		}
		
		// Remove trailng ", "
		out = out.substring(0,out.length()-2);
		out += ");" + XmlConstants.LINE_DELIMITER;
				
		return out;		
	}
	
	/**
	 * The list's hash is built from each column's hashCode in order.
	 */
	public int hashCode(){
		final int PRIME = 31;
		int result = 1;
		result = PRIME * result + ((tableDirection == null) ? 0 : tableDirection.hashCode());
		result = PRIME * result + ((tableName == null) ? 0 : tableName.hashCode());
		result = PRIME * result + ((tableSchema == null) ? 0 : tableSchema.hashCode());
		result = PRIME * result + ((tblColums == null) ? 0 : tblColums.hashCode());
		
		
		return result;
	}
	
	/**
	 * Name, schema and direction must be non-null on this instance. Columns must match in count
	 * and order under TableColumnAttribute.equals. An argument that is not a TableDefinition falls
	 * through to Object.equals, which returns false for it.
	 */
	public boolean equals(Object obj){
		if(obj instanceof TableDefinition){
			TableDefinition other = (TableDefinition) obj;
			// Table name should be the same
			if (!this.tableName.equals(other.tableName)) return false;
			// If schema is null this will throw a null pointer exception
			if (!this.tableSchema.equals(other.tableSchema))	return false;
			if (!this.tableDirection.equals(other.tableDirection))	return false;
			// Lists must have the same columns in the same order
			if (!this.tblColums.equals(other.tblColums))	return false;
			return true;
		}
		// Call the original method
		return super.equals(obj);
	}
	
	/**
	 * Same checks as equals but without direction, so an input and an output table with the same
	 * name, schema and columns match.
	 */
	public boolean equalsNoDirection(Object obj){
		if(obj instanceof TableDefinition){
			TableDefinition other = (TableDefinition) obj;
			// Table name should be the same
			if (!this.tableName.equals(other.tableName)) return false;
			// If schema is null this will throw a null pointer exception
			if (!this.tableSchema.equals(other.tableSchema))	return false;
			// Lists must have the same columns in the same order
			if (!this.tblColums.equals(other.tblColums))	return false;
			// Direction - ignored - we can get the same Table in both directions
			return true;
		}
		// Call the original method
		return super.equals(obj);
	}
	
	//Getters & Setters ----------------------------------------
	public TableDefinition(){
		
	}
	
	public String getTableName() {
		return tableName;
	}
	public void setTableName(String tableName) {
		this.tableName = tableName;
	}
	public String getTableDirection() {
		return tableDirection;
	}
	/**
	 * Stores "Input" for DIRECTION_IN and "Output" for DIRECTION_OUT. Any other value leaves the
	 * field as it was, which is null on a new instance, and a null argument throws.
	 */
	public void setTableDirection(String tableDirection) {
		if(tableDirection.equals(XmlConstants.DIRECTION_IN))
			this.tableDirection = "Input";
		else if(tableDirection.equals(XmlConstants.DIRECTION_OUT))
			this.tableDirection = "Output";
	}
	public List<TableColumnAttribute> getTblColums() {
		return tblColums;
	}
	public void setTblColums(List<TableColumnAttribute> tblColums) {
		this.tblColums = tblColums;
	}
	/**
	 * Appends to the shared list, so the caller holding that list sees the new column too.
	 */
	public void addTblColum(TableColumnAttribute tblColum) {
		this.tblColums.add(tblColum);
	}
	public String getTableSchema() {
		return tableSchema;
	}
	public void setTableSchema(String tableSchema) {
		this.tableSchema = tableSchema;
	}
}
