/*
 * Menu action that opens a NoteDialog on the given object and editing domain so the user can
 * maintain its comment, leaving any model change to that dialog.
 */
package com.sap.ndb.studio.view.ui.nodes.actions;

import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.i18n.Messages;

import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.action.Action;

public class CommentAction extends Action {

	private Object object;
	private TransactionalEditingDomain editingDomain;

	public CommentAction(Object attributeNode,
			TransactionalEditingDomain editingDomain) {
		super();
		setText(Messages.MAINTAIN_COMMENT_XMSG);
		this.object = attributeNode;
		this.editingDomain = editingDomain;
	}

	@Override
	public void run() {

		NoteDialog noteEditorDialog = new NoteDialog(object, editingDomain);
		noteEditorDialog.create();
		noteEditorDialog.open();

	}

}
