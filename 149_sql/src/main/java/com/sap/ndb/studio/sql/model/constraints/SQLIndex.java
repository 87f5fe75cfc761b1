package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IModifiable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;
import com.sap.ndb.studio.sql.model.tables.BaseTable;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.sql.model.tables.Schema;

import org.eclipse.emf.common.util.EList;

public interface SQLIndex extends
	SQLObject, IDeployable, IRetrievable, IModifiable {

	/**
	 * @generated
	 */
	boolean isUnique();

	/**
	 * @generated
	 */
	void setUnique(boolean value);

	/**
	 * @generated
	 */
	boolean isSystemIndex();

	/**
	 * @generated
	 */
	void setSystemIndex(boolean value);

	/**
	 * @generated
	 */
	BaseTable getTable();

	/**
	 * @generated
	 */
	void setTable(BaseTable value);

	/**
	 * @generated
	 */
	EList<SQLIndexColumn> getIndexColumns();

	/**
	 * @generated
	 */
	EList<ForeignKey> getForeignKey();

	/**
	 * @generated
	 */
	Schema getSchema();

	/**
	 * @generated
	 */
	void setSchema(Schema value);

	/**
	 * @generated
	 */
	SQLIndex getOriginalIndex();

	/**
	 * Returns the position of the given column inside the indexColumns member;
	 * if the column is not part of the indexColumns member, -1 is returned
	 * 
	 * @param column
	 *            the column for which the position has to be determined
	 * @return
	 */
	int getPosition(com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * Checks whether the given column is part of the indexColumns
	 * 
	 * @param column
	 *            the column to be checked
	 * @return whether the column is contained in this index
	 */
	boolean isPartOfIndex(com.sap.ndb.studio.sql.model.tables.Column column);

}
