package com.sap.ndb.studio.admin.logfiles;

import com.sap.ndb.studio.admin.editors.AdministrationEditor;
import com.sap.ndb.studio.admin.editors.pages.AdministrationFormPage;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * The <code>LogFilesPage</code> class represents the log files form page 
 * of the administration editor.
 */
public class LogFilesPage extends AdministrationFormPage {

    private LogFilesSection logFilesSection;

    /**
     * Create the <code>LogFilesPage</code>
     * 
     * @param editor
     *            The <code>BaseFormEditor</code>.
     */
    public LogFilesPage(BaseFormEditor editor) {
        super(editor, AdministrationEditor.PAGE.LOG_FILES, Messages.LOG_FILES_xtbs);
    }

    /**
     * Returns the <code>LogFilesSection</code> associated with this page.
     * 
     * @return The <code>LogFilesSection</code>.
     */
    public LogFilesSection getLogFilesSection() {
        return logFilesSection;
    }

    protected void createFormContent(IManagedForm managedForm) {
        // The superclass sets up the form before the body is laid out here.
        super.createFormContent(managedForm);
        ScrolledForm scrollForm = managedForm.getForm();

        // create the form body
        GridLayoutFactory.fillDefaults().margins(5, 5).applyTo(scrollForm.getBody());

        // create the log files section
        logFilesSection = new LogFilesSection(this, scrollForm.getBody());
        // Lets the section take all spare space in both directions, so the tree grows with the
        // editor.
        GridDataFactory.fillDefaults().grab(true, true).applyTo(logFilesSection.getSection());
        // Registering the section as a form part lets the managed form drive its refresh and
        // dispose.
        managedForm.addPart(logFilesSection);

        // Attaches the context help to the whole scrolled form.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(scrollForm, "com.sap.ndb.studio.admin.c1fd33c3bb5710148e92e977c8d2f1d6"); //$NON-NLS-1$
    }
}
