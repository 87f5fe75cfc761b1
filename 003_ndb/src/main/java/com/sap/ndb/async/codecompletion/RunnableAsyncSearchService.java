/*
 * Runs a metadata search as a background job and blocks the caller until the job finishes or is
 * canceled. configureSearchParameters must come before run, because run builds a new
 * SearchServiceJob from the current parameters and registers this object as its listener. The
 * job's done callback copies its status and result here and releases the wait loop.
 */
package com.sap.ndb.async.codecompletion;

import com.sap.ndb.studio.parser.rnd.api.ISearchService;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataContext;
import com.sap.ndb.studio.service.common.interfaces.metadata.search.MetadataSearchResult;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.operation.IRunnableWithProgress;

public class RunnableAsyncSearchService implements IRunnableWithProgress, IJobChangeListener {

	/**
	 * Set by done or by a cancel request; the wait loop in run polls it.
	 */
	private boolean searchDoneOrCanceled = false;
	private ISearchService searchService;
	private MetadataSearchResult metadataSearchResult;
	private SearchServiceJob searchJob;
	private IStatus status;
	private List<MetadataContext> metadataContext;
	private String metadataNamePart;

	public RunnableAsyncSearchService(ISearchService searchService) {
		this.searchService = searchService;
	}

	public void configureSearchParameters(List<MetadataContext> metadataContext, String metadataNamePart) {
		this.metadataContext = metadataContext;
		this.metadataNamePart = metadataNamePart;
	}

	public void clearMetadataSearchResult() {
		this.metadataSearchResult = null;
	}

	public MetadataSearchResult getMetadataSearchResult() {
		return metadataSearchResult;
	}

	public IStatus getStatus() {
		return status;
	}

	private void initSearchServiceJob() {
		this.searchJob = new SearchServiceJob("SearchServiceJob", searchService, metadataContext, metadataNamePart);
		this.searchJob.addJobChangeListener(this);
	}

	@Override
	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		initSearchServiceJob();
		searchJob.schedule();

		// Polls every 50 ms rather than joining the job, so a cancel through the progress monitor
		// is noticed within about one interval.
		while (!searchDoneOrCanceled) {
			if (monitor.isCanceled()) {
				handleCancelationRequest();
			} else {
				Thread.sleep(50);
			}
		}
	}

	private void handleCancelationRequest() {
		// After a cancel, run returns without waiting for done, so the result and status may still
		// be unset.
		searchDoneOrCanceled = true;
		searchJob.cancel();
	}

	public void aboutToRun(IJobChangeEvent event) {
	}

	@Override
	public void awake(IJobChangeEvent event) {
	}

	@Override
	public void done(IJobChangeEvent event) {
		// The job framework calls this when the job ends, and the result is read from the finished
		// job.
		status = event.getResult();
		metadataSearchResult = searchJob.getMetadataSearchResult();
		searchDoneOrCanceled = true;
	}

	@Override
	public void running(IJobChangeEvent event) {
	}

	@Override
	public void scheduled(IJobChangeEvent event) {
	}

	@Override
	public void sleeping(IJobChangeEvent event) {
	}

}
