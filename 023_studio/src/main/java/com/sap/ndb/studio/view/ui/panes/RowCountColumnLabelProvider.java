/*
 * Labels the row-count column tree by using the output pane label provider as it is, passing every
 * cell update straight to it.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;

import org.eclipse.jface.viewers.ViewerCell;

/**
 * The RowCountColumn label provider
 */

class RowCountColumnLabelProvider extends OutputPaneLabelProvider {

    public RowCountColumnLabelProvider(IViewContext viewContext) {
        super(viewContext);
    }

    @Override
    public void update(ViewerCell cell) {
        super.update(cell);
    }

}
