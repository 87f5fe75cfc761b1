package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.sqlbase.TypedElement;

/**
 * A column of a column-based object. The owner reference pairs with ColumnBasedObject.getColumns,
 * so both ends should describe the same owner.
 */
public interface Column extends TypedElement, IModifiable {
	/**
	 * Returns the value of the '<em><b>Nullable</b></em>' attribute.
	 * <p>
	 * define for a column whether it can be left undefined (NULL)
	 * </p>
	 * @return the value of the '<em>Nullable</em>' attribute.
	 * @see #setNullable(boolean)
	 */
	boolean isNullable();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Column#isNullable <em>Nullable</em>}' attribute.
	 * @param value the new value of the '<em>Nullable</em>' attribute.
	 * @see #isNullable()
	 */
	void setNullable(boolean value);

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 * <p>
	 * a column's default value
	 * </p>
	 * @return the value of the '<em>Default Value</em>' attribute.
	 * @see #setDefaultValue(String)
	 */
	String getDefaultValue();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Column#getDefaultValue <em>Default Value</em>}' attribute.
	 * @param value the new value of the '<em>Default Value</em>' attribute.
	 * @see #getDefaultValue()
	 */
	void setDefaultValue(String value);

	/**
	 * Returns the value of the '<em><b>Column Based Object</b></em>'
	 * reference.
	 * 
	 * @return the value of the '<em>Column Based Object</em>' reference.
	 * @see #setColumnBasedObject(ColumnBasedObject)
	 * @see com.sap.ndb.studio.sql.model.tables.ColumnBasedObject#getColumns
	 */
	ColumnBasedObject getColumnBasedObject();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Column#getColumnBasedObject <em>Column Based Object</em>}' reference.
	 * @param value the new value of the '<em>Column Based Object</em>' reference.
	 * @see #getColumnBasedObject()
	 */
	void setColumnBasedObject(ColumnBasedObject value);

	/**
	 * Returns the value of the '<em><b>Original Column</b></em>' reference.
	 * @return the value of the '<em>Original Column</em>' reference.
	 */
	Column getOriginalColumn();

	/**
	 * Returns the value of the '<em><b>Position</b></em>' attribute.
	 * @return the value of the '<em>Position</em>' attribute.
	 * @see #setPosition(int)
	 */
	int getPosition();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.sql.model.tables.Column#getPosition <em>Position</em>}' attribute.
	 * @param value the new value of the '<em>Position</em>' attribute.
	 * @see #getPosition()
	 */
	void setPosition(int value);

	/**
	 * The three constraint-membership flags have no setters here. They report membership but
	 * cannot change it.
	 */
	boolean isForeignKeyPart();

	boolean isUniqueConstraintPart();

	boolean isPrimaryKeyPart();

	/**
	 * DDL as SQL text. The column comment has separate create and modify statements, apart from
	 * the column definition.
	 */
	String getCreateDDL();

	String getCreateCommentDDL();

	String getModifyCommentDDL();

	/**
	 * Two escaped name forms are offered. Use the one that matches the SQL being generated.
	 */
	String getFullEscapedName();

	String getEscapedName();
}
