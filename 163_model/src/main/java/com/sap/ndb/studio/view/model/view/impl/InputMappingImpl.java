/*
 * Adds to an element mapping a reference to the Input it takes its source from. The getter
 * resolves a proxy in place on first access and notifies only when the resolved object differs.
 * The reflective methods handle just this one feature and pass every other ID to the element
 * mapping superclass.
 */
package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.model.data.type.impl.ElementMappingImpl;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Input Mapping</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.InputMappingImpl#getSourceInput <em>Source Input</em>}</li>
 * </ul>
 *
 */
public class InputMappingImpl extends ElementMappingImpl implements InputMapping {
	/**
	 * The cached value of the '{@link #getSourceInput() <em>Source Input</em>}' reference.
	 * @see #getSourceInput()
	 */
	protected Input sourceInput;

	protected InputMappingImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.INPUT_MAPPING;
	}

	public Input getSourceInput() {
		// Resolution replaces the cached field, so basicGetSourceInput returns the resolved object
		// afterwards; before that it may return a proxy.
		if (sourceInput != null && sourceInput.eIsProxy()) {
			InternalEObject oldSourceInput = (InternalEObject)sourceInput;
			sourceInput = (Input)eResolveProxy(oldSourceInput);
			if (sourceInput != oldSourceInput) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, ViewPackage.INPUT_MAPPING__SOURCE_INPUT, oldSourceInput, sourceInput));
			}
		}
		return sourceInput;
	}

	public Input basicGetSourceInput() {
		return sourceInput;
	}

	public void setSourceInput(Input newSourceInput) {
		Input oldSourceInput = sourceInput;
		sourceInput = newSourceInput;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewPackage.INPUT_MAPPING__SOURCE_INPUT, oldSourceInput, sourceInput));
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.INPUT_MAPPING__SOURCE_INPUT:
				// With resolve false the raw field is returned, which may be a proxy.
				if (resolve) return getSourceInput();
				return basicGetSourceInput();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.INPUT_MAPPING__SOURCE_INPUT:
				setSourceInput((Input)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.INPUT_MAPPING__SOURCE_INPUT:
				setSourceInput((Input)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.INPUT_MAPPING__SOURCE_INPUT:
				// The reference counts as set when non-null; there is no separate set flag for it.
				return sourceInput != null;
		}
		return super.eIsSet(featureID);
	}

} //InputMappingImpl
