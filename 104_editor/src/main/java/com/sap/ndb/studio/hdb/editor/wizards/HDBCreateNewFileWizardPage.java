/*
 * Configures a new-file creation page with a title, a description, an initial file name and a file
 * extension in a single constructor call. An optional banner image can also be set.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.ui.dialogs.WizardNewFileCreationPage;

public class HDBCreateNewFileWizardPage extends WizardNewFileCreationPage {
   
    /**
     * Passes the page name and selection to WizardNewFileCreationPage, then applies the remaining
     * arguments through that class's setters.
     */
    public HDBCreateNewFileWizardPage(String pageName, IStructuredSelection selection,
            String title, String description, String initalFileName,String fileExtension) {
        super(pageName, selection);
        setTitle(title);
        setDescription(description);
        setFileName(initalFileName);
        setFileExtension(fileExtension);
    }

    public HDBCreateNewFileWizardPage(String pageName, IStructuredSelection selection,
            String title, String description, String initalFileName, ImageDescriptor image, String fileExtension) {
        // Delegates all shared setup to the other constructor, then adds the banner image on top
        // of it.
        this(pageName, selection, title, description, initalFileName, fileExtension);
        super.setImageDescriptor(image);
    }

}
