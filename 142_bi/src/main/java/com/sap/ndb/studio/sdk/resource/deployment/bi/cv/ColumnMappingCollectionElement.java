package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

/**
 * This class represents the collection of {@link ColumnMappingElement}s in the deployment file.
 * 
 */
public class ColumnMappingCollectionElement extends CollectionElementImpl implements Element {

	/** The name of the element for column mappings. */
	public static final String NAME = "columnMappings"; // $NON-NLS-1$ $NON-NLS-$

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public ColumnMappingCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}
}
