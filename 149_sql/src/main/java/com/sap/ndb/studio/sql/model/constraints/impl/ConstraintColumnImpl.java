/*
 * Links a constraint entry to one table column through a single non-containment reference and
 * tells listeners about changes. getColumn resolves a proxy on access and stores the resolved
 * object back in the field, while basicGetColumn returns the field untouched. The reflective eGet,
 * eSet, eUnset and eIsSet route the column feature ID to these accessors and pass every other ID
 * to SQLObjectImpl.
 */
package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintColumn;
import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Constraint Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.ConstraintColumnImpl#getColumn <em>Column</em>}</li>
 * </ul>
 */
public class ConstraintColumnImpl extends SQLObjectImpl implements ConstraintColumn {

	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 */
	protected Column column;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ConstraintColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.CONSTRAINT_COLUMN;
	}

	@Override
	public Column getColumn() {
		// A proxy stands in for a column held elsewhere until it is resolved; eResolveProxy can
		// hand back the same proxy when resolution fails, so a change is only reported when the
		// object really differs.
		if (column != null && column.eIsProxy()) {
			InternalEObject oldColumn = (InternalEObject) column;
			column = (Column) eResolveProxy(oldColumn);
			if (column != oldColumn) {
				// The RESOLVE event carries both the proxy and the resolved column, and it is only
				// built when listeners are attached.
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN, oldColumn, column));
				}
			}
		}
		return column;
	}

	/**
	 * Returns the 'Column' reference without resolving a proxy.
	 */
	public Column basicGetColumn() {
		return column;
	}

	@Override
	public void setColumn(Column newColumn) {
		Column oldColumn = column;
		column = newColumn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN, oldColumn, column));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN:
			// With resolve false the caller gets the stored value, proxy included, and no
			// resolution or RESOLVE event happens.
			if (resolve) {
				return getColumn();
			}
			return basicGetColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN:
			setColumn((Column) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN:
			// Unsetting is the same as setting null, so eIsSet then reports false.
			setColumn((Column) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.CONSTRAINT_COLUMN__COLUMN:
			// Only null counts as unset; an unresolved proxy counts as set and is not resolved by
			// this check.
			return column != null;
		}
		return super.eIsSet(featureID);
	}

} // ConstraintColumnImpl
