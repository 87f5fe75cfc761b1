package com.sap.ndb.studio.model.data.type;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Expression</b></em>'.
 * An expression: a formula and the language it is written in. Calculated columns, restrictions and
 * filters are defined by expressions.
 *
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.Expression#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.Expression#getLanguage <em>Language</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExpression()
 * @model
 */
public interface Expression extends EObject {
	/**
	 * Returns the value of the '<em><b>Formula</b></em>' attribute.
	 * <p>
	 * The text of the expression, written in its language.
	 * </p>
	 *
	 * @return the value of the '<em>Formula</em>' attribute.
	 * @see #setFormula(String)
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExpression_Formula()
	 * @model
	 */
	String getFormula();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.Expression#getFormula <em>Formula</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Formula</em>' attribute.
	 * @see #getFormula()
	 */
	void setFormula(String value);

	/**
	 * Returns the value of the '<em><b>Language</b></em>' attribute.
	 * The literals are from the enumeration {@link ExpressionLanguage}.
	 * <p>
	 * The language in which the formula is written.
	 * </p>
	 *
	 * @return the value of the '<em>Language</em>' attribute.
	 * @see ExpressionLanguage
	 * @see #setLanguage(ExpressionLanguage)
	 * @see #isSetLanguage()
	 * @see #unsetLanguage()
	 * @see com.sap.ndb.studio.model.data.type.TypePackage#getExpression_Language()
	 * @model
	 */
	ExpressionLanguage getLanguage();

	/**
	 * Sets the value of the '{@link com.sap.ndb.studio.model.data.type.Expression#getLanguage <em>Language</em>}' attribute.
	 *
	 * @param value the new value of the '<em>Language</em>' attribute.
	 * @see ExpressionLanguage
	 * @see #isSetLanguage()
	 * @see #unsetLanguage()
	 * @see #getLanguage()
	 */
	void setLanguage(ExpressionLanguage value);

	/**
	 * Unsets the value of the '{@link com.sap.ndb.studio.model.data.type.Expression#getLanguage <em>Language</em>}' attribute.
	 *
	 * @see #isSetLanguage()
	 * @see #getLanguage()
	 * @see #setLanguage(ExpressionLanguage)
	 */
	void unsetLanguage();

	/**
	 * Returns whether the value of the '{@link com.sap.ndb.studio.model.data.type.Expression#getLanguage <em>Language</em>}' attribute is set.
	 *
	 * @return whether the value of the '<em>Language</em>' attribute is set.
	 * @see #unsetLanguage()
	 * @see #getLanguage()
	 * @see #setLanguage(ExpressionLanguage)
	 */
	boolean isSetLanguage();
} // Expression
