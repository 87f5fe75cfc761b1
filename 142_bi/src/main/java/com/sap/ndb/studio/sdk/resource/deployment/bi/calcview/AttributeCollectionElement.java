/*
 * Builds the XML collection element that lists the attributes or view attributes of a calculation
 * view node. The AttributeType chosen at construction gives the collection tag and the tag used
 * for each plain entry, while unit and restricted entries use the fixed tag constants instead.
 * Each add method creates an AttributeElement, which writes its XML attributes while it is being
 * built, and appends it to the collection. An entry's child elements are only put together when
 * getElements is called, from the restricted measure, aggregation type and push-down flag stored
 * on that entry.
 */
package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CalculatedMeasureElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.RestrictedMeasureElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithOneAttribute;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.SimpleElement;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.ArrayList;
import java.util.List;

public class AttributeCollectionElement extends CollectionElementImpl implements Element{
	
	public static final String NAME_KEYFIGURE_PROPERTIES = "keyfigureProperties";

	public static final String NAME_UNIT_ATTRIBUTE = "outputUnitAttribute "; // IMPORTANT: space in the tag name

	public static final String NAME_RESTRICTED_ATTRIBUTE = "restrictedAttribute "; // IMPORTANT: space in the tag name

	public static final String ATR_IS_KEYFIGURE = "isKeyfigure";
	
	public static final String ATR_BASE_ATTRIBUTE = "baseAttribute";

	private static final String CALC_ENGINE_DEC_FLOAT_ATR_VALUE = "decFloat"; // String value of primitive type DECIMAL_FLOAT. see CalculatedMeasureElement.setDataTypeAttributes()
	
	
	/**
	 * Gives each kind of attribute four tag names: a single entry, a calculated entry, the
	 * enclosing collection, and the "all" marker; for example, VIEW_ATTRIBUTE gives viewAttribute,
	 * calculatedViewAttribute, viewAttributes and allViewAttribute.
	 */
	public static enum AttributeType {
		
		ATTRIBUTE("attribute","calculatedAttribute","attributes", "allAttribute"), 
		VIEW_ATTRIBUTE("viewAttribute","calculatedViewAttribute","viewAttributes", "allViewAttribute");

		private final String elementName;
		
		private final String calculatedElementName;
		
		private final String collectionElementName;
		
		private final String allElementName;
		
		public String getElementName() {
			return elementName;
		}
		
		public String getCalculatedElementName() {
			return calculatedElementName;
		}
		
		public String getCollectionElementName() {
			return collectionElementName;
		}
		
		public String getAllElementName() {
			return allElementName;
		}

		AttributeType(String elementName,String calculatedElementName,String collectionElementName, String allElementName) {
			this.elementName = elementName;
			this.calculatedElementName = calculatedElementName;
			this.collectionElementName = collectionElementName;
			this.allElementName=allElementName;
		}
		
	}
	
	/**
	 * Set once by the constructor; it decides which entry and marker tags the add methods write.
	 */
	private AttributeType attributeType = null;
	/**
	 * Inner, not static, so that it can use the outer element's context; its constructor is
	 * private, so entries are only made through the outer add methods.
	 */
	public class AttributeElement extends ElementImpl{

		private static final String ELEMENT_NAME_ATTRIBUTE_HINTS = "attributeHints";

		public static final String ATR_KEEP_FLAG = "keepFlag";
		
		private static final String ATR_PUSH_DOWN_COUNT_ON_ATTRIBUTE_FLAG = "pushDownCountOnAttributeFlag";

		private RestrictedMeasureElement rkfElement;

		private boolean isKeyfigure=false;
		
		private AggregationType aggregationType=null;

		private boolean pushDownCountOnAttributeFlag=false;

		/**
		 * XML attributes are added in this order: name, keepFlag (only when true), the datatype
		 * attributes (only when a data type object is given), and baseAttribute (only for
		 * restricted measures).
		 */
		private AttributeElement(String elementName,String attributeName,boolean keepFlag, IDatatyped dataTypeObject, CalculationViewFeatures.RestrictedMeasureMapEntry rkfMapEntry) {
			super(elementName,null);
			// Kept so that getElements can output the restricted measure's first child; it stays
			// null for every entry that is not restricted.
			this.rkfElement = (rkfMapEntry==null?null:rkfMapEntry.restrictedMeasureElement);

			attributes.addAttribute("", "name", null, "String", attributeName);
			if (keepFlag) {
				attributes.addAttribute("", ATR_KEEP_FLAG, null, "Boolean",
						"true");
			}
			if (dataTypeObject != null) {
				PrimitiveTypeNative nativeDataType = CalculatedMeasureElement.setDataTypeAttributes(
						attributes, dataTypeObject, context, true);
				// For DECIMAL_FLOAT, the datatype attribute that was just written is removed by
				// its index and added again, so that its value is swapped for the calculation
				// engine string.
				if (nativeDataType == PrimitiveTypeNative.DECIMAL_FLOAT) {
					int attrIndex = attributes.getIndex("", "datatype");
					attributes.removeAttribute(attrIndex);
					attributes.addAttribute("", "datatype", null, "String", 
							CALC_ENGINE_DEC_FLOAT_ATR_VALUE); // Calculation Engine expects "decFloat" here
				}
			}

			if (rkfMapEntry != null) {
				// The base attribute is named after the restricted measure's base measure, not
				// after the restricted measure itself.
				attributes.addAttribute("", ATR_BASE_ATTRIBUTE, null, "String", rkfMapEntry.restrictedMeasure.getBaseMeasure().getName());
				
				// Check the inner structure of the restricted measure element
				try { 
					// Follows the first child three levels deep; if any level is empty, the
					// IndexOutOfBoundsException is logged as an ERROR rather than thrown, so the
					// entry is still built.
					Element attr = ((Element)((Element)rkfMapEntry.restrictedMeasureElement.getElements().get(0)).getElements().get(0)).getElements().get(0);
				} catch (IndexOutOfBoundsException e) {
					context.getLog().addItem(IApplicationLog.Severity.ERROR, e.getMessage());
				}
			}		
		}

