package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.TemporalCondition;
import com.sap.ndb.studio.model.base.TemporalJoinProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Temporal Join Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.TemporalJoinPropertiesImpl#getTemporalElementName <em>Temporal Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.TemporalJoinPropertiesImpl#getFromElementName <em>From Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.TemporalJoinPropertiesImpl#getToElementName <em>To Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.TemporalJoinPropertiesImpl#getTemporalCondition <em>Temporal Condition</em>}</li>
 * </ul>
 */
public class TemporalJoinPropertiesImpl extends EObjectImpl implements TemporalJoinProperties {
	/**
	 * The default value of the '{@link #getTemporalElementName() <em>Temporal Element Name</em>}' attribute.
	 * @see #getTemporalElementName()
	 */
	protected static final String TEMPORAL_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getTemporalElementName() <em>Temporal Element Name</em>}' attribute.
	 * @see #getTemporalElementName()
	 */
	protected String temporalElementName = TEMPORAL_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getFromElementName() <em>From Element Name</em>}' attribute.
	 * @see #getFromElementName()
	 */
	protected static final String FROM_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFromElementName() <em>From Element Name</em>}' attribute.
	 * @see #getFromElementName()
	 */
	protected String fromElementName = FROM_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getToElementName() <em>To Element Name</em>}' attribute.
	 * @see #getToElementName()
	 */
	protected static final String TO_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getToElementName() <em>To Element Name</em>}' attribute.
	 * @see #getToElementName()
	 */
	protected String toElementName = TO_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getTemporalCondition() <em>Temporal Condition</em>}' attribute.
	 * @see #getTemporalCondition()
	 */
	protected static final TemporalCondition TEMPORAL_CONDITION_EDEFAULT = TemporalCondition.INCLUDE_TO_EXCLUDE_FROM;

	/**
	 * The cached value of the '{@link #getTemporalCondition() <em>Temporal Condition</em>}' attribute.
	 * @see #getTemporalCondition()
	 */
	protected TemporalCondition temporalCondition = TEMPORAL_CONDITION_EDEFAULT;

	/**
	 * This is true if the Temporal Condition attribute has been set.
	 */
	protected boolean temporalConditionESet;

	protected TemporalJoinPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.TEMPORAL_JOIN_PROPERTIES;
	}

	public String getTemporalElementName() {
		return temporalElementName;
	}

	public void setTemporalElementName(String newTemporalElementName) {
		String oldTemporalElementName = temporalElementName;
		temporalElementName = newTemporalElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTemporalElementName, temporalElementName));
	}

	public String getFromElementName() {
		return fromElementName;
	}

	public void setFromElementName(String newFromElementName) {
		String oldFromElementName = fromElementName;
		fromElementName = newFromElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldFromElementName, fromElementName));
	}

	public String getToElementName() {
		return toElementName;
	}

	public void setToElementName(String newToElementName) {
		String oldToElementName = toElementName;
		toElementName = newToElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldToElementName, toElementName));
	}

	public TemporalCondition getTemporalCondition() {
		return temporalCondition;
	}

	/**
	 * null is replaced by the default, so the value is never null.
	 */
	public void setTemporalCondition(TemporalCondition newTemporalCondition) {
		TemporalCondition oldTemporalCondition = temporalCondition;
		temporalCondition = newTemporalCondition == null ? TEMPORAL_CONDITION_EDEFAULT : newTemporalCondition;
		boolean oldTemporalConditionESet = temporalConditionESet;
		temporalConditionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldTemporalCondition, temporalCondition, !oldTemporalConditionESet));
	}

	/**
	 * Restores the default and clears the set flag; the notification tells whether it was set.
	 */
	public void unsetTemporalCondition() {
		TemporalCondition oldTemporalCondition = temporalCondition;
		boolean oldTemporalConditionESet = temporalConditionESet;
		temporalCondition = TEMPORAL_CONDITION_EDEFAULT;
		temporalConditionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldTemporalCondition, TEMPORAL_CONDITION_EDEFAULT, oldTemporalConditionESet));
	}

	public boolean isSetTemporalCondition() {
		return temporalConditionESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getTemporalElementName();
			case 1:
				return getFromElementName();
			case 2:
				return getToElementName();
			case 3:
				return getTemporalCondition();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setTemporalElementName((String)newValue);
				return;
			case 1:
				setFromElementName((String)newValue);
				return;
			case 2:
				setToElementName((String)newValue);
				return;
			case 3:
				setTemporalCondition((TemporalCondition)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setTemporalElementName(TEMPORAL_ELEMENT_NAME_EDEFAULT);
				return;
			case 1:
				setFromElementName(FROM_ELEMENT_NAME_EDEFAULT);
				return;
			case 2:
				setToElementName(TO_ELEMENT_NAME_EDEFAULT);
				return;
			case 3:
				unsetTemporalCondition();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return TEMPORAL_ELEMENT_NAME_EDEFAULT == null ? temporalElementName != null : !TEMPORAL_ELEMENT_NAME_EDEFAULT.equals(temporalElementName);
			case 1:
				return FROM_ELEMENT_NAME_EDEFAULT == null ? fromElementName != null : !FROM_ELEMENT_NAME_EDEFAULT.equals(fromElementName);
			case 2:
				return TO_ELEMENT_NAME_EDEFAULT == null ? toElementName != null : !TO_ELEMENT_NAME_EDEFAULT.equals(toElementName);
			case 3:
				return isSetTemporalCondition();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (temporalElementName: ");
		result.append(temporalElementName);
		result.append(", fromElementName: ");
		result.append(fromElementName);
		result.append(", toElementName: ");
		result.append(toElementName);
		result.append(", temporalCondition: ");
		if (temporalConditionESet) result.append(temporalCondition); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //TemporalJoinPropertiesImpl
