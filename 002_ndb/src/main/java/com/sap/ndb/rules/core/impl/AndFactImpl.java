package com.sap.ndb.rules.core.impl;

import com.sap.ndb.rules.core.AndFact;
import com.sap.ndb.rules.core.CorePackage;
import com.sap.ndb.rules.core.Fact;
import com.sap.ndb.rules.core.operations.RecursiveOperation;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.FeatureMap.Entry;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>And Fact</b></em>'.
 * <p>
 * A fact that holds when all its nested facts hold.
 * </p>
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.core.impl.AndFactImpl#getFactGroup <em>Fact Group</em>}</li>
 *   <li>{@link com.sap.ndb.rules.core.impl.AndFactImpl#getFact <em>Fact</em>}</li>
 * </ul>
 */
public class AndFactImpl extends FactImpl implements AndFact {

	/**
	 * The cached value of the '{@link #getFactGroup() <em>Fact Group</em>}' attribute list.
	 */
	protected FeatureMap factGroup;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected AndFactImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CorePackage.Literals.AND_FACT;
	}

	@Override
	public FeatureMap getFactGroup() {
		if (factGroup == null) {
			factGroup = new BasicFeatureMap(this, CorePackage.AND_FACT__FACT_GROUP);
		}
		return factGroup;
	}

	@Override
	public EList<Fact> getFact() {
		return getFactGroup().list(CorePackage.Literals.AND_FACT__FACT);
	}

	/**
	 * The facts joined with " AND ".
	 *
	 * @return the readable text
	 */
	@Override
	public String toReadableString() {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < getFact().size(); i++) {
			if (i > 0) {
				sb.append(" AND ");
			}
			sb.append(getFact().get(i).toReadableString());
		}
		return sb.toString();
	}

	/**
	 * Visits this object and then, in order, what it contains.
	 *
	 * @param recursiveOperation the operation that visits each object
	 */
	@Override
	public void doRecursive(RecursiveOperation recursiveOperation) {
		recursiveOperation.operateOnAndFact(this);
		for (Fact child : getFact()) {
			child.doRecursive(recursiveOperation);
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case CorePackage.AND_FACT__FACT_GROUP:
			return ((InternalEList<?>) getFactGroup()).basicRemove(otherEnd, msgs);
		case CorePackage.AND_FACT__FACT:
			return ((InternalEList<?>) getFact()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case CorePackage.AND_FACT__FACT_GROUP:
			if (coreType) {
				return getFactGroup();
			}
			return ((FeatureMap.Internal) getFactGroup()).getWrapper();
		case CorePackage.AND_FACT__FACT:
			return getFact();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case CorePackage.AND_FACT__FACT_GROUP:
			((FeatureMap.Internal) getFactGroup()).set(newValue);
			return;
		case CorePackage.AND_FACT__FACT:
			getFact().clear();
			getFact().addAll((Collection<? extends Fact>) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case CorePackage.AND_FACT__FACT_GROUP:
			getFactGroup().clear();
			return;
		case CorePackage.AND_FACT__FACT:
			getFact().clear();
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case CorePackage.AND_FACT__FACT_GROUP:
			return factGroup != null && !factGroup.isEmpty();
		case CorePackage.AND_FACT__FACT:
			return !getFact().isEmpty();
		}
		return super.eIsSet(featureID);
	}

} // AndFactImpl
