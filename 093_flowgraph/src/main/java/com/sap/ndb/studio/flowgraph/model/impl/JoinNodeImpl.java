/*
 * Keeps an owned, ordered list of JoinDefinition children for a node kind that extends
 * MappingNodeImpl, reachable under feature ID 7 through a typed getter and the reflective eGet,
 * eSet, eUnset and eIsSet methods, with containment bookkeeping in eInverseRemove.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.JoinDefinition;
import com.sap.ndb.studio.flowgraph.model.JoinNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

public class JoinNodeImpl extends MappingNodeImpl implements JoinNode {
	
	/**
	 * Created on first read; adding a definition makes this node its container and takes it out of
	 * any previous container.
	 */
	protected EList<JoinDefinition> joinDefinitions;
	
	protected JoinNodeImpl() {
	}

	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.JOIN_NODE;
	}

	public EList<JoinDefinition> getJoinDefinitions() {
		if (joinDefinitions == null) {
			joinDefinitions = new EObjectContainmentEList<JoinDefinition>(JoinDefinition.class, this, 7);
		}
		return joinDefinitions;
	}
	
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 7:
				// Runs when a contained definition is moved elsewhere or detached, so the list
				// drops it without sending a second inverse update.
				return ((InternalEList<?>)getJoinDefinitions()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 7:
				return getJoinDefinitions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 7:
				getJoinDefinitions().clear();
				// Replaces the whole list; clearing first detaches the old definitions from this
				// node before the new ones are attached.
				getJoinDefinitions().addAll((Collection<? extends JoinDefinition>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	
	public void eUnset(int featureID) {
		switch (featureID) {
			case 7:
				getJoinDefinitions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 7:
				// Reads the field so an unread list is not created; an empty list counts as unset.
				return joinDefinitions != null && !joinDefinitions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	
	public String toString() {
		return super.toString();
	}

}
