/*
 * Models a join group: a list of Join references, a left and a right Table reference, an
 * outer-join type and an SQLDesigner reference. Each single reference follows one pattern: the
 * getter resolves a proxy and stores the result, a basicGet method returns the stored value
 * untouched, and the setter assigns and then notifies. The outer type never becomes null through
 * its setter, which maps null to NONE. The reflective methods dispatch each feature ID to these
 * accessors, with eUnset restoring defaults, and toString adds the outer type to the base text.
 */
package com.sap.ndb.studio.sqldesigner.model.impl;

import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.JoinOuter;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerPackage;
import com.sap.ndb.studio.sqldesigner.model.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Join Group</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinGroupImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinGroupImpl#getLeftTable <em>Left Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinGroupImpl#getRightTable <em>Right Table</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinGroupImpl#getOuterType <em>Outer Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sqldesigner.model.impl.JoinGroupImpl#getSqlDesigner <em>Sql Designer</em>}</li>
 * </ul>
 * </p>
 */
public class JoinGroupImpl extends EObjectImpl implements JoinGroup {
	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' reference list.
	 * @see #getJoins()
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getLeftTable() <em>Left Table</em>}' reference.
	 * @see #getLeftTable()
	 */
	protected Table leftTable;

	/**
	 * The cached value of the '{@link #getRightTable() <em>Right Table</em>}' reference.
	 * @see #getRightTable()
	 */
	protected Table rightTable;

	/**
	 * The default value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected static final JoinOuter OUTER_TYPE_EDEFAULT = JoinOuter.NONE;

	/**
	 * The cached value of the '{@link #getOuterType() <em>Outer Type</em>}' attribute.
	 * @see #getOuterType()
	 */
	protected JoinOuter outerType = OUTER_TYPE_EDEFAULT;

	/**
	 * The cached value of the '{@link #getSqlDesigner() <em>Sql Designer</em>}' reference.
	 * @see #getSqlDesigner()
	 */
	protected SQLDesigner sqlDesigner;

	protected JoinGroupImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SQLDesignerPackage.Literals.JOIN_GROUP;
	}

	public EList<Join> getJoins() {
		// Built lazily; until the first getJoins call the field is null and eIsSet reports the
		// feature unset.
		if (joins == null) {
			joins = new EObjectResolvingEList<Join>(Join.class, this,
					SQLDesignerPackage.JOIN_GROUP__JOINS);
		}
		return joins;
	}

	public Table getLeftTable() {
		// Only a non-null proxy triggers resolution; eResolveProxy gives back the proxy itself
		// when it cannot be resolved, leaving the field unchanged.
		if (leftTable != null && leftTable.eIsProxy()) {
			InternalEObject oldLeftTable = (InternalEObject) leftTable;
			leftTable = (Table) eResolveProxy(oldLeftTable);
			// Listeners get a RESOLVE event only if the stored reference actually changed from
			// proxy to loaded Table.
			if (leftTable != oldLeftTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE,
							oldLeftTable, leftTable));
			}
		}
		return leftTable;
	}

	public Table basicGetLeftTable() {
		return leftTable;
	}

	/**
	 * The new table is stored as given, null included, and the SET event carries old and new
	 * values whenever notification is required.
	 */
	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable = leftTable;
		leftTable = newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE, oldLeftTable,
					leftTable));
	}

	public Table getRightTable() {
		if (rightTable != null && rightTable.eIsProxy()) {
			InternalEObject oldRightTable = (InternalEObject) rightTable;
			rightTable = (Table) eResolveProxy(oldRightTable);
			if (rightTable != oldRightTable) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE,
							oldRightTable, rightTable));
			}
		}
		return rightTable;
	}

	public Table basicGetRightTable() {
		return rightTable;
	}

	/**
	 * Mirrors setLeftTable for the right side; nothing compares the two tables, so both may hold
	 * the same Table.
	 */
	public void setRightTable(Table newRightTable) {
		Table oldRightTable = rightTable;
		rightTable = newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE, oldRightTable,
					rightTable));
	}

	public JoinOuter getOuterType() {
		return outerType;
	}

	public void setOuterType(JoinOuter newOuterType) {
		JoinOuter oldOuterType = outerType;
		// A null argument stores OUTER_TYPE_EDEFAULT, so setOuterType(null) and eUnset both leave
		// NONE; the event reports the stored value, not the null passed in.
		outerType = newOuterType == null ? OUTER_TYPE_EDEFAULT : newOuterType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN_GROUP__OUTER_TYPE, oldOuterType,
					outerType));
	}

	public SQLDesigner getSqlDesigner() {
		// Same resolve-and-notify sequence as the table getters, under the
		// JOIN_GROUP__SQL_DESIGNER feature ID.
		if (sqlDesigner != null && sqlDesigner.eIsProxy()) {
			InternalEObject oldSqlDesigner = (InternalEObject) sqlDesigner;
			sqlDesigner = (SQLDesigner) eResolveProxy(oldSqlDesigner);
			if (sqlDesigner != oldSqlDesigner) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER,
							oldSqlDesigner, sqlDesigner));
			}
		}
		return sqlDesigner;
	}

	public SQLDesigner basicGetSqlDesigner() {
		return sqlDesigner;
	}

	public void setSqlDesigner(SQLDesigner newSqlDesigner) {
		SQLDesigner oldSqlDesigner = sqlDesigner;
		sqlDesigner = newSqlDesigner;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER,
					oldSqlDesigner, sqlDesigner));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN_GROUP__JOINS:
			return getJoins();
		case SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE:
			// With resolve false the stored value is returned as is, possibly an unresolved proxy,
			// so no resolution or RESOLVE event happens on that path.
			if (resolve)
				return getLeftTable();
			return basicGetLeftTable();
		case SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE:
			if (resolve)
				return getRightTable();
			return basicGetRightTable();
		case SQLDesignerPackage.JOIN_GROUP__OUTER_TYPE:
			return getOuterType();
		case SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER:
			if (resolve)
				return getSqlDesigner();
			return basicGetSqlDesigner();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN_GROUP__JOINS:
			getJoins().clear();
			// Replaces the list contents by clearing first and then adding from newValue, which
			// must be a Collection of Join; null would make addAll throw after the clear.
			getJoins().addAll((Collection<? extends Join>) newValue);
			return;
		case SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE:
			setLeftTable((Table) newValue);
			return;
		case SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE:
			setRightTable((Table) newValue);
			return;
		case SQLDesignerPackage.JOIN_GROUP__OUTER_TYPE:
			// A null newValue reaches setOuterType and is stored as NONE rather than null.
			setOuterType((JoinOuter) newValue);
			return;
		case SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN_GROUP__JOINS:
			getJoins().clear();
			return;
		case SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE:
			setLeftTable((Table) null);
			return;
		case SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE:
			setRightTable((Table) null);
			return;
		case SQLDesignerPackage.JOIN_GROUP__OUTER_TYPE:
			// Unset writes the default through the setter, so listeners still receive a SET event.
			setOuterType(OUTER_TYPE_EDEFAULT);
			return;
		case SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER:
			setSqlDesigner((SQLDesigner) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case SQLDesignerPackage.JOIN_GROUP__JOINS:
			return joins != null && !joins.isEmpty();
		case SQLDesignerPackage.JOIN_GROUP__LEFT_TABLE:
			return leftTable != null;
		case SQLDesignerPackage.JOIN_GROUP__RIGHT_TABLE:
			return rightTable != null;
		case SQLDesignerPackage.JOIN_GROUP__OUTER_TYPE:
			// Identity comparison with the default: after setOuterType(null) the field holds NONE,
			// so eIsSet reports false, the same as never having been set.
			return outerType != OUTER_TYPE_EDEFAULT;
		case SQLDesignerPackage.JOIN_GROUP__SQL_DESIGNER:
			return sqlDesigner != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base text, since its attribute values are not loaded.
		if (eIsProxy())
			return super.toString();

		// Output is the base text followed by " (outerType: X)", where X is the stored value's
		// toString.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (outerType: ");
		result.append(outerType);
		result.append(')');
		return result.toString();
	}

} //JoinGroupImpl
