/*
 * Holds an ordered list of plain string names as one EMF feature. The typed getter and the
 * reflective eGet, eSet, eUnset and eIsSet switches all route to the same list, which is created
 * lazily. Because the list appears only on first read, eIsSet and toString read the field directly
 * so that asking about it does not create it.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AttributeNames;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Attribute Names</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeNamesImpl#getAttributeName <em>Attribute Name</em>}</li>
 * </ul>
 */
public class AttributeNamesImpl extends EObjectImpl implements AttributeNames {

	/**
	 * The cached value of the '{@link #getAttributeName() <em>Attribute Name</em>}' attribute list.
	 */
	protected EList<String> attributeName;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributeNamesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ATTRIBUTE_NAMES;
	}

	@Override
	public EList<String> getAttributeName() {
		// The list is created on first access, so an object whose names are never read carries no
		// list. It reports changes against this object under the attribute-name feature ID.
		if (attributeName == null) {
			attributeName = new EDataTypeEList<String>(String.class, this, DatafoundationPackage.ATTRIBUTE_NAMES__ATTRIBUTE_NAME);
		}
		return attributeName;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_NAMES__ATTRIBUTE_NAME:
				return getAttributeName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_NAMES__ATTRIBUTE_NAME:
				// Clearing first makes eSet a full replacement: eSet with a two-name collection
				// leaves exactly those two names. A value that is not a Collection fails the cast
				// with a ClassCastException.
				getAttributeName().clear();
				getAttributeName().addAll((Collection<? extends String>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_NAMES__ATTRIBUTE_NAME:
				getAttributeName().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_NAMES__ATTRIBUTE_NAME:
				// Reads the field rather than the getter so the query creates no list. A list that
				// was never read and a list that was emptied both count as unset.
				return attributeName != null && !attributeName.isEmpty();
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
		// A list that was never accessed is still null here, and StringBuilder then appends the
		// text "null".
		result.append(attributeName);
		result.append(')');
		return result.toString();
	}

} // AttributeNamesImpl
