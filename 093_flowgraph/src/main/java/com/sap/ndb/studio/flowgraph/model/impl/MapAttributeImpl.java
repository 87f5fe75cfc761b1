/*
 * Ties one referenced Attribute to an ordered, owned list of MapAttributeFormula objects. The
 * attribute is a plain reference that getAttribute resolves from a proxy on first read. formulas
 * is a containment list created lazily, so adding a formula makes this object its container.
 * eInverseRemove handles a formula leaving that list from the other side. The reflective methods
 * map the two feature IDs to these accessors and pass others to ModelElementImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.MapAttribute;
import com.sap.ndb.studio.flowgraph.model.MapAttributeFormula;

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
 * An implementation of the model object '<em><b>Map Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapAttributeImpl#getAttribute <em>Attribute</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.MapAttributeImpl#getFormulas <em>Formulas</em>}</li>
 * </ul>
 */
public class MapAttributeImpl extends ModelElementImpl implements MapAttribute {
	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' reference.
	 * @see #getAttribute()
	 */
	protected Attribute attribute;

	/**
	 * The cached value of the '{@link #getFormulas() <em>Formulas</em>}' containment reference list.
	 * @see #getFormulas()
	 */
	protected EList<MapAttributeFormula> formulas;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected MapAttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Supplies the EClass used when features are looked up reflectively.
		return FlowgraphPackage.Literals.MAP_ATTRIBUTE;
	}

	public Attribute getAttribute() {
		// On first access a proxy Attribute is swapped for the loaded object, and the result is
		// kept in the field.
		if (attribute != null && attribute.eIsProxy()) {
			InternalEObject oldAttribute = (InternalEObject)attribute;
			attribute = (Attribute)eResolveProxy(oldAttribute);
			// Listeners are told about the resolution only when the object actually changed. An
			// unresolvable proxy is returned unchanged.
			if (attribute != oldAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE, oldAttribute, attribute));
			}
		}
		return attribute;
	}

	/**
	 * Raw access without resolution, used by eGet when resolve is false.
	 */
	public Attribute basicGetAttribute() {
		return attribute;
	}

	public void setAttribute(Attribute newAttribute) {
		Attribute oldAttribute = attribute;
		attribute = newAttribute;
		// The Attribute gets no link back to this object; only this field and the SET notification
		// change.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE, oldAttribute, attribute));
	}

	public EList<MapAttributeFormula> getFormulas() {
		if (formulas == null) {
			// EObjectContainmentEList sets this object as each added formula's container and
			// removes the formula from any previous container.
			formulas = new EObjectContainmentEList<MapAttributeFormula>(MapAttributeFormula.class, this, FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS);
		}
		return formulas;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS:
				// Called when a formula contained here is moved to another container or detached.
				// basicRemove takes it out of the list without starting another inverse call back
				// to the formula.
				return ((InternalEList<?>)getFormulas()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE:
				// Returns the possibly still unresolved reference when the caller passes resolve
				// as false.
				if (resolve) return getAttribute();
				return basicGetAttribute();
			case FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS:
				// Returns the live containment list, creating it if needed.
				return getFormulas();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE:
				setAttribute((Attribute)newValue);
				return;
			case FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS:
				// Clearing detaches the old formulas, leaving them with no container. The formulas
				// in newValue are then adopted, and each one leaves its previous owner.
				getFormulas().clear();
				getFormulas().addAll((Collection<? extends MapAttributeFormula>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE:
				setAttribute((Attribute)null);
				return;
			case FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS:
				// Empties the list in place rather than discarding it, and detaches every formula
				// it contained.
				getFormulas().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.MAP_ATTRIBUTE__ATTRIBUTE:
				// Checks the raw field, so a proxy still counts as set.
				return attribute != null;
			case FlowgraphPackage.MAP_ATTRIBUTE__FORMULAS:
				// An empty list and a list never created both count as unset.
				return formulas != null && !formulas.isEmpty();
		}
		return super.eIsSet(featureID);
	}
} //MapAttributeImpl
