/*
 * Eclipse debug view that shows, as a tree, values of the XS debug target in the current debug
 * context. When its viewer is created it listens to selections in the Debug view, and it stops
 * listening on dispose. On each selection change it reads the debug context. If the context's
 * debug element belongs to the XS debug model, that element's target becomes the tree input;
 * otherwise the input is set to null. The content provider then asks getDataStack for the target's
 * children, which are two string values built on the spot.
 */
package com.sap.ndb.studio.xse.debugger.ui.views;

import com.sap.ndb.studio.debugger.common.crossfire.variables.CFStringValue;
import com.sap.ndb.studio.debugger.common.ui.model.IDbgValue;
import com.sap.ndb.studio.xse.debugger.core.XSDBGLogger;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGDebugTarget;
import com.sap.ndb.studio.xse.debugger.core.model.XSDBGValue;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.DebugException;
import org.eclipse.debug.core.model.IDebugElement;
import org.eclipse.debug.core.model.IDebugTarget;
import org.eclipse.debug.core.model.IValue;
import org.eclipse.debug.ui.AbstractDebugView;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.ISelectionListener;
import org.eclipse.ui.IWorkbenchPart;

public class DataStackView extends AbstractDebugView implements
        ISelectionListener {

	/**
	 * Only an XSDBGDebugTarget yields children; every other element is a leaf, so the tree under
	 * the input is one level deep.
	 */
	class StackViewContentProvider implements ITreeContentProvider {
		
		@Override
        public Object[] getChildren(Object parentElement) {

			if (parentElement instanceof XSDBGDebugTarget) {
		        try {
			        return getDataStack((XSDBGDebugTarget) parentElement);
		        } catch (DebugException e) {
			        // A DebugException is logged rather than rethrown, and the element then shows
			        // no children.
			        XSDBGLogger
			                .logErrorMessage(e.getLocalizedMessage());
		        }
			}
			return new Object[] {};
        }

		@Override
        public Object getParent(Object element) {
	        if (element instanceof IDebugTarget) {
		        return null;
	        }
            // Any element that is not a target is cast to IDebugElement, and its parent is
            // reported as its own debug target.
            return ((IDebugElement) element).getDebugTarget();
        }

		@Override
        public boolean hasChildren(Object element) {
			if (element instanceof IDebugElement) {
				// The children are computed just to count them, so for an XSDBGDebugTarget a fresh
				// value array is built on each call.
				Object[] children = getChildren(element);
		        if (children.length > 0) {
		        	return true;
		        }
			}
			
	        return false;
        }

		@Override
        public Object[] getElements(Object inputElement) {
			// The input set by selectionChanged is the target itself, so the root rows are its
			// values rather than the target; a null input gives an empty tree.
			return getChildren(inputElement);
        }

		@Override
        public void dispose() {
	     
        }

		@Override
        public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
	        
        }
	}

	public DataStackView() {
		super();
	}

	@Override
	protected final Viewer createViewer(Composite parent) {
		TreeViewer viewer = new TreeViewer(parent);
		viewer.setLabelProvider(DebugUITools.newDebugModelPresentation());
		viewer.setContentProvider(new StackViewContentProvider());
		// The same view id must be passed when removing the listener in dispose, or the window's
		// selection service keeps a reference to this disposed view.
		getSite().getWorkbenchWindow().getSelectionService()
		        .addSelectionListener("org.eclipse.debug.ui.DebugView", this);

		return viewer;
	}

	@Override
	protected void createActions() {
	}

	@Override
	protected final String getHelpContextId() {
		return null;
	}

	@Override
	protected final void fillContextMenu(IMenuManager menu) {
		// The standard "additions" group gives contributed actions a place in this context menu.
		menu.add(new Separator("additions"));
	}

	/**
	 * Configures the toolbar
	 * 
	 * @param tbm
	 *            the toolbar manager to add to
	 */
	protected void configureToolBar(IToolBarManager tbm) {
	}

	@Override
	public final void dispose() {
		getSite().getWorkbenchWindow().getSelectionService()
		        .removeSelectionListener("org.eclipse.debug.ui.DebugView", this);
		super.dispose();
	}

	/**
	 * Shows the debug target of the current debug context if it belongs to
	 * the XS debug model, otherwise clears the view.
	 * 
	 * @see org.eclipse.ui.ISelectionListener#selectionChanged(org.eclipse.ui.IWorkbenchPart,
	 *      org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public final void selectionChanged(IWorkbenchPart part, ISelection selection) {

		// The selection argument is ignored, and the global debug context is read instead, so the
		// view follows whatever the debug UI treats as active.
		IAdaptable adaptable = DebugUITools.getDebugContext();

		IDebugTarget target = null;

		if (adaptable != null) {

			IDebugElement element = (IDebugElement) adaptable
			        .getAdapter(IDebugElement.class);

			// A context from any other debug model leaves target null, which clears the tree.
			if (element != null
			        && element.getModelIdentifier().equals(
			                "com.sap.ndb.studio.xse.debugger.model")) {
				target = element.getDebugTarget();
			}
		}
		
		getViewer().setInput(target);
	}

	// Builds two placeholder string values for the given target
	private IValue[] getDataStack(XSDBGDebugTarget target) throws DebugException {
		IValue[] theValues = new IValue[2];
		
		// Each string is "Value1" followed by the index, giving "Value10" and "Value11" for the
		// two slots.
		for (int i = 0; i < theValues.length; i++) {
			String value = "Value1" + i;
			IDbgValue val = new CFStringValue(value);

			// Each string is wrapped as a CFStringValue and then as an XSDBGValue bound to the
			// given target.
			theValues[i] = new XSDBGValue(target, val);
        }

		return theValues;
	}
}
