package com.sap.ndb.studio.sql.model.datatypes.impl;

import com.sap.ndb.studio.sql.model.datatypes.DatatypesPackage;
import com.sap.ndb.studio.sql.model.datatypes.NumericalSQLDataType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Numerical SQL Data Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.datatypes.impl.NumericalSQLDataTypeImpl#getPrecision <em>Precision</em>}</li>
 * </ul>
 */
public abstract class NumericalSQLDataTypeImpl extends PredefinedSQLDataTypeImpl implements NumericalSQLDataType {

	/**
	 * The default value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
	 */
	protected static final int PRECISION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPrecision() <em>Precision</em>}' attribute.
	 */
	protected int precision = PRECISION_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public NumericalSQLDataTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatatypesPackage.Literals.NUMERICAL_SQL_DATA_TYPE;
	}

	@Override
	public int getPrecision() {
		return precision;
	}

	@Override
	public void setPrecision(int newPrecision) {
		int oldPrecision = precision;
		precision = newPrecision;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatatypesPackage.NUMERICAL_SQL_DATA_TYPE__PRECISION, oldPrecision, precision));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case DatatypesPackage.NUMERICAL_SQL_DATA_TYPE__PRECISION:
			return getPrecision();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case DatatypesPackage.NUMERICAL_SQL_DATA_TYPE__PRECISION:
			setPrecision((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case DatatypesPackage.NUMERICAL_SQL_DATA_TYPE__PRECISION:
			setPrecision(PRECISION_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case DatatypesPackage.NUMERICAL_SQL_DATA_TYPE__PRECISION:
			return precision != PRECISION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (precision: "); //$NON-NLS-1$
		result.append(precision);
		result.append(')');
		return result.toString();
	}

} // NumericalSQLDataTypeImpl
