/*
 * Acts as the "calculationViews" container; CalculationScenarioElement adds the aggregation,
 * conversion and union nodes through addElement, and they keep the order in which they were added.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.ArrayList;
import java.util.List;

public class CalculationViewCollectionElement extends
		CollectionElementImpl implements Element {
	public static final String NAME = "calculationViews";

	public CalculationViewCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}

	/**
	 * A minimal "aggregation" element that carries only a name attribute, has no children, and
	 * needs no work in initialize().
	 */
	private class AggregationViewElement extends ElementImpl {
		public static final String NAME = "aggregation";

		public AggregationViewElement(String nodeName) {
			super(NAME, null);
			attributes.addAttribute(null, "name", null, "String", nodeName);
		}

		@Override
		public List<Element> getElements() {
			List<Element> elements = new ArrayList<Element>();

			return elements;
		}

		@Override
		public void initialize() throws DeploymentException {
		}
	}
}
