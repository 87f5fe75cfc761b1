package com.sap.ndb.studio.xse.debugger.core;

import com.sap.ndb.studio.debugger.common.DbgCoreException;
import com.sap.ndb.studio.debugger.common.DbgLogger;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.DebugException;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.part.FileEditorInput;
import org.eclipse.ui.texteditor.ITextEditor;

public final class XSDBGUtils {
	/**
	 * Constants for file extensions.
	 */
	public static final String XSJS = "xsjs";
	public static final String XSJSLIB = "xsjslib";
	/**
	 * Constructor
	 */
	private XSDBGUtils() {

	}

	/**
	 * Handles exception messages.
	 *
	 * @param e
	 *            the exception.
	 * @param DialogTitle
	 *            the i18n string to display in the dialog title.
	 * @param target
	 *            the debug target, terminated if debugging cannot continue.
	 */
	public static void handleException(Exception e,
			String DialogTitle, XSDBGDebugTarget target) {
		// The message and the full stack trace are logged as separate entries.
		DbgLogger.logErrorMessage(e.getLocalizedMessage());
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		DbgLogger.logErrorMessage(sw.toString());

		// Without a title, the dialog always gets the exception.
		if (DialogTitle == null) {
			IDEErrorHandler.displayError(e.getMessage(),
					e);
		} else {
			// When the message is null, the exception is attached so the dialog still shows
			// details. Otherwise only the text is shown.
			if (e.getMessage() == null) {
				IDEErrorHandler.displayError(
						DialogTitle, e.getMessage(), e);
			} else {
				IDEErrorHandler.displayError(
						DialogTitle, e.getMessage(), null);
			}
		}
		// target is used only for DbgCoreException with getContinueDebug() false. In all other
		// cases it may be null.
		if (e instanceof DbgCoreException) {
			DbgCoreException ex = (DbgCoreException) e;
			if (ex.getContinueDebug() == false) {
				try {
					target.terminate();
				} catch (DebugException e1) {
					XSDBGLogger.logErrorMessage(e
							.getLocalizedMessage());
				}
			}
		}

	}

	/**
	 * Check whether the editor shows an XS JavaScript file
	 * @param resource - editor part to check
	 * @return <code>true</code> for xsjs and xsjslib files
	 */
	public static boolean isXSFile(IAdaptable resource) {
		IFile file = null;
		// Only text editors with workspace-file inputs count. A file without an extension gives
		// false.
		if (resource instanceof ITextEditor) {
			ITextEditor textEditor = (ITextEditor) resource;
			IEditorInput iei = textEditor.getEditorInput();
			if (iei instanceof FileEditorInput) {
				file = ((FileEditorInput) iei).getFile();
			}
		}
		if (file != null) {
			String fileExt = file.getFileExtension();
			// The extension is compared case-insensitively, so "XSJS" also matches.
			if(fileExt != null && (fileExt.equalsIgnoreCase(XSJS) || 
					fileExt.equalsIgnoreCase(XSJSLIB))){
				return true;
			}
		}
		return false;
	}
}
