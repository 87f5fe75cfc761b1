/*
 * Abstract base for nodes that own an ordered list of table mappings, sitting between NodeImpl and
 * the transform node classes. The list is created on first access and owns its elements. The
 * reflective methods answer for the table-mappings feature ID and pass every other ID on to
 * NodeImpl. Subclasses such as MapOperationNodeImpl handle their own IDs first and then delegate
 * here.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.MappingNode;
import com.sap.ndb.studio.flowgraph.model.TableMapping;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Mapping Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MappingNodeImpl#getTableMappings <em>Table Mappings</em>}</li>
 * </ul>
 */
public abstract class MappingNodeImpl extends NodeImpl implements MappingNode {
	/**
	 * The cached value of the '{@link #getTableMappings() <em>Table Mappings</em>}' containment reference list.
	 * @see #getTableMappings()
	 */
	protected EList<TableMapping> tableMappings;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected MappingNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.MAPPING_NODE;
	}

	public EList<TableMapping> getTableMappings() {
		if (tableMappings == null) {
			// This is a lazily created containment list keyed to MAPPING_NODE__TABLE_MAPPINGS. An
			// added TableMapping gets this node as its container and leaves any former container.
			tableMappings = new EObjectContainmentEList<TableMapping>(TableMapping.class, this, FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS);
		}
		return tableMappings;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS:
				// Invoked while a contained table mapping detaches from this node; it is removed
				// from the list without calling back into it.
				return ((InternalEList<?>)getTableMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS:
				return getTableMappings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS:
				// Replaces the content: clear detaches the current mappings before newValue is
				// added. newValue must be a Collection of TableMapping.
				getTableMappings().clear();
				getTableMappings().addAll((Collection<? extends TableMapping>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS:
				getTableMappings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAPPING_NODE__TABLE_MAPPINGS:
				// A null list and an empty list both count as unset, so the check never creates
				// the list.
				return tableMappings != null && !tableMappings.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //MappingNodeImpl
