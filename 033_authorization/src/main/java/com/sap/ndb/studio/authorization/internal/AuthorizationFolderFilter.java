/*
 * Keeps the text filter of one authorization folder and stores it in the plugin preference store
 * under keys built from the folder's system id and name. The constructor registers a default and
 * then loads the saved text. setFilter keeps the text plus a one-entry list of its pattern form,
 * and saveProperties writes both back.
 */
package com.sap.ndb.studio.authorization.internal;

import com.sap.ndb.studio.authorization.AuthorizationPlugin;
import com.sap.ndb.studio.authorization.IAuthorizationFolder;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.preference.IPreferenceStore;

public class AuthorizationFolderFilter
{
	
	IAuthorizationFolder m_folder;
	
	// PREFERENCE KEYS
	private static final String FILTER_DEFAULT = "";
	public static final String AUTHORIZATION_PREFS = "AUTHORIZATION_PREFS";
	public static final String AUTHORIZATION_PREFS_ALL = "AUTHORIZATION_PREFS_ALL";
	private static final String FILTER = "FILTER";
	
	//Filter object fields.
	private String m_txtFilter = "";
	private boolean isWholeWord;
	
	//List of filter items
	private List<String> listOfFilters = new ArrayList<String>();
	
	
	public AuthorizationFolderFilter(IAuthorizationFolder folder)
	{	
		m_folder = folder;
		setDefaults();
		loadProperties();
	}

	private void setDefaults()
	{
		String pathPreFix = buildPathPrefix();
		IPreferenceStore prefStore = AuthorizationPlugin.getDefault().getPreferenceStore();
		// Cuts the qualified class name down to its simple name, e.g. a.b.Users becomes Users.
		String tmpName = m_folder.getClass().getName();
		tmpName = tmpName.substring(tmpName.lastIndexOf(".") + 1, tmpName.length());

		prefStore.setDefault(pathPreFix+FILTER+"_"+tmpName, FILTER_DEFAULT);
	}

	/**
	 * Gives '<systemId>_AUTHORIZATION_PREFS_' only when the folder has a parent; otherwise it
	 * gives the empty string, so a root folder's keys carry no system prefix.
	 */
	private String buildPathPrefix()
	{
		String pathPreFix = "";
		if (m_folder != null && m_folder.getParent() != null)
		{
			IAuthorizationFolder authFolder = m_folder;	
			if (authFolder != null)
			{
				pathPreFix = authFolder.getSAPSystem().getId() + "_" + AUTHORIZATION_PREFS + "_";
			}		
		}
		return pathPreFix;
	}

	/**
	 * Builds the whole key for the saved pattern list, e.g. system S1 and folder Users give
	 * S1_AUTHORIZATION_PREFS_ALL_FILTER_Users. Unlike buildPathPrefix, it needs no parent.
	 */
	private String buildPathPrefixForFilters() {
		String pathPreFix = "";
		
		IAuthorizationFolder authFolder = m_folder;		
		if (authFolder != null)
		{
			pathPreFix = authFolder.getSAPSystem().getId() + "_" + AUTHORIZATION_PREFS_ALL + "_";
			pathPreFix += FILTER + "_" + m_folder.getName();
		}
		
		return pathPreFix;
	}
	
	
	private void loadProperties()
	{
		String pathPreFix = buildPathPrefix();
		IPreferenceStore prefStore = AuthorizationPlugin.getDefault().getPreferenceStore();
		String tmpName = m_folder.getClass().getName();
		tmpName = tmpName.substring(tmpName.lastIndexOf(".") + 1, tmpName.length());

		// For system S1 and folder Users, reads S1_AUTHORIZATION_PREFS_FILTER_Users. The pattern
		// list is not reloaded, so it starts empty.
		m_txtFilter = prefStore.getString(pathPreFix+FILTER+"_"+m_folder.getName());
	}
	
	
	public void saveProperties()
	{	
		String pathPreFix = buildPathPrefix();
		String pathePreFixAll = buildPathPrefixForFilters();
		IPreferenceStore prefStore = AuthorizationPlugin.getDefault().getPreferenceStore();
		String tmpName = m_folder.getClass().getName();
		tmpName = tmpName.substring(tmpName.lastIndexOf(".") + 1, tmpName.length());

		// A null filter writes nothing. The list is stored in its toString form, e.g. [*adm*].
		if (m_txtFilter != null)
		{
			prefStore.setValue(pathPreFix+FILTER+"_"+m_folder.getName(), m_txtFilter);
			//Set the preference to store all filters
			prefStore.setValue(pathePreFixAll, listOfFilters.toString());
		}
	}

	
	public String getFilter()
	{
		return m_txtFilter;
	}
	
	
	public void setFilter(String filter)
	{
		m_txtFilter = filter;
		// Null or empty input still replaces the text but leaves the list as it was.
		if ((m_txtFilter != null) && (!m_txtFilter.equals(""))) 
		{
			// The list never holds more than one entry, because the old pattern is dropped before
			// the new one is added.
			if (listOfFilters.size() == 1)
			{
				listOfFilters.remove(0);
			}
			
			// Format the filter item and add it to the list
			if(!isWholeWord)
			{
				listOfFilters.add(formatFilter(m_txtFilter));
			}
			else
			{
				listOfFilters.add(m_txtFilter);
			}
		}
	}

	
	public List<String> getListOfFilters() {
		return listOfFilters;
	}

	
	public boolean getIsWholeWord() {
		return isWholeWord;
	}

	
	public void setWholeWord(boolean isWholeWord) {
		this.isWholeWord = isWholeWord;
	}	

	
	//Adds '*' at the beginning and at the end of the evaluating string, so that contains and ends/starts with
	//options can be used, to have a better filtering result.
	private String formatFilter(String filterItem)
	{
		String tmpFilter = filterItem;
		
	 	tmpFilter = "*" + filterItem +"*";

		return tmpFilter;
	}
	
}
