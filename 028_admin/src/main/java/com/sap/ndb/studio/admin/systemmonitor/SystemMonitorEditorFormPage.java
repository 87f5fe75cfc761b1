package com.sap.ndb.studio.admin.systemmonitor;

import com.sap.ndb.studio.ui.editors.base.BaseFormEditor;
import com.sap.ndb.studio.ui.editors.base.BaseFormPage;
import com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider;
import com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter;

import org.eclipse.ui.forms.IFormPart;
import org.eclipse.ui.forms.IManagedForm;

/**
 * System Monitor editor form pages abstract.
 * 
 */
public abstract class SystemMonitorEditorFormPage extends BaseFormPage implements IPlainTextProvider {

    /**
     * Constructor.
     * 
     * @param editor the editor
     * @param id the ID
     * @param title the title
     */
    public SystemMonitorEditorFormPage(BaseFormEditor editor, String id, String title) {
        super(editor, id, title);
    }

    /**
     * Get the System Monitor editor.
     * 
     * @return the System Monitor editor
     */
    public SystemMonitorEditor getLCMEditor() {
        // The cast requires that this page was created for a SystemMonitorEditor. Any other editor
        // causes a ClassCastException.
        return (SystemMonitorEditor)getEditor();
    }

    /**
     * {@inheritDoc}.
     *
     * @see org.eclipse.ui.forms.editor.FormPage#createFormContent(org.eclipse.ui.forms.IManagedForm)
     */
    @Override
    protected void createFormContent(IManagedForm managedForm) {
        super.createFormContent(managedForm);
    }
    
    
    /***********************************************************************************************
     * IPlainTextProvider
     **********************************************************************************************/
    
    /**
     * Write the plain text. 
     * 
     * {@inheritDoc}
     * @see com.sap.ndb.studio.ui.editors.plaintext.IPlainTextProvider#write(com.sap.ndb.studio.ui.editors.plaintext.PlainTextWriter)
     */
    @Override
    public void write(PlainTextWriter writer) {
        // Writes the page title first, then every managed part that provides plain text, in the
        // order getParts returns them. Other parts are skipped.
        writer.writePageTitle(getTitle());
        IFormPart[] parts = getManagedForm().getParts();
        for (int i = 0; i < parts.length; i++) {
            if (parts[i] instanceof IPlainTextProvider) {
                ((IPlainTextProvider)parts[i]).write(writer);
            }
        }
    }

}
