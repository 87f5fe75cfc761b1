package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsFactory;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.ReferentialConstraint;
import com.sap.ndb.studio.sql.model.tables.Column;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Referential Constraint</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.ReferentialConstraintImpl#getConstraintColumns <em>Constraint Columns</em>}</li>
 * </ul>
 */
public abstract class ReferentialConstraintImpl extends TableConstraintImpl implements ReferentialConstraint {

	/**
	 * The cached value of the '{@link #getConstraintColumns() <em>Constraint Columns</em>}' reference list.
	 */
	protected EList<ConstraintColumn> constraintColumns;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ReferentialConstraintImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.REFERENTIAL_CONSTRAINT;
	}

	@Override
	public EList<ConstraintColumn> getConstraintColumns() {
		if (constraintColumns == null) {
			constraintColumns = new EObjectContainmentEList.Resolving<ConstraintColumn>(ConstraintColumn.class, this, ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS);
		}
		return constraintColumns;
	}

	/**
	 * Returns the position of the given column among the constraint columns, or -1 if the column
	 * is not part of the constraint.
	 */
	@Override
	public int getPosition(Column column) {
		EList<ConstraintColumn> columns = getConstraintColumns();
		for (int i = 0; i < columns.size(); i++) {
			if (refersTo(columns.get(i), column)) {
				return i;
			}
		}
		return -1;
	}

	@Override
	public boolean isPartOfConstraint(Column column) {
		return getPosition(column) >= 0;
	}

	/**
	 * Appends the column to the constraint; a column already part of it is not added twice.
	 */
	@Override
	public void addColumn(Column column) {
		addColumn(getConstraintColumns().size(), column);
	}

	/**
	 * Inserts the column at the given position; a position past the end appends it. A column
	 * already part of the constraint is moved there instead.
	 */
	@Override
	public void addColumn(int pos, Column column) {
		if (column == null) {
			return;
		}
		if (isPartOfConstraint(column)) {
			moveColumn(pos, column);
			return;
		}
		ConstraintColumn constraintColumn = ConstraintsFactory.eINSTANCE.createConstraintColumn();
		constraintColumn.setColumn(column);
		constraintColumn.setName(column.getName());
		EList<ConstraintColumn> columns = getConstraintColumns();
		columns.add(Math.max(0, Math.min(pos, columns.size())), constraintColumn);
	}

	/**
	 * Moves a column of the constraint to the given position, bounded by the list size.
	 */
	@Override
	public void moveColumn(int pos, Column column) {
		int current = getPosition(column);
		if (current < 0) {
			return;
		}
		EList<ConstraintColumn> columns = getConstraintColumns();
		int target = Math.max(0, Math.min(pos, columns.size() - 1));
		if (target != current) {
			columns.move(target, current);
		}
	}

	@Override
	public void removeColumn(Column column) {
		int current = getPosition(column);
		if (current >= 0) {
			getConstraintColumns().remove(current);
		}
	}

	/**
	 * A constraint column stands for a table column when it references it, or, for columns read
	 * without the reference, when it carries the column's name.
	 */
	private static boolean refersTo(ConstraintColumn constraintColumn, Column column) {
		if (constraintColumn == null || column == null) {
			return false;
		}
		if (constraintColumn.getColumn() != null) {
			return constraintColumn.getColumn() == column;
		}
		return constraintColumn.getName() != null && constraintColumn.getName().equals(column.getName());
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS:
			return ((InternalEList<?>) getConstraintColumns()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS:
			return getConstraintColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS:
			getConstraintColumns().clear();
			getConstraintColumns().addAll((Collection<? extends ConstraintColumn>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS:
			getConstraintColumns().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.REFERENTIAL_CONSTRAINT__CONSTRAINT_COLUMNS:
			return constraintColumns != null && !constraintColumns.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // ReferentialConstraintImpl
