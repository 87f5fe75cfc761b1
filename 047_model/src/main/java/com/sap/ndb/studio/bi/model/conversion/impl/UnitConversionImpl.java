/*
 * Keeps the source and target unit of a unit conversion as two contained Parameterization objects
 * on an EMF model object. Each public setter detaches the old child and attaches the new one
 * through the inverse calls, updates the field through its basicSet method, and sends all
 * resulting notifications in one chain. The reflective eGet, eSet, eUnset and eIsSet methods map
 * the two feature IDs onto these accessors and pass any other ID to ConversionImpl. eInverseRemove
 * clears a field when the child is detached from this container.
 */
package com.sap.ndb.studio.bi.model.conversion.impl;

import com.sap.ndb.studio.bi.model.conversion.ConversionPackage;
import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.conversion.UnitConversion;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Unit Conversion</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.impl.UnitConversionImpl#getSourceUnit <em>Source Unit</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.conversion.impl.UnitConversionImpl#getTargetUnit <em>Target Unit</em>}</li>
 * </ul>
 */
public class UnitConversionImpl extends ConversionImpl implements UnitConversion {

	/**
	 * The cached value of the '{@link #getSourceUnit() <em>Source Unit</em>}' containment reference.
	 */
	protected Parameterization sourceUnit;

	/**
	 * The cached value of the '{@link #getTargetUnit() <em>Target Unit</em>}' containment reference.
	 */
	protected Parameterization targetUnit;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected UnitConversionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ConversionPackage.Literals.UNIT_CONVERSION;
	}

	@Override
	public Parameterization getSourceUnit() {
		return sourceUnit;
	}

	/**
	 * Sets the 'Source Unit' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSourceUnit(Parameterization newSourceUnit, NotificationChain msgs) {
		// The old value is kept before the field is overwritten so that the SET notification can
		// carry both the old and the new value.
		Parameterization oldSourceUnit = sourceUnit;
		sourceUnit = newSourceUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT, oldSourceUnit, newSourceUnit);
			// The first notification becomes the chain itself, and later ones are appended to it,
			// so a caller that passes null still gets every event back.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		// The chain is returned without being dispatched, because the caller may still add more
		// events and then dispatch them together.
		return msgs;
	}

	@Override
	public void setSourceUnit(Parameterization newSourceUnit) {
		// Values are compared by reference, so an equal but distinct Parameterization still counts
		// as a change and moves containment.
		if (newSourceUnit != sourceUnit) {
			NotificationChain msgs = null;
			if (sourceUnit != null) {
				// Subtracting the feature ID from EOPPOSITE_FEATURE_BASE is how EMF names a
				// containment that has no declared opposite, and it tells the old child which
				// container feature it leaves.
				msgs = ((InternalEObject) sourceUnit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT, null, msgs);
			}
			if (newSourceUnit != null) {
				msgs = ((InternalEObject) newSourceUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT, null, msgs);
			}
			// The field is set only after both inverse calls, so the old child's removal, the new
			// child's addition and this SET event all reach listeners in one dispatch.
			msgs = basicSetSourceUnit(newSourceUnit, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Setting the current value again still sends a SET notification whose old and new
			// values are the same, but only when listeners exist.
			eNotify(new ENotificationImpl(this, Notification.SET, ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT, newSourceUnit, newSourceUnit));
		}
	}

	@Override
	public Parameterization getTargetUnit() {
		return targetUnit;
	}

	/**
	 * Sets the 'Target Unit' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetTargetUnit(Parameterization newTargetUnit, NotificationChain msgs) {
		Parameterization oldTargetUnit = targetUnit;
		targetUnit = newTargetUnit;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ConversionPackage.UNIT_CONVERSION__TARGET_UNIT, oldTargetUnit, newTargetUnit);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setTargetUnit(Parameterization newTargetUnit) {
		if (newTargetUnit != targetUnit) {
			NotificationChain msgs = null;
			if (targetUnit != null) {
				msgs = ((InternalEObject) targetUnit).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.UNIT_CONVERSION__TARGET_UNIT, null, msgs);
			}
			if (newTargetUnit != null) {
				msgs = ((InternalEObject) newTargetUnit).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ConversionPackage.UNIT_CONVERSION__TARGET_UNIT, null, msgs);
			}
			msgs = basicSetTargetUnit(newTargetUnit, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, ConversionPackage.UNIT_CONVERSION__TARGET_UNIT, newTargetUnit, newTargetUnit));
		}
	}

	/**
	 * The field is cleared through basicSet, not the public setter. This avoids calling back into
	 * the child that is already being removed and prevents a loop.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT:
				return basicSetSourceUnit(null, msgs);
			case ConversionPackage.UNIT_CONVERSION__TARGET_UNIT:
				return basicSetTargetUnit(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The resolve and coreType flags have no effect here, because both features return the
		// stored reference directly.
		switch (featureID) {
			case ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT:
				return getSourceUnit();
			case ConversionPackage.UNIT_CONVERSION__TARGET_UNIT:
				return getTargetUnit();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT:
				// The value is cast without a check, so a value that is not a Parameterization
				// fails with a ClassCastException.
				setSourceUnit((Parameterization) newValue);
				return;
			case ConversionPackage.UNIT_CONVERSION__TARGET_UNIT:
				setTargetUnit((Parameterization) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT:
				// Unsetting is the same as setting null, so the contained child is detached and
				// listeners are notified.
				setSourceUnit((Parameterization) null);
				return;
			case ConversionPackage.UNIT_CONVERSION__TARGET_UNIT:
				setTargetUnit((Parameterization) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ConversionPackage.UNIT_CONVERSION__SOURCE_UNIT:
				// A feature counts as set whenever its reference is non-null, because no default
				// value is defined.
				return sourceUnit != null;
			case ConversionPackage.UNIT_CONVERSION__TARGET_UNIT:
				return targetUnit != null;
		}
		return super.eIsSet(featureID);
	}

} // UnitConversionImpl
