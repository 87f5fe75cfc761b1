package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * Returns the code for selections — <selections> 
 *
 */
public class SelectionCollectionElement extends CollectionElementImpl implements Element {

    public static final String NAME = "selections";//$NON-NLS-1$

    /**
     * Creates a new SelectionCollectionElement with the passed deployment context
     * @param  context The deployment context
     */
    public SelectionCollectionElement(DeploymentContext context) {
        // The tag is always "selections"; it only groups the SelectionElement children added by a
        // restriction's attribute element.
        super(NAME, context);
    }

}
