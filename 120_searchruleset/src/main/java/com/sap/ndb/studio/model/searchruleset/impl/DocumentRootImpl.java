/*
 * Acts as the document root of the rule-set model, holding the top-level rule set along with XML
 * namespace-prefix and schema-location string maps. The mixed feature map is the actual store: the
 * rule set has no field of its own and is read, set and removed as an entry of that map under the
 * DOCUMENT_ROOT__RULE_SET feature. All three collections are created lazily on first access, and
 * eIsSet reads their fields directly so a query does not create them. Reflective eGet, eSet,
 * eUnset and eInverseRemove dispatch on SearchRuleSetPackage feature IDs and pass unknown IDs to
 * EObjectImpl.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.DocumentRoot;
import com.sap.ndb.studio.model.searchruleset.RuleSet;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 *
 * The following features are implemented:
 *   <ul>
 *   <li>{@link DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link DocumentRootImpl#getRuleSet <em>Rule Set</em>}</li>
 *   </ul>
 *
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {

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
	
	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.DOCUMENT_ROOT;
	}
	
	/**
	 * Builds the feature map on first use with this object as owner and the mixed feature ID, then
	 * returns that same instance on every later call.
	 */
	@Override
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, SearchRuleSetPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}
	
	/**
	 * Entries are EStringToStringMapEntryImpl objects, so both keys and values are strings. The
	 * owner and feature ID passed in tie this map to the XMLNS prefix feature of this root.
	 */
	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the rule set from the mixed map with resolve set to true, so a proxy entry is resolved
	 * before it is returned. When no entry exists the result reads as null, which eIsSet relies
	 * on.
	 */
	@Override
	public RuleSet getRuleSet() {
		return (RuleSet)getMixed().get(SearchRuleSetPackage.Literals.DOCUMENT_ROOT__RULE_SET, true);
	}

	/**
	 * Adds through the feature map's internal basicAdd and returns the notification chain, leaving
	 * dispatch of the collected notifications to the caller. eInverseRemove calls this with null.
	 */
	public NotificationChain basicSetRuleSet(RuleSet newRuleSet, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(SearchRuleSetPackage.Literals.DOCUMENT_ROOT__RULE_SET, newRuleSet, msgs);
	}

	/**
	 * Replaces the rule set entry inside the mixed map through FeatureMap.Internal.set, since
	 * there is no separate field to assign.
	 */
	@Override
	public void setRuleSet(RuleSet newRuleSet) {
		((FeatureMap.Internal)getMixed()).set(SearchRuleSetPackage.Literals.DOCUMENT_ROOT__RULE_SET, newRuleSet);
	}

	/**
	 * The three collection features remove otherEnd with basicRemove. The rule set feature is
	 * cleared through basicSetRuleSet, so its notifications are appended to msgs.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.DOCUMENT_ROOT__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case SearchRuleSetPackage.DOCUMENT_ROOT__RULE_SET:
				return basicSetRuleSet(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@SuppressWarnings("unchecked")
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.DOCUMENT_ROOT__MIXED:
				// With coreType true the raw FeatureMap is returned; otherwise the caller gets its
				// wrapper view.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				// For the two maps, coreType chooses between the EMap itself and the plain
				// java.util.Map view returned by map().
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case SearchRuleSetPackage.DOCUMENT_ROOT__RULE_SET:
				return getRuleSet();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// Collections are updated in place through their internal or Setting views rather than
			// reassigned, so each field keeps the same instance.
			case SearchRuleSetPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__RULE_SET:
				setRuleSet((RuleSet)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.DOCUMENT_ROOT__MIXED:
				// Unsetting a collection clears it, but the instance already created stays in the
				// field.
				getMixed().clear();
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case SearchRuleSetPackage.DOCUMENT_ROOT__RULE_SET:
				setRuleSet((RuleSet)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.DOCUMENT_ROOT__MIXED:
				// Reads the field, not the getter, so asking about an untouched collection does
				// not allocate it. An empty collection counts as unset.
				return mixed != null && !mixed.isEmpty();
			case SearchRuleSetPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case SearchRuleSetPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case SearchRuleSetPackage.DOCUMENT_ROOT__RULE_SET:
				// Unlike the cases above, this goes through getRuleSet(), which creates the mixed
				// map if it is still null.
				return getRuleSet() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed map is printed, and it contains the rule set entry; the two string maps
		// are not shown. A mixed map that was never created prints as null.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

}
