/*
 * Serializes jobs on Catalog tree resources by keying each rule to its system name followed by its
 * resource path, and treats a rule whose key starts with another's as nested under it; a MultiRule
 * is contained only when every one of its children is.
 */
package com.sap.ndb.studio.catalog.contentprovider;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;

import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.MultiRule;

/**
 * Scheduling rule for jobs working on resources of the Catalog tree
 */
public class CatalogTreeSchedulingRule implements ISchedulingRule {

	/**
	 * The resource
	 */
	private IConnectionResource resource;

	public CatalogTreeSchedulingRule(IConnectionResource resource) {
		this.resource = resource;
	}
	
	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.ISchedulingRule#contains(org.eclipse.core.runtime.jobs.ISchedulingRule)
	 */
	public boolean contains(ISchedulingRule rule) {
		if (this == rule) {
            return true;
        }
		if(rule instanceof MultiRule){
			MultiRule multi = (MultiRule) rule;
			ISchedulingRule[] children = multi.getChildren();
			for (int i = 0; i < children.length; i++) {
				if(!contains(children[i]))
					return false;
			}
			return true;
		}
		if(rule instanceof CatalogTreeSchedulingRule){
			String path = getPathId(resource);
			String otherPath = getPathId(((CatalogTreeSchedulingRule)rule).resource);
			// Prefix test on the joined strings: system S1 with path /A gives S1/A, which contains
			// a rule keyed S1/A/B but not one keyed S1/B.
			return otherPath.startsWith(path);
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.core.runtime.jobs.ISchedulingRule#isConflicting(org.eclipse.core.runtime.jobs.ISchedulingRule)
	 */
	public boolean isConflicting(ISchedulingRule rule) {
		if(rule instanceof CatalogTreeSchedulingRule){
			String path = getPathId(resource);
			String otherPath = getPathId(((CatalogTreeSchedulingRule)rule).resource);
			// Only this rule's key is tested as a prefix of the other's, and rules of any other
			// type never conflict with it.
			return otherPath.startsWith(path);
		}
		return false;
	}
	
	
	
	private String getPathId(IConnectionResource resource) {
		ISAPSystem sapSystem = resource.getSAPSystem();
		if (sapSystem != null) {
			return sapSystem.getName()+resource.getPath();
		}
		return resource.getPath();
	}

}
