package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.sqlbase.NamedResourceObject;

import org.eclipse.emf.common.util.EList;

/**
 * A representation of the model object '<em><b>Column Based Object</b></em>'.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.tables.ColumnBasedObject#getColumns <em>Columns</em>}</li>
 * </ul>
 */
public interface ColumnBasedObject extends NamedResourceObject {
	/**
	 * Returns the value of the '<em><b>Columns</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.tables.Column}.
	 * <p>
	 * all columns of the column based object
	 * </p>
	 * @return the value of the '<em>Columns</em>' reference list.
	 * @see com.sap.ndb.studio.sql.model.tables.Column#getColumnBasedObject
	 */
	EList<Column> getColumns();

} // ColumnBasedObject
