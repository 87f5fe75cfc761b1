/*
 * Stores a column name and an owned, ordered list of list-ID child objects as an EMF model object.
 * Typed accessors hold the state, and the reflective eGet, eSet, eUnset and eIsSet methods route a
 * feature ID from SearchRuleSetPackage to those same accessors, passing any other ID to the
 * superclass. Changes fire notifications only when eNotificationRequired reports that they are
 * needed, and the containment list keeps each child's container link in step with its membership.
 */
package com.sap.ndb.studio.model.searchruleset.impl;

import com.sap.ndb.studio.model.searchruleset.ListIdTableBased;
import com.sap.ndb.studio.model.searchruleset.SearchRuleSetPackage;
import com.sap.ndb.studio.model.searchruleset.StopwordTermMappingColumnTableBased;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Stopword Term Mapping Column Table Based</b></em>'.
 * <p>
 * A column that uses stopwords or term mappings, with the IDs of the lists that apply to it.
 * Feature IDs: 0 list, 1 name.
 * </p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link StopwordTermMappingColumnTableBasedImpl#getList <em>List</em>}</li>
 *   <li>{@link StopwordTermMappingColumnTableBasedImpl#getName <em>Name</em>}</li>
 * </ul>
 */
public class StopwordTermMappingColumnTableBasedImpl extends EObjectImpl implements StopwordTermMappingColumnTableBased {
	/**
	 * The cached value of the '{@link #getList() <em>List</em>}' containment reference list.
	 * @see #getList()
	 */
	protected EList<ListIdTableBased> list;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	protected StopwordTermMappingColumnTableBasedImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return SearchRuleSetPackage.Literals.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED;
	}

	/**
	 * The list is created on the first call, so the field stays null until someone reads it. A
	 * containment list records this object as the container of each child added to it.
	 */
	public EList<ListIdTableBased> getList() {
		if (list == null) {
			list = new EObjectContainmentEList<ListIdTableBased>(ListIdTableBased.class, this, SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST);
		}
		return list;
	}

	public String getName() {
		return name;
	}

	/**
	 * A notification goes out even when the new name equals the old one, because no equality check
	 * guards the event.
	 */
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME, oldName, name));
	}

	/**
	 * Called when a child leaves the list from the child's side, for example after it was added to
	 * another container. basicRemove drops it without making the inverse call, because the child's
	 * side is already updated.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST:
				return ((InternalEList<?>)getList()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST:
				return getList();
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME:
				return getName();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST:
				// Clearing first makes eSet a full replacement: a collection of two IDs leaves
				// exactly those two, in the given order. A value that is not a Collection fails
				// the cast.
				getList().clear();
				getList().addAll((Collection<? extends ListIdTableBased>)newValue);
				return;
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME:
				setName((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST:
				// Unsetting goes through getList, so unsetting a list that was never read creates
				// an empty one.
				getList().clear();
				return;
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME:
				setName(NAME_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__LIST:
				// An empty list counts as unset, just like one that was never created, so clearing
				// and unsetting give the same answer here.
				return list != null && !list.isEmpty();
			case SearchRuleSetPackage.STOPWORD_TERM_MAPPING_COLUMN_TABLE_BASED__NAME:
				// With a null default this reduces to name != null, so an empty string still
				// counts as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without the name.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (name: ");
		// A null name prints as the text null, giving "(name: null)".
		result.append(name);
		result.append(')');
		return result.toString();
	}

} //StopwordTermMappingColumnTableBasedImpl
