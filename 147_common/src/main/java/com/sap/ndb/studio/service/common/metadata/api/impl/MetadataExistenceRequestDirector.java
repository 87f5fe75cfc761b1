/*
 * Describes one metadata object to check for existence and copies it, together with the search
 * options, into a MetadataExistenceRequestBuilder. The constructors wrap single type or mode
 * strings into lists and build one MetadataScope from namespace, modes and types. They then wrap
 * that scope list and the local name into a single Metadata held in metadataList. build later
 * reads the case, synonym and workspace settings from the MetadataSearch given at construction.
 * The director passes nothing about the search text itself beyond this one Metadata entry.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.service.common.core.IServiceCommonRequest;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestBuilder;
import com.sap.ndb.studio.service.common.core.IServiceCommonRequestDirector;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.IMetadataSearch;
import com.sap.ndb.studio.service.common.interfaces.metadata.Metadata;
import com.sap.ndb.studio.service.common.interfaces.metadata.MetadataScope;

import java.util.ArrayList;
import java.util.List;

/**
 * Metadata existence request director.
 * 
 */
public class MetadataExistenceRequestDirector implements IServiceCommonRequestDirector {
    /**
     * This always holds exactly one Metadata once any public constructor has run.
     */
    private List<Metadata> metadataList;

    private List<String> metadataModeList;
    private List<String> metadataTypeList;
    /**
     * This stays null when the constructor that takes a ready scope list is used, or when
     * namespace, mode and type are all null.
     */
    private List<MetadataScope> metadataScopeList;

    private MetadataSearch metadataSearch;

    private MetadataExistenceRequestDirector(IMetadataSearch metadataSearch) {
        // The cast means that an IMetadataSearch which is not a MetadataSearch fails here with a
        // ClassCastException.
        this.metadataSearch = (MetadataSearch) metadataSearch;
    }

    public MetadataExistenceRequestDirector(IMetadataSearch metadataSearch, String metadataLocalName, String metadataNamespace, String metadataType,
            String metadataMode) {
        this(metadataSearch);

        // A null type stays null rather than becoming an empty list, which lets
        // createMetadataScope tell "no type" apart from a given one.
        if (metadataType != null) {
            metadataTypeList = new ArrayList<String>();
            metadataTypeList.add(metadataType);
        } else {
            metadataTypeList = null;
        }
        if (metadataMode != null) {
            metadataModeList = new ArrayList<String>();
            metadataModeList.add(metadataMode);
        } else {
            metadataModeList = null;
        }

        this.metadataScopeList = createMetadataScope(metadataNamespace, metadataModeList, metadataTypeList);
        // The return value is not needed, because createMetadata sets metadataList itself.
        this.createMetadata(metadataLocalName, metadataScopeList);
    }

    public MetadataExistenceRequestDirector(MetadataSearch metadataSearch, String metadataLocalName, String metadataNamespace, List<String> metadataType,
            String metadataMode) {
        this(metadataSearch);
        if (metadataMode != null) {
            metadataModeList = new ArrayList<String>();
            metadataModeList.add(metadataMode);
        } else {
            metadataModeList = null;
        }
        this.metadataScopeList = createMetadataScope(metadataNamespace, metadataModeList, metadataType);
        this.createMetadata(metadataLocalName, metadataScopeList);
    }

    public MetadataExistenceRequestDirector(MetadataSearch metadataSearch, String metadataLocalName, String metadataNamespace, List<String> metadataType,
            List<String> metadataMode) {
        this(metadataSearch);
        this.metadataScopeList = createMetadataScope(metadataNamespace, metadataMode, metadataType);
        this.createMetadata(metadataLocalName, metadataScopeList);
    }

    /**
     * The given scope list goes straight into the Metadata, so metadataScopeList remains null.
     */
    public MetadataExistenceRequestDirector(MetadataSearch metadataSearch, String metadataLocalName, List<MetadataScope> metadataScope) {
        this(metadataSearch);
        this.createMetadata(metadataLocalName, metadataScope);
    }

    private List<Metadata> createMetadata(String metadataLocalName, List<MetadataScope> metadataScopeList) {
        metadataList = new ArrayList<Metadata>();
        Metadata metadata = new Metadata();
        metadata.setScope(metadataScopeList);
        metadata.setLocalName(metadataLocalName);
        metadataList.add(metadata);
        return metadataList;
    }

    /**
     * The method returns null when namespace, mode and type are all null. Otherwise it returns a
     * one-element list. For namespace null, type "TABLE" and mode null, that element has namespace
     * null, mode null and type ["TABLE"].
     */
    private List<MetadataScope> createMetadataScope(String namespace, List<String> metadataMode, List<String> metadataType) {
        List<MetadataScope> metadataScopeList = null;
        if (namespace != null || metadataMode != null || metadataType != null) {
            metadataScopeList = new ArrayList<MetadataScope>();
            MetadataScope metadataScope = new MetadataScope();
            metadataScope.setMetadataScopeNamespace(namespace);
            metadataScope.setMetadataMode(metadataMode);
            metadataScope.setMetadataType(metadataType);
            metadataScopeList.add(metadataScope);
        }
        return metadataScopeList;
    }

    /**
     * The builder must be a MetadataExistenceRequestBuilder, or the cast throws a
     * ClassCastException. Its setters must run before getProduct so that the product carries these
     * values.
     */
    @Override
    public IServiceCommonRequest build(IServiceCommonRequestBuilder requestBuilder) throws ServiceCommonException {

        MetadataExistenceRequestBuilder metadataExistenceRequestBuilder = (MetadataExistenceRequestBuilder) requestBuilder;
        metadataExistenceRequestBuilder.setMetadata(metadataList);
        // These values are read at build time, so changes made to the search after construction
        // still reach the request.
        metadataExistenceRequestBuilder.setIsCaseInsensitiveSearchRequired(metadataSearch.caseInsensitiveSearchRequired);
        metadataExistenceRequestBuilder.setIsSynonymSearchRequired(metadataSearch.synonymSearchRequired);
        metadataExistenceRequestBuilder.setWorkspaceName(metadataSearch.workspaceName);
        return requestBuilder.getProduct();
    }

}
