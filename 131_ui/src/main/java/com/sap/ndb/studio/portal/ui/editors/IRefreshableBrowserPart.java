package com.sap.ndb.studio.portal.ui.editors;

import java.util.Collection;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResourceChangeListener;

/**
 * Browser part that holds a resource change listener and a saved-by-plugin flag, and is told of
 * file refreshes through a JSON message string.
 */
public interface IRefreshableBrowserPart {
	
	public IResourceChangeListener getResourceChangeListener();
	public void setResourceChangeListener(IResourceChangeListener resourceChangeListener);
	public boolean isSavedByPlugin();
	public void setSavedByPlugin(boolean savedByPlugin);
	
	public void onFileRefresh(String jsonPostMessage);
	
	/**
	 * @return The message and the texts for the OK/Cancel buttons
	 */
	public String getReloadPopupMessage();
	public String getClosePopupMessage();
	
	/**
	 * If dirty then save the openedFile before refreshing  
	 * This method can include additional files (these will NOT be saved)
	 */
	public Collection<IFile> getExtraRefreshableFiles();

}
