/*
 * Opens the migration wizard when a hyperlink is activated. It titles the wizard, adds the
 * system-selection page and shows the wizard in a wizard dialog on the active shell.
 */
package com.sap.ndb.studio.migration.ui.wizards;

import com.sap.ndb.studio.migration.ui.i18n.Messages;
import com.sap.ndb.studio.migration.ui.wizardpages.MigrateSystemSelectionPage;

import org.eclipse.jface.wizard.WizardDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.forms.events.HyperlinkAdapter;
import org.eclipse.ui.forms.events.HyperlinkEvent;

public class MigrateHyperlinkAdapter  extends HyperlinkAdapter{
	
	@Override
	public void linkActivated(HyperlinkEvent e) {
   		MigrateWizard wizard = new MigrateWizard();
   	    wizard.setWindowTitle(Messages.MIGRATE_WIZARD_XTIT);
   	    
   		MigrateSystemSelectionPage systemspage = new MigrateSystemSelectionPage();
   		wizard.addPage(systemspage);
   	    
   	    // The subclass fixes the initial size at 650 by 648 pixels in place of the computed size,
   	    // and reports that no help is available.
   	    WizardDialog dialog = new WizardDialog(Display.getCurrent().getActiveShell(), wizard) {
   	        @Override
   	        protected Point getInitialSize() {
   	                return new Point(650, 648);
   	        }
   	    	@Override   	    	  
	   	    public boolean isHelpAvailable() {
	   	    	return false;
	   	    }
   	    };
   	    // create builds the shell and its pages before open shows them.
   	    dialog.create();
   	    dialog.open();	

   	}
	

}
