/*
 * Holds the state of a leveled hierarchy on top of HierarchyImpl: one contained Levels object, a
 * node style that can be set or unset and defaults to LEVELNAME, and a plain step-parent node ID
 * string. Each typed setter updates its field and, when listeners are attached, sends an EMF
 * notification carrying feature ID 14, 15 or 16. The reflective eGet, eSet, eUnset and eIsSet
 * methods route those three IDs to the typed accessors and pass every other ID to HierarchyImpl,
 * so both access paths share the same fields and notifications.
 */
package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.LeveledHierarchy;
import com.sap.ndb.studio.bi.model.dimension.Levels;
import com.sap.ndb.studio.model.base.NodeStyle;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Leveled Hierarchy</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LeveledHierarchyImpl#getLevels
 * <em>Levels</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LeveledHierarchyImpl#getNodeStyle
 * <em>Node Style</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.LeveledHierarchyImpl#getStepParentNodeID
 * <em>Step Parent Node ID</em>}</li>
 * </ul>
 * </p>
 */
public class LeveledHierarchyImpl extends HierarchyImpl implements
		LeveledHierarchy {
	/**
	 * The cached value of the '{@link #getLevels() <em>Levels</em>}' containment reference.
	 * @see #getLevels()
	 */
	protected Levels levels;

	/**
	 * The default value of the '{@link #getNodeStyle() <em>Node Style</em>}' attribute.
	 * @see #getNodeStyle()
	 */
	protected static final NodeStyle NODE_STYLE_EDEFAULT = NodeStyle.LEVELNAME;

	/**
	 * The cached value of the '{@link #getNodeStyle() <em>Node Style</em>}' attribute.
	 * @see #getNodeStyle()
	 */
	protected NodeStyle nodeStyle = NODE_STYLE_EDEFAULT;

	/**
	 * This is true if the Node Style attribute has been set.
	 */
	protected boolean nodeStyleESet;

	/**
	 * The default value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}'
	 * attribute.
	 * @see #getStepParentNodeID()
	 */
	protected static final String STEP_PARENT_NODE_ID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getStepParentNodeID() <em>Step Parent Node ID</em>}'
	 * attribute.
	 * @see #getStepParentNodeID()
	 */
	protected String stepParentNodeID = STEP_PARENT_NODE_ID_EDEFAULT;

	protected LeveledHierarchyImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.LEVELED_HIERARCHY;
	}

	@Override
	public Levels getLevels() {
		return levels;
	}

	/**
	 * Only swaps the field and queues a SET notification; it does not touch the containment link
	 * of either Levels object, so callers must handle that link first, as setLevels and
	 * eInverseRemove do. The notification is added to msgs, or becomes the chain when msgs is
	 * null, and the caller is responsible for dispatching it.
	 */
	public NotificationChain basicSetLevels(Levels newLevels,
			NotificationChain msgs) {
		Levels oldLevels = levels;
		levels = newLevels;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this,
					Notification.SET,
					14, oldLevels,
					newLevels);
			if (msgs == null)
				msgs = notification;
			else
				msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setLevels(Levels newLevels) {
		// A different object first detaches the old Levels and attaches the new one as a contained
		// child under the encoded container feature, collecting any resulting notifications into
		// one chain that is dispatched once after the field changes. Setting the same object again
		// skips the containment work but still sends a SET notification whose old and new values
		// are equal.
		if (newLevels != levels) {
			NotificationChain msgs = null;
			if (levels != null)
				msgs = ((InternalEObject) levels).eInverseRemove(this,
						EOPPOSITE_FEATURE_BASE
								- 14,
						null, msgs);
			if (newLevels != null)
				msgs = ((InternalEObject) newLevels).eInverseAdd(this,
						EOPPOSITE_FEATURE_BASE
								- 14,
						null, msgs);
			msgs = basicSetLevels(newLevels, msgs);
			if (msgs != null)
				msgs.dispatch();
		} else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					14, newLevels,
					newLevels));
	}

	@Override
	public NodeStyle getNodeStyle() {
		return nodeStyle;
	}

	@Override
	public void setNodeStyle(NodeStyle newNodeStyle) {
		NodeStyle oldNodeStyle = nodeStyle;
		// Null is stored as the default, so setNodeStyle(null) leaves LEVELNAME in the field yet
		// still marks the attribute as set.
		nodeStyle = newNodeStyle == null ? NODE_STYLE_EDEFAULT : newNodeStyle;
		boolean oldNodeStyleESet = nodeStyleESet;
		nodeStyleESet = true;
		// The last argument tells listeners whether this call changed the set state: it is true
		// only on the first set after construction or after an unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					15, oldNodeStyle,
					nodeStyle, !oldNodeStyleESet));
	}

	@Override
	public void unsetNodeStyle() {
		NodeStyle oldNodeStyle = nodeStyle;
		boolean oldNodeStyleESet = nodeStyleESet;
		// Restores the default and clears the flag; the UNSET notification reports a set-state
		// change only if the attribute had been set.
		nodeStyle = NODE_STYLE_EDEFAULT;
		nodeStyleESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					15, oldNodeStyle,
					NODE_STYLE_EDEFAULT, oldNodeStyleESet));
	}

	@Override
	public boolean isSetNodeStyle() {
		return nodeStyleESet;
	}

	@Override
	public String getStepParentNodeID() {
		return stepParentNodeID;
	}

	@Override
	public void setStepParentNodeID(String newStepParentNodeID) {
		String oldStepParentNodeID = stepParentNodeID;
		stepParentNodeID = newStepParentNodeID;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					16,
					oldStepParentNodeID, stepParentNodeID));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 14:
				// Reached when the contained Levels object is detached from this container; it
				// clears the field and queues the notification without making another inverse call
				// on the child.
				return basicSetLevels(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 14:
				return getLevels();
			case 15:
				return getNodeStyle();
			case 16:
				return getStepParentNodeID();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 14:
				setLevels((Levels) newValue);
				return;
			case 15:
				setNodeStyle((NodeStyle) newValue);
				return;
			case 16:
				setStepParentNodeID((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 14:
				// Unsetting goes through setLevels(null), so the current child is detached and
				// eIsSet(14) then returns false.
				setLevels((Levels) null);
				return;
			case 15:
				unsetNodeStyle();
				return;
			case 16:
				setStepParentNodeID(STEP_PARENT_NODE_ID_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 14:
				return levels != null;
			case 15:
				return isSetNodeStyle();
			case 16:
				// With a null default this reduces to a plain non-null check on stepParentNodeID.
				return STEP_PARENT_NODE_ID_EDEFAULT == null ? stepParentNodeID != null
						: !STEP_PARENT_NODE_ID_EDEFAULT.equals(stepParentNodeID);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// Proxies skip the attribute values and print only the inherited text.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nodeStyle: ");
		// An unset node style prints as <unset> even though the field holds LEVELNAME, so a fresh
		// object ends with " (nodeStyle: <unset>, stepParentNodeID: null)", while an explicit set
		// to LEVELNAME prints the value.
		if (nodeStyleESet)
			result.append(nodeStyle);
		else
			result.append("<unset>");
		result.append(", stepParentNodeID: ");
		result.append(stepParentNodeID);
		result.append(')');
		return result.toString();
	}

} //LeveledHierarchyImpl
