package com.sap.ndb.studio.view.model;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.impl.EntityWithCatalogCalculationViewImpl;

/**
 * Keeps the file extension so the catalog calculation view name can be built by the same helper
 * the full implementation uses.
 */
public class EntityWithCatalogCalculationViewProxy extends EntityWithParametersProxy implements
        EntityWithCatalogCalculationView
{
    /** file extension, if given */
    private String fileExtension = null;

    @Override
    public String getFileExtension()
    {
        return fileExtension;
    }// end of getFileExtension()

    @Override
    public void setFileExtension(String value)
    {
        fileExtension = value;
    }// end of setFileExtension()

    /**
     * Returns the name of the catalog Calculation View for this Calculation View, built from the given schema name,
     * the name qualifier, the name and the file extension.
     * 
     * @return the name of the catalog calculation view.
     * @param schemaName
     */
    @Override
    public String getCatalogCalculationViewName(String schemaName) throws DataModelException
    {
        // The proxy delegates to the implementation's static helper so both derive the name the
        // same way. fileExtension is passed as it is, which is null until setFileExtension is
        // called.
        return EntityWithCatalogCalculationViewImpl.hlpGetCatalogCalculationViewName(schemaName, this.nameQualifier,
                this.name, this.fileExtension);
    }// end of getCatalogCalculationViewName()

    /** Factory method for creating a proxy instance of EntityWithCatalogCalculationView */
    public static EntityWithCatalogCalculationViewProxy createEntityWithCatalogCalculationViewProxy(String packageName,
            String name)
    {
        // Only the name and the package qualifier are set. The file extension stays null.
        EntityWithCatalogCalculationViewProxy entityWithCatalogCalculationViewProxy = new EntityWithCatalogCalculationViewProxy();
        entityWithCatalogCalculationViewProxy.setName(name);
        entityWithCatalogCalculationViewProxy.setNameQualifier(packageName);
        return entityWithCatalogCalculationViewProxy;
    }// end of static method createEntityWithCatalogCalculationViewProxy()
}// end of class EntityWithCatalogCalculationViewProxy
