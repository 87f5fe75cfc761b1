/*
 * Supplies an integrity check with the object to validate and the rules to run on it. If no rules
 * were given, getRules asks RuleRegistry for the rules that match the checked object on its first
 * call and caches that answer. The monitor passed to getCheckedObject is not used here.
 */
package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.torvevia.mds.integrity.Rule;
import com.torvevia.mds.integrity.RuleRegistry;
import com.sap.ndb.studio.bi.model.datafoundation.DataFoundation;

import java.util.Collection;

import org.eclipse.core.runtime.SubMonitor;
import org.eclipse.emf.ecore.EObject;

public class DefaultCheckIntegrityDataProvider implements CheckIntegrityDataProvider {

	private Object checkedObject;
	private Collection<? extends Rule> rules;

	public DefaultCheckIntegrityDataProvider(Object checkedObject) {
		setCheckedObject(checkedObject);
	}

	/**
	 * Lets a subclass set the checked object later through setCheckedObject, which must happen
	 * before the first getRules call.
	 */
	protected DefaultCheckIntegrityDataProvider() {

	}

	public DefaultCheckIntegrityDataProvider(Object checked, Collection<? extends Rule> rules) {
		if (checked == null || rules == null) {
			throw new IllegalArgumentException();
		}
		this.checkedObject = checked;
		this.rules = rules;
	}

	@Override
	public Object getCheckedObject(SubMonitor monitor) {
		return checkedObject;
	}

	// set checked object
	protected final void setCheckedObject(Object checkedObject) {
		this.checkedObject = checkedObject;
	}

	@Override
	public Collection<? extends Rule> getRules() {
		if (rules == null) {
			// SubMonitor.convert(null) supplies a monitor that reports nothing. Because
			// getCheckedObject can be overridden, a subclass's object is the one looked up, and
			// the cached rules do not follow later changes to the checked object.
			rules = RuleRegistry.getInstance().getRulesForElement(getCheckedObject(SubMonitor.convert(null)));
		}
		return rules;
	}

	/**
	 * Walks up the EMF containment chain, starting with the object itself, and returns the nearest
	 * DataFoundation. It returns null for a non-EObject or when no container is a DataFoundation.
	 */
	private static DataFoundation getDataFoundation(Object object) {
		if (object instanceof EObject) {
			EObject eObject = (EObject) object;
			while (eObject != null) {
				if (eObject instanceof DataFoundation) {
					return (DataFoundation) eObject;
				}
				eObject = eObject.eContainer();
			}
		}
		return null;
	}
}
