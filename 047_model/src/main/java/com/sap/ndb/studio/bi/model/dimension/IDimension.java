package com.sap.ndb.studio.bi.model.dimension;

import org.eclipse.emf.ecore.EObject;

/**
 * What a shared and a local dimension have in common: hierarchies, a dimension type and a default
 * member.
 */
public interface IDimension extends EObject {

	Hierarchies getHierarchies();

	void setHierarchies(Hierarchies hierarchies);

	DimensionType getDimensionType();

	void setDimensionType(DimensionType dimensionType);

	String getDefaultMember();

	void setDefaultMember(String defaultMember);
}
