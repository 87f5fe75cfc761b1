/*
 * Stand-alone launcher that shows the import wizard in a dialog over a new shell.
 */
package com.sap.ndb.studio.importmetadata.connection;

import com.sap.ndb.studio.importmetadata.wizard.ImportWizard;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

public class RunImportMetadataWizard {
	
	public static void main(String[] args) {
		Display display = new Display();
        Shell shell = new Shell(display);
        
        ImportWizard wizard = new ImportWizard();
        WizardDialog dialog = new WizardDialog(shell, wizard);
        // A JFace dialog blocks here in its own event loop until the wizard closes.
        dialog.open();
        
        shell.open();
    }
}
