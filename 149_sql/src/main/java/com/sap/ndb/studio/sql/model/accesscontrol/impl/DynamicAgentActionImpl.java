package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAgentAction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Dynamic Agent Action</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAgentActionImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAgentActionImpl#getLiteral <em>Literal</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAgentActionImpl#getValue <em>Value</em>}</li>
 * </ul>
 */
public class DynamicAgentActionImpl extends EObjectImpl implements DynamicAgentAction {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected static final String LITERAL_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 */
	protected String literal = LITERAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected static final int VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 */
	protected int value = VALUE_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public DynamicAgentActionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.DYNAMIC_AGENT_ACTION;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.DYNAMIC_AGENT_ACTION__NAME, oldName, name));
		}
	}

	@Override
	public String getLiteral() {
		return literal;
	}

	@Override
	public void setLiteral(String newLiteral) {
		String oldLiteral = literal;
		literal = newLiteral;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.DYNAMIC_AGENT_ACTION__LITERAL, oldLiteral, literal));
		}
	}

	@Override
	public int getValue() {
		return value;
	}

	@Override
	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.DYNAMIC_AGENT_ACTION__VALUE, oldValue, value));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__NAME:
			return getName();
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__LITERAL:
			return getLiteral();
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__VALUE:
			return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__NAME:
			setName((String) newValue);
			return;
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__LITERAL:
			setLiteral((String) newValue);
			return;
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__VALUE:
			setValue((Integer) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__LITERAL:
			setLiteral(LITERAL_EDEFAULT);
			return;
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__VALUE:
			setValue(VALUE_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__LITERAL:
			return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
		case AccesscontrolPackage.DYNAMIC_AGENT_ACTION__VALUE:
			return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", literal: "); //$NON-NLS-1$
		result.append(literal);
		result.append(", value: "); //$NON-NLS-1$
		result.append(value);
		result.append(')');
		return result.toString();
	}

	/**
	 * Two actions of the same kind are equal when name and literal are equal, so that actions
	 * created separately from the same enum literal can serve as the same map key.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((literal == null) ? 0 : literal.hashCode());
		result = prime * result + ((name == null) ? 0 : name.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DynamicAgentActionImpl other = (DynamicAgentActionImpl) obj;
		if (literal == null ? other.literal != null : !literal.equals(other.literal)) {
			return false;
		}
		return name == null ? other.name == null : name.equals(other.name);
	}

} // DynamicAgentActionImpl
