/*
 * Implements the root object. It holds the column view as one entry of its mixed feature map, next
 * to two string maps for namespace prefixes and schema locations. The getters create all three
 * collections lazily, so their fields may stay null until first read. dtview has no field of its
 * own: its getter, setters and inverse removal all go through the mixed map. The reflective
 * switches route IDs 0 to 3 to these members and pass other IDs to EObjectImpl.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.impl;

import com.sap.ndb.studio.rules.model.dt.viewmodel.DTColumnView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.RootDecisionTableView;
import com.sap.ndb.studio.rules.model.dt.viewmodel.ViewmodelPackage;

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

public class RootDecisionTableViewImpl extends EObjectImpl implements RootDecisionTableView {
	/**
	 * Created by getMixed. Only eIsSet and toString read the field directly, where null has to
	 * mean empty or unread.
	 */
	protected FeatureMap mixed;

	/**
	 * Both maps store their entries as EStringToStringMapEntryImpl objects.
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	protected EMap<String, String> xSISchemaLocation;

	protected RootDecisionTableViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewmodelPackage.Literals.ROOT_DECISION_TABLE_VIEW;
	}

	/**
	 * The map is created with this owner and feature ID 0, so changes to it notify as changes of
	 * the mixed feature.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Looks up the DTVIEW entry in the mixed map, resolving proxies; the result is null when no
	 * entry exists.
	 */
	public DTColumnView getDtview() {
		return (DTColumnView)getMixed().get(ViewmodelPackage.Literals.ROOT_DECISION_TABLE_VIEW__DTVIEW, true);
	}

	/**
	 * Adds a DTVIEW entry to the mixed map and returns the chain for the caller to dispatch;
	 * eInverseRemove calls it with null.
	 */
	public NotificationChain basicSetDtview(DTColumnView newDtview, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(ViewmodelPackage.Literals.ROOT_DECISION_TABLE_VIEW__DTVIEW, newDtview, msgs);
	}

	/**
	 * set replaces any existing DTVIEW entry instead of adding a second one.
	 */
	public void setDtview(DTColumnView newDtview) {
		((FeatureMap.Internal)getMixed()).set(ViewmodelPackage.Literals.ROOT_DECISION_TABLE_VIEW__DTVIEW, newDtview);
	}

	/**
	 * Each collection case removes otherEnd without a further inverse call; DTVIEW goes through
	 * basicSetDtview with null.
	 */
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__DTVIEW:
				return basicSetDtview(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * With coreType false, the mixed map comes back as its list wrapper and the two maps as
	 * java.util.Map views.
	 */
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__DTVIEW:
				return getDtview();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Each collection's set replaces its whole content with newValue.
	 */
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__DTVIEW:
				setDtview((DTColumnView)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * The collections are cleared in place, so later getter calls return the same objects.
	 */
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED:
				getMixed().clear();
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__DTVIEW:
				setDtview((DTColumnView)null);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * A collection counts as set only when it exists and is non-empty. The DTVIEW case calls
	 * getDtview, which creates mixed if it is still null.
	 */
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__MIXED:
				return mixed != null && !mixed.isEmpty();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case ViewmodelPackage.ROOT_DECISION_TABLE_VIEW__DTVIEW:
				return getDtview() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
