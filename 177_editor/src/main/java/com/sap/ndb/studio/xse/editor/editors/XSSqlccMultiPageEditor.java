package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSSqlcc multiple page editor.
 */
public class XSSqlccMultiPageEditor extends AbstractHanaMultiPageEditor {

}