		public boolean isPushDownCountOnAttributeFlag() {
			return pushDownCountOnAttributeFlag;
		}

		public void setPushDownCountOnAttributeFlag(
				boolean pushDownCountOnAttributeFlag) {
			this.pushDownCountOnAttributeFlag = pushDownCountOnAttributeFlag;
		}

		/**
		 * Builds a new list on each call, in a fixed order: the restricted measure's first child,
		 * then keyfigureProperties, then attributeHints; a plain entry with no aggregation type
		 * and no hint gives an empty list.
		 */
		@Override
		public List<Element> getElements() {
			List<Element> elements = new ArrayList<Element>();
			if (rkfElement!=null){
				elements.add(rkfElement.getElements().get(0));
			}
			if (aggregationType!=null){
				elements.add(new ElementWithOneAttribute(NAME_KEYFIGURE_PROPERTIES, "aggregationType", aggregationType.getName(), context));
			}
			if (pushDownCountOnAttributeFlag) {
				// This hint element is given a null context, unlike the keyfigureProperties
				// element above.
				elements.add(new ElementWithOneAttribute(ELEMENT_NAME_ATTRIBUTE_HINTS, ATR_PUSH_DOWN_COUNT_ON_ATTRIBUTE_FLAG, "true",null));
			}
			return elements;
		}
		
		/**
		 * Marks the entry as a key figure: the isKeyfigure XML attribute is written at once, and
		 * the aggregation type is stored so that getElements adds a keyfigureProperties child.
		 */
		public void setKeyfigureProperties(AggregationType aggregationType){
			this.isKeyfigure=true;
			this.aggregationType = aggregationType;
			this.attributes.addAttribute(null, ATR_IS_KEYFIGURE, null, "Boolean", "true");
		}
		
	}
	
	public AttributeCollectionElement(AttributeType attributeType, DeploymentContext context) {
		super(attributeType.getCollectionElementName(),context);
		this.attributeType=attributeType;
	}
	
	/**
	 * Adds an empty marker element named by the kind's "all" tag, e.g. allAttribute for ATTRIBUTE.
	 */
	public void addAllAttribute() {
		this.addElement(new SimpleElement(attributeType.getAllElementName(), context));
	}
	
	public AttributeElement addAttribute(String attributeName,boolean keepFlag) {
		AttributeElement attributeElement = new AttributeElement(attributeType.getElementName(),attributeName,keepFlag,null,null);
		addElement(attributeElement);
		return attributeElement;
	}

	/**
	 * The keep flag is always false here; only the push-down hint can be chosen.
	 */
	public AttributeElement addAttributeWithHint(String attributeName,boolean pushDownCountOnAttributeFlag) {
		AttributeElement attributeElement = new AttributeElement(attributeType.getElementName(),attributeName,false,null,null);
		attributeElement.setPushDownCountOnAttributeFlag(pushDownCountOnAttributeFlag);
		addElement(attributeElement);
		return attributeElement;
	}

	public AttributeElement addAttribute(String attributeName,boolean keepFlag, IDatatyped dataTypeObject) {
		AttributeElement attributeElement = new AttributeElement(attributeType.getElementName(),attributeName,keepFlag, dataTypeObject,null);			
		addElement(attributeElement);
		return attributeElement;
	}

	/**
	 * A unit attribute has no model object to take its data type from, so a new Calculation with
	 * VARCHAR set is made only to supply the datatype attributes.
	 */
	public void addUnitAttribute(String attributeName) {	
		Calculation calculated = DatafoundationFactory.eINSTANCE.createCalculation();		// VARCHAR assumed
		calculated.setDatatype(PrimitiveTypeSQL.VARCHAR);
		addElement(new AttributeElement(NAME_UNIT_ATTRIBUTE, attributeName, false, calculated, null));			
	}
	
	/**
	 * rkfMapEntry is dereferenced at once, so it must not be null. The data type comes from the
	 * base measure read as a KEY column through the JDBC connection, and the name comes from the
	 * restricted measure, whose aggregation type then marks the entry as a key figure.
	 */
	public void addRestrictedAttribute(CalculationViewFeatures.RestrictedMeasureMapEntry rkfMapEntry) { // add outer attribute
		ColumnType columnType = ColumnType.KEY;
		IDatatyped baseMeatureDataTypeObject = rkfMapEntry.restrictedMeasure
				.getBaseMeasure().toIDatatyped(columnType,
						context.getJdbcConnection(), null);

		AttributeElement attributeElement = new AttributeElement(
				NAME_RESTRICTED_ATTRIBUTE, rkfMapEntry.restrictedMeasure.getName(), false,
				baseMeatureDataTypeObject, rkfMapEntry);
		attributeElement
				.setKeyfigureProperties(rkfMapEntry.restrictedMeasure.getAggregationType());
		addElement(attributeElement);
	}

}
