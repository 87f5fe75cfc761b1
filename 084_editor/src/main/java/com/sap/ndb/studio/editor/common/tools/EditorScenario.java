/*
 * Reports whether a resource is a DefaultConnectionResource; only that type counts as a file-store
 * scenario, and null gives false.
 */
package com.sap.ndb.studio.editor.common.tools;

import com.sap.ndb.studio.tools.common.resource.management.DefaultConnectionResource;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;

public class EditorScenario {

	public static boolean isFileStoreScenario(IGenericResource resource) {
		boolean retVal = false;

		if (resource instanceof DefaultConnectionResource) {
			retVal = true;
		}

		return retVal;
	}
}
