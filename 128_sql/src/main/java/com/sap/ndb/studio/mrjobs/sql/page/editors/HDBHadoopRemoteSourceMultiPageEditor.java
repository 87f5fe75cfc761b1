package com.sap.ndb.studio.mrjobs.sql.page.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * HDB Hadoop Remote Source Multi Page Editor.
 */
public class HDBHadoopRemoteSourceMultiPageEditor extends AbstractHanaMultiPageEditor {

}
