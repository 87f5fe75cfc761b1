/*
 * Holds an alias string and one owned Descriptions child as an EMF object. The typed setters
 * change the fields and, when listeners are attached, send change notifications. The reflective
 * eGet, eSet, eUnset and eIsSet methods map the package's feature IDs onto those same setters and
 * fields, so both paths behave alike. Setting the Descriptions child also keeps the child's
 * container link in step through eInverseAdd and eInverseRemove. The notifications from that work
 * are gathered in one chain and dispatched once.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.AliasWithDescription;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.model.base.Descriptions;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Alias With Description</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AliasWithDescriptionImpl#getDescriptions <em>Descriptions</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.AliasWithDescriptionImpl#getAlias <em>Alias</em>}</li>
 * </ul>
 */
public class AliasWithDescriptionImpl extends EObjectImpl implements AliasWithDescription {

	/**
	 * The cached value of the '{@link #getDescriptions() <em>Descriptions</em>}' containment reference.
	 */
	protected Descriptions descriptions;

	/**
	 * The default value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 */
	protected static final String ALIAS_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getAlias() <em>Alias</em>}' attribute.
	 */
	protected String alias = ALIAS_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AliasWithDescriptionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Returns the metaclass against which the ALIAS_WITH_DESCRIPTION feature IDs in the
		// switches below are resolved.
		return DatafoundationPackage.Literals.ALIAS_WITH_DESCRIPTION;
	}

	@Override
	public Descriptions getDescriptions() {
		return descriptions;
	}

	/**
	 * Sets the 'Descriptions' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetDescriptions(Descriptions newDescriptions, NotificationChain msgs) {
		// Only swaps the field and queues a notification; it leaves the child's container link
		// alone. That is why setDescriptions calls it after the inverse calls, and eInverseRemove
		// calls it on its own.
		Descriptions oldDescriptions = descriptions;
		descriptions = newDescriptions;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS, oldDescriptions, newDescriptions);
			// With no chain yet, the single notification becomes the chain, so the caller still
			// gets something to dispatch.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setDescriptions(Descriptions newDescriptions) {
		// This is an identity comparison: passing the child already held skips all container work
		// and falls to the else branch.
		if (newDescriptions != descriptions) {
			NotificationChain msgs = null;
			if (descriptions != null) {
				// The old child is detached from this container first; the negative offset from
				// EOPPOSITE_FEATURE_BASE marks a containment with no opposite feature on the
				// child.
				msgs = ((InternalEObject) descriptions).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS, null, msgs);
			}
			if (newDescriptions != null) {
				// Attaching makes this object the new child's container, and in EMF this first
				// removes the child from any earlier container.
				msgs = ((InternalEObject) newDescriptions).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS, null, msgs);
			}
			msgs = basicSetDescriptions(newDescriptions, msgs);
			if (msgs != null) {
				// The detach, attach and field notifications go out together, only after the field
				// already holds the new child.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// A same-object set still sends a SET whose old and new values are identical, so
			// listeners see a touch.
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS, newDescriptions, newDescriptions));
		}
	}

	@Override
	public String getAlias() {
		return alias;
	}

	@Override
	public void setAlias(String newAlias) {
		String oldAlias = alias;
		alias = newAlias;
		// Alias has no separate set flag, so setting it to null is the same as unsetting it.
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, DatafoundationPackage.ALIAS_WITH_DESCRIPTION__ALIAS, oldAlias, alias));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS:
				// Reached when the owned Descriptions child is detached or moved elsewhere; only
				// the field is cleared, with no call back into the child.
				return basicSetDescriptions(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS:
				return getDescriptions();
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__ALIAS:
				return getAlias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS:
				setDescriptions((Descriptions) newValue);
				return;
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__ALIAS:
				setAlias((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS:
				// Unsetting the containment means setting null, which detaches the current child
				// through setDescriptions.
				setDescriptions((Descriptions) null);
				return;
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__ALIAS:
				setAlias(ALIAS_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__DESCRIPTIONS:
				return descriptions != null;
			case DatafoundationPackage.ALIAS_WITH_DESCRIPTION__ALIAS:
				// With a null default this reduces to alias != null, so any non-null alias counts
				// as set.
				return ALIAS_EDEFAULT == null ? alias != null : !ALIAS_EDEFAULT.equals(alias);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		// For a non-proxy the base text is followed by, for example, " (alias: SALES)"; the
		// Descriptions child is not printed.
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (alias: "); //$NON-NLS-1$
		result.append(alias);
		result.append(')');
		return result.toString();
	}

} // AliasWithDescriptionImpl
