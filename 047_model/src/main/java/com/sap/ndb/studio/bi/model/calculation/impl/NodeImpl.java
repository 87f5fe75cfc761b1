/*
 * Abstract base for nodes that can own one ViewAttributes child and one CalculatedViewAttributes
 * child, on top of the ID and description support inherited from EcoreIDObjectWithDescriptionImpl.
 * Each child is a single-valued containment handled in the same steps. The public setter fixes the
 * old and new child's container links, then the basicSet method stores the field and queues a
 * notification, and one chain dispatch delivers everything. eInverseRemove reuses the basicSet
 * methods when another container takes a child, and the reflective switches pass any feature ID
 * they do not handle to the superclass.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculatedViewAttributes;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.bi.model.calculation.ViewAttributes;
import com.sap.ndb.studio.repository.model.resource.impl.EcoreIDObjectWithDescriptionImpl;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.NodeImpl#getViewAttributes <em>View Attributes</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.NodeImpl#getCalculatedViewAttributes <em>Calculated View Attributes</em>}</li>
 * </ul>
 */
public abstract class NodeImpl extends EcoreIDObjectWithDescriptionImpl implements Node {

	/**
	 * The cached value of the '{@link #getViewAttributes() <em>View Attributes</em>}' containment reference.
	 */
	protected ViewAttributes viewAttributes;

	/**
	 * The cached value of the '{@link #getCalculatedViewAttributes() <em>Calculated View Attributes</em>}' containment reference.
	 */
	protected CalculatedViewAttributes calculatedViewAttributes;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected NodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.NODE;
	}

	@Override
	public ViewAttributes getViewAttributes() {
		return viewAttributes;
	}

	/**
	 * Sets the 'View Attributes' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetViewAttributes(ViewAttributes newViewAttributes, NotificationChain msgs) {
		// Stores the reference only; container links are the caller's job. The notification is
		// queued on msgs, or starts a chain if msgs is null, so it fires together with the related
		// inverse events.
		ViewAttributes oldViewAttributes = viewAttributes;
		viewAttributes = newViewAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.NODE__VIEW_ATTRIBUTES, oldViewAttributes, newViewAttributes);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setViewAttributes(ViewAttributes newViewAttributes) {
		// Reference comparison: setting the same instance again changes nothing and only emits a
		// touch SET whose old and new values are equal.
		if (newViewAttributes != viewAttributes) {
			NotificationChain msgs = null;
			if (viewAttributes != null) {
				// The computed negative ID tells the old child that this feature contained it, so
				// the child clears its container link.
				msgs = ((InternalEObject) viewAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.NODE__VIEW_ATTRIBUTES, null, msgs);
			}
			if (newViewAttributes != null) {
				// Here the new child is detached from any earlier owner, which can call that
				// owner's eInverseRemove.
				msgs = ((InternalEObject) newViewAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.NODE__VIEW_ATTRIBUTES, null, msgs);
			}
			msgs = basicSetViewAttributes(newViewAttributes, msgs);
			if (msgs != null) {
				// Dispatching once at the end means listeners never see the links half updated.
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.NODE__VIEW_ATTRIBUTES, newViewAttributes, newViewAttributes));
		}
	}

	@Override
	public CalculatedViewAttributes getCalculatedViewAttributes() {
		return calculatedViewAttributes;
	}

	/**
	 * Sets the 'Calculated View Attributes' containment reference and records the change in the given chain.
	 */
	public NotificationChain basicSetCalculatedViewAttributes(CalculatedViewAttributes newCalculatedViewAttributes, NotificationChain msgs) {
		// Same pattern as basicSetViewAttributes, applied to the second containment.
		CalculatedViewAttributes oldCalculatedViewAttributes = calculatedViewAttributes;
		calculatedViewAttributes = newCalculatedViewAttributes;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES, oldCalculatedViewAttributes, newCalculatedViewAttributes);
			if (msgs == null) {
				msgs = notification;
			} else {
				msgs.add(notification);
			}
		}
		return msgs;
	}

	@Override
	public void setCalculatedViewAttributes(CalculatedViewAttributes newCalculatedViewAttributes) {
		// Example: replacing child A with B may queue A's removal, B's addition and this node's
		// SET from A to B, all sent in one dispatch. Setting null only detaches A.
		if (newCalculatedViewAttributes != calculatedViewAttributes) {
			NotificationChain msgs = null;
			if (calculatedViewAttributes != null) {
				msgs = ((InternalEObject) calculatedViewAttributes).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES, null, msgs);
			}
			if (newCalculatedViewAttributes != null) {
				msgs = ((InternalEObject) newCalculatedViewAttributes).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES, null, msgs);
			}
			msgs = basicSetCalculatedViewAttributes(newCalculatedViewAttributes, msgs);
			if (msgs != null) {
				msgs.dispatch();
			}
		} else if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES, newCalculatedViewAttributes, newCalculatedViewAttributes));
		}
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.NODE__VIEW_ATTRIBUTES:
				// Called when another container takes a child. Only this side is cleared, because
				// the child has already changed its own link.
				return basicSetViewAttributes(null, msgs);
			case CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES:
				return basicSetCalculatedViewAttributes(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.NODE__VIEW_ATTRIBUTES:
				return getViewAttributes();
			case CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES:
				return getCalculatedViewAttributes();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CalculationPackage.NODE__VIEW_ATTRIBUTES:
				setViewAttributes((ViewAttributes) newValue);
				return;
			case CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES:
				setCalculatedViewAttributes((CalculatedViewAttributes) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.NODE__VIEW_ATTRIBUTES:
				// Unset goes through the full setter, so the removed child is detached and not
				// just dropped from the field.
				setViewAttributes((ViewAttributes) null);
				return;
			case CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES:
				setCalculatedViewAttributes((CalculatedViewAttributes) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.NODE__VIEW_ATTRIBUTES:
				// Only presence matters here; these references keep no separate set flag.
				return viewAttributes != null;
			case CalculationPackage.NODE__CALCULATED_VIEW_ATTRIBUTES:
				return calculatedViewAttributes != null;
		}
		// Feature IDs not handled here, such as the inherited ones, go to the superclass.
		return super.eIsSet(featureID);
	}

} // NodeImpl
