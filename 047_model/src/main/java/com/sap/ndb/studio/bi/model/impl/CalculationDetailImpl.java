package com.sap.ndb.studio.bi.model.impl;

import com.sap.ndb.studio.bi.model.cube.BaseMeasure;
import com.sap.ndb.studio.bi.model.cube.CalculatedMeasure;
import com.sap.ndb.studio.bi.model.cube.Measure;
import com.sap.ndb.studio.bi.model.cube.RestrictedMeasure;
import com.sap.ndb.studio.bi.model.datafoundation.Attribute;
import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.ColumnType;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculated;
import com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail;
import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalColumn;
import com.sap.ndb.studio.bi.model.datafoundation.OperandType;

import java.sql.Connection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.util.BasicInternalEList;

/**
 * Container of detailed characteristics of a
 * LogicalColumn; instances are created by <code>CalculationDetailsImpl</code>.
 */
public class CalculationDetailImpl extends EmptyEOjbectImpl implements ICalculationDetail {

	/** Name of a operand */
	private String operandName = null;	
	
	/** Type of a operand */
	private OperandType operandType = null;	
	
	/** Type of a column (only set if operand is an Attribute or CalculatedAttribute) */
	private ColumnType columnType = null;
	
	/** Flag whether a operand has to be deployed into projection within calc view */
	private boolean isDeployedInCalcView = false;
	  
	/** Flag whether an operand has an attribute as operand */
	private boolean hasAttributeAsOperand = false;
	
	/** Flag whether an operand is an operand in a Formula with Attributes */
	private boolean isOperandInFormulaWithAttributes = false;
	
	/** Flag whether a operand has Currency Conversion */
	private boolean hasCurrencyConversion = false;
	
	/** Flag whether a operand has Variables and has to be deployed into projection within calc view */
	private boolean hasFormulaVariable = false;	
	
	/** Maximum of FormulaNestingLevel of ColumnObject an in all nested subformulas*/
	private short fomulaNestingLevel = 0;
	
	/** IDatatyped representing the type and type information the operand */
	private IDatatyped datatype = null;

	/** Set of operands */
	private Set<String> operandSet = new HashSet<String>();
	
	/** Set of operands within other operands */
	private Set<String> allOperandSet = new HashSet<String>();
	
