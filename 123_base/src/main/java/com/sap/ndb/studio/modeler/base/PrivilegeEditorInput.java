/*
 * Carries what an editor needs to open a privilege object: its URI and name, whether it is new or
 * the active version, optional creation info, a copy-source URI, a locale, a workspace and a
 * SQL-type flag. The constructors only store values, tracing entry and exit when debug mode is on,
 * and the short forms chain into the longer ones. Identity rests on the object URI alone, so two
 * inputs for the same URI are equal whatever their other flags. The package name is worked out
 * from that URI on first request and then cached.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

import java.net.URI;
import java.util.Locale;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

public class PrivilegeEditorInput implements IEditorInput {
	
	private URI objectURI;
	private String name;
	private URI copyFrom;
	private INewModelerObjectInfo newModelInfo;
	private boolean isNewModel = false;
	private boolean isActiveVersion = false;
	private String packageName;
	private boolean readOnly = false;
	private IWorkspace foreignWorkspace;
	private Locale locale;
	private boolean isSQLTypeAP;

	/**
	 * Stores the arguments as given. newObjectInfo is kept even when isNew is false, while the
	 * SQL-type flag and the locale keep their defaults of false and null.
	 */
	public PrivilegeEditorInput(URI objectUri, String name, boolean isNew,
			INewModelerObjectInfo newObjectInfo, boolean isActive) {
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		
		objectURI = objectUri;
		this.name = name;
		isNewModel = isNew;
		isActiveVersion = isActive;
		newModelInfo = newObjectInfo;
		if(isNew && newModelInfo != null) {
			newModelInfo = newObjectInfo;			
		}
		
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}		
	}
	
	/**
	 * Same as the five-argument form, but it also sets the SQL-type flag through its setter.
	 */
	public PrivilegeEditorInput(URI objectUri, String name, boolean isNew,
			INewModelerObjectInfo newObjectInfo, boolean isActive, boolean isSQLTypeAP) {
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		
		objectURI = objectUri;
		this.name = name;
		isNewModel = isNew;
		isActiveVersion = isActive;
		newModelInfo = newObjectInfo;
		if(isNew && newModelInfo != null) {
			newModelInfo = newObjectInfo;			
		}
		setSQLTypeAP(isSQLTypeAP);
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}		
	}

	/**
	 * Delegates to the locale constructor with isNew false, no creation info and a null locale.
	 * The null resolves to the Locale overload because a boolean parameter cannot take null.
	 */
	public PrivilegeEditorInput(URI objectUri, String name, boolean isReadOnly,
			boolean isActive) {
		this(objectUri, name, false, null, isActive, null);
	}

	/**
	 * Like the base form, but it also stores a locale for the editor; the SQL-type flag stays
	 * false.
	 */
	public PrivilegeEditorInput(URI objectUri, String name, boolean isNew,
			INewModelerObjectInfo newObjectInfo, boolean isActive, Locale locale) {
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		
		objectURI = objectUri;
		this.name = name;
		isNewModel = isNew;
		isActiveVersion = isActive;
		newModelInfo = newObjectInfo;
		if(isNew && newModelInfo != null) {
			newModelInfo = newObjectInfo;			
		}
		this.locale = locale;
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}		
	}
	
	public PrivilegeEditorInput(URI objectUri, String name, boolean isReadOnly, boolean isActive, Locale locale) {
		this(objectUri, name, false, null, isActive, locale);
	}
	
	/**
	 * Opens as a non-new, non-active input that still carries creation info, then records the URI
	 * whose content is copied.
	 */
	public PrivilegeEditorInput(URI objectUri, String name, INewModelerObjectInfo newObjectInfo, URI copyfromURI) {
		this(objectUri, name, false, newObjectInfo, false);
		this.copyFrom = copyfromURI;
	}
	
	public void setIsNew(boolean isNew) {
		isNewModel = isNew;
	}
	
	/**
	 * Returning false here, together with the null persistable below, keeps the workbench from
	 * restoring this input in a later session.
	 */
	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	public String getName() {
		return name;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public String getToolTipText() {
		return "";
	}
	
	public URI getURI() {
		return objectURI;
	}
	
	public boolean isNew() {
		return isNewModel;
	}
	
	@Deprecated
	public boolean isReadOnly() {
		return readOnly;
	}

	public INewModelerObjectInfo getNewObjectInfo() {
		return newModelInfo;
	}

	public URI getCopyFrom() {
		return copyFrom;
	}

	public void setCopyFrom(URI copyFrom) {
		this.copyFrom = copyFrom;
	}
	
	/**
	 * Hashes only objectURI so that it stays consistent with equals: a null URI gives 31, and any
	 * other URI gives 31 plus the URI's own hash.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((objectURI == null) ? 0 : objectURI.hashCode());
		return result;
	}

	/**
	 * Two inputs are equal when they have the same class and their URIs are both null or equal;
	 * the name, flags and locale are ignored. Each early return writes its own debug trace, and
	 * the exit trace is written only on the final true path.
	 */
	@Override
	public boolean equals(Object obj) {
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceEntry("/debug");
		}
		
		if (this == obj) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "this == obj " + obj.toString());
			}
			
			return true;
		}
			
		if (obj == null) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "obj == null");
			}
			return false;
		}
		
		if (getClass() != obj.getClass()) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "getClass() != obj.getClass() " + obj.toString());
			}
			return false;
		}
		
		PrivilegeEditorInput other = (PrivilegeEditorInput) obj;
		if (objectURI == null) {
			if (other.objectURI != null) {
				if(ModelerBaseActivator.isDebug()) {
					ModelerBaseActivator.getTracer().trace("/debug", "other.objectURI != null " + obj.toString());
				}
				return false;
			}
				
		} else if (!objectURI.equals(other.objectURI)) {
			if(ModelerBaseActivator.isDebug()) {
				ModelerBaseActivator.getTracer().trace("/debug", "!objectURI.equals(other.objectURI) " + obj.toString());
			}
			return false;
		}
		
		if(ModelerBaseActivator.isDebug()) {
			ModelerBaseActivator.getTracer().traceExit("/debug");
		}		
		return true;
	}

	/**
	 * Computed lazily from the object URI through URIToolKit and then cached. If the URI is
	 * invalid, the exception is logged and null is returned; because the field stays null, the
	 * lookup runs again on the next call.
	 */
	public String getPackageName() {
		if(packageName == null) {
			try {
				packageName = URIToolKit.getPackageNameFromURI(objectURI);
			} catch(InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}
		return packageName;
	}
	
	public boolean isActiveVersion() {
		return isActiveVersion;
	}
	
	@SuppressWarnings("unchecked")
	public Object getAdapter(Class adapter) {
		return null;
	}
	
	public IWorkspace getForeignWorkspace() {
		return foreignWorkspace;
	}

	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspace = foreignWorkspace;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}
	
	public boolean isSQLTypeAP() {
		return isSQLTypeAP;
	}

	public void setSQLTypeAP(boolean isSQLTypeAP) {
		this.isSQLTypeAP = isSQLTypeAP;
	}
	
}
