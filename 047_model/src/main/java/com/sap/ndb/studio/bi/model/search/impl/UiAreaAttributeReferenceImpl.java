/*
 * Holds at most one contained attribute reference, as an EMF model object whose single feature is
 * a containment reference. setAttributeReference keeps both sides consistent in a fixed order. It
 * detaches the old child, attaches the new one, updates the field through
 * basicSetAttributeReference, and then dispatches all collected notifications together. When the
 * child is moved to another container, EMF calls eInverseRemove, which clears the field without
 * touching the child again.
 */
package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.AttributeReference;
import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.UiAreaAttributeReference;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Ui Area Attribute Reference</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.search.impl.UiAreaAttributeReferenceImpl#getAttributeReference <em>Attribute Reference</em>}</li>
 * </ul>
 */
public class UiAreaAttributeReferenceImpl extends EObjectImpl implements UiAreaAttributeReference {

	/**
	 * The cached value of the '{@link #getAttributeReference() <em>Attribute Reference</em>}' containment reference.
	 */
	protected AttributeReference attributeReference;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected UiAreaAttributeReferenceImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.UI_AREA_ATTRIBUTE_REFERENCE;
	}

	@Override
	public AttributeReference getAttributeReference() {
		return attributeReference;
	}

	/**
	 * Sets the 'Attribute Reference' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetAttributeReference(AttributeReference newAttributeReference, NotificationChain msgs) {
		// Only assigns the field and queues a notification; it does no container bookkeeping on
		// either child. Callers other than the setter and eInverseRemove must handle that
		// themselves.
		AttributeReference oldAttributeReference = attributeReference;
		attributeReference = newAttributeReference;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE, oldAttributeReference, newAttributeReference);
			// Starts the chain with this notification when none was passed in, otherwise appends
			// to it. Nothing is sent until the caller dispatches.
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setAttributeReference(AttributeReference newAttributeReference) {
		// Compared by identity: setting the same instance again skips all container bookkeeping.
		if (newAttributeReference != attributeReference) {
			NotificationChain msgs = null;
			if (attributeReference != null) {
				// EOPPOSITE_FEATURE_BASE minus the feature ID is EMF's encoding for a containment
				// without a declared opposite. It tells the old child it is no longer contained
				// here.
				msgs = ((InternalEObject) attributeReference).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE, null, msgs);
			}
			if (newAttributeReference != null) {
				// If the new child already sits in another container, EMF removes it from there
				// first, and that container's notifications join the same chain.
				msgs = ((InternalEObject) newAttributeReference).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE, null, msgs);
			}
			msgs = basicSetAttributeReference(newAttributeReference, msgs);
			if (msgs != null) {
				// Dispatching once at the end means listeners hear of the change only after both
				// children and the field agree.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			// A same-value set still produces a notification with equal old and new values, so
			// listeners can observe the touch.
			eNotify(new ENotificationImpl(this, Notification.SET, SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE, newAttributeReference, newAttributeReference));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE:
				// Reached when the child is reparented elsewhere. The field becomes null without
				// calling back into the child, which is already leaving.
				return basicSetAttributeReference(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE:
				return getAttributeReference();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE:
				setAttributeReference((AttributeReference) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE:
				// Unsetting goes through the regular setter, so the current child is detached and
				// loses this object as its container.
				setAttributeReference((AttributeReference) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchPackage.UI_AREA_ATTRIBUTE_REFERENCE__ATTRIBUTE_REFERENCE:
				// Only presence matters; there is no separate set flag.
				return attributeReference != null;
		}
		return super.eIsSet(featureID);
	}

} // UiAreaAttributeReferenceImpl
