/*
 * Adds parameter handling and a default schema to an entity that is also authoring-schema based.
 * Parameters sit in one list, one of them may be marked as the history parameter, and lookups,
 * renames and deletes go by name.
 */
package com.sap.ndb.studio.view.model.view;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.repository.model.resource.IAuthoringSchemaBased;
import com.sap.ndb.studio.view.model.param.Parameter;

import org.eclipse.emf.common.util.EList;

public interface EntityWithParameters extends Entity, IAuthoringSchemaBased {
	SchemaMappingBasedObject getDefaultSchema();

	void setDefaultSchema(SchemaMappingBasedObject value);

	EList<Parameter> getParameters();

	Parameter getHistoryParameter();

	void setHistoryParameter(Parameter value);

	Parameter getParameterByName(String name);

	Parameter renameParameter(String oldName, String newName) throws DataModelException;

	/**
	 * Deletion takes a caller-supplied list for affected names and also returns a parameter list.
	 */
	EList<Parameter> deleteParameter(String name, EList<String> affectedNames) throws DataModelException;

	/**
	 * Fills the caller's references list instead of returning one.
	 */
	void getReferencesOfParameter(String parameterName, EList<String> references) throws DataModelException;

	EList<String> getUsedParameterNames();
}
