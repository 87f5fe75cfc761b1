/*
 * Holds two ordered lists of owned children for a map operation node: map attributes and opcode
 * string mappings. Both are reachable through typed getters and through the reflective feature-ID
 * methods eGet, eSet, eUnset and eIsSet. Each list is created on first access and owns its
 * elements, so adding a child makes this node its container. Any feature ID not matched here falls
 * through the superclass chain to MappingNodeImpl, which serves the table mappings.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapOperationNode;
import com.sap.ndb.studio.flowgraph.model.StringMapping;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Map Operation Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapOperationNodeImpl#getMapAttributes <em>Map Attributes</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapOperationNodeImpl#getOpcodeMappings <em>Opcode Mappings</em>}</li>
 * </ul>
 */
public class MapOperationNodeImpl extends TransformNodeImpl implements MapOperationNode {
	/**
	 * The cached value of the '{@link #getMapAttributes() <em>Map Attributes</em>}' containment reference list.
	 * @see #getMapAttributes()
	 */
	protected EList<MapAttribute> mapAttributes;

	/**
	 * The cached value of the '{@link #getOpcodeMappings() <em>Opcode Mappings</em>}' containment reference list.
	 * @see #getOpcodeMappings()
	 */
	protected EList<StringMapping> opcodeMappings;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected MapOperationNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The reflective methods resolve their feature IDs against this class descriptor.
		return FlowgraphPackage.Literals.MAP_OPERATION_NODE;
	}

	public EList<MapAttribute> getMapAttributes() {
		if (mapAttributes == null) {
			// The list is created lazily and records this node as owner together with the feature
			// ID. Adding an element therefore makes this node its container and takes the element
			// out of any earlier container.
			mapAttributes = new EObjectContainmentEList<MapAttribute>(MapAttribute.class, this, FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES);
		}
		return mapAttributes;
	}

	public EList<StringMapping> getOpcodeMappings() {
		if (opcodeMappings == null) {
			// Uses the same lazy containment pattern as the map attributes; a StringMapping added
			// here is owned by this node under the opcode-mappings feature.
			opcodeMappings = new EObjectContainmentEList<StringMapping>(StringMapping.class, this, FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS);
		}
		return opcodeMappings;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES:
				// Called while a contained child is leaving this node, for example when it is
				// moved into another container. basicRemove updates only the list, because the
				// child's side of the link is already being handled by the caller.
				return ((InternalEList<?>)getMapAttributes()).basicRemove(otherEnd, msgs);
			case FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS:
				return ((InternalEList<?>)getOpcodeMappings()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES:
				return getMapAttributes();
			case FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS:
				return getOpcodeMappings();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES:
				// Replaces the whole list: clearing first detaches the current children, then
				// every element of newValue is added and owned by this node. newValue must be a
				// Collection of MapAttribute.
				getMapAttributes().clear();
				getMapAttributes().addAll((Collection<? extends MapAttribute>)newValue);
				return;
			case FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS:
				getOpcodeMappings().clear();
				getOpcodeMappings().addAll((Collection<? extends StringMapping>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES:
				// Unsetting empties the list; the getter creates the list first if it was never
				// accessed.
				getMapAttributes().clear();
				return;
			case FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS:
				getOpcodeMappings().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_OPERATION_NODE__MAP_ATTRIBUTES:
				// A list that was never created counts as unset, and so does an empty one, so this
				// check never allocates the list.
				return mapAttributes != null && !mapAttributes.isEmpty();
			case FlowgraphPackage.MAP_OPERATION_NODE__OPCODE_MAPPINGS:
				return opcodeMappings != null && !opcodeMappings.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //MapOperationNodeImpl
