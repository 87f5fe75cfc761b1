package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DateGenerationNode;
import com.sap.ndb.studio.flowgraph.model.DateIncrement;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Date Generation Node</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.DateGenerationNodeImpl#getStartDate <em>Start Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.DateGenerationNodeImpl#getEndDate <em>End Date</em>}</li>
 *   <li>{@link com.sap.ndb.studio.flowgraph.model.impl.DateGenerationNodeImpl#getIncrement <em>Increment</em>}</li>
 * </ul>
 * </p>
 */
public class DateGenerationNodeImpl extends TransformNodeImpl implements DateGenerationNode {
	/**
	 * The default value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected static final String START_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStartDate() <em>Start Date</em>}' attribute.
	 * @see #getStartDate()
	 */
	protected String startDate = START_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected static final String END_DATE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEndDate() <em>End Date</em>}' attribute.
	 * @see #getEndDate()
	 */
	protected String endDate = END_DATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getIncrement() <em>Increment</em>}' attribute.
	 * @see #getIncrement()
	 */
	protected static final DateIncrement INCREMENT_EDEFAULT = DateIncrement.DAILY;

	/**
	 * The cached value of the '{@link #getIncrement() <em>Increment</em>}' attribute.
	 * @see #getIncrement()
	 */
	protected DateIncrement increment = INCREMENT_EDEFAULT;

	/**
	 * Protected, so only subclasses and classes in this package can construct a node. Both dates
	 * start null and the increment starts at DAILY.
	 */
	protected DateGenerationNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods below handle feature IDs 7 to 9 here. Any other ID is passed to
		// TransformNodeImpl.
		return FlowgraphPackage.Literals.DATE_GENERATION_NODE;
	}

	@Override
	public String getStartDate() {
		return startDate;
	}

	@Override
	public void setStartDate(String newStartDate) {
		String oldStartDate = startDate;
		startDate = newStartDate;
		// The field is updated either way. The event object is only built when some adapter is
		// listening.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldStartDate, startDate));
	}

	@Override
	public String getEndDate() {
		return endDate;
	}

	@Override
	public void setEndDate(String newEndDate) {
		String oldEndDate = endDate;
		endDate = newEndDate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldEndDate, endDate));
	}

	@Override
	public DateIncrement getIncrement() {
		return increment;
	}

	@Override
	public void setIncrement(DateIncrement newIncrement) {
		DateIncrement oldIncrement = increment;
		// Null is stored as DAILY, so the field is never null and eIsSet can compare enum
		// identity.
		increment = newIncrement == null ? INCREMENT_EDEFAULT : newIncrement;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldIncrement, increment));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			// IDs 7, 8 and 9 must match the IDs passed to ENotificationImpl in the setters.
			case 7:
				return getStartDate();
			case 8:
				return getEndDate();
			case 9:
				return getIncrement();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				setStartDate((String)newValue);
				return;
			case 8:
				setEndDate((String)newValue);
				return;
			case 9:
				setIncrement((DateIncrement)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				setStartDate(START_DATE_EDEFAULT);
				return;
			case 8:
				setEndDate(END_DATE_EDEFAULT);
				return;
			case 9:
				// Resets to DAILY. Afterwards eIsSet(9) returns false, the same as after
				// setIncrement(null).
				setIncrement(INCREMENT_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// With a null default, "set" means non-null, so an empty string still counts as
				// set.
				return START_DATE_EDEFAULT == null ? startDate != null : !START_DATE_EDEFAULT.equals(startDate);
			case 8:
				return END_DATE_EDEFAULT == null ? endDate != null : !END_DATE_EDEFAULT.equals(endDate);
			case 9:
				return increment != INCREMENT_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		return super.toString();
	}

} //DateGenerationNodeImpl
