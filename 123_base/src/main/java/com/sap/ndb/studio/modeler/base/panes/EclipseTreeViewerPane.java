/*
 * Lets a tree viewer pane act as a JFace selection provider for a workbench site, with a context
 * menu rebuilt on each showing, drag and drop of local selections, and a selection helper that
 * relays selections between this tree and others. createControl links everything: it forwards the
 * tree viewer's selection events to listeners registered on the pane, and it builds a
 * SelectionChangedHelper whose hooks call back into overridable methods here. Drag and drop share
 * state through LocalSelectionTransfer: the drag source places the selection there, and the drop
 * target reads it back and hands it to subclass hooks together with the element under the pointer.
 */
package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.SelectionChangedHelper;
import com.sap.ndb.studio.modeler.base.menus.DesignerGroupMarkers;
import com.sap.ui.controls.swt.composites.panes.AbstractTreeViewerPane;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.IPageSite;

public abstract class EclipseTreeViewerPane extends AbstractTreeViewerPane implements ISelectionProvider
{
	/**
	 * Site the context menu is registered with when createContextMenu is asked to use the
	 * extension point.
	 */
	protected IWorkbenchSite site = null;
	
	/**
	 * Created in createControl and detached in dispose; while it is null, both broadcastSelection
	 * overloads do nothing.
	 */
	private SelectionChangedHelper selectionHelper = null;
	private List<ISelectionChangedListener> listeners = new ArrayList<ISelectionChangedListener>();
	private List<IContextMenuContributor> contextMenuContributors = new ArrayList<IContextMenuContributor>();
	/**
	 * Whether the drag currently over this tree is a copy; it is set on drag enter and on
	 * operation change and read by subclasses through getIsDragCopy.
	 */
	private boolean isDragCopy = false;
	
	
	public EclipseTreeViewerPane(IWorkbenchSite site, String id, String category, String text, Image image)
	{
		super(id, category, text, image);
		this.site = site;
	}
	
	@SuppressWarnings("restriction")
	protected MenuManager createContextMenu(String id, boolean useExtensionPoint) 
	{
		final MenuManager menuMgr = new MenuManager("#PopupMenu");
		// Remove-all-when-shown empties the menu before each showing, so the listener added below
		// rebuilds it from scratch for the current selection.
		menuMgr.setRemoveAllWhenShown(true);
		
		menuMgr.addMenuListener(new IMenuListener() 
		{
			public void menuAboutToShow(IMenuManager manager) 
			{
				
			}
		});
    
		Menu contextMenu = menuMgr.createContextMenu(getTree());
		getTree().setMenu(contextMenu);
		
		if(useExtensionPoint) 
		{
			// A site that is neither a page site nor a part site skips registration, so no
			// workbench contributions reach the menu.
			if(site instanceof IPageSite) 
			{
				((IPageSite)site).registerContextMenu(id, menuMgr, getTreeViewer());  
			}
			if(site instanceof IWorkbenchPartSite) 
			{
				((IWorkbenchPartSite)site).registerContextMenu(id, menuMgr, getTreeViewer());  
			}
		}
		
		menuMgr.addMenuListener(new IContextMenuListener(getTreeViewer()) 
		{
			
			@Override
			public void menuAboutToShow(IMenuManager manager)
			{
				super.menuAboutToShow(manager);
				
				// Group markers are added before the contributors run, so contributors can place
				// items into those groups.
				DesignerGroupMarkers.createGroupMarkers(menuMgr);
				contributeToContextMenu(menuMgr, (IStructuredSelection)getSelection());
			}
		});

		return menuMgr;
	}
	
	public void addContextMenuContributor(IContextMenuContributor contributor)
	{
		// Adding the same contributor twice has no effect, and contributors run in the order they
		// were added.
		if (!contextMenuContributors.contains(contributor))
		{
			contextMenuContributors.add(contributor);
		}
	}
	
	public void removeContextMenuContributor(IContextMenuContributor contributor)
	{
		if (contextMenuContributors.contains(contributor))
		{
			contextMenuContributors.remove(contributor);
		}
	}
	
