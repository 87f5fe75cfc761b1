/*
 * Implements the abstract root of the partition specifications, holding one free-text
 * specification string that defaults to null. Unlike the subclasses' unsettable attributes it has
 * no separate set flag: it counts as set exactly when it is non-null. eUnset stores null through
 * the ordinary setter, so listeners see a normal SET notification. Subclasses handle their own
 * feature IDs in the reflective methods and in toString, then call these versions for the rest.
 */
package com.sap.ndb.studio.model.data.entity.impl;

import com.sap.ndb.studio.model.data.entity.EntityPackage;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Partition Specification</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.entity.impl.PartitionSpecificationImpl#getSpecificationString <em>Specification String</em>}</li>
 * </ul>
 */
public abstract class PartitionSpecificationImpl extends EObjectImpl implements PartitionSpecification {
	/**
	 * The default value of the '{@link #getSpecificationString() <em>Specification String</em>}' attribute.
	 *
	 * @see #getSpecificationString()
	 */
	protected static final String SPECIFICATION_STRING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSpecificationString() <em>Specification String</em>}' attribute.
	 *
	 * @see #getSpecificationString()
	 */
	protected String specificationString = SPECIFICATION_STRING_EDEFAULT;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected PartitionSpecificationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return EntityPackage.Literals.PARTITION_SPECIFICATION;
	}

	@Override
	public String getSpecificationString() {
		return specificationString;
	}

	@Override
	public void setSpecificationString(String newSpecificationString) {
		String oldSpecificationString = specificationString;
		// Any string, including null or empty, is stored as given, and a notification is sent even
		// when the value does not change.
		specificationString = newSpecificationString;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, EntityPackage.PARTITION_SPECIFICATION__SPECIFICATION_STRING, oldSpecificationString, specificationString));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case EntityPackage.PARTITION_SPECIFICATION__SPECIFICATION_STRING:
				return getSpecificationString();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case EntityPackage.PARTITION_SPECIFICATION__SPECIFICATION_STRING:
				setSpecificationString((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case EntityPackage.PARTITION_SPECIFICATION__SPECIFICATION_STRING:
				// Unset goes through setSpecificationString, so it notifies as SET, not UNSET.
				setSpecificationString(SPECIFICATION_STRING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case EntityPackage.PARTITION_SPECIFICATION__SPECIFICATION_STRING:
				// With a null default this reduces to a null test, so an empty string counts as
				// set.
				return SPECIFICATION_STRING_EDEFAULT == null ? specificationString != null : !SPECIFICATION_STRING_EDEFAULT.equals(specificationString);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// Subclass toString methods append after this, giving for example " (specificationString:
		// null)" followed by their own bracketed part.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (specificationString: ");
		result.append(specificationString);
		result.append(')');
		return result.toString();
	}

} //PartitionSpecificationImpl
