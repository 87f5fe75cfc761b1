/*
 * Menu action that asks the tree map's mapping controller to show data lineage for the element
 * selected in the viewer.
 */
package com.sap.ndb.studio.view.ui.datalineage;

import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;

public class DataLineageFromUnion extends Action
{

    private TreemapViewer mappingviewer;

    public DataLineageFromUnion(String name, TreemapViewer mappingviewer)
    {
        super(name);
        this.mappingviewer = mappingviewer;
    }

    @Override
    public void run()
    {
        // Does nothing without a viewer, when the selection is not on the right side, or when the
        // controller is not an IViewTreeMapController; only the first selected element is passed
        // on.
        if (mappingviewer != null)
        {
            TreemapSelection selection = mappingviewer.getSelection();
            if (selection.getPosition() == Position.RIGHT)
            {
                IMappingController controller = mappingviewer.getMappingController();

                if (controller instanceof IViewTreeMapController)
                {
                    ((IViewTreeMapController) controller).showDataLineage(selection.getFirstElement());
                }
            }
        }
    }
}
