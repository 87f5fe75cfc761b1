/*
 * Stores three layout settings for an information model: two unsettable booleans for whether the
 * data foundation and the logical join are expanded, and an int relativeWidthScenario. Each setter
 * updates the field and, when listeners are attached, sends a SET notification with old and new
 * values. The booleans keep ESet flags, so an explicit false differs from a value never assigned.
 * The int has no flag, so it counts as set only when it differs from 0, and an explicit 0 looks
 * the same as no value. The reflective eGet, eSet, eUnset and eIsSet map feature IDs onto these
 * typed accessors and pass other IDs to the superclass.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.InformationModelLayoutProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Information Model Layout Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelLayoutPropertiesImpl#isDataFoundationExpanded <em>Data Foundation Expanded</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelLayoutPropertiesImpl#isLogicalJoinExpanded <em>Logical Join Expanded</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelLayoutPropertiesImpl#getRelativeWidthScenario <em>Relative Width Scenario</em>}</li>
 * </ul>
 */
public class InformationModelLayoutPropertiesImpl extends EObjectImpl implements InformationModelLayoutProperties {

	/**
	 * The default value of the '{@link #isDataFoundationExpanded() <em>Data Foundation Expanded</em>}' attribute.
	 */
	protected static final boolean DATA_FOUNDATION_EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isDataFoundationExpanded() <em>Data Foundation Expanded</em>}' attribute.
	 */
	protected boolean dataFoundationExpanded = DATA_FOUNDATION_EXPANDED_EDEFAULT;

	/**
	 * Whether the '{@link #isDataFoundationExpanded() <em>Data Foundation Expanded</em>}' attribute has been set.
	 */
	protected boolean dataFoundationExpandedESet;

	/**
	 * The default value of the '{@link #isLogicalJoinExpanded() <em>Logical Join Expanded</em>}' attribute.
	 */
	protected static final boolean LOGICAL_JOIN_EXPANDED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isLogicalJoinExpanded() <em>Logical Join Expanded</em>}' attribute.
	 */
	protected boolean logicalJoinExpanded = LOGICAL_JOIN_EXPANDED_EDEFAULT;

	/**
	 * Whether the '{@link #isLogicalJoinExpanded() <em>Logical Join Expanded</em>}' attribute has been set.
	 */
	protected boolean logicalJoinExpandedESet;

	/**
	 * The default value of the '{@link #getRelativeWidthScenario() <em>Relative Width Scenario</em>}' attribute.
	 */
	protected static final int RELATIVE_WIDTH_SCENARIO_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getRelativeWidthScenario() <em>Relative Width Scenario</em>}' attribute.
	 */
	protected int relativeWidthScenario = RELATIVE_WIDTH_SCENARIO_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected InformationModelLayoutPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.INFORMATION_MODEL_LAYOUT_PROPERTIES;
	}

	@Override
	public boolean isDataFoundationExpanded() {
		return dataFoundationExpanded;
	}

	@Override
	public void setDataFoundationExpanded(boolean newDataFoundationExpanded) {
		// The flag becomes true even for false, so setDataFoundationExpanded(false) on a fresh
		// object keeps the value false but makes isSetDataFoundationExpanded return true; the last
		// event argument reports whether this call changed the is-set state.
		boolean oldDataFoundationExpanded = dataFoundationExpanded;
		dataFoundationExpanded = newDataFoundationExpanded;
		boolean oldDataFoundationExpandedESet = dataFoundationExpandedESet;
		dataFoundationExpandedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED, oldDataFoundationExpanded, dataFoundationExpanded, !oldDataFoundationExpandedESet));
		}
	}

	@Override
	public void unsetDataFoundationExpanded() {
		// Restores false and clears the flag; the UNSET event carries the previous flag, so
		// unsetting an unset value reports no is-set change.
		boolean oldDataFoundationExpanded = dataFoundationExpanded;
		boolean oldDataFoundationExpandedESet = dataFoundationExpandedESet;
		dataFoundationExpanded = DATA_FOUNDATION_EXPANDED_EDEFAULT;
		dataFoundationExpandedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED, oldDataFoundationExpanded, DATA_FOUNDATION_EXPANDED_EDEFAULT, oldDataFoundationExpandedESet));
		}
	}

	@Override
	public boolean isSetDataFoundationExpanded() {
		return dataFoundationExpandedESet;
	}

	@Override
	public boolean isLogicalJoinExpanded() {
		return logicalJoinExpanded;
	}

	@Override
	public void setLogicalJoinExpanded(boolean newLogicalJoinExpanded) {
		// Same pattern as the data foundation flag: any explicit call marks the feature as set,
		// whatever value is passed.
		boolean oldLogicalJoinExpanded = logicalJoinExpanded;
		logicalJoinExpanded = newLogicalJoinExpanded;
		boolean oldLogicalJoinExpandedESet = logicalJoinExpandedESet;
		logicalJoinExpandedESet = true;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED, oldLogicalJoinExpanded, logicalJoinExpanded, !oldLogicalJoinExpandedESet));
		}
	}

	@Override
	public void unsetLogicalJoinExpanded() {
		// Clears both value and flag, after which toString prints <unset> for this feature.
		boolean oldLogicalJoinExpanded = logicalJoinExpanded;
		boolean oldLogicalJoinExpandedESet = logicalJoinExpandedESet;
		logicalJoinExpanded = LOGICAL_JOIN_EXPANDED_EDEFAULT;
		logicalJoinExpandedESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED, oldLogicalJoinExpanded, LOGICAL_JOIN_EXPANDED_EDEFAULT, oldLogicalJoinExpandedESet));
		}
	}

	@Override
	public boolean isSetLogicalJoinExpanded() {
		return logicalJoinExpandedESet;
	}

	@Override
	public int getRelativeWidthScenario() {
		return relativeWidthScenario;
	}

	@Override
	public void setRelativeWidthScenario(int newRelativeWidthScenario) {
		// There is no ESet flag here, so setting 0 leaves eIsSet false while setting 3 makes it
		// true; any int is accepted without a range check.
		int oldRelativeWidthScenario = relativeWidthScenario;
		relativeWidthScenario = newRelativeWidthScenario;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO, oldRelativeWidthScenario, relativeWidthScenario));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED:
				// Primitive results are autoboxed for the Object return type.
				return isDataFoundationExpanded();
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED:
				return isLogicalJoinExpanded();
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO:
				return getRelativeWidthScenario();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED:
				// The Boolean and Integer casts unbox, so a null newValue throws
				// NullPointerException rather than resetting the feature.
				setDataFoundationExpanded((Boolean) newValue);
				return;
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED:
				setLogicalJoinExpanded((Boolean) newValue);
				return;
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO:
				setRelativeWidthScenario((Integer) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED:
				unsetDataFoundationExpanded();
				return;
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED:
				unsetLogicalJoinExpanded();
				return;
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO:
				// The width has no unset method, so it is reset by assigning 0, which sends a SET
				// event rather than the UNSET event the booleans send.
				setRelativeWidthScenario(RELATIVE_WIDTH_SCENARIO_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__DATA_FOUNDATION_EXPANDED:
				// The booleans rely on their flags, so an explicitly assigned false counts as set.
				return isSetDataFoundationExpanded();
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__LOGICAL_JOIN_EXPANDED:
				return isSetLogicalJoinExpanded();
			case DatafoundationPackage.INFORMATION_MODEL_LAYOUT_PROPERTIES__RELATIVE_WIDTH_SCENARIO:
				// Without a flag, set means non-zero: 5 gives true and 0 gives false, whether the
				// 0 was assigned or never touched.
				return relativeWidthScenario != RELATIVE_WIDTH_SCENARIO_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without attribute values.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (dataFoundationExpanded: "); //$NON-NLS-1$
		// A fresh object appends " (dataFoundationExpanded: <unset>, logicalJoinExpanded: <unset>,
		// relativeWidthScenario: 0)"; the width is always printed as a number because it has no
		// flag.
		if (dataFoundationExpandedESet) {
			result.append(dataFoundationExpanded);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", logicalJoinExpanded: "); //$NON-NLS-1$
		if (logicalJoinExpandedESet) {
			result.append(logicalJoinExpanded);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(", relativeWidthScenario: "); //$NON-NLS-1$
		result.append(relativeWidthScenario);
		result.append(')');
		return result.toString();
	}

} // InformationModelLayoutPropertiesImpl
