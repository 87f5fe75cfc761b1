/*
 * Editor input for the authorization editors. It carries a principal's object resource and the
 * data taken from it: model object, EMF resource set and authorizations. It also carries
 * repository privilege procedures, activated repository objects, a map of available actions and
 * the editing mode. One constructor takes an object resource and fills all derived fields through
 * init. The other takes only an authorizations container and leaves the resource, model object and
 * resource set null until setObjectResource. equals and hashCode rest on the object resource and
 * its mode, which lets workbench editor lookup find an open editor for the same object. getAdapter
 * exposes the connection side of whichever source is present.
 */
package com.sap.ndb.studio.authorization.editor;

import com.sap.ndb.studio.authorization.IAuthorizationConnectionResource;
import com.sap.ndb.studio.authorization.IAuthorizationObjectResource;
import com.sap.ndb.studio.authorization.IAuthorizations;
import com.sap.ndb.studio.authorization.internal.ActivatedRepositoryObjects;
import com.sap.ndb.studio.authorization.internal.AuthorizationObjectResource;
import com.sap.ndb.studio.authorization.internal.RepositoryPrivilegeProcedures;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sql.model.accesscontrol.Principal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public abstract class AuthorizationEditorInput implements IEditorInput {
   private ResourceSetImpl mResourceSet;
   private Principal mAuthorizationModelObject;
   private IAuthorizationObjectResource mAuthorizationObjectResource;
   private IAuthorizations mAuthorizations;
   protected final ActivatedRepositoryObjects mRepoObjects;
   /**
    * Editing mode, changeable after construction. The action bar contributor reads it to decide
    * whether the user actions are enabled.
    */
   protected Action mAction;
   /**
    * Maps a category name to its allowed action values. Only the "SYSTEMPRIVILEGES" key is read in
    * this class.
    */
   protected final Map<String, Collection<Enumerator>> availableSystemAction;
   protected final RepositoryPrivilegeProcedures mRepositoryPrivileges;
   protected final ISAPSystem mSapSystem;

   public static enum Action {
      NEW, NEW_RESTRICTED, EDIT, SHOW, COPY
   }

   /**
    * objRes must not be null: init would accept null, but the next line calls getAdapter on it.
    */
   public AuthorizationEditorInput(IAuthorizationObjectResource objRes, RepositoryPrivilegeProcedures repPrivileges, Map<String, Collection<Enumerator>> availableSystemAction, ActivatedRepositoryObjects repoObjects) {
      init(objRes);
      mSapSystem = (ISAPSystem) objRes.getAdapter(ISAPSystem.class);
      mRepositoryPrivileges = repPrivileges;
      this.availableSystemAction = availableSystemAction;
      mRepoObjects = repoObjects;
   }

   /**
    * Leaves the object resource, model object and resource set null. getName, getImage,
    * getImageDescriptor and getToolTipText read the object resource, so they need
    * setObjectResource to have been called first.
    */
   public AuthorizationEditorInput(IAuthorizations objRes, RepositoryPrivilegeProcedures repPrivileges, Map<String, Collection<Enumerator>> availableSystemAction, ActivatedRepositoryObjects repoObjects) {
      mAuthorizations = objRes;
      mSapSystem = (ISAPSystem) objRes.getAdapter(ISAPSystem.class);
      mRepositoryPrivileges = repPrivileges;
      this.availableSystemAction = availableSystemAction;
      mRepoObjects = repoObjects;
   }

   private void init(IAuthorizationObjectResource objRes) {
      if (objRes != null) {
         mAuthorizationObjectResource = objRes;
         mAuthorizationModelObject = objRes.getModelObject();
         mResourceSet = mAuthorizationObjectResource.getResourceSet();
         mAuthorizations = mAuthorizationObjectResource.getAuthorizations();
      } else {
         mAuthorizationObjectResource = null;
         mAuthorizationModelObject = null;
         mResourceSet = null;
         mAuthorizations = null;
      }
   }

   public ResourceSetImpl getResourceSet() {
      return mResourceSet;
   }

   public Action getAction() {
      return mAction;
   }

   public void setAction(Action m_action) {
      this.mAction = m_action;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.IEditorInput#exists()
    */
   public boolean exists() {
      // Returning false, together with a null persistable, keeps this input out of the workbench's
      // recently-opened list and stops it being restored after a restart.
      return false;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.IEditorInput#getImageDescriptor()
    */
   public ImageDescriptor getImageDescriptor() {
      return ImageDescriptor.createFromImage(mAuthorizationObjectResource.getImage());
   }

   /**
    * Returns the image of the object resource
    * 
    * @return the image
    */
   public Image getImage() {
      return mAuthorizationObjectResource.getImage();
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.IEditorInput#getName()
    */
   public String getName() {
      return mAuthorizationObjectResource.toString();
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.IEditorInput#getPersistable()
    */
   public IPersistableElement getPersistable() {
      return null;
   }

   /*
    * (non-Javadoc)
    * 
    * @see org.eclipse.ui.IEditorInput#getToolTipText()
    */
   public String getToolTipText() {
      return LabelUtil.getToolTipText(getObjectResource().getSAPSystem(), getObjectResource().getPath());
   }

   /**
    * Returns the model object associated with this editor input
    * 
    * @return the model object
    */
   public Principal getModelObject() {
      return mAuthorizationModelObject;
   }

   /**
    * Returns the authorizations object associated with this editor input
    * 
    * @return the authorizations
    */
   public IAuthorizations getAuthorizations() {
      return mAuthorizations;
   }

   /**
    * get the object resource
    * 
    * @return - the object resource
    */
   public IAuthorizationObjectResource getObjectResource() {
      return mAuthorizationObjectResource;
   }

   public ActivatedRepositoryObjects getActivateRepoObjects() {
      return mRepoObjects;
   }

   /**
    * Updates only the resource and its model object; the resource set and authorizations keep
    * their earlier values. r must not be null.
    */
   public void setObjectResource(IAuthorizationObjectResource r) {
      mAuthorizationObjectResource = r;
      mAuthorizationModelObject = mAuthorizationObjectResource.getModelObject();
   }

   /**
    * Two inputs are equal only when both have object resources, those resources are equal and
    * their modes match. The input class and the Action field are ignored, so a role input and a
    * user input for the same resource in the same mode compare equal. If either resource is null,
    * the result is false.
    */
   @Override
   public boolean equals(Object obj) {
      if (this == obj)
         return true;
      if (obj instanceof AuthorizationEditorInput) {
         AuthorizationEditorInput other = (AuthorizationEditorInput) obj;
         AuthorizationObjectResource authObj = (AuthorizationObjectResource) this.getObjectResource();
         AuthorizationObjectResource otherAuthObj = (AuthorizationObjectResource) other.getObjectResource();
         if (authObj != null && otherAuthObj != null) {
            if (authObj.equals(otherAuthObj)) {
               if (authObj.getMode() == otherAuthObj.getMode())
                  return true;
               else
                  return false;
            } else
               return false;
         } else {
            if (authObj == null && otherAuthObj == null)
               return false;
            else if (authObj != null && otherAuthObj == null)
               return false;
            else if (authObj == null && otherAuthObj != null)
               return false;
            else
               return true;
         }
      }
      return false;
   }

   /**
    * Matches equals by hashing the resource and then its mode. With resource hash h and mode m the
    * result is 31 * (31 + h) + m; with no resource it is 31.
    */
   @Override
   public int hashCode() {
      final int prime = 31;
      int result = 1;
      AuthorizationObjectResource authObj = (AuthorizationObjectResource) this.getObjectResource();
      result = prime * result + ((authObj == null) ? 0 : authObj.hashCode());
      if (authObj != null)
         result = prime * result + authObj.getMode();
      return result;
   }

   /*
    * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
    */
   public Object getAdapter(Class adapter) {
      // For the connection-resource type, the object resource is preferred and the authorizations
      // container is used when there is no resource. The connection lookup below follows the same
      // order.
      if (adapter == IAuthorizationConnectionResource.class) {
         if (mAuthorizationObjectResource != null)
            return mAuthorizationObjectResource;
         if (mAuthorizations != null)
            return mAuthorizations;
         return null;
      } else if (adapter == IAuthorizations.class) {
         return mAuthorizations;
      } else if (adapter == IConnectionResource.class) {
         if (mAuthorizationObjectResource != null) {
            return mAuthorizationObjectResource.getConnectionResource();
         }
         if (mAuthorizations != null) {
            return mAuthorizations.getConnectionResource();
         }
         return null;
      } else
         return null;
   }

   public RepositoryPrivilegeProcedures getRepositoryPrivileges() {
      return mRepositoryPrivileges;
   }

   public ISAPSystem getSapSystem() {
      return mSapSystem;
   }
   
   /**
    * Returns the collection stored under "SYSTEMPRIVILEGES", or a new empty list when that key is
    * absent. The map itself must not be null.
    */
   public Collection<Enumerator> getAvailableSystemAction(){
      if(availableSystemAction.get("SYSTEMPRIVILEGES") != null){
         return availableSystemAction.get("SYSTEMPRIVILEGES");
      }
      else{
         return new ArrayList<>();
      }
   }

   /**
    * Returns the map held by this input, as passed to the constructor.
    */
   public Map<String, Collection<Enumerator>> getObjectActions() {
      return availableSystemAction;
   }
}
