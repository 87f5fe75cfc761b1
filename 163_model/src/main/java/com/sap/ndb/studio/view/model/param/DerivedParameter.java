package com.sap.ndb.studio.view.model.param;

/**
 * A representation of the model object '<em><b>Derived Parameter</b></em>'.
 * A parameter whose value is derived at runtime by its derivation rule.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.DerivedParameter#getDerivationRule <em>Derivation Rule</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivedParameter()
 * @model
 */
public interface DerivedParameter extends Parameter {

	/**
	 * Returns the value of the '<em><b>Derivation Rule</b></em>' containment reference.
	 * The rule that derives the value of the parameter.
	 *
	 * @return the value of the '<em>Derivation Rule</em>' containment reference.
	 * @see #setDerivationRule(DerivationRule)
	 * @see com.sap.ndb.studio.view.model.param.ParamPackage#getDerivedParameter_DerivationRule()
	 * @model
	 */
	DerivationRule getDerivationRule();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.view.model.param.DerivedParameter#getDerivationRule <em>Derivation Rule</em>}' containment reference.
	 *
	 * @param value the new value of the '<em>Derivation Rule</em>' containment reference.
	 * @see #getDerivationRule()
	 */
	void setDerivationRule(DerivationRule value);
} // DerivedParameter
