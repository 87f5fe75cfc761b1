package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.TableAlias;
import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.AbstractReference;
import com.sap.ndb.rules.core.CoreFactory;
import com.sap.ndb.rules.core.ModelerType;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.TableReference;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table Alias</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.TableAliasImpl#getColumnName <em>Column Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.TableAliasImpl#getColumnObjectName <em>Column Object Name</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.TableAliasImpl#getColumntype <em>Columntype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.TableAliasImpl#getModelType <em>Model Type</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.TableAliasImpl#getSchemaName <em>Schema Name</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class TableAliasImpl extends BaseAliasImpl implements TableAlias {
	/**
	 * The default value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnName()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMN_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnName() <em>Column Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnName()
	 * @generated
	 * @ordered
	 */
	protected String columnName = COLUMN_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnObjectName()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMN_OBJECT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumnObjectName() <em>Column Object Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumnObjectName()
	 * @generated
	 * @ordered
	 */
	protected String columnObjectName = COLUMN_OBJECT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumntype() <em>Columntype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumntype()
	 * @generated
	 * @ordered
	 */
	protected static final String COLUMNTYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getColumntype() <em>Columntype</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getColumntype()
	 * @generated
	 * @ordered
	 */
	protected String columntype = COLUMNTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getModelType() <em>Model Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelType()
	 * @generated
	 * @ordered
	 */
	protected static final ModelerType MODEL_TYPE_EDEFAULT = ModelerType.TABLE;

	/**
	 * The cached value of the '{@link #getModelType() <em>Model Type</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getModelType()
	 * @generated
	 * @ordered
	 */
	protected ModelerType modelType = MODEL_TYPE_EDEFAULT;

	/**
	 * This is true if the Model Type attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean modelTypeESet;

	/**
	 * The default value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaName()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchemaName() <em>Schema Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSchemaName()
	 * @generated
	 * @ordered
	 */
	protected String schemaName = SCHEMA_NAME_EDEFAULT;

	protected TableAliasImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.TABLE_ALIAS;
	}

	public String getColumnName() {
		return columnName;
	}

	public void setColumnName(String newColumnName) {
		String oldColumnName = columnName;
		columnName = newColumnName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldColumnName, columnName));
	}

	public String getColumnObjectName() {
		return columnObjectName;
	}

	public void setColumnObjectName(String newColumnObjectName) {
		String oldColumnObjectName = columnObjectName;
		columnObjectName = newColumnObjectName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldColumnObjectName, columnObjectName));
	}

	public String getColumntype() {
		return columntype;
	}

	public void setColumntype(String newColumntype) {
		String oldColumntype = columntype;
		columntype = newColumntype;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldColumntype, columntype));
	}

	public ModelerType getModelType() {
		return modelType;
	}

	public void setModelType(ModelerType newModelType) {
		ModelerType oldModelType = modelType;
		modelType = newModelType == null ? MODEL_TYPE_EDEFAULT : newModelType;
		boolean oldModelTypeESet = modelTypeESet;
		modelTypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldModelType, modelType, !oldModelTypeESet));
	}

	public void unsetModelType() {
		ModelerType oldModelType = modelType;
		boolean oldModelTypeESet = modelTypeESet;
		modelType = MODEL_TYPE_EDEFAULT;
		modelTypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldModelType, MODEL_TYPE_EDEFAULT, oldModelTypeESet));
	}

	public boolean isSetModelType() {
		return modelTypeESet;
	}

	public String getSchemaName() {
		return schemaName;
	}

	public void setSchemaName(String newSchemaName) {
		String oldSchemaName = schemaName;
		schemaName = newSchemaName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldSchemaName, schemaName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 3:
				return getColumnName();
			case 4:
				return getColumnObjectName();
			case 5:
				return getColumntype();
			case 6:
				return getModelType();
			case 7:
				return getSchemaName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 3:
				setColumnName((String)newValue);
				return;
			case 4:
				setColumnObjectName((String)newValue);
				return;
			case 5:
				setColumntype((String)newValue);
				return;
			case 6:
				setModelType((ModelerType )newValue);
				return;
			case 7:
				setSchemaName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 3:
				setColumnName(COLUMN_NAME_EDEFAULT);
				return;
			case 4:
				setColumnObjectName(COLUMN_OBJECT_NAME_EDEFAULT);
				return;
			case 5:
				setColumntype(COLUMNTYPE_EDEFAULT);
				return;
			case 6:
				unsetModelType();
				return;
			case 7:
				setSchemaName(SCHEMA_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 3:
				return COLUMN_NAME_EDEFAULT == null ? columnName != null : !COLUMN_NAME_EDEFAULT.equals(columnName);
			case 4:
				return COLUMN_OBJECT_NAME_EDEFAULT == null ? columnObjectName != null : !COLUMN_OBJECT_NAME_EDEFAULT.equals(columnObjectName);
			case 5:
				return COLUMNTYPE_EDEFAULT == null ? columntype != null : !COLUMNTYPE_EDEFAULT.equals(columntype);
			case 6:
				return isSetModelType();
			case 7:
				return SCHEMA_NAME_EDEFAULT == null ? schemaName != null : !SCHEMA_NAME_EDEFAULT.equals(schemaName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (columnName: ");
		result.append(columnName);
		result.append(", columnObjectName: ");
		result.append(columnObjectName);
		result.append(", columntype: ");
		result.append(columntype);
		result.append(", modelType: ");
		if (modelTypeESet) result.append(modelType); else result.append("<unset>");
		result.append(", schemaName: ");
		result.append(schemaName);
		result.append(')');
		return result.toString();
	}

	@Override
	public String toReadableString() {
		return new StringBuilder()
			.append("[")
			.append(this.getDefaultName())
			.append(" = ")
			.append(this.getAliasName(null))
			.append("]").toString();
	}
	
	@Override
	public String getDefaultName() {
		StringBuffer defaultName= new StringBuffer();
		defaultName.append(this.schemaName).append(".");
		defaultName.append(this.columnObjectName).append(".");
		defaultName.append(this.columnName);
		return defaultName.toString();
	}

	@Override
	public AbstractAction getAction() {
		TableAction action= CoreFactory.eINSTANCE.createTableAction();
		action.setModelType(this.getModelType());
		action.setSchemaName(this.getSchemaName());
		action.setColumnObjectName(this.getColumnObjectName());
		action.setColumnName(this.getColumnName());
		action.setColumnType(this.getColumntype());
		return action;
	}
	
	@Override
	public AbstractReference getReference() {
		TableReference tableRef= CoreFactory.eINSTANCE.createTableReference();
		tableRef.setSchemaName(this.getSchemaName());
		tableRef.setColumnObjectName(this.getColumnObjectName());
		tableRef.setColumnName(this.getColumnName());
		tableRef.setColumnType(this.getColumntype());
		tableRef.setModelType(this.getModelType());
		return tableRef;
	}

	@Override
	public String getReturnType() {
		return getColumntype();
	}

	@Override
	public boolean takesParams() {
		return false;
	}

} //TableAliasImpl
