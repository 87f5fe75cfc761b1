package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.ColumnConditionAction;
import com.sap.ndb.studio.model.searchruleset.ColumnConditionBase;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Column Condition Base</b></em>'.
 * <p>
 * The action of a column condition and the text that replaces the value when the action is
 * replace. The four condition kinds extend this class and share its feature IDs: 0 action,
 * 1 replace by.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link ColumnConditionBaseImpl#getAction <em>Action</em>}</li>
 *   <li>{@link ColumnConditionBaseImpl#getReplaceBy <em>Replace By</em>}</li>
 * </ul>
 */
public class ColumnConditionBaseImpl extends EObjectImpl implements ColumnConditionBase {
	/**
	 * The default value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected static final ColumnConditionAction ACTION_EDEFAULT = ColumnConditionAction.__;

	/**
	 * The cached value of the '{@link #getAction() <em>Action</em>}' attribute.
	 * @see #getAction()
	 */
	protected ColumnConditionAction action = ACTION_EDEFAULT;

	/**
	 * This is true if the Action attribute has been set.
	 */
	protected boolean actionESet;

	/**
	 * The default value of the '{@link #getReplaceBy() <em>Replace By</em>}' attribute.
	 * @see #getReplaceBy()
	 */
	protected static final String REPLACE_BY_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getReplaceBy() <em>Replace By</em>}' attribute.
	 * @see #getReplaceBy()
	 */
	protected String replaceBy = REPLACE_BY_EDEFAULT;

	protected ColumnConditionBaseImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.COLUMN_CONDITION_BASE;
	}

	public ColumnConditionAction getAction() {
		return action;
	}

	/**
	 * A null value stores the default literal but still marks the attribute as set.
	 */
	public void setAction(ColumnConditionAction newAction) {
		ColumnConditionAction oldAction = action;
		action = newAction == null ? ACTION_EDEFAULT : newAction;
		boolean oldActionESet = actionESet;
		actionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION, oldAction, action, !oldActionESet));
	}

	public void unsetAction() {
		ColumnConditionAction oldAction = action;
		boolean oldActionESet = actionESet;
		action = ACTION_EDEFAULT;
		actionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION, oldAction, ACTION_EDEFAULT, oldActionESet));
	}

	public boolean isSetAction() {
		return actionESet;
	}

	public String getReplaceBy() {
		return replaceBy;
	}

	public void setReplaceBy(String newReplaceBy) {
		String oldReplaceBy = replaceBy;
		replaceBy = newReplaceBy;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.COLUMN_CONDITION_BASE__REPLACE_BY, oldReplaceBy, replaceBy));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION:
				return getAction();
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__REPLACE_BY:
				return getReplaceBy();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION:
				setAction((ColumnConditionAction)newValue);
				return;
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__REPLACE_BY:
				setReplaceBy((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION:
				unsetAction();
				return;
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__REPLACE_BY:
				setReplaceBy(REPLACE_BY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__ACTION:
				return isSetAction();
			case SearchRuleSetPackage.COLUMN_CONDITION_BASE__REPLACE_BY:
				return REPLACE_BY_EDEFAULT == null ? replaceBy != null : !REPLACE_BY_EDEFAULT.equals(replaceBy);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (action: ");
		if (actionESet) result.append(action); else result.append("<unset>");
		result.append(", replaceBy: ");
		result.append(replaceBy);
		result.append(')');
		return result.toString();
	}

} //ColumnConditionBaseImpl
