/*
 * Represents the document root of a calculation model as XML-mapped content. The top-level
 * scenario is not held in a field of its own but lives inside the mixed feature map, next to a
 * namespace prefix map and a schema location map. All three collections are created lazily on
 * first access, so the is-set checks read the fields directly to avoid creating them. The
 * reflective eGet, eSet, eUnset, eIsSet and eInverseRemove switch on the feature ID and fall back
 * to EObjectImpl for any other ID.
 */
package com.sap.ndb.studio.bi.model.calculation.impl;

import com.sap.ndb.studio.bi.model.calculation.CalculationPackage;
import com.sap.ndb.studio.bi.model.calculation.CalculationScenario;
import com.sap.ndb.studio.bi.model.calculation.RootCalculation;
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
 * An implementation of the model object '<em><b>Root Calculation</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.RootCalculationImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.RootCalculationImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.RootCalculationImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.bi.model.calculation.impl.RootCalculationImpl#getScenario <em>Scenario</em>}</li>
 * </ul>
 */
public class RootCalculationImpl extends EObjectImpl implements RootCalculation {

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
	protected RootCalculationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CalculationPackage.Literals.ROOT_CALCULATION;
	}

	@Override
	public FeatureMap getMixed() {
		if (mixed == null) {
			// The map is bound to this object and the mixed feature ID, so changes to it raise
			// notifications against that feature.
			mixed = new BasicFeatureMap(this, CalculationPackage.ROOT_CALCULATION__MIXED);
		}
		return mixed;
	}

	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are stored as EStringToStringMapEntryImpl objects, so the map is also a list
			// of model objects; that is why eInverseRemove can treat it as an InternalEList.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	@Override
	public CalculationScenario getScenario() {
		// Reads the scenario out of the mixed map by its feature, with true asking for proxy
		// resolution. It returns null when the map holds no scenario entry.
		return (CalculationScenario) getMixed().get(CalculationPackage.Literals.ROOT_CALCULATION__SCENARIO, true);
	}

	/**
	 * Puts the top-level 'Scenario' into the mixed content and records the change in the given chain.
	 */
	public NotificationChain basicSetScenario(CalculationScenario newScenario, NotificationChain msgs) {
		// Adds the scenario as a feature map entry without the inverse bookkeeping that
		// setScenario performs. On the inverse-removal path it is called with null.
		return ((FeatureMap.Internal) getMixed()).basicAdd(CalculationPackage.Literals.ROOT_CALCULATION__SCENARIO, newScenario, msgs);
	}

	/**
	 * Replaces any existing scenario entry in the mixed map through the feature map's own set,
	 * which takes care of containment and notification.
	 */
	@Override
	public void setScenario(CalculationScenario newScenario) {
		((FeatureMap.Internal) getMixed()).set(CalculationPackage.Literals.ROOT_CALCULATION__SCENARIO, newScenario);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case CalculationPackage.ROOT_CALCULATION__MIXED:
				// For the list-valued features, removal is delegated to the list, which drops the
				// given object and appends its notification to msgs.
				return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
			case CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case CalculationPackage.ROOT_CALCULATION__SCENARIO:
				return basicSetScenario(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case CalculationPackage.ROOT_CALCULATION__MIXED:
				// With coreType true the raw feature map is returned; other callers get the
				// wrapper that the feature map offers for its feature.
				if (coreType) {
					return getMixed();
				}
				return ((FeatureMap.Internal) getMixed()).getWrapper();
			case CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP:
				if (coreType) {
					return getXMLNSPrefixMap();
				}
				// Non-core callers get the java.util.Map view of the EMap instead of its entry
				// list.
				return getXMLNSPrefixMap().map();
			case CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION:
				if (coreType) {
					return getXSISchemaLocation();
				}
				return getXSISchemaLocation().map();
			case CalculationPackage.ROOT_CALCULATION__SCENARIO:
				return getScenario();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			// The incoming value replaces the whole content; the cast to Setting lets each
			// collection take the new value in one call.
			case CalculationPackage.ROOT_CALCULATION__MIXED:
				((FeatureMap.Internal) getMixed()).set(newValue);
				return;
			case CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
				return;
			case CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting) getXSISchemaLocation()).set(newValue);
				return;
			case CalculationPackage.ROOT_CALCULATION__SCENARIO:
				setScenario((CalculationScenario) newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case CalculationPackage.ROOT_CALCULATION__MIXED:
				// Unsetting a collection empties it but keeps the instance.
				getMixed().clear();
				return;
			case CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case CalculationPackage.ROOT_CALCULATION__SCENARIO:
				// The scenario is unset by setting null, which goes through the same feature map
				// path as any other set.
				setScenario((CalculationScenario) null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case CalculationPackage.ROOT_CALCULATION__MIXED:
				// Testing the field first avoids creating the map just to check whether it is
				// empty; a map that was never touched and an emptied map both count as not set.
				return mixed != null && !mixed.isEmpty();
			case CalculationPackage.ROOT_CALCULATION__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case CalculationPackage.ROOT_CALCULATION__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case CalculationPackage.ROOT_CALCULATION__SCENARIO:
				// The scenario has no field of its own, so this reads through getMixed, which may
				// create an empty mixed map as a side effect.
				return getScenario() != null;
		}
		return super.eIsSet(featureID);
	}

} // RootCalculationImpl
