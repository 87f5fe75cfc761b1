/*
 * Static helpers for HANA editors: reading a text editor's whole document, building a form header
 * from a JDBC connection and the resource's SAP system, splitting file names, finding a file's
 * dialect through the editor extension registries, and checking on the UI thread whether an editor
 * with a given name is open. The two header methods build the same text. One writes it into a form
 * and closes the connection; the other returns it in a HeaderTexts holder and leaves the
 * connection open.
 */
package com.sap.ndb.studio.editor.common.tools;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.util.LabelUtil;
import com.sap.ndb.studio.editor.HanaEditorPlugin;
import com.sap.ndb.studio.editor.i18n.Messages;
import com.sap.ndb.studio.tools.common.resource.management.IGenericResource;

import java.sql.Connection;
import java.sql.SQLException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.text.BadLocationException;
import org.eclipse.jface.text.IDocument;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorReference;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.texteditor.AbstractDecoratedTextEditor;
import org.eclipse.ui.texteditor.IDocumentProvider;

public class EditorUtil {
	private static final String EMPTY_STRING = ""; //$NON-NLS-1$

	public static final String HANAEDITOR_EXTENSION_POINT_ID = "com.sap.ndb.studio.editor.HANAEditor"; //$NON-NLS-1$
	public static final String EXTENSION_POINT_ID = "org.eclipse.ui.editors";//$NON-NLS-1$
	public static final String ECLIPSE_UI_EDITORS_REFERNCE = "editorId"; //$NON-NLS-1$
	public static final String EDITOR_ID = "id"; //$NON-NLS-1$
	public static final String RND_DIALECT = "RNDDialect"; //$NON-NLS-1$
	public static final String EXTENSION = "extensions"; //$NON-NLS-1$

	/***
	 * getText from editor
	 */

	public static String getText(AbstractDecoratedTextEditor editor) {
		IEditorInput editorInput = editor.getEditorInput();
		IDocumentProvider documentProvider = editor.getDocumentProvider();
		IDocument document = documentProvider.getDocument(editorInput);
		// Stays null, and is returned as null, if reading the full range throws
		// BadLocationException; the exception is logged.
		String content = null;

		try {
			content = document.get(0, document.getLength());
		} catch (BadLocationException e) {
			HanaEditorPlugin.getLogger().error("cannot get text from editor", e);
		}

		return content;
	}

