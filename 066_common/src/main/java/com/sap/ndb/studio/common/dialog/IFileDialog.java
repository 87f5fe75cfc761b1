/*
 * Lists the SWT FileDialog getters and setters that callers rely on. The wrapper in
 * FileDialogFactory implements it by delegation, and another implementation can be installed
 * through FileDialogFactory.setFileDialog.
 */
package com.sap.ndb.studio.common.dialog;

import org.eclipse.swt.widgets.Shell;

public interface IFileDialog {
	
	public Shell getParent();
	public String getFileName();
	public String[] getFileNames();
	public String[] getFilterExtensions();
	public int getFilterIndex();
	public String[] getFilterNames();
	public String getFilterPath();
	public boolean getOverwrite();
	public void setText(java.lang.String string);
	public String open();
	public void setFileName(java.lang.String string);
	public void setFilterExtensions(java.lang.String[] extensions);
	public void setFilterIndex(int index);
	public void setFilterNames(java.lang.String[] names);
	public void setFilterPath(java.lang.String string);
	public void setOverwrite(boolean b);

}
