package com.sap.ndb.studio.view.ui.dialogs.join;

import com.sap.ui.treemap.api.ITreemapContentProvider;

import java.util.List;

import org.eclipse.jface.viewers.Viewer;

/**
 * The Content Provider implementation for the Tree Map
 */
public class TreeMapContentProvider implements ITreemapContentProvider
{
    /**
     * Shared zero-length array returned for anything that is not handled, so callers never receive
     * null.
     */
    private static final Object[] EMPTY_LIST = new Object[0];

    public void dispose()
    {

    }

    public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
    {

    }

    /**
     * Only a DataModel has targets; toArray gives a new array on each call, so later mapping
     * changes do not alter it.
     */
    public Object[] getTargetChildren(Object model)
    {
        Object[] COPY_EMPTY_LIST = EMPTY_LIST;
        if (model instanceof DataModel)
        {
           return ((DataModel)model).getTargets().toArray();
        }
        return COPY_EMPTY_LIST;
    }

    /**
     * Reports no nested targets for any model.
     */
    public boolean hasTargetChildren(Object model)
    {
        return false;
    }

    public Object getTargetParent(Object model)
    {
        return null;
    }

    public boolean hasChildren(Object model)
    {
        return false;
    }

    /**
     * Returns the source models of the given model
     * (ie. the view model object that is used to populate the treemap)
     * @param model Object
     * @return Object[]
     */
    public Object[] getSourceChildren(Object model)
    {
        // Same rule as the targets: any object other than a DataModel yields the shared empty
        // array.
        Object[] COPY_EMPTY_LIST = EMPTY_LIST;
        if (model instanceof DataModel)
        {
           return ((DataModel)model).getSources().toArray();
        }
        return COPY_EMPTY_LIST;
    }

    /**
     * Does the given model have any source children?
     * @param model Object
     * @return boolean
     */
    public boolean hasSourceChildren(Object model)
    {
        return false;
    }

    /**
     * Returns the source parent of the specified object
     * @param model Object
     * @return Object
     */
    public Object getSourceParent(Object model)
    {
        return null;
    }

    /**
     * Sources mapped to a TargetModel. A non-TargetModel or a null list gives the empty array.
     */
    public Object[] getMappings(Object targetModel)
   {
      Object[] COPY_EMPTY_LIST = EMPTY_LIST;

      if (targetModel instanceof TargetModel)
      {
         List<Model> mappedSources = ((TargetModel) targetModel).getMappedSources();

         if (mappedSources != null)
         {
            return mappedSources.toArray();
         }
      }
      return COPY_EMPTY_LIST;
   }
}