	protected void contributeToContextMenu(MenuManager menuMgr, IStructuredSelection selection)
	{
		for (IContextMenuContributor contributor : contextMenuContributors)
		{
			// Each contributor receives the tree viewer's current selection at the moment the menu
			// is shown.
			contributor.contributeToMenu(menuMgr, (IStructuredSelection)getTreeViewer().getSelection());
		}
	}
	
	protected void createDragSource(final boolean isSelectionCanBeHeterogeneous)
	{
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter()
		{
			@Override
			public void dragStart(DragSourceEvent event)
			{
				// The drag is cancelled unless the selection is a non-empty structured selection
				// that is homogeneous or the caller allows mixed selections.
				event.doit = false;
				
				if (getTreeViewer().getSelection() instanceof IStructuredSelection)
				{
					IStructuredSelection selection = (IStructuredSelection)getTreeViewer().getSelection();
					if (isSelectionCanBeHeterogeneous || isSelectionHomogeneous(selection))
					{
						// The selection is kept in the shared LocalSelectionTransfer, where the
						// drop target of this viewer or another one reads it back.
						LocalSelectionTransfer.getTransfer().setSelection(selection);
						event.doit = !selection.isEmpty();
					}
				}
			}
			
			@Override
			public void dragFinished(DragSourceEvent event)
			{
				// The transfer is reset after every drag so a later drop cannot pick up a stale
				// selection.
				LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
			}
		};
		
		getTreeViewer().addDragSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[]{LocalSelectionTransfer.getTransfer()}, dragSourceAdapter);
	}
	
	protected void createDropTarget()
	{
		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter()
		{
			public void dragEnter(DropTargetEvent event)
			{
				setIsDragCopy(event.detail == DND.DROP_COPY);
			}
			
			public void dragLeave(DropTargetEvent event)
			{
				onDragLeave(event);
			}
			
			@Override
			public void dragOver(DropTargetEvent event)
			{
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
				Object target = null;
				// The target is the model element of the tree item under the pointer, or null over
				// empty tree space; a selection that is not structured is not passed on.
				if (event.item != null)
				{
					target = ((TreeItem)event.item).getData();
				}
				if (selection instanceof IStructuredSelection)
				{
					IStructuredSelection structuredSelection = ((IStructuredSelection)selection);
					onSelectionDragOver(event, structuredSelection, target);
				}
			}
			
			@Override
			public void drop(DropTargetEvent event)
			{
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
				Object target = null;
				if (event.item != null)
				{
					target = ((TreeItem)event.item).getData();
				}
				if (selection instanceof IStructuredSelection)
				{
					IStructuredSelection structuredSelection = ((IStructuredSelection)selection);
					onSelectionDrop(event, structuredSelection, target);
				}
			}
			
			public void dragOperationChanged(DropTargetEvent event) 
			{
				setIsDragCopy(event.detail == DND.DROP_COPY);
			}
			
		};
		
		getTreeViewer().addDropSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[]{LocalSelectionTransfer.getTransfer()}, dropTargetAdapter);
	}
	
	/**
	 * The three hooks do nothing by default, so a pane that does not override them accepts no drop
	 * behaviour of its own.
	 */
	protected void onSelectionDragOver(DropTargetEvent event, IStructuredSelection draggedSelection, Object target)
	{
		// override to implement
	}
	
	protected void onSelectionDrop(DropTargetEvent event, IStructuredSelection structuredSelection, Object target)
	{
		// override to implement
	}
	
	protected void onDragLeave(DropTargetEvent event)
	{
		// override to implement	
	}
	
	private void setIsDragCopy(boolean isDragCopy)
	{
		this.isDragCopy = isDragCopy;
	}
	
	protected final boolean getIsDragCopy()
	{
		return isDragCopy;
	}

	protected boolean isSelectionHomogeneous(IStructuredSelection selection)
	{
		// Classes are compared exactly, so a subclass counts as a different type; for example, [A,
		// A, B] returns false on B, and an empty selection returns true.
		Iterator<?> it = selection.iterator();
		Class<?> type = null;
		while (it.hasNext())
		{
			Object obj = it.next();
			if (type != null && obj.getClass() != type)
			{
				return false;
			}
			type = obj.getClass();
		}
		return true;
	}
	
	/**
	 * If either translate hook returns true, the helper's default translation is skipped; both
	 * return false here, so the default always runs unless a subclass overrides them.
	 */
	protected boolean localTranslate(Object distant, List<Object> local)
	{
		return false;
	}
	
	protected boolean distantTranslate(Object local, List<Object> distant)
	{
		return false;
	}
	
	protected SelectionChangedEvent internalSelect(SelectionChangedEvent event)
	{
		return event;
	}
	
	/**
	 * Runs after the helper's own externalSetSelection; when the selection provider is a
	 * TreeViewer, the event's selection is applied and revealed in it.
	 */
	protected SelectionChangedEvent externalSelect(SelectionChangedEvent event)
	{
		if (getSelectionProvider() instanceof TreeViewer)
		{
			((TreeViewer)getSelectionProvider()).setSelection(event.getSelection(), true);
		}
		return event;
	}
	
	protected final void broadcastSelection(Object o)
	{
		// This does nothing until createControl has built the helper.
		if (selectionHelper != null)
		{
			selectionHelper.broadcastLocalSelection(o);
		}
	}
	
	protected final void broadcastSelection(List<?> objects)
	{
		if (selectionHelper != null)
		{
			selectionHelper.broadcastLocalSelection(objects);
		}
	}

	protected void fireSelectionChanged(SelectionChangedEvent event)
	{
		// The loop sits inside one try, so an exception from a listener is logged and the
		// listeners after it do not get that event.
		try
		{
			for(ISelectionChangedListener listener : listeners)
			{
				listener.selectionChanged(event);
			}
		} 
		catch(Exception e) 
		{
			ModelerBaseActivator.getLogger().log(e.getMessage(), e);
		}
	}

	@Override
	public void createControl(Composite parent)
	{
		super.createControl(parent);
		// Tree viewer selection events are forwarded, so listeners registered on the pane see
		// every selection change of the tree.
		getTreeViewer().addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event) 
			{
				fireSelectionChanged(event);
			}
		});
		// Each helper hook first runs the base behaviour or the pane's translate hook and then
		// defers to the pane, so subclasses can adjust selections without subclassing the helper.
		selectionHelper = new SelectionChangedHelper(getTreeViewer())
		{
			@Override
			public SelectionChangedEvent externalSetSelection(SelectionChangedEvent event)
			{
				event = super.externalSetSelection(event);
				return externalSelect(event);
			}
			
			@Override
			protected SelectionChangedEvent internalSetSelection(SelectionChangedEvent event)
			{
				event = super.internalSetSelection(event);
				return internalSelect(event);
			}
			
			@Override
			protected boolean translateToLocal(Object distant, List<Object> local)
			{
				if (localTranslate(distant, local))
				{
					return true;
				}
				return super.translateToLocal(distant, local);
			}
			
			@Override
			protected boolean translateToDistant(Object local, List<Object> distant)
			{
				if (distantTranslate(local, distant))
				{
					return true;
				}
				return super.translateToDistant(local, distant);
			}
		};
	}

	@Override
	public void dispose()
	{
		if (selectionHelper != null)
		{
			// The helper is detached before the base dispose so it stops relaying selections while
			// the viewer is torn down.
			selectionHelper.detach();
		}
		super.dispose();
	}

	//
	// from ISelectionProvider
	//
	
	public void addSelectionChangedListener(ISelectionChangedListener listener)
	{
		if(!listeners.contains(listener)) 
		{
			listeners.add(listener);
		}
	}

	public void removeSelectionChangedListener(ISelectionChangedListener listener)
	{
		if(listeners.contains(listener)) 
		{
			listeners.remove(listener);
		}
	}

	/**
	 * Both selection accessors delegate to the pane's selection provider; the listeners above are
	 * reached through the forwarding set up in createControl.
	 */
	public ISelection getSelection()
	{
		return getSelectionProvider().getSelection();
	}

	public void setSelection(ISelection selection)
	{
		getSelectionProvider().setSelection(selection);
	}	

}
