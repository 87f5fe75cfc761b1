/*
 * Wizard dialog for configuration wizards that relabels the Finish button once the contents exist.
 * It shows the delete label when the wizard is a ConfigurationWizard in DELETE mode and the save
 * label otherwise. The two-argument constructor uses DIALOG_ID as the dialog id.
 */
package com.sap.ndb.studio.admin.configuration;

import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.wizards.BaseWizardDialog;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ConfigurationWizardDialog extends BaseWizardDialog
{
    /**
     * Kept so that createContents can check the wizard's mode.
     */
    private IWizard wizard;
    public static final String DIALOG_ID = "com.sap.ndb.studio.admindialogs.configurationwizarddialog"; //$NON-NLS-1$

    public ConfigurationWizardDialog(Shell parentShell, IWizard newWizard, String id)
    {
        super(parentShell, newWizard, id);
        wizard = newWizard;
    }

    public ConfigurationWizardDialog(Shell parentShell, IWizard newWizard)
    {
        super(parentShell, newWizard, DIALOG_ID);
        wizard = newWizard;
    }

    protected Control createContents(Composite parent)
    {
        // The buttons exist only after super.createContents returns, so the relabelling must come
        // after it.
        Control tmp = super.createContents(parent);
        if (wizard instanceof ConfigurationWizard && ((ConfigurationWizard) wizard).getMode() == ConfigurationWizard.WIZARD_MODE.DELETE) {
            setButtonText(IDialogConstants.FINISH_ID, Messages.HA_CONFIG_DELETE_xbut);
        } else {
            setButtonText(IDialogConstants.FINISH_ID, Messages.HA_CONFIG_SAVE_xbut);
        }
        return tmp;
    }

    protected void configureShell(Shell newShell)
    {
        super.configureShell(newShell);
    }
}
