/*
 * A check-box toolbar action that switches the editor's active GEF tool between a connection
 * creation tool and the edit domain's default tool. It keeps the check state of the first supplied
 * selection action opposite to the connection tool. When the CONNECTION element is checked, a
 * connection tool entry is built from the first create-connection feature. When it is unchecked,
 * control falls into the DEFAULT_SELECTION branch. run casts the element to ToolBarElement, so
 * only that enum may be set.
 */
package com.sap.ndb.studio.view.ui.graphiti.toolbar;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.editors.ViewEditorDiagramBehavior;

import java.util.ArrayList;

import org.eclipse.gef.palette.ConnectionCreationToolEntry;
import org.eclipse.graphiti.features.IFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.ui.internal.editor.GFConnectionCreationTool;
import org.eclipse.graphiti.ui.internal.util.gef.MultiCreationFactory;
import org.eclipse.jface.action.Action;

public class CreateConnectionAction extends ToolBarAction
{
    /**
     * Only index 0 is read, so the array must hold at least one action when run executes.
     */
    private Action[] defaultSelectionActions = null;

    public CreateConnectionAction(IFeatureProvider featureProvider,
                                  Action[] defaultSelectionActions)
    {
        // The check-box style makes isChecked reflect the state the toolbar just toggled.
        super("", Action.AS_CHECK_BOX);
        setFeatureProvider(featureProvider);
        this.defaultSelectionActions = defaultSelectionActions;
    }

    @Override
    public void run()
    {
        // Elements other than CONNECTION and DEFAULT_SELECTION match no case, and run changes
        // nothing for them.
        switch ((ToolBarElement)toolBarElement)
        {
            case CONNECTION:
            {
                if (isChecked())
                {
                    ArrayList<IFeature> list = new ArrayList<IFeature>();
                    // Only the first create-connection feature is used, so the provider must offer
                    // at least one.
                    list.add(featureProvider.getCreateConnectionFeatures()[0]);
                    MultiCreationFactory multiCreationFactory = new MultiCreationFactory(list);
                    ConnectionCreationToolEntry pe = new ConnectionCreationToolEntry("Input",
                            "Input",
                            multiCreationFactory,
                            FrameworkIcons.Scenario.CONNECTION,
                            FrameworkIcons.Scenario.CONNECTION);
                    // The Graphiti connection tool asks the features in the multi-creation factory
                    // to create the connection.
                    pe.setToolClass(GFConnectionCreationTool.class);
                    ((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider().getDiagramBehavior()).
                    getEditDomain().setActiveTool(pe.createTool());

                    // Unchecking the selection action leaves only the connection button shown as
                    // active.
                    if (defaultSelectionActions[0].isChecked())
                        defaultSelectionActions[0].setChecked(false);
                    // This break sits inside the checked branch, so only an unchecked CONNECTION
                    // reaches the default-tool case below.
                    break;
                }
            }
            // an unchecked connection tool falls back to the default tool
            case DEFAULT_SELECTION:
            {
                ((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider()
                .getDiagramBehavior()).getEditDomain()
                .setActiveTool(((ViewEditorDiagramBehavior)featureProvider.getDiagramTypeProvider()
                    .getDiagramBehavior()).getEditDomain().getDefaultTool());

                // Rechecks the selection action so its button matches the restored default tool.
                if (!defaultSelectionActions[0].isChecked())
                    defaultSelectionActions[0].setChecked(true);
                break;
            }
        }
    }
}
