/*
 * Represents the online system library under a HANA project and acts as an ISAPSystem by
 * forwarding each system call to a delegate fetched lazily from the project's destination. The
 * delegate is looked up when first needed and cached only once the destination state is ok; until
 * then getDelegate returns null. getData, its keyed variants, getAdapter and getId check for null
 * and answer null, while the other forwarding methods call the delegate directly. Equality rests
 * on the project alone, so nodes rebuilt for the same project are equal.
 */
package com.sap.ndb.studio.dwb.tools.ui.views.treemodel;

import com.sap.ndb.studio.datamodel.IMemento;
import com.sap.ndb.studio.datamodel.ISAPInstance;
import com.sap.ndb.studio.datamodel.ISAPProperties;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;

import org.eclipse.core.runtime.IPath;

/**
 * Node attached to the HANA project. Represents everything regarding the HANA
 * system library.
 */
public class HanaSystemLibraryNode extends HanaSystemLibraryOfflineNode implements ISAPSystem, Cloneable {

    /**
     * Cached ISAPSystem adapter of the destination; it stays null until a destination in an ok
     * state is seen, and can be replaced through setDelegate or by clone.
     */
    private ISAPSystem delegate;

    /**
     * Constructor.
     * 
     * @param hanaProject
     *            the project
     */
    public HanaSystemLibraryNode(IHanaProject hanaProject) {
        super(hanaProject);
    }

    @Override
    public String getName() {
        return getDelegate().getName();
    }

    @Override
    public DataModel.ELEMENT_TYPE getType() {
        return getDelegate().getType();
    }

    @Override
    public IPath getPath() {
        return getDelegate().getPath();
    }

    @Override
    public Object getData() {
        // Null-guarded so the call still answers, with null, while the destination is offline.
        if (getDelegate() != null) {
            return getDelegate().getData();
        }
        return null;
    }

    @Override
    public void setData(Object data) {
        getDelegate().setData(data);
    }

    @Override
    public Object getData(String key) {
        if (getDelegate() != null) {
            return getDelegate().getData(key);
        }
        return null;
    }

    @Override
    public void setData(String key, Object data) {
        getDelegate().setData(key, data);
    }

    @Override
    public Object getAdapter(Class adapter) {
        if (getDelegate() != null) {
            return getDelegate().getAdapter(adapter);
        }
        return null;
    }

    @Override
    public IMemento createMemento(IMemento parentMemento) {
        return getDelegate().createMemento(parentMemento);
    }

    @Override
    public String getId() {
        if (getDelegate() != null) {
            return getDelegate().getId();
        }
        return null;
    }

    @Override
    public String getLabel() {
        return getDelegate().getLabel();
    }

    @Override
    public String getSystemName() {
        return getDelegate().getSystemName();
    }

    @Override
    public String getHostName() {
        return getDelegate().getHostName();
    }

    @Override
    public int getInstanceNumber() {
        return getDelegate().getInstanceNumber();
    }

    @Override
    public SAPSystemObject.DATABASE_TYPE getDatabaseType() {
        return getDelegate().getDatabaseType();
    }

    @Override
    public String getDatabaseName() {
        return getDelegate().getDatabaseName();
    }

    @Override
    public String getSystemId() {
        return getDelegate().getSystemId();
    }

    @Override
    public String getUserName() {
        return getDelegate().getUserName();
    }

    @Override
    public boolean isSecure() {
        return getDelegate().isSecure();
    }

    @Override
    public boolean isOpen() {
        return getDelegate().isOpen();
    }

    @Override
    public ISAPInstance[] getSAPInstances() {
        return getDelegate().getSAPInstances();
    }

    @Override
    public Object clone() {
        try {
            // super.clone copies fields shallowly and shares hanaProject; the delegate is then
            // cloned so the copy forwards to its own system object.
            HanaSystemLibraryNode clone = (HanaSystemLibraryNode) super.clone();
            clone.delegate = (ISAPSystem) getDelegate().clone();
            return clone;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public Object getData(ISAPProperties.PROPERTY key) {
        if (getDelegate() != null) {
            return getDelegate().getData(key);
        }
        return null;
    }

    /**
     * Get the SAP system as delegate.
     * 
     * @return the delegate
     */
    public ISAPSystem getDelegate() {
        if (delegate == null) {
            IDestination destination = null;
            // Any exception while fetching the destination is treated like an offline project: the
            // method yields null and caches nothing.
            try {
                destination = hanaProject.getDestination();
            } catch (Exception ex) {
                return null;
            }
            if (destination == null) {
                return null;
            } else if (!destination.getState().isOk()) {
                return null;
            } else {
                // After this point the cached adapter is kept, and later state changes of the
                // destination no longer alter the forwarding target.
                delegate = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
            }
        }
        return delegate;
    }

    /**
     * Set the SAP system as delegate.
     * 
     * @param delegate
     *            the delegate to set
     */
    public void setDelegate(ISAPSystem delegate) {
        this.delegate = delegate;
    }

    @Override
    public int hashCode() {
        // The hash depends only on hanaProject, matching equals; for a null project the result is
        // 31 * 1 + 0 = 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((hanaProject == null) ? 0 : hanaProject.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        // Exact class comparison means a plain offline node never equals an online node of the
        // same project.
        if (getClass() != obj.getClass()) {
            return false;
        }
        HanaSystemLibraryNode other = (HanaSystemLibraryNode) obj;
        if (hanaProject == null) {
            if (other.hanaProject != null) {
                return false;
            }
        } else if (!hanaProject.equals(other.hanaProject)) {
            return false;
        }
        return true;
    }
}
