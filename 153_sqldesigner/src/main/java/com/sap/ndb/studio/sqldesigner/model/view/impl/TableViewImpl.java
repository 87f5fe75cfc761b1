package com.sap.ndb.studio.sqldesigner.model.view.impl;

import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableState;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewFactory;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;
import com.sap.ndb.studio.sqldesigner.model.view.tools.Rectangle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Table View</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.TableViewImpl#getTable <em>Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.TableViewImpl#getTableState <em>Table State</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.TableViewImpl#getBounds <em>Bounds</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.TableViewImpl#getSQLDesignerView <em>Sql Designer View</em>}</li>
 * </ul>
 *
 * @generated
 */
public class TableViewImpl extends EObjectImpl implements TableView {
	/**
	 * The cached value of the '{@link #getTable() <em>Table</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTable()
	 * @generated
	 * @ordered
	 */
	protected Table table;

	/**
	 * The default value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected static final TableState TABLE_STATE_EDEFAULT = TableState.EXPANDED;

	/**
	 * The cached value of the '{@link #getTableState() <em>Table State</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTableState()
	 * @generated
	 * @ordered
	 */
	protected TableState tableState = TABLE_STATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBounds()
	 * @generated
	 * @ordered
	 */
	protected static final Rectangle BOUNDS_EDEFAULT = (Rectangle)ViewFactory.eINSTANCE.createFromString(ViewPackage.eINSTANCE.getRectangle(), "[0,0,0,0]");

	/**
	 * The cached value of the '{@link #getBounds() <em>Bounds</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getBounds()
	 * @generated
	 * @ordered
	 */
	protected Rectangle bounds = BOUNDS_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSqlDesignerView() <em>Sql Designer View</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSqlDesignerView()
	 * @generated
	 * @ordered
	 */
	protected SQLDesignerView sqlDesignerView;

	protected TableViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.TABLE_VIEW;
	}

	public Table getTable() {
		if (table != null && table.eIsProxy()) {
			InternalEObject oldTable = (InternalEObject)table;
			table = (Table)eResolveProxy(oldTable);
			if (table != oldTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
			}
		}
		return table;
	}

	public Table basicGetTable() {
		return table;
	}

	public void setTable(Table newTable) {
		Table oldTable = table;
		table = newTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE, oldTable, table));
	}

	public TableState getTableState() {
		return tableState;
	}

	public void setTableState(TableState newTableState) {
		TableState oldTableState = tableState;
		tableState = newTableState == null ? TABLE_STATE_EDEFAULT : newTableState;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__TABLE_STATE, oldTableState, tableState));
	}

	public Rectangle getBounds() {
		return bounds;
	}

	public void setBounds(Rectangle newBounds) {
		Rectangle oldBounds = bounds;
		bounds = newBounds;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__BOUNDS, oldBounds, bounds));
	}

	public SQLDesignerView getSqlDesignerView() {
		if (sqlDesignerView != null && sqlDesignerView.eIsProxy()) {
			InternalEObject oldSQLDesignerView = (InternalEObject)sqlDesignerView;
			sqlDesignerView = (SQLDesignerView)eResolveProxy(oldSQLDesignerView);
			if (sqlDesignerView != oldSQLDesignerView) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW, oldSQLDesignerView, sqlDesignerView));
			}
		}
		return sqlDesignerView;
	}

	public SQLDesignerView basicGetSqlDesignerView() {
		return sqlDesignerView;
	}

	public void setSqlDesignerView(SQLDesignerView newSQLDesignerView) {
		SQLDesignerView oldSQLDesignerView = sqlDesignerView;
		sqlDesignerView = newSQLDesignerView;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW, oldSQLDesignerView, sqlDesignerView));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.TABLE_VIEW__TABLE:
				if (resolve) return getTable();
				return basicGetTable();
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				return getTableState();
			case ViewPackage.TABLE_VIEW__BOUNDS:
				return getBounds();
			case ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW:
				if (resolve) return getSqlDesignerView();
				return basicGetSqlDesignerView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.TABLE_VIEW__TABLE:
				setTable((Table)newValue);
				return;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				setTableState((TableState)newValue);
				return;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				setBounds((Rectangle)newValue);
				return;
			case ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW:
				setSqlDesignerView((SQLDesignerView)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.TABLE_VIEW__TABLE:
				setTable((Table)null);
				return;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				setTableState(TABLE_STATE_EDEFAULT);
				return;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				setBounds(BOUNDS_EDEFAULT);
				return;
			case ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW:
				setSqlDesignerView((SQLDesignerView)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.TABLE_VIEW__TABLE:
				return table != null;
			case ViewPackage.TABLE_VIEW__TABLE_STATE:
				return tableState != TABLE_STATE_EDEFAULT;
			case ViewPackage.TABLE_VIEW__BOUNDS:
				return BOUNDS_EDEFAULT == null ? bounds != null : !BOUNDS_EDEFAULT.equals(bounds);
			case ViewPackage.TABLE_VIEW__SQL_DESIGNER_VIEW:
				return sqlDesignerView != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (tableState: ");
		result.append(tableState);
		result.append(", bounds: ");
		result.append(bounds);
		result.append(')');
		return result.toString();
	}

} //TableViewImpl
