package com.sap.ndb.studio.flowgraph.model.impl;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableKind;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentWithInverseEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Table Type</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableTypeImpl#getAttributes <em>Attributes</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableTypeImpl#getRegex <em>Regex</em>}</li>
 * <li>{@link com.sap.ndb.studio.flowgraph.model.impl.TableTypeImpl#getKind <em>Kind</em>}</li>
 * </ul>
 */
public class TableTypeImpl extends NamedElementImpl implements TableType {
	/**
	 * The cached value of the '{@link #getAttributes() <em>Attributes</em>}' containment reference list.
	 * @see #getAttributes()
	 */
	protected EList<Attribute> attributes;

	/**
	 * The default value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * @see #getRegex()
	 */
	protected static final String REGEX_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getRegex() <em>Regex</em>}' attribute.
	 * @see #getRegex()
	 */
	protected String regex = REGEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
	protected static final TableKind KIND_EDEFAULT = TableKind.TABLE;

	/**
	 * The cached value of the '{@link #getKind() <em>Kind</em>}' attribute.
	 * @see #getKind()
	 */
	protected TableKind kind = KIND_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected TableTypeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return FlowgraphPackage.Literals.TABLE_TYPE;
	}

	public EList<Attribute> getAttributes() {
		if (attributes == null) {
			attributes = new EObjectContainmentWithInverseEList<Attribute>(Attribute.class, this, FlowgraphPackage.TABLE_TYPE__ATTRIBUTES, FlowgraphPackage.ATTRIBUTE__TABLE_TYPE);
		}
		return attributes;
	}

	public String getRegex() {
		return regex;
	}

	public void setRegex(String newRegex) {
		String oldRegex = regex;
		regex = newRegex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TABLE_TYPE__REGEX, oldRegex, regex));
	}

	public TableKind getKind() {
		return kind;
	}

	public void setKind(TableKind newKind) {
		TableKind oldKind = kind;
		kind = newKind == null ? KIND_EDEFAULT : newKind;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, FlowgraphPackage.TABLE_TYPE__KIND, oldKind, kind));
	}

	@SuppressWarnings("unchecked")
	/**
	 * Returns the first attribute with the given name, or null.
	 */
	public Attribute getAttribute(String name) {
		for (Attribute attribute : getAttributes()) {
			if (name == null ? attribute.getName() == null : name.equals(attribute.getName())) {
				return attribute;
			}
		}
		return null;
	}

	/**
	 * Returns the node whose inputs or outputs hold this table type, or null.
	 */
	public Node getNode() {
		EObject container = eContainer();
		return container instanceof Node ? (Node)container : null;
	}

	/**
	 * Tells whether this table type is one of the inputs of its node.
	 */
	public boolean isInput() {
		return getNode() != null && eContainingFeature() == FlowgraphPackage.Literals.NODE__INPUTS;
	}

	/**
	 * Tells whether this table type is one of the outputs of its node.
	 */
	public boolean isOutput() {
		return getNode() != null && eContainingFeature() == FlowgraphPackage.Literals.NODE__OUTPUTS;
	}

	@Override
	public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				return ((InternalEList<InternalEObject>)(InternalEList<?>)getAttributes()).basicAdd(otherEnd, msgs);
		}
		return super.eInverseAdd(otherEnd, featureID, msgs);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				return ((InternalEList<?>)getAttributes()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				return getAttributes();
			case FlowgraphPackage.TABLE_TYPE__REGEX:
				return getRegex();
			case FlowgraphPackage.TABLE_TYPE__KIND:
				return getKind();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				getAttributes().clear();
				getAttributes().addAll((Collection<? extends Attribute>)newValue);
				return;
			case FlowgraphPackage.TABLE_TYPE__REGEX:
				setRegex((String)newValue);
				return;
			case FlowgraphPackage.TABLE_TYPE__KIND:
				setKind((TableKind)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				getAttributes().clear();
				return;
			case FlowgraphPackage.TABLE_TYPE__REGEX:
				setRegex(REGEX_EDEFAULT);
				return;
			case FlowgraphPackage.TABLE_TYPE__KIND:
				setKind(KIND_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case FlowgraphPackage.TABLE_TYPE__ATTRIBUTES:
				return attributes != null && !attributes.isEmpty();
			case FlowgraphPackage.TABLE_TYPE__REGEX:
				return REGEX_EDEFAULT == null ? regex != null : !REGEX_EDEFAULT.equals(regex);
			case FlowgraphPackage.TABLE_TYPE__KIND:
				return kind != KIND_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (regex: ");
		result.append(regex);
		result.append(", kind: ");
		result.append(kind);
		result.append(')');
		return result.toString();
	}
} //TableTypeImpl
