package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.conversion.Parameterization;
import com.sap.ndb.studio.bi.model.datafoundation.AbstractAttribute;
import com.sap.ndb.studio.bi.model.dimension.AttributeParentPair;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Parent Pair</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.AttributeParentPairImpl#getRootNode <em>Root Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.AttributeParentPairImpl#getAttribute <em>Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.AttributeParentPairImpl#getParentAttribute <em>Parent Attribute</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.AttributeParentPairImpl#getStepParentNodeID <em>Step Parent Node ID</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AttributeParentPairImpl extends EObjectImpl implements AttributeParentPair {
	/**
	 * The cached value of the '{@link #getRootNode() <em>Root Node</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getRootNode()
	 * @generated
	 * @ordered
	 */
	protected Parameterization rootNode;

	/**
	 * The cached value of the '{@link #getAttribute() <em>Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getAttribute()
	 * @generated
	 * @ordered
	 */
	protected AbstractAttribute attribute;

	/**
	 * The cached value of the '{@link #getParentAttribute() <em>Parent Attribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getParentAttribute()
	 * @generated
	 * @ordered
	 */
	protected AbstractAttribute parentAttribute;

	/**
	 * The default value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepParentNodeID()
	 * @generated_NOT
	 * @ordered
	 */
	protected static final String STEP_PARENT_NODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepParentNodeID()
	 * @generated_NOT
	 * @ordered
	 */
	protected String stepParentNodeID = STEP_PARENT_NODE_ID_EDEFAULT;

	protected AttributeParentPairImpl() {
		super();
	}

	protected EClass eStaticClass() {
		return DimensionPackage.Literals.ATTRIBUTE_PARENT_PAIR;
	}

	public Parameterization getRootNode() {
		return rootNode;
	}

	public NotificationChain basicSetRootNode(Parameterization newRootNode, NotificationChain msgs) {
		Parameterization oldRootNode = rootNode;
		rootNode = newRootNode;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldRootNode, newRootNode);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	public void setRootNode(Parameterization newRootNode) {
		if (newRootNode != rootNode) {
			NotificationChain msgs = null;
			if (rootNode != null)
				msgs = ((InternalEObject)rootNode).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newRootNode != null)
				msgs = ((InternalEObject)newRootNode).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			msgs = basicSetRootNode(newRootNode, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newRootNode, newRootNode));
	}

	public AbstractAttribute getAttribute() {
		if (attribute != null && attribute.eIsProxy()) {
			InternalEObject oldAttribute = (InternalEObject)attribute;
			attribute = (AbstractAttribute)eResolveProxy(oldAttribute);
			if (attribute != oldAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldAttribute, attribute));
			}
		}
		return attribute;
	}

	public AbstractAttribute basicGetAttribute() {
		return attribute;
	}

	public void setAttribute(AbstractAttribute newAttribute) {
		AbstractAttribute oldAttribute = attribute;
		attribute = newAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldAttribute, attribute));
	}

	public AbstractAttribute getParentAttribute() {
		if (parentAttribute != null && parentAttribute.eIsProxy()) {
			InternalEObject oldParentAttribute = (InternalEObject)parentAttribute;
			parentAttribute = (AbstractAttribute)eResolveProxy(oldParentAttribute);
			if (parentAttribute != oldParentAttribute) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldParentAttribute, parentAttribute));
			}
		}
		return parentAttribute;
	}

	public AbstractAttribute basicGetParentAttribute() {
		return parentAttribute;
	}

	public void setParentAttribute(AbstractAttribute newParentAttribute) {
		AbstractAttribute oldParentAttribute = parentAttribute;
		parentAttribute = newParentAttribute;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldParentAttribute, parentAttribute));
	}

	public String getStepParentNodeID() {
		return stepParentNodeID;
	}

	public void setStepParentNodeID(String newStepParentNodeID) {
		String oldStepParentNodeID = stepParentNodeID;
		stepParentNodeID = newStepParentNodeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldStepParentNodeID, stepParentNodeID));
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetRootNode(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	// Feature IDs: 0 root node, 1 attribute, 2 parent attribute, 3 step parent node ID.
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getRootNode();
			case 1:
				if (resolve) return getAttribute();
				return basicGetAttribute();
			case 2:
				if (resolve) return getParentAttribute();
				return basicGetParentAttribute();
			case 3:
				return getStepParentNodeID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setRootNode((Parameterization)newValue);
				return;
			case 1:
				setAttribute((AbstractAttribute)newValue);
				return;
			case 2:
				setParentAttribute((AbstractAttribute)newValue);
				return;
			case 3:
				setStepParentNodeID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setRootNode((Parameterization)null);
				return;
			case 1:
				setAttribute((AbstractAttribute)null);
				return;
			case 2:
				setParentAttribute((AbstractAttribute)null);
				return;
			case 3:
				setStepParentNodeID(STEP_PARENT_NODE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return rootNode != null;
			case 1:
				return attribute != null;
			case 2:
				return parentAttribute != null;
			case 3:
				return STEP_PARENT_NODE_ID_EDEFAULT == null ? stepParentNodeID != null : !STEP_PARENT_NODE_ID_EDEFAULT.equals(stepParentNodeID);
		}
		return super.eIsSet(featureID);
	}

	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (stepParentNodeID: ");
		result.append(stepParentNodeID);
		result.append(')');
		return result.toString();
	}

} //AttributeParentPairImpl
