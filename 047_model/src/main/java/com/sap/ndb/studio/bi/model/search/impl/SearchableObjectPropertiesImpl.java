/*
 * Model object holding one containment reference to a UiAreas child under feature ID 0. setUiAreas
 * detaches the old child and attaches the new one through inverse remove and add calls, collects
 * the resulting notifications in one chain via basicSetUiAreas, and dispatches them together at
 * the end. The reflective eGet, eSet, eUnset and eIsSet route feature 0 to these methods and pass
 * any other ID to the superclass.
 */
package com.sap.ndb.studio.bi.model.search.impl;

import com.sap.ndb.studio.bi.model.search.SearchPackage;
import com.sap.ndb.studio.bi.model.search.SearchableObjectProperties;
import com.sap.ndb.studio.bi.model.search.UiAreas;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Searchable Object Properties</b></em>'.
 */
public class SearchableObjectPropertiesImpl extends EObjectImpl implements SearchableObjectProperties {
	/**
	 * The cached value of the '{@link #getUiAreas() <em>Ui Areas</em>}' containment reference.
	 * @see #getUiAreas()
	 */
	protected UiAreas uiAreas;

	protected SearchableObjectPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchPackage.Literals.SEARCHABLE_OBJECT_PROPERTIES;
	}

	public UiAreas getUiAreas() {
		return uiAreas;
	}

	/**
	 * Only assigns the field, with no inverse call on the child; the SET notification becomes the
	 * chain when msgs is null or is appended to it, and the caller must dispatch the returned
	 * chain.
	 */
	public NotificationChain basicSetUiAreas(UiAreas newUiAreas, NotificationChain msgs) {
		UiAreas oldUiAreas = uiAreas;
		uiAreas = newUiAreas;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldUiAreas, newUiAreas);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setUiAreas(UiAreas newUiAreas) {
		// When the same instance is passed again, no inverse calls are made, but listeners still
		// get a SET whose old and new values are equal.
		if (newUiAreas != uiAreas) {
			NotificationChain msgs = null;
			// The old child is released before the new one is attached, and each call may extend
			// the same chain, so one dispatch sends every notification.
			if (uiAreas != null)
				msgs = ((InternalEObject)uiAreas).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newUiAreas != null)
				msgs = ((InternalEObject)newUiAreas).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetUiAreas(newUiAreas, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newUiAreas, newUiAreas));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Clears the field without calling back into the child, so the removal does not
				// start another inverse call.
				return basicSetUiAreas(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUiAreas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setUiAreas((UiAreas)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Unsetting means setting null, so eIsSet reports false afterwards.
				setUiAreas((UiAreas)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return uiAreas != null;
		}
		return super.eIsSet(featureID);
	}

} //SearchableObjectPropertiesImpl
