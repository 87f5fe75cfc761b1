package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * This represents an operation node (e.g. {@link ProjectionViewElement}) or the root node outside a calculation view in the deployment file.
 * 
 */
abstract class NodeElement extends ElementImpl {

    /**
     * The same data source name is written as the name attribute at construction.
     */
    private String nodeName;

    protected AttributeCollectionElement attributeCollectionElement = null;

    protected KeyfigureCollectionElement keyfigureCollectionElement = null;

    /**
     * Constructor.
     * 
     * @param elementName
     *            The XML name of this node.
     * @param nodeName
     *            The name of the data source.
     * @param context
     *            The {@link DeploymentContext}.
     */
	public NodeElement(String elementName, String nodeName, DeploymentContext context) {
		super(elementName, context);
		this.nodeName = nodeName;
		attributes.addAttribute(null, "name", null, "String", nodeName); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
	}

	@Override
	public List<Element> getElements() {
		// Children always come in the order attributes, then keyfigures. A collection that was
		// never requested through its getter is left out of the XML.
		List<Element> elements = new ArrayList<Element>();
		if (attributeCollectionElement != null) {
			elements.add(attributeCollectionElement);
		}
		if (keyfigureCollectionElement != null) {
			elements.add(keyfigureCollectionElement);
		}
		return elements;
	}

    /**
     * Get the name of the reference over which this node reads data.
     * 
     * @return The name of the reference.
     */
    public String getNodeName() {
        return nodeName;
    }

    /**
     * Get the attribute collection element for this node. Notice that only one attribute collection element can exits for a node. This
     * is ensured by lazy creation of this object by this method.
     * 
     * @param type
     *            The {@link AttributeCollectionElement.AttributeType} representing the attribute collection element type.
     * 
     * @return The attribute collection element for this node.
     */
    public AttributeCollectionElement getAttributeCollectionElement(AttributeCollectionElement.AttributeType type) {
        // The type only takes effect on the first call. Later calls return the existing
        // collection, whatever type they pass.
        if (attributeCollectionElement == null) {
            attributeCollectionElement = new AttributeCollectionElement(type, context);
        }

        return attributeCollectionElement;
    }

    /**
     * Get the keyfigure collection element for this node. Notice that only one keyfigure collection element can exits for a node.
     * This is ensured by lazy creation of this object by this method.
     * 
     * @return The keyfigure collection element for this node.
     */
    public KeyfigureCollectionElement getKeyfigureCollectionElement() {
        // Created on first request, so a node whose keyfigures were never asked for writes no
        // keyfigures element.
        if (keyfigureCollectionElement == null) {
            keyfigureCollectionElement = new KeyfigureCollectionElement(context);
        }

        return keyfigureCollectionElement;
    }

}
