package com.sap.ndb.studio.admin.model.monitoring.catalog.impl;

import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogPackage;
import com.sap.ndb.studio.admin.model.monitoring.catalog.CatalogRuntimeInfo;

import java.util.Map;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Catalog Runtime Info</b></em>'.
 * <p>
 * Runtime information of a catalog object, kept as the attributes read from a monitoring view.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.admin.model.monitoring.catalog.impl.CatalogRuntimeInfoImpl#getAttributes <em>Attributes</em>}</li>
 * </ul>
 */
public class CatalogRuntimeInfoImpl extends EObjectImpl implements CatalogRuntimeInfo {

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getTable() <em>Table</em>}' attribute.
	 */
	protected static final String TABLE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' attribute.
	 */
	protected String table = TABLE_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributes() <em>Attributes</em>}' attribute.
	 */
	protected static final Map<String, Object> ATTRIBUTES_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' attribute.
	 */
	protected Map<String, Object> attributes = ATTRIBUTES_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CatalogRuntimeInfoImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CatalogPackage.Literals.CATALOG_RUNTIME_INFO;
	}

	@Override
	public String getSchema() {
		return schema;
	}

	@Override
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CatalogPackage.CATALOG_RUNTIME_INFO__SCHEMA, oldSchema, schema));
		}
	}

	@Override
	public String getTable() {
		return table;
	}

	@Override
	public void setTable(String newTable) {
		String oldTable = table;
		table = newTable;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CatalogPackage.CATALOG_RUNTIME_INFO__TABLE, oldTable, table));
		}
	}

	@Override
	public Map<String, Object> getAttributes() {
		return attributes;
	}

	@Override
	public void setAttributes(Map<String, Object> newAttributes) {
		Map<String, Object> oldAttributes = attributes;
		attributes = newAttributes;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CatalogPackage.CATALOG_RUNTIME_INFO__ATTRIBUTES, oldAttributes, attributes));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CatalogPackage.CATALOG_RUNTIME_INFO__SCHEMA:
			return getSchema();
		case CatalogPackage.CATALOG_RUNTIME_INFO__TABLE:
			return getTable();
		case CatalogPackage.CATALOG_RUNTIME_INFO__ATTRIBUTES:
			return getAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CatalogPackage.CATALOG_RUNTIME_INFO__SCHEMA:
			setSchema((String) newValue);
			return;
		case CatalogPackage.CATALOG_RUNTIME_INFO__TABLE:
			setTable((String) newValue);
			return;
		case CatalogPackage.CATALOG_RUNTIME_INFO__ATTRIBUTES:
			setAttributes((Map<String, Object>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CatalogPackage.CATALOG_RUNTIME_INFO__SCHEMA:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case CatalogPackage.CATALOG_RUNTIME_INFO__TABLE:
			setTable(TABLE_EDEFAULT);
			return;
		case CatalogPackage.CATALOG_RUNTIME_INFO__ATTRIBUTES:
			setAttributes(ATTRIBUTES_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CatalogPackage.CATALOG_RUNTIME_INFO__SCHEMA:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case CatalogPackage.CATALOG_RUNTIME_INFO__TABLE:
			return TABLE_EDEFAULT == null ? table != null : !TABLE_EDEFAULT.equals(table);
		case CatalogPackage.CATALOG_RUNTIME_INFO__ATTRIBUTES:
			return ATTRIBUTES_EDEFAULT == null ? attributes != null : !ATTRIBUTES_EDEFAULT.equals(attributes);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (schema: "); //$NON-NLS-1$
		result.append(schema);
		result.append(", table: "); //$NON-NLS-1$
		result.append(table);
		result.append(", attributes: "); //$NON-NLS-1$
		result.append(attributes);
		result.append(')');
		return result.toString();
	}

} // CatalogRuntimeInfoImpl
