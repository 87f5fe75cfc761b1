/*
 * Carries what an editor needs to open a modeler object: its URI and name, flags for new,
 * active-version, read-only and derived objects, an optional copy source, base URI, foreign
 * workspace and locale. The constructors set different subsets of these and chain to the five- or
 * six-argument ones, leaving the remaining fields at their defaults. Most fields have setters, so
 * the state can change after construction. Identity rests on the object URI alone: equals and
 * hashCode ignore every other field, so two inputs for the same URI count as one editor input.
 */
package com.sap.ndb.studio.modeler.base;

import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.capability.IWorkspace;

import java.net.URI;
import java.util.Locale;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;

public class ModelerEditorInput implements IModelerEditorInput {

	public static String CATALOG_TABLE_EDITOR_ID = "com.sap.ndb.studio.catalog.table.editor";

	private URI objectURI;
	private URI baseURI;
	private String name;
	private URI copyFrom;
	private INewModelerObjectInfo newModelInfo;
	private boolean isNewModel = false;
	private boolean isActiveVersion = false;
	private String packageName;
	private boolean readOnly = false;
	private boolean isDerived = false;
	private IWorkspace foreignWorkspace;
	private Locale locale;

	public ModelerEditorInput(URI objectUri, String name, boolean isNewModel,
			INewModelerObjectInfo newModInfo, boolean isActiveVersion) {
		this.objectURI = objectUri;
		this.name = name;
		this.isNewModel = isNewModel;
		this.isActiveVersion = isActiveVersion;
		this.newModelInfo = newModInfo;
		if (isNewModel) {
			if (newModelInfo != null)
				this.newModelInfo = newModInfo;
		}
	}

	public ModelerEditorInput(URI objectUri, String name, boolean isNewModel,
			INewModelerObjectInfo newModInfo, boolean isActiveVersion,
			Locale locale) {
		this.objectURI = objectUri;
		this.name = name;
		this.isNewModel = isNewModel;
		this.isActiveVersion = isActiveVersion;
		this.newModelInfo = newModInfo;
		if (isNewModel) {
			if (newModelInfo != null)
				this.newModelInfo = newModInfo;
		}
		this.locale = locale;
	}

	public ModelerEditorInput(URI objectUri, String name,
			INewModelerObjectInfo newModInfo, URI copyfromURI) {
		// Copy-from inputs are neither new nor active-version and have no locale.
		this(objectUri, name, false, newModInfo, false);
		this.copyFrom = copyfromURI;
	}

	public ModelerEditorInput(URI objectUri, String name,
			INewModelerObjectInfo newModInfo, boolean isDerived, URI baseURI) {
		// Chains with a null locale, so getLocale returns null unless setLocale is called later.
		this(objectUri, name, false, newModInfo, false, null);
		this.isDerived = isDerived;
		this.baseURI = baseURI;
	}

	public INewModelerObjectInfo getNewModelInfo() {
		return newModelInfo;
	}

	public ModelerEditorInput(URI objectUri, String name, boolean isReadOnly,
			boolean isActiveVersion) {
		// Read-only inputs are never new and carry no creation info.
		this(objectUri, name, false, null, isActiveVersion, null);
		this.readOnly = isReadOnly;
	}
	
	public ModelerEditorInput(URI objectUri, String name, boolean isReadOnly,
			boolean isActiveVersion, Locale locale) {
		this(objectUri, name, false, null, isActiveVersion, locale);
		this.readOnly = isReadOnly;
	}

	/**
	 * Opens an existing, non-active-version object with only a locale set.
	 */
	public ModelerEditorInput(URI objectUri, String name, Locale locale) {
		this(objectUri, name, false, null, false, locale);
	}

	@Override
	public void setIsNew(boolean isNew) {
		this.isNewModel = isNew;
	}

	@Override
	public boolean exists() {
		// Always false, and getPersistable returns null, so the workbench neither lists this input
		// among recently used files nor restores it across sessions.
		return false;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return ImageDescriptor.getMissingImageDescriptor();
	}

	@Override
	public String getName() {
		return this.name;
	}

	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	@Override
	public String getToolTipText() {
		return "";
	}

	@Override
	public URI getURI() {
		return this.objectURI;
	}

	@Override
	public boolean isNew() {
		return this.isNewModel;
	}

	@Override
	@Deprecated
	public boolean isReadOnly() {
		return this.readOnly;
	}

	@Override
	public INewModelerObjectInfo getNewObjectInfo() {
		return this.newModelInfo;
	}

	@Override
	public URI getCopyFrom() {
		return this.copyFrom;
	}

	public void setCopyFrom(URI copyFrom) {
		this.copyFrom = copyFrom;
	}

	public String getPackageName() {
		// Derives the package from the object URI on first use and caches it; on an invalid URI
		// the error is logged and null returned, and the next call tries again.
		if (this.packageName == null) {
			try {
				this.packageName = URIToolKit.getPackageNameFromURI(this.objectURI);
			} catch (InvalidURIException e) {
				ModelerBaseActivator.getLogger().log(e.getMessage(), e);
			}
		}

		return this.packageName;
	}

	@Override
	public boolean isActiveVersion() {
		return this.isActiveVersion;
	}

	/**
	 * No adapters are offered; every request yields null.
	 */
	public Object getAdapter(Class adapter) {
		return null;
	}

	@Override
	public IWorkspace getForeignWorkspace() {
		return this.foreignWorkspace;
	}

	public void setForeignWorkspace(IWorkspace foreignWorkspace) {
		this.foreignWorkspace = foreignWorkspace;
	}

	@Override
	public int hashCode() {
		// Hashes only objectURI, matching equals; a null URI gives 31 * 1 + 0 = 31.
		final int prime = 31;
		int result = 1;
		result = prime * result
				+ ((objectURI == null) ? 0 : objectURI.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		// Requires an exact class match, so a subclass instance never equals a ModelerEditorInput,
		// even with the same URI.
		if (getClass() != obj.getClass())
			return false;
		final ModelerEditorInput other = (ModelerEditorInput) obj;
		// Two inputs whose URIs are both null are equal.
		if (objectURI == null) {
			if (other.objectURI != null)
				return false;
		} else if (!objectURI.equals(other.objectURI))
			return false;
		return true;
	}

	@Override
	public boolean isDerived() {
		return isDerived;
	}

	@Override
	public void setIsDerived(boolean isDerived) {
		this.isDerived = isDerived;
	}

	@Override
	public URI getBaseURI() {
		return baseURI;
	}

	@Override
	public void setBaseURI(URI baseURI) {
		this.baseURI = baseURI;
	}

	@Override
	public Locale getLocale() {
		return this.locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

}
