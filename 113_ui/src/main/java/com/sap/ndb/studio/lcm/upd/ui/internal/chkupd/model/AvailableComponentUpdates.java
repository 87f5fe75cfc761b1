/*
 * Pairs an installed software component with the list of updates found for it, together with the
 * feature and system instance it belongs to, so each result stays tied to where the component is
 * installed. setComponentUpdates stores the given list itself, so later changes by the caller
 * remain visible through getComponentUpdates.
 */
package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.model;

import java.util.ArrayList;
import java.util.List;

public class AvailableComponentUpdates {

    private SoftwareComponent installedSoftwareComponent;
    /**
     * Empty rather than null by default, so a fresh object can be iterated with no null check
     * unless a null list is set later.
     */
    private List<ComponentUpdate> componentUpdates = new ArrayList<ComponentUpdate>();

    private SoftwareFeature softwareFeature;
    private ApplicationSystemInstance applicationSystemInstance;

    public AvailableComponentUpdates() {
    }

    public SoftwareFeature getSoftwareFeature() {
        return softwareFeature;
    }

    public void setSoftwareFeature(SoftwareFeature softwareFeature) {
        this.softwareFeature = softwareFeature;
    }

    public ApplicationSystemInstance getApplicationSystemInstance() {
        return applicationSystemInstance;
    }

    public void setApplicationSystemInstance(ApplicationSystemInstance applicationSystemInstance) {
        this.applicationSystemInstance = applicationSystemInstance;
    }

    public SoftwareComponent getInstalledSoftwareComponent() {
        return installedSoftwareComponent;
    }

    public void setInstalledSoftwareComponent(SoftwareComponent installedSoftwareComponent) {
        this.installedSoftwareComponent = installedSoftwareComponent;
    }

    public void setComponentUpdates(List<ComponentUpdate> componentUpdates) {
        this.componentUpdates = componentUpdates;
    }

    public List<ComponentUpdate> getComponentUpdates() {
        return componentUpdates;
    }
}
