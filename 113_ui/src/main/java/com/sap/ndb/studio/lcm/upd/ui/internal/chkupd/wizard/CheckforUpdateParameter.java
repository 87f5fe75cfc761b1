package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

/**
 * Selection element that carries the shared controller into CheckUpdatesWizard.init. The wizard
 * recognises it by its type.
 */
public class CheckforUpdateParameter {

    // Controller responsible to control wizard pages and with this also the wizard content.
    // This is necessary to share data between all pages in the wizard.
    private CheckUpdatesController controller;

    public CheckforUpdateParameter(final CheckUpdatesController controller) {
        this.controller = controller;
    }

    /**
     * @return Returns the controller responsible to control wizard pages and with this also the wizard content.
     */
    public CheckUpdatesController getController() {
        return this.controller;
    }
    
}
