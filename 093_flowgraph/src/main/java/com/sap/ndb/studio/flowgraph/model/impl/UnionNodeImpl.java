package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.UnionNode;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Union Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.UnionNodeImpl#isUnionAll <em>Union All</em>}</li>
 * </ul>
 */
public class UnionNodeImpl extends MappingNodeImpl implements UnionNode {
	/**
	 * The default value of the '{@link #isUnionAll() <em>Union All</em>}' attribute.
	 * @see #isUnionAll()
	 */
	protected static final boolean UNION_ALL_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isUnionAll() <em>Union All</em>}' attribute.
	 * @see #isUnionAll()
	 */
	protected boolean unionAll = UNION_ALL_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected UnionNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.UNION_NODE;
	}

	public boolean isUnionAll() {
		return unionAll;
	}

	public void setUnionAll(boolean newUnionAll) {
		boolean oldUnionAll = unionAll;
		unionAll = newUnionAll;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.UNION_NODE__UNION_ALL, oldUnionAll, unionAll));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.UNION_NODE__UNION_ALL:
				return isUnionAll();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.UNION_NODE__UNION_ALL:
				setUnionAll((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.UNION_NODE__UNION_ALL:
				setUnionAll(UNION_ALL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.UNION_NODE__UNION_ALL:
				return unionAll != UNION_ALL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (unionAll: ");
		result.append(unionAll);
		result.append(')');
		return result.toString();
	}
} //UnionNodeImpl
