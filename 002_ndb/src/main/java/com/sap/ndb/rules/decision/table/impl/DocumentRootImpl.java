/*
 * Holds the top-level element of a decision-table XML document as an EMF object. Each element
 * accessor reads and writes one entry of a single mixed feature map rather than a field of its
 * own, so that map is the shared store for all nine element features. The namespace prefix map and
 * the schema-location map are separate string maps, each created on first access. The reflective
 * eGet, eSet, eUnset, eIsSet and eInverseRemove methods dispatch on feature IDs 0 to 11, which
 * must agree with the IDs passed to the lazy constructors; other IDs go to the superclass.
 */
package com.sap.ndb.rules.decision.table.impl;

import com.sap.ndb.rules.decision.table.ActionStub;
import com.sap.ndb.rules.decision.table.ActionStubLayout;
import com.sap.ndb.rules.decision.table.ActionValue;
import com.sap.ndb.rules.decision.table.Cell;
import com.sap.ndb.rules.decision.table.ConditionStub;
import com.sap.ndb.rules.decision.table.ConditionStubLayout;
import com.sap.ndb.rules.decision.table.ConditionValue;
import com.sap.ndb.rules.decision.table.DecisionTable;
import com.sap.ndb.rules.decision.table.DocumentRoot;
import com.sap.ndb.rules.decision.table.TableLayout;
import com.sap.ndb.rules.decision.table.TablePackage;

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
 * An implementation of the model object '<em><b>Document Root</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getMixed <em>Mixed</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getXMLNSPrefixMap <em>XMLNS Prefix Map</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getXSISchemaLocation <em>XSI Schema Location</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getActionstub <em>Actionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getActionstubLayout <em>Actionstub Layout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getAv <em>Av</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getCell <em>Cell</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getConditionstub <em>Conditionstub</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getConditionstubLayout <em>Conditionstub Layout</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getCv <em>Cv</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getDecisiontable <em>Decisiontable</em>}</li>
 *   <li>{@link com.sap.ndb.rules.decision.table.impl.DocumentRootImpl#getTablelayout <em>Tablelayout</em>}</li>
 * </ul>
 * </p>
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

	/**
	 * Protected so instances come from the package factory, whose createDocumentRoot calls this.
	 */
	protected DocumentRootImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Ties this object to the package's document-root class, which defines the features that
		// the numeric IDs below select.
		return TablePackage.Literals.DOCUMENT_ROOT;
	}

	public FeatureMap getMixed() {
		// Created on first access and never reset to null; the 0 passed here is the same feature
		// ID that eGet, eSet and eIsSet use for this map.
		if (mixed == null) {
			mixed = new BasicFeatureMap(this, 0);
		}
		return mixed;
	}

	public EMap<String, String> getXMLNSPrefixMap() {
		if (xMLNSPrefixMap == null) {
			// Entries are string-to-string map entries owned by this object under feature ID 1, so
			// a fresh root has no map object until something reads it.
			xMLNSPrefixMap = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 1);
		}
		return xMLNSPrefixMap;
	}

	public EMap<String, String> getXSISchemaLocation() {
		if (xSISchemaLocation == null) {
			// Same lazy scheme as the prefix map, registered under feature ID 2.
			xSISchemaLocation = new EcoreEMap<String, String>(EcorePackage.Literals.ESTRING_TO_STRING_MAP_ENTRY, EStringToStringMapEntryImpl.class, this, 2);
		}
		return xSISchemaLocation;
	}

	public ActionStub getActionstub() {
		// Reads this feature's entry from the mixed map with resolve set to true, so a proxy is
		// resolved before the cast; yields null while the map holds no value for it.
		return (ActionStub)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB, true);
	}

	public NotificationChain basicSetActionstub(ActionStub newActionstub, NotificationChain msgs) {
		// Adds straight into the mixed map and folds the resulting notification into msgs, which
		// the caller must dispatch; eInverseRemove passes null here to drop the entry.
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB, newActionstub, msgs);
	}

	/**
	 * Uses the map's own set, which replaces any existing entry for this feature and sends its
	 * notifications itself, unlike basicSetActionstub.
	 */
	public void setActionstub(ActionStub newActionstub) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB, newActionstub);
	}

	public ActionStubLayout getActionstubLayout() {
		// Same mixed-map lookup as getActionstub, keyed by the action-stub layout feature.
		return (ActionStubLayout)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB_LAYOUT, true);
	}

	public NotificationChain basicSetActionstubLayout(ActionStubLayout newActionstubLayout, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB_LAYOUT, newActionstubLayout, msgs);
	}

	public void setActionstubLayout(ActionStubLayout newActionstubLayout) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__ACTIONSTUB_LAYOUT, newActionstubLayout);
	}

	public ActionValue getAv() {
		// Same lookup pattern, keyed by the action-value feature.
		return (ActionValue)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__AV, true);
	}

	public NotificationChain basicSetAv(ActionValue newAv, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__AV, newAv, msgs);
	}

	public void setAv(ActionValue newAv) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__AV, newAv);
	}

	public Cell getCell() {
		// Same lookup pattern, keyed by the cell feature.
		return (Cell)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__CELL, true);
	}

	public NotificationChain basicSetCell(Cell newCell, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__CELL, newCell, msgs);
	}

	public void setCell(Cell newCell) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__CELL, newCell);
	}

	public ConditionStub getConditionstub() {
		return (ConditionStub)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB, true);
	}

	public NotificationChain basicSetConditionstub(ConditionStub newConditionstub, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB, newConditionstub, msgs);
	}

	public void setConditionstub(ConditionStub newConditionstub) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB, newConditionstub);
	}

	public ConditionStubLayout getConditionstubLayout() {
		return (ConditionStubLayout)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB_LAYOUT, true);
	}

	public NotificationChain basicSetConditionstubLayout(ConditionStubLayout newConditionstubLayout, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB_LAYOUT, newConditionstubLayout, msgs);
	}

	public void setConditionstubLayout(ConditionStubLayout newConditionstubLayout) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__CONDITIONSTUB_LAYOUT, newConditionstubLayout);
	}

	public ConditionValue getCv() {
		// Same lookup pattern, keyed by the condition-value feature.
		return (ConditionValue)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__CV, true);
	}

	public NotificationChain basicSetCv(ConditionValue newCv, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__CV, newCv, msgs);
	}

	public void setCv(ConditionValue newCv) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__CV, newCv);
	}

	public DecisionTable getDecisiontable() {
		// Same lookup pattern, keyed by the decision-table feature.
		return (DecisionTable)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__DECISIONTABLE, true);
	}

	public NotificationChain basicSetDecisiontable(DecisionTable newDecisiontable, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__DECISIONTABLE, newDecisiontable, msgs);
	}

	public void setDecisiontable(DecisionTable newDecisiontable) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__DECISIONTABLE, newDecisiontable);
	}

	public TableLayout getTablelayout() {
		// Same lookup pattern, keyed by the table-layout feature.
		return (TableLayout)getMixed().get(TablePackage.Literals.DOCUMENT_ROOT__TABLELAYOUT, true);
	}

	public NotificationChain basicSetTablelayout(TableLayout newTablelayout, NotificationChain msgs) {
		return ((FeatureMap.Internal)getMixed()).basicAdd(TablePackage.Literals.DOCUMENT_ROOT__TABLELAYOUT, newTablelayout, msgs);
	}

	public void setTablelayout(TableLayout newTablelayout) {
		((FeatureMap.Internal)getMixed()).set(TablePackage.Literals.DOCUMENT_ROOT__TABLELAYOUT, newTablelayout);
	}

	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Runs when a contained object leaves this root. For the three collections the object is
		// removed from the list that held it. For the element features the map entry is cleared
		// through the basicSet methods, so the pending notification joins msgs instead of being
		// sent at once.
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getMixed()).basicRemove(otherEnd, msgs);
			case 1:
				return ((InternalEList<?>)getXMLNSPrefixMap()).basicRemove(otherEnd, msgs);
			case 2:
				return ((InternalEList<?>)getXSISchemaLocation()).basicRemove(otherEnd, msgs);
			case 3:
				return basicSetActionstub(null, msgs);
			case 4:
				return basicSetActionstubLayout(null, msgs);
			case 5:
				return basicSetAv(null, msgs);
			case 6:
				return basicSetCell(null, msgs);
			case 7:
				return basicSetConditionstub(null, msgs);
			case 8:
				return basicSetConditionstubLayout(null, msgs);
			case 9:
				return basicSetCv(null, msgs);
			case 10:
				return basicSetDecisiontable(null, msgs);
			case 11:
				return basicSetTablelayout(null, msgs);
		}
		// Any other ID belongs to a superclass feature.
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				// With coreType the raw feature map is returned; otherwise its wrapper view for
				// reflective callers.
				if (coreType) return getMixed();
				return ((FeatureMap.Internal)getMixed()).getWrapper();
			case 1:
				// coreType callers get the EMap of entry objects, others a java.util.Map view over
				// the same entries.
				if (coreType) return getXMLNSPrefixMap();
				else return getXMLNSPrefixMap().map();
			case 2:
				if (coreType) return getXSISchemaLocation();
				else return getXSISchemaLocation().map();
			case 3:
				return getActionstub();
			case 4:
				return getActionstubLayout();
			case 5:
				return getAv();
			case 6:
				return getCell();
			case 7:
				return getConditionstub();
			case 8:
				return getConditionstubLayout();
			case 9:
				return getCv();
			case 10:
				return getDecisiontable();
			case 11:
				return getTablelayout();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				((FeatureMap.Internal)getMixed()).set(newValue);
				return;
			case 1:
				((EStructuralFeature.Setting)getXMLNSPrefixMap()).set(newValue);
				return;
			case 2:
				((EStructuralFeature.Setting)getXSISchemaLocation()).set(newValue);
				return;
			case 3:
				setActionstub((ActionStub)newValue);
				return;
			case 4:
				setActionstubLayout((ActionStubLayout)newValue);
				return;
			case 5:
				setAv((ActionValue)newValue);
				return;
			case 6:
				setCell((Cell)newValue);
				return;
			case 7:
				setConditionstub((ConditionStub)newValue);
				return;
			case 8:
				setConditionstubLayout((ConditionStubLayout)newValue);
				return;
			case 9:
				setCv((ConditionValue)newValue);
				return;
			case 10:
				setDecisiontable((DecisionTable)newValue);
				return;
			case 11:
				setTablelayout((TableLayout)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				// Clearing the mixed map also removes every element entry that the getters for IDs
				// 3 to 11 read.
				getMixed().clear();
				return;
			case 1:
				getXMLNSPrefixMap().clear();
				return;
			case 2:
				getXSISchemaLocation().clear();
				return;
			case 3:
				// Setting null through the map clears this entry, after which getActionstub
				// returns null and eIsSet reports false for ID 3.
				setActionstub((ActionStub)null);
				return;
			case 4:
				setActionstubLayout((ActionStubLayout)null);
				return;
			case 5:
				setAv((ActionValue)null);
				return;
			case 6:
				setCell((Cell)null);
				return;
			case 7:
				setConditionstub((ConditionStub)null);
				return;
			case 8:
				setConditionstubLayout((ConditionStubLayout)null);
				return;
			case 9:
				setCv((ConditionValue)null);
				return;
			case 10:
				setDecisiontable((DecisionTable)null);
				return;
			case 11:
				setTablelayout((TableLayout)null);
				return;
		}
		super.eUnset(featureID);
	}

	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// Reads the field directly so that asking about an untouched map does not create
				// it; an existing but empty map also counts as unset.
				return mixed != null && !mixed.isEmpty();
			case 1:
				return xMLNSPrefixMap != null && !xMLNSPrefixMap.isEmpty();
			case 2:
				return xSISchemaLocation != null && !xSISchemaLocation.isEmpty();
			case 3:
				// An element feature counts as set only while the mixed map holds a non-null value
				// for it; the getter here creates the mixed map if it is still absent.
				return getActionstub() != null;
			case 4:
				return getActionstubLayout() != null;
			case 5:
				return getAv() != null;
			case 6:
				return getCell() != null;
			case 7:
				return getConditionstub() != null;
			case 8:
				return getConditionstubLayout() != null;
			case 9:
				return getCv() != null;
			case 10:
				return getDecisiontable() != null;
			case 11:
				return getTablelayout() != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass form, without the mixed contents.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mixed: ");
		// Only the mixed map is printed, and it already holds every element entry; the two string
		// maps are left out, and null is printed if the map was never created.
		result.append(mixed);
		result.append(')');
		return result.toString();
	}

} //DocumentRootImpl