	/***
	 * setHeaderTextFromConnection get text from connection and resource for editor header 
	 */
	public static void setHeaderTextFromConnection(Connection connection, IGenericResource resource, IManagedForm form) {

		// A null or disposed form leaves nothing to write; these returns happen before the
		// connection is used, so it is not closed on these paths.
		if (form == null) {
			return;
		}

		if (form.getForm().isDisposed()) {
			return;
		}

		// Text becomes database@system (user): database H01, system SYS and user ADMIN give
		// "H01@SYS (ADMIN)", and with no database name it is "SYS (ADMIN)". The message is the
		// short SAP system label, or empty.
		if (connection != null && resource != null) {
			try {
				String systemName = EMPTY_STRING;
				String databaseName = EMPTY_STRING;
				ISAPSystem sapSystem = resource.getSAPSystem();

				if (sapSystem != null) {
					systemName = sapSystem.getSystemName();
					if (sapSystem.getDatabaseName() != null) {
						databaseName = sapSystem.getDatabaseName();
						databaseName += "@";
					}
				}
				// getMetaData is evaluated before setText, so if it throws, the form keeps its
				// previous text and message.
				form.getForm().setText(databaseName + systemName + " (" + //$NON-NLS-1$
						connection.getMetaData().getUserName() + ")"); //$NON-NLS-1$

				String message = EMPTY_STRING;

				if (sapSystem != null) {
					message += LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT);
				}

				form.getForm().setMessage(message, IMessageProvider.NONE);
			} catch (SQLException ex) {
				HanaEditorPlugin.getLogger().error("getting data from the connection " + connection + " failed", ex);
				// The finally block still runs after this return, so the connection is closed
				// after both success and SQL failure.
				return;
			} finally {
				try {
					if (connection != null) {
						connection.close();
					}

				} catch (SQLException e) {
					HanaEditorPlugin.getLogger().error("setHeaderTextFromConnection failed to close connection", e);
				}
			}
		} else {
			// A missing connection or resource clears the message and shows the no-connection
			// text.
			form.getForm().setMessage("", IMessageProvider.NONE);//$NON-NLS-1$
			form.getForm().setText(Messages.No_Connection_XMSG);
		}
	}

	/**
	 * Plain holder for header text and message; both start as empty strings.
	 */
	public static class HeaderTexts {
		private String message = EMPTY_STRING;
		private String text = EMPTY_STRING;

		public HeaderTexts() {
		}

		public String getMessage() {
			return message;
		}

		public void setMessage(String message) {
			this.message = message;
		}

		public String getText() {
			return text;
		}

		public void setText(String text) {
			this.text = text;
		}
	}

	/**
	 * Builds the same text and message as setHeaderTextFromConnection but returns them in a holder
	 * and does not close the connection, so the caller still owns it. On SQLException the holder
	 * keeps its empty defaults.
	 */
	public static HeaderTexts getHeaderTextFromConnection(Connection connection, IGenericResource resource) {
		HeaderTexts hdt = new HeaderTexts();

		if (connection != null && resource != null) {
			try {
				String systemName = EMPTY_STRING;
				String databaseName = EMPTY_STRING;
				ISAPSystem sapSystem = resource.getSAPSystem();

				if (sapSystem != null) {
					systemName = sapSystem.getSystemName();
					if (sapSystem.getDatabaseName() != null) {
						databaseName = sapSystem.getDatabaseName();
						databaseName += "@";
					}
				}
				hdt
						.setText(databaseName + systemName + " (" + //$NON-NLS-1$
								connection.getMetaData().getUserName() + ")"); //$NON-NLS-1$

				String message = EMPTY_STRING;

				if (sapSystem != null) {
					message += LabelUtil.getSAPSystemLabel(sapSystem, LabelUtil.LABEL_FORMAT.SHORT);
				}

				hdt.setMessage(message);
			} catch (SQLException ex) {
				HanaEditorPlugin.getLogger().error("getting data from the connection " + connection + " failed", ex);
			}
		} else {
			hdt.setMessage("");//$NON-NLS-1$
			hdt.setText(Messages.No_Connection_XMSG);
		}

		return hdt;
	}

	/* Utils API */

	public static String getFileExtension(String path) {
		String extension = null;

		// Takes the text after the last dot: "a.tar.gz" gives "gz". A dot only at index 0
		// (".project") or no dot (-1) gives null.
		int i = path.lastIndexOf('.');
		if (i > 0) {
			extension = path.substring(i + 1);
		}

		return extension;
	}

	public static String getNameWithNoExtension(String name) {
		String partName = null;

		// "view.hdbview" gives "view", while "noext" and ".project" come back unchanged because
		// the dot index is not above 0.
		int extensionSeparator = name.lastIndexOf(EditorConstants.DOT);
		if (extensionSeparator <= 0) {
			partName = name;
		} else {
			partName = name.substring(0, extensionSeparator);
		}

		return partName;

	}

	public static IFile getEditorResource(IFileEditorInput iFileEditorInput) {
		IFile iFile = iFileEditorInput.getFile();
		return iFile;

	}

	/**
	 * Two-step lookup. It finds an org.eclipse.ui.editors element whose extensions attribute
	 * equals the file extension ignoring case and takes that element's id. It then finds a
	 * HANAEditor element whose editorId matches that id ignoring case and returns its RNDDialect.
	 * Returns null when no pair matches, including a file with no extension, since
	 * equalsIgnoreCase(null) is false.
	 */
	public static String getDialect(IFile ifile) {

		String id = null;
		String dialect = null;
		String extention = null;

		String fileExtention = ifile.getFileExtension();
		String editorReference = null;

		//Get all the  Eclipse UI editors and iterate through it.

		IConfigurationElement[] elementsUiEditors = Platform.getExtensionRegistry().getConfigurationElementsFor(
				EditorUtil.EXTENSION_POINT_ID);
		for (IConfigurationElement element : elementsUiEditors) {

			extention = element.getAttribute(EditorUtil.EXTENSION);
			if (extention != null && extention.equalsIgnoreCase(fileExtention)) {
				id = element.getAttribute(EditorUtil.EDITOR_ID);

				//Get all the HANA Editors and iterate through it.

				IConfigurationElement[] elementsHanaEditor = Platform.getExtensionRegistry().getConfigurationElementsFor(
						EditorUtil.HANAEDITOR_EXTENSION_POINT_ID);

				for (IConfigurationElement element1 : elementsHanaEditor) {

					editorReference = element1.getAttribute(EditorUtil.ECLIPSE_UI_EDITORS_REFERNCE);
					if (editorReference != null) {
						if (editorReference.equalsIgnoreCase(id)) {
							if (element1.getAttribute(EditorUtil.RND_DIALECT) != null) {
								dialect = element1.getAttribute(EditorUtil.RND_DIALECT);
								// Returns on the first match with a dialect, so when several
								// contributions match, registry order decides.
								return dialect;
							}
						}
					}

				}
			}
		}

		return dialect;
	}

	/**
	 * Runs on the UI thread through syncExec and blocks until it finishes. Returns true unless an
	 * editor on the active page has exactly this name, compared case-sensitively.
	 */
	public static boolean isFileClosed(String fileName) {
		// The result travels through the static field because the Runnable cannot assign a local
		// of this method; it is reset to true on each call.
		isFileClosed = true;

		Display.getDefault().syncExec(new Runnable() {
			public void run() {
				IEditorReference[] editorReferenceArray = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
						.getEditorReferences();

				for (IEditorReference editorReference : editorReferenceArray) {
					if (editorReference.getName().equals(fileName)) {
						isFileClosed = false;
					}
				}
			}
		});

		return isFileClosed;
	}

	/**
	 * Result slot written by isFileClosed; its value means something only right after that call
	 * returns.
	 */
	public static boolean isFileClosed;
}
