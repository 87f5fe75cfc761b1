package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.SimpleExp;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.ActionValueKey;
import com.sap.ndb.rules.utils.CompareUtil;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EObjectEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionValueImpl#getSimpleexp <em>Simpleexp </em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionValueImpl#getAction <em>Action </em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionValueImpl#getCeIdRefs <em>Ce Id Refs</em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionValueImpl#getId <em>Id</em>}</li>
 * </ul>
 * </p>
 */
public class ActionValueImpl extends EObjectImpl implements ActionValue {
	/**
	 * The cached value of the '{@link #getSimpleexp() <em>Simpleexp </em>}' containment reference list.
	 * 
	 * @see #getSimpleexp()
	 */
	protected EList<SimpleExp> simpleexp;

	/**
	 * The cached value of the '{@link #getAction() <em>Action  </em>}' containment reference list.
	 * 
	 * @see #getAction()
	 */
	protected EList<Action> action;

	/**
	 * The cached value of the '{@link #getCeIdRefs() <em>Ce Id Refs</em>}' reference list.
	 * 
	 * @see #getCeIdRefs()
	 */
	protected EList<EObject> ceIdRefs;

	/**
	 * The default value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected static final String ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getId() <em>Id</em>}' attribute.
	 * 
	 * @see #getId()
	 */
	protected String id = ID_EDEFAULT;

