/*
 * Holds a sort instruction for one variable element: the variable and element strings inherited
 * from VariableElementImpl plus a SortDirection that defaults to ASC. setDirection and
 * unsetDirection keep the direction and its 'set' flag in step and notify attached adapters. The
 * reflective methods map this class's direction feature ID to those accessors and hand every other
 * ID to VariableElementImpl.
 */
package com.sap.ndb.studio.model.data.graph.impl;

import com.sap.ndb.studio.model.base.SortDirection;
import com.sap.ndb.studio.model.data.graph.GraphPackage;
import com.sap.ndb.studio.model.data.graph.GraphVariableOrderBy;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Graph Variable Order By</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.graph.impl.GraphVariableOrderByImpl#getDirection <em>Direction</em>}</li>
 * </ul>
 */
public class GraphVariableOrderByImpl extends VariableElementImpl implements GraphVariableOrderBy {
	/**
	 * The default value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 *
	 * @see #getDirection()
	 */
	protected static final SortDirection DIRECTION_EDEFAULT = SortDirection.ASC;

	/**
	 * The cached value of the '{@link #getDirection() <em>Direction</em>}' attribute.
	 *
	 * @see #getDirection()
	 */
	protected SortDirection direction = DIRECTION_EDEFAULT;

	/**
	 * This is true if the Direction attribute has been set.
	 */
	protected boolean directionESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected GraphVariableOrderByImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return GraphPackage.Literals.GRAPH_VARIABLE_ORDER_BY;
	}

	@Override
	public SortDirection getDirection() {
		return direction;
	}

	@Override
	public void setDirection(SortDirection newDirection) {
		SortDirection oldDirection = direction;
		// Null is stored as ASC, but the flag still becomes true, so setDirection(null) and
		// unsetDirection() differ in what isSetDirection() returns afterwards.
		direction = newDirection == null ? DIRECTION_EDEFAULT : newDirection;
		boolean oldDirectionESet = directionESet;
		directionESet = true;
		if (eNotificationRequired()) {
			// The final flag reports a change of set state, which happens only when the direction
			// was unset before this call.
			eNotify(new ENotificationImpl(this, Notification.SET, GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION, oldDirection, direction, !oldDirectionESet));
		}
	}

	@Override
	public void unsetDirection() {
		SortDirection oldDirection = direction;
		boolean oldDirectionESet = directionESet;
		direction = DIRECTION_EDEFAULT;
		// Both the value and the flag are reset, so a later getDirection() returns ASC and
		// isSetDirection() returns false.
		directionESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION, oldDirection, DIRECTION_EDEFAULT, oldDirectionESet));
		}
	}

	@Override
	public boolean isSetDirection() {
		return directionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION:
				return getDirection();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION:
				setDirection((SortDirection)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION:
				unsetDirection();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case GraphPackage.GRAPH_VARIABLE_ORDER_BY__DIRECTION:
				// Reports the flag, not a comparison with ASC: an explicit setDirection(ASC)
				// counts as set although the value equals the default.
				return isSetDirection();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (direction: ");
		// A new object prints '(direction: <unset>)' even though getDirection() returns ASC; once
		// set, the direction's string form is printed instead.
		if (directionESet) result.append(direction); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //GraphVariableOrderByImpl
