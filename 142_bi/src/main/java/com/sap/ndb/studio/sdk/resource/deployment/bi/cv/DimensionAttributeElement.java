package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.NamingUtil;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Represents a dimension attribute, that is created by the cube deployment.
 * 
 */
public class DimensionAttributeElement extends ElementWithDescriptionImpl {


	/** The name of the element. */
	public static final String NAME = "dimensionAttribute";

	/** The collection of all column mappings, with which the dimension attribute is involved. */
	private ColumnMappingCollectionElement columnMappings;

	/** The BI dimension attribute -- to create the dimension attribute element from. */
	private Attribute attribute = null;

	/** The master-view dimension-name. */
	private String dimensionAttributeName = "";


	/**
	 * Constructor
	 * 
	 * @param logicalObject
	 * @param dimensionAttribute
	 */
	public DimensionAttributeElement(LogicalObject logicalObject,
			Attribute dimensionAttribute, DeploymentContext context) {
		super(NAME, context);

		// build the column view name of the dimension attribute
		dimensionAttributeName = NamingUtil.buildColumnViewDimensionAttributeName(
				logicalObject, dimensionAttribute.getName());

		// The column view name is built in the constructor, so it is known before initialize runs.
		attribute = dimensionAttribute;
	}


	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();
		// columnMappings is created only in initialize. Before that, this list holds null and
		// addColumnMapping throws.
		elements.add(columnMappings);

		return elements;
	}

	/**
	 * Adds the given column-mapping element to the collection. The element is
	 * not initialized.
	 * 
	 * @param columnMappingElement
	 *            The column-mapping element to add.
	 */
	public void addColumnMapping(ColumnMappingElement columnMappingElement) {
		// initialize must run first. Calling it again replaces the collection, drops the mappings
		// already added and adds the name attribute a second time.
		columnMappings.addElement(columnMappingElement);
	}

	@Override
	public void initialize() {
		attributes.addAttribute(null, INames.ATR_NAME, null,
				"String", dimensionAttributeName);

		setDescription(attribute.getDescriptions());

		columnMappings = new ColumnMappingCollectionElement(context);
	}

}
