/*
 * Lets RelationshipSelectionListener callbacks be registered with an object and removed from it
 * again.
 */
package com.sap.ndb.planviz.model.listener;

public interface RelationshipSelectionProvider {
	public void addRelationshipSelectionListener(RelationshipSelectionListener listener);
	public void deleteRelationshipSelectionListener(RelationshipSelectionListener listener);
}
