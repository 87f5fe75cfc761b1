/*
 * Looks up design-time CDS objects through the workbench's metadata search service and returns the
 * hits with qualified names as SearchResult rows. doSearch resolves an
 * IMetadataSearchFactoryService and wraps the current SAP system in the nested SystemAdapter so
 * the service can read host, port and credentials. It then caps the result count, builds one
 * metadata context per expression and sends a single search. createObjectTypeRef builds icons from
 * the ResourceType registry, and getObjectTypeText gives display text for CDS_ENTITY and CDS_VIEW.
 * Handled failures are logged or traced and lead to an empty or partial list.
 */
package com.sap.ndb.studio.bi.search.provider;

import com.sap.ndb.studio.bi.search.exception.SearchFrameworkException;
import com.sap.ndb.studio.bi.search.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.ObjectType;
import com.sap.ndb.studio.bi.search.model.SearchAttribute;
import com.sap.ndb.studio.bi.search.model.SearchExpression;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.IJDBCConnectionProps;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.service.common.interfaces.ISystem;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.IMetadataSearchFactoryService;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataMode;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResultElement;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataType;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

/**
 * The Data Access layer base search provider class implements the search extension point to provide search for 
 * design time objects like CDS entities and views by making use of the metadata search service.
 *
 */
public class DALBasedSearchProvider extends SearchProvider {

    /**
     * Cap passed to configMaxResultsNumber on the search service before searching.
     */
    private static final int MAX_LIMIT_OBJECTS = 200;
    /**
     * Only object names containing this separator are turned into results.
     */
    private static final String QUALIFIER_NAME_SEPARATOR = "::";
    

    /* (non-Javadoc)
     * @see com.sap.ndb.studio.bi.search.provider.SearchProvider#createObjectTypeRef(java.lang.String)
     */
    @Override
    protected ObjectType createObjectTypeRef(String objType) {
        ObjectType objTypeRef = null;
        objTypeRef = new ObjectType(objType);
        SearchAttribute atr = null;
        // CDS_ENTITY is looked up under the resource type CDS_ARTIFACT, and because objType itself
        // is reassigned, the returned objectType and description also read "CDS_ARTIFACT" while
        // the constructor received "CDS_ENTITY".
        if (objType.equalsIgnoreCase("CDS_ENTITY")) {
            objType = "CDS_ARTIFACT";
        }

        ResourceType resType = ResourceType.getByName(objType);
        // No icon is set when the type is unknown to ResourceType or lacks an icon path or a
        // bundle name; otherwise a new image is created from the bundle on each call.
        if ((resType == null) || (resType.getIconPath() == null || resType.getIconPath().isEmpty()) ||  (resType
                .getBundleName() == null || resType.getBundleName().isEmpty())) {
            // icon information not available
            objTypeRef.setIcon(null);
            
        } else {
            ImageDescriptor imgDescriptor = AbstractUIPlugin.imageDescriptorFromPlugin(
                    resType.getBundleName(), resType.getIconPath());
            objTypeRef.setIcon(imgDescriptor.createImage());            
        }

        objTypeRef.objectType = objType;
        objTypeRef.description = objType;
        // Each type gets Name, Type, Package and Schema attributes; unlike the catalog provider
        // there is no Description attribute.
        atr =  new SearchAttribute("Name", false);
        atr.setDescription(Messages.NAME_YMSG);
        objTypeRef.attributes.put("Name", atr);
       
        atr =  new SearchAttribute("Type", false);
        atr.setDescription(Messages.TYPE_YMSG);
        objTypeRef.attributes.put("Type", atr);
        
        atr =  new SearchAttribute("Package", false);
        atr.setDescription(Messages.PACKAGE_YMSG);
        objTypeRef.attributes.put("Package", atr);
        atr =  new SearchAttribute("Schema", false);
        atr.setDescription(Messages.SCHEMA_YMSG);
        objTypeRef.attributes.put("Schema", atr);

        
        return objTypeRef;
    }

