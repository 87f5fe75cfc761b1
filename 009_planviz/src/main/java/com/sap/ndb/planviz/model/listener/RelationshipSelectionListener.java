/*
 * Callback given the event source and the ParentChildRelationship that is now selected.
 */
package com.sap.ndb.planviz.model.listener;

import com.sap.ndb.planviz.model.relationship.ParentChildRelationship;

public interface RelationshipSelectionListener {
  public void relationshipSelectionChanged(Object source, ParentChildRelationship relationship);
}
