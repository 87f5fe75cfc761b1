/*
 * Holds one group node of the parameter descriptor tree: a name, a caption, an advanced flag, an
 * expanded flag that starts as true, and a lazily created list of child descriptor nodes that the
 * group owns. Each typed setter stores the new value and then sends a SET notification with the
 * old and new values, but only when a listener needs it. The reflective eGet, eSet, eUnset and
 * eIsSet methods switch on ParameterPackage feature IDs, call those accessors, and pass any other
 * ID to the superclass. The caption can also be reached under CaptionProvider's feature numbering
 * through the two ID-mapping methods at the end.
 */
package com.sap.ndb.studio.federation.propertygrid.model.parameter.impl;

import com.sap.ndb.studio.federation.propertygrid.model.common.CommonPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.GroupNode;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParameterPackage;
import com.sap.ndb.studio.federation.propertygrid.model.parameter.ParametersDescriptorNode;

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
 * An implementation of the model object '<em><b>Group Node</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.GroupNodeImpl#getName <em>Name</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.GroupNodeImpl#getCaption <em>Caption</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.GroupNodeImpl#getChildren <em>Children</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.GroupNodeImpl#isAdvanced <em>Advanced</em>}</li>
 * <li>{@link com.sap.ndb.studio.federation.propertygrid.model.parameter.impl.GroupNodeImpl#isExpanded <em>Expanded</em>}</li>
 * </ul>
 */
public class GroupNodeImpl extends ParametersDescriptorNodeImpl implements GroupNode {
	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected static final String CAPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getCaption() <em>Caption</em>}' attribute.
	 * @see #getCaption()
	 */
	protected String caption = CAPTION_EDEFAULT;

	/**
	 * The cached value of the '{@link #getChildren() <em>Children</em>}' containment reference list.
	 * @see #getChildren()
	 */
	protected EList<ParametersDescriptorNode> children;

	/**
	 * The default value of the '{@link #isAdvanced() <em>Advanced</em>}' attribute.
	 * @see #isAdvanced()
	 */
	protected static final boolean ADVANCED_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isAdvanced() <em>Advanced</em>}' attribute.
	 * @see #isAdvanced()
	 */
	protected boolean advanced = ADVANCED_EDEFAULT;

	/**
	 * The default value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected static final boolean EXPANDED_EDEFAULT = true;

	/**
	 * The cached value of the '{@link #isExpanded() <em>Expanded</em>}' attribute.
	 * @see #isExpanded()
	 */
	protected boolean expanded = EXPANDED_EDEFAULT;

	/**
	 * Protected so instances are created through the package's factory.
	 */
	protected GroupNodeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective lookups use this metaclass, so the GROUP_NODE feature IDs in the switches
		// below must belong to it.
		return ParameterPackage.Literals.GROUP_NODE;
	}

	public String getName() {
		return name;
	}

	/**
	 * The old value is read before the assignment so the notification can carry both values. The
	 * notification is built after the field changes, so listeners already see the new state. When
	 * no listener is attached, no notification object is created. A notification is sent even if
	 * the new name equals the old one.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.GROUP_NODE__NAME, oldName, name));
	}

	public String getCaption() {
		return caption;
	}

	public void setCaption(String newCaption) {
		String oldCaption = caption;
		caption = newCaption;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.GROUP_NODE__CAPTION, oldCaption, caption));
	}

	/**
	 * The list is created on first access, so a group that has never been asked for children holds
	 * null. As an EMF containment list, it makes this group the container of each node added and
	 * takes the node out of any previous container.
	 */
	public EList<ParametersDescriptorNode> getChildren() {
		if (children == null) {
			children = new EObjectContainmentEList<ParametersDescriptorNode>(ParametersDescriptorNode.class, this, ParameterPackage.GROUP_NODE__CHILDREN);
		}
		return children;
	}

	public boolean isAdvanced() {
		return advanced;
	}

	/**
	 * The boolean overload of ENotificationImpl keeps old and new as primitives, so the
	 * notification never boxes or holds null here.
	 */
	public void setAdvanced(boolean newAdvanced) {
		boolean oldAdvanced = advanced;
		advanced = newAdvanced;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.GROUP_NODE__ADVANCED, oldAdvanced, advanced));
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Because the default is true, a new group reports expanded until this is called with false.
	 */
	public void setExpanded(boolean newExpanded) {
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, ParameterPackage.GROUP_NODE__EXPANDED, oldExpanded, expanded));
	}

	/**
	 * EMF calls this when a child leaves this group from the other side, for example when it is
	 * added to another container. basicRemove drops it from the list without starting another
	 * inverse update and adds its notification to msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ParameterPackage.GROUP_NODE__CHILDREN:
				return ((InternalEList<?>)getChildren()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ParameterPackage.GROUP_NODE__NAME:
				return getName();
			case ParameterPackage.GROUP_NODE__CAPTION:
				return getCaption();
			case ParameterPackage.GROUP_NODE__CHILDREN:
				return getChildren();
			case ParameterPackage.GROUP_NODE__ADVANCED:
				return isAdvanced();
			case ParameterPackage.GROUP_NODE__EXPANDED:
				return isExpanded();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Strings and Booleans are cast directly. A wrong type throws ClassCastException, and a null
	 * Boolean throws NullPointerException when it is unboxed.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ParameterPackage.GROUP_NODE__NAME:
				setName((String)newValue);
				return;
			case ParameterPackage.GROUP_NODE__CAPTION:
				setCaption((String)newValue);
				return;
			// The list is cleared before addAll, so the children end up equal to the given
			// collection and not a merge. Clearing also detaches the old children.
			case ParameterPackage.GROUP_NODE__CHILDREN:
				getChildren().clear();
				getChildren().addAll((Collection<? extends ParametersDescriptorNode>)newValue);
				return;
			case ParameterPackage.GROUP_NODE__ADVANCED:
				setAdvanced((Boolean)newValue);
				return;
			case ParameterPackage.GROUP_NODE__EXPANDED:
				setExpanded((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Each feature goes back to its default. For children, the list is emptied but the list object
	 * is kept.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ParameterPackage.GROUP_NODE__NAME:
				setName(NAME_EDEFAULT);
				return;
			case ParameterPackage.GROUP_NODE__CAPTION:
				setCaption(CAPTION_EDEFAULT);
				return;
			case ParameterPackage.GROUP_NODE__CHILDREN:
				getChildren().clear();
				return;
			case ParameterPackage.GROUP_NODE__ADVANCED:
				setAdvanced(ADVANCED_EDEFAULT);
				return;
			case ParameterPackage.GROUP_NODE__EXPANDED:
				setExpanded(EXPANDED_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A feature counts as set when it differs from its default. For example, expanded=false
	 * reports true, and expanded=true reports false even after an explicit setExpanded(true).
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ParameterPackage.GROUP_NODE__NAME:
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case ParameterPackage.GROUP_NODE__CAPTION:
				return CAPTION_EDEFAULT == null ? caption != null : !CAPTION_EDEFAULT.equals(caption);
			// A null list and an empty list are both reported as unset, so reading this does not
			// create the list.
			case ParameterPackage.GROUP_NODE__CHILDREN:
				return children != null && !children.isEmpty();
			case ParameterPackage.GROUP_NODE__ADVANCED:
				return advanced != ADVANCED_EDEFAULT;
			case ParameterPackage.GROUP_NODE__EXPANDED:
				return expanded != EXPANDED_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Converts this class's caption ID into CaptionProvider's numbering. Any other ID asked about
	 * for CaptionProvider gives -1, meaning it has no counterpart there. Other base classes go to
	 * the superclass.
	 */
	@Override
	public int eBaseStructuralFeatureID(int derivedFeatureID, Class<?> baseClass) {
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider.class) {
			switch (derivedFeatureID) {
				case ParameterPackage.GROUP_NODE__CAPTION: return CommonPackage.CAPTION_PROVIDER__CAPTION;
				default: return -1;
			}
		}
		return super.eBaseStructuralFeatureID(derivedFeatureID, baseClass);
	}

	/**
	 * The reverse of the method above: CaptionProvider's caption ID becomes GROUP_NODE__CAPTION,
	 * and any other CaptionProvider ID gives -1.
	 */
	@Override
	public int eDerivedStructuralFeatureID(int baseFeatureID, Class<?> baseClass) {
		if (baseClass == com.sap.ndb.studio.federation.propertygrid.model.common.CaptionProvider.class) {
			switch (baseFeatureID) {
				case CommonPackage.CAPTION_PROVIDER__CAPTION: return ParameterPackage.GROUP_NODE__CAPTION;
				default: return -1;
			}
		}
		return super.eDerivedStructuralFeatureID(baseFeatureID, baseClass);
	}

	/**
	 * A proxy prints only the superclass form. Otherwise name, caption and both flags are added;
	 * the children list is left out.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		result.append(name);
		result.append(", caption: ");
		result.append(caption);
		result.append(", advanced: ");
		result.append(advanced);
		result.append(", expanded: ");
		result.append(expanded);
		result.append(')');
		return result.toString();
	}
} //GroupNodeImpl
