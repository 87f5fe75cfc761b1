package com.sap.ndb.studio.model.data.hier.impl;

import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.data.hier.HierPackage;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Leveled Hierarchy</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.LeveledHierarchyImpl#getLevels <em>Levels</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.LeveledHierarchyImpl#getNodeStyle <em>Node Style</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.data.hier.impl.LeveledHierarchyImpl#getStepParentNodeID <em>Step Parent Node ID</em>}</li>
 * </ul>
 *
 * @generated
 */
public class LeveledHierarchyImpl extends InlineHierarchyImpl implements LeveledHierarchy {
	/**
	 * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getLevels()
	 * @generated
	 * @ordered
	 */
	protected EList<Level> levels;

	/**
	 * The default value of the '{@link #getNodeStyle() <em>Node Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNodeStyle()
	 * @generated
	 * @ordered
	 */
	protected static final NodeStyle NODE_STYLE_EDEFAULT = NodeStyle.LEVELNAME;

	/**
	 * The cached value of the '{@link #getNodeStyle() <em>Node Style</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getNodeStyle()
	 * @generated
	 * @ordered
	 */
	protected NodeStyle nodeStyle = NODE_STYLE_EDEFAULT;

	/**
	 * This is true if the Node Style attribute has been set.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 * @ordered
	 */
	protected boolean nodeStyleESet;

	/**
	 * The default value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepParentNodeID()
	 * @generated
	 * @ordered
	 */
	protected static final String STEP_PARENT_NODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getStepParentNodeID()
	 * @generated
	 * @ordered
	 */
	protected String stepParentNodeID = STEP_PARENT_NODE_ID_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected LeveledHierarchyImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return HierPackage.Literals.LEVELED_HIERARCHY;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public EList<Level> getLevels() {
		if (levels == null) {
			levels = new EObjectContainmentEList<Level>(Level.class, this, 15);
		}
		return levels;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NodeStyle getNodeStyle() {
		return nodeStyle;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setNodeStyle(NodeStyle newNodeStyle) {
		NodeStyle oldNodeStyle = nodeStyle;
		nodeStyle = newNodeStyle == null ? NODE_STYLE_EDEFAULT : newNodeStyle;
		boolean oldNodeStyleESet = nodeStyleESet;
		nodeStyleESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 16, oldNodeStyle, nodeStyle, !oldNodeStyleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void unsetNodeStyle() {
		NodeStyle oldNodeStyle = nodeStyle;
		boolean oldNodeStyleESet = nodeStyleESet;
		nodeStyle = NODE_STYLE_EDEFAULT;
		nodeStyleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 16, oldNodeStyle, NODE_STYLE_EDEFAULT, oldNodeStyleESet));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean isSetNodeStyle() {
		return nodeStyleESet;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String getStepParentNodeID() {
		return stepParentNodeID;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void setStepParentNodeID(String newStepParentNodeID) {
		String oldStepParentNodeID = stepParentNodeID;
		stepParentNodeID = newStepParentNodeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 17, oldStepParentNodeID, stepParentNodeID));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 15:
				return ((InternalEList<?>)getLevels()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 15:
				return getLevels();
			case 16:
				return getNodeStyle();
			case 17:
				return getStepParentNodeID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 15:
				getLevels().clear();
				getLevels().addAll((Collection<? extends Level>)newValue);
				return;
			case 16:
				setNodeStyle((NodeStyle)newValue);
				return;
			case 17:
				setStepParentNodeID((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 15:
				getLevels().clear();
				return;
			case 16:
				unsetNodeStyle();
				return;
			case 17:
				setStepParentNodeID(STEP_PARENT_NODE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 15:
				return levels != null && !levels.isEmpty();
			case 16:
				return isSetNodeStyle();
			case 17:
				return STEP_PARENT_NODE_ID_EDEFAULT == null ? stepParentNodeID != null : !STEP_PARENT_NODE_ID_EDEFAULT.equals(stepParentNodeID);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nodeStyle: ");
		if (nodeStyleESet) result.append(nodeStyle); else result.append("<unset>");
		result.append(", stepParentNodeID: ");
		result.append(stepParentNodeID);
		result.append(')');
		return result.toString();
	}

} //LeveledHierarchyImpl
