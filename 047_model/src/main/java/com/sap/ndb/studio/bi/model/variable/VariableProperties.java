package com.sap.ndb.studio.bi.model.variable;

import com.sap.ndb.studio.bi.model.datafoundation.IDatatyped;
import com.sap.ndb.studio.model.data.filter.DefaultRange;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.InternalExternalConversion;
import org.eclipse.emf.common.util.EList;

/**
 * The properties of a variable: data type, value domain, selection, derivation rule, default value
 * and whether it is mandatory.
 */
public interface VariableProperties extends IDatatyped {

	/**
	 * Returns the value of the '<em><b>Value Domain</b></em>' containment reference.
	 */
	ValueDomain getValueDomain();

	/**
	 * Sets the value of the '{@link #getValueDomain() <em>Value Domain</em>}' containment reference.
	 */
	void setValueDomain(ValueDomain value);

	/**
	 * Returns the value of the '<em><b>Selection</b></em>' containment reference.
	 */
	Selection getSelection();

	/**
	 * Sets the value of the '{@link #getSelection() <em>Selection</em>}' containment reference.
	 */
	void setSelection(Selection value);

	/**
	 * Returns the value of the '<em><b>Derivation Rule</b></em>' containment reference.
	 */
	DerivationRule getDerivationRule();

	/**
	 * Sets the value of the '{@link #getDerivationRule() <em>Derivation Rule</em>}' containment reference.
	 */
	void setDerivationRule(DerivationRule value);

	/**
	 * Returns the value of the '<em><b>Default Expression</b></em>' attribute.
	 */
	String getDefaultExpression();

	/**
	 * Sets the value of the '{@link #getDefaultExpression() <em>Default Expression</em>}' attribute.
	 */
	void setDefaultExpression(String value);

	/**
	 * Unsets the '{@link #getDefaultExpression() <em>Default Expression</em>}' attribute; afterwards {@link #isSetDefaultExpression()} is false.
	 */
	void unsetDefaultExpression();

	/**
	 * Returns whether the '{@link #getDefaultExpression() <em>Default Expression</em>}' attribute is set.
	 */
	boolean isSetDefaultExpression();

	/**
	 * Returns the value of the '<em><b>Default Range</b></em>' containment reference list.
	 */
	EList<DefaultRange> getDefaultRange();

	/**
	 * Returns the value of the '<em><b>Internal External Conversion</b></em>' containment reference.
	 */
	InternalExternalConversion getInternalExternalConversion();

	/**
	 * Sets the value of the '{@link #getInternalExternalConversion() <em>Internal External Conversion</em>}' containment reference.
	 */
	void setInternalExternalConversion(InternalExternalConversion value);

	/**
	 * Unsets the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute; afterwards {@link #isSetColumnStoreDatatype()} is false.
	 */
	void unsetColumnStoreDatatype();

	/**
	 * Returns whether the '{@link #getColumnStoreDatatype() <em>Column Store Datatype</em>}' attribute is set.
	 */
	boolean isSetColumnStoreDatatype();

	/**
	 * Unsets the '{@link #getDatatype() <em>Datatype</em>}' attribute; afterwards {@link #isSetDatatype()} is false.
	 */
	void unsetDatatype();

	/**
	 * Returns the value of the '<em><b>Default Expression Language</b></em>' attribute.
	 */
	ExpressionLanguage getDefaultExpressionLanguage();

	/**
	 * Sets the value of the '{@link #getDefaultExpressionLanguage() <em>Default Expression Language</em>}' attribute.
	 */
	void setDefaultExpressionLanguage(ExpressionLanguage value);

	/**
	 * Unsets the '{@link #getDefaultExpressionLanguage() <em>Default Expression Language</em>}' attribute; afterwards {@link #isSetDefaultExpressionLanguage()} is false.
	 */
	void unsetDefaultExpressionLanguage();

	/**
	 * Returns whether the '{@link #getDefaultExpressionLanguage() <em>Default Expression Language</em>}' attribute is set.
	 */
	boolean isSetDefaultExpressionLanguage();

	/**
	 * Returns the value of the '<em><b>Default Value</b></em>' attribute.
	 */
	String getDefaultValue();

	/**
	 * Sets the value of the '{@link #getDefaultValue() <em>Default Value</em>}' attribute.
	 */
	void setDefaultValue(String value);

	/**
	 * Unsets the '{@link #getLength() <em>Length</em>}' attribute; afterwards {@link #isSetLength()} is false.
	 */
	void unsetLength();

	/**
	 * Returns whether the '{@link #getLength() <em>Length</em>}' attribute is set.
	 */
	boolean isSetLength();

	/**
	 * Returns the value of the '<em><b>Mandatory</b></em>' attribute.
	 */
	boolean isMandatory();

	/**
	 * Sets the value of the '{@link #isMandatory() <em>Mandatory</em>}' attribute.
	 */
	void setMandatory(boolean value);

	/**
	 * Unsets the '{@link #isMandatory() <em>Mandatory</em>}' attribute; afterwards {@link #isSetMandatory()} is false.
	 */
	void unsetMandatory();

	/**
	 * Returns whether the '{@link #isMandatory() <em>Mandatory</em>}' attribute is set.
	 */
	boolean isSetMandatory();

	/**
	 * Unsets the '{@link #getScale() <em>Scale</em>}' attribute; afterwards {@link #isSetScale()} is false.
	 */
	void unsetScale();

	/**
	 * Returns whether the '{@link #getScale() <em>Scale</em>}' attribute is set.
	 */
	boolean isSetScale();
}
