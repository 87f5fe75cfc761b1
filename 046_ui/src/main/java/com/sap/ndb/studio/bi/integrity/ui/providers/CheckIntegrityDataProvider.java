package com.sap.ndb.studio.bi.integrity.ui.providers;

import com.torvevia.mds.integrity.Rule;

import java.util.Collection;

import org.eclipse.core.runtime.SubMonitor;

/**
 * Supplies the object to validate and the integrity rules to apply to it.
 */
public interface CheckIntegrityDataProvider {
	/**
	 * checked object
	 * 
	 * @return the object to check
	 */
	Object getCheckedObject(SubMonitor monitor);

	/** rules collection */
	Collection<? extends Rule> getRules();
}
