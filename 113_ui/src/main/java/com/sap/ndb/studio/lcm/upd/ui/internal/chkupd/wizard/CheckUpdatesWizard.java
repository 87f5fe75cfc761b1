package com.sap.ndb.studio.lcm.upd.ui.internal.chkupd.wizard;

import com.sap.ndb.studio.lcm.upd.ui.internal.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import java.text.MessageFormat;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IWorkbench;

public class CheckUpdatesWizard extends BaseWizard {

    private CheckUpdatesController controller;

    public CheckUpdatesWizard(final String sid) {
        super();

        setWindowTitle(MessageFormat.format(Messages.CHECK_UPDATES_XTIT, sid));
        setNeedsProgressMonitor(true);
        setForcePreviousAndNextButtons(true);
    }

    /**
     * Always returns true and does no work of its own. The download page hands its directory to
     * the controller in its own finish handler.
     */
    @Override
    public boolean performFinish() {
        // Nothing to do here.
        return true;
    }

    @Override
    public void init(IWorkbench workbench, IStructuredSelection selection) {
        super.init(workbench, selection);

        // We needed a controller that is responsible to control wizard pages and with this also the wizard content.
        // This is necessary to share data between all pages in the wizard.
        Object element = selection.getFirstElement();

        // Only a CheckforUpdateParameter as the first selected element supplies the shared
        // controller. Any other selection leaves it null, and addPages hands that same value to
        // both pages.
        if (element instanceof CheckforUpdateParameter) {
            CheckforUpdateParameter param = (CheckforUpdateParameter) element;
            this.controller =  param.getController();
        } else {
            this.controller = null;
        }
    }

    @Override
    public void addPages() {
        addPage(new SelectUpdatesPage(controller));
        addPage(new ConfigureDownloadPage(controller));
    }

}
