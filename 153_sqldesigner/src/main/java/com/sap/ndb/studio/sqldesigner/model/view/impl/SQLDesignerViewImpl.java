package com.sap.ndb.studio.sqldesigner.model.view.impl;

import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.view.Comment;
import com.sap.ndb.studio.sqldesigner.model.view.SQLDesignerView;
import com.sap.ndb.studio.sqldesigner.model.view.TableView;
import com.sap.ndb.studio.sqldesigner.model.view.ViewPackage;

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
 * An implementation of the model object '<em><b>SQL Designer View</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.SQLDesignerViewImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.SQLDesignerViewImpl#getTableViews <em>Table Views</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.SQLDesignerViewImpl#getComments <em>Comments</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.view.impl.SQLDesignerViewImpl#getSQLDesigner <em>Sql Designer</em>}</li>
 * </ul>
 *
 * @generated
 */
public class SQLDesignerViewImpl extends EObjectImpl implements SQLDesignerView {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getName()
	 * @generated
	 * @ordered
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getTableViews() <em>Table Views</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getTableViews()
	 * @generated
	 * @ordered
	 */
	protected EList<TableView> tableViews;

	/**
	 * The cached value of the '{@link #getComments() <em>Comments</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getComments()
	 * @generated
	 * @ordered
	 */
	protected EList<Comment> comments;

	/**
	 * The cached value of the '{@link #getSqlDesigner() <em>Sql Designer</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSqlDesigner()
	 * @generated
	 * @ordered
	 */
	protected SQLDesigner sqlDesigner;

	protected SQLDesignerViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SQL_DESIGNER_VIEW;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SQL_DESIGNER_VIEW__NAME, oldName, name));
	}

	public EList<TableView> getTableViews() {
		if (tableViews == null) {
			tableViews = new EObjectContainmentEList<TableView>(TableView.class, this, ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS);
		}
		return tableViews;
	}

	public EList<Comment> getComments() {
		if (comments == null) {
			comments = new EObjectContainmentEList<Comment>(Comment.class, this, ViewPackage.SQL_DESIGNER_VIEW__COMMENTS);
		}
		return comments;
	}

	public SQLDesigner getSqlDesigner() {
		if (sqlDesigner != null && sqlDesigner.eIsProxy()) {
			InternalEObject oldSQLDesigner = (InternalEObject)sqlDesigner;
			sqlDesigner = (SQLDesigner)eResolveProxy(oldSQLDesigner);
			if (sqlDesigner != oldSQLDesigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER, oldSQLDesigner, sqlDesigner));
			}
		}
		return sqlDesigner;
	}

	public SQLDesigner basicGetSqlDesigner() {
		return sqlDesigner;
	}

	public void setSqlDesigner(SQLDesigner newSQLDesigner) {
		SQLDesigner oldSQLDesigner = sqlDesigner;
		sqlDesigner = newSQLDesigner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER, oldSQLDesigner, sqlDesigner));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS:
				return ((InternalEList<?>)getTableViews()).basicRemove(otherEnd, msgs);
			case ViewPackage.SQL_DESIGNER_VIEW__COMMENTS:
				return ((InternalEList<?>)getComments()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SQL_DESIGNER_VIEW__NAME:
				return getName();
			case ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS:
				return getTableViews();
			case ViewPackage.SQL_DESIGNER_VIEW__COMMENTS:
				return getComments();
			case ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER:
				if (resolve) return getSqlDesigner();
				return basicGetSqlDesigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SQL_DESIGNER_VIEW__NAME:
				setName((String)newValue);
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS:
				getTableViews().clear();
				getTableViews().addAll((Collection<? extends TableView>)newValue);
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__COMMENTS:
				getComments().clear();
				getComments().addAll((Collection<? extends Comment>)newValue);
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER:
				setSqlDesigner((SQLDesigner)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SQL_DESIGNER_VIEW__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS:
				getTableViews().clear();
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__COMMENTS:
				getComments().clear();
				return;
			case ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER:
				setSqlDesigner((SQLDesigner)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SQL_DESIGNER_VIEW__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ViewPackage.SQL_DESIGNER_VIEW__TABLE_VIEWS:
				return tableViews != null && !tableViews.isEmpty();
			case ViewPackage.SQL_DESIGNER_VIEW__COMMENTS:
				return comments != null && !comments.isEmpty();
			case ViewPackage.SQL_DESIGNER_VIEW__SQL_DESIGNER:
				return sqlDesigner != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //SQLDesignerViewImpl
