package com.sap.ndb.studio.editor.resource.management;

import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.tools.common.logger.ELogger;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.Path;
import org.eclipse.ui.ide.FileStoreEditorInput;

/**
 * Editor input for a catalog resource with no file behind it. The resource travels with the input
 * and is handed out through getAdapter and getResource.
 */
public class CatalogEditorInput extends FileStoreEditorInput
{

	/** The resource. */
	private IGenericResource resource;

	private static ELogger logger = HanaEditorPlugin.getLogger();

	/**
	 * Create a new editor input from the given resource.
	 * 
	 * @param resource
	 *            The resource
	 */
	public CatalogEditorInput(IGenericResource resource)
	{
		// The store comes from a static helper because the super constructor must run before any
		// field is set.
		super(getStore(resource));
		this.resource = resource;
	}

	/**
	 * Returns an empty store of the null file system; the resource is not used.
	 * 
	 * @param resource
	 * @return The FileStore
	 */
	@SuppressWarnings("unused")
	private static IFileStore getStore(IGenericResource resource)
	{
		return EFS.getNullFileSystem().getStore(new Path(""));
	}

	@Override
	public Object getAdapter(@SuppressWarnings("rawtypes") Class adapter)
	{
		// After dispose this returns null for IGenericResource instead of falling through to the
		// super adapter.
		if (IGenericResource.class.equals(adapter))
		{
			return resource;
		}
		return super.getAdapter(adapter);
	}

	/**
	 * Releases the resource.
	 */
	public void dispose()
	{
		resource = null;
	}

	/**
	 * Gets the resource.
	 * 
	 * @return resource
	 */
	public IGenericResource getResource()
	{
		return resource;
	}

	/**
	 * Sets the resource.
	 * 
	 * @param resource
	 *            the new resource
	 */
	public void setResource(IGenericResource resource)
	{
		this.resource = resource;
	}

}
