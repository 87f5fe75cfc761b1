package com.sap.ndb.studio.dwb.team.ui.internal.search;

import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.search.IRepositorySearchFileResults;
import com.sap.ndb.studio.dwb.team.ui.internal.DwbTeamUiPlugin;
import com.sap.ndb.studio.dwb.tools.core.ToolsServiceFactory;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceLocation;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryResourceResolverService;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.search.core.text.TextSearchEngine;
import org.eclipse.search.core.text.TextSearchMatchAccess;
import org.eclipse.search.core.text.TextSearchRequestor;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.IEditorMatchAdapter;
import org.eclipse.search.ui.text.IFileMatchAdapter;
import org.eclipse.search.ui.text.Match;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;

public class RepositoryTextSearchResult extends AbstractTextSearchResult {
	private final RepositoryTextSearchQuery query;
	private RepositoryTextSearchEditorMatchAdapter matchAdapter;

	public RepositoryTextSearchResult(RepositoryTextSearchQuery query) {
		this.query = query;
	}

	public void addMatches(
			IRepositorySearchFileResults searchResultsFromRepository) {
		List<IRepositoryFile> entries = searchResultsFromRepository.getEntries();

		List<Match> matches = new ArrayList<Match>(entries.size());
		for (IRepositoryFile repositoryFile : entries) {
			// We use the SemanticMatch for HANA files, which will look for further matches in
			// the file content, when it is opened in the editor.
			matches.add(new SemanticMatch(repositoryFile, 0, 0));
		}

		addMatches(matches.toArray(new Match[matches.size()]));
	}

	@Override
	public String getLabel() {
		return query.getLabel();
	}

	@Override
	public String getTooltip() {
		return getLabel();
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return DwbTeamUiPlugin.getDefault().getImageDescriptor(
				"$nl$/icons/full/etool16/hana_search.gif");
	}

	@Override
	public ISearchQuery getQuery() {
		return query;
	}

	@Override
	public IEditorMatchAdapter getEditorMatchAdapter() {
		// Created on first request and reused, so all callers share one adapter for this result.
		if (matchAdapter == null) {
			matchAdapter = new RepositoryTextSearchEditorMatchAdapter(this, query);
		}
		return matchAdapter;
	}

	@Override
	public IFileMatchAdapter getFileMatchAdapter() {
		// With no file match adapter, matches are mapped to editors only through
		// getEditorMatchAdapter.
		return null;
	}


	public static class RepositoryTextSearchEditorMatchAdapter implements IEditorMatchAdapter {
		private final RepositoryTextSearchResult textSearchResult;
		private final RepositoryTextSearchQuery query;

		public RepositoryTextSearchEditorMatchAdapter(RepositoryTextSearchResult repositoryTextSearchResult, RepositoryTextSearchQuery query) {
			this.query = query;
			this.textSearchResult = repositoryTextSearchResult;
		}

		public boolean isShownInEditor(Match match, IEditorPart editor) {
			IEditorInput editorInput = editor.getEditorInput();
			if (!(editorInput instanceof IFileEditorInput)) {
				return false;
			}

			IFile file = ((IFileEditorInput)editorInput).getFile();

			Object element = match.getElement();
			if (element instanceof IRepositoryFile) {
				IRepositoryResourceResolverService resolverService = getResourceResolverService();
				IRepositoryWorkspaceLocation queryWorkspaceLocation = query.getWorkspaceLocation();
				IRepositoryResourceLocation repositoryResource = resolverService.findRepositoryResource(file);
				// Files that do not resolve to a repository resource are never treated as showing
				// this match.
				if (repositoryResource != null) {
					IDestination foundDestination = repositoryResource.getDestination();
					RepositoryResourceId foundId = repositoryResource.getResourceId();
	
					// Check if it actually is the same resource
					if (((IRepositoryFile)element).getId().equals(foundId) && foundDestination.equals(queryWorkspaceLocation.getDestination())) {
						// Offset 0 and length 0 mark the whole-file placeholder created in
						// addMatches(IRepositorySearchFileResults). Once it is replaced by content
						// matches, later calls skip this branch.
						if (match.getOffset() == 0 && match.getLength() == 0) {
							// if it's opened from the dialog, it has no offset/length
	
							/*
							 *  If the resource is opened in the editor from the Repository Search dialog,
							 *  the corresponding match covers the whole file and has no offset and length,
							 *  so the detailed matches are computed here and replace it.
							 */
							Match[] matches = computeContainedMatches(textSearchResult, editor);
							// The placeholder is kept when the content search finds nothing, so
							// the file stays listed in the result.
							if (matches != null && matches.length > 0) {		
								// The old matches are removed before the new ones are added, so
								// the placeholder never appears next to the detailed matches.
								Match[] existingMatches = textSearchResult.getMatches(element);
								if (existingMatches != null) {
									textSearchResult.removeMatches(existingMatches);
								}
								textSearchResult.addMatches(matches);
							}
						}
	
						return true;
					}
				}
			}
			return false;
		}


