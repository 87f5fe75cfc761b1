package com.sap.ndb.studio.dwb.core.internal;

import com.sap.ndb.studio.dwb.core.destination.IDestination;

import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

/**
 * Additional methods in use by dwb.core, not part of the public API.
 */
public interface IDestinationInternal extends IDestination {
    
    /**
     * DestinationAdapter returns null here, so callers must allow for a null map.
     */
    Map<String, Object> getDestinationProperties(IProgressMonitor monitor) throws CoreException;

}
