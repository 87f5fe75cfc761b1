/*
 * Hands out IFileDialog instances, normally wrapping a freshly created SWT FileDialog. Calling
 * setFileDialog installs one shared replacement that every later getFileDialog call returns until
 * it is set back to null.
 */
package com.sap.ndb.studio.common.dialog;

import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;

public class FileDialogFactory {

	/**
	 * When non-null, both factory methods return this same object and ignore the given parent
	 * shell and style.
	 */
	private static IFileDialog fileDialog = null;

	public static IFileDialog getFileDialog(Shell parent) {
		if (fileDialog != null)
			return fileDialog;
		// Without a replacement, each call creates a new SWT FileDialog for the parent, so
		// settings never carry over between calls.
		return new FileDialogWrapper(new FileDialog(parent));
	}

	public static IFileDialog getFileDialog(Shell parent, int style) {
		if (fileDialog != null)
			return fileDialog;
		return new FileDialogWrapper(new FileDialog(parent, style));
	}

	/**
	 * Passing null restores the default of creating real dialogs. The field is static and
	 * unsynchronized, so the replacement applies to every caller in the process.
	 */
	public static void setFileDialog(IFileDialog mainDialog) {
		fileDialog = mainDialog;
	}

	/**
	 * Forwards each IFileDialog call one-to-one to the wrapped SWT dialog, including equals,
	 * hashCode and toString. getStyle and getText are extra public methods outside the interface,
	 * reachable only through the concrete wrapper.
	 */
	private static class FileDialogWrapper implements IFileDialog {

		final FileDialog proxied;

		private FileDialogWrapper(FileDialog dialog) {
			this.proxied = dialog;
		}

		@Override
		public boolean equals(Object obj) {
			return proxied.equals(obj);
		}

		@Override
		public Shell getParent() {
			return proxied.getParent();
		}

		public int getStyle() {
			return proxied.getStyle();
		}

		@Override
		public String getFileName() {
			return proxied.getFileName();
		}

		public String getText() {
			return proxied.getText();
		}

		@Override
		public String[] getFileNames() {
			return proxied.getFileNames();
		}

		@Override
		public String[] getFilterExtensions() {
			return proxied.getFilterExtensions();
		}

		@Override
		public int getFilterIndex() {
			return proxied.getFilterIndex();
		}

		@Override
		public String[] getFilterNames() {
			return proxied.getFilterNames();
		}

		@Override
		public String getFilterPath() {
			return proxied.getFilterPath();
		}

		@Override
		public boolean getOverwrite() {
			return proxied.getOverwrite();
		}

		@Override
		public int hashCode() {
			return proxied.hashCode();
		}

		@Override
		public void setText(String text) {
			proxied.setText(text);
		}

		@Override
		public String open() {
			// Blocks until the user closes the dialog; the selected path comes back from SWT
			// unchanged.
			return proxied.open();
		}

		@Override
		public void setFileName(String fileName) {
			proxied.setFileName(fileName);
		}

		@Override
		public void setFilterExtensions(String[] extensions) {
			proxied.setFilterExtensions(extensions);
		}

		@Override
		public void setFilterIndex(int index) {
			proxied.setFilterIndex(index);
		}

		@Override
		public void setFilterNames(String[] names) {
			proxied.setFilterNames(names);
		}

		@Override
		public void setFilterPath(String filterPath) {
			proxied.setFilterPath(filterPath);
		}

		@Override
		public void setOverwrite(boolean overwrite) {
			proxied.setOverwrite(overwrite);
		}

		@Override
		public String toString() {
			return proxied.toString();
		}
	}

}
