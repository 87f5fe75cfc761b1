/*
 * Base wizard page that binds its context help id to the wizard shell whenever the page becomes
 * visible or receives its control. It also offers no-op hooks that CustomWizardDialog calls on
 * Back, Next and activation.
 */
package com.sap.ndb.studio.ui.dialogs;

import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.help.IWorkbenchHelpSystem;

public abstract class CustomWizardPage extends WizardPage
{
    /**
     * Tells onActivate whether the page was reached with Back or with Next.
     */
    protected static enum Origin { Back, Next }

    protected abstract String getContextHelpId();

    @Override
    public final void setVisible(boolean visible)
    {
        if (visible) refreshHelp();

        super.setVisible(visible);
    }

    @Override
    protected void setControl(Control newControl)
    {
        super.setControl(newControl);
        refreshHelp();
    }

    protected CustomWizardPage(String pageName)
    {
        super(pageName);
    }

    protected void onActivate(Origin origin)
    {
    }

    protected void onBackPressed()
    {
    }

    protected void onNextPressed()
    {
    }

    private IWorkbenchHelpSystem getHelpSystem()
    {
        IWorkbench workbench = PlatformUI.getWorkbench();
        return workbench == null ? null : workbench.getHelpSystem();
    }

    private void refreshHelp()
    {
        String contextHelpId = getContextHelpId();
        IWorkbenchHelpSystem helpSystem = getHelpSystem();
        // Help is set only with a non-empty id, an available help system and a created control;
        // otherwise nothing changes.
        if ((contextHelpId != null) &&
            (contextHelpId.length() != 0) &&
            (helpSystem != null) && (getControl() != null))
        {
            helpSystem.setHelp(getControl().getShell(), contextHelpId);
        }
    }
}
