/*
 * A bare IDestinationInternal whose identity is only its id: it reports a fixed OK state, ignores
 * listeners and logon requests, and returns no properties. It also keeps arbitrary per-key data in
 * a thread-shared map. Equality and hashing rest only on the id, so it can stand in as a lookup
 * key for any destination with the same id.
 */
package com.sap.ndb.studio.dwb.core.destination;

import com.sap.ndb.studio.dwb.core.internal.IDestinationInternal;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.core.runtime.Assert;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.PlatformObject;
import org.eclipse.core.runtime.QualifiedName;
import org.eclipse.core.runtime.Status;

/**
 * Adapter for {@link IDestination}.
 */
public class DestinationAdapter extends PlatformObject implements IDestinationInternal {
    
    /**
     * Wrapped with Collections.synchronizedMap, so single get/put calls from different threads do
     * not corrupt the map. The underlying HashMap accepts null values, so a stored null looks the
     * same to getData as a missing key.
     */
    private final Map<QualifiedName, Object> dataMap = Collections.synchronizedMap(new HashMap<QualifiedName, Object>());
    /**
     * The id.
     */
    private final String id;
    
    @Override
    public Object getData(final QualifiedName key) {
        // Assert.isLegal throws IllegalArgumentException when the key is null, so null keys never
        // reach the map.
        Assert.isLegal(key != null, "Parameter 'key' must not be null");
        return dataMap.get(key);
    }
    
    @Override
    public void setData(final QualifiedName key, final Object value) {
        // Same null-key precondition as getData; storing a value for an existing key replaces it.
        Assert.isLegal(key != null, "Parameter 'key' must not be null");
        dataMap.put(key, value);
    }
    
    /**
     * Create {@code DestinationAdapter}.
     * 
     * @param id The id.
     */
    public DestinationAdapter(final String id) {
        this.id = id;
    }

    /**
     * Create {@code DestinationAdapter} without an id.
     */
    protected DestinationAdapter() {
        // Leaves the id null. equals and hashCode handle that case, but toString and getLabel then
        // return null.
        this(null);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#getId()
     */
    public String getId() {
        return id;
    }
    
    @Override
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        // Returns the raw id, so the result is null when the adapter was built without an id.
        return getId();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#getLabel()
     */
    public String getLabel() {
        return getId();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#getStatus()
     */
    public IStatus getStatus() {
        // Always OK, whatever the id.
        return Status.OK_STATUS;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#getState()
     */
    public DestinationState getState() {
        // Fixed state, so isOk() on the result is always true.
        return DestinationState.OK;
    }

    @Override
    public String getStateMessage() {
        return null;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#addListener(com.sap.ndb.studio.dwb.core.destination.IDestinationListener)
     */
    public void addListener(final IDestinationListener listener) {
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.sap.ndb.studio.dwb.core.destination.IDestination#removeListener(com.sap.ndb.studio.dwb.core.destination.IDestinationListener)
     */
    public void removeListener(final IDestinationListener listener) {
    }

    @Override
    public void ensureLogon(boolean synchronously) {
    }
    
    @Override
    public Map<String, Object> getDestinationProperties(IProgressMonitor monitor) throws CoreException {
        // No properties are available here; callers get null rather than an empty map.
        return null;
    }
    

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(final Object obj) {
        if (this == obj)
            return true;
        // Any IDestination implementation counts, not only this class, so an adapter equals a real
        // destination with the same id.
        if ((obj != null) && (obj instanceof IDestination)) {
            final IDestination dest = (IDestination) obj;
            // Null-safe comparison: two destinations that both have a null id are equal.
            return getId() == null ? dest.getId() == null : getId().equals(dest.getId());
        }
        return false;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        int hash = 7;
        // Example: a null id gives 31 * 7 + 0 = 217. Otherwise the result is 217 plus the id's
        // hash code, wrapping on int overflow.
        hash = 31 * hash + (getId() == null ? 0 : getId().hashCode());
        return hash;
    }
}
