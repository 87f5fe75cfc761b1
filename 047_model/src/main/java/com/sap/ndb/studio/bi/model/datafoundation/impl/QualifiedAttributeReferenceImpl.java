/*
 * Holds a reference made of two optional strings: an attribute name and a dimension URI. Their
 * setters store the new value and send a SET notification to any listeners. The reflective eGet,
 * eSet, eUnset and eIsSet methods switch on the two feature IDs, delegate to these accessors, and
 * pass any other ID to the superclass. toString appends both values after the base description.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Qualified Attribute Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.QualifiedAttributeReferenceImpl#getAttributeName <em>Attribute Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.QualifiedAttributeReferenceImpl#getDimensionUri <em>Dimension Uri</em>}</li>
 * </ul>
 */
public class QualifiedAttributeReferenceImpl extends EObjectImpl implements QualifiedAttributeReference {

	/**
	 * The default value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected static final String ATTRIBUTE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute.
	 */
	protected String attributeName = ATTRIBUTE_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDimensionUri() <em>Dimension Uri</em>}' attribute.
	 */
	protected static final String DIMENSION_URI_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDimensionUri() <em>Dimension Uri</em>}' attribute.
	 */
	protected String dimensionUri = DIMENSION_URI_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected QualifiedAttributeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.QUALIFIED_ATTRIBUTE_REFERENCE;
	}

	@Override
	public String getAttributeName() {
		return attributeName;
	}

	@Override
	public void setAttributeName(String newAttributeName) {
		// The old value is kept for the notification. A notification is sent even when the new
		// name equals the old one, and null is accepted.
		String oldAttributeName = attributeName;
		attributeName = newAttributeName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME, oldAttributeName, attributeName));
		}
	}

	@Override
	public String getDimensionUri() {
		return dimensionUri;
	}

	@Override
	public void setDimensionUri(String newDimensionUri) {
		// Same pattern as setAttributeName: keep the old value, store the new one, and notify only
		// when listeners need it.
		String oldDimensionUri = dimensionUri;
		dimensionUri = newDimensionUri;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI, oldDimensionUri, dimensionUri));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				return getAttributeName();
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI:
				return getDimensionUri();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				// The value is cast to String, so a non-String value throws ClassCastException. A
				// null passes the cast and clears the field.
				setAttributeName((String) newValue);
				return;
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI:
				setDimensionUri((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				// Unsetting assigns the null default through the setter, so listeners see a SET to
				// null rather than an UNSET event.
				setAttributeName(ATTRIBUTE_NAME_EDEFAULT);
				return;
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI:
				setDimensionUri(DIMENSION_URI_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__ATTRIBUTE_NAME:
				// Because both defaults are null, each test reduces to a null check. An empty
				// string therefore still counts as set.
				return ATTRIBUTE_NAME_EDEFAULT == null ? attributeName != null : !ATTRIBUTE_NAME_EDEFAULT.equals(attributeName);
			case DatafoundationPackage.QUALIFIED_ATTRIBUTE_REFERENCE__DIMENSION_URI:
				return DIMENSION_URI_EDEFAULT == null ? dimensionUri != null : !DIMENSION_URI_EDEFAULT.equals(dimensionUri);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (attributeName: "); //$NON-NLS-1$
		// A null field prints as the word null, since StringBuilder appends a null String that
		// way.
		result.append(attributeName);
		result.append(", dimensionUri: "); //$NON-NLS-1$
		result.append(dimensionUri);
		result.append(')');
		return result.toString();
	}

} // QualifiedAttributeReferenceImpl
