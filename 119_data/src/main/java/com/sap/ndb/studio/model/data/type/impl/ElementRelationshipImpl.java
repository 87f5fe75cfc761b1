/*
 * Models a relationship of an element to a parent element, with a relationship type whose default
 * is SYSTEM. The parent is a plain reference that may be a proxy, and getParent resolves it
 * lazily. The type attribute is unsettable: typeESet records whether it was set explicitly, so an
 * object that holds SYSTEM can still report the type as unset. setType, unsetType and isSetType
 * keep that flag, and the reflective methods and toString read it.
 */
package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementRelationship;
import com.sap.ndb.studio.model.data.type.ElementRelationshipType;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Element Relationship</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementRelationshipImpl#getParent <em>Parent</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ElementRelationshipImpl#getType <em>Type</em>}</li>
 * </ul>
 */
public class ElementRelationshipImpl extends EObjectImpl implements ElementRelationship {
	/**
	 * The cached value of the '{@link #getParent() <em>Parent</em>}' reference.
	 *
	 * @see #getParent()
	 */
	protected Element parent;

	/**
	 * The default value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected static final ElementRelationshipType TYPE_EDEFAULT = ElementRelationshipType.SYSTEM;

	/**
	 * The cached value of the '{@link #getType() <em>Type</em>}' attribute.
	 *
	 * @see #getType()
	 */
	protected ElementRelationshipType type = TYPE_EDEFAULT;

	/**
	 * This is true if the Type attribute has been set.
	 */
	protected boolean typeESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ElementRelationshipImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.ELEMENT_RELATIONSHIP;
	}

	@Override
	public Element getParent() {
		// Only this getter resolves. If resolution returns the same proxy, nothing is replaced and
		// no notice is sent.
		if (parent != null && parent.eIsProxy()) {
			InternalEObject oldParent = (InternalEObject)parent;
			parent = (Element)eResolveProxy(oldParent);
			if (parent != oldParent) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, TypePackage.ELEMENT_RELATIONSHIP__PARENT, oldParent, parent));
			}
		}
		return parent;
	}

	/**
	 * Returns the '<em>Parent</em>' reference without resolving a proxy.
	 */
	public Element basicGetParent() {
		return parent;
	}

	@Override
	public void setParent(Element newParent) {
		Element oldParent = parent;
		// No inverse reference is updated, because the parent does not point back through this
		// setter.
		parent = newParent;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_RELATIONSHIP__PARENT, oldParent, parent));
	}

	@Override
	public ElementRelationshipType getType() {
		return type;
	}

	@Override
	public void setType(ElementRelationshipType newType) {
		ElementRelationshipType oldType = type;
		// A null argument becomes the default, so the field is never null. For example, after
		// setType(null), getType returns SYSTEM and isSetType returns true.
		type = newType == null ? TYPE_EDEFAULT : newType;
		boolean oldTypeESet = typeESet;
		// The flag is raised even when the new value equals the old one.
		typeESet = true;
		if (eNotificationRequired()) {
			// The last argument tells listeners whether the type was unset before, so the first
			// explicit set can be told apart from later changes.
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.ELEMENT_RELATIONSHIP__TYPE, oldType, type, !oldTypeESet));
		}
	}

	@Override
	public void unsetType() {
		ElementRelationshipType oldType = type;
		boolean oldTypeESet = typeESet;
		// Unsetting restores SYSTEM and clears the flag. The UNSET notice carries the old flag, so
		// listeners can see whether anything had been set.
		type = TYPE_EDEFAULT;
		typeESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.ELEMENT_RELATIONSHIP__TYPE, oldType, TYPE_EDEFAULT, oldTypeESet));
		}
	}

	@Override
	public boolean isSetType() {
		return typeESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.ELEMENT_RELATIONSHIP__PARENT:
				if (resolve) return getParent();
				return basicGetParent();
			case TypePackage.ELEMENT_RELATIONSHIP__TYPE:
				return getType();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.ELEMENT_RELATIONSHIP__PARENT:
				setParent((Element)newValue);
				return;
			case TypePackage.ELEMENT_RELATIONSHIP__TYPE:
				// This goes through setType, so a null passed to reflective eSet also becomes
				// SYSTEM and marks the type set.
				setType((ElementRelationshipType)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_RELATIONSHIP__PARENT:
				setParent((Element)null);
				return;
			case TypePackage.ELEMENT_RELATIONSHIP__TYPE:
				// unsetType is used rather than setType with the default, because only unsetType
				// clears the flag.
				unsetType();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.ELEMENT_RELATIONSHIP__PARENT:
				return parent != null;
			case TypePackage.ELEMENT_RELATIONSHIP__TYPE:
				// This depends on the flag, not the value. A type set explicitly to SYSTEM counts
				// as set.
				return isSetType();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (type: ");
		// When the flag is clear, <unset> is printed instead of the default, so an explicit SYSTEM
		// shows differently from an unset type.
		if (typeESet) result.append(type); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ElementRelationshipImpl
