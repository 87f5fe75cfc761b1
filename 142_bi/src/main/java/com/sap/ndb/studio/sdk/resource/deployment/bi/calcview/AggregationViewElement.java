/*
 * Represents a calculation view node written under the tag "aggregation", passing the view name,
 * default-node flag and deployment context to the base class, whose child elements it returns
 * unchanged.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;

import java.util.List;

class AggregationViewElement extends CalculationViewElement {

	public static final String NAME="aggregation";
	public AggregationViewElement(String viewName, boolean isDefaultNode, DeploymentContext context) {
		super(AggregationViewElement.NAME, viewName, isDefaultNode, context);
	}
	
	@Override
	public List<Element> getElements() {
		return super.getElements();
	}

	/**
	 * Left empty, so an aggregation node adds nothing when initialized.
	 */
	@Override
	public void initialize() throws DeploymentException {
	}
}
