/*
 * Holds metadata for one table: its name, owner, description, primary key names, foreign keys,
 * ordered column nodes and an attribute array. The class only stores what callers pass in. Every
 * collection and the array are kept by reference and returned unchanged, and any field that is
 * never set stays null. The two constructors differ only in whether the name is set at creation.
 */
package com.sap.ndb.studio.importmetadata.model;

import com.sap.ndb.studio.importmetadata.stubs.services.Attribute;
import com.sap.ndb.studio.importmetadata.stubs.services.ForeignKey;
import com.sap.ndb.studio.importmetadata.treenodes.IDSTreeNode;

import java.util.ArrayList;
import java.util.LinkedHashSet;

/**
 * Model for maintaining table Meta data. Doesn't create any objects.
 * 
 * 
 */
public class TableMetadata {
	
	private String tableName;
	private ArrayList<String> primaryKeys;
	private ArrayList<ForeignKey> foreignKeys;
	/**
	 * LinkedHashSet keeps columns in the order they were added and drops duplicates as judged by
	 * the nodes' equals and hashCode.
	 */
	private LinkedHashSet<IDSTreeNode> listOfColumns;
	private String owner;
	private String description;
	
	/**
	 * The array is stored as passed, so later changes by the caller to its elements show through
	 * getAttributes.
	 */
	private Attribute[] attributes;
	
	
	public void setOwner(String owner){
		this.owner = owner;
	}
	
	public void setAttributes(Attribute[] attributes){
		this.attributes = attributes;
	}
	
	public String getOwner(){
		return this.owner;
	}
	
	public Attribute[] getAttributes(){
		return this.attributes;
	}
	
	public TableMetadata(String tableName) {
		this.tableName = tableName;
	}
	
	public TableMetadata() {

	}

	public void setTableName(String tableName){
		this.tableName = tableName;
	}
	
	public String getTableName() {
		return tableName;
	}

	public ArrayList<String> getPrimaryKeys() {
		return primaryKeys;
	}

	public ArrayList<ForeignKey> getForeignKeys() {
		return foreignKeys;
	}

	public LinkedHashSet<IDSTreeNode> getListOfColumns() {
		return listOfColumns;
	}

	public void setListOfColumns(LinkedHashSet<IDSTreeNode> listOfColumns) {
		this.listOfColumns = listOfColumns;
	}

	public void setPrimaryKeys(ArrayList<String> primaryKeys) {
		this.primaryKeys = primaryKeys;
	}

	public void setForeignKeys(ArrayList<ForeignKey> foreignKeys) {
		this.foreignKeys = foreignKeys;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	

}
