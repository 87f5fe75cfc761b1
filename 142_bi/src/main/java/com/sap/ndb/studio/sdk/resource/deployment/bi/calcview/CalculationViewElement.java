/*
 * Sets the defaultViewFlag attribute when a node is built and holds the node's input collection.
 * getElements() returns, in order, the inputs, the elements from NodeElement, and an optional
 * calculationNodeHints element naming the count-star attribute.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;

import java.util.ArrayList;
import java.util.List;

/*
 * Abstract base class for calculation view node elements.
 */
abstract class CalculationViewElement extends NodeElement {

	private static final String CALCULATION_NODE_HINTS = "calculationNodeHints";

	public static final String ATR_DEFAULT_FLAG = "defaultViewFlag";

	public CalculationViewElement(String elementName, String viewName,
			boolean isDefaultNode, DeploymentContext context) {
		super(elementName, viewName, context);

		// The flag is always written, as "true" or "false".
		if (isDefaultNode)
			attributes.addAttribute(null, ATR_DEFAULT_FLAG, null, "Boolean",
					"true");
		else
			attributes.addAttribute(null, ATR_DEFAULT_FLAG, null, "Boolean",
					"false");
	}

	/**
	 * Stays null until addInputs() is called, and getElements() adds it as it is, even when null.
	 */
	protected InputCollectionElement inputCollectionElement = null;
	public static final String ATR_COUNT_STAR_ATTRIBUTE = "countStarAttribute";
	private String countStarAttribute = null;
	
	/**
	 * A non-null value makes getElements() append the hint element; null leaves it out.
	 */
	public void setCountStarAttribute(String countStarAttribute) {
		this.countStarAttribute = countStarAttribute;
	}

	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();

		elements.add(inputCollectionElement);

		elements.addAll(super.getElements());	
		
		// add count star attribute hint
		if (countStarAttribute !=null)
			elements.add(new ElementWithOneAttribute(CALCULATION_NODE_HINTS,
					CalculationViewElement.ATR_COUNT_STAR_ATTRIBUTE,
					countStarAttribute, context));

		return elements;
	}

	/**
	 * Each call replaces the previous collection, so callers add inputs to the object returned by
	 * the latest call.
	 */
	public InputCollectionElement addInputs() {
		inputCollectionElement = new InputCollectionElement(context);
		return inputCollectionElement;
	}


}
