/*
 * Implements the decision-table column view by adding three contained references to the inherited
 * column view object. Each public setter first detaches the old target with eInverseRemove, then
 * attaches the new one with eInverseAdd. basicSet then stores the value and queues a SET
 * notification, and the whole chain is dispatched once at the end. The reflective switches map IDs
 * 45 to 47 onto these methods and pass every other ID to ColumnViewImpl.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.impl;

import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;
import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelPackage;
import com.sap.ndb.studio.view.model.view.impl.ColumnViewImpl;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

public class DTColumnViewImpl extends ColumnViewImpl implements DTColumnView {
	/**
	 * Each of these fields is null until set, and eIsSet reports it as set only while it is
	 * non-null.
	 */
	protected Variables variables = null;
	protected AliasSet aliasset = null;
	protected DecisionTable decisiontable = null;


	/**
	 * Protected so that callers obtain instances from ViewmodelFactoryImpl.createDTColumnView.
	 */
	protected DTColumnViewImpl() {
		super();
	}

	/**
	 * Binds instances to the DT_COLUMN_VIEW metadata, so reflective calls resolve their feature
	 * IDs against that class.
	 */
	@Override
	protected EClass eStaticClass() {
		return ViewmodelPackage.Literals.DT_COLUMN_VIEW;
	}

	public Variables getVariables() {
		return variables;
	}

	/**
	 * Stores the value without touching the other object. setVariables and eInverseRemove use it
	 * because neither may call back into the target. A notification is built only when listeners
	 * are attached; it is added to msgs, or becomes the chain when msgs is null, and the caller
	 * dispatches it.
	 */
	public NotificationChain basicSetVariables(Variables newVariables, NotificationChain msgs) {
		Variables oldVariables = variables;
		variables = newVariables;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES, oldVariables, newVariables);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * The old target is released before the new one is attached, and the field changes only after
	 * both inverse calls. All queued notifications are then sent together by dispatch.
	 */
	public void setVariables(Variables newVariables) {
		// When the same object is set again, nothing is relinked, but listeners still receive a
		// SET whose old and new values are equal.
		if (newVariables != variables) {
			NotificationChain msgs = null;
			if (variables != null)
				msgs = ((InternalEObject)variables).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES, null, msgs);
			// EOPPOSITE_FEATURE_BASE - 45 marks a containment link with no declared opposite, so
			// the new target records this view as its container.
			if (newVariables != null)
				msgs = ((InternalEObject)newVariables).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES, null, msgs);
			msgs = basicSetVariables(newVariables, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES, newVariables, newVariables));
	}

	public AliasSet getAliasset() {
		return aliasset;
	}

	/**
	 * Same steps as basicSetVariables, for feature 46.
	 */
	public NotificationChain basicSetAliasset(AliasSet newAliasset, NotificationChain msgs) {
		AliasSet oldAliasset = aliasset;
		aliasset = newAliasset;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET, oldAliasset, newAliasset);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Same order as setVariables: release, attach, store, dispatch.
	 */
	public void setAliasset(AliasSet newAliasset) {
		if (newAliasset != aliasset) {
			NotificationChain msgs = null;
			if (aliasset != null)
				msgs = ((InternalEObject)aliasset).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET, null, msgs);
			if (newAliasset != null)
				msgs = ((InternalEObject)newAliasset).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET, null, msgs);
			msgs = basicSetAliasset(newAliasset, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET, newAliasset, newAliasset));
	}

	public DecisionTable getDecisiontable() {
		return decisiontable;
	}

	/**
	 * Same steps as basicSetVariables, for feature 47.
	 */
	public NotificationChain basicSetDecisiontable(DecisionTable newDecisiontable, NotificationChain msgs) {
		DecisionTable oldDecisiontable = decisiontable;
		decisiontable = newDecisiontable;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE, oldDecisiontable, newDecisiontable);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setDecisiontable(DecisionTable newDecisiontable) {
		if (newDecisiontable != decisiontable) {
			NotificationChain msgs = null;
			if (decisiontable != null)
				msgs = ((InternalEObject)decisiontable).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE, null, msgs);
			if (newDecisiontable != null)
				msgs = ((InternalEObject)newDecisiontable).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE, null, msgs);
			msgs = basicSetDecisiontable(newDecisiontable, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE, newDecisiontable, newDecisiontable));
	}

	/**
	 * Called when a contained target leaves this view. Only the local field is cleared, through
	 * basicSet with null, because the other side handles its own half. IDs outside 45 to 47 go to
	 * ColumnViewImpl.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES:
				return basicSetVariables(null, msgs);
			case ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET:
				return basicSetAliasset(null, msgs);
			case ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE:
				return basicSetDecisiontable(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * resolve and coreType are not used for the three references, because the fields hold the
	 * objects directly.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES:
				return getVariables();
			case ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET:
				return getAliasset();
			case ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE:
				return getDecisiontable();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * A newValue of the wrong type fails the cast. Going through the public setters keeps
	 * containment and notifications the same as direct calls.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES:
				setVariables((Variables)newValue);
				return;
			case ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET:
				setAliasset((AliasSet)newValue);
				return;
			case ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE:
				setDecisiontable((DecisionTable)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Unsetting means setting null, which detaches the current target from this view.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES:
				setVariables((Variables)null);
				return;
			case ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET:
				setAliasset((AliasSet)null);
				return;
			case ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE:
				setDecisiontable((DecisionTable)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Set means non-null, so an explicit null and a never-set reference cannot be told apart.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewmodelPackage.DT_COLUMN_VIEW__VARIABLES:
				return variables != null;
			case ViewmodelPackage.DT_COLUMN_VIEW__ALIASSET:
				return aliasset != null;
			case ViewmodelPackage.DT_COLUMN_VIEW__DECISIONTABLE:
				return decisiontable != null;
		}
		return super.eIsSet(featureID);
	}

}
