/*
 * Models one action stub of a decision table as an EMF object that holds a single abstract action
 * inside a feature map group, a contained list of action values and a stub type attribute that
 * tracks whether it was ever set. The reflective eGet, eSet, eUnset, eIsSet and eInverseRemove
 * methods dispatch on feature IDs 3 to 6 and hand every other ID to StubImpl. The other methods
 * build on these accessors: a readable label, a recursive walk that visits the stub, its action
 * and then each action value, an equality test, and lookup and removal of action values by a key
 * built from their referenced condition values.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.AbstractAction;
import com.sap.ndb.rules.core.Action;
import com.sap.ndb.rules.core.TableAction;
import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.StubType;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.ActionValueKey;
import com.sap.ndb.rules.utils.CompareUtil;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Action Stub</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionStubImpl#getAbstractaction <em>Abstractaction</em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionStubImpl#getAbstractactionGroup <em>Abstractaction Group</em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionStubImpl#getAv <em>Av</em>}</li>
 * <li>{@link com.sap.ndb.rules.decision.table.impl.ActionStubImpl#getActionstubtype <em>Actionstubtype</em>}</li>
 * </ul>
 * </p>
 */
public class ActionStubImpl extends StubImpl implements ActionStub {
	/**
	 * The cached value of the '{@link #getAbstractaction() <em>Abstractaction</em>}' map.
	 * 
	 * @see #getAbstractaction()
	 */
	protected FeatureMap abstractactionGroup;

	/**
	 * The cached value of the '{@link #getAv() <em>Av</em>}' containment reference list.
	 * 
	 * @see #getAv()
	 */
	protected EList<ActionValue> av;

	/**
	 * The default value of the '{@link #getActionstubtype() <em>Actionstubtype</em>}' attribute.
	 * 
	 * @see #getActionstubtype()
	 */
	protected static final StubType ACTIONSTUBTYPE_EDEFAULT = StubType.DEFAULT;

	/**
	 * The cached value of the '{@link #getActionstubtype() <em>Actionstubtype</em>}' attribute.
	 * 
	 * @see #getActionstubtype()
	 */
	protected StubType actionstubtype = ACTIONSTUBTYPE_EDEFAULT;

	/**
	 * This is true if the Actionstubtype attribute has been set.
	 */
	protected boolean actionstubtypeESet;

