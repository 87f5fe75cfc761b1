package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSPrivilege multiple page editor.
 */
public class XSPrivilegeMultiPageEditor extends AbstractHanaMultiPageEditor {

}
