/*
 * Declares a container exposing a list of NetInfo objects, with no setter.
 */
package com.sap.ndb.studio.admin.model.system;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface NetInfos extends EObject {

	public EList<NetInfo> getNetInfos();

}
