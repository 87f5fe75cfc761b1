package com.sap.ndb.studio.modeler.base.navigator.impl.contentproviders;

import com.sap.ndb.studio.images.Images.IMAGES_OBJ16;
import com.sap.ndb.studio.modeler.base.i18n.Messages;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.model.IWorkbenchAdapter;

/**
 * The Class PendingFetchAdapter.
 * 
 */
public class PendingFetchAdapter implements IAdaptable, IWorkbenchAdapter
{

   /** The removed. */
   boolean removed = false;

   /**
    * Checks if is removed.
    * 
    * @return true, if is removed
    */
   public boolean isRemoved()
   {
      return removed;
   }

   /**
    * Sets the removed.
    * 
    * @param rmvd
    *           the new removed
    */
   public void setRemoved(boolean rmvd)
   {
      this.removed = rmvd;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getChildren(java.lang.Object)
    */
   public Object[] getChildren(Object o)
   {
      // The placeholder is always a leaf.
      return new Object[0];
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter)
   {
      // Only IWorkbenchAdapter is supported, so workbench label providers draw this node with the
      // pending label and image. Any other adapter type gets null.
      if (adapter == IWorkbenchAdapter.class)
      {
         return this;
      }
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see
    * org.eclipse.ui.model.IWorkbenchAdapter#getImageDescriptor(java.lang.Object
    * )
    */
   public ImageDescriptor getImageDescriptor(Object object)
   {
      return IMAGES_OBJ16.PENDING.imageDescriptor();
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getLabel(java.lang.Object)
    */
   public String getLabel(Object o)
   {
      return Messages.PendingFetchAdapter_PENDING_XFLD;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.model.IWorkbenchAdapter#getParent(java.lang.Object)
    */
   public Object getParent(Object o)
   {
      // The placeholder is not linked to the node it stands under. getParent always returns null.
      return null;
   }

}
