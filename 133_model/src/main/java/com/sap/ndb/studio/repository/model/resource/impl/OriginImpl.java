package com.sap.ndb.studio.repository.model.resource.impl;

import com.sap.ndb.studio.repository.model.resource.Origin;
import com.sap.ndb.studio.repository.model.resource.ResourcePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Origin</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.OriginImpl#getEntityName <em>Entity Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.OriginImpl#getEntityType <em>Entity Type</em>}</li>
 *   <li>{@link com.sap.ndb.studio.repository.model.resource.impl.OriginImpl#getSystem <em>System</em>}</li>
 * </ul>
 */
public class OriginImpl extends EObjectImpl implements Origin {
	/**
	 * The default value of the '{@link #getEntityName() <em>Entity Name</em>}' attribute.
	 * @see #getEntityName()
	 */
	protected static final String ENTITY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEntityName() <em>Entity Name</em>}' attribute.
	 * @see #getEntityName()
	 */
	protected String entityName = ENTITY_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getEntityType() <em>Entity Type</em>}' attribute.
	 * @see #getEntityType()
	 */
	protected static final String ENTITY_TYPE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getEntityType() <em>Entity Type</em>}' attribute.
	 * @see #getEntityType()
	 */
	protected String entityType = ENTITY_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getSystem() <em>System</em>}' attribute.
	 * @see #getSystem()
	 */
	protected static final String SYSTEM_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSystem() <em>System</em>}' attribute.
	 * @see #getSystem()
	 */
	protected String system = SYSTEM_EDEFAULT;

	/**
	 * Protected, so code outside this package creates instances through
	 * ResourceFactoryImpl.createOrigin, not directly.
	 */
	protected OriginImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ResourcePackage.Literals.ORIGIN;
	}

	public String getEntityName() {
		return entityName;
	}

	public void setEntityName(final String newEntityName) {
		final String oldEntityName = entityName;
		entityName = newEntityName;
		if (eNotificationRequired()) {
			// Feature ID 0 must match case 0 in eGet, eSet, eUnset and eIsSet, or listeners see
			// the wrong feature. The notification goes out even when the new value equals the old
			// one.
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldEntityName, entityName));
		}
	}

	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(final String newEntityType) {
		final String oldEntityType = entityType;
		entityType = newEntityType;
		if (eNotificationRequired()) {
			// Feature ID 1, matching case 1 in the reflective methods; setSystem uses 2 the same
			// way.
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEntityType, entityType));
		}
	}

	public String getSystem() {
		return system;
	}

	public void setSystem(final String newSystem) {
		final String oldSystem = system;
		system = newSystem;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldSystem, system));
		}
	}

	/**
	 * Reflective access by feature ID. Only IDs 0 to 2 are handled here; any other ID falls
	 * through to EObjectImpl.
	 */
	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 0:
			return getEntityName();
		case 1:
			return getEntityType();
		case 2:
			return getSystem();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0:
			// A value that is not a String throws ClassCastException. Null is accepted and clears
			// the field, the same as eUnset.
			setEntityName((String)newValue);
			return;
		case 1:
			setEntityType((String)newValue);
			return;
		case 2:
			setSystem((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 0:
			setEntityName(ENTITY_NAME_EDEFAULT);
			return;
		case 1:
			setEntityType(ENTITY_TYPE_EDEFAULT);
			return;
		case 2:
			setSystem(SYSTEM_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 0:
			// All three defaults are null, so "set" simply means non-null. After
			// setEntityName("x") this is true, and after setEntityName(null) it is false again.
			return ENTITY_NAME_EDEFAULT == null ? entityName != null : !ENTITY_NAME_EDEFAULT.equals(entityName);
		case 1:
			return ENTITY_TYPE_EDEFAULT == null ? entityType != null : !ENTITY_TYPE_EDEFAULT.equals(entityType);
		case 2:
			return SYSTEM_EDEFAULT == null ? system != null : !SYSTEM_EDEFAULT.equals(system);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// An unresolved proxy shows only the base description, not its attribute values.
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (entityName: "); //$NON-NLS-1$
		result.append(entityName);
		result.append(", entityType: "); //$NON-NLS-1$
		result.append(entityType);
		result.append(", system: "); //$NON-NLS-1$
		result.append(system);
		result.append(')');
		return result.toString();
	}

} //OriginImpl
