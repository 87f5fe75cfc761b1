package com.sap.ndb.studio.sdk.repository.newdbrepository;

import com.sap.ndb.studio.sdk.repository.provider.newdbrepository.impl.objects.IRequestObject;

import java.net.URI;

/**
 * Request object pairing a source URI with a target URI.
 */
public interface IObjectSourceAndTarget extends IRequestObject
{
    URI getSource();
    // FIXME Get rid of this method
    void setSource(URI source);
    
    URI getTarget();
    // FIXME Get rid of this method
    void setTarget(URI target);
}
