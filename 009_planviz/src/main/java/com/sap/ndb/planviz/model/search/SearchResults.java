/*
 * Holds the operators that matched a search together with the text that was searched for.
 * EMPTY_RESULTS is one shared instance with an empty set and an empty search string.
 */
package com.sap.ndb.planviz.model.search;

import com.google.common.base.Strings;
import com.sap.ndb.planviz.model.operator.IOperator;

import java.util.HashSet;
import java.util.Set;

public class SearchResults {
    private final Set<IOperator> results;
    private final String searchString;
    public static final SearchResults EMPTY_RESULTS = new SearchResults(
            new HashSet<IOperator>(), Strings.nullToEmpty(null));
    public SearchResults(Set<IOperator> results, String searchString) {
        this.results = results;
        this.searchString = searchString;
    }
    public Set<IOperator> getResults() {
        return this.results;
    }
    
    public String getSearchString() {
        return this.searchString;
    }
    
    /**
     * Looks only at the result set; the search string plays no part.
     */
    public boolean isEmpty() {
        return this.results.isEmpty();
    }
}
