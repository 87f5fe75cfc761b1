/*
 * Stores an EMF function object with three non-containment table lists under feature IDs 6 to 8
 * and five attributes under IDs 9 to 13. Each attribute has a default held in an _EDEFAULT
 * constant. Setters notify listeners, and eGet, eSet, eUnset and eIsSet dispatch on the feature
 * ID. eUnset restores the defaults, eIsSet compares against them, and any other ID goes to the
 * superclass.
 */
package com.sap.ndb.studio.aflconnector.aflmodel.impl;

import com.sap.ndb.studio.aflconnector.aflmodel.AFLCategory;
import com.sap.ndb.studio.aflconnector.aflmodel.AFLModelPackage;
import com.sap.ndb.studio.aflconnector.aflmodel.Function;
import com.sap.ndb.studio.aflconnector.aflmodel.Table;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

public class FunctionImpl extends AFLEObjectImpl implements Function {
	protected EList<Table> tables;
	protected EList<Table> inputTables;
	protected EList<Table> outputTables;
	/**
	 * Each _EDEFAULT constant is the starting value of its field, the value eUnset restores and
	 * the value eIsSet compares against, so changing one changes all three.
	 */
	protected static final boolean EXPANDED_EDEFAULT = false;
	protected boolean expanded = EXPANDED_EDEFAULT;
	protected static final String LEGACY_NAME_EDEFAULT = null;
	protected String legacyName = LEGACY_NAME_EDEFAULT;
	protected static final AFLCategory AFL_CATEGORY_EDEFAULT = AFLCategory.UNKNOWN;
	protected AFLCategory aflCategory = AFL_CATEGORY_EDEFAULT;
	protected static final String AFL_NAME_EDEFAULT = null;
	protected String aflName = AFL_NAME_EDEFAULT;
	protected static final String AFL_PROCEDURE_NAME_EDEFAULT = null;
	protected String aflProcedureName = AFL_PROCEDURE_NAME_EDEFAULT;

	protected FunctionImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AFLModelPackage.Literals.FUNCTION;
	}

	/**
	 * Lazily creates the list owned by this object under feature 6; the input and output lists
	 * below follow the same pattern with IDs 7 and 8.
	 */
	public EList<Table> getTables() {
		if (tables == null) {
			tables = new EObjectResolvingEList<Table>(Table.class, this, 6);
		}
		return tables;
	}

	public EList<Table> getInputTables() {
		if (inputTables == null) {
			inputTables = new EObjectResolvingEList<Table>(Table.class, this, 7);
		}
		return inputTables;
	}

	public EList<Table> getOutputTables() {
		if (outputTables == null) {
			outputTables = new EObjectResolvingEList<Table>(Table.class, this, 8);
		}
		return outputTables;
	}

	public boolean isExpanded() {
		return expanded;
	}

	/**
	 * Notifies with the old and new value whenever listeners are attached, even if the value did
	 * not change.
	 */
	public void setExpanded(boolean newExpanded) {
		boolean oldExpanded = expanded;
		expanded = newExpanded;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldExpanded, expanded));
	}

	public String getLegacyName() {
		return legacyName;
	}

	public void setLegacyName(String newLegacyName) {
		String oldLegacyName = legacyName;
		legacyName = newLegacyName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldLegacyName, legacyName));
	}

	public AFLCategory getAflCategory() {
		return aflCategory;
	}

	/**
	 * A null argument is stored as UNKNOWN, so this setter never stores null. setAflCategory(null)
	 * on a function holding another category notifies that old value and UNKNOWN, after which
	 * eIsSet(11) returns false.
	 */
	public void setAflCategory(AFLCategory newAflCategory) {
		AFLCategory oldAflCategory = aflCategory;
		aflCategory = newAflCategory == null ? AFL_CATEGORY_EDEFAULT : newAflCategory;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldAflCategory, aflCategory));
	}

	public String getAflName() {
		return aflName;
	}

	public void setAflName(String newAflName) {
		String oldAflName = aflName;
		aflName = newAflName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 12, oldAflName, aflName));
	}

	public String getAflProcedureName() {
		return aflProcedureName;
	}

	public void setAflProcedureName(String newAflProcedureName) {
		String oldAflProcedureName = aflProcedureName;
		aflProcedureName = newAflProcedureName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 13, oldAflProcedureName, aflProcedureName));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				return getTables();
			case 7:
				return getInputTables();
			case 8:
				return getOutputTables();
			case 9:
				return isExpanded();
			case 10:
				return getLegacyName();
			case 11:
				return getAflCategory();
			case 12:
				return getAflName();
			case 13:
				return getAflProcedureName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				// Each list feature is replaced wholesale: it is cleared first, then filled from
				// newValue, which must be a collection of tables. A non-collection fails after the
				// clear and leaves the list empty.
				getTables().clear();
				getTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 7:
				getInputTables().clear();
				getInputTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 8:
				getOutputTables().clear();
				getOutputTables().addAll((Collection<? extends Table>)newValue);
				return;
			case 9:
				// newValue must be a non-null Boolean, since the cast is unboxed for setExpanded.
				setExpanded((Boolean)newValue);
				return;
			case 10:
				setLegacyName((String)newValue);
				return;
			case 11:
				setAflCategory((AFLCategory)newValue);
				return;
			case 12:
				setAflName((String)newValue);
				return;
			case 13:
				setAflProcedureName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				getTables().clear();
				return;
			case 7:
				getInputTables().clear();
				return;
			case 8:
				getOutputTables().clear();
				return;
			case 9:
				setExpanded(EXPANDED_EDEFAULT);
				return;
			case 10:
				setLegacyName(LEGACY_NAME_EDEFAULT);
				return;
			case 11:
				setAflCategory(AFL_CATEGORY_EDEFAULT);
				return;
			case 12:
				setAflName(AFL_NAME_EDEFAULT);
				return;
			case 13:
				setAflProcedureName(AFL_PROCEDURE_NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				return tables != null && !tables.isEmpty();
			case 7:
				return inputTables != null && !inputTables.isEmpty();
			case 8:
				return outputTables != null && !outputTables.isEmpty();
			case 9:
				return expanded != EXPANDED_EDEFAULT;
			case 10:
				return LEGACY_NAME_EDEFAULT == null ? legacyName != null : !LEGACY_NAME_EDEFAULT.equals(legacyName);
			case 11:
				// Setting the category to UNKNOWN, or to null, which becomes UNKNOWN, makes this
				// report unset.
				return aflCategory != AFL_CATEGORY_EDEFAULT;
			case 12:
				return AFL_NAME_EDEFAULT == null ? aflName != null : !AFL_NAME_EDEFAULT.equals(aflName);
			case 13:
				return AFL_PROCEDURE_NAME_EDEFAULT == null ? aflProcedureName != null : !AFL_PROCEDURE_NAME_EDEFAULT.equals(aflProcedureName);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) {
			return super.toString();
		}
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (expanded: ");
		result.append(expanded);
		result.append(", legacyName: ");
		result.append(legacyName);
		result.append(", aflCategory: ");
		result.append(aflCategory);
		result.append(", aflName: ");
		result.append(aflName);
		result.append(", aflProcedureName: ");
		result.append(aflProcedureName);
		result.append(')');
		return result.toString();
	}

} //FunctionImpl
