/*
 * Holds the matches of one WhereUsedQuery and builds the search view's title from them. Each
 * referencing file is stored as a zero-length match through addEntry, so the count in the title is
 * the number of distinct files. The SAP system is read from the query once at construction, and a
 * title is produced only for a workspace scope.
 */
package com.sap.ndb.studio.dwb.repository.whereused.ui.internal.search;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScope;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryScopeType;
import com.sap.ndb.studio.dwb.repository.core.executor.WorkspaceScope;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.repository.whereused.ui.internal.i18n.Messages;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.osgi.util.NLS;
import org.eclipse.search.ui.ISearchQuery;
import org.eclipse.search.ui.text.AbstractTextSearchResult;
import org.eclipse.search.ui.text.IEditorMatchAdapter;
import org.eclipse.search.ui.text.IFileMatchAdapter;
import org.eclipse.search.ui.text.Match;

public class WhereUsedSearchResult extends AbstractTextSearchResult {

	private final WhereUsedQuery query;
	private final ISAPSystem sapSystem;

	@Override
	public ISearchQuery getQuery() {
		return query;
	}

	public WhereUsedSearchResult(WhereUsedQuery query) {
		this.query = query;
		this.sapSystem = query.getSapSystem();
	}

	@Override
	public String getLabel() {
		// Get system ID
		if (sapSystem == null) {
			return "";
		}
		String systemName = sapSystem.getSystemName();
		String objectName = query.getServiceQueryObject().getObjectName();
		String suffixName = query.getServiceQueryObject().getSuffix();
		String packageName = query.getServiceQueryObject().getPackageName();

		// getElements counts files, not matches, so a file added twice is counted once.
		int size = getElements().length;
		RepositoryScope repositoryScope = query.getRepositoryScope();
		if (repositoryScope.getType() == RepositoryScopeType.WORKSPACE) {
			// Workspace name
			String workspaceName = ((WorkspaceScope)repositoryScope).getWorkspaceName();
			if (workspaceName.isEmpty())
				workspaceName = "Default";
			// With no object name the label shows only the dotted suffix, for example ".view"
			// instead of "SALES.view".
			if (objectName == null) {
				// The message arguments are ordered system, object, package, file count,
				// workspace.
				return NLS.bind(Messages.WhereUsedSearchResults_SearchResult_ObjectsWithReference_xmsg, 
						new Object [] {
						systemName, ("." + suffixName), packageName, size, workspaceName
				});
			} else {
				return NLS.bind(Messages.WhereUsedSearchResults_SearchResult_ObjectsWithReference_xmsg, 
						new Object [] {
						systemName, (objectName + "." + suffixName), packageName, size, workspaceName
				});
			}
		} else {
			return "";
		}
	}

	@Override
	public String getTooltip() {
		return null;
	}

	@Override
	public ImageDescriptor getImageDescriptor() {
		return null;
	}

	@Override
	public IEditorMatchAdapter getEditorMatchAdapter() {
		return null;
	}

	@Override
	public IFileMatchAdapter getFileMatchAdapter() {
		return null;
	}

	public void addEntry(IRepositoryFile file) {
		// Offset and length are zero because a match stands for a whole file, not a text range.
		addMatch(new Match(file, 0, 0));
	}

	public boolean isEmpty() {
		// True when no file has been added since the last removeAll.
		if (this.getElements().length == 0)
			return true;
		else
			return false;
	}
}
