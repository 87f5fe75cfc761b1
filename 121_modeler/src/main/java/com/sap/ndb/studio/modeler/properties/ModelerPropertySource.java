/*
 * Supplies the Eclipse Properties view with a fixed set of rows for one modeler resource object.
 * The constructor stores the resource, a lock flag and an editor context, then builds the
 * descriptor list once. getPropertyValue maps each property ID to the resource name, its default
 * description, a package name derived from its EMF resource URI, or a metadata field.
 * setPropertyValue writes back only the description. Property IDs are the localized label strings
 * themselves, so the same text serves as both the key and the displayed name.
 */
package com.sap.ndb.studio.modeler.properties;

import com.sap.ndb.studio.bi.model.dimension.DerivedDimension;
import com.sap.ndb.studio.modeler.base.uielements.TextPropertyWithToolTip;
import com.sap.ndb.studio.modeler.editor.IContext;
import com.sap.ndb.studio.modeler.editor.ModelerEditorActivator;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.repository.model.resource.IResourceObject;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.emf.EmfURIToolkit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.util.ArrayList;

import org.eclipse.ui.views.properties.IPropertyDescriptor;
import org.eclipse.ui.views.properties.IPropertySource;
import org.eclipse.ui.views.properties.PropertyDescriptor;

public class ModelerPropertySource implements IPropertySource {
    /** Modeler resource. */
	protected IResourceObject resourceObject;
	/**
	 * When true, the description row uses a plain non-editable descriptor instead of the tooltip
	 * text property.
	 */
	private boolean lockEditor = false;
	/**
	 * Read only in the unlocked case, to obtain the modeler resource's URI and repository for the
	 * description editor.
	 */
	private IContext context = null;
	
	/** List of available property descriptors. */
	protected ArrayList<IPropertyDescriptor> descriptors = new ArrayList<IPropertyDescriptor>();
	
	// List of supported properties

	/** Property ID: Name. */
	protected static String ID_NAME = Messages.BIResourcePropertySource_Name_XFLD;

	/** Property ID: Description. */
	protected static String ID_DESCRIPTION = Messages.BIResourcePropertySource_Description_XFLD;
	
	/** Property ID: Package. */
	protected static String ID_PACKAGE = Messages.BIResourcePropertySource_Package_LBL_XFLD;
	
	/** Property ID: Is Active. */
	protected static String ID_IS_ACTIVE = Messages.BIResourcePropertySource_Active_XFLD;

	/** Property ID: Schema Version. */
	protected static String ID_SCHEMA_VERSION = Messages.BIResourcePropertySource_Schema_Version_XFLD;
	
	/** Property ID: Created Date. */
	protected static String ID_CREATED_DATE = Messages.BIResourcePropertySource_Created_Date_XFLD;

	/** Property ID: Created By. */
	protected static String ID_CREATED_BY = Messages.BIResourcePropertySource_Created_By_XFLD;

	/** Property ID: Changed By. */
	protected static String ID_CHANGED_BY = Messages.BIResourcePropertySource_Changed_By_XFLD;

	/** Property ID: Changed At. */
	protected static String ID_CHANGED_AT = Messages.BIResourcePropertySource_Changed_At_XFLD;
	
	/** Property ID: ACTIVATED_BY. */
	protected static String ID_ACTIVATED_BY = Messages.ModelerPropertySource_Activated_By_XFLD;
	
	/** Property ID: ACTIVATED_AT. */
	protected static String ID_ACTIVATED_AT = Messages.ModelerPropertySource_Activated_At_XFLD;
	
	/** Property ID: Status. */
	protected static String ID_STATUS = Messages.BIResourcePropertySource_Status_XFLD;

	/**
	 * Constructor.
	 * 
	 * @param resourceObject
	 *            Modeler resource.
	 */
	public ModelerPropertySource(IResourceObject resourceObject, boolean lockEditor, IContext context) {
		this.resourceObject = resourceObject;
		this.lockEditor = lockEditor;
		this.context = context;
		// initProperties reads lockEditor and context, so both must be assigned before this call.
		// A subclass override runs before that subclass's own field initializers.
		initProperties();
	}

	/**
	 * Initialize properties.
	 */
	protected void initProperties() {
		
        // name
		descriptors.add(new PropertyDescriptor(ID_NAME, ID_NAME));
		
		// description
		if (lockEditor && !(resourceObject instanceof DerivedDimension)) {
		    // Both locked branches add the same plain descriptor, so any locked editor gets a
		    // read-only description whether or not the resource is a DerivedDimension.
		    descriptors.add(new PropertyDescriptor(
                    ID_DESCRIPTION, ID_DESCRIPTION));
		}else if(lockEditor && resourceObject instanceof DerivedDimension){
	        descriptors.add(new PropertyDescriptor(
	                ID_DESCRIPTION, ID_DESCRIPTION));
		}else {
			// Unlocked case: context and its modeler resource must be non-null here, because the
			// description editor needs their URI and repository.
			descriptors
					.add(new TextPropertyWithToolTip(ID_DESCRIPTION,
							ID_DESCRIPTION, context.getModelerResource().getURI() , context.getModelerResource().getResourceManager().getRepository()));

		}

		// package
		descriptors.add(new PropertyDescriptor(ID_PACKAGE, ID_PACKAGE));

		// is active
		descriptors.add(new PropertyDescriptor(ID_IS_ACTIVE, ID_IS_ACTIVE));

		// status
		descriptors.add(new PropertyDescriptor(ID_STATUS, ID_STATUS));

		// activated by
		descriptors.add(new PropertyDescriptor(ID_ACTIVATED_BY, ID_ACTIVATED_BY));

		//activated at
		descriptors.add(new PropertyDescriptor(ID_ACTIVATED_AT, ID_ACTIVATED_AT));

		// created date
		descriptors.add(new PropertyDescriptor(ID_CREATED_DATE, ID_CREATED_DATE));

		// created by
		descriptors.add(new PropertyDescriptor(ID_CREATED_BY, ID_CREATED_BY));

		// changed by
		descriptors.add(new PropertyDescriptor(ID_CHANGED_BY, ID_CHANGED_BY));
		
		// changed at
		descriptors.add(new PropertyDescriptor(ID_CHANGED_AT, ID_CHANGED_AT));

		// schema version
		descriptors.add(new PropertyDescriptor(ID_SCHEMA_VERSION, ID_SCHEMA_VERSION));
		
				
	}

