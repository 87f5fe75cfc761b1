package com.sap.ndb.studio.model.base.impl;

import com.sap.ndb.studio.model.base.BasePackage;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Hierarchy Join Properties</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.HierarchyJoinPropertiesImpl#getNodeElementName <em>Node Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.HierarchyJoinPropertiesImpl#getLevelElementName <em>Level Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.HierarchyJoinPropertiesImpl#getOrdinalElementName <em>Ordinal Element Name</em>}</li>
 *   <li>{@link com.sap.ndb.studio.model.base.impl.HierarchyJoinPropertiesImpl#getExpressionParameterName <em>Expression Parameter Name</em>}</li>
 * </ul>
 * </p>
 */
public class HierarchyJoinPropertiesImpl extends EObjectImpl implements HierarchyJoinProperties {
	/**
	 * The default value of the '{@link #getNodeElementName() <em>Node Element Name</em>}' attribute.
	 * @see #getNodeElementName()
	 */
	protected static final String NODE_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getNodeElementName() <em>Node Element Name</em>}' attribute.
	 * @see #getNodeElementName()
	 */
	protected String nodeElementName = NODE_ELEMENT_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getLevelElementName() <em>Level Element Name</em>}' attribute.
	 * @see #getLevelElementName()
	 */
	protected static final String LEVEL_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getLevelElementName() <em>Level Element Name</em>}' attribute.
	 * @see #getLevelElementName()
	 */
	protected String levelElementName = LEVEL_ELEMENT_NAME_EDEFAULT;

	/**
	 * This is true if the Level Element Name attribute has been set.
	 */
	protected boolean levelElementNameESet;

	/**
	 * The default value of the '{@link #getOrdinalElementName() <em>Ordinal Element Name</em>}' attribute.
	 * @see #getOrdinalElementName()
	 */
	protected static final String ORDINAL_ELEMENT_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getOrdinalElementName() <em>Ordinal Element Name</em>}' attribute.
	 * @see #getOrdinalElementName()
	 */
	protected String ordinalElementName = ORDINAL_ELEMENT_NAME_EDEFAULT;

	/**
	 * This is true if the Ordinal Element Name attribute has been set.
	 */
	protected boolean ordinalElementNameESet;

	/**
	 * The default value of the '{@link #getExpressionParameterName() <em>Expression Parameter Name</em>}' attribute.
	 * @see #getExpressionParameterName()
	 */
	protected static final String EXPRESSION_PARAMETER_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpressionParameterName() <em>Expression Parameter Name</em>}' attribute.
	 * @see #getExpressionParameterName()
	 */
	protected String expressionParameterName = EXPRESSION_PARAMETER_NAME_EDEFAULT;

	/**
	 * This is true if the Expression Parameter Name attribute has been set.
	 */
	protected boolean expressionParameterNameESet;

	protected HierarchyJoinPropertiesImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return BasePackage.Literals.HIERARCHY_JOIN_PROPERTIES;
	}

	public String getNodeElementName() {
		return nodeElementName;
	}

	public void setNodeElementName(String newNodeElementName) {
		String oldNodeElementName = nodeElementName;
		nodeElementName = newNodeElementName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldNodeElementName, nodeElementName));
	}

	public String getLevelElementName() {
		return levelElementName;
	}

	/**
	 * This attribute is unsettable. Any call, even with null, marks it as set, so an explicit null
	 * differs from never having been set. The last notification argument is true only on the first
	 * set after an unset state.
	 */
	public void setLevelElementName(String newLevelElementName) {
		String oldLevelElementName = levelElementName;
		levelElementName = newLevelElementName;
		boolean oldLevelElementNameESet = levelElementNameESet;
		levelElementNameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldLevelElementName, levelElementName, !oldLevelElementNameESet));
	}

	/**
	 * Restores the null default and clears the set flag. The notification reports whether the
	 * attribute was set before, so listeners can tell a real unset from one that changed nothing.
	 */
	public void unsetLevelElementName() {
		String oldLevelElementName = levelElementName;
		boolean oldLevelElementNameESet = levelElementNameESet;
		levelElementName = LEVEL_ELEMENT_NAME_EDEFAULT;
		levelElementNameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 1, oldLevelElementName, LEVEL_ELEMENT_NAME_EDEFAULT, oldLevelElementNameESet));
	}

	public boolean isSetLevelElementName() {
		return levelElementNameESet;
	}

	public String getOrdinalElementName() {
		return ordinalElementName;
	}

	/**
	 * Same set-flag rule as setLevelElementName, for feature 2.
	 */
	public void setOrdinalElementName(String newOrdinalElementName) {
		String oldOrdinalElementName = ordinalElementName;
		ordinalElementName = newOrdinalElementName;
		boolean oldOrdinalElementNameESet = ordinalElementNameESet;
		ordinalElementNameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOrdinalElementName, ordinalElementName, !oldOrdinalElementNameESet));
	}

	/**
	 * Same as unsetLevelElementName, for feature 2.
	 */
	public void unsetOrdinalElementName() {
		String oldOrdinalElementName = ordinalElementName;
		boolean oldOrdinalElementNameESet = ordinalElementNameESet;
		ordinalElementName = ORDINAL_ELEMENT_NAME_EDEFAULT;
		ordinalElementNameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 2, oldOrdinalElementName, ORDINAL_ELEMENT_NAME_EDEFAULT, oldOrdinalElementNameESet));
	}

	public boolean isSetOrdinalElementName() {
		return ordinalElementNameESet;
	}

	public String getExpressionParameterName() {
		return expressionParameterName;
	}

	/**
	 * Same set-flag rule as setLevelElementName, for feature 3.
	 */
	public void setExpressionParameterName(String newExpressionParameterName) {
		String oldExpressionParameterName = expressionParameterName;
		expressionParameterName = newExpressionParameterName;
		boolean oldExpressionParameterNameESet = expressionParameterNameESet;
		expressionParameterNameESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldExpressionParameterName, expressionParameterName, !oldExpressionParameterNameESet));
	}

	/**
	 * Same as unsetExpressionParameterName's siblings: resets feature 3 to null and clears its
	 * flag.
	 */
	public void unsetExpressionParameterName() {
		String oldExpressionParameterName = expressionParameterName;
		boolean oldExpressionParameterNameESet = expressionParameterNameESet;
		expressionParameterName = EXPRESSION_PARAMETER_NAME_EDEFAULT;
		expressionParameterNameESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 3, oldExpressionParameterName, EXPRESSION_PARAMETER_NAME_EDEFAULT, oldExpressionParameterNameESet));
	}

	public boolean isSetExpressionParameterName() {
		return expressionParameterNameESet;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// IDs 0 to 3 must match the feature order of HIERARCHY_JOIN_PROPERTIES and the IDs in the
		// setters' notifications.
		switch (featureID) {
			case 0:
				return getNodeElementName();
			case 1:
				return getLevelElementName();
			case 2:
				return getOrdinalElementName();
			case 3:
				return getExpressionParameterName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setNodeElementName((String)newValue);
				return;
			case 1:
				setLevelElementName((String)newValue);
				return;
			case 2:
				setOrdinalElementName((String)newValue);
				return;
			case 3:
				setExpressionParameterName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// The node element name has no unset method. Restoring the null default is what
				// makes eIsSet report false.
				setNodeElementName(NODE_ELEMENT_NAME_EDEFAULT);
				return;
			case 1:
				unsetLevelElementName();
				return;
			case 2:
				unsetOrdinalElementName();
				return;
			case 3:
				unsetExpressionParameterName();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// The node element name has no set flag, so setting it to null reads the same as
				// never setting it.
				return NODE_ELEMENT_NAME_EDEFAULT == null ? nodeElementName != null : !NODE_ELEMENT_NAME_EDEFAULT.equals(nodeElementName);
			case 1:
				// For features 1 to 3 the flag decides, not the value, so an attribute set to null
				// still counts as set.
				return isSetLevelElementName();
			case 2:
				return isSetOrdinalElementName();
			case 3:
				return isSetExpressionParameterName();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (nodeElementName: ");
		result.append(nodeElementName);
		result.append(", levelElementName: ");
		// Unset attributes print as "<unset>", while an attribute set to null prints as "null".
		if (levelElementNameESet) result.append(levelElementName); else result.append("<unset>");
		result.append(", ordinalElementName: ");
		if (ordinalElementNameESet) result.append(ordinalElementName); else result.append("<unset>");
		result.append(", expressionParameterName: ");
		if (expressionParameterNameESet) result.append(expressionParameterName); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //HierarchyJoinPropertiesImpl
