/*
 * Confirms a change of the persistence key through a resizable MessageDialog that adds a "force
 * re-encryption" check box. A warning icon and text are shown only while the box is ticked, and
 * the shell is resized each time the box is toggled. The box's state is copied into a field when
 * any button is pressed, so isReencrypt still answers after the dialog has closed.
 */
package com.sap.ndb.studio.authorization.dialogs;

import com.sap.ndb.studio.authorization.i18n.Resources;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.ui.misc.WidgetUtil;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * Confirmation dialog for changing the persistence key, with an option to force re-encryption.
 */
public class ConfirmChangePersistenceKeyDialog extends MessageDialog {
    /**
     * Holds the check box state saved at button press; it stays false if the dialog closes without
     * a button press.
     */
    private boolean reencrypt = false;
    private Button reencryptButton;
    
    public ConfirmChangePersistenceKeyDialog (Shell parentShell, 
            String dialogTitle, 
            Image dialogTitleImage, 
            String dialogMessage, 
            int dialogImageType, 
            String[] dialogButtonLabels,
            int defaultIndex) {
        super(parentShell, dialogTitle, dialogTitleImage, dialogMessage, dialogImageType, dialogButtonLabels, defaultIndex);
    }

    
    @Override
    protected boolean isResizable() {
        return true;
    }
    
    @Override
    protected Control createCustomArea(Composite composite) {
        
        final Composite control = new Composite(composite, SWT.NONE);
        // Two columns: the check box spans both, and below it the warning icon sits beside the
        // wrapping warning text.
        GridLayoutFactory.fillDefaults().numColumns(2).applyTo(control);
        
        reencryptButton = new Button(control, SWT.CHECK);
        reencryptButton.setText(Resources.FORCE_REENCRYPTION_xckl);
        GridDataFactory.fillDefaults().span(2, 1).applyTo(reencryptButton);
        
        final Image image =  Images.IMAGES_OBJ16.WARNING.image();
        final Label warnImage = new Label(control, SWT.NONE);
        // Gives the image the label's background so that the icon blends in with the dialog.
        image.setBackground(warnImage.getBackground());
        warnImage.setImage(image);
        GridDataFactory.fillDefaults().align(SWT.CENTER, SWT.BEGINNING).applyTo(warnImage);
        
        final Label warnLabel = new Label(control, SWT.WRAP);
        warnLabel.setText(Resources.REENCRYPTION_WARNING_ydes);
        // Without a width hint the wrapping label would not know where to break; 300 dialog units
        // sets that width.
        GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).grab(true, false).hint(convertHorizontalDLUsToPixels(300) , -1).applyTo(warnLabel);
        // The check box starts unticked, so the warning starts hidden.
        WidgetUtil.setExclude(warnImage, !reencryptButton.getSelection());
        WidgetUtil.setExclude(warnLabel, !reencryptButton.getSelection());
        
        reencryptButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                WidgetUtil.setExclude(warnImage, !reencryptButton.getSelection());
                WidgetUtil.setExclude(warnLabel, !reencryptButton.getSelection());
                // Pack and layout make the shell grow or shrink as the warning is shown or hidden.
                composite.getShell().pack();
                composite.getShell().layout();
            }
        });

        return control;
        
    }

    
    @Override
    protected void buttonPressed(int buttonId) {
        // Read before the superclass call, which closes the dialog; after that, the check box can
        // no longer be queried.
        reencrypt = reencryptButton.getSelection();
        super.buttonPressed(buttonId);
    }
    
    /**
     * Get the value of the "force re-encryption" check mark.
     * 
     * @return <code>true</code> if re-encryption was requested
     */
    public boolean isReencrypt() {
        return reencrypt;
    }
}
