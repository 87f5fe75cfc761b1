package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSHttpdest multiple page editor.
 */
public class XSHttpdestMultiPageEditor extends AbstractHanaMultiPageEditor {

}
