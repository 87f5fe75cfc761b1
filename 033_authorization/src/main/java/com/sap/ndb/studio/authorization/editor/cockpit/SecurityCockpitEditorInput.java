/*
 * Identifies a security cockpit by its SAP system and carries the connected user and active
 * features that the editor and its pages use. The constructor replaces a null user or null
 * features with empty objects from the model factories, so the getters for those two never return
 * null. equals and hashCode look only at the system, so two inputs for the same system are equal
 * whatever their user or features. The input cannot be persisted and reports that it does not
 * exist, so the workbench cannot restore it.
 */
package com.sap.ndb.studio.authorization.editor.cockpit;

import com.sap.ndb.studio.admin.model.system.ActiveFeatures;
import com.sap.ndb.studio.admin.model.system.SystemFactory;
import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.AccesscontrolFactory;
import com.sap.ndb.studio.sql.model.accesscontrol.ConnectedUser;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class SecurityCockpitEditorInput implements IEditorInput {
    private final ISAPSystem system;
    private final ConnectedUser user;
    private final ActiveFeatures features;
    /**
     * @return the system
     */
    public ISAPSystem getSystem() {
        return system;
    }

    public SecurityCockpitEditorInput(ISAPSystem sapSystem, ConnectedUser connectedUser, ActiveFeatures features){
        this.system = sapSystem;
        if (connectedUser == null) {
            // The substitute user lets callers such as setHeaderLabel call getUser().getId()
            // without a null check.
            this.user = AccesscontrolFactory.eINSTANCE.createConnectedUser();
        } else {
            this.user = connectedUser;
        }
        // A null argument likewise becomes an empty ActiveFeatures, which all four pages receive.
        this.features = (features == null) ? SystemFactory.eINSTANCE.createActiveFeatures() : features;
    }
    
    public Object getAdapter(@SuppressWarnings("rawtypes")Class adapter) {
        // Only ISAPSystem is supported as an adapter; for every other class the method returns
        // null.
        if (adapter.equals(ISAPSystem.class)) {
            return this.system;
        }
        return null;
    }

    public boolean exists() {
        return false;
    }

    public ImageDescriptor getImageDescriptor() {
        return null;
    }

    public String getName() {
        // The tab-format system label is inserted into the resource pattern, and this name becomes
        // the editor's part name in init.
        return NLS.bind(Resources.SECURITY_COCKPIT_xtbs, LabelUtil.getSAPSystemLabel(this.system, LabelUtil.LABEL_FORMAT.TAB));
    }

    public IPersistableElement getPersistable() {
        return null;
    }

    public String getToolTipText() {
        return LabelUtil.getToolTipText(this.getSystem(), null);
    }


    @Override
    public int hashCode() {
        // Only the system contributes to the hash, which keeps it consistent with equals; a null
        // system hashes to 31.
        final int prime = 31;
        int result = 1;
        result = prime * result + ((system == null) ? 0 : system.hashCode());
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
        if (!(obj instanceof SecurityCockpitEditorInput)) {
            return false;
        }
        SecurityCockpitEditorInput other = (SecurityCockpitEditorInput) obj;
        if (system == null) {
            if (other.system != null) {
                return false;
            }
        } else if (!system.equals(other.system)) {
            return false;
        }
        return true;
    }

    public ConnectedUser getUser() {
        return this.user;
    }

    public ActiveFeatures getActiveFeature() {
        return this.features;
    }


}
