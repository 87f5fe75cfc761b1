package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSJOB multiple page editor.
 */
public class XSJobMultiPageEditor extends AbstractHanaMultiPageEditor {

}
