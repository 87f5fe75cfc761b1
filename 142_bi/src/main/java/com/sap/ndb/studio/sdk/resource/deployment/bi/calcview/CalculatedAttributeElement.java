/*
 * Builds the XML element for a calculated attribute or calculated view attribute, and can also
 * write it as one line of join-view DDL. The first constructor takes the name, datatype and
 * formula from model objects, doubles single quotes, and for a measure group reached through a
 * join renames formula operands to their consumption column names. The second constructor takes
 * the name, native type and formula as they are. getElements outputs the formula and, after
 * setKeyfigureProperties, a keyfigureProperties child; hlpHasCalculation is a separate static
 * check on a Calculation.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.MeasureGroup;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalObject;
import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.calcview.AttributeCollectionElement.AttributeType;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CalculatedMeasureElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CharacterElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;

import java.util.ArrayList;
import java.util.List;

public class CalculatedAttributeElement extends ElementImpl {

	public static final String ATR_IS_VIEW_ATTRIBUTE = "isViewAttribute";
	private String formula;
	private String attributeName;
	private AggregationType aggregationType=null;
	private boolean isKeyfigure = false;

	/**
	 * Decides the tag name and whether isViewAttribute and setKeyfigureProperties are allowed.
	 */
	private AttributeCollectionElement.AttributeType attributeType=null;
	
	public CalculatedAttributeElement(AttributeCollectionElement.AttributeType attributeType, LogicalObject logicalObject, LogicalJoin logicalJoin, ICalculated calculatedObject, String attributeName, ColumnType columnType,boolean setIsViewAttribute, DeploymentContext context) {
		super(attributeType.getCalculatedElementName(), context);
		
		this.attributeType=attributeType;
		
		formula = calculatedObject.getFormula();
		// The name that is written is the consumption column name resolved through the logical
		// object and join, not the given attributeName.
		this.attributeName = logicalObject.getConsumptionColumnName(columnType,logicalJoin,attributeName, this.context.getJdbcConnection());
		
		attributes.addAttribute(null, "name", null, "String",this.attributeName);
		// isViewAttribute is written only for the ATTRIBUTE kind, even if the caller asks for it.
		if (setIsViewAttribute && (attributeType == AttributeType.ATTRIBUTE)) {
			attributes.addAttribute(null, ATR_IS_VIEW_ATTRIBUTE, null, "Boolean","true");
		}
		
		CalculatedMeasureElement.setDataTypeAttributes(attributes, calculatedObject, this.context,true);
		
		if (isKeyfigure) {
			this.attributes.addAttribute(null, AttributeCollectionElement.ATR_IS_KEYFIGURE, null, "Boolean", "true");
		}
		
		// HINT: single quotes are escaped
		formula = formula.replace("'", "''");

		// NOTE: rename operands to their consumption column names
		if (!(logicalObject instanceof MeasureGroup)
				|| (logicalJoin == null)) {
			return;
		}
		for (String op : calculatedObject.getOperands()) {
			String opPhysicalName = op;
			boolean isDescription = false;
			// For "REGION.description", idx is 6, so "REGION" is looked up as a KEY column and
			// ".description" is added back; a suffix at index 0 is not treated this way.
			int idx = op.indexOf(".description");
			if (idx > 0) {
				isDescription = true;
				opPhysicalName = op.substring(0, idx);
			}

			String opLogicalName = logicalObject.getConsumptionColumnName(
					ColumnType.KEY, logicalJoin, opPhysicalName,
					this.context.getJdbcConnection());
			if (isDescription) {
				opLogicalName += ".description";
			}
			// When resolving does not change the operand, the formula is left as it is.
			if (opLogicalName.equals(op)) {continue;}
			// Renaming runs on the formula after its quotes have been doubled.
			formula = CalculationImpl.hlpRenameOperand(formula, op,
					opLogicalName);
		}
	}

	
	/**
	 * Has no context, takes the datatype straight from the native type's name, and does no operand
	 * renaming; the quotes are still doubled, e.g. a'b becomes a''b.
	 */
	public  CalculatedAttributeElement(AttributeType attributeType, String attributeName,PrimitiveTypeNative nativeDataType,String formula, boolean isKeyfigure){
		super(attributeType.getCalculatedElementName(), null);
		
		this.attributeType=attributeType;
		
		// HINT: single quotes are escaped
		this.formula = formula.replace("'", "''");
		this.attributeName = attributeName;
		
		this.attributes.addAttribute(null, "name", null, "String",this.attributeName);
		this.attributes.addAttribute(null, "datatype",null,"String",nativeDataType.getName());
		
		this.isKeyfigure=isKeyfigure;

		if (this.isKeyfigure){
			this.attributes.addAttribute(null, "isKeyfigure", null, "Boolean", "true");
		}
	}
	
	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();
		// The formula is always the first child, written as character content.
		elements.add(new CharacterElement("formula", formula,context));
		
		if (aggregationType!=null){
			elements.add(new ElementWithOneAttribute(AttributeCollectionElement.NAME_KEYFIGURE_PROPERTIES, "aggregationType", aggregationType.getName(), context));
		}

		return elements;
	}
	
	
	/**
	 * For the name X and the formula A+B this writes viewAttribute = ('X',,, '', '', '',
	 * 'A+B'),\r; the doubled quotes keep the formula inside its quoted literal.
	 */
	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		ddlWriter.append("viewAttribute = ('");
		ddlWriter.append(attributeName);
		
		ddlWriter.append("',,, '', '', '', '");
		ddlWriter.append(formula);
		ddlWriter.append("'");
		
        ddlWriter.append("),\r"); 

	}
	
	/**
	 * Allowed only for the ATTRIBUTE kind; a VIEW_ATTRIBUTE element throws
	 * UnsupportedOperationException.
	 */
	public void setKeyfigureProperties(AggregationType aggregationType) {
		if (this.attributeType!=AttributeType.ATTRIBUTE){
			throw new UnsupportedOperationException();
		}
		this.isKeyfigure = true;
		this.aggregationType = aggregationType;
		
	}


	/**
	 * Returns true only when the Calculation is not null, has both a datatype and a column store
	 * datatype, and has a formula that is not empty.
	 */
	public static boolean hlpHasCalculation(Calculation c) { // Calculation COULD BE NULL
		if (c==null) { return false; }
		if ((c.getDatatype()==null) || (c.getColumnStoreDatatype() == null)) { return false;}
		if ((c.getFormula()==null)||("".equals(c.getFormula()))) { return false;}
		return true;
	}

}
