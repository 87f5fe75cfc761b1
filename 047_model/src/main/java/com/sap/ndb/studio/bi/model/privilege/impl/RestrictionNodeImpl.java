/*
 * Represents a node holding a list of contained filters joined by a logical operator, as an EMF
 * model object. The filter list is a containment list created on first access, so each filter
 * added to it gets this node as its container. The logical operator is unsettable, is tracked by a
 * separate flag and defaults to AND. The reflective switches route the two feature IDs to the list
 * and operator accessors. eInverseRemove lets a filter that moves to another container be taken
 * out of this list.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.Filter;
import com.sap.ndb.studio.bi.model.privilege.LogicalOperator;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.RestrictionNode;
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
 * An implementation of the model object '<em><b>Restriction Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.RestrictionNodeImpl#getFilter <em>Filter</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.RestrictionNodeImpl#getLogicalOperator <em>Logical Operator</em>}</li>
 * </ul>
 */
public class RestrictionNodeImpl extends EObjectImpl implements RestrictionNode {

	/**
	 * The cached value of the '{@link #getFilter() <em>Filter</em>}' containment reference list.
	 */
	protected EList<Filter> filter;

	/**
	 * The default value of the '{@link #getLogicalOperator() <em>Logical Operator</em>}' attribute.
	 */
	protected static final LogicalOperator LOGICAL_OPERATOR_EDEFAULT = LogicalOperator.AND;

	/**
	 * The cached value of the '{@link #getLogicalOperator() <em>Logical Operator</em>}' attribute.
	 */
	protected LogicalOperator logicalOperator = LOGICAL_OPERATOR_EDEFAULT;

	/**
	 * Whether the '{@link #getLogicalOperator() <em>Logical Operator</em>}' attribute has been set.
	 */
	protected boolean logicalOperatorESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RestrictionNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.RESTRICTION_NODE;
	}

	@Override
	public EList<Filter> getFilter() {
		// The list is created lazily, so the field may be null. Code in this class that must not
		// create it, such as eIsSet, reads the field directly, and all other code goes through
		// getFilter.
		if (filter == null) {
			// Passing this object and the feature ID makes the list a containment list: adding a
			// filter sets its container to this node, and only Filter instances are accepted.
			filter = new EObjectContainmentEList<Filter>(Filter.class, this, PrivilegePackage.RESTRICTION_NODE__FILTER);
		}
		return filter;
	}

	@Override
	public LogicalOperator getLogicalOperator() {
		return logicalOperator;
	}

	@Override
	public void setLogicalOperator(LogicalOperator newLogicalOperator) {
		LogicalOperator oldLogicalOperator = logicalOperator;
		// Null is replaced by AND, and the call marks the operator as set even when the value
		// stays AND.
		logicalOperator = newLogicalOperator == null ? LOGICAL_OPERATOR_EDEFAULT : newLogicalOperator;
		boolean oldLogicalOperatorESet = logicalOperatorESet;
		logicalOperatorESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR, oldLogicalOperator, logicalOperator, !oldLogicalOperatorESet));
		}
	}

	@Override
	public void unsetLogicalOperator() {
		LogicalOperator oldLogicalOperator = logicalOperator;
		boolean oldLogicalOperatorESet = logicalOperatorESet;
		logicalOperator = LOGICAL_OPERATOR_EDEFAULT;
		// Clearing the flag makes eIsSet and toString treat the operator as absent, although
		// getLogicalOperator still returns AND.
		logicalOperatorESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR, oldLogicalOperator, LOGICAL_OPERATOR_EDEFAULT, oldLogicalOperatorESet));
		}
	}

	@Override
	public boolean isSetLogicalOperator() {
		return logicalOperatorESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION_NODE__FILTER:
				// Called when a contained filter is moved to another container. basicRemove drops
				// it from this list without calling back into the filter, which is already
				// handling the move.
				return ((InternalEList<?>) getFilter()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION_NODE__FILTER:
				return getFilter();
			case PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR:
				return getLogicalOperator();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION_NODE__FILTER:
				// Replaces the whole list: current filters are removed and lose this node as their
				// container, then the new collection is added. newValue must be a collection of
				// filters, or the cast fails.
				getFilter().clear();
				getFilter().addAll((Collection<? extends Filter>) newValue);
				return;
			case PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR:
				setLogicalOperator((LogicalOperator) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION_NODE__FILTER:
				// Clearing empties the list but keeps the list object, which eIsSet then reports
				// as not set.
				getFilter().clear();
				return;
			case PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR:
				unsetLogicalOperator();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION_NODE__FILTER:
				// An existing but empty list counts as not set.
				return filter != null && !filter.isEmpty();
			case PrivilegePackage.RESTRICTION_NODE__LOGICAL_OPERATOR:
				return isSetLogicalOperator();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (logicalOperator: "); //$NON-NLS-1$
		// Only the operator appears in the text; the contained filters are not printed.
		if (logicalOperatorESet) {
			result.append(logicalOperator);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // RestrictionNodeImpl
