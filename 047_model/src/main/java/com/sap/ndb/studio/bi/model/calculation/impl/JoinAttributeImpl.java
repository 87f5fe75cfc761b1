/*
 * Represents a named join attribute that may own one SpatialJoinProperties child. The typed
 * setters update fields and raise EMF change notifications. The reflective eGet, eSet, eUnset and
 * eIsSet methods route feature IDs to those same setters, so listeners see the same events either
 * way. The child is a containment: setSpatialJoinProperties detaches the old child and attaches
 * the new one before storing it, and basicSetSpatialJoinProperties is the low-level step shared by
 * that setter and eInverseRemove.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.JoinAttribute;
import com.sap.ndb.studio.bi.model.datafoundation.SpatialJoinProperties;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Join Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinAttributeImpl#getSpatialJoinProperties <em>Spatial Join Properties</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.JoinAttributeImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class JoinAttributeImpl extends EObjectImpl implements JoinAttribute {

	/**
	 * The cached value of the '{@link #getSpatialJoinProperties() <em>Spatial Join Properties</em>}' containment reference.
	 */
	protected SpatialJoinProperties spatialJoinProperties;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected JoinAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.JOIN_ATTRIBUTE;
	}

	@Override
	public SpatialJoinProperties getSpatialJoinProperties() {
		return spatialJoinProperties;
	}

	/**
	 * Sets the 'Spatial Join Properties' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetSpatialJoinProperties(SpatialJoinProperties newSpatialJoinProperties, NotificationChain msgs) {
		// Stores the new child without touching either child's container link; the caller has to
		// do that. The SET notification is appended to msgs, or becomes the chain if msgs is null,
		// instead of being sent now, so it goes out together with the inverse updates.
		SpatialJoinProperties oldSpatialJoinProperties = spatialJoinProperties;
		spatialJoinProperties = newSpatialJoinProperties;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES, oldSpatialJoinProperties, newSpatialJoinProperties);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setSpatialJoinProperties(SpatialJoinProperties newSpatialJoinProperties) {
		// Identity comparison: passing the same instance skips all container updates and only
		// sends a touch notification whose old and new values are equal.
		if (newSpatialJoinProperties != spatialJoinProperties) {
			NotificationChain msgs = null;
			if (spatialJoinProperties != null) {
				// EOPPOSITE_FEATURE_BASE minus this feature's ID is EMF's negative ID for a
				// containment with no declared opposite, so the old child clears its container
				// link.
				msgs = ((InternalEObject) spatialJoinProperties).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES, null, msgs);
			}
			if (newSpatialJoinProperties != null) {
				// eInverseAdd on the new child also removes it from any previous container, which
				// can call eInverseRemove on that former owner.
				msgs = ((InternalEObject) newSpatialJoinProperties).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES, null, msgs);
			}
			msgs = basicSetSpatialJoinProperties(newSpatialJoinProperties, msgs);
			if (msgs != null) {
				// The queued notifications from the old child, the new child and this object go
				// out in one dispatch once all links are consistent.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES, newSpatialJoinProperties, newSpatialJoinProperties));
		}
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		// There is no equality check, so every call notifies, even when the name is unchanged.
		name = newName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.JOIN_ATTRIBUTE__NAME, oldName, name));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES:
				// Reached when the child is taken into another container. Only this field is
				// cleared, because the child updates its own side.
				return basicSetSpatialJoinProperties(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES:
				return getSpatialJoinProperties();
			case CalculationPackage.JOIN_ATTRIBUTE__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES:
				setSpatialJoinProperties((SpatialJoinProperties) newValue);
				return;
			case CalculationPackage.JOIN_ATTRIBUTE__NAME:
				setName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES:
				// Unsetting goes through the full setter, so the detached child also loses its
				// container link.
				setSpatialJoinProperties((SpatialJoinProperties) null);
				return;
			case CalculationPackage.JOIN_ATTRIBUTE__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.JOIN_ATTRIBUTE__SPATIAL_JOIN_PROPERTIES:
				return spatialJoinProperties != null;
			case CalculationPackage.JOIN_ATTRIBUTE__NAME:
				// With a null default this reduces to name != null, so an empty string counts as
				// set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// For a proxy only the base string is returned, so the name is left out.
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (name: "); //$NON-NLS-1$
		result.append(name);
		result.append(')');
		return result.toString();
	}

} // JoinAttributeImpl
