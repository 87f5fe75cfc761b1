package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.search.IRepositoryFileQuery;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFactory;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchService;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.IRepositoryWorkspaceClientLocation;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.text.MessageFormat;
import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.OperationCanceledException;
import org.eclipse.core.runtime.Status;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.ISearchResult;

/**
 * A {@link ISearchQuery} object that searches the repository for text specified by the user.
 *
 */
public class RepositoryTextSearchQuery implements ISearchQuery, IWorkspaceLocationProvider
{

	private static final String QUOTE = "\"";
	protected RepositoryTextSearchResult searchResult;
	/**
	 * The search string of this search. Used for building the label
	 */
	private final String searchText;
	/**
	 * this workspace locaton is the given workspace from the search dialog. it can be a remote or local workspace
	 */
	protected IRepositoryWorkspaceLocation workspaceLocation;
	/**
	 * the filter pattern as given in the search dialog
	 */
	private String filePattern;


	/**
	 * Creates the RepositoryTextSearchQuery. the searchText will be enclosed in quotes and used as
	 * full text search string; an empty filePattern matches all files.
	 *
	 * @param searchText
	 * @param filePattern
	 * @param workspaceLocation
	 */
	public RepositoryTextSearchQuery(final String searchText, final String filePattern,
			final IRepositoryWorkspaceLocation workspaceLocation)

	{
		this.filePattern = filePattern;
		this.searchText = searchText;
		this.workspaceLocation = workspaceLocation;
		// One result object serves every run of this query and is cleared before new matches are
		// added.
		this.searchResult = new RepositoryTextSearchResult(this);
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchQuery#run(org.eclipse.core.runtime. IProgressMonitor)
	 */
	public IStatus run(final IProgressMonitor monitor) throws OperationCanceledException
	{
		IRepositorySearchFactory service = ToolsServiceFactory.getInstance().getService(IRepositorySearchFactory.class);

		// A null or empty pattern is replaced by "*" and stored back in the field, so reruns also
		// search all files.
		if ((this.filePattern == null) || this.filePattern.isEmpty())
		{
			this.filePattern = "*";
		}

		IRepositoryFileQuery fileQuery = service.createFileQuery(this.filePattern);
		// Without search text, the query matches by file pattern only.
		if ((this.searchText != null) && !this.searchText.isEmpty())
		{
			String currentSearch = this.searchText;
			// enclose the search text in quotes
			if (!currentSearch.startsWith(QUOTE))
			{
				// Quotes are added only where missing. For example, abc becomes "abc" and an
				// already quoted "abc" stays the same. A lone quote character counts as both
				// starting and ending with a quote, so it stays unchanged.
				currentSearch = QUOTE + currentSearch;
			}
			if (!currentSearch.endsWith(QUOTE))
			{
				currentSearch += QUOTE;
			}

			fileQuery.setFullTextSearchString(currentSearch);
		}

		// workspaceLocation must be non-null here. The search always uses the active scope, not
		// the location's own scope.
		IRepositorySearchService searchService = service.createSearchService(this.workspaceLocation.getDestination(),
				RepositoryScope.ACTIVE_SCOPE);

		try
		{
			IRepositorySearchFileResults search = (IRepositorySearchFileResults) searchService.search(fileQuery, monitor);
			// Old matches are cleared only after the search succeeds. A CoreException therefore
			// leaves the previous results in place.
			this.searchResult.removeAll();
			this.searchResult.addMatches((IRepositorySearchFileResults) search);
		}
		catch (CoreException e)
		{
			return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team.ui", e.getLocalizedMessage(), e);
		}

		return Status.OK_STATUS;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchQuery#getLabel()
	 */
	public String getLabel()
	{
		String workspaceLocationLabel = this.workspaceLocation.getDestination().getLabel();
		// The count reflects the current result, so it is 0 before the first run.
		int noOfMatches = this.searchResult.getElements().length;
		String formatedLabel = MessageFormat.format(Messages.RepositoryTextSearchQuery_TextSearchQueryLable_xmsg,
				this.searchText, noOfMatches, workspaceLocationLabel);
		return formatedLabel;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchQuery#canRerun()
	 */
	public boolean canRerun()
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchQuery#canRunInBackground()
	 */
	public boolean canRunInBackground()
	{
		return true;
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see org.eclipse.search.ui.ISearchQuery#getSearchResult()
	 */
	public ISearchResult getSearchResult()
	{
		return this.searchResult;
	}

	/**
	 * Returns a matching local workspace client location if one is known, otherwise the given workspace location.
	 */
	public IRepositoryWorkspaceLocation getAvailableWorkspaceClientLocation()
	{
		// If the set location is not a workspace client
		IRepositoryWorkspaceClientLocation foundWorkspaceClientLocation;
		// A location that is already a client location is returned as is.
		if ((!(this.workspaceLocation instanceof IRepositoryWorkspaceClientLocation)))
		{

			foundWorkspaceClientLocation = findRepositoryWorkspaceClientLocation(this.workspaceLocation);
			if (foundWorkspaceClientLocation != null)
				return foundWorkspaceClientLocation;
		}

		return this.workspaceLocation;
	}

	/* (non-Javadoc)
	 * @see com.sap.ndb.studio.dwb.team.ui.internal.search.IWorkspaceLocationProvider#getWorkspaceLocation()
	 */
	@Override
	public IRepositoryWorkspaceLocation getWorkspaceLocation()
	{
		return workspaceLocation;
	}

	public String getSearchString()
	{
		return this.searchText;
	}

	protected IRepositoryWorkspaceClientLocation findRepositoryWorkspaceClientLocation(
			IRepositoryWorkspaceLocation remoteWorkspaceLocation)
	{
		IRepositoryWorkspaceClientLocation result = null;
		// search for a local location corresponding to the remote one (managed by the workspace location manager).
		IDestination destination = remoteWorkspaceLocation.getDestination();
		IRepositoryWorkspaceClientLocationManager workspaceLocationManager = getRepositoryWorkspaceClientLocationManager();
		Set<IRepositoryWorkspaceClientLocation> foundClientWorkspaces = workspaceLocationManager
				.findRepositoryWorkspaceClientLocations(destination);
		// The loop does not stop at the first match. When several entries have the same scope, the
		// last one in the set's iteration order is kept.
		for (IRepositoryWorkspaceClientLocation clientWorkspaceLocation : foundClientWorkspaces)
		{
			if (remoteWorkspaceLocation.getRepositoryScope().equals(clientWorkspaceLocation.getRepositoryScope()))
			{
				// we have found a corresponding local client workspace
				result = clientWorkspaceLocation;
			}
		}
		return result;
	}

	/**
	 * Returns the {@link IRepositoryWorkspaceClientLocationManager} that manages all locally known
	 * {@link IRepositoryWorkspaceClientLocation}s.
	 *
	 * @return a service that manages {@link IRepositoryWorkspaceClientLocation}s
	 */
	protected IRepositoryWorkspaceClientLocationManager getRepositoryWorkspaceClientLocationManager()
	{
		return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
	}

}
