package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.DynamicAuditAction;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Dynamic Audit Action</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#getActionGroup <em>Action Group</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#getActionGroupDescription <em>Action Group Description</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#isIsUserMandatory <em>Is User Mandatory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#isIsObjectMandatory <em>Is Object Mandatory</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#getLiteral <em>Literal</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.DynamicAuditActionImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DynamicAuditActionImpl extends EObjectImpl implements DynamicAuditAction {
	/**
	 * The default value of the '{@link #getActionGroup() <em>Action Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionGroup()
	 * @generated
	 * @ordered
	 */
	protected static final int ACTION_GROUP_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getActionGroup() <em>Action Group</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionGroup()
	 * @generated
	 * @ordered
	 */
	protected int actionGroup = ACTION_GROUP_EDEFAULT;

	/**
	 * The default value of the '{@link #getActionGroupDescription() <em>Action Group Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionGroupDescription()
	 * @generated
	 * @ordered
	 */
	protected static final String ACTION_GROUP_DESCRIPTION_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getActionGroupDescription() <em>Action Group Description</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getActionGroupDescription()
	 * @generated
	 * @ordered
	 */
	protected String actionGroupDescription = ACTION_GROUP_DESCRIPTION_EDEFAULT;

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
	 * The default value of the '{@link #isIsUserMandatory() <em>Is User Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsUserMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_USER_MANDATORY_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isIsUserMandatory() <em>Is User Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsUserMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isUserMandatory = IS_USER_MANDATORY_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsObjectMandatory() <em>Is Object Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsObjectMandatory()
	 * @generated
	 * @ordered
	 */
	protected static final boolean IS_OBJECT_MANDATORY_EDEFAULT = false;
	/**
	 * The cached value of the '{@link #isIsObjectMandatory() <em>Is Object Mandatory</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isIsObjectMandatory()
	 * @generated
	 * @ordered
	 */
	protected boolean isObjectMandatory = IS_OBJECT_MANDATORY_EDEFAULT;

	/**
	 * The default value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	protected static final String LITERAL_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getLiteral() <em>Literal</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLiteral()
	 * @generated
	 * @ordered
	 */
	protected String literal = LITERAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected static final int VALUE_EDEFAULT = 0;
	/**
	 * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getValue()
	 * @generated
	 * @ordered
	 */
	protected int value = VALUE_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return AccesscontrolPackage.Literals.DYNAMIC_AUDIT_ACTION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getActionGroup() {
		return actionGroup;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActionGroup(int newActionGroup) {
		int oldActionGroup = actionGroup;
		actionGroup = newActionGroup;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldActionGroup, actionGroup));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getActionGroupDescription() {
		return actionGroupDescription;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setActionGroupDescription(String newActionGroupDescription) {
		String oldActionGroupDescription = actionGroupDescription;
		actionGroupDescription = newActionGroupDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldActionGroupDescription, actionGroupDescription));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getName() {
		return name;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsUserMandatory() {
		return isUserMandatory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsUserMandatory(boolean newIsUserMandatory) {
		boolean oldIsUserMandatory = isUserMandatory;
		isUserMandatory = newIsUserMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldIsUserMandatory, isUserMandatory));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public boolean isIsObjectMandatory() {
		return isObjectMandatory;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setIsObjectMandatory(boolean newIsObjectMandatory) {
		boolean oldIsObjectMandatory = isObjectMandatory;
		isObjectMandatory = newIsObjectMandatory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsObjectMandatory, isObjectMandatory));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getLiteral() {
		return literal;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setLiteral(String newLiteral) {
		String oldLiteral = literal;
		literal = newLiteral;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLiteral, literal));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getValue() {
		return value;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setValue(int newValue) {
		int oldValue = value;
		value = newValue;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldValue, value));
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
				return getActionGroup();
			case 1:
				return getActionGroupDescription();
			case 2:
				return getName();
			case 3:
				return isIsUserMandatory();
			case 4:
				return isIsObjectMandatory();
			case 5:
				return getLiteral();
			case 6:
				return getValue();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setActionGroup((Integer)newValue);
				return;
			case 1:
				setActionGroupDescription((String)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setIsUserMandatory((Boolean)newValue);
				return;
			case 4:
				setIsObjectMandatory((Boolean)newValue);
				return;
			case 5:
				setLiteral((String)newValue);
				return;
			case 6:
				setValue((Integer)newValue);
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
				setActionGroup(ACTION_GROUP_EDEFAULT);
				return;
			case 1:
				setActionGroupDescription(ACTION_GROUP_DESCRIPTION_EDEFAULT);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setIsUserMandatory(IS_USER_MANDATORY_EDEFAULT);
				return;
			case 4:
				setIsObjectMandatory(IS_OBJECT_MANDATORY_EDEFAULT);
				return;
			case 5:
				setLiteral(LITERAL_EDEFAULT);
				return;
			case 6:
				setValue(VALUE_EDEFAULT);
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
				return actionGroup != ACTION_GROUP_EDEFAULT;
			case 1:
				return ACTION_GROUP_DESCRIPTION_EDEFAULT == null ? actionGroupDescription != null : !ACTION_GROUP_DESCRIPTION_EDEFAULT.equals(actionGroupDescription);
			case 2:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return isUserMandatory != IS_USER_MANDATORY_EDEFAULT;
			case 4:
				return isObjectMandatory != IS_OBJECT_MANDATORY_EDEFAULT;
			case 5:
				return LITERAL_EDEFAULT == null ? literal != null : !LITERAL_EDEFAULT.equals(literal);
			case 6:
				return value != VALUE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (actionGroup: ");
		result.append(actionGroup);
		result.append(", actionGroupDescription: ");
		result.append(actionGroupDescription);
		result.append(", name: ");
		result.append(name);
		result.append(", isUserMandatory: ");
		result.append(isUserMandatory);
		result.append(", isObjectMandatory: ");
		result.append(isObjectMandatory);
		result.append(", literal: ");
		result.append(literal);
		result.append(", value: ");
		result.append(value);
		result.append(')');
		return result.toString();
	}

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
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		final DynamicAuditActionImpl other = (DynamicAuditActionImpl) obj;
		if (literal == null) {
			if (other.literal != null)
				return false;
		} else if (!literal.equals(other.literal))
			return false;
		if (name == null) {
			if (other.name != null)
				return false;
		} else if (!name.equals(other.name))
			return false;
		return true;
	}

} // DynamicAuditActionImpl
