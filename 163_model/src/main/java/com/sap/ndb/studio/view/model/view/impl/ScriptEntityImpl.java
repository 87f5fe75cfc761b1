/*
 * Model object for an entity whose tabular input and output parameters are kept in two containment
 * lists. Each list is created on first access and then reused. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove pick the list by feature id and pass any other id to the
 * superclass. eIsSet reads the fields directly, so asking whether a feature is set never creates a
 * list, and a list that was never created counts the same as an empty one.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.TabularParameter;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Script Entity</b></em>'.
 * An entity computed by a script, with its tabular input and output parameters.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ScriptEntityImpl#getTabularInputParameters <em>Tabular Input Parameters</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.ScriptEntityImpl#getTabularOutputParameters <em>Tabular Output Parameters</em>}</li>
 * </ul>
 */
public class ScriptEntityImpl extends EntityWithParametersImpl implements ScriptEntity {
	/**
	 * The cached value of the '{@link #getTabularInputParameters() <em>Tabular Input Parameters</em>}' containment reference list.
	 *
	 * @see #getTabularInputParameters()
	 */
	protected EList<TabularParameter> tabularInputParameters;

	/**
	 * The cached value of the '{@link #getTabularOutputParameters() <em>Tabular Output Parameters</em>}' containment reference list.
	 *
	 * @see #getTabularOutputParameters()
	 */
	protected EList<TabularParameter> tabularOutputParameters;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected ScriptEntityImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.SCRIPT_ENTITY;
	}

	@Override
	public EList<TabularParameter> getTabularInputParameters() {
		if (tabularInputParameters == null) {
			// Created lazily with this object as owner and the feature id, so a parameter added
			// here gets this entity as its container and is taken from any container it had
			// before.
			tabularInputParameters = new EObjectContainmentEList<TabularParameter>(TabularParameter.class, this, ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS);
		}
		return tabularInputParameters;
	}

	@Override
	public EList<TabularParameter> getTabularOutputParameters() {
		if (tabularOutputParameters == null) {
			tabularOutputParameters = new EObjectContainmentEList<TabularParameter>(TabularParameter.class, this, ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS);
		}
		return tabularOutputParameters;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Reached when a contained parameter leaves this entity from the other side, for example
		// when it is added to another container.
		switch (featureID) {
			case ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS:
				// basicRemove only drops the element and adds to the chain; it does not call back
				// into the element, so the removal does not loop.
				return ((InternalEList<?>)getTabularInputParameters()).basicRemove(otherEnd, msgs);
			case ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS:
				return ((InternalEList<?>)getTabularOutputParameters()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS:
				return getTabularInputParameters();
			case ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS:
				return getTabularOutputParameters();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS:
				// A reflective set replaces the whole content: existing parameters are removed
				// first, then every element of newValue is added in order. newValue must be a
				// collection of TabularParameter.
				getTabularInputParameters().clear();
				getTabularInputParameters().addAll((Collection<? extends TabularParameter>)newValue);
				return;
			case ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS:
				getTabularOutputParameters().clear();
				getTabularOutputParameters().addAll((Collection<? extends TabularParameter>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS:
				// Unset only empties the list; the list object stays allocated and eIsSet then
				// returns false.
				getTabularInputParameters().clear();
				return;
			case ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS:
				getTabularOutputParameters().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.SCRIPT_ENTITY__TABULAR_INPUT_PARAMETERS:
				// The field is read instead of the getter so that the check does not allocate an
				// empty list.
				return tabularInputParameters != null && !tabularInputParameters.isEmpty();
			case ViewPackage.SCRIPT_ENTITY__TABULAR_OUTPUT_PARAMETERS:
				return tabularOutputParameters != null && !tabularOutputParameters.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} //ScriptEntityImpl
