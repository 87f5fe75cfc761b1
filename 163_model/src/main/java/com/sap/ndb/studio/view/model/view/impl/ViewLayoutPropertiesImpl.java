package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.ViewLayoutProperties;
import com.sap.ndb.studio.view.model.view.ViewPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object
 * '<em><b>Layout Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.view.model.view.impl.ViewLayoutPropertiesImpl#getRelativeWidthScenario
 * <em>Relative Width Scenario</em>}</li>
 * </ul>
 * </p>
 */
public class ViewLayoutPropertiesImpl extends EObjectImpl implements ViewLayoutProperties {
	/**
	 * The default value of the '{@link #getRelativeWidthScenario()
	 * <em>Relative Width Scenario</em>}' attribute.
	 * 
	 * @see #getRelativeWidthScenario()
	 */
	protected static final int RELATIVE_WIDTH_SCENARIO_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRelativeWidthScenario()
	 * <em>Relative Width Scenario</em>}' attribute.
	 * 
	 * @see #getRelativeWidthScenario()
	 */
	protected int relativeWidthScenario = RELATIVE_WIDTH_SCENARIO_EDEFAULT;

	protected ViewLayoutPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.VIEW_LAYOUT_PROPERTIES;
	}

	public int getRelativeWidthScenario() {
		return relativeWidthScenario;
	}

	public void setRelativeWidthScenario(int newRelativeWidthScenario) {
		int oldRelativeWidthScenario = relativeWidthScenario;
		relativeWidthScenario = newRelativeWidthScenario;
		// Feature ID 0 here must match the case labels in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRelativeWidthScenario, relativeWidthScenario));
	}

	// Feature ID 0 is the relative width scenario attribute.
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRelativeWidthScenario();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast unboxes, so a null value throws NullPointerException and a non-Integer
				// throws ClassCastException.
				setRelativeWidthScenario((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Resetting to the default fires a SET notification, not UNSET, because only the
				// value tells set from unset.
				setRelativeWidthScenario(RELATIVE_WIDTH_SCENARIO_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// No separate set flag is kept, so an explicit 0 reads as unset, the same as never
				// set.
				return relativeWidthScenario != RELATIVE_WIDTH_SCENARIO_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (relativeWidthScenario: ");
		result.append(relativeWidthScenario);
		result.append(')');
		return result.toString();
	}

} // ViewLayoutPropertiesImpl
