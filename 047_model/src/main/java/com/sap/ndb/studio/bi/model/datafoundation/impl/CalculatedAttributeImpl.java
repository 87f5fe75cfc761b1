/*
 * Extends an abstract attribute with two optional calculations, one for the key and one for the
 * description, each owned as a single-valued containment reference. Each setter detaches the old
 * calculation, attaches the new one, stores it through the matching basicSet method and then
 * dispatches all collected notifications at once. eInverseRemove is the entry point used when
 * another container takes a contained calculation away, and it only clears the field. The
 * reflective switches route to the same setters, so eUnset also detaches the calculation it
 * clears.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.CalculatedAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.Calculation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Calculated Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculatedAttributeImpl#getKeyCalculation <em>Key Calculation</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.CalculatedAttributeImpl#getDescriptionCalculation <em>Description Calculation</em>}</li>
 * </ul>
 */
public class CalculatedAttributeImpl extends AbstractAttributeImpl implements CalculatedAttribute {

	/**
	 * The cached value of the '{@link #getKeyCalculation() <em>Key Calculation</em>}' containment reference.
	 */
	protected Calculation keyCalculation;

	/**
	 * The cached value of the '{@link #getDescriptionCalculation() <em>Description Calculation</em>}' containment reference.
	 */
	protected Calculation descriptionCalculation;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected CalculatedAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.CALCULATED_ATTRIBUTE;
	}

	@Override
	public Calculation getKeyCalculation() {
		return keyCalculation;
	}

	/**
	 * Sets the 'Key Calculation' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetKeyCalculation(Calculation newKeyCalculation, NotificationChain msgs) {
		Calculation oldKeyCalculation = keyCalculation;
		keyCalculation = newKeyCalculation;
		if (eNotificationRequired()) {
			// The notification is merged into the incoming chain, or becomes the chain when none
			// was passed, so the caller decides when it is dispatched.
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION, oldKeyCalculation, newKeyCalculation);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		// Returns null when no notification is required and no chain was passed, which
		// setKeyCalculation treats as nothing to dispatch.
		return msgs;
	}

	@Override
	public void setKeyCalculation(Calculation newKeyCalculation) {
		// Assigning the same calculation again changes nothing in the containment and only sends a
		// SET event whose old and new values are equal.
		if (newKeyCalculation != keyCalculation) {
			NotificationChain msgs = null;
			if (keyCalculation != null) {
				// The negative ID, EOPPOSITE_FEATURE_BASE minus the feature ID, tells the old
				// calculation that this is a container feature without a named opposite, so it
				// clears its container link.
				msgs = ((InternalEObject) keyCalculation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION, null, msgs);
			}
			if (newKeyCalculation != null) {
				// Attaching the new calculation first removes it from any previous container,
				// because a calculation has only one container. If it was this attribute's
				// description calculation, that call reaches eInverseRemove here and clears the
				// description field.
				msgs = ((InternalEObject) newKeyCalculation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION, null, msgs);
			}
			// The field is written after both inverse steps so that its own SET notification joins
			// the same chain. Dispatch then fires all of them only once the state is consistent.
			msgs = basicSetKeyCalculation(newKeyCalculation, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION, newKeyCalculation, newKeyCalculation));
		}
	}

	@Override
	public Calculation getDescriptionCalculation() {
		return descriptionCalculation;
	}

	/**
	 * Sets the 'Description Calculation' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDescriptionCalculation(Calculation newDescriptionCalculation, NotificationChain msgs) {
		Calculation oldDescriptionCalculation = descriptionCalculation;
		descriptionCalculation = newDescriptionCalculation;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION, oldDescriptionCalculation, newDescriptionCalculation);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDescriptionCalculation(Calculation newDescriptionCalculation) {
		// Follows the same order as for the key: detach the old calculation, attach the new one,
		// store it, then dispatch the chain once.
		if (newDescriptionCalculation != descriptionCalculation) {
			NotificationChain msgs = null;
			if (descriptionCalculation != null) {
				msgs = ((InternalEObject) descriptionCalculation).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION, null, msgs);
			}
			if (newDescriptionCalculation != null) {
				// Moving the key calculation here clears keyCalculation through eInverseRemove.
				// For example, with key c, setDescriptionCalculation(c) leaves the key null and
				// the description c.
				msgs = ((InternalEObject) newDescriptionCalculation).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION, null, msgs);
			}
			msgs = basicSetDescriptionCalculation(newDescriptionCalculation, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION, newDescriptionCalculation, newDescriptionCalculation));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION:
				// Only clears the field, because the departing calculation is already changing
				// container, so no inverse call is sent back. The SET notification joins the
				// caller's chain.
				return basicSetKeyCalculation(null, msgs);
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION:
				return basicSetDescriptionCalculation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION:
				return getKeyCalculation();
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION:
				return getDescriptionCalculation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION:
				setKeyCalculation((Calculation) newValue);
				return;
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION:
				setDescriptionCalculation((Calculation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION:
				// Unsetting goes through the setter so that the removed calculation is also
				// detached from this attribute.
				setKeyCalculation((Calculation) null);
				return;
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION:
				setDescriptionCalculation((Calculation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__KEY_CALCULATION:
				// A containment reference counts as set exactly when a calculation is present.
				return keyCalculation != null;
			case DatafoundationPackage.CALCULATED_ATTRIBUTE__DESCRIPTION_CALCULATION:
				return descriptionCalculation != null;
		}
		return super.eIsSet(featureID);
	}

} // CalculatedAttributeImpl
