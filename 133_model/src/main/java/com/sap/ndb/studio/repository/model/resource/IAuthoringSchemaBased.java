package com.sap.ndb.studio.repository.model.resource;

import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * The interface for containers which can be attached to an authoring schema and defines
 * the authoring schema behavior
 * 
 * 
 */
public interface IAuthoringSchemaBased extends EObject {

	/**
	 * This method is used to rename the schema based on the mapping table This method MUST NOT
	 * change the content of any input object, it will only add objects to the return object
	 * 
	 * @param oSchemaNameD - the current authoring schema name
	 * @param oSchemaNameDNew - string with NEW name
	 * @return the resulting list of strings
	 * @throws ResourceException if rename is not possible
	 */
	public EList<String> renameAuthoringSchema(String oSchemaNameD, String oSchemaNameDNew) throws ResourceException;

	/**
	 * This method sets physical schema based on the parameters
	 * 
	 * @param oSchemaMapping - the replication mapping table it is expected that the mapping is
	 *            complete
	 */
	public void setPhysicalSchema(ISchemaMapping oSchemaMapping);

}