    @Override
    public List<SearchResult> doSearch(ArrayList<SearchExpression> expressions) throws SearchFrameworkException {
        IMetadataSearchFactoryService metadataSearchFactoryService = null;
        IMetadataSearch metadataSearch = null;
        ArrayList<SearchResult> results = new ArrayList<SearchResult>();
        // Without a current SAP system the search is skipped and an empty list returned.
        if (getSAPSystem() == null)
            return results;
        if (metadataSearch == null) {
            // The factory service comes from the workbench; if it is missing, or cannot create a
            // search for this system, the method logs and returns the empty list.
            metadataSearchFactoryService = (IMetadataSearchFactoryService) PlatformUI.getWorkbench()
                    .getService(IMetadataSearchFactoryService.class);
            if (metadataSearchFactoryService != null) {
                try {
                    metadataSearch = metadataSearchFactoryService.searchService(new SystemAdapter(getSAPSystem()));
                } catch (ServiceCommonException serviceCommonException) {
                    BISearchPlugin.getLogger().log("Failed to create a Search Service.", serviceCommonException);
                }
            } else {
                BISearchPlugin.getLogger().log("Metadata search execution failed.");
            }
            if (metadataSearch == null)
                return results;
            // A failure to set the cap is only logged; the search still runs.
            try{
                metadataSearch.configMaxResultsNumber(MAX_LIMIT_OBJECTS);
            }catch (ServiceCommonException e) {
                BISearchPlugin.getLogger().log("Failed while setting max results number.", e);
            }
        }
        String searchString = "";
        List<MetadataContext> metadataContexts = new ArrayList<MetadataContext>();
        // Each expression adds its own context with mode "DT" and one type entry; only CDS_ENTITY
        // and CDS_VIEW set a main type, any other object type leaves the entry without one. The
        // search string is overwritten on every pass, so for expressions "ORD" then "CUST" the
        // query text is "CUST"; with no expressions, "" and an empty context list are sent.
        for (SearchExpression searchExpression : expressions) {
            searchString = searchExpression.getSearchStringSingle();

            MetadataContext metadataContext = new MetadataContext();

            List<MetadataMode> metadataModes = new ArrayList<MetadataMode>();
            MetadataMode metadataMode = new MetadataMode();
            metadataMode.setMainMode("DT");
            metadataModes.add(metadataMode);
            metadataContext.setMode(metadataModes);

            List<MetadataType> metadataTypes = new ArrayList<MetadataType>();
            MetadataType metadataType = new MetadataType();
            if (searchExpression.getObjectType().equals("CDS_ENTITY")) {
                metadataType.setMainType("CDS_ENTITY");
            }
            if (searchExpression.getObjectType().equals("CDS_VIEW")) {
                metadataType.setMainType("CDS_VIEW");
            }
            metadataTypes.add(metadataType);
            metadataContext.setType(metadataTypes);

            metadataContexts.add(metadataContext);
        }
        try {
            // remove '*' wildcards from the search string
            searchString = searchString.replaceAll("\\*","");            
            
            // For example "ORD*" is sent as "ORD", and all contexts go out in this one call.
            MetadataSearchResult metadataSearchResult = metadataSearch.search(searchString, metadataContexts);
            // A null result or a null metadata list counts as no hits.
            if (metadataSearchResult == null || metadataSearchResult.getMetadata() == null)
                return results;
            for (MetadataSearchResultElement metaResultElem : metadataSearchResult.getMetadata()) {
                SearchResult searchResult = new SearchResult();
                // only qualified names (package::name) are taken as results
                if ((metaResultElem.getObjectName() != null) && (metaResultElem.getObjectName().contains(QUALIFIER_NAME_SEPARATOR))) {
                    try {
                        // FullQualifiedName.create splits the hit into name and qualifier; the
                        // qualifier is stored as the Package attribute and the schema comes
                        // straight from the hit.
                        FullQualifiedName fqn = FullQualifiedName.create(metaResultElem.getObjectName(), null);
                        searchResult.setName(fqn.getName());
                        searchResult.setDisplayText(fqn.getName());
                        // Every accepted hit is typed CDS_ENTITY, including hits found for a
                        // CDS_VIEW context.
                        searchResult.setObjectType("CDS_ENTITY");
                        searchResult.setAttributeValue("Package", fqn.getNameQualifier());
                        searchResult.setAttributeValue("Schema", metaResultElem.getSchema());
                    } catch (InvalidInputException e) {
                        // parse failed
                        BISearchPlugin.getLogger().log("Failed during pasring of FQN.", e);
                    }
                    results.add(searchResult);
                }
            }
        } catch (ServiceCommonException serviceCommonException) {
            // Search failures go to the debug tracer under the "/debug" option, not to the logger,
            // and the results gathered so far are returned.
            BISearchPlugin.getTracer().trace(BISearchPlugin.DEBUG, "Metadata search execution failed.", serviceCommonException);
        }
        return results;
    }    

    @Override
    public String getObjectTypeText(String objectType) {
        // Case-sensitive; any other type gives the empty string.
        if (objectType.equals("CDS_ENTITY")) {
            return Messages.CDS_ENTITY_TEXT_YMSG;
        } else if (objectType.equals("CDS_VIEW")) {
            return Messages.CDS_VIEW_TEXT_YMSG;
        }
        return "";

    }
    
    
    /**
     * Adapts the studio's ISAPSystem to the ISystem interface the metadata search factory expects;
     * each getter reads the wrapped system on every call, so nothing is cached here.
     */
    private class SystemAdapter implements ISystem
    {
        private ISAPSystem sapSys;
        
        SystemAdapter(ISAPSystem sapSystem)
        {
            sapSys = sapSystem;
        }
        
        public String getId()
        {
            return sapSys.getId();
        }
        
        public String getHost()
        {
            // The XS host stored in the system's SAPSystemObject data takes precedence; an absent
            // or empty value falls back to the system host name.
            SAPSystemObject systemObject = (SAPSystemObject)sapSys.getData();
            if(systemObject != null && systemObject.getXSHost() != null 
                                    && !systemObject.getXSHost().isEmpty()){
                return systemObject.getXSHost();
            }else{
                return sapSys.getHostName();
            }
        }

        /**
         * For example instance number 0 gives 8000, and instance number 12 gives 8000 + 120 =
         * 8120.
         */
        public int getPort()
        {
            // port derived from the instance number
            return 8000 + (sapSys.getInstanceNumber() * 10);
        }        
        
        public String getUserName()
        {
            return sapSys.getUserName();
        }
        
        public String getPassword()
        {
            // The JDBC connection properties are loaded on every call before the password is read;
            // the adapter keeps no copy of it.
            IJDBCConnectionProps props = (IJDBCConnectionProps) sapSys
                    .getAdapter(IJDBCConnectionProps.class);
            props.load();
            return props.getPassword();
        }
        
        public boolean isSecure()
        {
            // connections are made over plain http
            return false;
        }
     
    }

}