	/** Error code of operand resolution (1: operand not found, 2: cyclic dependency) */
	private int errorCode = 0;
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getOperandName()
	 */
	@Override
	public String getOperandName() {
		// Null until setBasicProperties or setOperandName runs; CalculationDetailsImpl always sets
		// it to the name used as its map key.
		return this.operandName;
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getOperandType()
	 */
	public OperandType getOperandType() {
		return this.operandType;
	}	
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getColumnType()
	 */
	public ColumnType getColumnType() {
		return this.columnType;
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#isDeployedInCalcView()
	 */
	public boolean isDeployedInCalcView() {
		return this.isDeployedInCalcView;
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#hasAttributeAsOperand()
	 */
	public boolean hasAttributeAsOperand() {
		return this.hasAttributeAsOperand;
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#isOperandInFormulaWithAttributes()
	 */
	public boolean isOperandInFormulaWithAttributes() {
		return this.isOperandInFormulaWithAttributes;
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getFomulaNestingLevel()
	 */
	public short getFomulaNestingLevel() {
		// This class only sets 0 or 1: 1 for any ICalculated column, however deep its nesting, and
		// 0 otherwise.
		return this.fomulaNestingLevel;
	}

	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getDataType()
	 */
	public IDatatyped getDataType() {
		return this.datatype;
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#getOperands()
	 */
	public EList<String> getOperands() {
		// A new list is built from the operand set on each call, so element order follows HashSet
		// iteration, not the order in the formula.
		return new BasicInternalEList<String>(String.class, this.operandSet);
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#hasCurrencyConversion()
	 */
	public boolean hasCurrencyConversion() {
		return this.hasCurrencyConversion;
	}

	/**
	 * Returns the set of direct operands.
	 */
	public Set<String> getOperandSet() {
		// The live set is returned; CalculationDetailsImpl reads it to find operands still missing
		// from its map.
		return this.operandSet;
	}
	
	/**
	 * Returns the set of direct and nested operands.
	 */
	public Set<String> getAllOperandSet() {
		// The live set is returned, and CalculationDetailsImpl adds nested operands to it
		// directly, so it keeps growing after setBasicProperties.
		return allOperandSet;
	}	
	
	/**
	 * Returns the error code.
	 */
	public int getErrorCode() {
		// 0 means no error; CalculationDetailsImpl sets 1 or 2 and then stops checking further
		// operands of this detail.
		return this.errorCode;
	}
	
	/** 
	 * Set the operand name.
	 * @param operandName
	 */
	public void setOperandName(String operandName) {
		this.operandName = operandName;
	}
	
	/** 
	 * Set the operand type.
	 * @param operandType
	 */
	public void setOperandType(OperandType operandType) {
		this.operandType = operandType;
	}
	
	/** 
	 * Set the isDeployedInCalcView flag.
	 * @param isDeployedInCalcView
	 */
	public void setDeployedInCalcView(boolean isDeployedInCalcView) {
		this.isDeployedInCalcView = isDeployedInCalcView;
	}

	/** 
	 * Set the hasAttributeAsOperand flag.
	 * @param hasAttributeAsOperand
	 */
	public void setHasAttributeAsOperand(boolean hasAttributeAsOperand) {
		this.hasAttributeAsOperand = hasAttributeAsOperand;
	}

	/** 
	 * Set the isOperandInFormulaWithAttributes flag.
	 * @param isOperandInFormulaWithAttributes
	 */
	public void setOperandInFormulaWithAttributes(boolean isOperandInFormulaWithAttributes) {
		this.isOperandInFormulaWithAttributes = isOperandInFormulaWithAttributes;
	}

	/** 
	 * Set the hasCurrencyConversion flag.
	 * @param hasCurrencyConversion
	 */
	public void setHasCurrencyConversion(boolean hasCurrencyConversion) {
		this.hasCurrencyConversion = hasCurrencyConversion;
	}
	
	/**
	 * @see com.sap.ndb.studio.bi.model.datafoundation.ICalculationDetail#hasFormulaVariable()
	 */
	public boolean hasFormulaVariable() {
		return hasFormulaVariable;
	}

	/**
	 * Set the maximum FormulaNestingLevel of ColumnObject for this ICalculationDetail.
	 * @param fomulaNestingLevel
	 */
	public void setFomulaNestingLevel(short fomulaNestingLevel) {
		this.fomulaNestingLevel = fomulaNestingLevel;
	}
		
	/** 
	 * Set the operand set.
	 * @param operandSet 
	 */
	public void setOperandSet(Set<String> operandSet) {
		// Only the direct set is replaced; allOperandSet keeps its contents, so the two sets can
		// disagree.
		this.operandSet = operandSet;
	}
	
	/** 
	 * Set the error code.
	 * @param errorCode
	 */
	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}
	
	/**
	 * Set basic calculation details (operand name and operand type)
	 * <i>setBasicProperties()</i> is called from CalculationDetailsImpl addDetail()
	 * @param logicalColumn - source column
	 */
	public void setBasicProperties(LogicalColumn logicalColumn, Connection con) {
		
		// set operand name
		this.operandName = logicalColumn.getName();
		
		// set operand type
		if (logicalColumn instanceof BaseMeasure) {
			// A column matching none of these types leaves operandType null, which
			// CalculationDetailsImpl treats like an attribute operand.
			this.operandType = OperandType.BASE_MEASURE;
		}
		else if (logicalColumn instanceof CalculatedMeasure) {
			this.operandType = OperandType.CALCULATED_MEASURE;
		}
		else if (logicalColumn instanceof RestrictedMeasure) {
			this.operandType = OperandType.RESTRICTED_MEASURE;
		}
		else if (logicalColumn instanceof CalculatedAttribute) {
			// Checked before Attribute, so a column matching both is typed as
			// CALCULATED_ATTRIBUTE.
			this.operandType = OperandType.CALCULATED_ATTRIBUTE;
			// Only attribute operands get a column type; for measures it stays null and
			// toIDatatyped receives null.
			this.columnType = ColumnType.KEY;
		}
		else if (logicalColumn instanceof Attribute) {
			this.operandType = OperandType.ATTRIBUTE;
			this.columnType = ColumnType.KEY;
		}
			
		// get the IDatatyped
		this.datatype = logicalColumn.toIDatatyped(this.columnType, con, null);
		
		// Direct operands seed both sets; CalculationDetailsImpl later widens allOperandSet with
		// nested operands.
		if ((logicalColumn instanceof ICalculated) == true) {
			
			ICalculated calculatedObject = (ICalculated)logicalColumn;
			
			// get Operands
			for (String operand : calculatedObject.getOperands()) {
				this.operandSet.add(operand);
				this.allOperandSet.add(operand);
			}
			
			// determine fomulaNestingLevel
			this.fomulaNestingLevel = 1; //1 ==1 or more
			
			// hasFormulaVariable
			if (calculatedObject.getVariables().size() > 0) {
				// Any variable marks the operand; CalculationDetailsImpl then deploys it, and
				// every detail referencing it, into the projection.
				this.hasFormulaVariable = true;
			}
		}
		
		// This is checked independently of ICalculated, so a column that is both gets its operands
		// and the currency flag.
		if ((logicalColumn instanceof Measure) == true) {
			// Any non-null currency conversion counts, whatever its content.
			Measure measureObject = (Measure)logicalColumn;

			// hasCurrencyConversion
			this.hasCurrencyConversion = measureObject.getCurrencyConversion() != null;
		}
	}

	@Override
	public String toString() {
		// String.valueOf prints a null name as "null"; there is no separator before "All Operands:
		// ".
		StringBuilder strBld = new StringBuilder(String.valueOf(this.operandName)).append("All Operands: ").append(this.allOperandSet.toString());
		return strBld.toString();
	}
}
