/*
 * Acts as a document root whose content lives in a single feature map, mixed, which holds text and
 * elements in order. The DataFoundation element is stored as an entry in that map rather than in a
 * field of its own. Two string-to-string maps hold namespace prefixes and schema locations. All
 * three collections are created by their getters on first use. getDataFoundation,
 * setDataFoundation and basicSetDataFoundation all work through getMixed, so the data foundation
 * and the mixed content always agree. The reflective methods route by feature ID and return either
 * the core collections or plain views, depending on coreType.
 */
package com.sap.ndb.studio.bi.model.datafoundation.impl;

import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationPackage;
import com.sap.ndb.studio.bi.model.datafoundation.RootDataFoundation;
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

/**
 * An implementation of the model object '<em><b>Root Data Foundation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RootDataFoundationImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RootDataFoundationImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RootDataFoundationImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.datafoundation.impl.RootDataFoundationImpl#getDataFoundation <em>Data Foundation</em>}</li>
 * </ul>
 */
public class RootDataFoundationImpl extends EObjectImpl implements RootDataFoundation {

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * Creates a new instance; use the factory to obtain one.
	 */
	protected RootDataFoundationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DatafoundationPackage.Literals.ROOT_DATA_FOUNDATION;
	}

	@Override
	public FeatureMap getMixed() {
		// Created on first use. eIsSet reads the field directly, so a map that was never touched
		// counts as unset.
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED);
		}
		return mixed;
	}

	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are EStringToStringMapEntryImpl objects owned by this root under the prefix
			// map feature.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Built the same way as the prefix map, but under the schema location feature.
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	@Override
	public DataFoundation getDataFoundation() {
		// Looks the element up in the mixed feature map and returns null when there is no such
		// entry. The true argument asks for proxy resolution.
		return (DataFoundation) getMixed().get(DatafoundationPackage.Literals.ROOT_DATA_FOUNDATION__DATA_FOUNDATION, true);
	}

	/**
	 * Puts the top-level 'Data Foundation' into the mixed content and records the change in the given chain.
	 */
	public NotificationChain basicSetDataFoundation(DataFoundation newDataFoundation, NotificationChain msgs) {
		// Adds the element to the mixed map through the internal basicAdd and appends the
		// resulting notifications to msgs, leaving dispatch to the caller.
		return ((FeatureMap.Internal) getMixed()).basicAdd(DatafoundationPackage.Literals.ROOT_DATA_FOUNDATION__DATA_FOUNDATION, newDataFoundation, msgs);
	}

	/**
	 * Writes the data foundation entry inside the mixed map, because the value is stored only
	 * there.
	 */
	@Override
	public void setDataFoundation(DataFoundation newDataFoundation) {
		((FeatureMap.Internal) getMixed()).set(DatafoundationPackage.Literals.ROOT_DATA_FOUNDATION__DATA_FOUNDATION, newDataFoundation);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED:
				// Each collection removes the containment entry with basicRemove, which does not
				// call back into the removed object.
				return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__DATA_FOUNDATION:
				return basicSetDataFoundation(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED:
				// With coreType true the live FeatureMap is returned. Otherwise its wrapper view
				// is returned.
				if (coreType) {
					return getMixed();
				}
				return ((FeatureMap.Internal) getMixed()).getWrapper();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP:
				if (coreType) {
					return getXMLNSPrefixMap();
				}
				// Without coreType, callers get a java.util.Map view of the EMap.
				return getXMLNSPrefixMap().map();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION:
				if (coreType) {
					return getXSISchemaLocation();
				}
				return getXSISchemaLocation().map();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__DATA_FOUNDATION:
				return getDataFoundation();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Replaces the whole mixed content with newValue, which also replaces any data
			// foundation entry it holds.
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED:
				((FeatureMap.Internal) getMixed()).set(newValue);
				return;
			// Casting to EStructuralFeature.Setting lets set replace every entry from newValue in
			// one call.
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
				return;
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
				return;
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED:
				// Clearing the mixed map also drops the data foundation, because it lives inside
				// that map.
				getMixed().clear();
				return;
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__DATA_FOUNDATION:
				setDataFoundation((DataFoundation) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__MIXED:
				// An empty collection counts as unset, the same as one that was never created.
				return mixed != null && !mixed.isEmpty();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case DatafoundationPackage.ROOT_DATA_FOUNDATION__DATA_FOUNDATION:
				// Derived from the mixed map, so this reports set only while an entry is present
				// there.
				return getDataFoundation() != null;
		}
		return super.eIsSet(featureID);
	}

} // RootDataFoundationImpl
