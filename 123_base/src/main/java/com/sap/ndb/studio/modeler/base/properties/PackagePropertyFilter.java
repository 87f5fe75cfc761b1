package com.sap.ndb.studio.modeler.base.properties;

import com.sap.ndb.studio.modeler.base.navigator.IPackage;

import org.eclipse.jface.viewers.IFilter;

/**
 * This class is the filter for {@link PackagePropertySection}
 */
public class PackagePropertyFilter implements IFilter {

	/**
	 * Checks if the {@code object} is the instance of the {@link IPackage} 
	 * @param object to check
	 */
	public boolean select(Object object) {
		// Only IPackage selections show the package section. Any other object, including null, is
		// rejected.
		if (object instanceof IPackage)
			return true;
		return false;
	}

}
