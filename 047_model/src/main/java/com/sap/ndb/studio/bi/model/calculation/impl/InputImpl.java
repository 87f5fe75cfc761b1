package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.AbstractAttributeMapping;
import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.Input;
import com.sap.ndb.studio.bi.model.calculation.Node;
import com.sap.ndb.studio.model.base.EmptyUnionBehavior;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Input</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#getMapping
 * <em>Mapping</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#getEmptyUnionBehavior
 * <em>Empty Union Behavior</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#isMapAll
 * <em>Map All</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#getMultiViewAttributesName
 * <em>Multi View Attributes Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#getNode
 * <em>Node</em>}</li>
 * <li>
 * {@link com.sap.ndb.studio.bi.model.calculation.impl.InputImpl#getOutputName
 * <em>Output Name</em>}</li>
 * </ul>
 * </p>
 */
public class InputImpl extends EObjectImpl implements Input {
	/**
	 * The cached value of the '{@link #getMapping() <em>Mapping</em>}'
	 * containment reference list.
	 * 
	 * @see #getMapping()
	 */
	protected EList<AbstractAttributeMapping> mapping;

	/**
	 * The default value of the '{@link #getEmptyUnionBehavior()
	 * <em>Empty Union Behavior</em>}' attribute.
	 * 
	 * @see #getEmptyUnionBehavior()
	 */
	protected static final EmptyUnionBehavior EMPTY_UNION_BEHAVIOR_EDEFAULT = EmptyUnionBehavior.NO_ROW;

	/**
	 * The cached value of the '{@link #getEmptyUnionBehavior()
	 * <em>Empty Union Behavior</em>}' attribute.
	 * 
	 * @see #getEmptyUnionBehavior()
	 */
	protected EmptyUnionBehavior emptyUnionBehavior = EMPTY_UNION_BEHAVIOR_EDEFAULT;

	/**
	 * This is true if the Empty Union Behavior attribute has been set.
	 */
	protected boolean emptyUnionBehaviorESet;

