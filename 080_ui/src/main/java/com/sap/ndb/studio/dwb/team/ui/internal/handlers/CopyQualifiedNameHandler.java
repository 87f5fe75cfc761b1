/*
 * Copies the names of the selected repository resources to the system clipboard as text, one per
 * line. Files use their fully qualified name and other resources their plain name, and nothing is
 * copied for an empty selection or empty text.
 */
package com.sap.ndb.studio.dwb.team.ui.internal.handlers;

import com.sap.ndb.studio.dwb.core.util.StringUtil;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.team.internal.RepositoryResourceSet;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.commands.ExecutionException;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Display;

/**
 * Implementation of Repository Browser action "copy qualified name".
 */
public class CopyQualifiedNameHandler extends Handler {
	final static String COMMAND_ID = "com.sap.ndb.studio.dwb.team.ui.commands.copyQualifiedName";

	@Override
	public Object execute(ExecutionEvent event) throws ExecutionException {
		RepositoryResourceSet<RepositoryResourceId> resourceIds = this.getRepositoryResourcesFromEvent(event);
		// Created before the empty check so that every path, including the early return, reaches
		// the dispose in finally.
		Clipboard clipboard = new Clipboard(Display.getDefault());
		try {
			if ((resourceIds == null) || resourceIds.isEmpty()) {
				return null;
			}
			int i = 0;
			StringBuilder builder = new StringBuilder(256);
			for (RepositoryResourceId repositoryResourceId : resourceIds) {
				if (repositoryResourceId instanceof RepositoryFileId) {
					builder.append(((RepositoryFileId) repositoryResourceId).getFullyQualifiedName());
				} else {
					builder.append(repositoryResourceId.getName());
				}
				// The counter adds a separator only between entries: three resources give two line
				// breaks and none after the last.
				i++;
				if (i < resourceIds.size()) {
					builder.append(StringUtil.NEW_LINE);
				}
			}
			String content = builder.toString();
			if (!StringUtil.isEmpty(content)) {
				clipboard.setContents(new Object[] { content }, new Transfer[] { TextTransfer.getInstance() });
			}
		} finally {
			clipboard.dispose();
		}
		return null;
	}

}
