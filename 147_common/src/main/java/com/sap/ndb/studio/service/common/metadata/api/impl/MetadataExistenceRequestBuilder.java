/*
 * Builds the GET request for the metadata existence service. Its setters write straight into a
 * serializer descriptor, which MetadataExistenceRequestDirector fills before it asks for the
 * product.
 */
package com.sap.ndb.studio.service.common.metadata.api.impl;

import com.sap.ndb.studio.http.client.IHttpConstants;
import com.sap.ndb.studio.service.common.core.ServiceCommonOrionRequestBuilder;
import com.sap.ndb.studio.service.common.interfaces.metadata.Metadata;

import java.util.List;

/**
 * Metadata existence request builder.
 * 
 */
public class MetadataExistenceRequestBuilder extends ServiceCommonOrionRequestBuilder {
    /**
     * This is the same object as the inherited descriptor field, kept here with its concrete type
     * so the setters can reach it.
     */
    private SerializerMetadataExistenceRequestDescriptor metadataExistenceRequestDescriptor;

    /**
     * Constructor.
     */
    public MetadataExistenceRequestBuilder() {
        // The request goes to the metadata path with the existence service name.
        super(IHttpConstants.HTTP_GET, com.sap.ndb.studio.service.common.metadata.api.impl.IMeatadataSearchConstants.METADATA_SEARCH_SERVICE_PATH,
                com.sap.ndb.studio.service.common.metadata.api.impl.IMeatadataSearchConstants.SERVICE_NAME_METADATA_EXISTENCE);
        // Assigning one new object to both fields means values set through the setters end up in
        // the descriptor the base class holds.
        this.descriptor = metadataExistenceRequestDescriptor = new SerializerMetadataExistenceRequestDescriptor();
    }

    public void setIsSynonymSearchRequired(Boolean isSynonymSearchRequired) {
        this.metadataExistenceRequestDescriptor.setIsSynonymSearchRequired(isSynonymSearchRequired);

    }

    public void setIsCaseInsensitiveSearchRequired(Boolean isCaseInsensitiveSearchRequired) {
        this.metadataExistenceRequestDescriptor.setIsCaseInsensitiveSearchRequired(isCaseInsensitiveSearchRequired);
    }

    public void setWorkspaceName(String workspaceName) {
        this.metadataExistenceRequestDescriptor.setWorkspaceName(workspaceName);

    }

    public void setMetadata(List<Metadata> metadata) {
        this.metadataExistenceRequestDescriptor.setMetadata(metadata);
    }

}
