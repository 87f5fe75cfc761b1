package com.sap.ndb.studio.sdk.resource.deployment.bi.cv;

import com.sap.ndb.studio.bi.model.cube.AggregationType;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.sdk.resource.deployment.bi.DeploymentContext;
import com.sap.ndb.studio.sdk.resource.deployment.bi.IApplicationLog;
import com.sap.ndb.studio.sdk.resource.deployment.bi.i18n.Messages;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.CharacterElement;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.Element;
import com.sap.ndb.studio.sdk.resource.deployment.bi.xml.ElementWithDescriptionImpl;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.osgi.util.NLS;
import org.xml.sax.helpers.AttributesImpl;

/**
 * This class represents a "calculatedMeasure" XML element in the deployment file.
 * 
 */
public class CalculatedMeasureElement extends ElementWithDescriptionImpl {

	/** The name of the element for calculated measures. */
	public static final String NAME = "calculatedMeasure"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the formula element. */
	public static final String FORMULA_NAME = "formula"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute of the calculated element which indicates if calculation should be performed before aggregation. */
	public static final String ATR_CALCULATE_BEFORE_AGGREGATION = "calculateBeforeAggregation"; //$NON-NLS-1$ $NON-NLS-$
	/** The name of the attribute of the calculated element which indicates the native data type of the measure. */
	public static final String ATR_DATATYPE = "datatype"; //$NON-NLS-1$ $NON-NLS-$
	/** The name of the attribute of the calculated element which indicates the length of the measure. */
	public static final String ATR_LENGTH = "length"; //$NON-NLS-1$ $NON-NLS-$
	/** The name of the attribute of the calculated element which indicate sthe scale for a numeric data type. */
	public static final String ATR_SCALE = "scale"; //$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute of the calculated element whicha indicate sthe sql type of a measure. */
	public static final String ATR_SQL_TYPE = "sqlType";//$NON-NLS-1$ $NON-NLS-$

	/** The name of the attribute of the calculated element whicha indicate sthe sql length of a measure. */
	public static final String ATR_SQL_LENGTH = "sqlLength";//$NON-NLS-1$ $NON-NLS-$

	/** The calculated measure represented by this element. */
	private CalculatedMeasure calculatedMeasure;

	/**
	 * Constructor.
	 * 
	 * @param calculatedMeasure
	 *            The calculated measure represented by this element.
	 * @param context
	 *            The {@link DeploymentContext}.
	 */
	public CalculatedMeasureElement(CalculatedMeasure calculatedMeasure, DeploymentContext context) {
		super(NAME, context);
		this.calculatedMeasure = calculatedMeasure;
	}

