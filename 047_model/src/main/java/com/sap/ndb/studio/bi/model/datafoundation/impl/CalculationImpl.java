package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeNative;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;

import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/**
 * An implementation of the model object '<em><b>Calculation</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getFormula
 * <em>Formula</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#isCalculateBeforeAggregation
 * <em>Calculate Before Aggregation</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getColumnStoreDatatype
 * <em>Column Store Datatype</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getDatatype
 * <em>Datatype</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getExpressionLanguage
 * <em>Expression Language</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getLength
 * <em>Length</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculationImpl#getScale
 * <em>Scale</em>}</li>
 * </ul>
 * </p>
 */
public class CalculationImpl extends EObjectImpl implements Calculation {
	/**
	 * The default value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * 
	 * @see #getFormula()
	 */
	protected static final String FORMULA_EDEFAULT = null;
	/**
	 * The cached value of the '{@link #getFormula() <em>Formula</em>}' attribute.
	 * 
	 * @see #getFormula()
	 */
	protected String formula = FORMULA_EDEFAULT;

	/**
	 * The default value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}'
	 * attribute.
	 * 
	 * @see #isCalculateBeforeAggregation()
	 */
	protected static final boolean CALCULATE_BEFORE_AGGREGATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isCalculateBeforeAggregation() <em>Calculate Before Aggregation</em>}'
	 * attribute.
	 * 
	 * @see #isCalculateBeforeAggregation()
	 */
	protected boolean calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;

	/**
	 * This is true if the Calculate Before Aggregation attribute has been set.
	 */
	protected boolean calculateBeforeAggregationESet;

	/**
	 * The default value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * 
	 * @see #getColumnStoreDatatype()
	 */
	protected static final PrimitiveTypeNative COLUMN_STORE_DATATYPE_EDEFAULT = PrimitiveTypeNative.ALPHANUM;

	/**
	 * The cached value of the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute.
	 * 
	 * @see #getColumnStoreDatatype()
	 */
	protected PrimitiveTypeNative columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;

	/**
	 * This is true if the Column Store Datatype attribute has been set.
	 */
	protected boolean columnStoreDatatypeESet;

	/**
	 * The default value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * 
	 * @see #getDatatype()
	 */
	protected static final PrimitiveTypeSQL DATATYPE_EDEFAULT = PrimitiveTypeSQL.VARCHAR;

	/**
	 * The cached value of the '{@link #getDatatype() <em>Datatype</em>}' attribute.
	 * 
	 * @see #getDatatype()
	 */
	protected PrimitiveTypeSQL datatype = DATATYPE_EDEFAULT;

	/**
	 * This is true if the Datatype attribute has been set.
	 */
	protected boolean datatypeESet;

	/**
	 * The default value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 * 
	 * @see #getExpressionLanguage()
	 */
	protected static final ExpressionLanguage EXPRESSION_LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getExpressionLanguage() <em>Expression Language</em>}' attribute.
	 * 
	 * @see #getExpressionLanguage()
	 */
	protected ExpressionLanguage expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Expression Language attribute has been set.
	 */
	protected boolean expressionLanguageESet;

	/**
	 * The default value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * 
	 * @see #getLength()
	 */
	protected static final short LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getLength() <em>Length</em>}' attribute.
	 * 
	 * @see #getLength()
	 */
	protected short length = LENGTH_EDEFAULT;

	/**
	 * This is true if the Length attribute has been set.
	 */
	protected boolean lengthESet;

	/**
	 * The default value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * 
	 * @see #getScale()
	 */
	protected static final short SCALE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getScale() <em>Scale</em>}' attribute.
	 * 
	 * @see #getScale()
	 */
	protected short scale = SCALE_EDEFAULT;

	/**
	 * This is true if the Scale attribute has been set.
	 */
	protected boolean scaleESet;
	
	/**
	 * Plain field outside the reflective feature switches. It has no default constant and no set
	 * flag, sends no notification, and is not covered by eGet, eIsSet or toString.
	 */
	private String name=null;

	protected CalculationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Binds this object to the CALCULATION class, so reflective access resolves the feature
		// IDs 0 to 6 used below against it.
		return DatafoundationPackage.Literals.CALCULATION;
	}

	@Override
	public String getFormula() {
		return formula;
	}

	/**
	 * Formula has no set flag and its default is null. eIsSet therefore reports it as set exactly
	 * when it is non-null, and unsetting it means setting null.
	 */
	public void setFormula(String newFormula) {
		String oldFormula = formula;
		formula = newFormula;
		// The old value is captured before assignment so listeners receive both values, even when
		// they are equal.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFormula,
					formula));
	}

	public boolean isCalculateBeforeAggregation() {
		return calculateBeforeAggregation;
	}

	/**
	 * The attribute is marked as set even when the value equals the default false.
	 * isSetCalculateBeforeAggregation stays true until unsetCalculateBeforeAggregation is called.
	 */
	public void setCalculateBeforeAggregation(boolean newCalculateBeforeAggregation) {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		calculateBeforeAggregation = newCalculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregationESet = true;
		// The last argument tells listeners whether the set state changed. It is true only on the
		// first set after construction or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldCalculateBeforeAggregation,
					calculateBeforeAggregation, !oldCalculateBeforeAggregationESet));
	}

	/**
	 * Restores the default value and clears the flag. The last notification argument is true only
	 * if the attribute had been set.
	 */
	public void unsetCalculateBeforeAggregation() {
		boolean oldCalculateBeforeAggregation = calculateBeforeAggregation;
		boolean oldCalculateBeforeAggregationESet = calculateBeforeAggregationESet;
		calculateBeforeAggregation = CALCULATE_BEFORE_AGGREGATION_EDEFAULT;
		calculateBeforeAggregationESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1, oldCalculateBeforeAggregation,
					CALCULATE_BEFORE_AGGREGATION_EDEFAULT, oldCalculateBeforeAggregationESet));
	}

	public boolean isSetCalculateBeforeAggregation() {
		return calculateBeforeAggregationESet;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void renameOperand(String oldOperandName, String newOperandName) {
		// The rewritten formula goes through setFormula, so a SET notification fires when an
		// adapter is listening.
		String renamedFormula = hlpRenameOperand(getFormula(), oldOperandName, newOperandName);
		setFormula(renamedFormula);
	}

	/**
	 * Helper method for {@link CalculationImpl#renameOperand(String, String)}.
	 * 
	 * @param formula
	 * @param oldOperandName
	 * @param newOperandName
	 */
	public static String hlpRenameOperand(final String formula, final String oldOperandName,
			final String newOperandName) {
		// formula must not be null. replaceAll changes every occurrence, including inside longer
		// names, and reads oldOperandName as a regular expression and newOperandName as a
		// replacement string. Example: renaming A to B in "A" + "AB" gives "B" + "BB".
		String newFormula = formula.replaceAll(oldOperandName, newOperandName);
		return newFormula.replaceAll(oldOperandName + ".description", newOperandName + ".description");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EList<String> getOperands() {
		return hlpGetOperands(getFormula());
	}

	/**
	 * Helper method for {@link CalculationImpl#getOperands()}. Collects the distinct names enclosed in double
	 * quotes.
	 * 
	 * @param formula
	 */
	public static EList<String> hlpGetOperands(final String formula) {
		// Names are gathered in a HashSet first, so each appears once. The list order does not
		// follow the order in the formula.
		EList<String> operands = new BasicInternalEList<String>(String.class);
		Set<String> operandSet = new HashSet<>();
		// A null formula yields an empty list rather than an exception.
		if (formula == null) {
			return operands;
		}
		int startindex = -1, endindex = -1;
		int index = 0;
		try {
			// Quotes pair up left to right: the first opens, the next closes, the text between
			// them is recorded, and both markers reset. Example: in "A"*"B"+"A" the quotes at 0
			// and 2 give A, at 4 and 6 give B, and at 8 and 10 give A again, which the set
			// collapses. A final unpaired quote is ignored, and two adjacent quotes yield an empty
			// name.
			for (char character : formula.toCharArray()) {
				if (Character.toString(character).equalsIgnoreCase("\"")) {
					if (startindex != -1 && endindex == -1) {
						endindex = index;
					}
					if (startindex == -1) {
						startindex = index;
					}
					if (startindex != -1 && endindex != -1) {
						operandSet.add(formula.substring(startindex + 1, endindex));
						startindex = -1;
						endindex = -1;
					}
				}
				index++;
			}
		} catch (Exception e) {
		}
		operands.addAll(operandSet);
		return operands;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public EList<String> getVariables() {
		return hlpGetVariables(getFormula());
	}

	/**
	 * Helper method for {@link CalculationImpl#getVariables()}. Collects the names enclosed between pairs of
	 * "$$" markers.
	 * 
	 * @param formula
	 */
	public static EList<String> hlpGetVariables(final String formula) {
		// Unlike hlpGetOperands, duplicates are kept and names appear in formula order.
		EList<String> variables = new BasicInternalEList<String>(String.class);
		if (formula == null) {
			return variables;
		}
		int startindex = -1, endindex = -1;
		int index = 0;
		try {
			// The loop stops one character short so the two-character window at i always fits. A
			// formula shorter than two characters yields an empty list. index always equals i.
			for (int i = 0; i < formula.length() - 1; i++) {
				final String PREFIX_OPERAND = "$$";
				int prefix_lenght = PREFIX_OPERAND.length();
				// Markers pair up like the quotes in hlpGetOperands, and the name starts after the
				// two opening characters. Example: in $$P$$ + 1 the markers at 0 and 3 give
				// substring(2, 3), which is P.
				if (formula.substring(i, i + 2).equals(PREFIX_OPERAND)) {
					if (startindex != -1 && endindex == -1) {
						endindex = index;
					}
					if (startindex == -1) {
						startindex = index;
					}
					if (startindex != -1 && endindex != -1) {
						variables.add(formula.substring(startindex + prefix_lenght, endindex));
						startindex = -1;
						endindex = -1;
					}
				}
				index++;
			}
		} catch (Exception e) {
		}
		return variables;
	}

	public String getName() {
		return this.name;
	}

	@Override
	public void setName(String name) {
		this.name=name;
	}

	public PrimitiveTypeNative getColumnStoreDatatype() {
		return columnStoreDatatype;
	}

	public void setColumnStoreDatatype(PrimitiveTypeNative newColumnStoreDatatype) {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		// Null is stored as the default ALPHANUM but still marks the attribute as set.
		// setColumnStoreDatatype(null) therefore differs from unsetColumnStoreDatatype, which
		// clears the flag.
		columnStoreDatatype = newColumnStoreDatatype == null ? COLUMN_STORE_DATATYPE_EDEFAULT : newColumnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldColumnStoreDatatype, columnStoreDatatype, !oldColumnStoreDatatypeESet));
	}

	public void unsetColumnStoreDatatype() {
		PrimitiveTypeNative oldColumnStoreDatatype = columnStoreDatatype;
		boolean oldColumnStoreDatatypeESet = columnStoreDatatypeESet;
		columnStoreDatatype = COLUMN_STORE_DATATYPE_EDEFAULT;
		columnStoreDatatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2,
					oldColumnStoreDatatype, COLUMN_STORE_DATATYPE_EDEFAULT, oldColumnStoreDatatypeESet));
	}

	public boolean isSetColumnStoreDatatype() {
		return columnStoreDatatypeESet;
	}

	public PrimitiveTypeSQL getDatatype() {
		return datatype;
	}

	public void setDatatype(PrimitiveTypeSQL newDatatype) {
		PrimitiveTypeSQL oldDatatype = datatype;
		// Null is stored as VARCHAR, and the set flag still becomes true.
		datatype = newDatatype == null ? DATATYPE_EDEFAULT : newDatatype;
		boolean oldDatatypeESet = datatypeESet;
		datatypeESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3,
					oldDatatype, datatype, !oldDatatypeESet));
	}

	public void unsetDatatype() {
		PrimitiveTypeSQL oldDatatype = datatype;
		boolean oldDatatypeESet = datatypeESet;
		datatype = DATATYPE_EDEFAULT;
		datatypeESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldDatatype,
					DATATYPE_EDEFAULT, oldDatatypeESet));
	}

	public boolean isSetDatatype() {
		return datatypeESet;
	}

	public ExpressionLanguage getExpressionLanguage() {
		return expressionLanguage;
	}

	public void setExpressionLanguage(ExpressionLanguage newExpressionLanguage) {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		// Null is stored as COLUMN_ENGINE, and the set flag still becomes true.
		expressionLanguage = newExpressionLanguage == null ? EXPRESSION_LANGUAGE_EDEFAULT : newExpressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldExpressionLanguage, expressionLanguage, !oldExpressionLanguageESet));
	}

	public void unsetExpressionLanguage() {
		ExpressionLanguage oldExpressionLanguage = expressionLanguage;
		boolean oldExpressionLanguageESet = expressionLanguageESet;
		expressionLanguage = EXPRESSION_LANGUAGE_EDEFAULT;
		expressionLanguageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					4, oldExpressionLanguage,
					EXPRESSION_LANGUAGE_EDEFAULT, oldExpressionLanguageESet));
	}

	public boolean isSetExpressionLanguage() {
		return expressionLanguageESet;
	}

	public short getLength() {
		return length;
	}

	/**
	 * Any short is accepted, including the default 0 and negative values. Setting 0 still marks
	 * the length as set.
	 */
	public void setLength(short newLength) {
		short oldLength = length;
		length = newLength;
		boolean oldLengthESet = lengthESet;
		lengthESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldLength,
					length, !oldLengthESet));
	}

	public void unsetLength() {
		short oldLength = length;
		boolean oldLengthESet = lengthESet;
		length = LENGTH_EDEFAULT;
		lengthESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 5, oldLength,
					LENGTH_EDEFAULT, oldLengthESet));
	}

	public boolean isSetLength() {
		return lengthESet;
	}

	public short getScale() {
		return scale;
	}

	/**
	 * Same rules as setLength: any short is stored and the flag becomes true.
	 */
	public void setScale(short newScale) {
		short oldScale = scale;
		scale = newScale;
		boolean oldScaleESet = scaleESet;
		scaleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldScale, scale,
					!oldScaleESet));
	}

	public void unsetScale() {
		short oldScale = scale;
		boolean oldScaleESet = scaleESet;
		scale = SCALE_EDEFAULT;
		scaleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6, oldScale,
					SCALE_EDEFAULT, oldScaleESet));
	}

	public boolean isSetScale() {
		return scaleESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Cases 0 to 6 must match the feature IDs the setters put in their notifications.
		switch (featureID) {
		case 0:
			return getFormula();
		case 1:
			return isCalculateBeforeAggregation();
		case 2:
			return getColumnStoreDatatype();
		case 3:
			return getDatatype();
		case 4:
			return getExpressionLanguage();
		case 5:
			return getLength();
		case 6:
			return getScale();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			setFormula((String) newValue);
			return;
		case 1:
			// The value is unboxed, so newValue must be a non-null Boolean here. Cases 5 and 6
			// need a non-null Short.
			setCalculateBeforeAggregation((Boolean) newValue);
			return;
		case 2:
			setColumnStoreDatatype((PrimitiveTypeNative) newValue);
			return;
		case 3:
			setDatatype((PrimitiveTypeSQL) newValue);
			return;
		case 4:
			setExpressionLanguage((ExpressionLanguage) newValue);
			return;
		case 5:
			setLength((Short) newValue);
			return;
		case 6:
			setScale((Short) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Formula has no unset method. Resetting it to the null default is what makes eIsSet
			// return false.
			setFormula(FORMULA_EDEFAULT);
			return;
		case 1:
			unsetCalculateBeforeAggregation();
			return;
		case 2:
			unsetColumnStoreDatatype();
			return;
		case 3:
			unsetDatatype();
			return;
		case 4:
			unsetExpressionLanguage();
			return;
		case 5:
			unsetLength();
			return;
		case 6:
			unsetScale();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
		case 1:
			return isSetCalculateBeforeAggregation();
		case 2:
			return isSetColumnStoreDatatype();
		case 3:
			return isSetDatatype();
		case 4:
			return isSetExpressionLanguage();
		case 5:
			return isSetLength();
		case 6:
			return isSetScale();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		// Attributes with a set flag print "<unset>" while the flag is clear, even though the
		// field holds its default. A missing formula prints as null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (formula: ");
		result.append(formula);
		result.append(", calculateBeforeAggregation: ");
		if (calculateBeforeAggregationESet)
			result.append(calculateBeforeAggregation);
		else
			result.append("<unset>");
		result.append(", columnStoreDatatype: ");
		if (columnStoreDatatypeESet)
			result.append(columnStoreDatatype);
		else
			result.append("<unset>");
		result.append(", datatype: ");
		if (datatypeESet)
			result.append(datatype);
		else
			result.append("<unset>");
		result.append(", expressionLanguage: ");
		if (expressionLanguageESet)
			result.append(expressionLanguage);
		else
			result.append("<unset>");
		result.append(", length: ");
		if (lengthESet)
			result.append(length);
		else
			result.append("<unset>");
		result.append(", scale: ");
		if (scaleESet)
			result.append(scale);
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // CalculationImpl
