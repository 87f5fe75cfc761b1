package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfoContainer;

import java.sql.Connection;
import java.util.Collection;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 *
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Catalog Runtime Info Container</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoContainerImpl#getSchema
 * <em>Schema</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoContainerImpl#getTable
 * <em>Table</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoContainerImpl#getRuntimeInfoList
 * <em>Runtime Info List</em>}</li>
 * </ul>
 * </p>
 * 
 * @generated
 */
public class CatalogRuntimeInfoContainerImpl extends EObjectImpl implements CatalogRuntimeInfoContainer {
	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!--
	 * end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getTable() <em>Table</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected static final String TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' attribute. <!--
	 * begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected String table = TABLE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getRuntimeInfoList() <em>Runtime Info List</em>}' reference list. <!-- begin-user-doc -->
	 *  <!-- end-user-doc -->
	 * @see #getRuntimeInfoList()
	 * @generated
	 * @ordered
	 */
	protected EList<CatalogRuntimeInfo> runtimeInfoList;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CatalogPackage.Literals.CATALOG_RUNTIME_INFO_CONTAINER;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getSchema() {
		return schema;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldSchema, schema));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getTable() {
		return table;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTable(String newTable) {
		String oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldTable, table));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<CatalogRuntimeInfo> getRuntimeInfoList() {
		if (runtimeInfoList == null) {
			runtimeInfoList = new EObjectResolvingEList<>(CatalogRuntimeInfo.class, this, 2);
		}
		return runtimeInfoList;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public IStatus populate(Connection connection, IProgressMonitor monitor) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public boolean isPopulated() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public IStatus populate(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public IStatus populateLazy(Connection connection) {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated NOT
	 */
	public void cancel() {
		throw new UnsupportedOperationException();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getSchema();
		case 1:
			return getTable();
		case 2:
			return getRuntimeInfoList();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setSchema((String) newValue);
			return;
		case 1:
			setTable((String) newValue);
			return;
		case 2:
			getRuntimeInfoList().clear();
			getRuntimeInfoList().addAll((Collection<? extends CatalogRuntimeInfo>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case 1:
			setTable(TABLE_EDEFAULT);
			return;
		case 2:
			getRuntimeInfoList().clear();
			return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case 1:
			return TABLE_EDEFAULT == null ? table != null : !TABLE_EDEFAULT.equals(table);
		case 2:
			return runtimeInfoList != null && !runtimeInfoList.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (schema: ");
		result.append(schema);
		result.append(", table: ");
		result.append(table);
		result.append(')');
		return result.toString();
	}

} // CatalogRuntimeInfoContainerImpl
