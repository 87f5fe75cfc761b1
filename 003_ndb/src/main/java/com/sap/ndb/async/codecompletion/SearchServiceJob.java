/*
 * Background job that runs one metadata search with the name fragment and contexts given at
 * construction. It keeps the result for its listener to read.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ndb.studio.parser.rnd.ParserPlugin;
import com.sap.ndb.studio.parser.rnd.api.ISearchService;
import com.sap.ndb.studio.service.common.interfaces.ServiceCommonException;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;

import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;

public class SearchServiceJob extends Job {

	private MetadataSearchResult metadataSearchResult;
	private ISearchService searchService;
	private List<MetadataContext> metadataContexts;
	private String metadataNamePart;

	public SearchServiceJob(String name, ISearchService searchService, List<MetadataContext> metadataContexts,
			String metadataNamePart) {
		super(name);
		this.searchService = searchService;
		this.metadataContexts = metadataContexts;
		this.metadataNamePart = metadataNamePart;
	}

	/**
	 * Leaves the search service and search parameters unset.
	 */
	public SearchServiceJob(String name) {
		super(name);
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		IStatus status = Status.OK_STATUS;
		try {
			metadataSearchResult = searchService.search(metadataNamePart, metadataContexts);
		} catch (ServiceCommonException serviceException) {
			String message = "Getting semantic metadata serach service failed, " + serviceException.getMessage();
			ParserPlugin.getLogger().debug(message, serviceException);
		}
		return status;
	}

	public MetadataSearchResult getMetadataSearchResult() {
		return metadataSearchResult;
	}
}
