/*
 * Collects the workspace resources a team command acts on, from either an execution event or a
 * handler evaluation context. Both entry points resolve a selection and the active workbench part
 * and pass them to one method. That method maps selection elements to resources, either directly,
 * through a synchronize model element, or by adaptation, and adds the file of an active editor.
 * The results go into a HashSet, so a resource reached in several ways appears once. A single
 * shared instance is available through getInstance.
 */
package com.sap.ndb.studio.dwb.team.ui.handlers;

import com.sap.ndb.studio.dwb.team.ui.internal.handlers.Handler;

import java.util.Collection;
import java.util.HashSet;

import org.eclipse.core.commands.ExecutionEvent;
import org.eclipse.core.expressions.IEvaluationContext;
import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.team.ui.synchronize.ISynchronizeModelElement;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchPart;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.handlers.HandlerUtil;

public final class ResourceActionHandlerUtil {

	/**
	 * Created eagerly; the private constructor stops other code from making further instances.
	 */
	private static ResourceActionHandlerUtil INSTANCE = new ResourceActionHandlerUtil();

	private ResourceActionHandlerUtil() {
	}

	public static final ResourceActionHandlerUtil getInstance() {
		return INSTANCE;
	}

	/**
	 * Takes the selection and active part from the active page of the event's window, not from the
	 * event's own selection variable.
	 */
	public Collection< IResource > getSelectedResources( final ExecutionEvent event ) {

		final IWorkbenchPage activePage = getActivePage( event );
		final ISelection selection = activePage.getSelection();
		final IWorkbenchPart activePart = activePage.getActivePart();

		return getSelectedResources( selection, activePart );

	}

	public Collection< IResource > getSelectedResources(ISelection selection, IWorkbenchPart activeWorkbenchPart) {

		final Collection< IResource > selectedResources = new HashSet< IResource >();

		// A null selection still lets the active editor's file be added below.
		if ( selection != null ) {
			if ( selection instanceof IStructuredSelection ) {
				final IStructuredSelection structuredSelection = (IStructuredSelection) selection;
				for ( Object element : structuredSelection.toList() ) {
					if ( element instanceof IResource ) {
						selectedResources.add( (IResource) element );
					} else if ( element instanceof ISynchronizeModelElement ) {
						selectedResources.add( ((ISynchronizeModelElement)element).getResource() );
					} else {
						// Elements that are not resources, not synchronize model elements and not
						// adaptable are ignored.
						if ( element instanceof IAdaptable ) {
							addAdaptedToSelectedResources(
								selectedResources,
								(IAdaptable) element );
						}
					}
				}
			} else if ( selection instanceof IResource ) {
				selectedResources.add(
					(IResource) selection );
			} else {
				// In this non-structured branch, an object that is both adaptable and a
				// synchronize model element goes through the adapter path.
				if ( selection instanceof IAdaptable ) {
					addAdaptedToSelectedResources(
						selectedResources,
						(IAdaptable) selection );
				} else if ( selection instanceof ISynchronizeModelElement ) {
					selectedResources.add(
						((ISynchronizeModelElement)selection).getResource() );
				}
			}
		}

		// The active editor's file is added whatever the selection is. Example: one selected
		// folder while an editor on another file is active yields two resources.
		if ( activeWorkbenchPart instanceof IEditorPart ) {
			final IFile file = Handler.Util.getFile( (IEditorPart) activeWorkbenchPart );
			if ( file != null ) {
				selectedResources.add( file );
			}
		}

		return selectedResources;
	}

	protected void addAdaptedToSelectedResources(Collection< IResource > selectedResources, IAdaptable element) {
		final IResource resource =
			(IResource) element.getAdapter( IResource.class );
		// An element without an IResource adapter adds nothing.
		if ( resource != null ) {
			selectedResources.add( resource );
		}
	}

	/**
	 * Returns an empty set unless the context holds both an ISelection "selection" and an
	 * IWorkbenchPart "activePart"; without an active part, the selection is ignored as well.
	 */
	public Collection< IResource > getSelectedResources( Object evaluationContext ) {

		Collection< IResource > selectedResources = new HashSet< IResource >();
		if ( evaluationContext instanceof IEvaluationContext ) {
			final IEvaluationContext appContext = (IEvaluationContext) evaluationContext;
			final Object variable =
				appContext.getVariable( "selection" );
			if ( variable instanceof ISelection ) {
				final ISelection selection = (ISelection) variable;
				final Object activePartObject =
					appContext.getVariable( "activePart" );
				if ( activePartObject instanceof IWorkbenchPart ) {
					IWorkbenchPart activePart = (IWorkbenchPart) activePartObject;

					selectedResources = getSelectedResources( selection, activePart );
				}
			}

		}
		return selectedResources;

	}

	/**
	 * Returns null when the event is null or has no active workbench window.
	 */
	private IWorkbenchPage getActivePage( final ExecutionEvent event ) {

		final IWorkbenchWindow activeWorkbenchWindow =
			( event != null ) ? HandlerUtil.getActiveWorkbenchWindow( event ) : null;
		if ( activeWorkbenchWindow == null ) {
			return null;
		}
		return activeWorkbenchWindow.getActivePage();

	}

}
