/*
 * Represents the root element of a privilege document as an EMF object. Its content lives in a
 * mixed feature map, plus two string-to-string maps for namespace prefixes and schema locations.
 * The analytic privilege child has no field of its own: its getter, setters and unset all read or
 * write an entry of the mixed map, so every change to it goes through that map. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove switch on feature IDs 0 to 3, which must match the
 * IDs given to the lazily created maps.
 */
package com.sap.ndb.studio.bi.model.privilege.impl;

import com.sap.ndb.studio.bi.model.privilege.AnalyticPrivilege;
import com.sap.ndb.studio.bi.model.privilege.PrivilegePackage;
import com.sap.ndb.studio.bi.model.privilege.RootPrivilege;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EMap;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.EcorePackage;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.impl.EStringToStringMapEntryImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EcoreEMap;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class RootPrivilegeImpl extends EObjectImpl implements RootPrivilege {
	/**
	 * Stays null until the first getMixed call, which lets eIsSet report an untouched object as
	 * unset without creating the map.
	 */
	protected FeatureMap mixed;
	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected RootPrivilegeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return PrivilegePackage.Literals.ROOT_PRIVILEGE;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// Feature ID 0 ties this map to the mixed feature, matching case 0 in every reflective
			// switch.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// ID 1 must agree with case 1 in the reflective switches, as ID 2 does for the schema
			// location map below.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public AnalyticPrivilege getAnalyticPrivilege() {
		// Reads the value stored under the analytic privilege feature in the mixed map, resolving
		// a proxy; returns null when the map holds no such entry.
		return (AnalyticPrivilege) getMixed().get(PrivilegePackage.Literals.ROOT_PRIVILEGE__ANALYTIC_PRIVILEGE,	true);
	}

	public NotificationChain basicSetAnalyticPrivilege( AnalyticPrivilege newAnalyticPrivilege, NotificationChain msgs) {
		// Adds through the mixed map's internal interface without dispatching a notification
		// itself; any notification is chained into msgs for the caller to send.
		return ((FeatureMap.Internal) getMixed()).basicAdd(
				PrivilegePackage.Literals.ROOT_PRIVILEGE__ANALYTIC_PRIVILEGE,
				newAnalyticPrivilege, msgs);
	}

	public void setAnalyticPrivilege(AnalyticPrivilege newAnalyticPrivilege) {
		((FeatureMap.Internal) getMixed()).set(
				PrivilegePackage.Literals.ROOT_PRIVILEGE__ANALYTIC_PRIVILEGE,
				newAnalyticPrivilege);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0: // mixed
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case 1: // xmlns prefix map
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
		case 2: // xsi schema location
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
		case 3: // analytic privilege
			// Detaching the contained privilege from the other side routes null through
			// basicSetAnalyticPrivilege, so the change stays inside the mixed map and joins msgs.
			return basicSetAnalyticPrivilege(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (coreType)
				return getMixed();
			// Non-core callers get the feature map's wrapper instead of the raw map.
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case 1:
			if (coreType)
				return getXMLNSPrefixMap();
			else
				return getXMLNSPrefixMap().map();
		// As in case 1, non-core callers get a java.util.Map view of the EMap.
		case 2:
			if (coreType)
				return getXSISchemaLocation();
			else
				return getXSISchemaLocation().map();
		case 3:
			return getAnalyticPrivilege();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// Replaces the whole mixed content with the entries in newValue.
		case 0:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		case 1:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
			return;
		case 3:
			setAnalyticPrivilege((AnalyticPrivilege) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getMixed().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			// Unsetting the child is the same as setting it to null through the mixed map.
			setAnalyticPrivilege((AnalyticPrivilege) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Checks the field, not getMixed, so that asking never creates the map.
			return mixed != null && !mixed.isEmpty();
		case 1:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			// No flag of its own: set exactly when the mixed map yields a non-null privilege.
			return getAnalyticPrivilege() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed map is printed, showing null if it was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
