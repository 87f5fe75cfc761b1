package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * Collection, that holds all dimension attributes, that are involved in the
 * cube.
 * 
 */
public class DimensionAttributeCollectionElement extends CollectionElementImpl
		implements Element {


	/** The name of the elements. */
	public static final String NAME = "dimensionAttributes";

	/**
	 * Constructor
	 */
	public DimensionAttributeCollectionElement(DeploymentContext context) {
		// Adds no behaviour of its own. It only fixes the element name to "dimensionAttributes".
		super(NAME, context);
	}

}
