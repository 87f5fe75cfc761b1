/*
 * Wraps a connection resource as a file-store editor input and keeps the editor text in a string
 * buffer that is read from and written to the file behind the input's URI as UTF-8. The store is
 * derived in the constructor from the resource name, and that step also hands the store back to
 * the resource. Callers fill the buffer with load or setBuffer and write it out with save; both
 * log I/O failures instead of passing them on. The input is persisted across sessions only while
 * its store exists.
 */
package com.sap.ndb.studio.editor.resource.management;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.common.tools.EditorConstants;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URI;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;

public class ResourceEditorInput extends FileStoreEditorInput
{

	/**
	 * Editor text; null until it is set by the two-argument constructor, load or setBuffer.
	 */
	private String buffer;

	/** The resource. */
	private IConnectionResource resource;

	/**
	 * Create a new editor input from the given connection resource.
	 * 
	 * @param resource
	 *            The resource
	 */
	public ResourceEditorInput(IConnectionResource resource)
	{
		super(getStore(resource));
		this.resource = resource;
		buffer = null;
	}

	public ResourceEditorInput(IConnectionResource resource, String buffer)
	{
		super(getStore(resource));
		this.resource = resource;
		this.buffer = buffer;
	}

	/** @see org.eclipse.ui.IEditorInput#getImageDescriptor() */
	@Override
	public ImageDescriptor getImageDescriptor()
	{
		return Resources.getImageDescriptor(resource.getName());
	}

	/** @see org.eclipse.ui.ide.FileStoreEditorInput#saveState(org.eclipse.ui.IMemento) */
	@Override
	public void saveState(IMemento memento)
	{
		// Only an existing store is written to the memento, so an input whose file is missing is
		// not restored on restart.
		if (exists())
		{
			super.saveState(memento);
		}
	}

	/** @see org.eclipse.ui.IEditorInput#getPersistable() */
	@Override
	public IPersistableElement getPersistable()
	{
		if (exists())
		{
			return this;
		}
		else
		{
			return null;
		}
	}

	/** @see org.eclipse.ui.IEditorInput#getAdapter(java.lang.Class) */
	@SuppressWarnings("rawtypes")
	@Override
	public Object getAdapter(Class adapter)
	{
		if (IConnectionResource.class.equals(adapter))
		{
			return resource;
		}
		return super.getAdapter(adapter);
	}

	/** @see org.eclipse.ui.ide.FileStoreEditorInput#equals(java.lang.Object) */
	@Override
	public boolean equals(Object o)
	{
		if (o instanceof FileEditorInput)
		{
			FileEditorInput input = (FileEditorInput) o;

			// A workspace file input counts as equal when its path resolves to the same URI path
			// as this store, for example both giving /tmp/a.sql.
			return getURI().getPath().equals(input.getPath().toFile().toURI().getPath());
		}
		return super.equals(o);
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
	public IConnectionResource getResource()
	{
		return resource;
	}

	/**
	 * Sets the resource.
	 * 
	 * @param resource
	 *            the new resource
	 */
	public void setResource(IConnectionResource resource)
	{
		this.resource = resource;
	}

	public void load() throws Exception
	{
		load(getURI());
	}

	public void load(URI uri) throws Exception
	{
		// A null URI falls back to this input's own URI.
		File file = new File(uri == null ? getURI() : uri);
		BufferedReader reader = null;
		String text;
		StringBuffer s = new StringBuffer();
		try
		{
			FileInputStream fileStream = new FileInputStream(file);
			try
			{
				reader = new BufferedReader(new InputStreamReader(fileStream, "utf-8"));
				text = null;
				// Each line is followed by LINE_SEP, the last one included, so a file holding the
				// lines "a" and "b" becomes "a", LINE_SEP, "b", LINE_SEP, whatever separators the
				// file had.
				while ((text = reader.readLine()) != null)
				{
					s.append(text);
					s.append(EditorConstants.LINE_SEP);
				}
			}
			finally
			{
				if (fileStream != null)
				{
					try
					{
						fileStream.close();
					}
					catch (IOException e)
					{
						HanaEditorPlugin.getLogger().error("File " + file.getName() + " could not be closed: ", e);
					}
				}
				// Set in finally, so a read that fails midway still leaves the lines read so far
				// in the buffer, and the exception is then only logged.
				this.buffer = s.toString();
			}
		}
		catch (Exception e)
		{
			HanaEditorPlugin.getLogger().error("Error occured: ", e);
		}
	}

	public void save() throws IOException
	{
		File file = new File(getURI());
		BufferedWriter writer = null;
		try
		{
			FileOutputStream fileStream = new FileOutputStream(file);
			try
			{
				writer = new BufferedWriter(new OutputStreamWriter(fileStream, "utf-8"));
				// A null buffer makes this throw, and like any other failure it is caught and
				// logged below.
				writer.write(buffer);
				// The writer itself is never closed, so this flush is what moves the buffered text
				// into the stream before the stream is closed.
				writer.flush();
			}
			finally
			{
				if (fileStream != null)
				{
					try
					{
						fileStream.close();
					}
					catch (IOException e)
					{
						HanaEditorPlugin.getLogger().error("File " + file.getName() + " could not be closed: ", e);
					}
				}
			}
		}
		catch (Exception e)
		{
			HanaEditorPlugin.getLogger().error("Error occured: ", e);
		}
	}

	public String getBuffer()
	{
		return buffer;
	}

	public void setBuffer(String buffer)
	{
		this.buffer = buffer;
	}

	/**
	 * Create a FileStore from the given resource
	 * 
	 * @param resource
	 * @return The FileStore
	 */
	private static IFileStore getStore(IConnectionResource resource)
	{
		if (resource != null)
		{
			// The name is used as a file path, and a relative name resolves against the process
			// working directory when it is turned into a URI.
			File f = new File(resource.getName());
			try
			{
				IFileStore fileStore = EFS.getStore(f.toURI());
				// The resource keeps the same store that this input is built on.
				resource.setFileStore(fileStore);
				return fileStore;
			}
			catch (CoreException e)
			{
				HanaEditorPlugin.getLogger().error("could not get IFileStore", e);
			}
		}
		// Reached for a null resource or when no store can be made; the input then wraps an empty
		// path of the null file system.
		return EFS.getNullFileSystem().getStore(new Path(""));
	}
}
