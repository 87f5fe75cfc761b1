package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.type.ProcedureLanguage;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Script</b></em>'.
 * A script node: its output is computed by the script definition in the given language.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ScriptImpl#getDefinition <em>Definition</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ScriptImpl#getLanguage <em>Language</em>}</li>
 * </ul>
 */
public class ScriptImpl extends ViewNodeImpl implements Script {
	/**
	 * The default value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 *
	 * @see #getDefinition()
	 */
	protected static final String DEFINITION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDefinition() <em>Definition</em>}' attribute.
	 *
	 * @see #getDefinition()
	 */
	protected String definition = DEFINITION_EDEFAULT;

	/**
	 * The default value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 *
	 * @see #getLanguage()
	 */
	protected static final ProcedureLanguage LANGUAGE_EDEFAULT = ProcedureLanguage.SQLSCRIPT;

	/**
	 * The cached value of the '{@link #getLanguage() <em>Language</em>}' attribute.
	 *
	 * @see #getLanguage()
	 */
	protected ProcedureLanguage language = LANGUAGE_EDEFAULT;

	/**
	 * This is true if the Language attribute has been set.
	 */
	protected boolean languageESet;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ScriptImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SCRIPT;
	}

	@Override
	public String getDefinition() {
		return definition;
	}

	@Override
	public void setDefinition(String newDefinition) {
		String oldDefinition = definition;
		definition = newDefinition;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SCRIPT__DEFINITION, oldDefinition, definition));
	}

	@Override
	public ProcedureLanguage getLanguage() {
		return language;
	}

	@Override
	public void setLanguage(ProcedureLanguage newLanguage) {
		ProcedureLanguage oldLanguage = language;
		language = newLanguage == null ? LANGUAGE_EDEFAULT : newLanguage;
		boolean oldLanguageESet = languageESet;
		languageESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.SCRIPT__LANGUAGE, oldLanguage, language, !oldLanguageESet));
	}

	@Override
	public void unsetLanguage() {
		ProcedureLanguage oldLanguage = language;
		boolean oldLanguageESet = languageESet;
		language = LANGUAGE_EDEFAULT;
		languageESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ViewPackage.SCRIPT__LANGUAGE, oldLanguage, LANGUAGE_EDEFAULT, oldLanguageESet));
	}

	@Override
	public boolean isSetLanguage() {
		return languageESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SCRIPT__DEFINITION:
				return getDefinition();
			case ViewPackage.SCRIPT__LANGUAGE:
				return getLanguage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SCRIPT__DEFINITION:
				setDefinition((String)newValue);
				return;
			case ViewPackage.SCRIPT__LANGUAGE:
				setLanguage((ProcedureLanguage)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SCRIPT__DEFINITION:
				setDefinition(DEFINITION_EDEFAULT);
				return;
			case ViewPackage.SCRIPT__LANGUAGE:
				unsetLanguage();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SCRIPT__DEFINITION:
				return DEFINITION_EDEFAULT == null ? definition != null : !DEFINITION_EDEFAULT.equals(definition);
			case ViewPackage.SCRIPT__LANGUAGE:
				return isSetLanguage();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (definition: "); //$NON-NLS-1$
		result.append(definition);
		result.append(", language: "); //$NON-NLS-1$
		if (languageESet) result.append(language); else result.append("<unset>"); //$NON-NLS-1$
		result.append(')');
		return result.toString();
	}

} //ScriptImpl
