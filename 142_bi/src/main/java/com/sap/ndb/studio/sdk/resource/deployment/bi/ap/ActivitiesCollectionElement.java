/*
 * Builds the activities XML element of an analytic privilege. Its one child is set when the object
 * is constructed, so no initialize step is needed before the parent lists it.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.ap;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;

public class ActivitiesCollectionElement extends CollectionElementImpl implements Element {

  public static final String NAME = "activities";
  public static final String ATR_ACTIVITY = "activity";

  public static final String ACTIVITY_READ = "read";
  public static final String ACTIVITY_EDIT = "edit";

  public ActivitiesCollectionElement(DeploymentContext context) {
    super(NAME, context);

    // For now only read is supported
    addElement(new ElementWithOneAttribute("activity", ATR_ACTIVITY, ACTIVITY_READ, context));
  }
}
