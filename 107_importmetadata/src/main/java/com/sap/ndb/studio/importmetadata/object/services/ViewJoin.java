/*
 * Describes one join between two tables as strings: the table and column on each side, plus an
 * optional alias for each side. It also carries a used flag. The class only stores values and does
 * not check that names exist or that an alias belongs to its table.
 */
package com.sap.ndb.studio.importmetadata.object.services;

public class ViewJoin {

	private String leftTableName = null;
	private String leftColumnName = null;
	private String rightTableName = null;
	private String rightColumnName =null;
	/**
	 * Starts false and changes only through setUsed.
	 */
	private boolean used = false;
	/**
	 * Aliases start null and are stored independently of the table names, so a side can have a
	 * name with no alias.
	 */
	private String leftTableAlias = null; 
	private String rightTableAlias = null; 
	
	public void setLeftTableName(String leftTableName){
		this.leftTableName = leftTableName;
	}
	
	public String getLeftTableName(){
		return this.leftTableName;
	}
	
	public void setLeftColumnName(String leftColumnName){
		this.leftColumnName = leftColumnName;
	}
	
	public String getLeftColumnName(){
		return this.leftColumnName;
	}
	
	public void setRightTableName(String rightTableName){
		this.rightTableName = rightTableName;
	}
	
	public String getRightTableName(){
		return this.rightTableName;
	}
	
	public void setRightColumnName(String rightColumnName){
		this.rightColumnName = rightColumnName;
	}
	
	public String getRightColumnName(){
		return this.rightColumnName;
	}
	
	public void setUsed(boolean used){
		this.used = used;
	}
	
	public boolean isUsed(){
		return this.used;
	}
	
	public void setLeftTableAlias(String leftTableAlias){
		this.leftTableAlias = leftTableAlias;
	}
	
	public String getLeftTableAlias(){
		return this.leftTableAlias ;
	}
	
	public void setRightTableAlias(String rightTableAlias){
		this.rightTableAlias = rightTableAlias;
	}
	
	public String getRightTableAlias(){
		return this.rightTableAlias ;
	}
	
}
