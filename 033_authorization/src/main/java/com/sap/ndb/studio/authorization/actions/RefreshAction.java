/*
 * Editor toolbar action that reloads the authorization object shown in the editor. setActiveEditor
 * must be called before run or isEnabled, since both use the stored editor. run clears the message
 * header and then updates the editor.
 */
package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.authorization.editor.AuthorizationEditorInput;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

public class RefreshAction extends Action
{
	public static final String ID = "com.sap.ndb.studio.authorization.action.RefreshPrincipal";
	private AbstractAuthorizationObjectEditor m_parent;

	public RefreshAction(final String name)
	{
		setId(ID);
		setActionDefinitionId(ID);
		setImageDescriptor(Images.IMAGES_OBJ16.REFRESH.imageDescriptor());
		setName(name);
	}

	private void setName(final String name)
	{
		setText(name);
		setToolTipText(name);
	}

	public void setActiveEditor(final IEditorPart targetEditor)
	{
		// The cast is unchecked, so the target must be an AbstractAuthorizationObjectEditor.
		m_parent = (AbstractAuthorizationObjectEditor) targetEditor;
	}

	@Override
	public void run()
	{
		m_parent.clearMessage();
		m_parent.update();
	}

	@Override
	public boolean isEnabled()
	{
		AuthorizationEditorInput input = m_parent.getEditorInput();
		if (input != null)
		{
			// Enabled only in EDIT mode with no unsaved changes, so a refresh never replaces
			// pending edits.
			if (input.getAction() == AuthorizationEditorInput.Action.EDIT && !m_parent.isDirty())
			{
				return true;
			}
		}
		return false;
	}
}
