/*
 * EMF model object for a decision table: it owns ordered lists of condition and action stubs, an
 * optional contained table layout, and comments, exclusive, guid and name attributes. Each typed
 * setter stores the value and, when adapters are listening, sends a change notification. The
 * reflective eGet, eSet, eUnset and eIsSet methods map TablePackage feature IDs onto those typed
 * accessors. doRecursive passes a visitor over the table and then its contained parts, and equals
 * compares the contained structure of two tables.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.core.operations.RecursiveOperation;
import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.decision.table.TablePackage;
import com.sap.ndb.rules.utils.CompareUtil;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class DecisionTableImpl extends EObjectImpl implements DecisionTable {
	/**
	 * Containment list, null until getConditionstub first builds it, so eIsSet reads the field
	 * directly to avoid creating an empty list.
	 */
	protected EList<ConditionStub> conditionstub;

	protected EList<ActionStub> actionstub;

	protected TableLayout tablelayout;

	protected static final String COMMENTS_EDEFAULT = null;

	protected String comments = COMMENTS_EDEFAULT;

	protected static final boolean EXCLUSIVE_EDEFAULT = true;

	protected boolean exclusive = EXCLUSIVE_EDEFAULT;

	/**
	 * Records whether exclusive was set explicitly, since the value alone cannot tell an explicit
	 * true from the default true.
	 */
	protected boolean exclusiveESet;

	protected static final String GUID_EDEFAULT = null;

	protected String guid = GUID_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected DecisionTableImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return TablePackage.Literals.DECISION_TABLE;
	}

	/**
	 * Lazily creates the containment list bound to this owner and feature ID, so objects added to
	 * it get this table as their container.
	 */
	public EList<ConditionStub> getConditionstub() {
		if (conditionstub == null) {
			conditionstub = new EObjectContainmentEList<ConditionStub>(
					ConditionStub.class, this,
					TablePackage.DECISION_TABLE__CONDITIONSTUB);
		}
		return conditionstub;
	}

	public EList<ActionStub> getActionstub() {
		if (actionstub == null) {
			actionstub = new EObjectContainmentEList<ActionStub>(
					ActionStub.class, this,
					TablePackage.DECISION_TABLE__ACTIONSTUB);
		}
		return actionstub;
	}

	public TableLayout getTablelayout() {
		return tablelayout;
	}

	/**
	 * Only swaps the field and queues a SET notification onto msgs; the containment bookkeeping is
	 * left to setTablelayout or eInverseRemove. If msgs was null, the new notification itself
	 * becomes the chain returned.
	 */
	public NotificationChain basicSetTablelayout(TableLayout newTablelayout,
			NotificationChain msgs) {
		Object chain = msgs;
		TableLayout oldTablelayout = tablelayout;
		tablelayout = newTablelayout;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					TablePackage.DECISION_TABLE__TABLELAYOUT, oldTablelayout,
					newTablelayout);
			if (chain == null)
				chain = notification;
			else
				((NotificationChain) chain).add(notification);
		}
		return (NotificationChain) chain;
	}

	public void setTablelayout(TableLayout newTablelayout) {
		// Reference comparison: passing the layout already held skips the containment steps.
		if (newTablelayout != tablelayout) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE minus the feature ID tells the layout it is held through a
			// containment with no opposite reference, so it drops or takes this table as its
			// container.
			if (tablelayout != null)
				msgs = ((InternalEObject) tablelayout).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- TablePackage.DECISION_TABLE__TABLELAYOUT,
						null, msgs);
			if (newTablelayout != null)
				msgs = ((InternalEObject) newTablelayout).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- TablePackage.DECISION_TABLE__TABLELAYOUT,
						null, msgs);
			// The field changes only after both inverse calls, and every queued notification is
			// dispatched together at the end.
			msgs = basicSetTablelayout(newTablelayout, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					TablePackage.DECISION_TABLE__TABLELAYOUT, newTablelayout,
					newTablelayout));
	}

	public String getComments() {
		return comments;
	}

	public void setComments(String newComments) {
		String oldComments = comments;
		comments = newComments;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					TablePackage.DECISION_TABLE__COMMENTS, oldComments,
					comments));
	}

	public boolean isExclusive() {
		return exclusive;
	}

	public void setExclusive(boolean newExclusive) {
		boolean oldExclusive = exclusive;
		exclusive = newExclusive;
		// The isSetChange flag is true only on the first explicit set, e.g. unset to set, false
		// after a prior set.
		boolean oldExclusiveESet = exclusiveESet;
		exclusiveESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					TablePackage.DECISION_TABLE__EXCLUSIVE, oldExclusive,
					exclusive, !oldExclusiveESet));
	}

	/**
	 * Restores the default true and clears the set flag; the notification is an UNSET change when
	 * the flag had been set.
	 */
	public void unsetExclusive() {
		boolean oldExclusive = exclusive;
		boolean oldExclusiveESet = exclusiveESet;
		exclusive = EXCLUSIVE_EDEFAULT;
		exclusiveESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					TablePackage.DECISION_TABLE__EXCLUSIVE, oldExclusive,
					EXCLUSIVE_EDEFAULT, oldExclusiveESet));
	}

	public boolean isSetExclusive() {
		return exclusiveESet;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String newGuid) {
		String oldGuid = guid;
		guid = newGuid;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					TablePackage.DECISION_TABLE__GUID, oldGuid, guid));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					TablePackage.DECISION_TABLE__NAME, oldName, name));
	}

	/**
	 * Called when a contained object leaves this table, so it is removed from the matching list or
	 * the layout field is nulled without another inverse call.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case TablePackage.DECISION_TABLE__CONDITIONSTUB:
			return ((InternalEList<?>) getConditionstub()).basicRemove(otherEnd,
					msgs);
		case TablePackage.DECISION_TABLE__ACTIONSTUB:
			return ((InternalEList<?>) getActionstub()).basicRemove(otherEnd,
					msgs);
		case TablePackage.DECISION_TABLE__TABLELAYOUT:
			return basicSetTablelayout(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case TablePackage.DECISION_TABLE__CONDITIONSTUB:
			return getConditionstub();
		case TablePackage.DECISION_TABLE__ACTIONSTUB:
			return getActionstub();
		case TablePackage.DECISION_TABLE__TABLELAYOUT:
			return getTablelayout();
		case TablePackage.DECISION_TABLE__COMMENTS:
			return getComments();
		case TablePackage.DECISION_TABLE__EXCLUSIVE:
			return isExclusive();
		case TablePackage.DECISION_TABLE__GUID:
			return getGuid();
		case TablePackage.DECISION_TABLE__NAME:
			return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * List features are replaced wholesale, cleared first and then filled from the given
	 * collection. A null value for exclusive throws NullPointerException on unboxing.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case TablePackage.DECISION_TABLE__CONDITIONSTUB:
			getConditionstub().clear();
			getConditionstub().addAll(
					(Collection<? extends ConditionStub>) newValue);
			return;
		case TablePackage.DECISION_TABLE__ACTIONSTUB:
			getActionstub().clear();
			getActionstub().addAll(
					(Collection<? extends ActionStub>) newValue);
			return;
		case TablePackage.DECISION_TABLE__TABLELAYOUT:
			setTablelayout((TableLayout) newValue);
			return;
		case TablePackage.DECISION_TABLE__COMMENTS:
			setComments((String) newValue);
			return;
		case TablePackage.DECISION_TABLE__EXCLUSIVE:
			setExclusive((Boolean) newValue);
			return;
		case TablePackage.DECISION_TABLE__GUID:
			setGuid((String) newValue);
			return;
		case TablePackage.DECISION_TABLE__NAME:
			setName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// The layout is removed through setTablelayout so its container link is cleared too.
		switch (featureID) {
		case TablePackage.DECISION_TABLE__CONDITIONSTUB:
			getConditionstub().clear();
			return;
		case TablePackage.DECISION_TABLE__ACTIONSTUB:
			getActionstub().clear();
			return;
		case TablePackage.DECISION_TABLE__TABLELAYOUT:
			setTablelayout((TableLayout) null);
			return;
		case TablePackage.DECISION_TABLE__COMMENTS:
			setComments(COMMENTS_EDEFAULT);
			return;
		case TablePackage.DECISION_TABLE__EXCLUSIVE:
			unsetExclusive();
			return;
		case TablePackage.DECISION_TABLE__GUID:
			setGuid(GUID_EDEFAULT);
			return;
		case TablePackage.DECISION_TABLE__NAME:
			setName(NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case TablePackage.DECISION_TABLE__CONDITIONSTUB:
			// An empty list counts as unset, the same state eUnset produces.
			return conditionstub != null && !conditionstub.isEmpty();
		case TablePackage.DECISION_TABLE__ACTIONSTUB:
			return actionstub != null && !actionstub.isEmpty();
		case TablePackage.DECISION_TABLE__TABLELAYOUT:
			return tablelayout != null;
		case TablePackage.DECISION_TABLE__COMMENTS:
			// With a null default this reduces to comments != null.
			return COMMENTS_EDEFAULT == null ? comments != null
					: !COMMENTS_EDEFAULT.equals(comments);
		case TablePackage.DECISION_TABLE__EXCLUSIVE:
			// Uses the flag rather than the value, so an explicit setExclusive(true) reports set
			// though it equals the default.
			return isSetExclusive();
		case TablePackage.DECISION_TABLE__GUID:
			return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT
					.equals(guid);
		case TablePackage.DECISION_TABLE__NAME:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT
					.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the inherited description, without its attributes.
		if (eIsProxy()) {
			return super.toString();
		}

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (comments: ");
		result.append(comments);
		result.append(", exclusive: ");
		// An unset exclusive prints as <unset> even though the field holds true.
		if (exclusiveESet)
			result.append(exclusive);
		else
			result.append("<unset>");
		result.append(", guid: ");
		result.append(guid);
		result.append(", name: ");
		result.append(name);
		result.append(')');
		return result.toString();
	}

	/**
	 * Pre-order walk: the visitor sees this table first, then each condition stub in list order,
	 * then each action stub, then the layout when present.
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnDecisionTable(this);

		EList<ConditionStub> conditionStubs = getConditionstub();
		for (ConditionStub cStub : conditionStubs) {
			cStub.doRecursive(recursiveOperation);
		}

		EList<ActionStub> actionStubs = getActionstub();
		for (ActionStub aStub : actionStubs) {
			aStub.doRecursive(recursiveOperation);
		}

		TableLayout tableLayout = getTablelayout();
		if (tableLayout != null) {
			tableLayout.doRecursive(recursiveOperation);
		}
	}

	/**
	 * Returns false for null or a non-DecisionTable, true for the same instance, and otherwise
	 * defers to the inherited equals before any structure is compared.
	 */
	public boolean equals(Object decisionTable) {
		if ((decisionTable != null)
				&& (decisionTable instanceof DecisionTable)) {
			if (this == decisionTable)
				return true;
			if (!super.equals(decisionTable))
				return false;

			DecisionTable dTable = (DecisionTable) decisionTable;

			int csCount = getConditionstub().size();
			int asCount = getActionstub().size();
			
			// List sizes and the layouts, via CompareUtil, must match before any element is
			// checked.
			boolean isEqual = csCount == dTable.getConditionstub().size()
					&& asCount == dTable.getActionstub().size()
					&& CompareUtil.compareObjects(tablelayout, dTable
							.getTablelayout());

			// Condition stubs match by position: this [A, B] against the other's [B, A] fails at
			// index 0.
			for (int i = 0; isEqual && i < csCount; i++) {
				ConditionStub cs = getConditionstub().get(i);
				isEqual = isEqual
						&& cs.equals(dTable.getConditionstub().get(i));
			}

			// Action stubs match by membership, so this [A, B] against the other's [B, A] passes
			// when each element equals one in the other list.
			for (int i = 0; isEqual && i < asCount; i++) {
				ActionStub as = getActionstub().get(i);
				isEqual = isEqual && dTable.getActionstub().contains(as);
			}
		
			return isEqual;			
		} else {
			return false;
		}
	}
}
