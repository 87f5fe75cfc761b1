/*
 * An editor input that binds an IConnectionResource to a local file store, taking the resource's
 * name as the file path. The editor text lives in an in-memory buffer. load reads the file as
 * UTF-8 into that buffer. For a .plv file, load also parses a plan and replaces the buffer with
 * the plan's SQL. save writes the buffer back as UTF-8. Building the store also sets it on the
 * resource, so each constructor changes the resource it is given.
 */
package com.sap.ndb.studio.sql.editor.common;

import com.sap.ndb.planviz.common.model.parser.ParserConfig;
import com.sap.ndb.planviz.common.model.parser.PlanModelParser;
import com.sap.ndb.planviz.model.ActivePlan;
import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.i18n.Resources;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.sql.SQLStudioUIPlugin;
import com.sap.ndb.studio.sql.editor.sqleditor.SQLEditorAutosaveHandler;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.net.URI;
import java.util.Locale;

import org.eclipse.core.filesystem.EFS;
import org.eclipse.core.filesystem.IFileStore;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IMemento;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.ide.FileStoreEditorInput;
import org.eclipse.ui.part.FileEditorInput;

public class ResourceEditorInput extends FileStoreEditorInput {
	/**
	 * Null after the one-argument constructor until load or setBuffer fills it.
	 */
	private String buffer; // the editor buffer
	private IConnectionResource resource;
	private ActivePlan activePlan;
	private SQLEditorAutosaveHandler.AutosaveItem autosaveItem;

	public ResourceEditorInput(IConnectionResource resource) {
		// The store must be computed before the resource field exists, because super comes first,
		// so getStore is static and takes the resource as an argument.
		super(getStore(resource));
		this.resource = resource;
		this.buffer = null;
	}

	public ResourceEditorInput(IConnectionResource resource, String buffer) {
		super(getStore(resource));
		this.resource = resource;
		this.buffer = buffer;
	}

	public ImageDescriptor getImageDescriptor() {
		return Resources.getImageDescriptor(this.resource.getName());
	}

	/**
	 * Only existing files are written to the memento. An unsaved input is not restored with the
	 * workbench.
	 */
	public void saveState(IMemento memento) {
		if (exists()) {
			super.saveState(memento);
		}
	}

	public IPersistableElement getPersistable() {
		if (exists()) {
			return this;
		} else {
			return null;
		}
	}

	public Object getAdapter(Class adapter) {
		if (IConnectionResource.class.equals(adapter)) {
			return	this.resource;
		} else if (ISAPSystem.class.equals(adapter)) {
			return this.resource.getAdapter(adapter);
		} else {
			return super.getAdapter(adapter); 
		} 
	}

	public String getToolTipText() {
		// getStore is rebuilt for each tooltip, and that call sets the file store on the resource
		// again.
		return LabelUtil.getToolTipText(
					resource.getSAPSystem(), 
					getStore(getResource()).toString());
	}

	/**
	 * Drops only the resource reference; the buffer and plan stay.
	 */
	public void dispose() {
		this.resource = null;
	}

	public IConnectionResource getResource() {
		return this.resource;
	}

	public void setResource(IConnectionResource resource) {
		this.resource = resource;
	}

	public void load() throws Exception {
		load(getURI());
	}

	public void load(URI uri) throws Exception {
		// A null uri falls back to this input's own URI.
		File file = new File(uri==null?getURI():uri);
		FileInputStream	fs = null;
		InputStreamReader is = null;
		BufferedReader reader = null;
		StringBuffer s = new	StringBuffer();

		try {
			fs = new FileInputStream(file);
			is = new InputStreamReader(fs,"utf-8");
			reader = new	BufferedReader(is);

			String text =	null;
			while	((text = reader.readLine())	!= null) {
				s.append(text);
				// Every line, including the last, gets LINE_SEP, so "a" and "b" on two lines load
				// as a+SEP+b+SEP whatever the file's own line ends were.
				s.append(SQLStudioUIPlugin.LINE_SEP);
			}
		} finally {
			try {
				if (fs != null) {
					fs.close();
				}
				if (is !=	null) {
					is.close();
				}
				if (reader !=	null) {
					reader.close();
				}
			} catch	(Exception e) {
			}
			// Set in finally, so after a read error the buffer holds the text read so far when the
			// exception propagates.
			this.buffer =	s.toString();
		}
		// Case-insensitive match, so "x.plv" and "X.PLV" both parse as a plan; the whole file text
		// goes to the parser.
		if (file.getName().toUpperCase(Locale.ENGLISH).endsWith(".PLV")) { //$NON-NLS-1$
			activePlan = buildActivePlan(buffer);
			// From here the buffer holds only the plan's SQL, and activePlan keeps the parsed
			// model.
			buffer = activePlan.getModel().getSource().getSql();
		}
	}

	public void save() throws IOException {
		File file = new File(getURI());
		FileOutputStream fs	= null;
		OutputStreamWriter os = null;
		BufferedWriter writer =	null;

		try {
			fs = new	FileOutputStream(file);
			os = new	OutputStreamWriter(fs,"utf-8");
			writer =	new BufferedWriter(os);
			// The buffer is written unchanged, so the separators added at load are what reach the
			// disk.
			writer.write(buffer);
			writer.flush();
			os.flush();
			fs.flush();
		} finally {
			try {
				if(writer != null) {
					writer.close();
				}
				if(os	!= null) {
					os.close();
				}
				if(fs != null) {
					fs.close();
				}
			} catch(Exception e) {
			}
		}
	}

	public String getBuffer() {
		return buffer;
	}

	public void setBuffer(String buffer) {
		this.buffer = buffer;
	}
	
	public SQLEditorAutosaveHandler.AutosaveItem getAutosaveItem() {
		return autosaveItem;
	}
	
	public void setAutosaveItem(SQLEditorAutosaveHandler.AutosaveItem item) {
		autosaveItem = item;
	}

	public ActivePlan getActivePlan() {
		return activePlan;
	}


	private ActivePlan buildActivePlan(String contents) throws Exception{		
		return PlanModelParser.newInstance(contents, ParserConfig.DEFAULT).parse();
	}

	private static IFileStore getStore(IConnectionResource resource) {
		if (resource != null) {
			// File.toURI makes a relative name absolute against the working directory.
			File f = new File(resource.getName());
			try {
				IFileStore fileStore = EFS.getStore(f.toURI());
				resource.setFileStore(fileStore);
				return fileStore;
			} catch (CoreException e) {
				// On failure the error is logged and the empty null-file-system store below is
				// used, so construction still succeeds.
				SQLStudioUIPlugin.getLogger().log(
						com.sap.ndb.studio.sql.i18n.Resources.ERR_INTERNAL_notr, e);
			}
		}
		
		return EFS.getNullFileSystem().getStore(new Path(""));		
	}	
	
	@Override
	public boolean equals(Object obj) {
		// A workspace FileEditorInput for the same file counts as equal when the URI paths match.
		// Anything else uses the base comparison.
		if (obj instanceof FileEditorInput) {
			FileEditorInput input = (FileEditorInput) obj;
			if ((getURI() != null)
					&& (getURI().getPath() != null)
					&& (input != null)
					&& (input.getFile() != null)
					&& (input.getFile().getLocationURI() != null)
					&& (input.getPath() != null)) {
				return	getURI().getPath().equals(
						input.getPath().toFile().toURI().getPath());

			}
		}
		return super.equals(obj);
	}




}
