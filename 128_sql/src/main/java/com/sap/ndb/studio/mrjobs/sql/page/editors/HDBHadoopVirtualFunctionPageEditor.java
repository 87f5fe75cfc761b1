/*
 * SQL page editor for virtual functions that hands initialization and feature setup to its base
 * class and always reports itself compatible. It supplies localized incompatibility messages, a
 * contributor ID equal to its editor ID, and starting text built from the editor's resource name
 * plus fixed placeholder clauses.
 */
package com.sap.ndb.studio.mrjobs.sql.page.editors;

import com.sap.ndb.studio.editor.common.tools.EditorConstants;
import com.sap.ndb.studio.mrjobs.sql.editor.i18n.Messages;
import com.sap.ndb.studio.sql.editor.editors.AbstractSQLPageEditor;
import com.sap.ndb.studio.sql.editor.resource.services.ProjectResourceService;

import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.PartInitException;

/**
 * Editor for Hadoop Virtual Functions
 */
public class HDBHadoopVirtualFunctionPageEditor extends
	AbstractSQLPageEditor {

    public static final String EDITOR_ID = "com.sap.ndb.studio.mrjobs.sql.page.editors.HDBVirtualFunctionPageEditor"; //$NON-NLS-1$

    public HDBHadoopVirtualFunctionPageEditor() {
	super();
    }

    /**
     * This override and the next only call the base class, so their behavior is inherited
     * unchanged.
     */
    @Override
    public void init(IEditorSite site, IEditorInput input)
	    throws PartInitException {
	super.init(site, input);
    }

    @Override
    protected void initSupportedFeatures() {
	super.initSupportedFeatures();
    }

    public boolean isCompatible() {
    	return true;
        }

    public String getIncompatibleShortMessage() {
	return Messages.HDBHadoopVirtualFunctionPageEditor_Incompatible_Short_Message;
    }

    public String getIncompatibleLongMessage() {
	return Messages.HDBHadoopVirtualFunctionPageEditor_Incompatible_Long_Message;
    }

    /**
     * Builds the starting text for a new virtual function: a header with the resource's qualified
     * name and an empty parameter list, then RETURNS, PACKAGE, CONFIGURATION and AT clauses, each
     * on its own tab-indented line with placeholder names.
     */
    protected String getTemplateFile() {
    	String fileName = ProjectResourceService.getConstructedDebuggingQualifiedName(getResource());
        StringBuffer stringBuffer = new StringBuffer();
        
        stringBuffer.append("VIRTUAL FUNCTION ");
        stringBuffer.append(fileName);
        stringBuffer.append(" ( ) ");
        stringBuffer.append(EditorConstants.LINE_DELIMITER);
        
        stringBuffer.append("\t");
        stringBuffer.append("RETURNS return_table_type");
        stringBuffer.append(EditorConstants.LINE_DELIMITER);
        
        stringBuffer.append("\t");
        stringBuffer.append("PACKAGE hadoop_mrjobs_archive_schema.hadoop_mrjobs_archive_name");
        stringBuffer.append(EditorConstants.LINE_DELIMITER);
        
        stringBuffer.append("\t");
        stringBuffer.append("CONFIGURATION 'remote_proc_properties'");
        stringBuffer.append(EditorConstants.LINE_DELIMITER);
        
        stringBuffer.append("\t");
        // No line delimiter follows this last clause, so the template ends without a trailing
        // newline.
        stringBuffer.append("AT hadoop_remote_source_name");
        
        return stringBuffer.toString();
    }

    /**
     * Reuses EDITOR_ID as the contributor ID, so the two values stay identical.
     */
    public String getContributorId() {
        return EDITOR_ID;
    }
}
