/*
 * Joins child facts with OR, holding them in a feature map: the fact list with feature ID 1 is a
 * view over the group map with feature ID 0, so both IDs read and write the same entries. The
 * reflective methods dispatch on these two IDs and pass others to FactImpl. doRecursive visits
 * this fact and then each child fact, and toReadableString joins child texts with " OR ".
 */
package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.OrFact;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Or Fact</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.rules.core.impl.OrFactImpl#getFactGroup
 * <em>Fact Group</em>}</li>
 * <li>{@link com.sap.ndb.rules.core.impl.OrFactImpl#getFact <em>Fact</em>}</li>
 * </ul>
 */
public class OrFactImpl extends FactImpl implements OrFact {
	/**
	 * The cached value of the '{@link #getFactGroup() <em>Fact Group</em>}'
	 * attribute list.
	 * 
	 * @see #getFactGroup()
	 */
	protected FeatureMap factGroup;

	protected OrFactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.OR_FACT;
	}

	// Feature ID 0 is the fact group, feature ID 1 the fact list.
	public FeatureMap getFactGroup() {
		if (factGroup == null) {
			// The group map is created lazily and tied to feature ID 0; because getFact reads
			// through it, the first getFact call also creates it.
			factGroup = new BasicFeatureMap(this, 0);
		}
		return factGroup;
	}

	public EList<Fact> getFact() {
		// Returns a live view restricted to the fact feature; adding to it adds an entry to the
		// group map, and no separate list is stored.
		return getFactGroup().list(CorePackage.Literals.OR_FACT__FACT);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getFactGroup())
					.basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList<?>) getFact()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// With coreType the raw feature map is returned, otherwise the wrapper supplied by
			// FeatureMap.Internal.
			if (coreType)
				return getFactGroup();
			return ((FeatureMap.Internal) getFactGroup()).getWrapper();
		case 1:
			return getFact();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			((FeatureMap.Internal) getFactGroup()).set(newValue);
			return;
		case 1:
			// Clearing the view removes only fact entries from the group map; newValue, which must
			// be a Collection of Fact, is then appended.
			getFact().clear();
			getFact().addAll((Collection<? extends Fact>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getFactGroup().clear();
			return;
		case 1:
			getFact().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			return factGroup != null && !factGroup.isEmpty();
		case 1:
			// Unlike case 0 this calls getFact, which creates the group map if it does not exist
			// yet; the answer is still false for an empty map.
			return !getFact().isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (factGroup: "); //$NON-NLS-1$
		// Appends the field directly, so the output shows null when the group was never accessed.
		result.append(factGroup);
		result.append(')');
		return result.toString();
	}

	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		// Pre-order: this OrFact first, then each child fact in order, each of which recurses into
		// its own children.
		recursiveOperation.operateOnOrFact(this);
		EList<Fact> facts = this.getFact();
		for (Fact fact : facts) {
			fact.doRecursive(recursiveOperation);
		}
	}

	@Override
	public String toReadableString() {
		StringBuffer readableStr = new StringBuffer();
		EList<Fact> facts = getFact();
		for (int i = 0; i < facts.size(); i++) {
			Fact fact = facts.get(i);
			String factStr = fact.toReadableString();
			readableStr.append(factStr);
			// The separator goes between entries only: facts reading a, b and c give "a OR b OR
			// c", one fact gives just its own text, and none gives the empty string.
			if (i != (facts.size() - 1)) {
				readableStr.append(" OR ");
			}
		}
		return readableStr.toString();
	}

} // OrFactImpl
