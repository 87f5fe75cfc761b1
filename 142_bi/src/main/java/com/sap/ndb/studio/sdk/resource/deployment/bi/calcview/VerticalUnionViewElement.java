package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;

/**
 * This represents the vertical union node in the deployment file.
 * 
 */
public class VerticalUnionViewElement extends CalculationViewElement {

	/** The name of the element for a vertical union view. */
	public static final String NAME = "verticalUnion "; //$NON-NLS-1$ $NON-NLS-$

	/**
	 * Constructor.
	 * 
	 * @param name
	 *            The name of the node.
	 * @param isDefaultNode
	 *            Identifies whether this is the top level projection node.
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public VerticalUnionViewElement(String name, boolean isDefaultNode, DeploymentContext context) {
		// NAME is passed as the XML element name, and the name argument identifies this node.
		super(NAME, name, isDefaultNode, context);
	}

}
