package com.sap.ndb.studio.model.data.type.impl;

import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.ExpressionLanguage;
import com.sap.ndb.studio.model.data.type.TypePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Expression</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ExpressionImpl#getFormula <em>Formula</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.type.impl.ExpressionImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 */
public class ExpressionImpl extends EObjectImpl implements Expression {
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
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 *
	 * @see #getLanguage()
	 */
	protected static final ExpressionLanguage LANGUAGE_EDEFAULT = ExpressionLanguage.COLUMN_ENGINE;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 *
	 * @see #getLanguage()
	 */
	protected ExpressionLanguage language = LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Language attribute has been set.
	 */
	protected boolean languageESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ExpressionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TypePackage.Literals.EXPRESSION;
	}

	@Override
	public String getFormula() {
		return formula;
	}

	@Override
	public void setFormula(String newFormula) {
		String oldFormula = formula;
		formula = newFormula;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.EXPRESSION__FORMULA, oldFormula, formula));
		}
	}

	@Override
	public ExpressionLanguage getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(ExpressionLanguage newLanguage) {
		ExpressionLanguage oldLanguage = language;
		language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
		boolean oldLanguageESet = languageESet;
		languageESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, TypePackage.EXPRESSION__LANGUAGE, oldLanguage, language, !oldLanguageESet));
		}
	}

	@Override
	public void unsetLanguage() {
		ExpressionLanguage oldLanguage = language;
		boolean oldLanguageESet = languageESet;
		language = LANGUAGE_EDEFAULT;
		languageESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, TypePackage.EXPRESSION__LANGUAGE, oldLanguage, LANGUAGE_EDEFAULT, oldLanguageESet));
		}
	}

	@Override
	public boolean isSetLanguage() {
		return languageESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case TypePackage.EXPRESSION__FORMULA:
				return getFormula();
			case TypePackage.EXPRESSION__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case TypePackage.EXPRESSION__FORMULA:
				setFormula((String)newValue);
				return;
			case TypePackage.EXPRESSION__LANGUAGE:
				setLanguage((ExpressionLanguage)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case TypePackage.EXPRESSION__FORMULA:
				setFormula(FORMULA_EDEFAULT);
				return;
			case TypePackage.EXPRESSION__LANGUAGE:
				unsetLanguage();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case TypePackage.EXPRESSION__FORMULA:
				return FORMULA_EDEFAULT == null ? formula != null : !FORMULA_EDEFAULT.equals(formula);
			case TypePackage.EXPRESSION__LANGUAGE:
				return isSetLanguage();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (formula: ");
		result.append(formula);
		result.append(", language: ");
		if (languageESet) result.append(language); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //ExpressionImpl
