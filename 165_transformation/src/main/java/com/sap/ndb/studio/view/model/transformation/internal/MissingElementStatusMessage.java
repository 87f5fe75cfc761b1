/*
 * A status message that also records a missing element's name, the name and qualifier of the
 * entity it belongs to, and a catalog-only flag. Until set, the strings default to empty and the
 * flag to true.
 */
package com.sap.ndb.studio.view.model.transformation.internal;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.view.model.transformation.IMissingElementStatusMessage;

public class MissingElementStatusMessage extends StatusMessage implements IMissingElementStatusMessage{

    public MissingElementStatusMessage(IStatusMessage.StatusType status) {
        // The message is left null.
        this(status, null);
    }

    public MissingElementStatusMessage(IStatusMessage.StatusType status, String message) {
        super(status, message);
    }

    public MissingElementStatusMessage(IStatusMessage.StatusType status, String message, String missingElementName, String entityName, String entityNameQualifier, boolean isCatalogOnly) {
        // Field initializers run in the delegated constructor, before this body. So the setters
        // below are not overwritten by the default values.
        this(status, message);
        setMissingElementName(missingElementName);
        setEntityName(entityName);
        setEntityNameQualifier(entityNameQualifier);
        setEntityCatalogOnly(isCatalogOnly);
    }

    private String missingElem = "";
    private String entity = "";
    private String nameQualifier = "";
    /**
     * The default is true, so messages built with the shorter constructors report catalog-only.
     */
    private boolean isCatOnly=true;

    @Override
    public String getMissingElementName() {     
        return missingElem;
    }

    public void setMissingElementName(String missingElementName) {       
        this.missingElem=missingElementName;
    }   
    

    @Override
    public String getEntityName() {
        return entity;
    }

    public void setEntityName(String entityName) {        
        this.entity=entityName;
    }

    @Override
    public String getEntityNameQualifier() {      
        return nameQualifier;
    }

    public void setEntityNameQualifier(String entityNameQualifier) {        
        this.nameQualifier=entityNameQualifier;
    }
    
    @Override
    public boolean isEntityCatalogOnly() {      
        return isCatOnly;
    }

    public void setEntityCatalogOnly(boolean catalogOnly) {        
        this.isCatOnly=catalogOnly;
    }

}