	protected ActionValueImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ACTION_VALUE;
	}

	@Override
	public EList<SimpleExp> getSimpleexp() {
		if (simpleexp == null) {
			// Simple expressions (feature 0) and actions (feature 1) are containment lists, so
			// their elements are owned by this value.
			simpleexp = new EObjectContainmentEList(SimpleExp.class, this, 0);
		}
		return simpleexp;
	}

	@Override
	public EList<Action> getAction() {
		if (action == null) {
			action = new EObjectContainmentEList(Action.class, this, 1);
		}
		return action;
	}

	@Override
	public EList<EObject> getCeIdRefs() {
		if (ceIdRefs == null) {
			// The condition references are a plain reference list, so the referenced objects are
			// not owned; that is why eInverseRemove has no case for feature 2.
			ceIdRefs = new EObjectEList(EObject.class, this, 2);
		}
		return ceIdRefs;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setId(final String newId) {
		final String oldId = id;
		id = newId;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldId, id));
		}
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList) getSimpleexp()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList) getAction()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 0:
			return getSimpleexp();
		case 1:
			return getAction();
		case 2:
			return getCeIdRefs();
		case 3:
			return getId();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 0:
			getSimpleexp().clear();
			getSimpleexp().addAll((Collection<? extends SimpleExp>) newValue);
			return;
		case 1:
			getAction().clear();
			getAction().addAll((Collection<? extends Action>) newValue);
			return;
		case 2:
			getCeIdRefs().clear();
			getCeIdRefs().addAll((Collection<? extends EObject>) newValue);
			return;
		case 3:
			setId((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 0:
			getSimpleexp().clear();
			return;
		case 1:
			getAction().clear();
			return;
		case 2:
			getCeIdRefs().clear();
			return;
		case 3:
			setId(ID_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 0:
			return simpleexp != null && !simpleexp.isEmpty();
		case 1:
			return action != null && !action.isEmpty();
		case 2:
			return ceIdRefs != null && !ceIdRefs.isEmpty();
		case 3:
			// The default ID is null, so the ID counts as set whenever it is non-null.
			return ID_EDEFAULT == null ? id != null : !ID_EDEFAULT.equals(id);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (id: "); //$NON-NLS-1$
		result.append(id);
		result.append(')');
		return result.toString();
	}

	//
	// Other methods
	// -------------------------------------------------------------------------

	/**
	 * Builds the key of this Action Value from the referenced condition values, reusing the given key when it has
	 * the matching size.
	 */
	@Override
	public ActionValueKey getActionValueKey(ActionValueKey avKey) {
		final int conditionValuesCount = getCeIdRefs().size();

		// The given key is reused only when its size matches the number of references; for
		// example, a key with 2 IDs and 3 references causes a new key of size 3 to be built.
		if (avKey == null || avKey.getIdCount() != conditionValuesCount) {
			avKey = new ActionValueKey(new ConditionValue[conditionValuesCount]);
		}

		// The field can be read directly here because getCeIdRefs() above has already created the
		// list.
		for (int i = 0; i < ceIdRefs.size(); i++) {

			// Every reference must be a ConditionValue; any other object fails with a
			// ClassCastException.
			final ConditionValue refCV = (ConditionValue) ceIdRefs.get(i);
			avKey.setIdAt(i, refCV);
		}

		return avKey;
	}

	/**
	 * This method prints a descriptive readable string for the Action Value.
	 * 
	 */
	@Override
	public String toReadableString() {
		final StringBuffer buf = new StringBuffer();
		// Simple expressions take precedence; actions are rendered only when there are no
		// expressions, and then only the first action is shown.
		if (simpleexp != null && simpleexp.size() > 0) {
			for (final SimpleExp exp : simpleexp) {
				// For example, operator AND with one open and two close brackets gives " AND (" +
				// the expression text + " ))".
				buf.append(" " + exp.getOperator() + " "); //$NON-NLS-1$ //$NON-NLS-2$
				for (int j = 0; j < exp.getOpenbracket(); j++) {
					buf.append("("); //$NON-NLS-1$
				}
				buf.append(exp.toReadableString());

				if (exp.getClosebracket() > 0) {
					buf.append(" "); //$NON-NLS-1$
				}
				for (int j = 0; j < exp.getClosebracket(); j++) {
					buf.append(")"); //$NON-NLS-1$
				}
			}
		} else if (action != null && action.size() > 0) {
			final Iterator<Action> actionListItr = action.iterator();
			if (actionListItr.hasNext()) {
				final Action act = actionListItr.next();
				buf.append(act.toReadableString());
			}
		}
		return buf.toString();
	}

	/**
	 * This method executes a recursive operation on the contents of an Action Value.
	 * 
	 * @param recursiveOperation
	 *            The operation.
	 */
	@Override
	public void doRecursive(final RecursiveOperation recursiveOperation) {
		// The value is visited first, then its expressions, then its actions; referenced condition
		// values are not traversed because they are not owned.
		recursiveOperation.operateOnActionValue(this);

		final EList<SimpleExp> sExps = getSimpleexp();
		for (final SimpleExp exp : sExps) {
			exp.doRecursive(recursiveOperation);
		}

		final EList<Action> actions = getAction();
		for (final Action action : actions) {
			action.doRecursive(recursiveOperation);
		}
	}

	/*
	 * Compare two Action Values and return.
	 */
	@Override
	public boolean equals(final Object av) {
		if ((av instanceof ActionValue) == false) {
			return false;
		}

		if (this == av) {
			return true;
		}

		final ActionValue aValue = (ActionValue) av;

		// Both values must first reference the same condition values, compared through their keys.
		final ActionValueKey avk = this.getActionValueKey(null);
		if (!avk.equals(aValue.getActionValueKey(null))) {
			return false;
		}

		final List<SimpleExp> compareExpList = aValue.getSimpleexp();
		if (simpleexp != null && simpleexp.size() > 0) {
			// List equality depends on order and compares each element with its equals.
			if (!simpleexp.equals(compareExpList)) {
				return false;
			}
		} else if (compareExpList == null || compareExpList.size() <= 0) {
			// Both simpleexp lists are empty.
		} else { // here simpleexp of this is empty and if compareExpList is not, can't be equal
			return false;
		}

		// Actions are compared pair by pair in position order, after the list sizes are checked.
		if (action != null && action.size() > 0) {
			// Compares the list of actions for equality.
			if (action.size() != aValue.getAction().size()) {
				return false;
			}

			for (int i = 0; i < action.size(); i++) {
				final AbstractAction thisAction = (AbstractAction) action.get(i);
				final AbstractAction aValueAction = (AbstractAction) aValue.getAction().get(i);
				if (!CompareUtil.compareObjects(thisAction, aValueAction)) {
					return false;
				}
			}
		} else { // here action of this is empty and if aValue.getAction() is not, can't be equal
			// A null or empty action list on the other side counts the same as an empty list here.
			if (aValue.getAction() != null && aValue.getAction().size() > 0) {
				return false;
			}
		}
		return true;
	}

} // ActionValueImpl
