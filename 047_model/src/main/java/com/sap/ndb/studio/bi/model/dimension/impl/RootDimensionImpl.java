package com.sap.ndb.studio.bi.model.dimension.impl;

import com.sap.ndb.studio.bi.model.dimension.Dimension;
import com.sap.ndb.studio.bi.model.dimension.DimensionPackage;
import com.sap.ndb.studio.bi.model.dimension.RootDimension;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Root Dimension</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.RootDimensionImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.RootDimensionImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.RootDimensionImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.dimension.impl.RootDimensionImpl#getDimension <em>Dimension</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class RootDimensionImpl extends EObjectImpl implements RootDimension {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMixed()
	 * @generated
	 * @ordered
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXMLNSPrefixMap()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getXSISchemaLocation()
	 * @generated
	 * @ordered
	 */
	protected EMap<String, String> xSISchemaLocation;

	protected RootDimensionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return DimensionPackage.Literals.ROOT_DIMENSION;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, DimensionPackage.ROOT_DIMENSION__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	public Dimension getDimension() {
		return (Dimension)getMixed().get(DimensionPackage.Literals.ROOT_DIMENSION__DIMENSION, true);
	}

	public NotificationChain basicSetDimension(Dimension newDimension, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(DimensionPackage.Literals.ROOT_DIMENSION__DIMENSION, newDimension, msgs);
	}

	public void setDimension(Dimension newDimension) {
		((FeatureMap.Internal)getMixed()).set(DimensionPackage.Literals.ROOT_DIMENSION__DIMENSION, newDimension);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case DimensionPackage.ROOT_DIMENSION__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case DimensionPackage.ROOT_DIMENSION__DIMENSION:
				return basicSetDimension(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case DimensionPackage.ROOT_DIMENSION__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case DimensionPackage.ROOT_DIMENSION__DIMENSION:
				return getDimension();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case DimensionPackage.ROOT_DIMENSION__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case DimensionPackage.ROOT_DIMENSION__DIMENSION:
				setDimension((Dimension)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case DimensionPackage.ROOT_DIMENSION__MIXED:
				getMixed().clear();
				return;
			case DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case DimensionPackage.ROOT_DIMENSION__DIMENSION:
				setDimension((Dimension)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case DimensionPackage.ROOT_DIMENSION__MIXED:
				return mixed != null && !mixed.isEmpty();
			case DimensionPackage.ROOT_DIMENSION__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case DimensionPackage.ROOT_DIMENSION__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case DimensionPackage.ROOT_DIMENSION__DIMENSION:
				return getDimension() != null;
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

} //RootDimensionImpl
