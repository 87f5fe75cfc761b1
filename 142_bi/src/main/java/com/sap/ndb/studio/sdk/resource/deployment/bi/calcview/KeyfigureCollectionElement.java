package com.sap.ndb.studio.sdk.resource.deployment.bi.calcview;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.cv.CalculatedMeasureElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CharacterElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CollectionElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementImpl;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.SimpleElement;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.ArrayList;
import java.util.List;

/**
 * This class represents the "keyfigures" collection element in the deployment file.
 * 
 */
public class KeyfigureCollectionElement extends CollectionElementImpl implements Element {
	/** The name of the element for keyfigures. */
	public static final String NAME = "keyfigures"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the element for all keyfigures. */
	public static final String NAME_ALL_KEYFIGURE = "allKeyfigure"; //$NON-NLS-1$ $NON-NLS-$

	/** The prefix name of the element for a single keyfigure. */
	public static final String NAME_KEYFIGURE = "keyfigure"; //$NON-NLS-1$ $NON-NLS-$

	/** The prefix name of the element for a single calculated keyfigure. */
	public static final String NAME_CALCULATED_KEYFIGURE = "calculatedKeyfigure"; //$NON-NLS-1$ $NON-NLS-$

	/**
	 * Sub element of {@link KeyfigureCollectionElement} handling a keyfigure.
	 */
	private class KeyfigureElement extends ElementImpl {

		/**
		 * Constructor.
		 * 
		 * @param name
		 *            The XML element name.
		 * @param keyfigureName
		 *            The name of the measure.
		 * @param aggregationType
		 *            The type of aggregation, matching the value of the corresponding attribute of the keyfigure element in a cube.
		 * @param addRowCountFirstLevel
		 *            If true then the 'keyfigure' element if added to a 'keyfigures' first level node, i.e. the one after the
		 *            'logicalModel' node. The keyfigure is used for row count and the aggregation type gets replaced by 'count'.
		 */
		public KeyfigureElement(String name, final String keyfigureName, AggregationType aggregationType,
				boolean addRowCountFirstLevel) {
			// Attributes are fixed here in the constructor, so the XML order is always name,
			// aggregationType, then any datatype attributes.
			super(name, null);
			attributes.addAttribute(null, "name", null, "String", keyfigureName); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
			// A row count always uses COUNT and ignores the caller's aggregation type, even a
			// non-null one. Only a null type falls back to SUM.
			if (addRowCountFirstLevel) {
				aggregationType = AggregationType.COUNT;
			} else if (aggregationType == null) {
				// set the default aggregation type
				aggregationType = AggregationType.SUM;
			}
			// aggregationType cannot be null here: it is COUNT, the SUM default, or the caller's
			// non-null value.
			attributes.addAttribute(null, "aggregationType", null, "String", aggregationType.getName()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$

			// A row count is typed BIGINT. A calculation object carries the type because
			// setDataTypeAttributes needs an IDatatyped. BIGINT writes length 18 and no scale
			// attribute.
			if (addRowCountFirstLevel) {
				IDatatyped bigintTyped = DatafoundationFactory.eINSTANCE.createCalculation();
				bigintTyped.setDatatype(PrimitiveTypeSQL.BIGINT);
				CalculatedMeasureElement.setDataTypeAttributes(attributes, bigintTyped, context, true);
			}
		}
	}

	/**
	 * Sub element of {@link KeyfigureCollectionElement} describing the calculated keyfigure.
	 */
	private class CalculatedKeyfigureElement extends KeyfigureElement {
		private ICalculated calculatedObject;

		/** The name of the attribute indicating the calculateOnRequestNodeFlag. */
		private static final String ATR_CALCULATE_ON_REQUEST_NODE_FLAG = "calculateOnRequestNodeFlag"; //$NON-NLS-1$ $NON-NLS-$
		/**
		 * Constructor.
		 * 
		 * @param calculatedObject
		 *            The calculated object
		 * @param aggregationType
		 *            The type of aggregation, matching the value of the corresponding attribute of the keyfigure element in a cube.
		 * @param calculateOnRequestNode
		 *            Flag, indicating if the calculation should be done in the top level projection node of the calculation view.
		 */
		public CalculatedKeyfigureElement(ICalculated calculatedObject, AggregationType aggregationType,
				boolean calculateOnRequestNode) {
			// Passing false means a calculated keyfigure is never a row count and keeps its
			// aggregation type, or SUM when none is given. calculatedObject must not be null
			// because its name is read here.
			super(NAME_CALCULATED_KEYFIGURE, calculatedObject.getName(), aggregationType, false);
			this.calculatedObject = calculatedObject;
			// Datatype attributes follow name and aggregationType. Passing true means an NVARCHAR
			// formula also gets sqlType and sqlLength, with length multiplied by four.
			CalculatedMeasureElement.setDataTypeAttributes(attributes, this.calculatedObject, context, true);
			// When the flag is false, no attribute is written.
			if (calculateOnRequestNode) {
				attributes.addAttribute(null, ATR_CALCULATE_ON_REQUEST_NODE_FLAG, null, "Boolean", "true"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
			}
		}

		@Override
		public List<Element> getElements() {
			List<Element> elements = new ArrayList<Element>();
			// The formula must not be null, or the replace below throws. Example: a'b is written
			// as a''b.
			String formula = this.calculatedObject.getFormula();
			// Single quotes need to be masked
			formula = formula.replace("'", "''"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$
			elements.add(new CharacterElement(CalculatedMeasureElement.FORMULA_NAME, formula, context));
			return elements;
		}

	}

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public KeyfigureCollectionElement(DeploymentContext context) {
		super(NAME, context);
	}

	/**
	 * Add an "allKeyfigure" element to the collection.
	 */
	public void addAllKeyfigure() {
		this.addElement(new SimpleElement(NAME_ALL_KEYFIGURE, context));
	}

	/**
	 * Add a new KeyfigureElement to the collection.
	 * 
	 * @param keyfigureName
	 *            The name of the keyfigure.
	 * @param aggregationType
	 *            The type of aggregation, matching the value of the corresponding attribute of the keyfigure element in a cube.
	 * @param addRowCountFirsttLevel
	 *            If true then the 'keyfigure' element if added to a 'keyfigures' first level node, i.e. the one after the
	 *            'logicalModel' node. The keyfigure is used for row count and the aggregation type gets replaced by 'count'.
	 */
	public void addKeyfigure(final String keyfigureName, AggregationType aggregationType, boolean addRowCountFirsttLevel) {
		// When addRowCountFirsttLevel is true, the aggregationType argument has no effect.
		this.addElement(new KeyfigureElement(NAME_KEYFIGURE, keyfigureName, aggregationType, addRowCountFirsttLevel));
	}

	/**
	 * Add a new CalculatedKeyfigureElement to the collection.
	 * 
	 * @param calculatedObject
	 *            The calculated object
	 * @param aggregationType
	 *            The type of aggregation, matching the value of the corresponding attribute of the keyfigure element in a cube.
	 * @param calculateOnRequestNode
	 *            Flag, indicating if the calculation should be done in the top level projection node of the calculation view.
	 */
	public void addCalculatedKeyfigure(ICalculated calculatedObject, AggregationType aggregationType,
			boolean calculateOnRequestNode) {
		this.addElement(new CalculatedKeyfigureElement(calculatedObject, aggregationType, calculateOnRequestNode));
	}

}
