package com.sap.ndb.studio.navigator.misc;

import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IPartListener;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.navigator.CommonNavigator;

/**
 * Listens to the parts of the Systems view's window and links editors to the view: when an
 * editor that works on a system becomes active and the view's "Link with Editor" is on, the
 * system is selected and revealed in the view. The system is the editor's adapter to
 * {@link ISAPSystem}, else its input's.
 */
public class NavigatorPartListener implements IPartListener {

	// the site of the Systems view
	private final IWorkbenchPartSite site;

	/**
	 * @param site the site of the Systems view
	 */
	public NavigatorPartListener(IWorkbenchPartSite site) {
		this.site = site;
	}

	@Override
	public void partActivated(IWorkbenchPart part) {
		if (!(part instanceof IEditorPart) || !(site.getPart() instanceof CommonNavigator)) {
			return;
		}
		CommonNavigator navigator = (CommonNavigator) site.getPart();
		if (!navigator.isLinkingEnabled()) {
			return;
		}
		ISAPSystem sapSystem = getSAPSystem((IEditorPart) part);
		// only a system that is in the tree can be shown
		if (sapSystem == null || DataModel.getTree().getParent(sapSystem) == null) {
			return;
		}
		ISelection selection = navigator.getCommonViewer().getSelection();
		if (selection instanceof IStructuredSelection && ((IStructuredSelection) selection).size() == 1
				&& sapSystem.equals(((IStructuredSelection) selection).getFirstElement())) {
			return;
		}
		navigator.selectReveal(new StructuredSelection(sapSystem));
	}

	@Override
	public void partBroughtToTop(IWorkbenchPart part) {
		// linking follows activation only
	}

	@Override
	public void partClosed(IWorkbenchPart part) {
		// nothing to unlink: the view keeps its selection
	}

	@Override
	public void partDeactivated(IWorkbenchPart part) {
		// linking follows activation only
	}

	@Override
	public void partOpened(IWorkbenchPart part) {
		// an opened editor is linked when it becomes active
	}

	private ISAPSystem getSAPSystem(IEditorPart editorPart) {
		Object adapter = editorPart.getAdapter(ISAPSystem.class);
		if (adapter instanceof ISAPSystem) {
			return (ISAPSystem) adapter;
		}
		IEditorInput editorInput = editorPart.getEditorInput();
		if (editorInput != null) {
			adapter = editorInput.getAdapter(ISAPSystem.class);
			if (adapter instanceof ISAPSystem) {
				return (ISAPSystem) adapter;
			}
		}
		return null;
	}
}
