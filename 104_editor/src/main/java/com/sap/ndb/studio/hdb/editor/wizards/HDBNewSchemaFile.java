/*
 * Drives the wizard that creates .hdbschema files. It supplies the extension, localized texts and
 * schema editor help id to the base wizard. Its template parameters carry the file name the user
 * entered as schema_name.
 */
package com.sap.ndb.studio.hdb.editor.wizards;

import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;
import com.sap.ndb.studio.hdb.editor.i18n.Messages;
import com.sap.ndb.studio.service.common.interfaces.project.TemplateParam;

import java.util.ArrayList;
import java.util.List;

public class HDBNewSchemaFile extends HDBNewFileWizard {

    /**
     * getId returns this value, so it also keys the DefaultTemplateTypeProvider.
     */
    public static final String WIZARDID = "com.sap.ndb.studio.hdb.editor.wizards.CreateHDBSchemaWizard"; //$NON-NLS-1$

    private static final String HDBSCHEMA_EXTENTION = "hdbschema"; //$NON-NLS-1$
    /**
     * The same constant is passed both as the initial file content and as the initial file name.
     */
    private static final String HDBSCHEMA_FILE_NAME = ""; //$NON-NLS-1$

    public HDBNewSchemaFile() {
        super(HDBSCHEMA_EXTENTION,
                HDBSCHEMA_FILE_NAME,
                Messages.NEW_SCHEMA_FILE_WINDOW_XTIT,
                Messages.NEW_SCHEMA_FILE_XTIT,
                Messages.NEW_SCHEMA_FILE_DESC_XMSG,
                HDBSCHEMA_FILE_NAME,
                IHdbHelpContextIds.HELP_ID_SCHEMA_EDITOR);
    }

    /**
     * Builds a list with one parameter, schema_name, whose value is whatever getFileName() returns
     * when the template parameters are requested. A fresh list is made on each call, so callers
     * may change it without affecting later calls.
     */
    @Override
    protected List<TemplateParam> getTemplateParams() {
        List<TemplateParam> paramList = new ArrayList<TemplateParam>();
        TemplateParam param = new TemplateParam();
        param.setName("schema_name"); //$NON-NLS-1$
        param.setValue(this.getFileName());
        paramList.add(param);
        return paramList;
    }

    @Override
    protected String getId() {
        return WIZARDID;
    }

}
