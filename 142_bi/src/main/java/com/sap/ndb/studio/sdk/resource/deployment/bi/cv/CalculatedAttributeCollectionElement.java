package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * This class represents the "calculatedAttributes" collection element in the deployment file.
 * 
 */
public class CalculatedAttributeCollectionElement extends CollectionElementImpl implements Element {
	
	/** The name of the element for calculated attributes. */
	public static final String NAME = "calculatedAttributes" ; // $NON-NLS-1$ $NON-NLS-$
	/**
	 * Constructor.
	 * 
	 * @param context The {@link DeploymentContext}.
	 */
	public CalculatedAttributeCollectionElement(DeploymentContext context) {
		// Only the element name is fixed here. Child elements are added to the collection through
		// the base class.
		super(NAME, context);
	}
}
