/*
 * Container element named measures for the measure elements of a view; all its behaviour is
 * inherited from CollectionElementImpl.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

public class MeasureCollectionElement extends CollectionElementImpl implements Element{

	public static final String NAME = "measures";
	
	public MeasureCollectionElement(DeploymentContext context){
		super(MeasureCollectionElement.NAME, context);
	}
	
	
}
