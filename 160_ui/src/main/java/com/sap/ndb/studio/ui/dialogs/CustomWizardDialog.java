/*
 * Wizard dialog that relabels its Cancel, Back, Next and Finish buttons from the application's own
 * message bundle and gives CustomWizardPage pages hooks around navigation. On Back or Next it
 * first tells the current page that the button was pressed. It then tells the page about to be
 * shown that it is being activated, and from which direction. Only after that does WizardDialog
 * switch pages. Saved bounds come from a CommonDialogHelper, which receives the shell once
 * create() has built it.
 */
package com.sap.ndb.studio.ui.dialogs;

import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.IDialogSettings;
import org.eclipse.jface.wizard.IWizard;
import org.eclipse.jface.wizard.IWizardPage;
import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Shell;

public class CustomWizardDialog extends WizardDialog
{
    /**
     * Optional size hint passed to the helper for the bounds settings; it is null when the
     * two-argument constructor is used.
     */
    private Point             preferredSize = null;
    private CommonDialogHelper helper        = null;

    public CustomWizardDialog(Shell parentShell, IWizard newWizard)
    {
        this(parentShell, newWizard, null);
        helper = new CommonDialogHelper(getWizard());
    }

    public CustomWizardDialog(Shell parentShell, IWizard newWizard, Point preferredSize)
    {
        super(parentShell, newWizard);

        this.preferredSize = preferredSize;
        helper = new CommonDialogHelper(getWizard());
    }

    @Override
    public void create()
    {
        super.create();

        // set the button texts from the own message bundle
        Button button = getButton(IDialogConstants.CANCEL_ID);
        if (button != null)
            button.setText(Messages.CANCEL_XBUT);

        button = getButton(IDialogConstants.BACK_ID);
        if (button != null)
            button.setText(Messages.BACK_XBUT);

        button = getButton(IDialogConstants.NEXT_ID);
        if (button != null)
            button.setText(Messages.NEXT_XBUT);

        button = getButton(IDialogConstants.FINISH_ID);
        if (button != null)
            button.setText(Messages.FINISH_XBUT);

        // The shell exists only after super.create(), so the helper can be given it only here.
        helper.setShell(getShell());
    }

    @Override
    protected void backPressed()
    {
        IWizardPage currentPage = getCurrentPage();
        if (currentPage instanceof CustomWizardPage)
            ((CustomWizardPage)currentPage).onBackPressed();

        // The neighbour page is looked up, and both hooks run, before super.backPressed() changes
        // the current page.
        IWizardPage backPage = currentPage.getPreviousPage();
        if (backPage instanceof CustomWizardPage)
            ((CustomWizardPage)backPage).onActivate(CustomWizardPage.Origin.Back);

        super.backPressed();
    }

    @Override
    protected void nextPressed()
    {
        IWizardPage currentPage = getCurrentPage();
        if (currentPage instanceof CustomWizardPage)
            ((CustomWizardPage)currentPage).onNextPressed();

        IWizardPage nextPage = currentPage.getNextPage();
        if (nextPage instanceof CustomWizardPage)
            ((CustomWizardPage)nextPage).onActivate(CustomWizardPage.Origin.Next);

        super.nextPressed();
    }

    @Override
    // makes dialog positions and sizes persistent per wizard
    protected IDialogSettings getDialogBoundsSettings()
    {
        return helper.getDialogBoundsSettings(preferredSize);
    }
}
