package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import com.sap.ndb.studio.model.base.impl.QualifiedColumnObjectNameImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Column Mapping</b></em>'.
 * A qualified column object name that also names one column of that object.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ColumnMappingImpl#getColumnName <em>Column Name</em>}</li>
 * </ul>
 */
public class ColumnMappingImpl extends QualifiedColumnObjectNameImpl implements ColumnMapping {

	/**
	 * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 */
	protected static final String COLUMN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 */
	protected String columnName = COLUMN_NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ColumnMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.COLUMN_MAPPING;
	}

	@Override
	public String getColumnName() {
		return columnName;
	}

	@Override
	public void setColumnName(String newColumnName) {
		String oldColumnName = columnName;
		columnName = newColumnName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.COLUMN_MAPPING__COLUMN_NAME, oldColumnName, columnName));
		}
	}

	/**
	 * Returns a new qualified column object name for the table or view of this mapping: database,
	 * authoring and physical schema, object name and alias, without the column.
	 */
	@Override
	public QualifiedColumnObjectName toQualifiedColumnObjectName() {
		QualifiedColumnObjectName result = BaseFactory.eINSTANCE.createQualifiedColumnObjectName();
		result.setDatabaseName(getDatabaseName());
		result.setSchemaName(getSchemaName());
		result.setPhysicalSchemaName(getPhysicalSchemaName());
		result.setColumnObjectName(getColumnObjectName());
		if (isSetAlias()) {
			result.setAlias(getAlias());
		}
		return result;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN_MAPPING__COLUMN_NAME:
				return getColumnName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN_MAPPING__COLUMN_NAME:
				setColumnName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN_MAPPING__COLUMN_NAME:
				setColumnName(COLUMN_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.COLUMN_MAPPING__COLUMN_NAME:
				return COLUMN_NAME_EDEFAULT == null ? columnName != null : !COLUMN_NAME_EDEFAULT.equals(columnName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (columnName: "); //$NON-NLS-1$
		result.append(columnName);
		result.append(')');
		return result.toString();
	}

} // ColumnMappingImpl
