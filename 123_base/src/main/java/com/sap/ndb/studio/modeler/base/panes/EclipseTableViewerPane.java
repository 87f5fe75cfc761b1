package com.sap.ndb.studio.modeler.base.panes;

import com.sap.ndb.studio.modeler.base.SelectionChangedHelper;
import com.sap.ndb.studio.modeler.base.menus.DesignerGroupMarkers;
import com.sap.ui.controls.swt.composites.panes.AbstractTableViewerPane;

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
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.part.IPageSite;

/**
 * Eclipse specific table viewer pane.
 * Extends {@link AbstractTableViewerPane} to provide:
 * specific management of contextual menu
 * drag'n'drop
 * selections external/internal synchronization
 */
public abstract class EclipseTableViewerPane extends AbstractTableViewerPane
		implements ISelectionProvider {

	/**
	 * Used only to register context menus. When it is neither a page site nor a part site,
	 * registration is skipped.
	 */
	protected IWorkbenchSite										site				= null;

	/**
	 * Created in createControl and detached in dispose. Before createControl it is null, and
	 * broadcasts are dropped.
	 */
	private SelectionChangedHelper	selectionHelper			= null;
	/**
	 * Listeners of this pane as a selection provider. A listener is held at most once and is
	 * notified in registration order.
	 */
	private List<ISelectionChangedListener>		listeners				= new ArrayList<ISelectionChangedListener>();
	private List<IContextMenuContributor>				contextMenuContributors	= new ArrayList<IContextMenuContributor>();

	/**
	 * Constructor for the EclipseTableViewerPane.
	 * 
	 * @param site
	 *            - the workbench site where the pane will be created
	 * @param paneId
	 *            - the pane identifier
	 * @param paneType
	 *            - the pane type
	 * @param displayName
	 *            - the translated name of the pane type
	 * @param paneImage
	 *            - the image associated to the pane
	 */
	public EclipseTableViewerPane(final IWorkbenchSite site,
			final String paneId, final String paneType,
			final String displayName, final Image paneImage) {
		super(paneId, paneType, displayName, paneImage);
		this.site = site;
	}

	/**
	 * Must run before selection broadcasting works. It connects the table viewer to this pane's
	 * listeners and creates the synchronization helper.
	 */
	@Override
	public void createControl(Composite parent) {
		super.createControl(parent);

		// inject local selection provider behaviour
		getTableViewer().addSelectionChangedListener(
				new ISelectionChangedListener() {
					public void selectionChanged(SelectionChangedEvent event) {
						// The viewer's event is passed on unchanged, so listeners see the table
						// viewer as the event source, not this pane.
						fireSelectionChanged(event);
					}
				});

		// Enable external/internal/global selection synchronization
		selectionHelper = new SelectionChangedHelper(getTableViewer()) {
			@Override
			public SelectionChangedEvent externalSetSelection(
					SelectionChangedEvent event) {
				SelectionChangedEvent filteredEvent = super
						.externalSetSelection(event);
				// externalSelect receives the event after the helper's own filtering, and its
				// result is what the helper gets back.
				return externalSelect(filteredEvent);
			}

			@Override
			protected SelectionChangedEvent internalSetSelection(
					SelectionChangedEvent event) {
				SelectionChangedEvent filteredEvent = super
						.internalSetSelection(event);
				return internalSelect(filteredEvent);
			}

			@Override
			protected boolean translateToLocal(Object distant, List<Object> local) {
				// A subclass translation that returns true wins. The helper's default translation
				// runs only when it returns false.
				if( localTranslate(distant, local) )return true;
				return super.translateToLocal(distant, local);
			}

			@Override
			protected boolean translateToDistant(Object local, List<Object> distant) {
				if( distantTranslate(local,distant) ) return true;
				return super.translateToDistant(local, distant);
			}
			
		};
	}

	@Override
	public void dispose() {
		// Calling dispose before createControl leaves no helper to detach.
		if (selectionHelper != null)
			selectionHelper.detach();
		super.dispose();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#addSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		if (!listeners.contains(listener))
			listeners.add(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#removeSelectionChangedListener(org.eclipse.jface.viewers.ISelectionChangedListener)
	 */
	public void removeSelectionChangedListener(
			ISelectionChangedListener listener) {
		if (listeners.contains(listener))
			listeners.remove(listener);
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#getSelection()
	 */
	public ISelection getSelection() {
		return getSelectionProvider().getSelection();
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.viewers.ISelectionProvider#setSelection(org.eclipse.jface.viewers.ISelection)
	 */
	public void setSelection(ISelection selection) {
		getSelectionProvider().setSelection(selection);
	}

	
	/**
	 * Registers the context menu for the table viewer by creating the menu
	 * manager, setting the pop-up menu to the TableViewer.getTable(),
	 * registers the context menu with the specified ID to the IWorkbenchSite
	 * and adds an IMenuListener that contributes to the menu.
	 * 
	 * @param id
	 *            - the context menu identifier
	 * @param register
	 *            - whether or not to register the menu
	 * @return the newly created menu manager
	 */
    protected MenuManager createContextMenu(String id, boolean register) {
        
		// /////////////////////////////////////////////////////////////////////
		// Prepare the menu manager for this table
        MenuManager menuMgr = new MenuManager("#PopupMenu"); //$NON-NLS-1$
        // The menu is emptied before each showing, so markers and contributions are rebuilt for
        // every popup.
        menuMgr.setRemoveAllWhenShown(true);
        // Added first so the group markers exist before site and contributor items are placed into
        // their groups.
        menuMgr.addMenuListener(new IMenuListener() {
        	public void menuAboutToShow(IMenuManager manager) {
        		DesignerGroupMarkers.createGroupMarkers(menuMgr);
        	}
        });
        
        // Create the menu into the table widget...
        Menu contextMenu = menuMgr.createContextMenu(this.getTable());
        getTable().setMenu(contextMenu);

        // When register is false, only the markers and the local contributors fill the menu.
        if( register){
	        if (site instanceof IPageSite) {
	        	((IPageSite)site).registerContextMenu(id, menuMgr, this.getTableViewer());
	        }
	        if (site instanceof IWorkbenchPartSite) {
	        	((IWorkbenchPartSite)site).registerContextMenu(id, menuMgr, this.getTableViewer());
	        }
        }

        // Register the contributions handler
		menuMgr.addMenuListener(new IContextMenuListener(this.getTableViewer()) {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				super.menuAboutToShow(manager);
				contributeToContextMenu(menuMgr, (IStructuredSelection) this.getSelection());
			}
		});
		return menuMgr;
    }

	/**
	 * Add a {@link IContextMenuContributor} to the contributors list.
	 * 
	 * @param contributor -
	 */
	public void addContextMenuContributor(
			final IContextMenuContributor contributor) {
		// Adding the same contributor again has no effect.
		if (!this.contextMenuContributors.contains(contributor)) {
			this.contextMenuContributors.add(contributor);
		}
	}

	/**
	 * Remove a {@link IContextMenuContributor} from the contributors list.
	 * 
	 * @param contributor -
	 */
	public void removeContextMenuContributor(
			final IContextMenuContributor contributor) {
		if (this.contextMenuContributors.contains(contributor)) {
			this.contextMenuContributors.remove(contributor);
		}
	}

	/**
	 * Parses through the contextMenuContributors and calls the contributeToMenu() method.
	 * @param menuMgr
	 * @param selection the selection context
	 */
	protected void contributeToContextMenu(final MenuManager menuMgr, final IStructuredSelection selection) {
		for (IContextMenuContributor contributor : this.contextMenuContributors) {
			contributor.contributeToMenu(menuMgr, (IStructuredSelection) this.getTableViewer().getSelection());
		}
	}

	/**
	 * Create a drag'n'drop source support on the table viewer
	 * #### currently supports only LocalSelection transfer
	 * @param isSelectionCanBeHeterogeneous : specify if current model require homogeneous selection or not
	 */
	protected void createDragSource(final boolean isSelectionCanBeHeterogeneous) {
		// Create DragSource Adapter
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {
			
			public void dragStart(DragSourceEvent event) {
				// The drag is refused by default. It starts only for a non-empty structured
				// selection that is heterogeneous-allowed or homogeneous.
				event.doit = false;
				if( getTableViewer().getSelection() instanceof IStructuredSelection ){
					IStructuredSelection selection = (IStructuredSelection)getTableViewer().getSelection();
					if( isSelectionCanBeHeterogeneous || isSelectionHomogeneous(selection) ){
						// The selection is stored in the shared LocalSelectionTransfer, and
						// dragOver and drop read it back from there.
						LocalSelectionTransfer.getTransfer().setSelection(selection);
						event.doit = !selection.isEmpty();
					}
				}
			}
			

			public void dragFinished(DragSourceEvent event) {
				// Cleared after every drag, whether it succeeded or not, so a later drop never
				// sees a stale selection.
				LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
			}
		};
		// Only LocalSelectionTransfer is offered, so items can be dragged only within the same
		// application.
		getTableViewer().addDragSupport(DND.DROP_MOVE|DND.DROP_COPY, new Transfer[]{LocalSelectionTransfer.getTransfer()},
				dragSourceAdapter);
	}

	/**
	 * Accepts drops only through LocalSelectionTransfer. Subclasses receive the dragged selection
	 * and the row data under the cursor.
	 */
	protected void createDropTarget() {
		DropTargetAdapter dropTargetAdapter = new DropTargetAdapter() {
			@Override
			public void dragEnter(DropTargetEvent event) {}
		
			@Override
			public void dragLeave(DropTargetEvent event) {
				onDragLeave(event);
			}
			@Override
			public void dragOver(DropTargetEvent event) {
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
				Object target = null;
				// The target stays null when the pointer is over empty table space, so subclass
				// hooks must accept a null target.
				if( event.item != null ){
					target = ((TableItem)event.item).getData();
				}
				// A selection that is not structured skips the subclass hook, and the event keeps
				// its default settings.
				if(selection instanceof IStructuredSelection){
					IStructuredSelection structuredSelection = (IStructuredSelection)selection;
					onSelectionDragOver(event, structuredSelection, target);
				}
			}
			@Override
			public void drop(DropTargetEvent event) {
				ISelection selection = LocalSelectionTransfer.getTransfer().getSelection();
				Object target = null;
				if( event.item != null ){
					target = ((TableItem)event.item).getData();
				}
				if(selection instanceof IStructuredSelection){
					IStructuredSelection structuredSelection = (IStructuredSelection)selection;
					
					// The drop is handed to the subclass. With the default hook, nothing happens.
					onSelectionDrop(event, structuredSelection, target);
				}
			}
		};
		getTableViewer().addDropSupport(DND.DROP_MOVE|DND.DROP_COPY, new Transfer[]{LocalSelectionTransfer.getTransfer()}, dropTargetAdapter);
	}


	/**
	 * Update the current drop target (on which selection is currently dragged).
	 * Must be overridden by subclasses to handle drag over
	 * @param event
	 * @param draggedSelection
	 * @param target
	 */
	protected void onSelectionDragOver(DropTargetEvent event,
			IStructuredSelection draggedSelection, Object target) {
		// do nothing
	}

	/**
	 * Notify final drop target.
	 * Must be overridden by subclasses to handle drop event.
	 * @param event
	 * @param structuredSelection
	 * @param target
	 */
	protected void onSelectionDrop(DropTargetEvent event, IStructuredSelection structuredSelection, Object target) {
		// do nothing
	}

	/**
	 * Notify pane is not anymore the current drop target.
	 * Must be overridden by subclasses to handle drag leave for drop target.
	 * @param event
	 */
	protected void onDragLeave(DropTargetEvent event) {
		// do nothing
	}

	/**
	 * Returns true if the specified selection contains only objects of the same class
	 * @param selection
	 * @return true if all selected objects share the same class
	 */
	protected boolean isSelectionHomogeneous(IStructuredSelection selection) {
		// An empty or single-element selection counts as homogeneous.
		Iterator<?> it  = selection.iterator();
		Class<?> type = null;
		while( it.hasNext() ){
			Object obj = it.next();
			// Exact runtime classes are compared, so a subclass and its superclass differ. Two
			// Strings give true; a String and an Integer give false.
			if( type != null && obj.getClass() != type ) return false;
			type = obj.getClass();
		}
		return true;
	}


	//////////////////////////////////////////////////////////////////////////////////
	// external/internal/global selection synchronization API 

	/**
	 * Translate external (distant) selection into a list of current provider 'compatible' objects (as distant).
	 * If returns true, selection will be transferred to provider, else simply let the provider handles it.
	 * Subclass must override to enable selections synchronization.
	 * @param distant a distant object which need to be mapped into a list of 'local' objects to select
	 * @param local the output result container (filled only if returns true)
	 * @return true if translation succeeds (must fill local), false else.
	 */
	protected boolean localTranslate(Object distant, List<Object> local) {
		// No translation by default, so the helper's own translation applies.
		return false;
	}

	/**
	 * Translate an internal selection in a list of distant objects.
	 * If returns true, selection will be transferred, else simply let the provider handles it.
	 * Subclass must override to enable selections synchronization.
	 * @param local an object (usually selection from this provider) which need to be mapped into a list of 'distant' objects to select
	 * @param distant the output result container (filled only if returns true)
	 * @return true if translation succeeds (must fill distant), false else.
	 */
	protected boolean distantTranslate(Object local, List<Object> distant) {
		return false;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// Public selection API : handle selections (to broadcast)

	protected SelectionChangedEvent internalSelect(SelectionChangedEvent event) {
		// Internal selections are passed on unchanged by default.
		return event;
	}

	/**
	 * By default the external selection is applied to this pane's selection provider, and the
	 * event is returned unchanged.
	 */
	protected SelectionChangedEvent externalSelect(SelectionChangedEvent event) {
		// by default, synchronize pane selection
		getSelectionProvider().setSelection(event.getSelection());
		return event;
	}

	//////////////////////////////////////////////////////////////////////////////////
	// helpers

	final protected  void broadcastSelection(Object o) {
		// Dropped silently before createControl has created the helper.
		if( selectionHelper != null ){
			selectionHelper.broadcastLocalSelection(o);
		}
	}

	final protected void broadcastSelection(List<?> objects) {
		if( selectionHelper != null ){
			selectionHelper.broadcastLocalSelection(objects);
		}
	}

	/**
	 * Fires a selection changed event.
	 *
	 * @param event the selection changed event
	 */
	protected void fireSelectionChanged(final SelectionChangedEvent event) {
		// pass along
		for (ISelectionChangedListener listener : listeners) {
			listener.selectionChanged(event);
		}
	}

}
