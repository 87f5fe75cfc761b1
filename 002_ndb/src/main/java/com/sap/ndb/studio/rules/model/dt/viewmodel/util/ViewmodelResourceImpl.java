/*
 * A plain XML resource for this model; all of its behavior comes from XMLResourceImpl.
 */
package com.sap.ndb.studio.rules.model.dt.viewmodel.util;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.xmi.impl.XMLResourceImpl;

public class ViewmodelResourceImpl extends XMLResourceImpl {
	public ViewmodelResourceImpl(URI uri) {
		super(uri);
	}
}
