package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.interfaces.IDeployable;
import com.sap.ndb.studio.sql.model.interfaces.IRetrievable;
import com.sap.ndb.studio.sql.model.sqlbase.SQLObject;

import org.eclipse.emf.common.util.EList;

/**
 * Holds tables, plus indices listed at schema level apart from BaseTable.getIndices.
 */
public interface Schema extends SQLObject, IDeployable, IRetrievable {
	/**
	 * Returns the value of the '<em><b>Tables</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.tables.Table}.
	 * <p>
	 * schema's tables
	 * </p>
	 * @return the value of the '<em>Tables</em>' reference list.
	 */
	EList<Table> getTables();

	EList<SQLIndex> getIndices();

} // Schema
