/*
 * Extends the restriction node, which already carries a filter list and a logical operator, with
 * three plain string attributes: a dimension URI, an attribute name and an origin information
 * model URI. Each setter stores the value as given, null included, and notifies listeners when any
 * are attached. The reflective switches handle only these three feature IDs and pass every other
 * ID to RestrictionNodeImpl. That keeps the inherited filter list and operator reachable through
 * eGet, eSet, eUnset and eIsSet. A string counts as set exactly while it is non-null, since all
 * three defaults are null.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Restriction</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.RestrictionImpl#getDimensionUri <em>Dimension Uri</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.RestrictionImpl#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.RestrictionImpl#getOriginInformationModelUri <em>Origin Information Model Uri</em>}</li>
 * </ul>
 */
public class RestrictionImpl extends RestrictionNodeImpl implements Restriction {

	/**
	 * The default value of the '{@link #getDimensionUri() <em>Dimension Uri</em>}' attribute.
	 */
	protected static final String DIMENSION_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDimensionUri() <em>Dimension Uri</em>}' attribute.
	 */
	protected String dimensionUri = DIMENSION_URI_EDEFAULT;

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getOriginInformationModelUri() <em>Origin Information Model Uri</em>}' attribute.
	 */
	protected static final String ORIGIN_INFORMATION_MODEL_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOriginInformationModelUri() <em>Origin Information Model Uri</em>}' attribute.
	 */
	protected String originInformationModelUri = ORIGIN_INFORMATION_MODEL_URI_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RestrictionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.RESTRICTION;
	}

	@Override
	public String getDimensionUri() {
		return dimensionUri;
	}

	@Override
	public void setDimensionUri(String newDimensionUri) {
		String oldDimensionUri = dimensionUri;
		// No validation or normalisation is applied, so any string, including an empty one, is
		// stored.
		dimensionUri = newDimensionUri;
		// The notification is built only when an adapter is attached, and it carries both old and
		// new values so listeners can compare them.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.RESTRICTION__DIMENSION_URI, oldDimensionUri, dimensionUri));
		}
	}

	@Override
	public String getAttributeName() {
		return attributeName;
	}

	@Override
	public void setAttributeName(String newAttributeName) {
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired()) {
			// Notifies under the attribute-name feature ID, so listeners can tell which of the
			// three strings changed.
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.RESTRICTION__ATTRIBUTE_NAME, oldAttributeName, attributeName));
		}
	}

	@Override
	public String getOriginInformationModelUri() {
		return originInformationModelUri;
	}

	@Override
	public void setOriginInformationModelUri(String newOriginInformationModelUri) {
		String oldOriginInformationModelUri = originInformationModelUri;
		originInformationModelUri = newOriginInformationModelUri;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.RESTRICTION__ORIGIN_INFORMATION_MODEL_URI, oldOriginInformationModelUri, originInformationModelUri));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION__DIMENSION_URI:
				return getDimensionUri();
			case PrivilegePackage.RESTRICTION__ATTRIBUTE_NAME:
				return getAttributeName();
			case PrivilegePackage.RESTRICTION__ORIGIN_INFORMATION_MODEL_URI:
				return getOriginInformationModelUri();
		}
		// Inherited features of the restriction node, such as its filter list and logical
		// operator, are answered by the superclass switch.
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION__DIMENSION_URI:
				// A value that is not a String fails the cast with ClassCastException before any
				// field changes.
				setDimensionUri((String) newValue);
				return;
			case PrivilegePackage.RESTRICTION__ATTRIBUTE_NAME:
				setAttributeName((String) newValue);
				return;
			case PrivilegePackage.RESTRICTION__ORIGIN_INFORMATION_MODEL_URI:
				setOriginInformationModelUri((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION__DIMENSION_URI:
				// Unsetting is a plain set to null, so the listener receives a SET notification
				// whose new value is null.
				setDimensionUri(DIMENSION_URI_EDEFAULT);
				return;
			case PrivilegePackage.RESTRICTION__ATTRIBUTE_NAME:
				setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
				return;
			case PrivilegePackage.RESTRICTION__ORIGIN_INFORMATION_MODEL_URI:
				setOriginInformationModelUri(ORIGIN_INFORMATION_MODEL_URI_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PrivilegePackage.RESTRICTION__DIMENSION_URI:
				// With a null default this is simply dimensionUri != null. The equals branch is
				// never reached while the default stays null.
				return DIMENSION_URI_EDEFAULT == null ? dimensionUri != null : !DIMENSION_URI_EDEFAULT.equals(dimensionUri);
			case PrivilegePackage.RESTRICTION__ATTRIBUTE_NAME:
				return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null : !ATTRIBUTE_NAME_EDEFAULT.equals(attributeName);
			case PrivilegePackage.RESTRICTION__ORIGIN_INFORMATION_MODEL_URI:
				return ORIGIN_INFORMATION_MODEL_URI_EDEFAULT == null ? originInformationModelUri != null : !ORIGIN_INFORMATION_MODEL_URI_EDEFAULT.equals(originInformationModelUri);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// super.toString() here is RestrictionNodeImpl's version, so its logical operator part
		// comes first. A fresh instance ends with (logicalOperator: <unset>) (dimensionUri: null,
		// attributeName: null, originInformationModelUri: null).
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dimensionUri: "); //$NON-NLS-1$
		result.append(dimensionUri);
		result.append(", attributeName: "); //$NON-NLS-1$
		result.append(attributeName);
		result.append(", originInformationModelUri: "); //$NON-NLS-1$
		result.append(originInformationModelUri);
		result.append(')');
		return result.toString();
	}

} // RestrictionImpl
