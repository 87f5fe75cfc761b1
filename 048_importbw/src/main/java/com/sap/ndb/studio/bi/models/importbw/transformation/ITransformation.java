package com.sap.ndb.studio.bi.models.importbw.transformation;

import com.sap.ndb.studio.bi.sdk.resource.ISDKObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;
import java.util.List;

/**
 * Contract for turning BW objects into information models. It covers configuration setters, then
 * transform, save and deploy, each returning an IStatusMessage with errors and warnings, and
 * dispose for cleanup.
 */
public interface ITransformation {

    /**
     * run transformation on all registered BW Objects
     * 
     * @return - contains all Errors, Warnings
     */
    public IStatusMessage transform();

    /**
     * set package of all BW Objects
     */
    public void setPackage(String value);

    /**
     * set overwrite existing BW Objects
     */
    public void setOverwriteExisting(boolean value);

    /**
     * Reads back the flag set by setOverwriteExisting.
     */
    public boolean getOverwriteExisting();

    /**
     * Flag with a getter pair, like the overwrite option.
     */
    public void setDisplayAttributes(boolean value);

    public boolean getDisplayAttributes();

    /**
     * if import InfoProvider specific authorization objects
     */
    public void setImportInfoProviderSpecificAuthorizationObjects(boolean value);

    /**
     * if InfoProvider specific authorization objects are imported
     */
    public boolean getImportInfoProviderSpecificAuthorizationObjects();

    /**
     * all BW roles for authorizations (in order to create Dataduality Roles)
     */
    public List<String> getBWRoles();

    /**
     * set Roles (SDK Role URI), and create Dataduality Roles per existing BW Role
     */
    public void setRoles(List<String> roleURIs);

    /**
     * all Information Model URIs available
     */
    public List<URI> getInformationModelURIs();

    /**
     * all dependent Information Models, all elements must be also in the impacted ones
     */
    public List<ISDKObject> getDependentInformationModels();

    /**
     * all impacted Information Models, all dependencies are supposed to be between impacted Models
     */
    public List<ISDKObject> getImpactedInformationModels();

    /**
     * save in SDK Dir
     */
    public IStatusMessage save();

    /**
     * deploy on HANA server
     */
    public IStatusMessage deploy();

    /**
     * clean up
     */
    public void dispose();
}
