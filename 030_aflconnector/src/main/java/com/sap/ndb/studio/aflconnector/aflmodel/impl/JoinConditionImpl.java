/*
 * Models a join condition as four single references: a left table and column and a right table and
 * column, under feature IDs 0 to 3. EMF reflection reaches them through the overrides below, and
 * any other ID goes to EObjectImpl. Each getter resolves a proxy on read and stores the result,
 * the basic getters skip that, and each setter notifies listeners of the old and new value.
 */
package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Column;
import com.sap.ndb.studio.aflconnector.aflmodel.JoinCondition;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

public class JoinConditionImpl extends EObjectImpl implements JoinCondition {

	protected Table leftTable;
	protected Column leftColumn;
	protected Table rightTable;
	protected Column rightColumn;

	/**
	 * All four references start null, so eIsSet reports each feature unset until a setter runs.
	 */
	protected JoinConditionImpl() {
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.JOIN_CONDITION;
	}

	/**
	 * If the stored table is a proxy, the field is replaced by what eResolveProxy returns. A
	 * RESOLVE notification for feature 0 goes out only when that is a different object and
	 * listeners are attached. The other three getters repeat this with IDs 1 to 3.
	 */
	public Table getLeftTable() {
		if (leftTable != null && leftTable.eIsProxy()) {
			InternalEObject oldLeftTable=(InternalEObject)leftTable;
			leftTable=(Table)eResolveProxy(oldLeftTable);
			if (leftTable!=oldLeftTable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 0,
							oldLeftTable, leftTable));
				}
			}
		}
		return leftTable;
	}

	/**
	 * Returns the field without resolving, so the result may be a proxy.
	 */
	public Table basicGetLeftTable() {
		return leftTable;
	}

	/**
	 * There is no equality check: the SET notification is sent whenever listeners are attached,
	 * and null is accepted.
	 */
	public void setLeftTable(Table newLeftTable) {
		Table oldLeftTable=leftTable;
		leftTable=newLeftTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0,
					oldLeftTable, leftTable));
	}

	public Column getLeftColumn() {
		if (leftColumn != null && leftColumn.eIsProxy()) {
			InternalEObject oldLeftColumn=(InternalEObject)leftColumn;
			leftColumn=(Column)eResolveProxy(oldLeftColumn);
			if (leftColumn!=oldLeftColumn) {
		        if (eNotificationRequired())
		        	eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1,
		        			oldLeftColumn, leftColumn));
			}
		}
		return leftColumn;
	}

	public Column basicGetLeftColumn() {
		return leftColumn;
	}

	public void setLeftColumn(Column newLeftColumn) {
		Column oldLeftColumn=leftColumn;
		leftColumn=newLeftColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1,
					oldLeftColumn, leftColumn));
	}

	public Table getRightTable() {
		if (rightTable != null && rightTable.eIsProxy()) {
			InternalEObject oldRightTable=(InternalEObject)rightTable;
			rightTable=(Table)eResolveProxy(oldRightTable);
			if (rightTable!=oldRightTable) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2,
							oldRightTable, rightTable));
				}
			}
		}
		return rightTable;
	}

	public Table basicGetRightTable() {
		return rightTable;
	}

	public void setRightTable(Table newRightTable) {
		Table oldRightTable=rightTable;
		rightTable=newRightTable;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldRightTable, rightTable));
	}

	public Column getRightColumn() {
		if (rightColumn != null && rightColumn.eIsProxy()) {
			InternalEObject oldRightColumn=(InternalEObject)rightColumn;
			rightColumn=(Column)eResolveProxy(oldRightColumn);
			if (rightColumn!=oldRightColumn) {
		        if (eNotificationRequired())
		        	eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3,
		        			oldRightColumn, rightColumn));
			}
		}
		return rightColumn;
	}

	public Column basicGetRightColumn() {
		return rightColumn;
	}

	public void setRightColumn(Column newRightColumn) {
		Column oldRightColumn=rightColumn;
		rightColumn=newRightColumn;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldRightColumn, rightColumn));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				if (resolve) {
					return getLeftTable();
				}
				return basicGetLeftTable();
			case 1:
				if (resolve) {
					return getLeftColumn();
				}
				return basicGetLeftColumn();
			case 2:
				if (resolve) {
					return getRightTable();
				}
				return basicGetRightTable();
			case 3:
				if (resolve) {
					return getRightColumn();
				}
				return basicGetRightColumn();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setLeftTable((Table)newValue);
				return;
			case 1:
				setLeftColumn((Column)newValue);
				return;
			case 2:
				setRightTable((Table)newValue);
				return;
			case 3:
				setRightColumn((Column)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setLeftTable((Table)null);
				return;
			case 1:
				setLeftColumn((Column)null);
				return;
			case 2:
				setRightTable((Table)null);
				return;
			case 3:
				setRightColumn((Column)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return leftTable != null;
			case 1:
				return leftColumn != null;
			case 2:
				return rightTable != null;
			case 3:
				return rightColumn != null;
		}
		return super.eIsSet(featureID);
	}

} //JoinConditionImpl
