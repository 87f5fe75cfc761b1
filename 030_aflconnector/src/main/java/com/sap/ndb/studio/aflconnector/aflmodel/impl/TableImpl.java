package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.Row;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;
import com.sap.ndb.studio.aflconnector.aflmodel.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * <!-- begin-user-doc --> An implementation of the model object '
 * <em><b>Table</b></em>'. <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getRegex <em>Regex</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getColumns <em>Columns</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getRows <em>Rows</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getPrev <em>Prev</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getNext <em>Next</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#isPrepared <em>Prepared</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#isFinal <em>Final</em>}</li>
 *   <li>{@link com.sap.ndb.studio.aflconnector.aflmodel.impl.TableImpl#getTableType <em>Table Type</em>}</li>
 * </ul>
 * 
 */
public class TableImpl extends AFLEObjectImpl implements Table {
	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getSchema()
	 * @generated
	 * @ordered
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRegex()
	 * @generated
	 * @ordered
	 */
	protected static final String REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRegex()
	 * @generated
	 * @ordered
	 */
	protected String regex = REGEX_EDEFAULT;

	/**
	 * The cached value of the '{@link #getColumns() <em>Columns</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getColumns()
	 * @generated
	 * @ordered
	 */
	protected EList<Column> columns;

	/**
	 * The cached value of the '{@link #getRows() <em>Rows</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getRows()
	 * @generated
	 * @ordered
	 */
	protected EList<Row> rows;

	/**
	 * The cached value of the '{@link #getPrev() <em>Prev</em>}' reference.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getPrev()
	 * @generated
	 * @ordered
	 */
	protected Table prev;

	/**
	 * The cached value of the '{@link #getNext() <em>Next</em>}' reference list.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getNext()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> next;

	/**
	 * The default value of the '{@link #isPrepared() <em>Prepared</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPrepared()
	 * @generated
	 * @ordered
	 */
	protected static final boolean PREPARED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isPrepared() <em>Prepared</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isPrepared()
	 * @generated
	 * @ordered
	 */
	protected boolean prepared = PREPARED_EDEFAULT;

	/**
	 * The default value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected static final boolean FINAL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isFinal() <em>Final</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #isFinal()
	 * @generated
	 * @ordered
	 */
	protected boolean final_ = FINAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTableType()
	 * @generated
	 * @ordered
	 */
	protected static final TableType TABLE_TYPE_EDEFAULT = TableType.INPUT;

	/**
	 * The cached value of the '{@link #getTableType() <em>Table Type</em>}' attribute.
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @see #getTableType()
	 * @generated
	 * @ordered
	 */
	protected TableType tableType = TABLE_TYPE_EDEFAULT;

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	protected TableImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.TABLE;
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
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldSchema, schema));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public String getRegex() {
		return regex;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setRegex(String newRegex) {
		String oldRegex = regex;
		regex = newRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldRegex, regex));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Column> getColumns() {
		if (columns == null) {
			columns = new EObjectResolvingEList<Column>(Column.class, this, 8);
		}
		return columns;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Row> getRows() {
		if (rows == null) {
			rows = new EObjectResolvingEList<Row>(Row.class, this, 9);
		}
		return rows;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Table getPrev() {
		if (prev != null && prev.eIsProxy()) {
			InternalEObject oldPrev = (InternalEObject) prev;
			prev = (Table) eResolveProxy(oldPrev);
			if (prev != oldPrev) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldPrev, prev));
			}
		}
		return prev;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public Table basicGetPrev() {
		return prev;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPrev(Table newPrev) {
		Table oldPrev = prev;
		prev = newPrev;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldPrev, prev));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public EList<Table> getNext() {
		if (next == null) {
			next = new EObjectResolvingEList<Table>(Table.class, this, 11);
		}
		return next;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isPrepared() {
		return prepared;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setPrepared(boolean newPrepared) {
		boolean oldPrepared = prepared;
		prepared = newPrepared;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldPrepared, prepared));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public boolean isFinal() {
		return final_;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setFinal(boolean newFinal) {
		boolean oldFinal = final_;
		final_ = newFinal;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldFinal, final_));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public TableType getTableType() {
		return tableType;
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	public void setTableType(TableType newTableType) {
		TableType oldTableType = tableType;
		tableType = newTableType == null ? TABLE_TYPE_EDEFAULT : newTableType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 14, oldTableType, tableType));
	}

	/**
	 * <!-- begin-user-doc --> <!-- end-user-doc -->
	 * 
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 6:
			return getSchema();
		case 7:
			return getRegex();
		case 8:
			return getColumns();
		case 9:
			return getRows();
		case 10:
			if (resolve)
				return getPrev();
			return basicGetPrev();
		case 11:
			return getNext();
		case 12:
			return isPrepared();
		case 13:
			return isFinal();
		case 14:
			return getTableType();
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
		case 6:
			setSchema((String) newValue);
			return;
		case 7:
			setRegex((String) newValue);
			return;
		case 8:
			getColumns().clear();
			getColumns().addAll((Collection<? extends Column>) newValue);
			return;
		case 9:
			getRows().clear();
			getRows().addAll((Collection<? extends Row>) newValue);
			return;
		case 10:
			setPrev((Table) newValue);
			return;
		case 11:
			getNext().clear();
			getNext().addAll((Collection<? extends Table>) newValue);
			return;
		case 12:
			setPrepared((Boolean) newValue);
			return;
		case 13:
			setFinal((Boolean) newValue);
			return;
		case 14:
			setTableType((TableType) newValue);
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
		case 6:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case 7:
			setRegex(REGEX_EDEFAULT);
			return;
		case 8:
			getColumns().clear();
			return;
		case 9:
			getRows().clear();
			return;
		case 10:
			setPrev((Table) null);
			return;
		case 11:
			getNext().clear();
			return;
		case 12:
			setPrepared(PREPARED_EDEFAULT);
			return;
		case 13:
			setFinal(FINAL_EDEFAULT);
			return;
		case 14:
			setTableType(TABLE_TYPE_EDEFAULT);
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
		case 6:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case 7:
			return REGEX_EDEFAULT == null ? regex != null : !REGEX_EDEFAULT.equals(regex);
		case 8:
			return columns != null && !columns.isEmpty();
		case 9:
			return rows != null && !rows.isEmpty();
		case 10:
			return prev != null;
		case 11:
			return next != null && !next.isEmpty();
		case 12:
			return prepared != PREPARED_EDEFAULT;
		case 13:
			return final_ != FINAL_EDEFAULT;
		case 14:
			return tableType != TABLE_TYPE_EDEFAULT;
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
		result.append(", regex: ");
		result.append(regex);
		result.append(", prepared: ");
		result.append(prepared);
		result.append(", final: ");
		result.append(final_);
		result.append(", tableType: ");
		result.append(tableType);
		result.append(')');
		return result.toString();
	}
}
