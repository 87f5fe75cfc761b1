/*
 * Holds an EMF model object whose one feature is a contained list of variable mappings, created on
 * first access. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove dispatch on
 * the feature ID, send the mapping feature through getMapping or the field, and pass every other
 * ID on to EObjectImpl.
 */
package com.sap.ndb.studio.bi.model.variable.impl;

import com.sap.ndb.studio.bi.model.variable.AbstractVariableMapping;
import com.sap.ndb.studio.bi.model.variable.VariableMappings;
import com.sap.ndb.studio.bi.model.variable.VariablePackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Variable Mappings</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.variable.impl.VariableMappingsImpl#getMapping <em>Mapping</em>}</li>
 * </ul>
 */
public class VariableMappingsImpl extends EObjectImpl implements VariableMappings {

	/**
	 * The cached value of the '{@link #getMapping() <em>Mapping</em>}' containment reference list.
	 */
	protected EList<AbstractVariableMapping> mapping;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected VariableMappingsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return VariablePackage.Literals.VARIABLE_MAPPINGS;
	}

	@Override
	public EList<AbstractVariableMapping> getMapping() {
		// The list is built on the first call, so the field stays null until then; eIsSet reads
		// the field directly, so asking whether the feature is set does not create the list.
		if (mapping == null) {
			// A containment list makes this object the container of each mapping added to it, and
			// the feature ID lets EMF route inverse updates back to eInverseRemove.
			mapping = new EObjectContainmentEList<AbstractVariableMapping>(AbstractVariableMapping.class, this, VariablePackage.VARIABLE_MAPPINGS__MAPPING);
		}
		return mapping;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPINGS__MAPPING:
				// Runs when a contained mapping is moved elsewhere; basicRemove drops it from the
				// list without sending the inverse update again, and adds its notification to the
				// chain that is returned.
				return ((InternalEList<?>) getMapping()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPINGS__MAPPING:
				return getMapping();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPINGS__MAPPING:
				// The list is cleared before the add, so eSet with a collection of two mappings
				// leaves exactly those two; a value that is not a Collection fails at the cast.
				getMapping().clear();
				getMapping().addAll((Collection<? extends AbstractVariableMapping>) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPINGS__MAPPING:
				getMapping().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case VariablePackage.VARIABLE_MAPPINGS__MAPPING:
				// An empty list counts as unset, the same as a list never created, so after eUnset
				// clears it this returns false.
				return mapping != null && !mapping.isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // VariableMappingsImpl
