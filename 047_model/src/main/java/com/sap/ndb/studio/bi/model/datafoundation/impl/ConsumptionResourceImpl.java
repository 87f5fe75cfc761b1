/*
 * Holds a contained qualified column object name (the sql object) and a ConsumptionUsage value,
 * both with EMF change notification. setSqlObject detaches the old child and attaches the new one,
 * then collects every resulting notification into one chain and dispatches it; basicSetSqlObject
 * only swaps the field. Usage keeps a usageESet flag, so an explicit value equal to the default
 * can be told apart from one never set. The reflective methods map feature IDs onto these
 * accessors and pass other IDs to the superclass.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionResource;
import com.sap.ndb.studio.bi.model.datafoundation.ConsumptionUsage;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.model.base.QualifiedColumnObjectName;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Consumption Resource</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ConsumptionResourceImpl#getSqlObject <em>Sql Object</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.ConsumptionResourceImpl#getUsage <em>Usage</em>}</li>
 * </ul>
 */
public class ConsumptionResourceImpl extends EObjectImpl implements ConsumptionResource {

	/**
	 * The cached value of the '{@link #getSqlObject() <em>Sql Object</em>}' containment reference.
	 */
	protected QualifiedColumnObjectName sqlObject;

	/**
	 * The default value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 */
	protected static final ConsumptionUsage USAGE_EDEFAULT = ConsumptionUsage.INFORMATION_MODEL_DATA;

	/**
	 * The cached value of the '{@link #getUsage() <em>Usage</em>}' attribute.
	 */
	protected ConsumptionUsage usage = USAGE_EDEFAULT;

	/**
	 * Whether the '{@link #getUsage() <em>Usage</em>}' attribute has been set.
	 */
	protected boolean usageESet;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected ConsumptionResourceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.CONSUMPTION_RESOURCE;
	}

	@Override
	public QualifiedColumnObjectName getSqlObject() {
		return sqlObject;
	}

	/**
	 * Sets the 'Sql Object' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSqlObject(QualifiedColumnObjectName newSqlObject, NotificationChain msgs) {
		QualifiedColumnObjectName oldSqlObject = sqlObject;
		sqlObject = newSqlObject;
		// No notification is built when nothing listens; otherwise it starts a chain or joins the
		// caller's, so the caller dispatches all of one change together.
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT, oldSqlObject, newSqlObject);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSqlObject(QualifiedColumnObjectName newSqlObject) {
		// Identity comparison: setting the same object again skips the inverse calls and sends
		// only a SET notification whose old and new values are equal.
		if (newSqlObject != sqlObject) {
			NotificationChain msgs = null;
			if (sqlObject != null) {
				// The negative ID, EOPPOSITE_FEATURE_BASE minus the feature, is EMF's way of
				// naming a containment feature that has no explicit opposite.
				msgs = ((InternalEObject) sqlObject).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT, null, msgs);
			}
			if (newSqlObject != null) {
				// eInverseAdd also takes the new child out of any earlier container before it
				// records this object as the child's container.
				msgs = ((InternalEObject) newSqlObject).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT, null, msgs);
			}
			msgs = basicSetSqlObject(newSqlObject, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT, newSqlObject, newSqlObject));
		}
	}

	@Override
	public ConsumptionUsage getUsage() {
		return usage;
	}

	@Override
	public void setUsage(ConsumptionUsage newUsage) {
		ConsumptionUsage oldUsage = usage;
		// A null usage falls back to the default: setUsage(null) stores INFORMATION_MODEL_DATA and
		// still marks the attribute as set.
		usage = newUsage == null ? USAGE_EDEFAULT : newUsage;
		boolean oldUsageESet = usageESet;
		usageESet = true;
		if (eNotificationRequired()) {
			// The last argument is true only when the set state changes; setUsage passes
			// !oldUsageESet, and unsetUsage passes oldUsageESet.
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE, oldUsage, usage, !oldUsageESet));
		}
	}

	@Override
	public void unsetUsage() {
		ConsumptionUsage oldUsage = usage;
		boolean oldUsageESet = usageESet;
		// After an unset, getUsage still returns INFORMATION_MODEL_DATA, but isSetUsage returns
		// false.
		usage = USAGE_EDEFAULT;
		usageESet = false;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.UNSET, DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE, oldUsage, USAGE_EDEFAULT, oldUsageESet));
		}
	}

	@Override
	public boolean isSetUsage() {
		return usageESet;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT:
				// Only the field is cleared here, because the inverse call that led here already
				// handles the child's side.
				return basicSetSqlObject(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT:
				return getSqlObject();
			case DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE:
				return getUsage();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT:
				setSqlObject((QualifiedColumnObjectName) newValue);
				return;
			case DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE:
				setUsage((ConsumptionUsage) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT:
				// Unsetting goes through setSqlObject(null), so the old child is detached and
				// notified instead of simply being dropped from the field.
				setSqlObject((QualifiedColumnObjectName) null);
				return;
			case DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE:
				unsetUsage();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.CONSUMPTION_RESOURCE__SQL_OBJECT:
				return sqlObject != null;
			case DatafoundationPackage.CONSUMPTION_RESOURCE__USAGE:
				// Answers from the flag, not from the value, so an explicit INFORMATION_MODEL_DATA
				// counts as set.
				return isSetUsage();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (usage: "); //$NON-NLS-1$
		// Shows "<unset>" rather than the default when usage was never set or has been unset.
		if (usageESet) {
			result.append(usage);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

} // ConsumptionResourceImpl
