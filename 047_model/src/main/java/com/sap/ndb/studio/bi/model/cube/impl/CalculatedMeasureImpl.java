package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasureType;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Calculated Measure</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#isAggregatable <em>Aggregatable</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#isCalculateBeforeAggregation <em>Calculate Before Aggregation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getCalculatedMeasureType <em>Calculated Measure Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getColumnStoreDatatype <em>Column Store Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getExpressionLanguage <em>Expression Language</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getLength <em>Length</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.CalculatedMeasureImpl#getScale <em>Scale</em>}</li>
 * </ul>
 */
public class CalculatedMeasureImpl extends MeasureImpl implements CalculatedMeasure {
	/**
	 * The default value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * @see #getFormula()
	 */
	protected static final String FORMULA_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * @see #getFormula()
	 */
	protected String formula = FORMULA_EDEFAULT;

	/**
	 * The default value of the '{@link #isAggregatable() <em>Aggregatable</em>}' attribute.
	 * @see #isAggregatable()
	 */
	protected static final boolean AGGREGATABLE_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAggregatable() <em>Aggregatable</em>}' attribute.
	 * @see #isAggregatable()
	 */
	protected boolean aggregatable = AGGREGATABLE_EDEFAULT;

	/**
	 * This is true if the Aggregatable attribute has been set.
	 */
	protected boolean aggregatableESet;

	/**
	 * The default value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}' attribute.
	 * @see #isCalculateBeforeAggregation()
	 */
	protected static final boolean CALCULATE_BEFORE_AGGREGATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}' attribute.
	 * @see #isCalculateBeforeAggregation()
	 */
	protected boolean calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;

	/**
	 * This is true if the Calculate Before Aggregation attribute has been set.
	 */
	protected boolean calculateBeforeAggregationESet;

	/**
	 * The default value of the '{@link #getCalculatedMeasureType() <em>Calculated Measure Type</em>}' attribute.
	 * @see #getCalculatedMeasureType()
	 */
	protected static final CalculatedMeasureType CALCULATED_MEASURE_TYPE_EDEFAULT = CalculatedMeasureType.REGULAR;

	/**
	 * The cached value of the '{@link #getCalculatedMeasureType() <em>Calculated Measure Type</em>}' attribute.
	 * @see #getCalculatedMeasureType()
	 */
	protected CalculatedMeasureType calculatedMeasureType = CALCULATED_MEASURE_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * @see #getColumnStoreDatatype()
	 */
	protected static final PrimitiveTypeNative COLUMN_STORE_DATATYPE_EDEFAULT = PrimitiveTypeNative.ALPHANUM;

	/**
	 * The cached value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * @see #getColumnStoreDatatype()
	 */
	protected PrimitiveTypeNative columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;

	/**
	 * This is true if the Column Store Datatype attribute has been set.
	 */
	protected boolean columnStoreDatatypeESet;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * @see #getDatatype()
	 */
	protected static final PrimitiveTypeSQL DATATYPE_EDEFAULT = PrimitiveTypeSQL.VARCHAR;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * @see #getDatatype()
	 */
	protected PrimitiveTypeSQL datatype = DATATYPE_EDEFAULT;

	/**
	 * This is true if the Datatype attribute has been set.
	 */
	protected boolean datatypeESet;

	/**
	 * The default value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 * @see #getExpressionLanguage()
	 */
	protected static final ExpressionLanguage EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 * @see #getExpressionLanguage()
	 */
	protected ExpressionLanguage expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Expression Language attribute has been set.
	 */
	protected boolean expressionLanguageESet;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * @see #getLength()
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * This is true if the Length attribute has been set.
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * @see #getScale()
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * This is true if the Scale attribute has been set.
	 */
	protected boolean scaleESet;

	protected CalculatedMeasureImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.CALCULATED_MEASURE;
	}

	@Override
	public String getFormula() {
		return formula;
	}

	@Override
	public void setFormula(String newFormula) {
		// Formula has no set flag. Its set state follows from the value alone, so null means
		// unset.
		String oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 23, oldFormula, formula));
	}

	@Override
	public boolean isAggregatable() {
		return aggregatable;
	}

	@Override
	public void setAggregatable(boolean newAggregatable) {
		boolean oldAggregatable = aggregatable;
		aggregatable = newAggregatable;
		boolean oldAggregatableESet = aggregatableESet;
		aggregatableESet = true;
		// The last argument tells listeners whether this call moved the attribute from unset to
		// set. It is true only on the first set after construction or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 24, oldAggregatable, aggregatable, !oldAggregatableESet));
	}

	@Override
	public void unsetAggregatable() {
		// Restores the default and clears the flag. The UNSET notification is sent even if the
		// attribute was already unset, carrying the old set state.
		boolean oldAggregatable = aggregatable;
		boolean oldAggregatableESet = aggregatableESet;
		aggregatable = AGGREGATABLE_EDEFAULT;
		aggregatableESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 24, oldAggregatable, AGGREGATABLE_EDEFAULT, oldAggregatableESet));
	}

	@Override
	public boolean isSetAggregatable() {
		// True after any setAggregatable call, even one that stores the default. For example,
		// setAggregatable(false) leaves the value false but makes this return true.
		return aggregatableESet;
	}

	@Override
	public boolean isCalculateBeforeAggregation() {
		return calculateBeforeAggregation;
	}

	@Override
	public void setCalculateBeforeAggregation(boolean newCalculateBeforeAggregation) {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		calculateBeforeAggregation = newCalculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregationESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 25, oldCalculateBeforeAggregation, calculateBeforeAggregation, !oldCalculateBeforeAggregationESet));
	}

	@Override
	public void unsetCalculateBeforeAggregation() {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;
		calculateBeforeAggregationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 25, oldCalculateBeforeAggregation, CALCULATE_BEFORE_AGGREGATION_EDEFAULT, oldCalculateBeforeAggregationESet));
	}

	@Override
	public boolean isSetCalculateBeforeAggregation() {
		return calculateBeforeAggregationESet;
	}

	@Override
	public CalculatedMeasureType getCalculatedMeasureType() {
		return calculatedMeasureType;
	}

	@Override
	public void setCalculatedMeasureType(CalculatedMeasureType newCalculatedMeasureType) {
		CalculatedMeasureType oldCalculatedMeasureType = calculatedMeasureType;
		// Null falls back to REGULAR. With no set flag, storing REGULAR, whether through null or
		// explicitly, makes eIsSet report this attribute as unset.
		calculatedMeasureType = newCalculatedMeasureType == null ? CALCULATED_MEASURE_TYPE_EDEFAULT : newCalculatedMeasureType;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 26, oldCalculatedMeasureType, calculatedMeasureType));
	}

	@Override
	public void renameOperand(final String old, final String _new) {
		// The helper rewrites the operand name inside the formula text. The result goes through
		// setFormula so listeners are notified.
		String newValue = CalculationImpl.hlpRenameOperand(getFormula(), old, _new);
		setFormula(newValue);
	}

	@Override
	public EList<String> getOperands() {
		// Derived from the current formula text on every call. Nothing is kept on this object.
		return CalculationImpl.hlpGetOperands(getFormula());
	}

	@Override
	public EList<String> getVariables() {
		return CalculationImpl.hlpGetVariables(getFormula());
	}

	@Override
	public PrimitiveTypeNative getColumnStoreDatatype() {
		return columnStoreDatatype;
	}

	@Override
	public void setColumnStoreDatatype(PrimitiveTypeNative newColumnStoreDatatype) {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		// Null falls back to ALPHANUM, but the flag is still raised. After
		// setColumnStoreDatatype(null), the getter returns ALPHANUM and isSetColumnStoreDatatype()
		// returns true. Only unsetColumnStoreDatatype clears the flag.
		columnStoreDatatype = newColumnStoreDatatype == null ? COLUMN_STORE_DATATYPE_EDEFAULT : newColumnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 27, oldColumnStoreDatatype, columnStoreDatatype, !oldColumnStoreDatatypeESet));
	}

	@Override
	public void unsetColumnStoreDatatype() {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;
		columnStoreDatatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 27, oldColumnStoreDatatype, COLUMN_STORE_DATATYPE_EDEFAULT, oldColumnStoreDatatypeESet));
	}

	@Override
	public boolean isSetColumnStoreDatatype() {
		return columnStoreDatatypeESet;
	}

	@Override
	public PrimitiveTypeSQL getDatatype() {
		return datatype;
	}

	@Override
	public void setDatatype(PrimitiveTypeSQL newDatatype) {
		PrimitiveTypeSQL oldDatatype = datatype;
		// As with the column store type: null stores VARCHAR and still marks the attribute set.
		datatype = newDatatype == null ? DATATYPE_EDEFAULT : newDatatype;
		boolean oldDatatypeESet = datatypeESet;
		datatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 28, oldDatatype, datatype, !oldDatatypeESet));
	}

	@Override
	public void unsetDatatype() {
		PrimitiveTypeSQL oldDatatype = datatype;
		boolean oldDatatypeESet = datatypeESet;
		datatype = DATATYPE_EDEFAULT;
		datatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 28, oldDatatype, DATATYPE_EDEFAULT, oldDatatypeESet));
	}

	@Override
	public boolean isSetDatatype() {
		return datatypeESet;
	}

	@Override
	public ExpressionLanguage getExpressionLanguage() {
		return expressionLanguage;
	}

	@Override
	public void setExpressionLanguage(ExpressionLanguage newExpressionLanguage) {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		// Null stores COLUMN_ENGINE and still marks the attribute set.
		expressionLanguage = newExpressionLanguage == null ? EXPRESSION_LANGUAGE_EDEFAULT : newExpressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 29, oldExpressionLanguage, expressionLanguage, !oldExpressionLanguageESet));
	}

	@Override
	public void unsetExpressionLanguage() {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;
		expressionLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 29, oldExpressionLanguage, EXPRESSION_LANGUAGE_EDEFAULT, oldExpressionLanguageESet));
	}

	@Override
	public boolean isSetExpressionLanguage() {
		return expressionLanguageESet;
	}

	@Override
	public short getLength() {
		return length;
	}

	@Override
	public void setLength(short newLength) {
		short oldLength = length;
		// Any short is stored as given, including negative values. Unsetting restores 0 and clears
		// the flag.
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 30, oldLength, length, !oldLengthESet));
	}

	@Override
	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 30, oldLength, LENGTH_EDEFAULT, oldLengthESet));
	}

	@Override
	public boolean isSetLength() {
		return lengthESet;
	}

	@Override
	public short getScale() {
		return scale;
	}

	@Override
	public void setScale(short newScale) {
		short oldScale = scale;
		// Any short is stored as given. Unsetting restores 0 and clears the flag.
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 31, oldScale, scale, !oldScaleESet));
	}

	@Override
	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 31, oldScale, SCALE_EDEFAULT, oldScaleESet));
	}

	@Override
	public boolean isSetScale() {
		return scaleESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 23 to 31 are this class's attributes in the order listed; every other ID goes to
		// MeasureImpl. Boolean and short values come back boxed.
		switch (featureID) {
			case 23:
				return getFormula();
			case 24:
				return isAggregatable();
			case 25:
				return isCalculateBeforeAggregation();
			case 26:
				return getCalculatedMeasureType();
			case 27:
				return getColumnStoreDatatype();
			case 28:
				return getDatatype();
			case 29:
				return getExpressionLanguage();
			case 30:
				return getLength();
			case 31:
				return getScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 23:
				setFormula((String)newValue);
				return;
			// These casts unbox. A null value for 24, 25, 30 or 31 throws NullPointerException,
			// and a wrong wrapper type, such as an Integer for length, throws ClassCastException.
			case 24:
				setAggregatable((Boolean)newValue);
				return;
			case 25:
				setCalculateBeforeAggregation((Boolean)newValue);
				return;
			case 26:
				setCalculatedMeasureType((CalculatedMeasureType)newValue);
				return;
			case 27:
				setColumnStoreDatatype((PrimitiveTypeNative)newValue);
				return;
			case 28:
				setDatatype((PrimitiveTypeSQL)newValue);
				return;
			case 29:
				setExpressionLanguage((ExpressionLanguage)newValue);
				return;
			case 30:
				setLength((Short)newValue);
				return;
			case 31:
				setScale((Short)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 23:
				// Formula and calculated measure type have no unset methods. Unsetting them writes
				// the default through the setter, so listeners receive SET rather than UNSET.
				setFormula(FORMULA_EDEFAULT);
				return;
			case 24:
				unsetAggregatable();
				return;
			case 25:
				unsetCalculateBeforeAggregation();
				return;
			case 26:
				setCalculatedMeasureType(CALCULATED_MEASURE_TYPE_EDEFAULT);
				return;
			case 27:
				unsetColumnStoreDatatype();
				return;
			case 28:
				unsetDatatype();
				return;
			case 29:
				unsetExpressionLanguage();
				return;
			case 30:
				unsetLength();
				return;
			case 31:
				unsetScale();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 23:
				// Because the default is null, this reduces to formula != null.
				return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
			case 24:
				// Flagged attributes report the flag, so an explicitly set default value still
				// counts as set.
				return isSetAggregatable();
			case 25:
				return isSetCalculateBeforeAggregation();
			case 26:
				// Enum constants compare by identity. An explicit REGULAR reads as unset.
				return calculatedMeasureType != CALCULATED_MEASURE_TYPE_EDEFAULT;
			case 27:
				return isSetColumnStoreDatatype();
			case 28:
				return isSetDatatype();
			case 29:
				return isSetExpressionLanguage();
			case 30:
				return isSetLength();
			case 31:
				return isSetScale();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (formula: ");
		result.append(formula);
		result.append(", aggregatable: ");
		// Flagged attributes print "<unset>" when never set, even though their getters return the
		// default. Formula and calculated measure type print their values directly.
		if (aggregatableESet) result.append(aggregatable); else result.append("<unset>");
		result.append(", calculateBeforeAggregation: ");
		if (calculateBeforeAggregationESet) result.append(calculateBeforeAggregation); else result.append("<unset>");
		result.append(", calculatedMeasureType: ");
		result.append(calculatedMeasureType);
		result.append(", columnStoreDatatype: ");
		if (columnStoreDatatypeESet) result.append(columnStoreDatatype); else result.append("<unset>");
		result.append(", datatype: ");
		if (datatypeESet) result.append(datatype); else result.append("<unset>");
		result.append(", expressionLanguage: ");
		if (expressionLanguageESet) result.append(expressionLanguage); else result.append("<unset>");
		result.append(", length: ");
		if (lengthESet) result.append(length); else result.append("<unset>");
		result.append(", scale: ");
		if (scaleESet) result.append(scale); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //CalculatedMeasureImpl
