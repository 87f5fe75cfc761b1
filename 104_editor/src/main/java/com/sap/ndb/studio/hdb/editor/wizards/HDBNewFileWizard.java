/*
 * Serves as the base for the HDB new-file wizards. It forwards the extension, initial content,
 * titles, initial name and help id to NewFileWizard. After the inherited pages are added, it
 * attaches a template provider keyed by the subclass's id, but only when a template type exists
 * for the extension.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.editor.wizards.DefaultTemplateTypeProvider;
import com.sap.ndb.studio.editor.wizards.NewFileWizard;

import org.eclipse.ui.INewWizard;

/**
 * HDBNewFileWizard class for creating new files.
 * 
 */
public abstract class HDBNewFileWizard extends NewFileWizard implements INewWizard {


    public HDBNewFileWizard() {
        super();
    }

    public HDBNewFileWizard(String fileExtention,
            String fileContent,
            String windowTitle,
            String pageTitle,
            String pageDesc,
            String initalFileName,
            String helpCtxId) {

        super(fileExtention, fileContent, windowTitle, pageTitle, pageDesc,
                initalFileName, helpCtxId);
    }

    @Override
    public void addPages() {
        super.addPages();
        // When no template type is registered for the extension, the page keeps its default
        // behaviour and gets no provider.
        if (DefaultTemplateTypeProvider.isTemplateTypeExist(this.getFileExtention())) {
            page.setTemplateProvider(new DefaultTemplateTypeProvider(getId()));
        }
    }

    /**
     * The template provider is built from this id, so each subclass returns its own wizard id.
     */
    protected abstract String getId();

    /**
     * Returns fixed, bundle-relative defaults that subclasses may override, since these methods
     * are protected and not final.
     */
    protected String getPackageName() {
        return "com.sap.ndb.studio.hdb.editor";
    }

    protected String getIconFileName() {
        return "icons/WIZARD_BANNER_ICON.gif";
    }

}
