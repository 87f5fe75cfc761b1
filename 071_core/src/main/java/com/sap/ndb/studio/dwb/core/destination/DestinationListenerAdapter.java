/*
 * A do-nothing base for IDestinationListener2, so a subclass overrides only the events it cares
 * about. The two status-returning callbacks, preClose and close, answer with Status.OK_STATUS. The
 * open, update, add and delete notifications are ignored.
 */
package com.sap.ndb.studio.dwb.core.destination;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Adapter for destination listener to avoid empty implementation methods.
 */
public class DestinationListenerAdapter implements IDestinationListener2 {

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestinationListener#preClose(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public IStatus preClose(IDestination dest) {
        // Reports success, so a subclass that handles only other events never signals a problem
        // before closing.
        return Status.OK_STATUS;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestinationListener#open(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public void open(IDestination dest) {
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestinationListener#update(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public void update(IDestination dest) {
        
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestinationListener2#delete(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public void delete(IDestination dest) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.dwb.core.destination.IDestinationListener2#add(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public void add(IDestination dest) {
    }

    /*
     * (non-Javadoc)
     * 
     * @see
     * com.sap.ndb.studio.dwb.core.destination.IDestinationListener#close(com.sap.ndb.studio.dwb.core.destination.IDestination)
     */
    public IStatus close(IDestination dest) {
        // Reports the close notification as handled successfully, matching preClose.
        return Status.OK_STATUS;
    }

}
