/*
 * Instantiates each contribution to the cross-reference update extension point and returns those
 * that implement ICrossReferenceUpdater, in registry order.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.actions;

import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class UpdateCrossRefParticipantLoader {

	private static final String UPDATE_REFERENCES__PARTICIPANT_EXT_POINT = "com.sap.ndb.studio.dwb.repository.refactoring.core.updateCrossReferences"; //$NON-NLS-1$

	/** Loads all ICrossReferenceUpdater extensions. */
	public List<ICrossReferenceUpdater> loadExtensions() throws CoreException {
		IExtensionRegistry reg = Platform.getExtensionRegistry();
		IConfigurationElement[] extensions = reg.getConfigurationElementsFor(UPDATE_REFERENCES__PARTICIPANT_EXT_POINT);

		List<ICrossReferenceUpdater> result = new ArrayList<ICrossReferenceUpdater>();

		for (IConfigurationElement element : extensions) {
			// A CoreException from creating any one contribution propagates and aborts the whole
			// load, so participants already created are not returned.
			Object participant = element.createExecutableExtension("class");
		
			// Contributions whose class is not an ICrossReferenceUpdater are silently skipped.
			if (participant instanceof ICrossReferenceUpdater)
				result.add((ICrossReferenceUpdater) participant);
		}
		// The list is empty, not null, when nothing is contributed.
		return result;
	}

}
