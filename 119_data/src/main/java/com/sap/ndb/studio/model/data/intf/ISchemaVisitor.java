/*
 * Visitor callbacks during schema traversal, with one overload for entities and one for schema
 * mapping wrappers, then endOfVisit.
 */
package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.SchemaMappingObjectWrapper;
import com.sap.ndb.studio.model.data.entity.Entity;

import org.eclipse.emf.ecore.EObject;

public interface ISchemaVisitor extends EObject {

    void visit(Entity entity);

    void visit(SchemaMappingObjectWrapper wrapper);

    /**
     * Called when the visit has finished.
     */
    void endOfVisit();
}
