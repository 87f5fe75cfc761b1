package com.sap.ndb.studio.xse.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

/**
 * The XSAPP multiple page editor.
 */
public class XSAppDescriptorMultiPageEditor extends AbstractHanaMultiPageEditor {

}
