/*
 * In-memory editor input for the local table type text of a procedure, with no file behind it. The
 * text sits in one field: the constructor sets it, with a comment-block placeholder when it is
 * null, and setInputString may replace it. getStorage wraps it in a new storage each call, which
 * encodes the current text as UTF-8 whenever its contents are read. The input reports that it does
 * not exist and has no persistable, and it adapts only to IGenericResource.
 */
package com.sap.ndb.studio.sqlscript.procedure.xmlhandlers;

import com.sap.ndb.studio.sql.editor.xmlhandlers.XmlConstants;
import com.sap.ndb.studio.sqlscript.procedure.ProcedurePlugin;
import com.sap.ndb.studio.sqlscript.procedure.i18n.Messages;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.IStorageEditorInput;

public class LocalTypeEditorInput implements IStorageEditorInput {

	/**
	 * Read at the moment storage contents are requested, so a later setInputString changes what
	 * the next getContents returns.
	 */
	private String inputString;

	/* get the initiali text for the local Table Type Part of the procedure Open */
	public static String LOCAL_TABLE_TYPE_OPEN_XMSG = new String("/*"
			+ XmlConstants.LINE_DELIMITER + Messages.LOCAL_TABLE_TYPE_OPEN_SCREAN_YMSG
			+ XmlConstants.LINE_DELIMITER + "*/" + XmlConstants.LINE_DELIMITER);

	private IGenericResource ressource;

	public LocalTypeEditorInput(final IGenericResource ressource, final String inputString) {
		super();

		String text = inputString;
		// Only null gets the placeholder; an empty string is kept as given.
		if (text == null) {
			text = LOCAL_TABLE_TYPE_OPEN_XMSG;
		}
		this.inputString = text;
		this.ressource = ressource;
	}

	public String getInputString() {
		return inputString;
	}

	public void setInputString(final String inputString) {
		this.inputString = inputString;
	}

	public IGenericResource getRessource() {
		return ressource;
	}

	public boolean exists() {
		return false;
	}

	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	public IPersistableElement getPersistable() {
		return null;
	}

	public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
		// Any other adapter type, including IStorage, yields null.
		if (adapter.equals(IGenericResource.class)) {
			return getRessource();
		} else {
			return null;
		}
	}

	public String getName() {
		return "LocalType";
	}

	public String getToolTipText() {
		return null;
	}

	public IStorage getStorage() throws CoreException {
		final IStorage procedureStorage = new IStorage() {

			// Builds a fresh stream per call from the field as it is then, so repeated reads each
			// start at the first byte.
			public InputStream getContents() throws CoreException {
				InputStream inputStream = null;
				try {
					inputStream = new ByteArrayInputStream(inputString.getBytes("UTF-8"));
				} catch (UnsupportedEncodingException e) {
					// UTF-8 is a charset every Java runtime must support, so this branch is not
					// expected to run; if it did, the method would return null.
					ProcedurePlugin.getLogger().debug(
							"class:LocalTypeEditorInput function:getContents error:" + "UnsupportedEncodingException", e);
				}
				return inputStream;
			}

			public IPath getFullPath() {
				return null;
			}

			public String getName() {
				return LocalTypeEditorInput.this.getName();
			}

			public boolean isReadOnly() {
				return false;
			}

			public Object getAdapter(@SuppressWarnings("rawtypes") final Class adapter) {
				return null;
			}

		};
		return procedureStorage;

	}

}
