/*
 * Holds one audited target object as an EMF object with five attributes: name and schema strings
 * defaulting to null, an ObjectType defaulting to UNKNOWN, a valid flag defaulting to true and an
 * invalidation reason defaulting to UNKNOWN_USER. Each typed setter records the previous value,
 * stores the new one and sends a SET notification only when listeners are attached. The reflective
 * eGet, eSet, eUnset and eIsSet switch on AccesscontrolPackage feature IDs, call the typed
 * accessors and pass unknown IDs to the EObjectImpl superclass. A feature counts as set only while
 * its value differs from its default.
 */
package com.sap.ndb.studio.sql.model.accesscontrol.impl;

import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolPackage;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditPolicyInvalidationReason;
import com.sap.ndb.studio.sql.model.accesscontrol.AuditTargetObject;
import com.sap.ndb.studio.sql.model.tables.ObjectType;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Audit Target Object</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditTargetObjectImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditTargetObjectImpl#getSchema <em>Schema</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditTargetObjectImpl#getType <em>Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditTargetObjectImpl#isValid <em>Valid</em>}</li>
 *   <li>{@link com.sap.ndb.studio.sql.model.accesscontrol.impl.AuditTargetObjectImpl#getValidityReason <em>Validity Reason</em>}</li>
 * </ul>
 */
public class AuditTargetObjectImpl extends EObjectImpl implements AuditTargetObject {

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected static final String SCHEMA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSchema() <em>Schema</em>}' attribute.
	 */
	protected String schema = SCHEMA_EDEFAULT;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final ObjectType TYPE_EDEFAULT = ObjectType.UNKNOWN;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected ObjectType type = TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 */
	protected static final boolean VALID_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isValid() <em>Valid</em>}' attribute.
	 */
	protected boolean valid = VALID_EDEFAULT;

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
	public AuditTargetObjectImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// This metaclass defines the AUDIT_TARGET_OBJECT__* feature IDs that the reflective
		// switches below rely on.
		return AccesscontrolPackage.Literals.AUDIT_TARGET_OBJECT;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		// Name and schema accept null, which is their default and makes eIsSet report them unset.
		String oldName = name;
		name = newName;
		// The notification is built only when an adapter is listening; it carries the previous and
		// new name.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_TARGET_OBJECT__NAME, oldName, name));
		}
	}

	@Override
	public String getSchema() {
		return schema;
	}

	@Override
	public void setSchema(String newSchema) {
		String oldSchema = schema;
		schema = newSchema;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_TARGET_OBJECT__SCHEMA, oldSchema, schema));
		}
	}

	@Override
	public ObjectType getType() {
		return type;
	}

	@Override
	public void setType(ObjectType newType) {
		ObjectType oldType = type;
		// Unlike name and schema, a null type is replaced by ObjectType.UNKNOWN, so getType never
		// returns null; setType(null) on a target of any type stores UNKNOWN and the notification
		// reports UNKNOWN as the new value.
		type = newType == null ? TYPE_EDEFAULT : newType;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_TARGET_OBJECT__TYPE, oldType, type));
		}
	}

	@Override
	public boolean isValid() {
		return valid;
	}

	@Override
	public void setValid(boolean newValid) {
		boolean oldValid = valid;
		// Valid and validityReason are independent fields here; setting valid to false does not
		// change the stored reason, and setting a reason does not change valid.
		valid = newValid;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALID, oldValid, valid));
		}
	}

	@Override
	public AuditPolicyInvalidationReason getValidityReason() {
		return validityReason;
	}

	@Override
	public void setValidityReason(AuditPolicyInvalidationReason newValidityReason) {
		AuditPolicyInvalidationReason oldValidityReason = validityReason;
		// A null reason falls back to UNKNOWN_USER, which is also the initial value, so a fresh or
		// reset object already reports that reason while still valid.
		validityReason = newValidityReason == null ? VALIDITY_REASON_EDEFAULT : newValidityReason;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALIDITY_REASON, oldValidityReason, validityReason));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive boolean is autoboxed on return; every other case returns the stored object as
		// is.
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__NAME:
			return getName();
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__SCHEMA:
			return getSchema();
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__TYPE:
			return getType();
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALID:
			return isValid();
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALIDITY_REASON:
			return getValidityReason();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__NAME:
			setName((String) newValue);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__SCHEMA:
			setSchema((String) newValue);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__TYPE:
			// A null newValue passes through to setType, which swaps in the UNKNOWN default.
			setType((ObjectType) newValue);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALID:
			// The Boolean cast is unboxed for setValid, so a null newValue throws
			// NullPointerException.
			setValid((Boolean) newValue);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALIDITY_REASON:
			setValidityReason((AuditPolicyInvalidationReason) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each reset calls the typed setter with the default, so listeners see a SET notification
		// rather than a direct field write.
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__NAME:
			setName(NAME_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__SCHEMA:
			setSchema(SCHEMA_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__TYPE:
			setType(TYPE_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALID:
			setValid(VALID_EDEFAULT);
			return;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALIDITY_REASON:
			setValidityReason(VALIDITY_REASON_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__NAME:
			// With null defaults for name and schema, any non-null string, even an empty one,
			// counts as set.
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__SCHEMA:
			return SCHEMA_EDEFAULT == null ? schema != null : !SCHEMA_EDEFAULT.equals(schema);
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__TYPE:
			// Enum features are compared by identity: a type of UNKNOWN reports unset whether it
			// was assigned explicitly or never touched.
			return type != TYPE_EDEFAULT;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALID:
			// Valid counts as set only when false, because the default is true.
			return valid != VALID_EDEFAULT;
		case AccesscontrolPackage.AUDIT_TARGET_OBJECT__VALIDITY_REASON:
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
		// The five fields follow the base description in declaration order, inside one
		// parenthesized list separated by commas.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(", schema: "); //$NON-NLS-1$
		result.append(schema);
		result.append(", type: "); //$NON-NLS-1$
		result.append(type);
		result.append(", valid: "); //$NON-NLS-1$
		result.append(valid);
		result.append(", validityReason: "); //$NON-NLS-1$
		result.append(validityReason);
		result.append(')');
		return result.toString();
	}

} // AuditTargetObjectImpl