		public Match[] computeContainedMatches(AbstractTextSearchResult result,	IEditorPart editor) {
			IEditorInput editorInput = editor.getEditorInput();
			if (editorInput instanceof IFileEditorInput) {
				final IFile file = ((IFileEditorInput)editorInput).getFile();

				IRepositoryResourceResolverService resolverService = getResourceResolverService();
				IRepositoryResourceLocation repositoryResource = resolverService.findRepositoryResource(file);
				if (repositoryResource != null) {
					IRepositoryWorkspaceLocation editorWorkspaceLocation = repositoryResource.getWorkspaceLocation();

					if (matchesQueryWorkspaceLocation(editorWorkspaceLocation)) {
						final RepositoryResourceId resourceId = repositoryResource.getResourceId();
						// We found the resource in the Workspace that is mapped to a resource in the selected Repository object.
						// (Note: no check is made that this is actually the same mapped Project in the Workspace!)

						final IRepositoryFile foundElement = findElement(result, resourceId);
						if (foundElement != null) {
							// A one-element array lets the anonymous runnable hand its result
							// back, since a captured local cannot be reassigned.
							final Match[][] matchesFromFileContent = new Match[1][];
							// Display.getCurrent() is non-null only on a UI thread, where
							// busyCursorWhile shows a busy cursor or progress while the search
							// runs.
							if (Display.getCurrent() != null) {
								// Main Thread: Lengthy operation, run in blocking way (but using the progress monitor)
								try {
									IRunnableWithProgress runnable = new IRunnableWithProgress() {
										public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
											matchesFromFileContent[0] = getMatchesFromFileContent(file, foundElement, monitor);
										}
									};
									PlatformUI.getWorkbench().getProgressService().busyCursorWhile(runnable);
								} catch (InvocationTargetException e) {
									// The wrapped cause is logged. An interruption is ignored, and
									// both cases leave the result null.
									DwbTeamUiPlugin.getLogger().log("Exception while getting editor matches", e.getTargetException());
								} catch (InterruptedException e) {
								}
							} else {
								// Other threads: no progress
								matchesFromFileContent[0] = getMatchesFromFileContent(file, foundElement, new NullProgressMonitor());
							}

							// This is null if the runnable threw or was interrupted, so callers
							// must handle null as well as an empty array.
							return matchesFromFileContent[0];
						}
					}
				}
			}
			// An empty array is returned when the editor is not file-based, the file does not
			// resolve, the workspace differs, or no result element has the id.
			return new Match[0];
		}

		/**
		 * Can be overridden: to search in another workspace that also corresponds
		 * to the current one selected in Repository Browser.
		 * @param editorWorkspaceLocation
		 * @return - <code>true</code> if the workspace of the file opened in the editor
		 * matches the workspace on which the search was performed.
		 */
		protected boolean matchesQueryWorkspaceLocation(IRepositoryWorkspaceLocation editorWorkspaceLocation) {
			// Note: if we change this method to allow searching any workspace (for the same repo),
			// then the matches should not be added to the search results on the Match object, otherwise
			// the match adapter would put highlights in the wrong editor.
			return query.getWorkspaceLocation().getDestination().equals(editorWorkspaceLocation.getDestination());
		}

		private IRepositoryFile findElement(AbstractTextSearchResult result, RepositoryResourceId resourceId) {
			Object[] allElements = result.getElements();
			IRepositoryFile foundElement = null;
			// The first element with an equal id wins. The location or destination is not
			// compared.
			for (Object element : allElements) {
				if (element instanceof IRepositoryFile && ((IRepositoryFile)element).getId().equals(resourceId)) {
					// Same id. We could compare location too.
					foundElement = (IRepositoryFile) element;
					break;
				}
			}
			return foundElement;
		}


		public Match[] getMatchesFromFileContent(IFile file, final IRepositoryFile repositoryFile, IProgressMonitor monitor) {
			final List<Match> result = new ArrayList<Match>();
			TextSearchRequestor requestor = new TextSearchRequestor() {
				@Override
				public boolean acceptPatternMatch(TextSearchMatchAccess matchAccess) throws CoreException {
					int matchOffset = matchAccess.getMatchOffset();
					int matchLength = matchAccess.getMatchLength();
					result.add(new SemanticMatch(repositoryFile, matchOffset, matchLength));

					// Returning true keeps the engine going, so every occurrence in the file is
					// collected.
					return true;
				}

			};
			// Quoting makes the search string match literally, so regex characters in it are not
			// operators. Only CASE_INSENSITIVE affects a quoted pattern; MULTILINE and DOTALL
			// change nothing here.
			String searchString = Pattern.quote(query.getSearchString());
			int flags = Pattern.CASE_INSENSITIVE | Pattern.MULTILINE | Pattern.DOTALL;
			Pattern searchPattern = Pattern.compile(searchString, flags);

			// Only the given file is searched, and the monitor is passed through so the search can
			// be cancelled.
			IStatus status = TextSearchEngine.create().search(new IFile[] {file}, requestor, searchPattern, monitor);
			// A non-OK status is only logged. Any matches collected before it are still returned.
			if (!status.isOK()) {
				DwbTeamUiPlugin.getLogger().log(status);
			}
			return result.toArray(new Match[result.size()]);
		}

		public IRepositoryResourceResolverService getResourceResolverService() {
			return (IRepositoryResourceResolverService) ToolsServiceFactory.getInstance().getService(IRepositoryResourceResolverService.class);
		}
	}
}
