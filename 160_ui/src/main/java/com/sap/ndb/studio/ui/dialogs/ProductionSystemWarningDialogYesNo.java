/*
 * Yes/No warning dialog with an added "don't show again" check box. After the dialog closes,
 * callers read isShowProductionWarningMessage() to learn whether the user opted out. The flag
 * starts true and is set to the inverse of the box's state each time the box is toggled.
 */
package com.sap.ndb.studio.ui.dialogs;

import com.sap.ndb.studio.common.DisplayShellHelper;
import com.sap.ndb.studio.ui.i18n.Messages;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Shell;

public class ProductionSystemWarningDialogYesNo extends MessageDialog
{
    private Button dontShowButton = null;
    private boolean showProductionWarningMessage = true;
    /**
     * Used only by the title-only constructor; in the seven-argument constructor the parameter of
     * the same name hides it.
     */
    private static final String dialogMessage =  Messages.Production_System_YMSG;
    
    public ProductionSystemWarningDialogYesNo(Shell parentShell, String dialogTitle, Image dialogTitleImage,
                                            String dialogMessage, int dialogImageType, String[] dialogButtonLabels,
                                            int defaultIndex)
    {
        super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
    }
    
    public ProductionSystemWarningDialogYesNo(String dialogTitle)
    {
        // The buttons are Yes then No, and default index 1 makes No the default choice.
        super(DisplayShellHelper.getActiveShell(null), dialogTitle, null, dialogMessage, MessageDialog.WARNING,
              new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 1);
    }
    
    @Override
    protected Control createContents(Composite composite)
    {
        // super.createContents builds dialogArea, so the check box can be added to it only
        // afterwards.
        Control control = super.createContents(composite);
        
        // create a new composite (grid) for some user input
        Composite dontShowComposite = new Composite((Composite)dialogArea, SWT.NONE);
        
        // GridData is set only when the dialog area uses a GridLayout, because other layouts
        // expect other layout data types.
        if (((Composite)dialogArea).getLayout() instanceof GridLayout)
        {
            dontShowComposite.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
        }
        
        GridLayout layout = new GridLayout();
        layout.numColumns = 1;
        dontShowComposite.setLayout(layout);
        
        dontShowButton = new Button(dontShowComposite, SWT.CHECK);
        // Starting unchecked matches the flag's initial value of true.
        dontShowButton.setSelection(false);
        dontShowButton.setText(Messages.Production_System_Dont_Show_XMSG);
        dontShowButton.addSelectionListener(new SelectionListener()
        {
            public void widgetSelected(SelectionEvent e)
            {
                // A checked box means the warning should no longer be shown, so the stored flag is
                // the negation of the selection.
                setShowProductionWarningMessage(!dontShowButton.getSelection());
            }
            
            public void widgetDefaultSelected(SelectionEvent e) {}
        });
        
        return control;
    }
    
    public boolean isShowProductionWarningMessage()
    {
        return showProductionWarningMessage;
    }
    
    private void setShowProductionWarningMessage(boolean showMessage)
    {
        this.showProductionWarningMessage = showMessage;
    }
}
