/*
 * Holds a named, project-scoped collection of aliases and data types. Aliases live in a lazily
 * created feature map (feature 0); the `basealias` list (feature 1) is a view over that map, and
 * the data types are a containment list (feature 2). Features 3 to 6 are plain strings whose
 * setters raise SET notifications. The reflective `eGet`, `eSet`, `eUnset` and `eIsSet` dispatch
 * on these same IDs, with all other IDs going to EObjectImpl. The lookups scan the aliases in list
 * order and return the first match.
 */
package com.sap.ndb.rules.alias.impl;

import com.sap.ndb.rules.alias.AliasPackage;
import com.sap.ndb.rules.alias.AliasSet;
import com.sap.ndb.rules.alias.BaseAlias;
import com.sap.ndb.rules.alias.DataType;
import com.sap.ndb.rules.core.AbstractReference;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.BasicFeatureMap;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.FeatureMap;
import org.eclipse.emf.ecore.util.InternalEList;

public class AliasSetImpl
extends EObjectImpl
implements AliasSet {
	/**
	 * Backing store for the aliases; it is created on first access, so code reading the field
	 * directly must allow for null.
	 */
	protected FeatureMap basealiasGroup;

	protected EList<DataType> datatype;

	protected static final String GUID_EDEFAULT = null;

	protected String guid = GUID_EDEFAULT;

	protected static final String LANGUAGECODE_EDEFAULT = null;

	protected String languagecode = LANGUAGECODE_EDEFAULT;

	protected static final String NAME_EDEFAULT = null;

	protected String name = NAME_EDEFAULT;

	protected static final String PROJECTNAME_EDEFAULT = null;

	protected String projectname = PROJECTNAME_EDEFAULT;

	protected AliasSetImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return AliasPackage.Literals.ALIAS_SET;
	}

	public FeatureMap getBasealiasGroup() {
		if (basealiasGroup == null) {
			// The map is bound to feature ID 0, so changes made through it notify as that feature.
			basealiasGroup = new BasicFeatureMap(this, 0);
		}
		return basealiasGroup;
	}

	public EList<BaseAlias> getBasealias() {
		// No separate storage: adding to or removing from this list edits the group map.
		return getBasealiasGroup().list(AliasPackage.Literals.ALIAS_SET__BASEALIAS);
	}

	public EList<DataType> getDatatype() {
		if (datatype == null) {
			// Containment with feature ID 2, so adding a DataType makes this set its container
			// under EMF containment rules.
			datatype = new EObjectContainmentEList<DataType>(DataType.class, this, 2);
		}
		return datatype;
	}

	public String getGuid() {
		return guid;
	}

	public void setGuid(String newGuid) {
		String oldGuid = guid;
		guid = newGuid;
		// Each setter notifies with the feature ID that `eGet` uses for the same attribute.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldGuid, guid));
	}

	public String getLanguagecode() {
		return languagecode;
	}

	public void setLanguagecode(String newLanguagecode) {
		String oldLanguagecode = languagecode;
		languagecode = newLanguagecode;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldLanguagecode, languagecode));
	}

	public String getName() {
		return name;
	}

	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldName, name));
	}

	public String getProjectname() {
		return projectname;
	}

	public void setProjectname(String newProjectname) {
		String oldProjectname = projectname;
		projectname = newProjectname;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldProjectname, projectname));
	}

	@SuppressWarnings("unchecked")
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
		case 0:
			// Routes the removal to the list that holds the child, so a child moved to another
			// container drops out of this one without a further notification round trip.
			return ((InternalEList<?>)getBasealiasGroup()).basicRemove(otherEnd, msgs);
		case 1:
			return ((InternalEList<?>)getBasealias()).basicRemove(otherEnd, msgs);
		case 2:
			return ((InternalEList<?>)getDatatype()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
		case 0:
			// Core callers get the raw FeatureMap; other callers get its wrapper.
			if (coreType) return getBasealiasGroup();
			return ((FeatureMap.Internal)getBasealiasGroup()).getWrapper();
		case 1:
			return getBasealias();
		case 2:
			return getDatatype();
		case 3:
			return getGuid();
		case 4:
			return getLanguagecode();
		case 5:
			return getName();
		case 6:
			return getProjectname();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
		case 0:
			((FeatureMap.Internal)getBasealiasGroup()).set(newValue);
			return;
		case 1:
			// Setting a list feature replaces its whole content: it is cleared, then filled from
			// newValue, which must be a Collection or a ClassCastException follows.
			getBasealias().clear();
			getBasealias().addAll((Collection<? extends BaseAlias>)newValue);
			return;
		case 2:
			getDatatype().clear();
			getDatatype().addAll((Collection<? extends DataType>)newValue);
			return;
		case 3:
			setGuid((String)newValue);
			return;
		case 4:
			setLanguagecode((String)newValue);
			return;
		case 5:
			setName((String)newValue);
			return;
		case 6:
			setProjectname((String)newValue);
			return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
		case 0:
			getBasealiasGroup().clear();
			return;
		case 1:
			getBasealias().clear();
			return;
		case 2:
			getDatatype().clear();
			return;
		case 3:
			setGuid(GUID_EDEFAULT);
			return;
		case 4:
			setLanguagecode(LANGUAGECODE_EDEFAULT);
			return;
		case 5:
			setName(NAME_EDEFAULT);
			return;
		case 6:
			setProjectname(PROJECTNAME_EDEFAULT);
			return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
		case 0:
			// Reads the fields directly so that asking does not create the collections. Case 1
			// goes through the view, which creates the group if needed.
			return basealiasGroup != null && !basealiasGroup.isEmpty();
		case 1:
			return !getBasealias().isEmpty();
		case 2:
			return datatype != null && !datatype.isEmpty();
		case 3:
			// All defaults are null, so each string counts as set exactly when it is non-null.
			return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT.equals(guid);
		case 4:
			return LANGUAGECODE_EDEFAULT == null ? languagecode != null : !LANGUAGECODE_EDEFAULT.equals(languagecode);
		case 5:
			return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		case 6:
			return PROJECTNAME_EDEFAULT == null ? projectname != null : !PROJECTNAME_EDEFAULT.equals(projectname);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the base form, without attribute values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (basealiasGroup: ");
		// Appends the alias map but not the data types.
		result.append(basealiasGroup);
		result.append(", guid: ");
		result.append(guid);
		result.append(", languagecode: ");
		result.append(languagecode);
		result.append(", name: ");
		result.append(name);
		result.append(", projectname: ");
		result.append(projectname);
		result.append(')');
		return result.toString();
	}

	/**
	 * A null name returns null at once. Otherwise the first alias whose name for the locale
	 * matches, ignoring case, is returned: "total" finds an alias named "TOTAL". For aliases using
	 * BaseAliasImpl's name lookup the locale has no effect.
	 */
	public BaseAlias getAlias(String aliasName, String localeCode) {
		if(aliasName == null) {
			return null;
		}

		EList<BaseAlias> aliases = getBasealias();
		for(int i = 0; i < aliases.size(); i++) {
			BaseAlias alias = aliases.get(i);

			// ignore case
			if(aliasName.equalsIgnoreCase(alias.getAliasName(localeCode))) {
				return alias;
			}
		}

		return null;
	}
	
	/**
	 * Gets the alias whose reference equals the given one.
	 *
	 * @param reference reference to look for
	 * @return Alias, if search is successful, else null
	 */
	public BaseAlias getAlias(AbstractReference reference) {
		// A null reference returns null without scanning.
		if(reference == null) {
			return null;
		}
		
		EList<BaseAlias> allAliases = getBasealias();
		BaseAlias alias;
		for (Iterator<BaseAlias> iterator = allAliases.iterator();iterator.hasNext();) {
			alias = iterator.next();
			// AliasImpl builds a new reference object on each call, so a match depends on the
			// reference's `equals`, not on object identity.
			AbstractReference aliasRef = alias.getReference();
			if(reference.equals(aliasRef)){
				return alias;
			}
		
		}
		return null;
		
	}
	
	/**
	 * True when both types are null or when they are equal strings, compared case-sensitively. For
	 * example "int" and "Integer" give false; there is no widening or compatibility table.
	 */
	public boolean canBeAssigned(String lhsType, String rhsType) {
		boolean isSame = (lhsType != null) ? lhsType.equals(rhsType)
												: (rhsType == null);
		return isSame;
	}
} //AliasSetImpl
