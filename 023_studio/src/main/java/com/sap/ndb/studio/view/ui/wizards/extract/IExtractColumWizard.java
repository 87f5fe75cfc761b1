package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.view.ui.wizards.replace.IReplaceWizard;

import java.util.List;

/**
 * Interface class for the column view extraction wizard.
 * 
 *
 */
public interface IExtractColumWizard extends IReplaceWizard{
    /**
     * Set the new (search) results of the search page
     * 
     * @param searchResultList
     */
    public void setNewSearchResults(List<SearchResult> searchResultList);

    /**
     * Returns the (search) results of the search page.
     * 
     * @return
     */
    public List<SearchResult> getSearchResults();
    
    /**
     * Returns whether to override existing definitions or not,
     * as set by the user by means of the appropriate check-box.
     * 
     * @return
     */
    public boolean overrideExistingDefinitions();
    
}
