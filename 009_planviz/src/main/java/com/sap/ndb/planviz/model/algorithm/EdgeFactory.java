/*
 * Builds the visual relationship for a model relationship and gets the mapper for lookups or
 * registration.
 */
package com.sap.ndb.planviz.model.algorithm;

import com.sap.ndb.planviz.model.VisualMapper;
import com.sap.ndb.planviz.model.relationship.IRelationship;

public interface EdgeFactory
{
	VisualRelationship create(IRelationship relationship, VisualMapper visualMapper);
}
