/*
 * Extends a status message with a list of per-object statuses, so one overall result can carry the
 * outcome for each object it covered. Entries are added with addObjectStatus and looked up by URI
 * with getObjectStatus.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

public class SummaryStatusMessage extends StatusMessage implements
        ISummaryStatusMessage {

    /**
     * getObjectStatusList returns this list itself, so callers that modify it change this
     * message's entries.
     */
    private List<IObjectStatus> objectStatusList = new ArrayList<IObjectStatus>();

    public SummaryStatusMessage(IStatusMessage.StatusType status, String message) {
        super(status, message);
    }

    @Override
    public List<IObjectStatus> getObjectStatusList() {
        return objectStatusList;
    }

    @Override
    public IObjectStatus getObjectStatus(URI objectURI) {
        if (objectURI == null) {
            return null;
        }
        
        for (IObjectStatus objectStatus : objectStatusList) {
            try {
                // Both URIs pass through addFileSuffix before the comparison, so the match is made
                // on that form of each; the first matching entry wins.
                if (URIToolKit.addFileSuffix(objectURI).equals(URIToolKit.addFileSuffix(objectStatus.getObjectURI()))) {
                    return objectStatus;
                }
            } catch (InvalidURIException e) {
                // An invalid URI in any comparison ends the search with null, even if a later
                // entry would match.
                return null;
            } catch (InvalidInputException e) {
                return null;
            }
        }
        return null;
    }
    
    public void addObjectStatus(IObjectStatus objectStatus) {
    	if(objectStatus != null) {
		objectStatusList.add(objectStatus);
    	}
    }

}
