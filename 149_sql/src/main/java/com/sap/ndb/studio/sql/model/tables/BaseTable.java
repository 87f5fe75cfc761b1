package com.sap.ndb.studio.sql.model.tables;

import com.sap.ndb.studio.sql.model.constraints.ForeignKey;
import com.sap.ndb.studio.sql.model.constraints.PrimaryKey;
import com.sap.ndb.studio.sql.model.constraints.SQLIndex;
import com.sap.ndb.studio.sql.model.constraints.TableConstraint;

import java.util.List;

import org.eclipse.emf.common.util.EList;

/**
 * A table that owns constraints and indices, and also lists the foreign keys of other tables that
 * point at it.
 */
public interface BaseTable extends Table
{

	/**
	 * Returns the value of the '<em><b>Constraints</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.constraints.TableConstraint}.
	 * <p>
	 * a table's constraints
	 * </p>
	 * @return the value of the '<em>Constraints</em>' reference list.
	 */
	EList<TableConstraint> getConstraints();

	/**
	 * Returns the value of the '<em><b>Referencing Foreign Keys</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.constraints.ForeignKey}.
	 * <p>
	 * lists all foreign keys that reference the table
	 * </p>
	 * @return the value of the '<em>Referencing Foreign Keys</em>' reference list.
	 */
	EList<ForeignKey> getReferencingForeignKeys();

	/**
	 * Returns the value of the '<em><b>Indices</b></em>' reference list.
	 * The list contents are of type {@link com.sap.ndb.studio.sql.model.constraints.SQLIndex}.
	 * <p>
	 * table's indices
	 * </p>
	 * @return the value of the '<em>Indices</em>' reference list.
	 */
	EList<SQLIndex> getIndices();

	/**
	 * Returns the value of the '<em><b>Primary Key</b></em>' reference.
	 * <p>
	 * a table's primary key
	 * </p>
	 * @return the value of the '<em>Primary Key</em>' reference.
	 */
	PrimaryKey getPrimaryKey();

	/**
	 * Raw List with no element type, so callers must cast each element; the same holds for
	 * getForeignKeys below.
	 */
	List getUniqueConstraints();

	List getForeignKeys();

	String getFullEscapedName();

} // BaseTable
