package com.sap.ndb.studio.sqldesigner.model.impl;

import com.sap.ndb.studio.sqldesigner.model.Context;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.model.columns.SQLDesignerColumns;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>SQL Designer</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getTables <em>Tables</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getJoinGroups <em>Join Groups</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getContexts <em>Contexts</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getSqlDesignerView <em>Sql Designer View</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.SQLDesignerImpl#getSqlDesignerColumns <em>Sql Designer Columns</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class SQLDesignerImpl extends EObjectImpl implements SQLDesigner {
	/**
	 * The cached value of the '{@link #getTables() <em>Tables</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTables()
	 * @generated
	 * @ordered
	 */
	protected EList<Table> tables;

	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoins()
	 * @generated
	 * @ordered
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getJoinGroups() <em>Join Groups</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getJoinGroups()
	 * @generated
	 * @ordered
	 */
	protected EList<JoinGroup> joinGroups;

	/**
	 * The cached value of the '{@link #getContexts() <em>Contexts</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getContexts()
	 * @generated
	 * @ordered
	 */
	protected EList<Context> contexts;

	/**
	 * The cached value of the '{@link #getSqlDesignerView() <em>Sql Designer View</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSqlDesignerView()
	 * @generated
	 * @ordered
	 */
	protected SQLDesignerView sqlDesignerView;

	/**
	 * The cached value of the '{@link #getSqlDesignerColumns() <em>Sql Designer Columns</em>}' containment reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSqlDesignerColumns()
	 * @generated
	 * @ordered
	 */
	protected SQLDesignerColumns sqlDesignerColumns;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected SQLDesignerImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return SQLDesignerPackage.Literals.SQL_DESIGNER;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Table> getTables() {
		if (tables == null) {
			tables = new EObjectContainmentEList<Table>(Table.class, this, 0);
		}
		return tables;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Join> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentEList<Join>(Join.class, this, 1);
		}
		return joins;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<JoinGroup> getJoinGroups() {
		if (joinGroups == null) {
			joinGroups = new EObjectContainmentEList<JoinGroup>(JoinGroup.class, this, 2);
		}
		return joinGroups;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Context> getContexts() {
		if (contexts == null) {
			contexts = new EObjectContainmentEList<Context>(Context.class, this, 3);
		}
		return contexts;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SQLDesignerView getSqlDesignerView() {
		return sqlDesignerView;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSqlDesignerView(SQLDesignerView newSqlDesignerView, NotificationChain msgs) {
		SQLDesignerView oldSqlDesignerView = sqlDesignerView;
		sqlDesignerView = newSqlDesignerView;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 4, oldSqlDesignerView, newSqlDesignerView);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSqlDesignerView(SQLDesignerView newSqlDesignerView) {
		if (newSqlDesignerView != sqlDesignerView) {
			NotificationChain msgs = null;
			if (sqlDesignerView != null)
				msgs = ((InternalEObject)sqlDesignerView).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			if (newSqlDesignerView != null)
				msgs = ((InternalEObject)newSqlDesignerView).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 4, null, msgs);
			msgs = basicSetSqlDesignerView(newSqlDesignerView, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, newSqlDesignerView, newSqlDesignerView));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public SQLDesignerColumns getSqlDesignerColumns() {
		return sqlDesignerColumns;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public NotificationChain basicSetSqlDesignerColumns(SQLDesignerColumns newSqlDesignerColumns, NotificationChain msgs) {
		SQLDesignerColumns oldSqlDesignerColumns = sqlDesignerColumns;
		sqlDesignerColumns = newSqlDesignerColumns;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 5, oldSqlDesignerColumns, newSqlDesignerColumns);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setSqlDesignerColumns(SQLDesignerColumns newSqlDesignerColumns) {
		if (newSqlDesignerColumns != sqlDesignerColumns) {
			NotificationChain msgs = null;
			if (sqlDesignerColumns != null)
				msgs = ((InternalEObject)sqlDesignerColumns).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			if (newSqlDesignerColumns != null)
				msgs = ((InternalEObject)newSqlDesignerColumns).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 5, null, msgs);
			msgs = basicSetSqlDesignerColumns(newSqlDesignerColumns, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, newSqlDesignerColumns, newSqlDesignerColumns));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getTables()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getJoinGroups()).basicRemove(otherEnd, msgs);
			case 3:
				return ((InternalEList<?>)getContexts()).basicRemove(otherEnd, msgs);
			case 4:
				return basicSetSqlDesignerView(null, msgs);
			case 5:
				return basicSetSqlDesignerColumns(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTables();
			case 1:
				return getJoins();
			case 2:
				return getJoinGroups();
			case 3:
				return getContexts();
			case 4:
				return getSqlDesignerView();
			case 5:
				return getSqlDesignerColumns();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getTables().clear();
				getTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 1:
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case 2:
				getJoinGroups().clear();
				getJoinGroups().addAll((Collection<? extends JoinGroup>)newValue);
				return;
			case 3:
				getContexts().clear();
				getContexts().addAll((Collection<? extends Context>)newValue);
				return;
			case 4:
				setSqlDesignerView((SQLDesignerView)newValue);
				return;
			case 5:
				setSqlDesignerColumns((SQLDesignerColumns)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getTables().clear();
				return;
			case 1:
				getJoins().clear();
				return;
			case 2:
				getJoinGroups().clear();
				return;
			case 3:
				getContexts().clear();
				return;
			case 4:
				setSqlDesignerView((SQLDesignerView)null);
				return;
			case 5:
				setSqlDesignerColumns((SQLDesignerColumns)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return tables != null && !tables.isEmpty();
			case 1:
				return joins != null && !joins.isEmpty();
			case 2:
				return joinGroups != null && !joinGroups.isEmpty();
			case 3:
				return contexts != null && !contexts.isEmpty();
			case 4:
				return sqlDesignerView != null;
			case 5:
				return sqlDesignerColumns != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * @generated NOT
	 */
	public boolean hasValidColumns() {
		if (getSqlDesignerColumns() == null || getSqlDesignerColumns().getColumns() == null
				|| getSqlDesignerColumns().getColumns().size() <= 0) {
			return false;
		}
		return true;
	}

} // SQLDesignerImpl
