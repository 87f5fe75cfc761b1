/*
 * Acts as the XML root named "cubeSchema", with a schema version of "3" and an operation
 * attribute, and exactly one child, the calculation scenario. initialize() writes the attributes
 * and then builds and initializes that child, so getElements() returns it only after initialize()
 * has run.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.datafoundation.ColumnMapping;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentException;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CubeElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Root;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.RootImpl;

import java.util.ArrayList;
import java.util.List;

import org.xml.sax.helpers.AttributesImpl;

public class CalculationScenarioSchemaRoot extends RootImpl implements Element, Root {
	public static final String NAME = "cubeSchema";

	public static final String ATR_OPERATION = "operation";
	public static final String OPERATION_CREATE_HANA_CUBE = "createCalculationScenario";
	public static final String SCHEMA_VERSION = "3";

	private CalculationScenarioElement calculationScenarioElement = null;
	private CubeElement cubeElement = null;

	public CalculationScenarioSchemaRoot(CubeElement cubeElement,
			DeploymentContext context) {
		super(NAME, context);
		this.cubeElement = cubeElement;
	}

	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();
		// Before initialize() this list contains a single null.
		elements.add(calculationScenarioElement);

		return elements;
	}

	public void initialize() throws DeploymentException {
		attributes.addAttribute(null, "version", null, "String",
				SCHEMA_VERSION);
		attributes.addAttribute(null, ATR_OPERATION, null, "String",
				OPERATION_CREATE_HANA_CUBE);

		calculationScenarioElement = new CalculationScenarioElement(
				cubeElement, context);
		calculationScenarioElement.initialize();
	}

	@Override
	public String getHeader() {
		// A null header means no extra header is written for this root.
		return null;
	}

	/**
	 * Writes a column mapping's concatenated table name and its column name as the "table" and
	 * "column" attributes of the given attribute set.
	 */
	public static void setColumnMappingAttributes(AttributesImpl attributes, ColumnMapping columnMapping) {
		attributes.addAttribute(null, "table", null, "String", columnMapping
				.getConcatenatedName());
		attributes.addAttribute(null, "column", null, "String", columnMapping
				.getColumnName());
	}
}
