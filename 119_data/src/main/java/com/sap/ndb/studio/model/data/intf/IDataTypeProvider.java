package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.DataType;
import com.sap.ndb.studio.repository.model.resource.RepositoryObject;

import org.eclipse.emf.ecore.EObject;

/**
 * The commented lookups return null when nothing matches, so callers must check the result.
 */
public interface IDataTypeProvider extends EObject {

    /*
     * Returns the repository object specified by its FQN,
     * or <code>null</code> if no such object found.
     */
    RepositoryObject getRepositoryObject(String fullyQualifiedName);

    /*
     * Returns a data type for FQN, or <code>null</code> if no such data type found.
     */
    DataType getDataType(String fqn);

    /*
     * Returns the entity (table, view) for the specified fully qualified name,
     * or <code>null</code> if no such entity found.
     */
    Entity getEntity(String entityFqn);

    /**
     * Unlike getEntity, this lookup also takes an id. No null-on-miss rule is stated for it.
     */
    Entity getCatalogEntity(String entityFqn, String id);
}
