/*
 * Base for entity proxies that carry parameters. It keeps only a parameter list, created empty on
 * first access, and answers every other parameter or schema query with null or by doing nothing.
 * Subclasses inherit this list and these defaults and may override them, as the column view proxy
 * does for the schema methods.
 */
package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.base.SchemaMappingBasedObject;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.repository.model.resource.ResourceException;
import com.sap.ndb.studio.sdk.base.schemamapping.ISchemaMapping;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/** Proxy for EntityWithParameters */
public abstract class EntityWithParametersProxy extends EntityProxy implements EntityWithParameters
{
    ////////////////////////////////////////////////////////////////////////////
    //   fields
    ////////////////////////////////////////////////////////////////////////////
    private EList<Parameter> parameters = null;

    ////////////////////////////////////////////////////////////////////////////
    //   methods, mostly stubs for proxies
    ////////////////////////////////////////////////////////////////////////////

    @Override
    public EList<Parameter> getParameters()
    {
        // Created on the first call and reused afterwards, so parameters added through the
        // returned list stay with this proxy. This plain list has no owner, so adding a parameter
        // does not make this proxy its container.
        if (parameters == null)
        {
            parameters = new BasicInternalEList<Parameter>(Parameter.class);
        }
        return parameters;
    }

    public EList<String> renameAuthoringSchema(String oldAuthoringSchemaName, String newAuthoringSchemaName)
            throws ResourceException
    {
        return null;
    }// end of renameAuthoringSchema()

    public void setPhysicalSchema(ISchemaMapping schemaMapping)
    {

    }

    @Override
    public SchemaMappingBasedObject getDefaultSchema()
    {
        return null;
    }

    @Override
    public void setDefaultSchema(SchemaMappingBasedObject value)
    {

    }

    @Override
    public Parameter getHistoryParameter()
    {
        return null;
    }

    @Override
    public void setHistoryParameter(Parameter value)
    {

    }

    @Override
    public Parameter getParameterByName(String name)
    {
        // Does not search the list from getParameters, so the result is null for any name, even
        // one added to that list.
        return null;
    }

    @Override
    public Parameter renameParameter(String oldName, String newName) throws DataModelException
    {
        // Neither renameParameter nor deleteParameter changes the parameter list or writes to
        // messages; callers get null back.
        return null;
    }

    @Override
    public EList<Parameter> deleteParameter(String oldName, EList<String> messages) throws DataModelException
    {
        return null;
    }

    @Override
    public void getReferencesOfParameter(String oldName, EList<String> messages) throws DataModelException
    {

    }

    @Override
    public EList<String> getUsedParameterNames()
    {
        // Null rather than an empty list, so callers must check before iterating.
        return null;
    }
}// end of class EntityWithParametersProxy
