/*
 * Holds two string attributes, name and description, that are both null by default. Each setter
 * stores the new value and, when listeners are attached, sends a SET notification with the old and
 * new values. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on CommonPackage
 * feature IDs to these accessors and pass any other ID to the superclass. The description
 * attribute is also mapped to DescriptionProvider's description feature, so reflective access
 * through that interface reaches the same field.
 */
package com.sap.ndb.studio.federation.propertygrid.model.common.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.common.DescriptionProvider;
import com.sap.ndb.studio.federation.propertygrid.model.common.Entity;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Entity</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.EntityImpl#getName <em>Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.common.impl.EntityImpl#getDescription <em>Description</em>}</li>
 * </ul>
 */
public class EntityImpl extends EObjectImpl implements Entity {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected EntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CommonPackage.Literals.ENTITY;
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		// The old value is captured before it is overwritten so the notification can report both
		// values.
		String oldName = name;
		name = newName;
		// No notification is built when no listener is attached. When one is attached, a
		// notification is sent even if the new value equals the old, because the values are never
		// compared.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.ENTITY__NAME, oldName, name));
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CommonPackage.ENTITY__DESCRIPTION, oldDescription, description));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CommonPackage.ENTITY__NAME:
				return getName();
			case CommonPackage.ENTITY__DESCRIPTION:
				return getDescription();
		}
		// Feature IDs not handled here, such as those defined higher in the hierarchy, are passed
		// to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CommonPackage.ENTITY__NAME:
				// A value that is not a String makes this cast throw ClassCastException.
				setName((String)newValue);
				return;
			case CommonPackage.ENTITY__DESCRIPTION:
				setDescription((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CommonPackage.ENTITY__NAME:
				// Unsetting goes through the setter, so it restores the null default and notifies
				// listeners just as a normal set does.
				setName(NAME_EDEFAULT);
				return;
			case CommonPackage.ENTITY__DESCRIPTION:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CommonPackage.ENTITY__NAME:
				// With a null default, "set" just means non-null, so an empty string "" counts as
				// set while null does not.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case CommonPackage.ENTITY__DESCRIPTION:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		// Translates Entity's description ID into DescriptionProvider's own numbering. Any other
		// Entity feature has no counterpart there, so -1 is returned.
		if (baseClass == DescriptionProvider.class) {
			switch (derivedFeatureID) {
				case CommonPackage.ENTITY__DESCRIPTION: return CommonPackage.DESCRIPTION_PROVIDER__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == DescriptionProvider.class) {
			switch (baseFeatureID) {
				// This is the inverse of the mapping above, turning the interface's description ID
				// back into ENTITY__DESCRIPTION.
				case CommonPackage.DESCRIPTION_PROVIDER__DESCRIPTION: return CommonPackage.ENTITY__DESCRIPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the unresolved attribute values.
		if (eIsProxy()) return super.toString();

		// For name "A" and no description, the text appended after the superclass form is " (name:
		// A, description: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(')');
		return result.toString();
	}
} //EntityImpl
