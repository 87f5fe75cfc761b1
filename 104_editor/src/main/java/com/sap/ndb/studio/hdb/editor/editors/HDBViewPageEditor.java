/*
 * Provides a text page editor that registers the view editor help context when it is constructed.
 * It reports itself as always compatible, so both incompatibility messages are null.
 */
package com.sap.ndb.studio.hdb.editor.editors;

import com.sap.ndb.studio.editor.editors.AbstractHanaTextEditor;
import com.sap.ndb.studio.hdb.editor.help.IHdbHelpContextIds;

public class HDBViewPageEditor extends AbstractHanaTextEditor {

    public HDBViewPageEditor() {
        super();
        setHelpContextId(IHdbHelpContextIds.HELP_ID_VIEW_EDITOR);
    }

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
