package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.CompareUtil;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Action Stub Layout</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionStubLayoutImpl#getStubId <em>Stub Id</em>}</li>
 * </ul>
 * </p>
 */
public class ActionStubLayoutImpl extends StubLayoutImpl implements ActionStubLayout {
	/**
	 * The cached value of the '{@link #getStubId() <em>Stub Id</em>}' reference.
	 * 
	 * @see #getStubId()
	 */
	protected EObject stubId;

	protected ActionStubLayoutImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ACTION_STUB_LAYOUT;
	}

	@Override
	public EObject getStubId() {
		// This is a plain, non-containment reference, so the stub identifier is not owned by this
		// layout and is returned without proxy resolution.
		return stubId;
	}

	@Override
	public void setStubId(final EObject newStubId) {
		final EObject oldStubId = stubId;
		stubId = newStubId;
		if (eNotificationRequired()) {
			// Feature ID 1 belongs to this class; every other ID is handled by StubLayoutImpl.
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldStubId,
					stubId));
		}
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 1:
			return getStubId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 1:
			setStubId((EObject) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 1:
			setStubId((EObject) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 1:
			// The reference counts as set only when it is non-null; unsetting it just stores null.
			return stubId != null;
		}
		return super.eIsSet(featureID);
	}

	//
	// Other methods
	// -------------------------------------------------------------------------

	/**
	 * This implements the contract for the recursive operation performed on an ActionStubLayout.
	 * 
	 * @param recursiveOperation
	 *            The operation.
	 */
	@Override
	public void doRecursive(final RecursiveOperation recursiveOperation) {
		// The layout is a leaf, so only this object is visited.
		recursiveOperation.operateOnActionStubLayout(this);
	}

	/*
	 * Compare two ActionStubLayout and return.
	 */
	@Override
	public boolean equals(final Object actionStubLayout) {
		// The instanceof test also rejects null.
		if (!(actionStubLayout instanceof ActionStubLayout)) {
			return false;
		}

		if (this == actionStubLayout) {
			return true;
		}

		final ActionStubLayout asLayout = (ActionStubLayout) actionStubLayout;
		final EObject stubId = asLayout.getStubId();
		// Equality depends only on the stub identifier; state inherited from StubLayoutImpl is not
		// compared.
		boolean isEquals = CompareUtil.compareObjects(this.stubId, stubId);

		return isEquals;
	}

} // ActionStubLayoutImpl
