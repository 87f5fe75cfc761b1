/*
 * Describes one table's metadata: its name, description and owner, extra attributes, a primary
 * key, foreign keys and columns. The object is plain state with one getter and one setter per
 * field. Arrays are held by reference, so changes made to a returned array show up in this object.
 */
package com.sap.ndb.studio.importmetadata.stubs.services;

/**
 * Metadata of one table: name, description, owner, attributes, keys and columns.
 */
public class Table implements java.io.Serializable {

	private static final long serialVersionUID = 1L;

	private String name;
	private String description;
	private String owner;
	/**
	 * Any of these arrays is null until it is set, which is different from an empty array, so code
	 * that loops over them must handle both cases.
	 */
	private Attribute[] attributes;
	private TablePrimaryKey primaryKey;
	private ForeignKey[] foreignKey;
	private TableColumn[] column;

	/**
	 * Creates an empty instance, filled through the setters.
	 */
	public Table() {
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getOwner() {
		return owner;
	}

	public void setOwner(String owner) {
		this.owner = owner;
	}

	public Attribute[] getAttributes() {
		return attributes;
	}

	public void setAttributes(Attribute[] attributes) {
		this.attributes = attributes;
	}

	public TablePrimaryKey getPrimaryKey() {
		return primaryKey;
	}

	public void setPrimaryKey(TablePrimaryKey primaryKey) {
		this.primaryKey = primaryKey;
	}

	public ForeignKey[] getForeignKey() {
		return foreignKey;
	}

	public void setForeignKey(ForeignKey[] foreignKey) {
		this.foreignKey = foreignKey;
	}

	public TableColumn[] getColumn() {
		return column;
	}

	public void setColumn(TableColumn[] column) {
		this.column = column;
	}
}