	@Override
	public List<Element> getElements() {
		List<Element> elements = new ArrayList<Element>();
		// The formula must not be null, or the replace below throws. Example: a'b becomes a''b.
		String formula = calculatedMeasure.getFormula();
		// Single quotes need to be masked
		formula = formula.replace("'", "''"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$
		elements.add(new CharacterElement(FORMULA_NAME, formula, context));
		return elements;
	}

	@Override
	public void initialize() {
		// AttributesImpl appends without checking for duplicates, so running initialize more than
		// once would repeat every attribute.
		attributes.addAttribute(null, "name", null, "String", calculatedMeasure.getName()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		// A missing aggregation type defaults to SUM, the same as for keyfigures in calculation
		// views.
		AggregationType aggregationType = calculatedMeasure.getAggregationType() == null ? AggregationType.SUM : calculatedMeasure
				.getAggregationType();
		attributes.addAttribute(null, "aggregationType", null, "String", aggregationType.getName()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		attributes.addAttribute(null, "isVisible", null, "Boolean", "true"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		// This attribute is always written, either as true or as false.
		if (calculatedMeasure.isCalculateBeforeAggregation()) {
			attributes.addAttribute(null, ATR_CALCULATE_BEFORE_AGGREGATION, null, "Boolean", "true"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		} else {
			attributes.addAttribute(null, ATR_CALCULATE_BEFORE_AGGREGATION, null, "Boolean", "false"); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		}

		// add the datatype attributes for cube deployment
		setDataTypeAttributes(attributes, calculatedMeasure, context, false);
		// Passing false means NVARCHAR measures here never get sqlType or sqlLength, and their
		// length is not multiplied.
		setDescription(calculatedMeasure.getDescriptions());
	}

	/**
	 * This method is also used by calculation view element for setting the properties of calculated keyfigure and
	 * CalculatedAttribute
	 * 
	 * @param attributes
	 *            XML attribute collection of the "calculatedMeasure" element
	 * @param typedObj
	 *            The calculated measure represented by this element.
	 * @param context
	 * @param isCalcViewDeployment
	 *            , <code>true</code> if deployment of calc views
	 */
	public static PrimitiveTypeNative setDataTypeAttributes(AttributesImpl attributes, IDatatyped typedObj, DeploymentContext context,
			boolean isCalcViewDeployment) {
		// The native type is resolved first; that step may log a warning and switch the type to
		// DECIMAL.
		PrimitiveTypeNative nativeType = determinePrimitiveDatatype(typedObj, context);
		short length = typedObj.getLength();
		short scale = typedObj.getScale();
		// BIGINT always writes length 18 and scale 0, whatever the model holds. A scale of 0 is
		// then left out.
		if (typedObj.isSetDatatype() && typedObj.getDatatype() == PrimitiveTypeSQL.BIGINT) {
			length = 18;
			scale = 0;
		}
		// Handling SQL datatype NVARCHAR for CV
		if (typedObj.getDatatype() == PrimitiveTypeSQL.NVARCHAR && isCalcViewDeployment) {
			// sqlLength keeps the model length and length becomes four times it, e.g. 20 gives
			// sqlLength 20 and length 80. Above 8191 the short product wraps negative, so no
			// length attribute is written.
			attributes.addAttribute("", ATR_SQL_LENGTH, null, "Integer", new Short(length).toString()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$
			length = (short) (4 * (length));
			attributes.addAttribute("", ATR_SQL_TYPE, null, "String", typedObj.getDatatype().getLiteral()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$
		}
		// datatype is always written. length and scale are written only when positive, so zero or
		// negative values are left out.
		attributes.addAttribute("", ATR_DATATYPE, null, "String", nativeType.getName()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		if (length > 0) {
			attributes.addAttribute("", ATR_LENGTH, null, "Integer", new Short(length).toString()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		}
		if (scale > 0) {
			attributes.addAttribute("", ATR_SCALE, null, "Integer", new Short(scale).toString()); //$NON-NLS-1$ $NON-NLS-$ $NON-NLS-$ $NON-NLS-1$
		}

		return nativeType;
	}

	/**
	 * This method determines the native datatype to be used for the given {@link IDatatyped} object. Moreover, in case the data type needs
	 * to be fixed (i.e. the SQL datatype is missing, or the given {@link IDatatyped} object is a {@link CalculatedMeasure} with a datatype
	 * that is neither numeric nor a date/time type), it issues a corresponding message in the deployment log, passed via
	 * <code>context</code> parameter.
	 * 
	 * @param dataTypedObj
	 * @param context
	 *            the deployment context (in which messages should be placed).
	 * @return the determined native datatype to be used for deployment.
	 */
	public static PrimitiveTypeNative determinePrimitiveDatatype(IDatatyped dataTypedObj, DeploymentContext context) {
		PrimitiveTypeSQL sqlDataType = dataTypedObj.getDatatype();
		PrimitiveTypeNative nativeDataType = null;
		// The column store type is consulted only when no SQL type is set. If that type is also
		// null, the fallback below applies.
		if ((sqlDataType == null) || !dataTypedObj.isSetDatatype()) {
			nativeDataType = dataTypedObj.getColumnStoreDatatype();
		}
		if (nativeDataType == null) {
			// DECIMAL is used when there is no SQL type, or when a CalculatedMeasure has a type
			// outside the numeric and date/time list. Other IDatatyped objects keep any non-null
			// SQL type, e.g. NVARCHAR.
			if (((sqlDataType == null) || ((dataTypedObj instanceof CalculatedMeasure)
					&& (sqlDataType != PrimitiveTypeSQL.TINYINT) && (sqlDataType != PrimitiveTypeSQL.SMALLINT)
					&& (sqlDataType != PrimitiveTypeSQL.INTEGER) && (sqlDataType != PrimitiveTypeSQL.BIGINT)
					&& (sqlDataType != PrimitiveTypeSQL.DECIMAL) && (sqlDataType != PrimitiveTypeSQL.DOUBLE)
					&& (sqlDataType != PrimitiveTypeSQL.FLOAT) && (sqlDataType != PrimitiveTypeSQL.REAL)
					&& (sqlDataType != PrimitiveTypeSQL.DATE) && (sqlDataType != PrimitiveTypeSQL.TIME) && (sqlDataType != PrimitiveTypeSQL.TIMESTAMP)))) {
				String sqlTypeLiteral = (sqlDataType == null ? "null" : sqlDataType.getLiteral()); //$NON-NLS-1$
				// Without a context, the switch to DECIMAL happens without any log entry.
				if (context != null) {
					context.addItem(IApplicationLog.Severity.WARNING,
							NLS.bind(Messages.CALCULATED_MEASURE_DATATYPE_CHANGED_XMSG, new String[] { dataTypedObj.getName(),
									sqlTypeLiteral, PrimitiveTypeSQL.DECIMAL.getLiteral() }));
				}
				sqlDataType = PrimitiveTypeSQL.DECIMAL;
			}
			// sqlDataType is non-null here, either from the model or forced to DECIMAL.
			nativeDataType = PrimitiveTypeSQL.getColumnStoreType(sqlDataType);
		}
		return nativeDataType;
	}

	/**
	 * Render DDL for this element in a Join view.
	 * 
	 * @param ddlWriter
	 *            The {@link StringBuffer} buffer to which the DDL is rendered.
	 */
	@Override
	public void renderJoinViewDdl(StringBuffer ddlWriter) {
		// Nothing to render: Calculated Measures are not supported in join views.
		context.addItem(IApplicationLog.Severity.WARNING,
				NLS.bind(Messages.CALCULATED_MEASURE_NOT_SUPPORTED_IN_JOIN_VIEWS_XMSG, calculatedMeasure.getName()));
	}

}
