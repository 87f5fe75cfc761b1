/*
 * Collects every contribution to the update-cross-references extension point, instantiates each
 * one's class attribute, and returns only the objects that implement ICrossReferenceUpdater.
 */
package com.sap.ndb.studio.dwb.repository.refactoring.core.service;

import com.sap.ndb.studio.dwb.repository.refactoring.core.crossreferences.ICrossReferenceUpdater;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

public class CrossRefUpdaterLoader {
    private static final String UPDATE_REFERENCES__PARTICIPANT_EXT_POINT = "com.sap.ndb.studio.dwb.repository.refactoring.core.updateCrossReferences"; 
    public List<ICrossReferenceUpdater> loadExtensions() throws CoreException
    {
        IExtensionRegistry reg = Platform.getExtensionRegistry();        
        IConfigurationElement[] extensions = reg.getConfigurationElementsFor(UPDATE_REFERENCES__PARTICIPANT_EXT_POINT);
        List<ICrossReferenceUpdater> result = new ArrayList<ICrossReferenceUpdater>();
        for (IConfigurationElement element : extensions)
        {
            // If any single contribution fails to instantiate, the CoreException leaves the loop,
            // so no partial list is ever returned.
            Object participant = element.createExecutableExtension("class");
            
            // Contributions whose class has another type are dropped silently instead of failing
            // the load.
            if (participant instanceof ICrossReferenceUpdater)
            {
                result.add((ICrossReferenceUpdater)participant);
            }
        }
        
        return result;
    }
}