	protected ActionStubImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.ACTION_STUB;
	}

	@Override
	public FeatureMap getAbstractactionGroup() {
		if (abstractactionGroup == null) {
			// The map is created lazily for feature ID 3, the group. The abstract action (feature
			// 4) has no field of its own and lives inside this map, so both features read and
			// write the same storage.
			abstractactionGroup = new BasicFeatureMap(this, 3);
		}
		return abstractactionGroup;
	}

	/**
	 * Returns the abstract action held in the abstract action feature map.
	 */
	@Override
	public AbstractAction getAbstractaction() {
		// Resolves proxies and returns the entry for feature 4, or null when the group holds no
		// action.
		return (AbstractAction) getAbstractactionGroup().get(TablePackage.Literals.ACTION_STUB__ABSTRACTACTION, true);
	}

	/**
	 * Adds the abstract action to the feature map without firing a notification of its own.
	 */
	public NotificationChain basicSetAbstractaction(final AbstractAction newAbstractaction,
			final NotificationChain msgs) {
		// Adds through the internal map API and collects the notifications in msgs rather than
		// sending them, so the caller must dispatch the returned chain.
		return ((FeatureMap.Internal) getAbstractactionGroup()).basicAdd(
				TablePackage.Literals.ACTION_STUB__ABSTRACTACTION, newAbstractaction, msgs);
	}

	/**
	 * Sets the abstract action in the feature map.
	 */
	@Override
	public void setAbstractaction(final AbstractAction newAbstractaction) {
		((FeatureMap.Internal) getAbstractactionGroup()).set(TablePackage.Literals.ACTION_STUB__ABSTRACTACTION,
				newAbstractaction);
	}

	@Override
	public EList<ActionValue> getAv() {
		if (av == null) {
			// The containment list uses feature ID 5. Adding an ActionValue here makes this stub
			// its container, so EMF removes it from any list that held it before.
			av = new EObjectContainmentEList(ActionValue.class, this, 5);
		}
		return av;
	}

	@Override
	public StubType getActionstubtype() {
		return actionstubtype;
	}

	@Override
	public void setActionstubtype(final StubType newActionstubtype) {
		final StubType oldActionstubtype = actionstubtype;
		// A null argument becomes DEFAULT, so the field is never null. The flag is still set to
		// true, so explicitly setting DEFAULT differs from the unset state in isSetActionstubtype
		// and toString.
		actionstubtype = newActionstubtype == null ? ACTIONSTUBTYPE_EDEFAULT : newActionstubtype;
		final boolean oldActionstubtypeESet = actionstubtypeESet;
		actionstubtypeESet = true;
		if (eNotificationRequired()) {
			// The final argument is true only on the first set, which tells listeners the feature
			// went from unset to set.
			eNotify(new ENotificationImpl(this, Notification.SET, 6,
					oldActionstubtype, actionstubtype, !oldActionstubtypeESet));
		}
	}

	@Override
	public void unsetActionstubtype() {
		final StubType oldActionstubtype = actionstubtype;
		final boolean oldActionstubtypeESet = actionstubtypeESet;
		actionstubtype = ACTIONSTUBTYPE_EDEFAULT;
		actionstubtypeESet = false;
		if (eNotificationRequired()) {
			// The notification reports whether the feature was set before this call, with DEFAULT
			// as the new value.
			eNotify(new ENotificationImpl(this, Notification.UNSET, 6,
					oldActionstubtype, ACTIONSTUBTYPE_EDEFAULT, oldActionstubtypeESet));
		}
	}

	@Override
	public boolean isSetActionstubtype() {
		return actionstubtypeESet;
	}

	@Override
	public NotificationChain eInverseRemove(final InternalEObject otherEnd, final int featureID,
			final NotificationChain msgs) {
		// ID 3 is the group, 4 is the action and 5 is the value list. ID 6 is a plain attribute
		// and has no inverse to remove.
		switch (featureID) {
		case 3:
			return ((InternalEList) getAbstractactionGroup()).basicRemove(otherEnd, msgs);
		case 4:
			return basicSetAbstractaction(null, msgs);
		case 5:
			return ((InternalEList) getAv()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(final int featureID, final boolean resolve, final boolean coreType) {
		switch (featureID) {
		case 3:
			// coreType callers get the raw FeatureMap. Other callers get the map's wrapper view.
			if (coreType) {
				return getAbstractactionGroup();
			}
			return ((FeatureMap.Internal) getAbstractactionGroup()).getWrapper();
		case 4:
			return getAbstractaction();
		case 5:
			return getAv();
		case 6:
			return getActionstubtype();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(final int featureID, final Object newValue) {
		switch (featureID) {
		case 3:
			((FeatureMap.Internal) getAbstractactionGroup()).set(newValue);
			return;
		case 4:
			setAbstractaction((AbstractAction) newValue);
			return;
		case 5:
			// The list is replaced by clearing it and then adding all new values. newValue must be
			// a Collection of ActionValue, or the cast fails.
			getAv().clear();
			getAv().addAll((Collection<? extends ActionValue>) newValue);
			return;
		case 6:
			setActionstubtype((StubType) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(final int featureID) {
		switch (featureID) {
		case 3:
			// Clearing the group also drops the abstract action, because the action is stored in
			// this map.
			getAbstractactionGroup().clear();
			return;
		case 4:
			setAbstractaction((AbstractAction) null);
			return;
		case 5:
			getAv().clear();
			return;
		case 6:
			unsetActionstubtype();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(final int featureID) {
		switch (featureID) {
		case 3:
			// Reads the field directly, so asking about an unused group does not create the map.
			return abstractactionGroup != null && !abstractactionGroup.isEmpty();
		case 4:
			return getAbstractaction() != null;
		case 5:
			return av != null && !av.isEmpty();
		case 6:
			return isSetActionstubtype();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}

		final StringBuffer result = new StringBuffer(super.toString());
		result.append(" (abstractactionGroup: "); //$NON-NLS-1$
		result.append(abstractactionGroup);
		result.append(", actionstubtype: "); //$NON-NLS-1$
		// Shows "<unset>" when the type was never set, even though the field then holds DEFAULT.
		if (actionstubtypeESet) {
			result.append(actionstubtype);
		} else {
			result.append("<unset>"); //$NON-NLS-1$
		}
		result.append(')');
		return result.toString();
	}

	//
	// Other methods
	// -------------------------------------------------------------------------

	/**
	 * This method prints the readable form of the ActionStub.
	 * 
	 */
	@Override
	public String toReadableString() {
		final String actionName = getName();
		// A name made only of whitespace counts as missing. For example, a name of "  " falls back
		// to the action's toString, and with no action the result is an empty string.
		if ((actionName != null) && (actionName.trim().length() != 0)) {
			return actionName;
		} else if (getAbstractaction() != null) {
			return getAbstractaction().toString();
		} else {
			return ""; //$NON-NLS-1$
		}
	}

	/**
	 * This method performs a recursive operation on the contents of an ActionStub.
	 * 
	 * @param recursiveOperation
	 *            The operation.
	 */
	@Override
	public void doRecursive(final RecursiveOperation recursiveOperation) {
		// The visit order is the stub first, then its action, then each action value in list
		// order. An abstract action that is neither an Action nor a TableAction is not walked.
		recursiveOperation.operateOnActionStub(this);

		final AbstractAction actionObj = getAbstractaction();
		if (actionObj instanceof Action) {
			((Action) actionObj).doRecursive(recursiveOperation);
		} else if (actionObj instanceof TableAction) {
			((TableAction) actionObj).doRecursive(recursiveOperation);
		}
		final List<ActionValue> fActionValues = getAv();
		for (final ActionValue aValue : fActionValues) {
			aValue.doRecursive(recursiveOperation);

		}
	}

	/*
	 * Compare two ActionStubs and return.
	 */
	@Override
	public boolean equals(final Object actionStub) {
		if ((actionStub == null) || !(actionStub instanceof ActionStub)) {
			return false;
		}

		if (this == actionStub) {
			return true;
		}

		// Check the equals of StubImpl.
		if (!super.equals(actionStub)) {
			return false;
		}
		final ActionStub aStub = (ActionStub) actionStub;
		final AbstractAction action = this.getAbstractaction();
		final AbstractAction compareAction = aStub.getAbstractaction();
		// The two actions are compared through CompareUtil before the value lists are checked.
		boolean isEquals = CompareUtil.compareObjects(action, compareAction);

		final int avCount = getAv().size();
		// For example, [a, b] against [b, a] is equal, because each value is only looked up in the
		// other list. [a, b] against [a, b, c] fails here on the count.
		isEquals = isEquals && (avCount == aStub.getAv().size());
		for (int i = 0; isEquals && i < avCount; i++) {
			final ActionValue aValue = getAv().get(i);
			// contains relies on ActionValue.equals, which compares the keys, expressions and
			// actions of the values.
			isEquals = isEquals && aStub.getAv().contains(aValue);
		}

		return isEquals;
	}

	@Override
	public void removeActionValue(final ActionValueKey actionValueKey) {

		final ActionValue avForDelete = getActionValue(actionValueKey);

		// Nothing happens when no value matches the key. Removing a value from the containment
		// list also detaches it from this stub.
		if (avForDelete != null) {
			final EList<ActionValue> aValues = getAv();
			aValues.remove(avForDelete);
		}

	}

	/**
	 * Returns the action value whose key is the actionvaluekey passed
	 */
	@Override
	public ActionValue getActionValue(final ActionValueKey actionValueKey) {
		// A null key never matches and returns null without scanning the list.
		if (actionValueKey == null) {
			return null;
		}
		final EList<ActionValue> aValues = this.getAv();
		ActionValueKey avKey;
		for (final ActionValue av : aValues) {

			// Passing null makes each action value build a fresh key from its referenced condition
			// values. The first match in list order is returned.
			avKey = av.getActionValueKey(null);
			if (actionValueKey.equals(avKey)) {
				return av;
			}
		}
		return null;
	}

} // ActionStubImpl
