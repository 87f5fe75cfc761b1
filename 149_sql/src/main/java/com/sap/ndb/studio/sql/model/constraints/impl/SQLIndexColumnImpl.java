/*
 * Holds one index column entry of the SQL model: a reference to a table Column plus an
 * IncrementType that defaults to ASC. Typed getters and setters store the values and, when
 * listeners are attached, fire EMF SET or RESOLVE notifications. The reflective eGet, eSet, eUnset
 * and eIsSet methods route by feature ID to those same accessors and hand unknown IDs to
 * SQLObjectImpl. The column reference may hold an unresolved proxy, which getColumn replaces on
 * first access while basicGetColumn leaves it untouched.
 */
package com.sap.ndb.studio.sql.model.constraints.impl;

import com.sap.ndb.studio.sql.model.constraints.ConstraintsPackage;
import com.sap.ndb.studio.sql.model.constraints.IncrementType;
import com.sap.ndb.studio.sql.model.constraints.SQLIndexColumn;
import com.sap.ndb.studio.sql.model.sqlbase.impl.SQLObjectImpl;
import com.sap.ndb.studio.sql.model.tables.Column;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>SQL Index Column</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl#getColumn <em>Column</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.constraints.impl.SQLIndexColumnImpl#getIncrementType <em>Increment Type</em>}</li>
 * </ul>
 */
public class SQLIndexColumnImpl extends SQLObjectImpl implements SQLIndexColumn {

	/**
	 * The cached value of the '{@link #getColumn() <em>Column</em>}' reference.
	 */
	protected Column column;

	/**
	 * The default value of the '{@link #getIncrementType() <em>Increment Type</em>}' attribute.
	 */
	protected static final IncrementType INCREMENT_TYPE_EDEFAULT = IncrementType.ASC;

	/**
	 * The cached value of the '{@link #getIncrementType() <em>Increment Type</em>}' attribute.
	 */
	protected IncrementType incrementType = INCREMENT_TYPE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public SQLIndexColumnImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConstraintsPackage.Literals.SQL_INDEX_COLUMN;
	}

	@Override
	public Column getColumn() {
		// An EMF proxy is a placeholder for an object in another resource; resolving it here
		// overwrites the cached field, so later reads skip the lookup.
		if (column != null && column.eIsProxy()) {
			InternalEObject oldColumn = (InternalEObject) column;
			column = (Column) eResolveProxy(oldColumn);
			// Notifies only when resolution produced a different object; if resolution fails,
			// eResolveProxy hands back the proxy itself and no RESOLVE event is sent.
			if (column != oldColumn) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN, oldColumn, column));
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
		// Performs no proxy resolution and no inverse bookkeeping, so the SET event carries the
		// raw old value, which may still be a proxy.
		column = newColumn;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN, oldColumn, column));
		}
	}

	@Override
	public IncrementType getIncrementType() {
		return incrementType;
	}

	@Override
	public void setIncrementType(IncrementType newIncrementType) {
		IncrementType oldIncrementType = incrementType;
		// Null is mapped to ASC so the attribute never holds null; for example,
		// setIncrementType(null) on a default column stores ASC and still fires a SET event whose
		// old and new values are both ASC.
		incrementType = newIncrementType == null ? INCREMENT_TYPE_EDEFAULT : newIncrementType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConstraintsPackage.SQL_INDEX_COLUMN__INCREMENT_TYPE, oldIncrementType, incrementType));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN:
			// With resolve false, the cached value is returned as is, possibly a proxy, without
			// loading the referenced resource.
			if (resolve) {
				return getColumn();
			}
			return basicGetColumn();
		case ConstraintsPackage.SQL_INDEX_COLUMN__INCREMENT_TYPE:
			return getIncrementType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN:
			setColumn((Column) newValue);
			return;
		case ConstraintsPackage.SQL_INDEX_COLUMN__INCREMENT_TYPE:
			setIncrementType((IncrementType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN:
			// Unsetting simply clears the reference to null, which eIsSet then reports as not set.
			setColumn((Column) null);
			return;
		case ConstraintsPackage.SQL_INDEX_COLUMN__INCREMENT_TYPE:
			// Resetting to ASC makes eIsSet false again, because eIsSet compares against the
			// default rather than tracking a separate set flag.
			setIncrementType(INCREMENT_TYPE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case ConstraintsPackage.SQL_INDEX_COLUMN__COLUMN:
			// Checks the raw field, so an unresolved proxy still counts as set and no resolution
			// is triggered.
			return column != null;
		case ConstraintsPackage.SQL_INDEX_COLUMN__INCREMENT_TYPE:
			return incrementType != INCREMENT_TYPE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the superclass text is returned, without the increment type.
		if (eIsProxy()) {
			return super.toString();
		}
		// Appends the increment type in parentheses after the superclass description.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (incrementType: "); //$NON-NLS-1$
		result.append(incrementType);
		result.append(')');
		return result.toString();
	}

} // SQLIndexColumnImpl
