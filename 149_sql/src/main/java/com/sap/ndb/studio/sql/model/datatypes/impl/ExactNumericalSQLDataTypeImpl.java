package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.ExactNumericalSQLDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Exact Numerical SQL Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.ExactNumericalSQLDataTypeImpl#getScale <em>Scale</em>}</li>
 * </ul>
 */
public abstract class ExactNumericalSQLDataTypeImpl extends NumericalSQLDataTypeImpl implements ExactNumericalSQLDataType {

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected static final int SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 */
	protected int scale = SCALE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public ExactNumericalSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.EXACT_NUMERICAL_SQL_DATA_TYPE;
	}

	@Override
	public int getScale() {
		return scale;
	}

	@Override
	public void setScale(int newScale) {
		int oldScale = scale;
		scale = newScale;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatatypesPackage.EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE, oldScale, scale));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatatypesPackage.EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE:
			return getScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatatypesPackage.EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE:
			setScale((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatatypesPackage.EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE:
			setScale(SCALE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatatypesPackage.EXACT_NUMERICAL_SQL_DATA_TYPE__SCALE:
			return scale != SCALE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (scale: "); //$NON-NLS-1$
		result.append(scale);
		result.append(')');
		return result.toString();
	}

} // ExactNumericalSQLDataTypeImpl
