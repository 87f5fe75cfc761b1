/*
 * Models a relationship that points at one parent attribute and carries a relationship type. The
 * parent is a non-containment reference that may be a proxy, and the type is an unsettable enum
 * attribute. The typed accessors and the reflective switches share the same fields, so eGet, eSet,
 * eUnset and eIsSet stay consistent with getParentAttribute, setType, unsetType and isSetType.
 * Listeners receive SET, UNSET and RESOLVE notifications whenever notification is required.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationship;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRelationshipType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Attribute Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeRelationshipImpl#getParentAttribute <em>Parent Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeRelationshipImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class AttributeRelationshipImpl extends EObjectImpl implements AttributeRelationship {

	/**
	 * The cached value of the '{@link #getParentAttribute() <em>Parent Attribute</em>}' reference.
	 */
	protected AbstractAttribute parentAttribute;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected static final AttributeRelationshipType TYPE_EDEFAULT = AttributeRelationshipType.MANUAL;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 */
	protected AttributeRelationshipType type = TYPE_EDEFAULT;

	/**
	 * Whether the '{@link #getType() <em>Type</em>}' attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributeRelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ATTRIBUTE_RELATIONSHIP;
	}

	@Override
	public AbstractAttribute getParentAttribute() {
		// Only a proxy is resolved. The resolved object replaces the field, so later calls skip
		// the lookup. If resolution fails, the proxy comes back and stays in the field.
		if (parentAttribute != null && parentAttribute.eIsProxy()) {
			InternalEObject oldParentAttribute = (InternalEObject) parentAttribute;
			parentAttribute = (AbstractAttribute) eResolveProxy(oldParentAttribute);
			// A RESOLVE notification is sent only when resolution produced a different object, so
			// a proxy that cannot be resolved raises no event.
			if (parentAttribute != oldParentAttribute) {
				if (eNotificationRequired()) {
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE, oldParentAttribute, parentAttribute));
				}
			}
		}
		return parentAttribute;
	}

	/**
	 * Returns the 'Parent Attribute' reference without resolving a proxy.
	 */
	public AbstractAttribute basicGetParentAttribute() {
		return parentAttribute;
	}

	@Override
	public void setParentAttribute(AbstractAttribute newParentAttribute) {
		AbstractAttribute oldParentAttribute = parentAttribute;
		parentAttribute = newParentAttribute;
		// The SET notification is sent even when the new parent equals the old one. A proxy passed
		// in is stored as it is, unresolved.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE, oldParentAttribute, parentAttribute));
		}
	}

	@Override
	public AttributeRelationshipType getType() {
		return type;
	}

	@Override
	public void setType(AttributeRelationshipType newType) {
		AttributeRelationshipType oldType = type;
		// Null maps to the default MANUAL, so getType never returns null. The flag still becomes
		// true, so setType(null) on a new object leaves type MANUAL but makes isSetType return
		// true.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		typeESet = true;
		if (eNotificationRequired()) {
			// The last argument marks a change of the set state. It is true only when the type was
			// unset before this call.
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		AttributeRelationshipType oldType = type;
		boolean oldTypeESet = typeESet;
		// Unsetting restores MANUAL and clears the flag. The notification's set-state argument is
		// true only if the type had been set before.
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE:
				// With resolve false, the stored reference is returned untouched, possibly as a
				// proxy, so callers can inspect it without resolving it.
				if (resolve) {
					return getParentAttribute();
				}
				return basicGetParentAttribute();
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE:
				setParentAttribute((AbstractAttribute) newValue);
				return;
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE:
				setType((AttributeRelationshipType) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE:
				setParentAttribute((AbstractAttribute) null);
				return;
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE:
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__PARENT_ATTRIBUTE:
				// Checks the field without resolving it, so an unresolved proxy still counts as
				// set.
				return parentAttribute != null;
			case DatafoundationPackage.ATTRIBUTE_RELATIONSHIP__TYPE:
				// The set state follows the flag rather than the value, so an explicitly assigned
				// MANUAL counts as set even though it equals the default.
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (type: "); //$NON-NLS-1$
		// Prints "<unset>" rather than the default value when the type was never set, which tells
		// an explicit MANUAL apart from no value.
		if (typeESet) {
			result.append(type);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // AttributeRelationshipImpl
