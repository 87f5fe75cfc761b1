/*
 * Holds the single window function owned by a rank calculation view and routes EMF's reflective
 * get, set, unset and is-set calls for that feature by feature ID. Any other ID goes to the
 * calculation view superclass. setWindowFunction detaches the old function and attaches the new
 * one through their inverse calls before it swaps the field. It collects every resulting
 * notification in one chain and dispatches that chain at the end. basicSetWindowFunction only
 * swaps the field and appends its own notification, so it is the path used when the other end of
 * the containment is already being updated.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.RankView;
import com.sap.ndb.studio.bi.model.calculation.WindowFunction;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Rank View</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.RankViewImpl#getWindowFunction <em>Window Function</em>}</li>
 * </ul>
 */
public class RankViewImpl extends CalculationViewImpl implements RankView {

	/**
	 * The cached value of the '{@link #getWindowFunction() <em>Window Function</em>}' containment reference.
	 */
	protected WindowFunction windowFunction;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RankViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.RANK_VIEW;
	}

	@Override
	public WindowFunction getWindowFunction() {
		return windowFunction;
	}

	/**
	 * Sets the 'Window Function' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetWindowFunction(WindowFunction newWindowFunction, NotificationChain msgs) {
		// The old value is captured before the swap so that the SET notification can carry both
		// the old and the new function.
		WindowFunction oldWindowFunction = windowFunction;
		windowFunction = newWindowFunction;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.RANK_VIEW__WINDOW_FUNCTION, oldWindowFunction, newWindowFunction);
			// With no chain yet, the notification itself becomes the chain; otherwise it is
			// appended, so the caller dispatches everything in one go.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setWindowFunction(WindowFunction newWindowFunction) {
		// Identity comparison: passing the current object again skips the detach, attach and swap
		// entirely.
		if (newWindowFunction != windowFunction) {
			NotificationChain msgs = null;
			if (windowFunction != null) {
				// The negative offset from EOPPOSITE_FEATURE_BASE tells the old child that this is
				// the container side of a containment with no explicit opposite, so the child
				// drops its container link before the new child is attached.
				msgs = ((InternalEObject) windowFunction).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.RANK_VIEW__WINDOW_FUNCTION, null, msgs);
			}
			if (newWindowFunction != null) {
				msgs = ((InternalEObject) newWindowFunction).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.RANK_VIEW__WINDOW_FUNCTION, null, msgs);
			}
			msgs = basicSetWindowFunction(newWindowFunction, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// Touch notification: old and new are the same object, so listeners see a set without
			// a change.
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.RANK_VIEW__WINDOW_FUNCTION, newWindowFunction, newWindowFunction));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.RANK_VIEW__WINDOW_FUNCTION:
				// Reached when the contained function is being moved to another container; only
				// the field is cleared, because the child already handles its own side.
				return basicSetWindowFunction(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.RANK_VIEW__WINDOW_FUNCTION:
				return getWindowFunction();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.RANK_VIEW__WINDOW_FUNCTION:
				setWindowFunction((WindowFunction) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.RANK_VIEW__WINDOW_FUNCTION:
				setWindowFunction((WindowFunction) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.RANK_VIEW__WINDOW_FUNCTION:
				// A non-null function counts as set; this reference has no separate set flag.
				return windowFunction != null;
		}
		return super.eIsSet(featureID);
	}

} // RankViewImpl
