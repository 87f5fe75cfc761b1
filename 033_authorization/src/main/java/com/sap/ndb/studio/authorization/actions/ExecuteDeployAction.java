package com.sap.ndb.studio.authorization.actions;

import com.sap.ndb.studio.authorization.editor.AbstractAuthorizationObjectEditor;
import com.sap.ndb.studio.images.Images;

import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorPart;

/**
 * <p>
 * Action class for the "Deploy" action in the security editors. The action is enabled while the active editor is
 * dirty and deploys the editor's content when run.
 * </p>
 */
public final class ExecuteDeployAction extends Action {

	public static final String ID = "com.sap.ndb.studio.authorization.action.ExecuteDeploy";

	private AbstractAuthorizationObjectEditor m_parent;

	public ExecuteDeployAction() {
		setId(ID);
		setActionDefinitionId(ID);
		setImageDescriptor(Images.IMAGES_OBJ16.EXECUTE.imageDescriptor());
	
	}

	public ExecuteDeployAction(String name) {
		this();
		setName(name);
	}

	public final void setName(String name) {
	    // The text after the tab is shown as the shortcut, for example "Deploy" becomes
	    // "Deploy\tF8". The tooltip omits it.
	    setText(name + '\t' + "F8");
	    setToolTipText(name);
	}

	/**
	 * Follows the editor's dirty state; false until an authorization editor becomes active.
	 */
	public boolean isEnabled() {
		if (m_parent != null) {
			return m_parent.isDirty();
		}
		return false;
	}

	public void setActiveEditor(IEditorPart targetEditor) {
		// Other editors are ignored, and the previous authorization editor stays bound.
		if (targetEditor instanceof AbstractAuthorizationObjectEditor) {
			m_parent = (AbstractAuthorizationObjectEditor) targetEditor;
		}
	}

	@Override
	public void run() {
		if (null == m_parent)
			return;
		m_parent.deploy();
		// Refreshes the action bars so that enablement reflects the dirty state after the deploy.
		m_parent.updateActionBars();
	}

}
