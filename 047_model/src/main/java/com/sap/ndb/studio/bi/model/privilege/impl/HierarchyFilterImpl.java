/*
 * Holds one hierarchy filter of the privilege model as an EMF object: a list of subtree node
 * strings and a hierarchy name. The list is created lazily on first access as an EMF data-type
 * list owned by this object under its feature ID, so changes to it notify through this object. The
 * name is a plain attribute with a notifying setter. The reflective eGet, eSet, eUnset and eIsSet
 * methods dispatch on the feature ID to these accessors.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import java.util.Collection;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeEList;

/**
 * An implementation of the model object '<em><b>Hierarchy Filter</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.HierarchyFilterImpl#getSubtreeNode <em>Subtree Node</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.privilege.impl.HierarchyFilterImpl#getHierarchyName <em>Hierarchy Name</em>}</li>
 * </ul>
 */
public class HierarchyFilterImpl extends EObjectImpl implements HierarchyFilter {

	/**
	 * The cached value of the '{@link #getSubtreeNode() <em>Subtree Node</em>}' attribute list.
	 */
	protected EList<String> subtreeNode;

	/**
	 * The default value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 */
	protected static final String HIERARCHY_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getHierarchyName() <em>Hierarchy Name</em>}' attribute.
	 */
	protected String hierarchyName = HIERARCHY_NAME_EDEFAULT;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected HierarchyFilterImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.HIERARCHY_FILTER;
	}

	@Override
	public EList<String> getSubtreeNode() {
		// The field stays null until the first call, so code in this class that reads the field
		// directly must handle null, as eIsSet and toString do.
		if (subtreeNode == null) {
			subtreeNode = new EDataTypeEList<String>(String.class, this, PrivilegePackage.HIERARCHY_FILTER__SUBTREE_NODE);
		}
		return subtreeNode;
	}

	@Override
	public String getHierarchyName() {
		return hierarchyName;
	}

	@Override
	public void setHierarchyName(String newHierarchyName) {
		// Every call notifies, even when the name is unchanged; null is the default and counts as
		// unset.
		String oldHierarchyName = hierarchyName;
		hierarchyName = newHierarchyName;
		if (eNotificationRequired()) {
			eNotify(new ENotificationImpl(this, Notification.SET, PrivilegePackage.HIERARCHY_FILTER__HIERARCHY_NAME, oldHierarchyName, hierarchyName));
		}
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case PrivilegePackage.HIERARCHY_FILTER__SUBTREE_NODE:
				return getSubtreeNode();
			case PrivilegePackage.HIERARCHY_FILTER__HIERARCHY_NAME:
				return getHierarchyName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case PrivilegePackage.HIERARCHY_FILTER__SUBTREE_NODE:
				// Replacing the list is a clear followed by addAll, so listeners see a removal and
				// then an addition rather than a single set; newValue must be a collection of
				// strings.
				getSubtreeNode().clear();
				getSubtreeNode().addAll((Collection<? extends String>) newValue);
				return;
			case PrivilegePackage.HIERARCHY_FILTER__HIERARCHY_NAME:
				setHierarchyName((String) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case PrivilegePackage.HIERARCHY_FILTER__SUBTREE_NODE:
				// Unsetting empties the list but keeps the list object.
				getSubtreeNode().clear();
				return;
			case PrivilegePackage.HIERARCHY_FILTER__HIERARCHY_NAME:
				setHierarchyName(HIERARCHY_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case PrivilegePackage.HIERARCHY_FILTER__SUBTREE_NODE:
				// An empty list counts as unset, just like a list never created; after eSet with
				// an empty collection, for example, this returns false.
				return subtreeNode != null && !subtreeNode.isEmpty();
			case PrivilegePackage.HIERARCHY_FILTER__HIERARCHY_NAME:
				return HIERARCHY_NAME_EDEFAULT == null ? hierarchyName != null : !HIERARCHY_NAME_EDEFAULT.equals(hierarchyName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuilder result = new StringBuilder(super.toString());
		result.append(" (subtreeNode: "); //$NON-NLS-1$
		// Prints null when the list was never created, and [] when it exists but is empty.
		result.append(subtreeNode);
		result.append(", hierarchyName: "); //$NON-NLS-1$
		result.append(hierarchyName);
		result.append(')');
		return result.toString();
	}

} // HierarchyFilterImpl
