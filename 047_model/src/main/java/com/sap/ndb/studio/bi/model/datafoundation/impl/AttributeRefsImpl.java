/*
 * Keeps an ordered list of references to Attribute objects that are held elsewhere. The typed
 * getter and the reflective feature switches share one lazily created list. The list does not own
 * its elements, so adding an attribute here leaves its container unchanged, and proxy elements are
 * resolved as they are read from the list.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.AttributeRefs;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import java.util.Collection;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Attribute Refs</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AttributeRefsImpl#getAttributeRef <em>Attribute Ref</em>}</li>
 * </ul>
 */
public class AttributeRefsImpl extends EObjectImpl implements AttributeRefs {

	/**
	 * The cached value of the '{@link #getAttributeRef() <em>Attribute Ref</em>}' reference list.
	 */
	protected EList<Attribute> attributeRef;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AttributeRefsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ATTRIBUTE_REFS;
	}

	@Override
	public EList<Attribute> getAttributeRef() {
		if (attributeRef == null) {
			// A resolving list replaces a proxy element with the resolved object when the element
			// is accessed; it never sets itself as the element's container.
			attributeRef = new EObjectResolvingEList<Attribute>(Attribute.class, this, DatafoundationPackage.ATTRIBUTE_REFS__ATTRIBUTE_REF);
		}
		return attributeRef;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_REFS__ATTRIBUTE_REF:
				return getAttributeRef();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_REFS__ATTRIBUTE_REF:
				// Clearing before addAll makes eSet a full replacement. Since the elements are
				// only referenced, clearing removes none of them from their own containers.
				getAttributeRef().clear();
				getAttributeRef().addAll((Collection<? extends Attribute>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_REFS__ATTRIBUTE_REF:
				getAttributeRef().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ATTRIBUTE_REFS__ATTRIBUTE_REF:
				// Checks the field directly so the query does not create the list; a null list and
				// an empty one both report unset.
				return attributeRef != null && !attributeRef.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AttributeRefsImpl
