/*
 * Container holding a list of FeaturedAttributeReference entries, exposed by
 * getAttributeReference.
 */
package com.sap.ndb.studio.bi.model.datafoundation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface FeaturedAttributeReferences extends EObject {

	EList<FeaturedAttributeReference> getAttributeReference();
}
