/*
 * Holds an ordered collection of logical joins as an EMF container object with one list feature,
 * ID 0. The list is created lazily with this object as owner, so joins added to it become
 * contained here. The reflective methods and eInverseRemove all route through the same getter.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoin;
import com.sap.ndb.studio.bi.model.datafoundation.LogicalJoins;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class LogicalJoinsImpl extends EObjectImpl implements LogicalJoins {

	protected LogicalJoinsImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.LOGICAL_JOINS;
	}

	protected EList<LogicalJoin> logicalJoin;

	@Override
	public EList<LogicalJoin> getLogicalJoin() {
		// Built on first access, while eIsSet reads the field directly and so reports false
		// without forcing creation.
		if (logicalJoin == null) {
			logicalJoin = new EObjectContainmentEList<LogicalJoin>(LogicalJoin.class, this, 0);
		}
		return logicalJoin;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				// Drops a join that is leaving this container, for example when it is moved
				// elsewhere, without calling back into it.
				return ((InternalEList<?>)getLogicalJoin()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getLogicalJoin();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// Replaces the whole list: cleared first, then filled from the given value, which
				// must be a collection of LogicalJoin.
				getLogicalJoin().clear();
				getLogicalJoin().addAll((Collection<? extends LogicalJoin>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getLogicalJoin().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Counts as set only when the list exists and holds at least one join.
				return logicalJoin != null && !logicalJoin.isEmpty();
		}
		return super.eIsSet(featureID);
	}


} //LogicalJoinsImpl
