package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ndb.studio.sdk.base.StatusMessage;

import com.sap.ndb.studio.model.base.SpatialPredicate;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.view.model.view.SpatialJoinProperties;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.ui.properties.JoinPropertySource;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.treemap.api.IMappingController;

import java.util.ArrayList;

/**
 * This class is used as a controller to create the mappings in the
 * Join Dialog treemap view.
 */
public class TreeMapController implements IMappingController
{
    private final JoinDialog dialog;

    public TreeMapController(JoinDialog joinDialog)
    {
        dialog = joinDialog;
    }

    /**
     * Builds parallel lists over every existing mapping in the dialog. leftElements[i] is a mapped
     * source and rightElements[i] is the target it is mapped to, so both lists always have the
     * same size.
     */
    public boolean canAddMapping(Object[] sources, Object target)
    {
        ArrayList<Element> leftElements = new ArrayList<Element>();
        ArrayList<Element> rightElements = new ArrayList<Element>();

        for (TargetModel targetModel : dialog.getDataModel().getTargets() )
        {
            for (Model model : targetModel.getMappedSources() )
            {
                leftElements.add(model.getElement());
                rightElements.add(targetModel.getElement());
            }
        }

        // Does not allow same left element to be used twice in a join definition
        if ( (! leftElements.isEmpty()) && (! rightElements.isEmpty()) &&  (target instanceof Model) )
        {

            // Reached only once some mapping exists. A source that is already mapped to any target
            // is refused. Expects sources to hold at least one Model.
            Element sourceElement = ((Model)sources[0]).getElement();
            if (leftElements.contains(sourceElement))
            {
                return false;
            }
        }

        // Does not allow a join condition between two Geometry elements
        if (JoinPropertySource.isSpatialPropertiesEnabled(dialog.getViewContext(), dialog.getJoinNode()))
        {
            // With spatial support on, any existing spatial join properties block every further
            // mapping.
            if ( dialog.getSpatialJoinProperties() != null )
            {
                return false;
            }
            if ((!leftElements.isEmpty()) && (!rightElements.isEmpty()) && (target instanceof Model))
            {
                Element targetElement = ((Model)target).getElement();
                Element sourceElement = ((Model)sources[0]).getElement();

                // Does not allow same left element to be used twice in a join definition
                if (leftElements.contains(sourceElement))
                {
                    return false;
                }
                // Does not allow join if left element is of Geometry type and right element is of Geometry type
                if (Util.isSpatialDataType(leftElements.get(0)) &&  Util.isSpatialDataType(rightElements.get(0)))
                {
                    return false;
                }
                // Does not allow join if target element is of Geometry type and source element is of Geometry type
                if (Util.isSpatialDataType(targetElement) && Util.isSpatialDataType(sourceElement))
                {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Adds a mapping from source to target element
     */
    public void addMapping(Object[] sources, Object target)
    {
        // Only a single Model dropped on a TargetModel is mapped. Anything else skips straight to
        // the refresh below.
        if ( (sources.length == 1) && (sources[0] instanceof Model) && (target instanceof TargetModel))
        {
            TargetModel targetModel = ((TargetModel)target);
            // Dropping the same source on the same target again does not add a duplicate.
            if ( ! targetModel.getMappedSources().contains(sources[0])) {
                targetModel.addMappedSource( ((Model)sources[0]) );
            }

            if (JoinPropertySource.isSpatialPropertiesEnabled(dialog.getViewContext(), dialog.getJoinNode()))
            {
                // Loop over all sources mapped to the target element to build two arraylists of left elements and right elements
                // This is to determine whether both left and right tables have only one element
                ArrayList<Element> leftElements = new ArrayList<Element>();
                ArrayList<Element> rightElements = new ArrayList<Element>();

                // One entry is added to each list per mapped source of this target. Size 1
                // therefore means this target has exactly one source, whatever other targets hold.
                for (Model model : targetModel.getMappedSources())
                {
                    leftElements.add(model.getElement());
                    rightElements.add(targetModel.getElement());
                }
                //Add spatial predicate if both left and right elements are of Geometry type and there is only one element in each of left and right tables
                if (leftElements.size() == 1 && rightElements.size() == 1)
                {
                    Element rightElement = rightElements.get(0);
                    Element leftElement =  leftElements.get(0);

                    if (Util.isSpatialDataType(rightElement) && Util.isSpatialDataType(leftElement))
                    {
                        // Existing spatial properties are kept. The default is CONTAINS,
                        // evaluating to true.
                        if (dialog.getSpatialJoinProperties() == null)
                        {
                            SpatialJoinProperties spatialJoinProperties = ViewFactory.eINSTANCE
                                    .createSpatialJoinProperties();
                            spatialJoinProperties.setPredicate( SpatialPredicate.CONTAINS );
                            spatialJoinProperties.setPredicateEvaluatesTo(true);
                            dialog.setSpatialJoinProperties(spatialJoinProperties);
                        }
                    }
                }
            }
        }

        // Runs even when no mapping was added. The empty list clears the validation messages, and
        // the join is marked as edited.
        if (dialog != null)
        {
            dialog.refreshRunTimeMessageForValidate(new ArrayList<StatusMessage>()) ;
            dialog.setEditJoin( true );
        }
    }

    public void createTarget(Object[] source)
   {
   }

}
