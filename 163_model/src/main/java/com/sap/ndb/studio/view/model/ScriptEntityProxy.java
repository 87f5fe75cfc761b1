package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.sdk.base.repotext.IRepositoryText;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;

public class ScriptEntityProxy extends EntityWithParametersProxy implements ScriptEntity
{
    /**
     * These fields keep their names as spelled. Each list is created lazily by its getter below.
     */
    private EList<TabularParameter> tablularInputParmeters = null;
    private EList<TabularParameter> tablularOutputParmeters = null;
    private ObjectType objectType = null;

    // Restrict access to default constructor
    private ScriptEntityProxy()
    {

    }//end of default constructor

    /** Factory method for creating a proxy instance of ScriptEntityProxy */
    public static ScriptEntityProxy createScriptEntityProxy(String packageName, String name)
    {
        // Repository proxy: the name and the package qualifier are set, and the catalog-only flag
        // is left untouched.
        ScriptEntityProxy scriptEntityProxy = new ScriptEntityProxy();
        scriptEntityProxy.setName(name);
        scriptEntityProxy.setNameQualifier(packageName);
        return scriptEntityProxy;
    }//end of static method

    /** Factory method for creating a catalog-only proxy instance of ScriptEntityProxy */
    public static ScriptEntityProxy createScriptEntityProxyFromCatalogObject(String authoringSchemaName,
            String qualifiedEntityName)
    {
        // Catalog proxy: the name holds the qualified catalog name, the package qualifier is left
        // unset, the authoring schema is set, and the catalog-only flag is true.
        ScriptEntityProxy entityProxy = new ScriptEntityProxy();
        entityProxy.setName(qualifiedEntityName);
        entityProxy.setAuthoringSchemaName(authoringSchemaName);
        entityProxy.setCatalogOnly(true);
        return entityProxy;
    }//end of static method

    @Override
    public EList<TabularParameter> getTabularInputParameters()
    {
        if (tablularInputParmeters == null)
        {
            // An empty list is created on the first call, and the same instance is returned after
            // that.
            tablularInputParmeters = new BasicInternalEList<TabularParameter>(TabularParameter.class);
        }
        return tablularInputParmeters;
    }//end of method getTabularInputParameters

    @Override
    public EList<TabularParameter> getTabularOutputParameters()
    {
        if (tablularOutputParmeters == null)
        {
            tablularOutputParmeters = new BasicInternalEList<TabularParameter>(TabularParameter.class);
        }
        return tablularOutputParmeters;
    }//end of method getTabularOutputParameters

    /**
     * Merges the texts provided into the model. Does nothing for proxies.
     * 
     * @param language language of the texts in text bundle
     * @param repositoryTexts text bundle
     * @throws DataModelException thrown in case of an error
     */
    public void mergeTranslatedTexts(String language, EList<IRepositoryText> repositoryTexts) throws DataModelException
    {
    }//end of mergeTranslatedTexts()

    /**
     * Extracts a text bundle from the model. Returns null for proxies.
     * 
     * @param language language of the texts in text bundle
     * @return text bundle, always null here
     * @throws DataModelException thrown in case of an error
     */
    public EList<IRepositoryText> extractTranslatedTexts(String language) throws DataModelException
    {
        // Always returns null, so callers must handle a missing text bundle.
        return null;
    }

    @Override
    public ObjectType getObjectType()
    {
        return objectType;
    }

    public void setObjectType(ObjectType value)
    {
        this.objectType = value;
    }

    public void unsetObjectType()
    {
        // Unsetting simply clears the field. setObjectType(null) therefore has the same effect.
        this.objectType = null;
    }

    public boolean isSetObjectType()
    {
        // Here "set" means only non-null.
        if (this.objectType != null) return true;
        return false;
    }

    public static ScriptEntityProxy createEntityProxyfromCatalogObject(String authoringSchemaName,
            String qualifiedEntityName)
    {
        // Hides EntityProxy's factory of the same name; the result is always a catalog-only
        // ScriptEntityProxy.
        return createScriptEntityProxyFromCatalogObject(authoringSchemaName, qualifiedEntityName);
    }
} // end of class ScriptEntityProxy
