/*
 * EMF model object for an unpivot transform node that holds a list of contained pivot sets and a
 * plain (non-containment) reference to a sequence attribute. The typed getters and setters do the
 * work, and the reflective eGet, eSet, eUnset and eIsSet switch on the feature ID and call them.
 * Any other feature ID is passed to TransformNodeImpl. Changes to the sequence attribute notify
 * listening adapters.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.PivotSet;
import com.sap.ndb.studio.flowgraph.model.UnPivotNode;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Un Pivot Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.UnPivotNodeImpl#getPivotSets <em>Pivot Sets</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.UnPivotNodeImpl#getSequenceAttribute <em>Sequence Attribute</em>}</li>
 * </ul>
 */
public class UnPivotNodeImpl extends TransformNodeImpl implements UnPivotNode {
	/**
	 * The cached value of the '{@link #getPivotSets() <em>Pivot Sets</em>}' containment reference list.
	 * @see #getPivotSets()
	 */
	protected EList<PivotSet> pivotSets;

	/**
	 * The cached value of the '{@link #getSequenceAttribute() <em>Sequence Attribute</em>}' reference.
	 * @see #getSequenceAttribute()
	 */
	protected Attribute sequenceAttribute;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected UnPivotNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.UN_PIVOT_NODE;
	}

	/**
	 * The list is created on first access. Because it is a containment list, adding a PivotSet
	 * makes this node its container.
	 */
	public EList<PivotSet> getPivotSets() {
		if (pivotSets == null) {
			pivotSets = new EObjectContainmentEList<PivotSet>(PivotSet.class, this, FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS);
		}
		return pivotSets;
	}

	public Attribute getSequenceAttribute() {
		// A stored proxy is resolved and the result is cached in the field. A RESOLVE notification
		// is sent only when resolution returns a different object from the proxy.
		if (sequenceAttribute != null && sequenceAttribute.eIsProxy()) {
			InternalEObject oldSequenceAttribute = (InternalEObject)sequenceAttribute;
			sequenceAttribute = (Attribute)eResolveProxy(oldSequenceAttribute);
			if (sequenceAttribute != oldSequenceAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE, oldSequenceAttribute, sequenceAttribute));
			}
		}
		return sequenceAttribute;
	}

	/**
	 * Returns the stored value without resolving a proxy; eGet uses this when resolve is false.
	 */
	public Attribute basicGetSequenceAttribute() {
		return sequenceAttribute;
	}

	/**
	 * A SET notification is sent whenever adapters listen, even if the new value equals the old
	 * one.
	 */
	public void setSequenceAttribute(Attribute newSequenceAttribute) {
		Attribute oldSequenceAttribute = sequenceAttribute;
		sequenceAttribute = newSequenceAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE, oldSequenceAttribute, sequenceAttribute));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS:
				// This runs when a contained pivot set is removed through its other end.
				// basicRemove drops it from the list and appends the notification to msgs instead
				// of sending it.
				return ((InternalEList<?>)getPivotSets()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS:
				return getPivotSets();
			case FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE:
				// With resolve false, a proxy is returned as stored and is not loaded.
				if (resolve) return getSequenceAttribute();
				return basicGetSequenceAttribute();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS:
				// Replaces the whole content: the list is cleared first, and then newValue, cast
				// to a collection of PivotSet, is added.
				getPivotSets().clear();
				getPivotSets().addAll((Collection<? extends PivotSet>)newValue);
				return;
			case FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE:
				setSequenceAttribute((Attribute)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS:
				// Unsetting empties the list rather than discarding it, so eIsSet then reports
				// false.
				getPivotSets().clear();
				return;
			case FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE:
				setSequenceAttribute((Attribute)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.UN_PIVOT_NODE__PIVOT_SETS:
				// An empty list counts as unset, the same as a list that was never created.
				return pivotSets != null && !pivotSets.isEmpty();
			case FlowgraphPackage.UN_PIVOT_NODE__SEQUENCE_ATTRIBUTE:
				// The field is checked directly, so an unresolved proxy still counts as set.
				return sequenceAttribute != null;
		}
		return super.eIsSet(featureID);
	}
} //UnPivotNodeImpl
