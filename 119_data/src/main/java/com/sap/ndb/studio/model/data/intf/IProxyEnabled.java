package com.sap.ndb.studio.model.data.intf;

import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.DataType;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IProxyEnabled extends EObject {

    /**
     * This method returns a list containing all required, i.e. external, data types the DataModelObject has a reference to.
     * 
     * @param recursive whether required data types of contained objects are collected as well
     * @return the names of the required data types
     */
    EList<String> determineRequiredDataTypes(boolean recursive);

    /**
     * As with determineRequiredDataTypes, recursive decides whether contained objects are
     * processed too.
     */
    void resolveCrossResourceProxies(IDataTypeProvider dataTypeProvider, boolean recursive);

    void addRequiredDataType(DataType dataType);

    /**
     * Declared to throw DataModelException, so callers must handle failures to add catalog
     * information.
     */
    void addCatalogInfos(Entity entity, boolean recursive) throws DataModelException;

}
