/*
 * Holds one join between two TableType objects: a left and a right reference, a JoinNodeType that
 * defaults to INNER, and a condition string. Setters notify listening adapters with SET events
 * under feature IDs 1 to 4, the reference getters resolve proxies lazily, and eGet, eSet, eUnset
 * and eIsSet dispatch on the same IDs before falling back to ModelElementImpl. toString builds a
 * one-line summary from the resolved join partners.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNodeType;
import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class JoinDefinitionImpl extends ModelElementImpl implements
		JoinDefinition {
	
	/**
	 * Referenced, not owned; either side may be a proxy until its getter resolves it.
	 */
	protected TableType left;
	protected TableType right;
	protected static final JoinNodeType TYPE_EDEFAULT = JoinNodeType.INNER;
	protected JoinNodeType type = TYPE_EDEFAULT;
	protected static final String CONDITION_EDEFAULT = null;
	protected String condition = CONDITION_EDEFAULT;
	
	
	protected JoinDefinitionImpl() {
	}

	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.JOIN_DEFINITION;
	}
	
	public TableType getLeft() {
		// The resolved object replaces the proxy in the field, and a RESOLVE notification under ID
		// 1 goes out only when resolution produced a different object.
		if (left != null && left.eIsProxy()) {
			InternalEObject oldLeft = (InternalEObject)left;
			left = (TableType)eResolveProxy(oldLeft);
			if (left != oldLeft) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldLeft, left));
			}
		}
		return left;
	}

	
	public TableType basicGetLeft() {
		return left;
	}

	
	public void setLeft(TableType newLeft) {
		TableType oldLeft = left;
		left = newLeft;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLeft, left));
	}
	
	
	public TableType getRight() {
		if (right != null && right.eIsProxy()) {
			InternalEObject oldRight = (InternalEObject)right;
			right = (TableType)eResolveProxy(oldRight);
			if (right != oldRight) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldRight, right));
			}
		}
		return right;
	}

	
	public TableType basicGetRight() {
		return right;
	}

	
	public void setRight(TableType newRight) {
		TableType oldRight = right;
		right = newRight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldRight, right));
	}

	
	public JoinNodeType getType() {
		return type;
	}

	
	public void setType(JoinNodeType newType) {
		JoinNodeType oldType = type;
		// A null argument falls back to INNER, so the type field never holds null and toString can
		// call type.toString() without a check.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldType, type));
	}

	
	public String getCondition() {
		return condition;
	}

	
	public void setCondition(String newCondition) {
		String oldCondition = condition;
		condition = newCondition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldCondition, condition));
	}

	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 1:
				if (resolve) return getLeft();
				return basicGetLeft();
			case 2:
				if (resolve) return getRight();
				return basicGetRight();
			case 3:
				return getType();
			case 4:
				return getCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 1:
				setLeft((TableType) newValue);
				return;
			case 2:
				setRight((TableType) newValue);
				return;
			case 3:
				// A null value here ends up as INNER through setType instead of clearing the
				// field.
				setType((JoinNodeType) newValue);
				return;
			case 4:
				setCondition((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	public void eUnset(int featureID) {
		switch (featureID) {
			case 1:
				setLeft((TableType)null);
				return;
			case 2:
				setRight((TableType)null);
				return;
			case 3:
				setType(TYPE_EDEFAULT);
				return;
			case 4:
				setCondition(CONDITION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 1:
				return left != null;
			case 2:
				return right != null;
			case 3:
				// Identity comparison with INNER, so a type explicitly set to INNER reports unset,
				// the same as after eUnset.
				return type != TYPE_EDEFAULT;
			case 4:
				return CONDITION_EDEFAULT == null ? condition != null : !CONDITION_EDEFAULT.equals(condition);
		}
		return super.eIsSet(featureID);
	}

	
	public String toString() {
		// getLeft and getRight resolve proxies and may send RESOLVE notifications, so printing can
		// load the referenced tables; a missing partner prints as (null).
		String leftJoinPartner = getLeft() != null ? getLeft().getName() : "(null)";
		String rightJoinPartner = getRight() != null ? getRight().getName() : "(null)";
		
		// With left named A, no right table and type INNER, the text is the metaclass name, A, the
		// type's string form and (null), joined by single spaces; a null metaclass name prints as
		// null.
		return new StringBuilder(String.valueOf(eClass().getName())).append(" ")
				.append(leftJoinPartner).append(" ")
				.append(type.toString()).append(" ")
				.append(rightJoinPartner).toString();
	}

}
