package com.sap.ndb.studio.dwb.core.destination;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.QualifiedName;

/**
 * Destination.
 */
public interface IDestination extends IAdaptable {

    /**
     * Gets the unique identifier (id) of this destination.
     * 
     * @return the unique identifier.
     */
    String getId();

    /**
     * Gets the human-readable label for displaying this destination to the user.
     * 
     * @return the label.
     */
    String getLabel();

    /**
     * Gets the status of the current destination.
     * 
     * @return the destination status.
     */
    @Deprecated
    IStatus getStatus();

    /**
     * Gets the state information of the current destination.
     * 
     * @return the destination state.
     */
    DestinationState getState();

    /**
     * Gets the destination status message in a human-readable form.
     * 
     * @return the destination status message.
     */
    String getStateMessage();

    /**
     * Adds the specified listener.
     * 
     * @see IDestinationListener
     * 
     * @param listener The listener for the destination events to add.
     */
    void addListener(IDestinationListener listener);

    /**
     * Removes the specified listener.
     * 
     * @see IDestinationListener
     * 
     * @param listener
     *            The listener which was registered before for the destination.
     */
    void removeListener(IDestinationListener listener);

    /**
     * Ensure that the destination is logged on.
     * 
     * @param synchronously Whether the logon is performed synchronously.
     */
    void ensureLogon(boolean synchronously);

    /**
     * Returns the data stored in this destination under the given key, or {@code null} if there is none.
     * 
     * @param key The key of the data.
     * @return The data, or {@code null} if the destination has no data for the given key.
     */
    Object getData(QualifiedName key);

    /**
     * Stores the given data in this destination under the given key.
     * 
     * @param key The key of the data.
     * @param property The data value.
     */
    void setData(QualifiedName key, Object property);
}
