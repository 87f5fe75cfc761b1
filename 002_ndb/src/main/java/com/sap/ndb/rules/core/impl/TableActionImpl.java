package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Table Action</b></em>'.
 * <p>
 * An action that writes a column of a table.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.TableActionImpl#getColumnName <em>Column Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.TableActionImpl#getColumnObjectName <em>Column Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.TableActionImpl#getColumnType <em>Column Type</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.TableActionImpl#getModelType <em>Model Type</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.TableActionImpl#getSchemaName <em>Schema Name</em>}</li>
 * </ul>
 */
public class TableActionImpl extends AbstractActionImpl implements TableAction {

	/**
	 * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 */
	protected static final String COLUMN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 */
	protected String columnName = COLUMN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 */
	protected static final String COLUMN_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 */
	protected String columnObjectName = COLUMN_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnType() <em>Column Type</em>}' attribute.
	 */
	protected static final String COLUMN_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnType() <em>Column Type</em>}' attribute.
	 */
	protected String columnType = COLUMN_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getModelType() <em>Model Type</em>}' attribute.
	 */
	protected static final ModelerType MODEL_TYPE_EDEFAULT = ModelerType.TABLE;

	/**
	 * The cached value of the '{@link #getModelType() <em>Model Type</em>}' attribute.
	 */
	protected ModelerType modelType = MODEL_TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getModelType() <em>Model Type</em>}' attribute has been set.
	 */
	protected boolean modelTypeESet;

	/**
	 * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 */
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 */
	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected TableActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.TABLE_ACTION;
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
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.TABLE_ACTION__COLUMN_NAME, oldColumnName, columnName));
		}
	}

	@Override
	public String getColumnObjectName() {
		return columnObjectName;
	}

	@Override
	public void setColumnObjectName(String newColumnObjectName) {
		String oldColumnObjectName = columnObjectName;
		columnObjectName = newColumnObjectName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.TABLE_ACTION__COLUMN_OBJECT_NAME, oldColumnObjectName, columnObjectName));
		}
	}

	@Override
	public String getColumnType() {
		return columnType;
	}

	@Override
	public void setColumnType(String newColumnType) {
		String oldColumnType = columnType;
		columnType = newColumnType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.TABLE_ACTION__COLUMN_TYPE, oldColumnType, columnType));
		}
	}

	@Override
	public ModelerType getModelType() {
		return modelType;
	}

	@Override
	public void setModelType(ModelerType newModelType) {
		ModelerType oldModelType = modelType;
		modelType = newModelType == null ? MODEL_TYPE_EDEFAULT : newModelType;
		boolean oldModelTypeESet = modelTypeESet;
		modelTypeESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.TABLE_ACTION__MODEL_TYPE, oldModelType, modelType, !oldModelTypeESet));
		}
	}

	@Override
	public void unsetModelType() {
		ModelerType oldModelType = modelType;
		boolean oldModelTypeESet = modelTypeESet;
		modelType = MODEL_TYPE_EDEFAULT;
		modelTypeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, CorePackage.TABLE_ACTION__MODEL_TYPE, oldModelType, MODEL_TYPE_EDEFAULT, oldModelTypeESet));
		}
	}

	@Override
	public boolean isSetModelType() {
		return modelTypeESet;
	}

	@Override
	public String getSchemaName() {
		return schemaName;
	}

	@Override
	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CorePackage.TABLE_ACTION__SCHEMA_NAME, oldSchemaName, schemaName));
		}
	}

	@Override
	public AbstractReference getReference() {
		TableReference ref = CoreFactory.eINSTANCE.createTableReference();
		ref.setAliasID(getAliasID());
		ref.setSchemaName(getSchemaName());
		ref.setColumnObjectName(getColumnObjectName());
		ref.setColumnName(getColumnName());
		ref.setColumnType(getColumnType());
		if (isSetModelType()) {
			ref.setModelType(getModelType());
		}
		return ref;
	}

	/**
	 * The column written, as "schema.object.column" (empty parts left out).
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder();
		if (getSchemaName() != null && getSchemaName().length() > 0) {
			sb.append(getSchemaName()).append('.');
		}
		if (getColumnObjectName() != null && getColumnObjectName().length() > 0) {
			sb.append(getColumnObjectName()).append('.');
		}
		if (getColumnName() != null) {
			sb.append(getColumnName());
		}
		return sb.toString();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnAction(this);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.TABLE_ACTION__COLUMN_NAME:
			return getColumnName();
		case CorePackage.TABLE_ACTION__COLUMN_OBJECT_NAME:
			return getColumnObjectName();
		case CorePackage.TABLE_ACTION__COLUMN_TYPE:
			return getColumnType();
		case CorePackage.TABLE_ACTION__MODEL_TYPE:
			return getModelType();
		case CorePackage.TABLE_ACTION__SCHEMA_NAME:
			return getSchemaName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.TABLE_ACTION__COLUMN_NAME:
			setColumnName((String) newValue);
			return;
		case CorePackage.TABLE_ACTION__COLUMN_OBJECT_NAME:
			setColumnObjectName((String) newValue);
			return;
		case CorePackage.TABLE_ACTION__COLUMN_TYPE:
			setColumnType((String) newValue);
			return;
		case CorePackage.TABLE_ACTION__MODEL_TYPE:
			setModelType((ModelerType) newValue);
			return;
		case CorePackage.TABLE_ACTION__SCHEMA_NAME:
			setSchemaName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.TABLE_ACTION__COLUMN_NAME:
			setColumnName(COLUMN_NAME_EDEFAULT);
			return;
		case CorePackage.TABLE_ACTION__COLUMN_OBJECT_NAME:
			setColumnObjectName(COLUMN_OBJECT_NAME_EDEFAULT);
			return;
		case CorePackage.TABLE_ACTION__COLUMN_TYPE:
			setColumnType(COLUMN_TYPE_EDEFAULT);
			return;
		case CorePackage.TABLE_ACTION__MODEL_TYPE:
			unsetModelType();
			return;
		case CorePackage.TABLE_ACTION__SCHEMA_NAME:
			setSchemaName(SCHEMA_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.TABLE_ACTION__COLUMN_NAME:
			return COLUMN_NAME_EDEFAULT == null ? columnName != null : !COLUMN_NAME_EDEFAULT.equals(columnName);
		case CorePackage.TABLE_ACTION__COLUMN_OBJECT_NAME:
			return COLUMN_OBJECT_NAME_EDEFAULT == null ? columnObjectName != null : !COLUMN_OBJECT_NAME_EDEFAULT.equals(columnObjectName);
		case CorePackage.TABLE_ACTION__COLUMN_TYPE:
			return COLUMN_TYPE_EDEFAULT == null ? columnType != null : !COLUMN_TYPE_EDEFAULT.equals(columnType);
		case CorePackage.TABLE_ACTION__MODEL_TYPE:
			return isSetModelType();
		case CorePackage.TABLE_ACTION__SCHEMA_NAME:
			return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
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
		result.append(", columnObjectName: "); //$NON-NLS-1$
		result.append(columnObjectName);
		result.append(", columnType: "); //$NON-NLS-1$
		result.append(columnType);
		result.append(", modelType: "); //$NON-NLS-1$
		if (modelTypeESet) {
			result.append(modelType);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", schemaName: "); //$NON-NLS-1$
		result.append(schemaName);
		result.append(')');
		return result.toString();
	}

} // TableActionImpl
