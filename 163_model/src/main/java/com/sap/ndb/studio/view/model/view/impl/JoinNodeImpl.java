package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.JoinOrder;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Join Node</b></em>'.
 * A join node with its joins, the central entity of a star join and the join order.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinNodeImpl#getJoins <em>Joins</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinNodeImpl#getCentralEntity <em>Central Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinNodeImpl#getMultiJoinNode <em>Multi Join Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.JoinNodeImpl#getJoinOrder <em>Join Order</em>}</li>
 * </ul>
 */
public class JoinNodeImpl extends ViewNodeImpl implements JoinNode {
	/**
	 * The cached value of the '{@link #getJoins() <em>Joins</em>}' containment reference list.
	 *
	 * @see #getJoins()
	 */
	protected EList<Join> joins;

	/**
	 * The cached value of the '{@link #getCentralEntity() <em>Central Entity</em>}' reference.
	 *
	 * @see #getCentralEntity()
	 */
	protected Input centralEntity;

	/**
	 * The default value of the '{@link #getMultiJoinNode() <em>Multi Join Node</em>}' attribute.
	 *
	 * @see #getMultiJoinNode()
	 */
	protected static final String MULTI_JOIN_NODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMultiJoinNode() <em>Multi Join Node</em>}' attribute.
	 *
	 * @see #getMultiJoinNode()
	 */
	protected String multiJoinNode = MULTI_JOIN_NODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getJoinOrder() <em>Join Order</em>}' attribute.
	 *
	 * @see #getJoinOrder()
	 */
	protected static final JoinOrder JOIN_ORDER_EDEFAULT = JoinOrder.OUTSIDEIN;

	/**
	 * The cached value of the '{@link #getJoinOrder() <em>Join Order</em>}' attribute.
	 *
	 * @see #getJoinOrder()
	 */
	protected JoinOrder joinOrder = JOIN_ORDER_EDEFAULT;

	/**
	 * This is true if the Join Order attribute has been set.
	 */
	protected boolean joinOrderESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected JoinNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.JOIN_NODE;
	}

	@Override
	public EList<Join> getJoins() {
		if (joins == null) {
			joins = new EObjectContainmentEList<Join>(Join.class, this, ViewPackage.JOIN_NODE__JOINS);
		}
		return joins;
	}

	@Override
	public Input getCentralEntity() {
		if (centralEntity != null && centralEntity.eIsProxy()) {
			InternalEObject oldCentralEntity = (InternalEObject)centralEntity;
			centralEntity = (Input)eResolveProxy(oldCentralEntity);
			if (centralEntity != oldCentralEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.JOIN_NODE__CENTRAL_ENTITY, oldCentralEntity, centralEntity));
			}
		}
		return centralEntity;
	}

	/**
	 * Returns the central entity without resolving a proxy.
	 */
	public Input basicGetCentralEntity() {
		return centralEntity;
	}

	@Override
	public void setCentralEntity(Input newCentralEntity) {
		Input oldCentralEntity = centralEntity;
		centralEntity = newCentralEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN_NODE__CENTRAL_ENTITY, oldCentralEntity, centralEntity));
	}

	@Override
	public String getMultiJoinNode() {
		return multiJoinNode;
	}

	@Override
	public void setMultiJoinNode(String newMultiJoinNode) {
		String oldMultiJoinNode = multiJoinNode;
		multiJoinNode = newMultiJoinNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN_NODE__MULTI_JOIN_NODE, oldMultiJoinNode, multiJoinNode));
	}

	@Override
	public JoinOrder getJoinOrder() {
		return joinOrder;
	}

	@Override
	public void setJoinOrder(JoinOrder newJoinOrder) {
		JoinOrder oldJoinOrder = joinOrder;
		joinOrder = newJoinOrder == null ? JOIN_ORDER_EDEFAULT : newJoinOrder;
		boolean oldJoinOrderESet = joinOrderESet;
		joinOrderESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.JOIN_NODE__JOIN_ORDER, oldJoinOrder, joinOrder, !oldJoinOrderESet));
	}

	@Override
	public void unsetJoinOrder() {
		JoinOrder oldJoinOrder = joinOrder;
		boolean oldJoinOrderESet = joinOrderESet;
		joinOrder = JOIN_ORDER_EDEFAULT;
		joinOrderESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.JOIN_NODE__JOIN_ORDER, oldJoinOrder, JOIN_ORDER_EDEFAULT, oldJoinOrderESet));
	}

	@Override
	public boolean isSetJoinOrder() {
		return joinOrderESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.JOIN_NODE__JOINS:
				return ((InternalEList<?>)getJoins()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.JOIN_NODE__JOINS:
				return getJoins();
			case ViewPackage.JOIN_NODE__CENTRAL_ENTITY:
				if (resolve) return getCentralEntity();
				return basicGetCentralEntity();
			case ViewPackage.JOIN_NODE__MULTI_JOIN_NODE:
				return getMultiJoinNode();
			case ViewPackage.JOIN_NODE__JOIN_ORDER:
				return getJoinOrder();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.JOIN_NODE__JOINS:
				getJoins().clear();
				getJoins().addAll((Collection<? extends Join>)newValue);
				return;
			case ViewPackage.JOIN_NODE__CENTRAL_ENTITY:
				setCentralEntity((Input)newValue);
				return;
			case ViewPackage.JOIN_NODE__MULTI_JOIN_NODE:
				setMultiJoinNode((String)newValue);
				return;
			case ViewPackage.JOIN_NODE__JOIN_ORDER:
				setJoinOrder((JoinOrder)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.JOIN_NODE__JOINS:
				getJoins().clear();
				return;
			case ViewPackage.JOIN_NODE__CENTRAL_ENTITY:
				setCentralEntity((Input)null);
				return;
			case ViewPackage.JOIN_NODE__MULTI_JOIN_NODE:
				setMultiJoinNode(MULTI_JOIN_NODE_EDEFAULT);
				return;
			case ViewPackage.JOIN_NODE__JOIN_ORDER:
				unsetJoinOrder();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.JOIN_NODE__JOINS:
				return joins != null && !joins.isEmpty();
			case ViewPackage.JOIN_NODE__CENTRAL_ENTITY:
				return centralEntity != null;
			case ViewPackage.JOIN_NODE__MULTI_JOIN_NODE:
				return MULTI_JOIN_NODE_EDEFAULT == null ? multiJoinNode != null : !MULTI_JOIN_NODE_EDEFAULT.equals(multiJoinNode);
			case ViewPackage.JOIN_NODE__JOIN_ORDER:
				return isSetJoinOrder();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (multiJoinNode: "); //$NON-NLS-1$
		result.append(multiJoinNode);
		result.append(", joinOrder: "); //$NON-NLS-1$
		if (joinOrderESet) result.append(joinOrder); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //JoinNodeImpl
