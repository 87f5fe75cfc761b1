/*
 * Declares a multi-page editor type that inherits all of its behaviour from
 * AbstractHanaMultiPageEditor and adds nothing of its own.
 */
package com.sap.ndb.studio.hdb.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaMultiPageEditor;

public class HDBStructureMultiPageEditor extends AbstractHanaMultiPageEditor {
}
