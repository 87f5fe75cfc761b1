/*
 * Refers to a hierarchy by name together with the join properties used to attach it.
 */
package com.sap.ndb.studio.model.base;

import org.eclipse.emf.ecore.EObject;

public interface FeaturedHierarchyReference extends EObject {

	HierarchyJoinProperties getJoinProperties();

	void setJoinProperties(HierarchyJoinProperties value);

	String getHierarchyName();

	void setHierarchyName(String value);

}
