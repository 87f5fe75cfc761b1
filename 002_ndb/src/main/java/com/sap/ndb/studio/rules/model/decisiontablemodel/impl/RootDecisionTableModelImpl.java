/*
 * Holds the document root of a decision table XML document: a mixed feature map and two string
 * maps, each created on first access. The decisionTableModel and variables features have no fields
 * of their own; their values are stored as entries in the mixed map, keyed by their structural
 * features. The reflective methods eGet, eSet, eUnset, eIsSet and eInverseRemove dispatch on
 * feature ids 0 to 4, which match the order the package creates the root's features in.
 */
package com.sap.ndb.studio.rules.model.decisiontablemodel.impl;

import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.DecisiontablemodelPackage;
import com.sap.ndb.studio.rules.model.decisiontablemodel.RootDecisionTableModel;
import com.sap.ndb.studio.rules.model.decisiontablemodel.Variables;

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

public class RootDecisionTableModelImpl extends EObjectImpl implements
		RootDecisionTableModel {

	/**
	 * The cached value of the '{@link #getMixed() <em>Mixed</em>}' attribute
	 * list.
	 * 
	 * @see #getMixed()
	 */
	protected FeatureMap mixed;

	/**
	 * The cached value of the '{@link #getXMLNSPrefixMap()
	 * <em>XMLNS Prefix Map</em>}' map.
	 * 
	 * @see #getXMLNSPrefixMap()
	 */
	protected EMap<String, String> xMLNSPrefixMap;

	/**
	 * The cached value of the '{@link #getXSISchemaLocation()
	 * <em>XSI Schema Location</em>}' map.
	 * 
	 * @see #getXSISchemaLocation()
	 */
	protected EMap<String, String> xSISchemaLocation;

	protected RootDecisionTableModelImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature ids used in the switches below are interpreted against this EClass.
		return DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL;
	}

	public FeatureMap getMixed() {
		if (mixed == null) {
			// Created lazily, with this object as owner and feature id 0; until then the field
			// stays null, which eIsSet and toString read directly.
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Feature id 1 ties this map to the root's xMLNSPrefixMap feature so changes notify
			// under that id.
			xMLNSPrefixMap = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Same lazy creation as the prefix map, under feature id 2.
			xSISchemaLocation = new EcoreEMap<String, String>(
					EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY,
					EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public DecisionTableModel getDecisionTableModel() {
		// Because the feature's upper bound is unspecified and not many, the map returns one value
		// or null rather than a list; the call creates mixed if it does not exist yet.
		return (DecisionTableModel) getMixed()
				.get(DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__DECISION_TABLE_MODEL,
						true);
	}

	public NotificationChain basicSetDecisionTableModel(
			DecisionTableModel newDecisionTableModel, NotificationChain msgs) {
		// Adds the entry without sending a notification of its own and returns the chain for the
		// caller to dispatch; eInverseRemove calls it with null to detach a child.
		return ((FeatureMap.Internal) getMixed())
				.basicAdd(
						DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__DECISION_TABLE_MODEL,
						newDecisionTableModel, msgs);
	}

	/**
	 * Replaces any existing decisionTableModel entry in mixed and notifies through the feature
	 * map.
	 */
	public void setDecisionTableModel(DecisionTableModel newDecisionTableModel) {
		((FeatureMap.Internal) getMixed())
				.set(DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__DECISION_TABLE_MODEL,
						newDecisionTableModel);
	}

	public Variables getVariables() {
		return (Variables) getMixed().get(
				DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__VARIABLES,
				true);
	}

	public NotificationChain basicSetVariables(Variables newVariables,
			NotificationChain msgs) {
		return ((FeatureMap.Internal) getMixed())
				.basicAdd(
						DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__VARIABLES,
						newVariables, msgs);
	}

	public void setVariables(Variables newVariables) {
		((FeatureMap.Internal) getMixed())
				.set(DecisiontablemodelPackage.Literals.ROOT_DECISION_TABLE_MODEL__VARIABLES,
						newVariables);
	}

	// Feature ids: 0 mixed, 1 xMLNSPrefixMap, 2 xSISchemaLocation,
	// 3 decisionTableModel, 4 variables

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd,
			int featureID, NotificationChain msgs) {
		// Called when a contained child is detached from the other side; the list features remove
		// the object from their lists, while features 3 and 4 are cleared by passing null.
		switch (featureID) {
		case 0:
			return ((InternalEList<?>) getMixed()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList<?>) getXMLNSPrefixMap()).basicRemove(
					otherEnd, msgs);
		case 2:
			return ((InternalEList<?>) getXSISchemaLocation()).basicRemove(
					otherEnd, msgs);
		case 3:
			return basicSetDecisionTableModel(null, msgs);
		case 4:
			return basicSetVariables(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			if (coreType)
				return getMixed();
			// With coreType false, callers get the feature map's wrapper instead of the internal
			// map.
			return ((FeatureMap.Internal) getMixed()).getWrapper();
		case 1:
			// With coreType false, the prefix map is returned as a plain java.util.Map view via
			// map().
			if (coreType)
				return getXMLNSPrefixMap();
			else
				return getXMLNSPrefixMap().map();
		case 2:
			if (coreType)
				return getXSISchemaLocation();
			else
				return getXSISchemaLocation().map();
		case 3:
			return getDecisionTableModel();
		case 4:
			return getVariables();
		}
		// Any id outside 0 to 4 is handed to the superclass unchanged.
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		// For the three list features, set replaces the whole contents with the given collection.
		case 0:
			((FeatureMap.Internal) getMixed()).set(newValue);
			return;
		case 1:
			((EStructuralFeature.Setting) getXMLNSPrefixMap()).set(newValue);
			return;
		case 2:
			((EStructuralFeature.Setting) getXSISchemaLocation())
					.set(newValue);
			return;
		case 3:
			// A value of any other type throws ClassCastException here.
			setDecisionTableModel((DecisionTableModel) newValue);
			return;
		case 4:
			setVariables((Variables) newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			// Clearing goes through getMixed, so unsetting a map that was never used creates it
			// empty.
			getMixed().clear();
			return;
		case 1:
			getXMLNSPrefixMap().clear();
			return;
		case 2:
			getXSISchemaLocation().clear();
			return;
		case 3:
			setDecisionTableModel((DecisionTableModel) null);
			return;
		case 4:
			setVariables((Variables) null);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the fields directly, so a map never accessed counts as unset without being
			// created.
			return mixed != null && !mixed.isEmpty();
		case 1:
			return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
		case 2:
			return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
		case 3:
			// Unlike cases 0 to 2, this calls the getter, which creates mixed if it is still null.
			return getDecisionTableModel() != null;
		case 4:
			return getVariables() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without reading its feature values.
		if (eIsProxy())
			return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Prints "null" when mixed has never been accessed.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} // RootDecisionTableModelImpl
