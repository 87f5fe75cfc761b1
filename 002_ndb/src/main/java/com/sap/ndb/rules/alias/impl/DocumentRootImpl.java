/*
 * EMF document-root object for the alias model, in which every element-valued feature (alias, base
 * alias, alias set, data type, enumerated data, member, method param, static alias, table alias)
 * is stored as an entry in one shared feature map, `mixed`, rather than in its own field. Typed
 * getters and setters read and write that map by feature literal, while the XMLNS prefix map and
 * XSI schema location are separate string-to-string maps. The reflective methods eGet, eSet,
 * eUnset, eIsSet and eInverseRemove dispatch on the integer feature IDs from AliasPackage and fall
 * back to the superclass for any other ID. All three collections are created lazily on first
 * access.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.Alias;
import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.alias.DocumentRoot;
import com.sap.ndb.rules.alias.EnumeratedData;
import com.sap.ndb.rules.alias.Member;
import com.sap.ndb.rules.alias.MethodParam;
import com.sap.ndb.rules.alias.StaticValueAlias;
import com.sap.ndb.rules.alias.TableAlias;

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
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getAlias <em>Alias</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getBasealias <em>Basealias</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getAliasset <em>Aliasset</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getDatatype <em>Datatype</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getEnumdata <em>Enumdata</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getMember <em>Member</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getMethodParam <em>Method Param</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getStaticalias <em>Staticalias</em>}</li>
 *   <li>{@link com.sap.ndb.rules.alias.impl.DocumentRootImpl#getTablealias <em>Tablealias</em>}</li>
 * </ul>
 */
