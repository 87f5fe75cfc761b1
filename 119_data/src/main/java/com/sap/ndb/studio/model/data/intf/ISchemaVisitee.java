package com.sap.ndb.studio.model.data.intf;

import org.eclipse.emf.ecore.EObject;

/**
 * This is a super interface for all elements that can be traversed by an schema visitor.
 */
public interface ISchemaVisitee extends EObject {

    /**
     * Entry point for traversal; the visitor offers overloads for Entity and
     * SchemaMappingObjectWrapper.
     */
    void accept(ISchemaVisitor visitor);

}
