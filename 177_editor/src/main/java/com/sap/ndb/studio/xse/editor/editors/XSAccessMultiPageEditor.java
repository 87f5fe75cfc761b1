package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSAccess multiple page editor.
 */
public class XSAccessMultiPageEditor extends AbstractHanaMultiPageEditor {

}
