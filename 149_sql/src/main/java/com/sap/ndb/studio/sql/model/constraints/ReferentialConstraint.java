package com.sap.ndb.studio.sql.model.constraints;

import com.sap.ndb.studio.sql.model.tables.Column;

import org.eclipse.emf.common.util.EList;

public interface ReferentialConstraint extends
	TableConstraint {

	/**
	 * @generated
	 */
	EList<ConstraintColumn> getConstraintColumns();

	/**
	 * Moves the given column within the ordering to the new position specified
	 * 
	 * @param newPosition
	 *            the position within the ordering
	 * @param column
	 *            the column to move in the constraint
	 */
	void moveColumn(int newPosition, com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * Returns the position of the given column inside the constraintColumns
	 * member; if the column is not part of the constraintsColumns member, -1 is
	 * returned
	 * 
	 * @param column
	 *            the column for which the position has to be determined
	 * @return
	 */
	int getPosition(com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * Checks whether the given column is part of the constraintColumns
	 * 
	 * @param column
	 *            the column to be checked
	 * @return whether the column is contained in this constraint
	 */
	boolean isPartOfConstraint(com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * adds the specified column to this constraint
	 * 
	 * @param column
	 */
	void addColumn(com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * adds the specified column to this constraint
	 * 
	 * @param column
	 */
	void addColumn(int newPosition, com.sap.ndb.studio.sql.model.tables.Column column);

	/**
	 * removes the column from the constraint
	 * 
	 * @param column
	 */
	void removeColumn(com.sap.ndb.studio.sql.model.tables.Column column);
}
