/*
 * Runs a basic search as a background Eclipse job and keeps the returned list for callers to read
 * once the job finishes. setSearchString must be called before scheduling, because run passes the
 * stored term straight to the search API.
 */
package com.sap.ndb.studio.bi.search.services;

import com.sap.ndb.studio.bi.search.engine.SearchAPI;
import com.sap.ndb.studio.bi.search.i18n.Messages;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.bi.search.newpg.BISearchPlugin;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

public class SearchJob extends Job {

	private SearchAPI api;
	private List<SearchResult> results;
	private String searchTerm;

	public SearchJob(SearchAPI searchApi) {
		super(Messages.SEARCH_YMSG);
		this.api = searchApi;
	}

	public void setSearchString(String searchString) {
		this.searchTerm = searchString;
	}

	public IStatus run(IProgressMonitor monitor) {
		try {
			// When the search throws, results keeps its earlier value, so getList may return a
			// previous search's list or null.
			results = api.doBasicSearch(searchTerm);
		} catch (Exception e) {
			BISearchPlugin.getLogger().log(e.getMessage(), e);
		}
		// The status is OK even after an exception, and a null list is reported as zero results.
		return new Status(
				Status.OK,
				"com.sap.ndb.studio.bi.search.newpg",
				Status.OK,
				NLS.bind(Messages.SEARCH_COMPLEATED_WITH_RESULTS_YMSG,
						this.results == null ? 0 : this.results.size()), null);
	}

	/**
	 * @return The return value is {@link List} that contains the result of job
	 *         execution
	 */
	public List<SearchResult> getList() {
		return this.results;
	}
}
