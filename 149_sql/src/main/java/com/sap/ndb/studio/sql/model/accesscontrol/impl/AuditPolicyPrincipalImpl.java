/*
 * Holds an audit policy principal as an EMF object with three attributes: a valid flag defaulting
 * to true, a name defaulting to null and a validity reason defaulting to UNKNOWN_USER. Each typed
 * setter stores the new value and, only when listeners are attached, sends a SET notification
 * carrying the old and new values. The reflective eGet, eSet, eUnset and eIsSet methods map
 * AccesscontrolPackage feature IDs onto those typed accessors and hand unknown IDs to the
 * EObjectImpl superclass. eIsSet treats a feature as set only when its value differs from the
 * default.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyInvalidationReason;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyPrincipal;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Audit Policy Principal</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyPrincipalImpl#isValid <em>Valid</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyPrincipalImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditPolicyPrincipalImpl#getValidityReason <em>Validity Reason</em>}</li>
 * </ul>
 */
public class AuditPolicyPrincipalImpl extends EObjectImpl implements AuditPolicyPrincipal {

	/**
	 * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 */
	protected static final boolean VALID_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 */
	protected boolean valid = VALID_EDEFAULT;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getValidityReason() <em>Validity Reason</em>}' attribute.
	 */
	protected static final AuditPolicyInvalidationReason VALIDITY_REASON_EDEFAULT = AuditPolicyInvalidationReason.UNKNOWN_USER;

	/**
	 * The cached value of the '{@link #getValidityReason() <em>Validity Reason</em>}' attribute.
	 */
	protected AuditPolicyInvalidationReason validityReason = VALIDITY_REASON_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	public AuditPolicyPrincipalImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This metaclass ties the AUDIT_POLICY_PRINCIPAL__* feature IDs used in the reflective
		// switches below to this object.
		return AccesscontrolPackage.Literals.AUDIT_POLICY_PRINCIPAL;
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	@Override
	public void setValid(boolean newValid) {
		// The old value is kept before assignment so the notification can report both sides of the
		// change.
		boolean oldValid = valid;
		valid = newValid;
		// eNotificationRequired is false when no adapter listens, which skips building a
		// notification object on every set.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALID, oldValid, valid));
		}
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
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__NAME, oldName, name));
		}
	}

	@Override
	public AuditPolicyInvalidationReason getValidityReason() {
		return validityReason;
	}

	@Override
	public void setValidityReason(AuditPolicyInvalidationReason newValidityReason) {
		AuditPolicyInvalidationReason oldValidityReason = validityReason;
		// A null argument is replaced by the default, so the field is never null; for example
		// setValidityReason(null) stores UNKNOWN_USER and notifies with that value, not null.
		validityReason = newValidityReason == null ? VALIDITY_REASON_EDEFAULT : newValidityReason;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON, oldValidityReason, validityReason));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Boolean features are returned autoboxed; feature IDs not listed here go to the
		// superclass.
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALID:
			return isValid();
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__NAME:
			return getName();
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON:
			return getValidityReason();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALID:
			// The Boolean cast is unboxed for setValid, so a null newValue throws
			// NullPointerException here.
			setValid((Boolean) newValue);
			return;
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__NAME:
			setName((String) newValue);
			return;
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON:
			setValidityReason((AuditPolicyInvalidationReason) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters rather than the fields, so listeners still receive a
		// SET notification for the restored default.
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALID:
			setValid(VALID_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON:
			setValidityReason(VALIDITY_REASON_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALID:
			// Set-ness is judged only by comparison with the default: after setValid(true) this
			// reports the feature as unset, even though it was written explicitly.
			return valid != VALID_EDEFAULT;
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__NAME:
			// With a null default, any non-null name, including an empty string, counts as set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AccesscontrolPackage.AUDIT_POLICY_PRINCIPAL__VALIDITY_REASON:
			return validityReason != VALIDITY_REASON_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy prints only the base description without its attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (valid: "); //$NON-NLS-1$
		result.append(valid);
		result.append(", name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", validityReason: "); //$NON-NLS-1$
		result.append(validityReason);
		result.append(')');
		return result.toString();
	}

} // AuditPolicyPrincipalImpl
