/*
 * Provides a text page editor that always reports itself as compatible and returns null for both
 * incompatibility messages. Unlike the sibling page editors, it sets no help context id.
 */
package com.sap.ndb.studio.hdb.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;

public class HDBStructurePageEditor extends AbstractHanaTextEditor {

    @Override
    public boolean isCompatible() {
        return true;
    }

    @Override
    public String getIncompatibleShortMessage() {
        return null;
    }

    @Override
    public String getIncompatibleLongMessage() {
        return null;
    }

}