	/**
	 * The default value of the '{@link #isMapAll() <em>Map All</em>}'
	 * attribute.
	 * 
	 * @see #isMapAll()
	 */
	protected static final boolean MAP_ALL_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMapAll() <em>Map All</em>}' attribute.
	 * 
	 * @see #isMapAll()
	 */
	protected boolean mapAll = MAP_ALL_EDEFAULT;

	/**
	 * This is true if the Map All attribute has been set.
	 */
	protected boolean mapAllESet;

	/**
	 * The default value of the '{@link #getMultiViewAttributesName()
	 * <em>Multi View Attributes Name</em>}' attribute.
	 * 
	 * @see #getMultiViewAttributesName()
	 */
	protected static final String MULTI_VIEW_ATTRIBUTES_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMultiViewAttributesName()
	 * <em>Multi View Attributes Name</em>}' attribute.
	 * 
	 * @see #getMultiViewAttributesName()
	 */
	protected String multiViewAttributesName = MULTI_VIEW_ATTRIBUTES_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getNode() <em>Node</em>}' reference.
	 * 
	 * @see #getNode()
	 */
	protected Node node;

	/**
	 * The default value of the '{@link #getOutputName() <em>Output Name</em>}'
	 * attribute.
	 * 
	 * @see #getOutputName()
	 */
	protected static final String OUTPUT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOutputName() <em>Output Name</em>}'
	 * attribute.
	 * 
	 * @see #getOutputName()
	 */
	protected String outputName = OUTPUT_NAME_EDEFAULT;

	protected InputImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.INPUT;
	}

	/**
	 * Created on first access. Feature ID 0 must match the switch cases below. Mappings are
	 * contained, so adding one moves it out of its previous container.
	 */
	public EList<AbstractAttributeMapping> getMapping() {
		if (mapping == null) {
			mapping = new EObjectContainmentEList<AbstractAttributeMapping>(
					AbstractAttributeMapping.class, this, 0);
		}
		return mapping;
	}

	public EmptyUnionBehavior getEmptyUnionBehavior() {
		return emptyUnionBehavior;
	}

	/**
	 * A null argument stores NO_ROW but still marks the attribute as set, so
	 * isSetEmptyUnionBehavior becomes true even for the default value.
	 */
	public void setEmptyUnionBehavior(EmptyUnionBehavior newEmptyUnionBehavior) {
		EmptyUnionBehavior oldEmptyUnionBehavior = emptyUnionBehavior;
		emptyUnionBehavior = newEmptyUnionBehavior == null ? EMPTY_UNION_BEHAVIOR_EDEFAULT
				: newEmptyUnionBehavior;
		boolean oldEmptyUnionBehaviorESet = emptyUnionBehaviorESet;
		emptyUnionBehaviorESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					1, oldEmptyUnionBehavior,
					emptyUnionBehavior, !oldEmptyUnionBehaviorESet));
	}

	/**
	 * Restores NO_ROW and clears the set flag. The notification's last argument is true only when
	 * the attribute had been set before.
	 */
	public void unsetEmptyUnionBehavior() {
		EmptyUnionBehavior oldEmptyUnionBehavior = emptyUnionBehavior;
		boolean oldEmptyUnionBehaviorESet = emptyUnionBehaviorESet;
		emptyUnionBehavior = EMPTY_UNION_BEHAVIOR_EDEFAULT;
		emptyUnionBehaviorESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					1, oldEmptyUnionBehavior,
					EMPTY_UNION_BEHAVIOR_EDEFAULT, oldEmptyUnionBehaviorESet));
	}

	public boolean isSetEmptyUnionBehavior() {
		return emptyUnionBehaviorESet;
	}

	public boolean isMapAll() {
		return mapAll;
	}

	/**
	 * A primitive cannot hold null, so the separate mapAllESet flag is what tells an explicit
	 * false from the default false.
	 */
	public void setMapAll(boolean newMapAll) {
		boolean oldMapAll = mapAll;
		mapAll = newMapAll;
		boolean oldMapAllESet = mapAllESet;
		mapAllESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2,
					oldMapAll, mapAll, !oldMapAllESet));
	}

	public void unsetMapAll() {
		boolean oldMapAll = mapAll;
		boolean oldMapAllESet = mapAllESet;
		mapAll = MAP_ALL_EDEFAULT;
		mapAllESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET,
					2, oldMapAll, MAP_ALL_EDEFAULT, oldMapAllESet));
	}

	public boolean isSetMapAll() {
		return mapAllESet;
	}

	public String getMultiViewAttributesName() {
		return multiViewAttributesName;
	}

	public void setMultiViewAttributesName(String newMultiViewAttributesName) {
		String oldMultiViewAttributesName = multiViewAttributesName;
		multiViewAttributesName = newMultiViewAttributesName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					3, oldMultiViewAttributesName,
					multiViewAttributesName));
	}

	/**
	 * Replaces a proxy with the result of eResolveProxy on access and keeps that result in the
	 * field. A RESOLVE notification is sent only when resolution yields a different object.
	 */
	public Node getNode() {
		if (node != null && node.eIsProxy()) {
			InternalEObject oldNode = (InternalEObject) node;
			node = (Node) eResolveProxy(oldNode);
			if (node != oldNode) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE,
							4, oldNode, node));
			}
		}
		return node;
	}

	/**
	 * Returns the field as it is, which may be an unresolved proxy. eGet uses this when resolve is
	 * false.
	 */
	public Node basicGetNode() {
		return node;
	}

	/**
	 * A plain reference, not a containment, so there are no inverse calls. There is also no check
	 * for an equal value, so setting the same node again still notifies.
	 */
	public void setNode(Node newNode) {
		Node oldNode = node;
		node = newNode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4,
					oldNode, node));
	}

	public String getOutputName() {
		return outputName;
	}

	public void setOutputName(String newOutputName) {
		String oldOutputName = outputName;
		outputName = newOutputName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET,
					5, oldOutputName, outputName));
	}

	/**
	 * Only the mapping list is contained. Node is a plain reference, so it never arrives here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID,
			NotificationChain msgs) {
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getMapping()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			return getMapping();
		case 1:
			return getEmptyUnionBehavior();
		case 2:
			return isMapAll();
		case 3:
			return getMultiViewAttributesName();
		case 4:
			if (resolve)
				return getNode();
			return basicGetNode();
		case 5:
			return getOutputName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole list: cleared mappings lose this container, then each element of
		// newValue is added.
		case 0:
			getMapping().clear();
			getMapping().addAll((Collection<? extends AbstractAttributeMapping>) newValue);
			return;
		case 1:
			setEmptyUnionBehavior((EmptyUnionBehavior) newValue);
			return;
		// newValue must be a non-null Boolean, since unboxing null throws NullPointerException.
		case 2:
			setMapAll((Boolean) newValue);
			return;
		case 3:
			setMultiViewAttributesName((String) newValue);
			return;
		case 4:
			setNode((Node) newValue);
			return;
		case 5:
			setOutputName((String) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getMapping().clear();
			return;
		case 1:
			unsetEmptyUnionBehavior();
			return;
		case 2:
			unsetMapAll();
			return;
		case 3:
			setMultiViewAttributesName(MULTI_VIEW_ATTRIBUTES_NAME_EDEFAULT);
			return;
		case 4:
			setNode((Node) null);
			return;
		case 5:
			setOutputName(OUTPUT_NAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		// Reads the field directly so that the query does not create the list. An empty list
		// counts as unset.
		case 0:
			return mapping != null && !mapping.isEmpty();
		case 1:
			return isSetEmptyUnionBehavior();
		case 2:
			return isSetMapAll();
		case 3:
			return MULTI_VIEW_ATTRIBUTES_NAME_EDEFAULT == null ? multiViewAttributesName != null
					: !MULTI_VIEW_ATTRIBUTES_NAME_EDEFAULT.equals(multiViewAttributesName);
		// Checks the field without resolving, so an unresolved proxy counts as set.
		case 4:
			return node != null;
		case 5:
			return OUTPUT_NAME_EDEFAULT == null ? outputName != null : !OUTPUT_NAME_EDEFAULT
					.equals(outputName);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the inherited form. Both flagged attributes show <unset> until set
	 * explicitly, even though their fields hold the defaults.
	 */
	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (emptyUnionBehavior: ");
		if (emptyUnionBehaviorESet)
			result.append(emptyUnionBehavior);
		else
			result.append("<unset>");
		result.append(", mapAll: ");
		if (mapAllESet)
			result.append(mapAll);
		else
			result.append("<unset>");
		result.append(", multiViewAttributesName: ");
		result.append(multiViewAttributesName);
		result.append(", outputName: ");
		result.append(outputName);
		result.append(')');
		return result.toString();
	}

} //InputImpl
