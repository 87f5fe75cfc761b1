package com.sap.ndb.studio.view.model.param.impl;

import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.view.model.param.DerivationRule;
import com.sap.ndb.studio.view.model.param.ParamPackage;
import com.sap.ndb.studio.view.model.view.ScriptEntity;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Derivation Rule</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getLookupEntity <em>Lookup Entity</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getProcedureName <em>Procedure Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getScriptObject <em>Script Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getResultElementName <em>Result Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getElementFilters <em>Element Filters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#getParameterMappings <em>Parameter Mappings</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.param.impl.DerivationRuleImpl#isInputEnabled <em>Input Enabled</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class DerivationRuleImpl extends EObjectImpl implements DerivationRule {

	/**
	 * The cached value of the '{@link #getLookupEntity() <em>Lookup Entity</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLookupEntity()
	 * @generated
	 * @ordered
	 */
	protected Entity lookupEntity;

	/**
	 * The default value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureName()
	 * @generated
	 * @ordered
	 */
	protected static final String PROCEDURE_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getProcedureName() <em>Procedure Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getProcedureName()
	 * @generated
	 * @ordered
	 */
	protected String procedureName = PROCEDURE_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getScriptObject() <em>Script Object</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getScriptObject()
	 * @generated
	 * @ordered
	 */
	protected ScriptEntity scriptObject;

	/**
	 * The default value of the '{@link #getResultElementName() <em>Result Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultElementName()
	 * @generated
	 * @ordered
	 */
	protected static final String RESULT_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getResultElementName() <em>Result Element Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getResultElementName()
	 * @generated
	 * @ordered
	 */
	protected String resultElementName = RESULT_ELEMENT_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getElementFilters() <em>Element Filters</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getElementFilters()
	 * @generated
	 * @ordered
	 */
	protected EList<ElementFilter> elementFilters;

	/**
	 * The cached value of the '{@link #getParameterMappings() <em>Parameter Mappings</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParameterMappings()
	 * @generated
	 * @ordered
	 */
	protected EList<AbstractParameterMapping> parameterMappings;

	/**
	 * The default value of the '{@link #isInputEnabled() <em>Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected static final boolean INPUT_ENABLED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isInputEnabled() <em>Input Enabled</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #isInputEnabled()
	 * @generated
	 * @ordered
	 */
	protected boolean inputEnabled = INPUT_ENABLED_EDEFAULT;

	/**
	 * This is true if the Input Enabled attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean inputEnabledESet;

	protected DerivationRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ParamPackage.Literals.DERIVATION_RULE;
	}

	public Entity getLookupEntity() {
		if (lookupEntity != null && lookupEntity.eIsProxy()) {
			InternalEObject oldLookupEntity = (InternalEObject)lookupEntity;
			lookupEntity = (Entity)eResolveProxy(oldLookupEntity);
			if (lookupEntity != oldLookupEntity) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY, oldLookupEntity, lookupEntity));
			}
		}
		return lookupEntity;
	}

	public Entity basicGetLookupEntity() {
		return lookupEntity;
	}

	public void setLookupEntity(Entity newLookupEntity) {
		Entity oldLookupEntity = lookupEntity;
		lookupEntity = newLookupEntity;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY, oldLookupEntity, lookupEntity));
	}

	public String getResultElementName() {
		return resultElementName;
	}

	public void setResultElementName(String newResultElementName) {
		String oldResultElementName = resultElementName;
		resultElementName = newResultElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVATION_RULE__RESULT_ELEMENT_NAME, oldResultElementName, resultElementName));
	}

	public EList<ElementFilter> getElementFilters() {
		if (elementFilters == null) {
			elementFilters = new EObjectContainmentEList<ElementFilter>(ElementFilter.class, this, ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS);
		}
		return elementFilters;
	}

	public String getProcedureName() {
		return procedureName;
	}

	public void setProcedureName(String newProcedureName) {
		String oldProcedureName = procedureName;
		procedureName = newProcedureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVATION_RULE__PROCEDURE_NAME, oldProcedureName, procedureName));
	}

	public ScriptEntity getScriptObject() {
		if (scriptObject != null && scriptObject.eIsProxy()) {
			InternalEObject oldScriptObject = (InternalEObject)scriptObject;
			scriptObject = (ScriptEntity)eResolveProxy(oldScriptObject);
			if (scriptObject != oldScriptObject) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT, oldScriptObject, scriptObject));
			}
		}
		return scriptObject;
	}

	public ScriptEntity basicGetScriptObject() {
		return scriptObject;
	}

	public void setScriptObject(ScriptEntity newScriptObject) {
		ScriptEntity oldScriptObject = scriptObject;
		scriptObject = newScriptObject;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT, oldScriptObject, scriptObject));
	}

	public EList<AbstractParameterMapping> getParameterMappings() {
		if (parameterMappings == null) {
			parameterMappings = new EObjectContainmentEList<AbstractParameterMapping>(AbstractParameterMapping.class, this, ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS);
		}
		return parameterMappings;
	}

	public boolean isInputEnabled() {
		return inputEnabled;
	}

	public void setInputEnabled(boolean newInputEnabled) {
		boolean oldInputEnabled = inputEnabled;
		inputEnabled = newInputEnabled;
		boolean oldInputEnabledESet = inputEnabledESet;
		inputEnabledESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParamPackage.DERIVATION_RULE__INPUT_ENABLED, oldInputEnabled, inputEnabled, !oldInputEnabledESet));
	}

	public void unsetInputEnabled() {
		boolean oldInputEnabled = inputEnabled;
		boolean oldInputEnabledESet = inputEnabledESet;
		inputEnabled = INPUT_ENABLED_EDEFAULT;
		inputEnabledESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, ParamPackage.DERIVATION_RULE__INPUT_ENABLED, oldInputEnabled, INPUT_ENABLED_EDEFAULT, oldInputEnabledESet));
	}

	public boolean isSetInputEnabled() {
		return inputEnabledESet;
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS:
				return ((InternalEList<?>)getElementFilters()).basicRemove(otherEnd, msgs);
			case ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS:
				return ((InternalEList<?>)getParameterMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY:
				return resolve ? getLookupEntity() : basicGetLookupEntity();
			case ParamPackage.DERIVATION_RULE__PROCEDURE_NAME:
				return getProcedureName();
			case ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT:
				return resolve ? getScriptObject() : basicGetScriptObject();
			case ParamPackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				return getResultElementName();
			case ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS:
				return getElementFilters();
			case ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS:
				return getParameterMappings();
			case ParamPackage.DERIVATION_RULE__INPUT_ENABLED:
				return isInputEnabled();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY:
				setLookupEntity((Entity)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__PROCEDURE_NAME:
				setProcedureName((String)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT:
				setScriptObject((ScriptEntity)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				setResultElementName((String)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS:
				getElementFilters().clear();
				getElementFilters().addAll((Collection<? extends ElementFilter>)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS:
				getParameterMappings().clear();
				getParameterMappings().addAll((Collection<? extends AbstractParameterMapping>)newValue);
				return;
			case ParamPackage.DERIVATION_RULE__INPUT_ENABLED:
				setInputEnabled((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY:
				setLookupEntity((Entity)null);
				return;
			case ParamPackage.DERIVATION_RULE__PROCEDURE_NAME:
				setProcedureName(PROCEDURE_NAME_EDEFAULT);
				return;
			case ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT:
				setScriptObject((ScriptEntity)null);
				return;
			case ParamPackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				setResultElementName(RESULT_ELEMENT_NAME_EDEFAULT);
				return;
			case ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS:
				getElementFilters().clear();
				return;
			case ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS:
				getParameterMappings().clear();
				return;
			case ParamPackage.DERIVATION_RULE__INPUT_ENABLED:
				unsetInputEnabled();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParamPackage.DERIVATION_RULE__LOOKUP_ENTITY:
				return lookupEntity != null;
			case ParamPackage.DERIVATION_RULE__PROCEDURE_NAME:
				return PROCEDURE_NAME_EDEFAULT == null ? procedureName != null : !PROCEDURE_NAME_EDEFAULT.equals(procedureName);
			case ParamPackage.DERIVATION_RULE__SCRIPT_OBJECT:
				return scriptObject != null;
			case ParamPackage.DERIVATION_RULE__RESULT_ELEMENT_NAME:
				return RESULT_ELEMENT_NAME_EDEFAULT == null ? resultElementName != null : !RESULT_ELEMENT_NAME_EDEFAULT.equals(resultElementName);
			case ParamPackage.DERIVATION_RULE__ELEMENT_FILTERS:
				return elementFilters != null && !elementFilters.isEmpty();
			case ParamPackage.DERIVATION_RULE__PARAMETER_MAPPINGS:
				return parameterMappings != null && !parameterMappings.isEmpty();
			case ParamPackage.DERIVATION_RULE__INPUT_ENABLED:
				return isSetInputEnabled();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (procedureName: ");
		result.append(procedureName);
		result.append(", resultElementName: ");
		result.append(resultElementName);
		result.append(", inputEnabled: ");
		if (inputEnabledESet) result.append(inputEnabled); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //DerivationRuleImpl
