package com.sap.ndb.studio.bi.model.cube.impl;

import com.sap.ndb.studio.bi.model.cube.Cube;
import com.sap.ndb.studio.bi.model.cube.CubePackage;
import com.sap.ndb.studio.bi.model.cube.RootCube;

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
 * An implementation of the model object '<em><b>Root Cube</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RootCubeImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RootCubeImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RootCubeImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.cube.impl.RootCubeImpl#getCube <em>Cube</em>}</li>
 * </ul>
 *
 * @generated
 */
public class RootCubeImpl extends EObjectImpl implements RootCube {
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

	protected RootCubeImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CubePackage.Literals.ROOT_CUBE;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, CubePackage.ROOT_CUBE__MIXED);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String,String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	public Cube getCube() {
		return (Cube)getMixed().get(CubePackage.Literals.ROOT_CUBE__CUBE, true);
	}

	public NotificationChain basicSetCube(Cube newCube, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(CubePackage.Literals.ROOT_CUBE__CUBE, newCube, msgs);
	}

	public void setCube(Cube newCube) {
		((FeatureMap.Internal)getMixed()).set(CubePackage.Literals.ROOT_CUBE__CUBE, newCube);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CubePackage.ROOT_CUBE__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case CubePackage.ROOT_CUBE__CUBE:
				return basicSetCube(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CubePackage.ROOT_CUBE__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case CubePackage.ROOT_CUBE__CUBE:
				return getCube();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case CubePackage.ROOT_CUBE__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case CubePackage.ROOT_CUBE__CUBE:
				setCube((Cube)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CubePackage.ROOT_CUBE__MIXED:
				getMixed().clear();
				return;
			case CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case CubePackage.ROOT_CUBE__CUBE:
				setCube((Cube)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CubePackage.ROOT_CUBE__MIXED:
				return mixed != null && !mixed.isEmpty();
			case CubePackage.ROOT_CUBE__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case CubePackage.ROOT_CUBE__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case CubePackage.ROOT_CUBE__CUBE:
				return getCube() != null;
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

} //RootCubeImpl
