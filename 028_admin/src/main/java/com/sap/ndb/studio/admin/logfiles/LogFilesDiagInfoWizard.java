/*
 * Export wizard for diagnosis information that keeps the manager it is given, reuses or creates a
 * stored dialog-settings section, resets the manager's defaults on init, and adds one type page
 * after the base pages. Pages reach the shared manager through getManager(). performFinish does no
 * work itself and always returns true.
 */
package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizard;

import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.IExportWizard;
import org.eclipse.ui.IWorkbench;

public class LogFilesDiagInfoWizard extends BaseWizard implements IExportWizard {

    private LogFilesDiagInfoWizardTypePage  pageType;
    private LogFilesDiagInfoManager manager;

    public LogFilesDiagInfoWizard(final LogFilesDiagInfoManager manager) {
        this.manager = manager;
        // A progress monitor is requested only when the manager reports disableWithTables.
        if (manager.disableWithTables()) {
            setNeedsProgressMonitor(true);
        }
        IDialogSettings settings = AdminPlugin.getDefault().getDialogSettings();
        IDialogSettings section = settings.getSection("LogFilesDiagInfoWizard"); //$NON-NLS-1$
        // getSection returns null on first use, so the section is created once and then reused on
        // later openings, keeping stored page values.
        if (section == null) {
            section = settings.addNewSection("LogFilesDiagInfoWizard"); //$NON-NLS-1$
        }
        setDialogSettings(section);

        setWindowTitle(Messages.SUPPORT_INFO_XTIT);
    }

    public void init(IWorkbench workbench, IStructuredSelection selection) {
        super.init(workbench, selection);
        manager.restoreDefaults();
    }

    public void addPages() {
        super.addPages();
        pageType = new LogFilesDiagInfoWizardTypePage();
        addPage(pageType);
    }

    public boolean performFinish() {
        return true;
    }

    public LogFilesDiagInfoManager getManager() {
        return manager;
    }
}