	public Object getEditableValue() {
		return null;
	}

	public IPropertyDescriptor[] getPropertyDescriptors() {
		// Builds a new array on each call in the order the descriptors were added, so changing it
		// does not alter the stored list.
		return descriptors.toArray(new IPropertyDescriptor[descriptors.size()]);
	}

	public Object getPropertyValue(Object id) {

		// IDs are compared with equals against the label strings, so lookups depend on the same
		// localized text used when the descriptors were built.
		if (ID_NAME.equals(id)) {
		    return this.resourceObject.getName();
		      
		} else if (ID_DESCRIPTION.equals(id)) {
		    // retrieve the default description
		    if (resourceObject.getDescriptions() != null) {
		    	// A missing descriptions object gives an empty string rather than null.
		    	return resourceObject.getDescriptions().getDefaultDescription();
		    }
		    return "";
		}
		else if (ID_IS_ACTIVE.equals(id)) {
			// no value is shown for the active state
		}

		else if (ID_SCHEMA_VERSION.equals(id)) {
			 if (resourceObject.getMetadata() != null) {
					// Converts the version number to text, for example 3 becomes "3". Without
					// metadata the branch falls through to the final empty string.
					return new StringBuilder(String.valueOf(resourceObject.getMetadata().getVersionNumber())).toString();
			}
		}

		else if (ID_CREATED_DATE.equals(id)) {
			// This and the following metadata branches return the stored value when present,
			// otherwise an empty string, so these rows never show null.
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getCreatedAt() != null) {
				return resourceObject.getMetadata().getCreatedAt();
			}
			return "";
		}
		
		else if (ID_CHANGED_BY.equals(id)) {
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getChangedBy() != null) {
				return resourceObject.getMetadata().getChangedBy();
			}
			return "";
		}
		
		else if (ID_CHANGED_AT.equals(id)) {
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getChangedAt() != null) {
				return resourceObject.getMetadata().getChangedAt();
			}
			return "";
		}
		
		else if (ID_ACTIVATED_BY.equals(id)) {
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getActivatedBy() != null) {
				return resourceObject.getMetadata().getActivatedBy();
			}
			return "";
		}
		else if (ID_ACTIVATED_AT.equals(id)) {
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getActivatedAt() != null) {
				return resourceObject.getMetadata().getActivatedAt();
			}
			return "";
		}
		
		else if (ID_STATUS.equals(id)) {
			if (resourceObject.getMetadata() != null  && resourceObject.getMetadata() != null && resourceObject.getMetadata().getStatus() != null) {
				// Shows the status enumeration's literal text instead of the enum object.
				return resourceObject.getMetadata().getStatus().getLiteral();
			}
			return "";
		}
		
		else if (ID_CREATED_BY.equals(id)) {
			if (resourceObject.getMetadata() != null && resourceObject.getMetadata().getCreatedBy() != null) {
				return resourceObject.getMetadata().getCreatedBy();
			}
			return "";
		}
		else if(ID_PACKAGE.equals(id)){
			String packageName = null ;
			try {
				// The package name comes from the file URI derived from the EMF resource URI, not
				// from metadata. If parsing fails, the error is logged and null is returned.
				packageName = URIToolKit.getPackageNameFromURI(EmfURIToolkit.getFileURI(resourceObject.eResource().getURI()));
			} catch (InvalidURIException e) {
				ModelerEditorActivator.getLogger().log(e.getMessage(), e);
			}

	        return packageName;
		}

		// Reached for the active-state row, for a schema version without metadata, and for any
		// unrecognised ID.
		return "";
	}

	public boolean isPropertySet(Object id) {
		
		// Only name and description report as set. Every other row reports not set.
		if (ID_NAME.equals(id) || ID_DESCRIPTION.equals(id)){
			return true;	
		} 
		return false;
	}

	/**
	 * Empty, so reset requests from the view leave every value unchanged.
	 */
	public void resetPropertyValue(Object id) {
	}

	public void setPropertyValue(Object id, Object value) {
		
		// Only the description is writable, and all other IDs are ignored. id must be non-null
		// because equals is called on it.
		if ( id.equals( ID_DESCRIPTION ) ) {
			if (resourceObject.getDescriptions() != null) {
				
				// The value is cast to String. If the resource has no descriptions object, the
				// edit is silently dropped.
				resourceObject.getDescriptions().setDefaultDescription((String) value);
				
			}
		}
		
	}

}