public class DocumentRootImpl extends EObjectImpl implements DocumentRoot {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Reflective calls resolve feature IDs against this metaclass literal, so the case labels
		// below must match the features declared on DOCUMENT_ROOT in the package.
		return AliasPackage.Literals.DOCUMENT_ROOT;
	}

	/**
	 * Created lazily and owned by this object under the MIXED feature ID, so changes to the map
	 * notify as changes to that feature. Every element accessor below calls this getter, so any of
	 * them creates the map on first use.
	 */
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, AliasPackage.DOCUMENT_ROOT__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Each entry is an EStringToStringMapEntryImpl, so the map behaves as a list of entry
			// objects owned by this root under the XMLNS_PREFIX_MAP feature.
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Built the same way as the prefix map but registered under the XSI_SCHEMA_LOCATION
			// feature ID, which keeps the two maps' notifications and containment apart.
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Nothing is cached in a field; the value is the entry in the mixed map for the ALIAS feature,
	 * resolved because the flag is true, and null when no such entry exists.
	 */
	public Alias getAlias() {
		return (Alias)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__ALIAS, true);
	}

	/**
	 * Goes through basicAdd, the internal feature-map path that collects notifications into msgs
	 * and returns the chain for the caller to dispatch; eInverseRemove calls it with null.
	 */
	public NotificationChain basicSetAlias(Alias newAlias, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__ALIAS, newAlias, msgs);
	}

	/**
	 * The feature map's own set replaces the entry for this feature, so a second alias overwrites
	 * the first rather than adding beside it.
	 */
	public void setAlias(Alias newAlias) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__ALIAS, newAlias);
	}

	/**
	 * Follows the same read pattern as getAlias, keyed by the BASEALIAS literal, so the alias and
	 * the base alias coexist as separate entries in the same mixed map.
	 */
	public BaseAlias getBasealias() {
		return (BaseAlias)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__BASEALIAS, true);
	}

	public NotificationChain basicSetBasealias(BaseAlias newBasealias, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__BASEALIAS, newBasealias, msgs);
	}

	public void setBasealias(BaseAlias newBasealias) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__BASEALIAS, newBasealias);
	}

	public AliasSet getAliasset() {
		return (AliasSet)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__ALIASSET, true);
	}

	public NotificationChain basicSetAliasset(AliasSet newAliasset, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__ALIASSET, newAliasset, msgs);
	}

	public void setAliasset(AliasSet newAliasset) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__ALIASSET, newAliasset);
	}

	/**
	 * Another entry in the mixed map; the cast to DataType holds only if entries for this feature
	 * are only ever stored through the typed setter or an equivalent reflective set.
	 */
	public DataType getDatatype() {
		return (DataType)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__DATATYPE, true);
	}

	public NotificationChain basicSetDatatype(DataType newDatatype, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__DATATYPE, newDatatype, msgs);
	}

	public void setDatatype(DataType newDatatype) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__DATATYPE, newDatatype);
	}

	public EnumeratedData getEnumdata() {
		return (EnumeratedData)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__ENUMDATA, true);
	}

	public NotificationChain basicSetEnumdata(EnumeratedData newEnumdata, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__ENUMDATA, newEnumdata, msgs);
	}

	public void setEnumdata(EnumeratedData newEnumdata) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__ENUMDATA, newEnumdata);
	}

	/**
	 * Member, method param, static alias and table alias further down all repeat this
	 * get/basicSet/set triple against their own feature literals.
	 */
	public Member getMember() {
		return (Member)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__MEMBER, true);
	}

	public NotificationChain basicSetMember(Member newMember, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__MEMBER, newMember, msgs);
	}

	public void setMember(Member newMember) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__MEMBER, newMember);
	}

	public MethodParam getMethodParam() {
		return (MethodParam)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__METHOD_PARAM, true);
	}

	public NotificationChain basicSetMethodParam(MethodParam newMethodParam, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__METHOD_PARAM, newMethodParam, msgs);
	}

	public void setMethodParam(MethodParam newMethodParam) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__METHOD_PARAM, newMethodParam);
	}

	public StaticValueAlias getStaticalias() {
		return (StaticValueAlias)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__STATICALIAS, true);
	}

	public NotificationChain basicSetStaticalias(StaticValueAlias newStaticalias, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__STATICALIAS, newStaticalias, msgs);
	}

	public void setStaticalias(StaticValueAlias newStaticalias) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__STATICALIAS, newStaticalias);
	}

	/**
	 * Last of the element accessors; a new feature needs its own triple here plus a case in each
	 * reflective switch below, or reflective access falls through to the superclass.
	 */
	public TableAlias getTablealias() {
		return (TableAlias)getMixed().get(AliasPackage.Literals.DOCUMENT_ROOT__TABLEALIAS, true);
	}

	public NotificationChain basicSetTablealias(TableAlias newTablealias, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(AliasPackage.Literals.DOCUMENT_ROOT__TABLEALIAS, newTablealias, msgs);
	}

	public void setTablealias(TableAlias newTablealias) {
		((FeatureMap.Internal)getMixed()).set(AliasPackage.Literals.DOCUMENT_ROOT__TABLEALIAS, newTablealias);
	}

	/**
	 * Called when a contained object is detached from this root. Removal is from the collections
	 * for the three list-valued features, and for the element features it is a null basic set,
	 * whose notifications return in the chain without being dispatched here.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case AliasPackage.DOCUMENT_ROOT__MIXED:
				// The removed object is an entry of the mixed map itself, so it is removed from
				// that list directly.
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case AliasPackage.DOCUMENT_ROOT__ALIAS:
				// Passing null into the feature map records the alias as cleared without calling
				// back into the removed object, which is already detaching itself.
				return basicSetAlias(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__BASEALIAS:
				return basicSetBasealias(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__ALIASSET:
				return basicSetAliasset(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__DATATYPE:
				return basicSetDatatype(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__ENUMDATA:
				return basicSetEnumdata(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__MEMBER:
				return basicSetMember(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__METHOD_PARAM:
				return basicSetMethodParam(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__STATICALIAS:
				return basicSetStaticalias(null, msgs);
			case AliasPackage.DOCUMENT_ROOT__TABLEALIAS:
				return basicSetTablealias(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// The coreType flag selects between the EMF-level value and a more convenient view; the
		// element features are the same either way.
		switch (featureID) {
			case AliasPackage.DOCUMENT_ROOT__MIXED:
				if (coreType) return getMixed();
				// Non-core callers get the wrapper form of the feature map rather than the raw map
				// instance.
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case AliasPackage.DOCUMENT_ROOT__ALIAS:
				return getAlias();
			case AliasPackage.DOCUMENT_ROOT__BASEALIAS:
				return getBasealias();
			case AliasPackage.DOCUMENT_ROOT__ALIASSET:
				return getAliasset();
			case AliasPackage.DOCUMENT_ROOT__DATATYPE:
				return getDatatype();
			case AliasPackage.DOCUMENT_ROOT__ENUMDATA:
				return getEnumdata();
			case AliasPackage.DOCUMENT_ROOT__MEMBER:
				return getMember();
			case AliasPackage.DOCUMENT_ROOT__METHOD_PARAM:
				return getMethodParam();
			case AliasPackage.DOCUMENT_ROOT__STATICALIAS:
				return getStaticalias();
			case AliasPackage.DOCUMENT_ROOT__TABLEALIAS:
				return getTablealias();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case AliasPackage.DOCUMENT_ROOT__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__ALIAS:
				setAlias((Alias)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__BASEALIAS:
				setBasealias((BaseAlias)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__ALIASSET:
				setAliasset((AliasSet)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__DATATYPE:
				setDatatype((DataType)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__ENUMDATA:
				setEnumdata((EnumeratedData)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__MEMBER:
				setMember((Member)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__METHOD_PARAM:
				setMethodParam((MethodParam)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__STATICALIAS:
				setStaticalias((StaticValueAlias)newValue);
				return;
			case AliasPackage.DOCUMENT_ROOT__TABLEALIAS:
				setTablealias((TableAlias)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case AliasPackage.DOCUMENT_ROOT__MIXED:
				// Clearing mixed drops every element entry as well, because alias, base alias and
				// the rest live inside it.
				getMixed().clear();
				return;
			case AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case AliasPackage.DOCUMENT_ROOT__ALIAS:
				// Unsetting an element feature means setting it to null through the feature map,
				// so eIsSet for it reports false afterwards.
				setAlias((Alias)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__BASEALIAS:
				setBasealias((BaseAlias)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__ALIASSET:
				setAliasset((AliasSet)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__DATATYPE:
				setDatatype((DataType)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__ENUMDATA:
				setEnumdata((EnumeratedData)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__MEMBER:
				setMember((Member)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__METHOD_PARAM:
				setMethodParam((MethodParam)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__STATICALIAS:
				setStaticalias((StaticValueAlias)null);
				return;
			case AliasPackage.DOCUMENT_ROOT__TABLEALIAS:
				setTablealias((TableAlias)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case AliasPackage.DOCUMENT_ROOT__MIXED:
				// The field is tested directly rather than through getMixed, so asking whether a
				// never-touched root is set does not create the map; null and empty both count as
				// unset.
				return mixed != null && !mixed.isEmpty();
			case AliasPackage.DOCUMENT_ROOT__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case AliasPackage.DOCUMENT_ROOT__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case AliasPackage.DOCUMENT_ROOT__ALIAS:
				// Element features are set exactly when their entry in the mixed map is non-null,
				// so unlike the three list cases this path calls getMixed and may create an empty
				// map.
				return getAlias() != null;
			case AliasPackage.DOCUMENT_ROOT__BASEALIAS:
				return getBasealias() != null;
			case AliasPackage.DOCUMENT_ROOT__ALIASSET:
				return getAliasset() != null;
			case AliasPackage.DOCUMENT_ROOT__DATATYPE:
				return getDatatype() != null;
			case AliasPackage.DOCUMENT_ROOT__ENUMDATA:
				return getEnumdata() != null;
			case AliasPackage.DOCUMENT_ROOT__MEMBER:
				return getMember() != null;
			case AliasPackage.DOCUMENT_ROOT__METHOD_PARAM:
				return getMethodParam() != null;
			case AliasPackage.DOCUMENT_ROOT__STATICALIAS:
				return getStaticalias() != null;
			case AliasPackage.DOCUMENT_ROOT__TABLEALIAS:
				return getTablealias() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy has no loaded state to print, so only the superclass text is used.
		if (eIsProxy()) return super.toString();

		// Only the mixed map is printed, and it appears as null when it was never created, for
		// example "…DocumentRootImpl@1a2b (mixed: null)".
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
