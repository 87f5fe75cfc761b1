/*
 * The model object for one attribute of a table type, holding a mappedName and an expression
 * string plus a containment link to its owning TableType. The table type has no field of its own:
 * it is read from the EMF container, but only while the container feature is
 * ATTRIBUTE__TABLE_TYPE. setTableType, eInverseAdd, eInverseRemove and
 * eBasicRemoveFromContainerFeature work together so that this attribute's container and the table
 * type's attributes list (TABLE_TYPE__ATTRIBUTES) always agree. The reflective methods pick by
 * feature ID and pass any other ID to TypedElementImpl.
 */
package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.TableType;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * An implementation of the model object '<em><b>Attribute</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeImpl#getTableType <em>Table Type</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeImpl#getMappedName <em>Mapped Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.AttributeImpl#getExpression <em>Expression</em>}</li>
 * </ul>
 */
public class AttributeImpl extends TypedElementImpl implements Attribute {
	/**
	 * The default value of the '{@link #getMappedName() <em>Mapped Name</em>}' attribute.
	 * @see #getMappedName()
	 */
	protected static final String MAPPED_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getMappedName() <em>Mapped Name</em>}' attribute.
	 * @see #getMappedName()
	 */
	protected String mappedName = MAPPED_NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected static final String EXPRESSION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getExpression() <em>Expression</em>}' attribute.
	 * @see #getExpression()
	 */
	protected String expression = EXPRESSION_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected AttributeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.ATTRIBUTE;
	}

	public TableType getTableType() {
		// If the attribute is held by some other container under a different feature, this returns
		// null, not that container.
		if (eContainerFeatureID() != FlowgraphPackage.ATTRIBUTE__TABLE_TYPE) return null;
		return (TableType)eInternalContainer();
	}

	public NotificationChain basicSetTableType(TableType newTableType, NotificationChain msgs) {
		// This only updates this side's container pointer and adds to the notification chain. The
		// table type's attributes list is left as it is, so callers must update that side
		// themselves.
		msgs = eBasicSetContainer((InternalEObject)newTableType, FlowgraphPackage.ATTRIBUTE__TABLE_TYPE, msgs);
		return msgs;
	}

	public void setTableType(TableType newTableType) {
		// The update runs when the container object changes, or when the container is the same
		// object but is held under another feature and the new value is not null. Otherwise, for
		// example setting the current table type again, only a touch notification is sent, with
		// old and new values equal.
		if (newTableType != eInternalContainer() || (eContainerFeatureID() != FlowgraphPackage.ATTRIBUTE__TABLE_TYPE && newTableType != null)) {
			// This rejects a table type that lies inside this attribute's own containment tree,
			// because that would make a containment cycle.
			if (EcoreUtil.isAncestor(this, newTableType))
				throw new IllegalArgumentException("Recursive containment not allowed for " + toString());
			NotificationChain msgs = null;
			// The attribute is removed from its old container first, so it is never listed in two
			// containers at once.
			if (eInternalContainer() != null)
				msgs = eBasicRemoveFromContainer(msgs);
			if (newTableType != null)
				msgs = ((InternalEObject)newTableType).eInverseAdd(this, FlowgraphPackage.TABLE_TYPE__ATTRIBUTES, TableType.class, msgs);
			msgs = basicSetTableType(newTableType, msgs);
			// All collected notifications go out together, after both ends are consistent, so
			// listeners never see only one side updated.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE__TABLE_TYPE, newTableType, newTableType));
	}

	public String getMappedName() {
		return mappedName;
	}

	public void setMappedName(String newMappedName) {
		String oldMappedName = mappedName;
		mappedName = newMappedName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE__MAPPED_NAME, oldMappedName, mappedName));
	}

	public String getExpression() {
		return expression;
	}

	public void setExpression(String newExpression) {
		String oldExpression = expression;
		expression = newExpression;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.ATTRIBUTE__EXPRESSION, oldExpression, expression));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				// This is reached when a table type adds this attribute from its own side.
				// Detaching from any previous container first moves the attribute instead of
				// leaving it listed in the old list too.
				if (eInternalContainer() != null)
					msgs = eBasicRemoveFromContainer(msgs);
				return basicSetTableType((TableType)otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				// A table type removing this attribute from its list only clears the container
				// here. No call goes back to the table type.
				return basicSetTableType(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eBasicRemoveFromContainerFeature(NotificationChain msgs) {
		// When the attribute leaves a table type, the table type is told to drop it from its
		// attributes list. Other container features are handled by the superclass.
		switch (eContainerFeatureID()) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				return eInternalContainer().eInverseRemove(this, FlowgraphPackage.TABLE_TYPE__ATTRIBUTES, TableType.class, msgs);
		}
		return super.eBasicRemoveFromContainerFeature(msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				return getTableType();
			case FlowgraphPackage.ATTRIBUTE__MAPPED_NAME:
				return getMappedName();
			case FlowgraphPackage.ATTRIBUTE__EXPRESSION:
				return getExpression();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				setTableType((TableType)newValue);
				return;
			case FlowgraphPackage.ATTRIBUTE__MAPPED_NAME:
				setMappedName((String)newValue);
				return;
			case FlowgraphPackage.ATTRIBUTE__EXPRESSION:
				setExpression((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				// Unsetting detaches the attribute from its table type and removes it from that
				// table type's list.
				setTableType((TableType)null);
				return;
			case FlowgraphPackage.ATTRIBUTE__MAPPED_NAME:
				setMappedName(MAPPED_NAME_EDEFAULT);
				return;
			case FlowgraphPackage.ATTRIBUTE__EXPRESSION:
				setExpression(EXPRESSION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.ATTRIBUTE__TABLE_TYPE:
				// Because the value is derived, this is true only while the attribute is contained
				// by a table type through ATTRIBUTE__TABLE_TYPE.
				return getTableType() != null;
			case FlowgraphPackage.ATTRIBUTE__MAPPED_NAME:
				return MAPPED_NAME_EDEFAULT == null ? mappedName != null : !MAPPED_NAME_EDEFAULT.equals(mappedName);
			case FlowgraphPackage.ATTRIBUTE__EXPRESSION:
				return EXPRESSION_EDEFAULT == null ? expression != null : !EXPRESSION_EDEFAULT.equals(expression);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		// The table type is left out of this text, and only the two strings are added. For
		// example, mappedName "B" with no expression gives "... (mappedName: B, expression:
		// null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mappedName: ");
		result.append(mappedName);
		result.append(", expression: ");
		result.append(expression);
		result.append(')');
		return result.toString();
	}
} //AttributeImpl
