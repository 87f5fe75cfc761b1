package com.sap.ndb.studio.view.model.view.impl;

import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.RootView;
import com.sap.ndb.studio.view.model.view.ViewPackage;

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
 * An implementation of the model object '<em><b>Root View</b></em>', the document root of a saved
 * view. The view itself has no field of its own: it is an entry of the mixed feature map, which
 * holds the document's top-level content in order.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.RootViewImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.RootViewImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.RootViewImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.studio.view.model.view.impl.RootViewImpl#getView <em>View</em>}</li>
 * </ul>
 */
public class RootViewImpl extends EObjectImpl implements RootView {
	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute list.
	 *
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap() <em>XMLNS Prefix Map</em>}' map.
	 *
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation() <em>XSI Schema Location</em>}' map.
	 *
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	/**
	 * Creates the object; instances are made by the factory.
	 */
	protected RootViewImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return ViewPackage.Literals.ROOT_VIEW;
	}

	@Override
	public FeatureMap getMixed() {
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, ViewPackage.ROOT_VIEW__MIXED);
		}
		return mixed;
	}

	@Override
	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP);
		}
		return xMLNSPrefixMap;
	}

	@Override
	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION);
		}
		return xSISchemaLocation;
	}

	/**
	 * Reads the view entry of the mixed feature map.
	 */
	@Override
	public ColumnView getView() {
		return (ColumnView)getMixed().get(ViewPackage.Literals.ROOT_VIEW__VIEW, true);
	}

	/**
	 * Adds the view entry without dispatching; the returned chain is dispatched by the caller.
	 */
	public NotificationChain basicSetView(ColumnView newView, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(ViewPackage.Literals.ROOT_VIEW__VIEW, newView, msgs);
	}

	/**
	 * Replaces the view entry of the mixed feature map rather than adding a second one.
	 */
	@Override
	public void setView(ColumnView newView) {
		((FeatureMap.Internal)getMixed()).set(ViewPackage.Literals.ROOT_VIEW__VIEW, newView);
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case ViewPackage.ROOT_VIEW__MIXED:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case ViewPackage.ROOT_VIEW__VIEW:
				return basicSetView(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case ViewPackage.ROOT_VIEW__MIXED:
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP:
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case ViewPackage.ROOT_VIEW__VIEW:
				return getView();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case ViewPackage.ROOT_VIEW__MIXED:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case ViewPackage.ROOT_VIEW__VIEW:
				setView((ColumnView)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case ViewPackage.ROOT_VIEW__MIXED:
				getMixed().clear();
				return;
			case ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP:
				getXMLNSPrefixMap().clear();
				return;
			case ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION:
				getXSISchemaLocation().clear();
				return;
			case ViewPackage.ROOT_VIEW__VIEW:
				setView((ColumnView)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case ViewPackage.ROOT_VIEW__MIXED:
				return mixed != null && !mixed.isEmpty();
			case ViewPackage.ROOT_VIEW__XMLNS_PREFIX_MAP:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case ViewPackage.ROOT_VIEW__XSI_SCHEMA_LOCATION:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case ViewPackage.ROOT_VIEW__VIEW:
				return getView() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: "); //$NON-NLS-1$
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //RootViewImpl
