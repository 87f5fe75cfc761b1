package com.sap.ndb.studio.admin.systemtables;

import com.sap.ndb.studio.admin.AdminContentPublisher;
import com.sap.ndb.studio.admin.AdminElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.ui.viewers.ExtendedTreeViewer;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerColumnDescription;
import com.sap.ndb.studio.ui.viewers.ExtendedViewerSorter;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.core.runtime.jobs.IJobChangeListener;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerDropAdapter;
import org.eclipse.jface.viewers.ViewerSorter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.progress.DeferredTreeContentManager;

/**
 * The viewer within the <b>System Tables</b> section.
 * 
 * @see SystemTablesSection
 */
public class SystemTablesViewer extends ExtendedTreeViewer {
	
	/**
	 * Column definitions for this viewer. Each descriptor string is the display name, then width,
	 * an empty field, data type and style flags, then the enum constant's name, which serves as
	 * the column id.
	 */
	public enum SYSTEM_TABLES_COLUMNS {
		
		// Display Name, Column Width, DataType, Style
		NAME(Messages.SystemTablesViewer_NAME_xcol, "200,,TEXT,FIXED|SORTER"), //$NON-NLS-1$
		DESCRIPTION(Messages.SystemTablesViewer_DESCRIPTION_xcol, "640,,TEXT,SORTER"); //$NON-NLS-1$
		
		private ExtendedViewerColumnDescription description;
		
		SYSTEM_TABLES_COLUMNS(String displayName, String description) {
			// Builds a descriptor such as "<display name>,200,,TEXT,FIXED|SORTER,NAME". The
			// trailing name() is the id that getColumn(SYSTEM_TABLES_COLUMNS.NAME.name()) looks
			// up, so renaming a constant changes its column id.
			this.description = new ExtendedViewerColumnDescription(displayName + "," + description + "," + name()); //$NON-NLS-1$//$NON-NLS-2$//$NON-NLS-3$
		}
		
		public ExtendedViewerColumnDescription description() {
			return this.description;
		}
		
		/**
		 * Descriptors come back in declaration order, so NAME is the first column and DESCRIPTION
		 * the second.
		 */
		public static ExtendedViewerColumnDescription[] descriptions() {
			List<ExtendedViewerColumnDescription> columns = new ArrayList<ExtendedViewerColumnDescription>();
			for (SYSTEM_TABLES_COLUMNS col : values()) {
				columns.add(col.description());
			}
			return columns.toArray(new ExtendedViewerColumnDescription[columns.size()]);
		}
	}
	
	private static final String VIEWER_ID = "com.sap.ndb.studio.admin.systemtables.1"; //$NON-NLS-1$
	private DeferredTreeContentManager manager = null;
	
	/**
	 * Constructor
	 * 
	 * @param parent the composite on which to create the viewer
	 * @param style the style of the viewer (e.g. SWT.FULL_SELECTION)
	 */
	public SystemTablesViewer(final Composite parent, final int style, final SystemTablesSection.SystemTablesFilteredTree filteredTree) {
		// FULL_SELECTION is always added, whatever style the caller passes.
		super(parent, style | SWT.FULL_SELECTION, VIEWER_ID, SYSTEM_TABLES_COLUMNS.descriptions()); 
		this.getTree().setHeaderVisible(true);
		
		// The ascending sort by name is applied only when no column is sorted yet, so an existing
		// sort choice is kept.
		if(getColumns().getCurrentSortedColumn() == null) {
			getColumns().getColumn(SYSTEM_TABLES_COLUMNS.NAME.name()).chooseSorter(ExtendedViewerSorter.SORT_ORDER.ASCENDING);
			getColumns().getColumn(SYSTEM_TABLES_COLUMNS.NAME.name()).sort();
		}
		
		// The manager must exist before the content provider is created and before
		// addUpdateCompleteListener is called.
		manager = new DeferredTreeContentManager(this);
		
		// enable drag'n'drop
		int ops = DND.DROP_COPY | DND.DROP_MOVE;
		// Only local selection transfer is offered. The drag listener fills it and the drop
		// listener reads the dragged elements back from it.
		Transfer[] transfers = new Transfer[] {LocalSelectionTransfer.getTransfer()};
		addDragSupport(ops, transfers, new DragListener(this));
		addDropSupport(ops, transfers, new DropListener(this));
		
		setSorter(new FirstColumnSorter());
		
		setContentProvider(new SystemTablesContentProvider(manager));
		setLabelProvider(new SystemTablesLabelProvider(this, filteredTree));
	}
	
	public void addUpdateCompleteListener(IJobChangeListener listener) {
		manager.addUpdateCompleteListener(listener);
	}
	
	public String getFocusTrackerId() {
		return super.getFocusTrackerId() + ".systemtables"; //$NON-NLS-1$
	}
	
	/**
	 * The sorter for the System Tables viewer. It sorts system folders before other folders,
	 * and folders before statements.
	 */
	private class FirstColumnSorter extends ViewerSorter {
		
		/**
		 * System folders rank 0, other folders 1 and statements 2. Any other element gets the
		 * default category and sorts among the system folders.
		 */
		public int category(Object element) {
			if(element instanceof SystemTablesFolder) {
				return (((SystemTablesFolder)element).isSystem()) ? 0 : 1;
			} else if(element instanceof SystemTablesStatement) {
				return 2;				
			}

			return super.category(element);
		}
	}
	
	/**
	 * The drop listener for the System Tables viewer.
	 */
	private class DropListener extends ViewerDropAdapter {
		
		/**
		 * Constructor
		 * 
		 * @param viewer the System Tables viewer
		 */
		public DropListener(Viewer viewer) {
			super(viewer);
			// No insertion feedback is shown, since validateDrop accepts only drops on an element
			// or on empty space.
			setFeedbackEnabled(false);
		}

		/**
		 * Called while a drag operation is in progress, after the mouse has moved over this
		 * viewer's control.
		 * 
		 * @param event the drag event
		 * @see ViewerDropAdapter#dragOver
		 */
		public void dragOver(DropTargetEvent event) {

			// super.dragOver runs first. The detail it sets is then narrowed to copy.
			super.dragOver(event);
			
			// System elements can only be copied.
			LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
			IStructuredSelection selection = (IStructuredSelection) transfer.getSelection();
			// Only the first selected element decides whether the drag is forced to a copy.
			SystemTablesElement sourceElement = (SystemTablesElement) selection.getFirstElement();
			
			if (sourceElement.isSystem()) {
				event.detail = DND.DROP_COPY;
			}
		}

		/**
		 * Copies or moves the dragged statements and folders into the target folder.
		 * 
		 * @param data the drop data
		 * @return <code>false</code> if the target is not a folder, <code>true</code> otherwise
		 * @see ViewerDropAdapter#performDrop
		 */
		@SuppressWarnings("unchecked")
		public boolean performDrop(final Object data) {
			// A null target means the drop landed on empty space. That drop goes to the root of
			// the dragged element's content, the same rule validateDrop uses.
			SystemTablesElement targetElement = (SystemTablesElement) getCurrentTarget();
			LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
			IStructuredSelection selection = (IStructuredSelection) transfer.getSelection();
			SystemTablesElement sourceElement = (SystemTablesElement) selection.getFirstElement();
			
			// The first element's parent serves for every moved element, because validateDrop
			// rejects selections with mixed parents.
			SystemTablesFolder sourceParent = sourceElement.getParent();
			if (targetElement == null) {
				targetElement = sourceElement.getContent().getRoot();
			}
			
			// Only folders receive drops here. A drop on a statement returns false and changes
			// nothing.
			if(!(targetElement instanceof SystemTablesFolder)) {
				return false;
			}

			SystemTablesFolder targetParent = (SystemTablesFolder) targetElement;
			
			boolean changed = false;
			List<AdminElement> select = new ArrayList<AdminElement>();
			
			for(Object sourceObject : selection.toList()) {
				SystemTablesElement element = (SystemTablesElement) sourceObject;
				boolean deleteSourceObject = false;
				
				if (element instanceof SystemTablesStatement) {
					SystemTablesStatement source = (SystemTablesStatement) element;
					
					switch (this.getCurrentOperation()) {
						case DND.DROP_COPY:
							// A copy creates a new statement with the source's name, description
							// and SQL. The new statement is what gets selected afterwards.
							SystemTablesStatement copy = targetParent.addSystemTableStatement(source.getName(), 
								source.getDescription(), source.getSQL());
							select.add(copy);
							break;
						case DND.DROP_MOVE:
							// On a move, the element is removed from its old parent before it is
							// added to the target.
							sourceParent.removeSystemTableStatement(source);
							targetParent.addSystemTableStatement(source);
							select.add(source);
							deleteSourceObject = true;
							break;
					}
					
					changed = true;

				} else if (element instanceof SystemTablesFolder) {
					SystemTablesFolder source = (SystemTablesFolder) element;
					
					switch (this.getCurrentOperation()) {
						case DND.DROP_COPY:
							// A folder copy passes only the name and description to the new
							// folder.
							SystemTablesFolder copy = targetParent.addSystemTableFolder(source.getName(), 
									source.getDescription());
							select.add(copy);
							break;
						case DND.DROP_MOVE:
							sourceParent.removeSystemTableFolder(source);
							targetParent.addSystemTableFolder(source);
							select.add(source);
							deleteSourceObject = true;
							break;
					}
					
					changed = true;
				}
		    	
				if (deleteSourceObject) {
	        		AdminContentPublisher.getInstance().deleteElement(element);
	        		changed = true;
				}
			}
			
			// When the target is the root, the whole content is refreshed; otherwise only the
			// target folder is. Either way the target is expanded and the copied or moved elements
			// are selected.
			if (changed) {
				if (targetParent.isRoot()) {
					AdminContentPublisher.getInstance().refresh();
				} else {
					AdminContentPublisher.getInstance().refreshElement(targetParent);
				}
				
			    AdminContentPublisher.getInstance().expandElement(targetParent);
			    AdminContentPublisher.getInstance().selectElements(select);
			}

			// Returns true even when no element was a statement or folder and nothing changed.
			return true;
		}

		/**
		 * The checks run from cheapest to most involved. The later ones cast the target and
		 * selection, so they rely on the earlier location, transfer-type and null-selection
		 * checks.
		 */
		@SuppressWarnings("restriction")
		public boolean validateDrop(Object target, int operation, TransferData transferType) {
			// Allow dropping only on an element or on empty space.
			if ((getCurrentLocation() != org.eclipse.jface.viewers.ViewerDropAdapter.LOCATION_ON && 
				 getCurrentLocation() != org.eclipse.jface.viewers.ViewerDropAdapter.LOCATION_NONE)) {
				return false;
			}
			
			// Allow dragging only at internal transfer.
			if (!LocalSelectionTransfer.getTransfer().isSupportedType(transferType)) {
				return false;
			}
			
			// Disallow dropping without a local selection.
			LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
			IStructuredSelection selection = (IStructuredSelection) transfer.getSelection();
			
			if (selection == null) {
				return false;
			}
			
			SystemTablesElement sourceElement = (SystemTablesElement) selection.getFirstElement();

			// Disallow dragging if the selected objects have different parents.
			boolean sameParent = true;
			// Every other element is compared with the first element's parent. The first element
			// itself is skipped.
			for (Object o : selection.toList()) {
				if (o.equals(sourceElement)) {
					continue;
				} 
				
				SystemTablesElement element = (SystemTablesElement) o;
				if (!element.getParent().equals(sourceElement.getParent())) {
					sameParent = false;
					break;
				}
			}
			
			if (!sameParent) {
				return false;
			}
			
			// Disallow dragging if the target is the source.
			if (target == null) {
				// Empty space resolves to the root of the dragged content, the same rule
				// performDrop uses.
				target = sourceElement.getContent().getRoot();
			}
			
			SystemTablesElement targetElement = (SystemTablesElement) target;
			
			if (targetElement.equals(sourceElement)) {
				return false;
			}
			
			// Disallow dropping to system elements.
			if (targetElement.isSystem()) {
				return false;
			}
			
			if (sourceElement instanceof SystemTablesFolder) {
				// Disallow dropping folders at a depth of 32 or more.
				if (targetElement.getLevel() >= 32) {
					return false;
				}
			}
			
			// Disallow dragging of sources to itself. 
			boolean validTarget = true;
			for (Object o : selection.toList()) {
				if (targetElement.equals(o)) {
					validTarget = false;
					break;
				}
				
			}
			if (!validTarget) {
				return false;
			}
			
			// Disallow dragging of a folder to a subfolder of itself.
			validTarget = true;
			// Walks up from the target through all its ancestors. If any dragged element is an
			// ancestor, the drop would place a folder inside itself, so it is rejected.
			loop:
				for (Object o : selection.toList()) {
					SystemTablesFolder parent = null;
					SystemTablesElement el = targetElement;
					
					while((parent = el.getParent()) != null) {
						if (parent.equals(o)) {
							validTarget = false;
							break loop;
						}
						
						el = parent;
					}
				}

			if (!validTarget) {
				return false;
			}
			
			// Disallow dropping if there is name conflict.
			SystemTablesFolder targetFolder = null; 
			
			// A statement target is checked against its parent folder. Any other target type
			// rejects the drop.
			if (targetElement instanceof SystemTablesFolder) {
				targetFolder = (SystemTablesFolder) targetElement;
			} else if (targetElement instanceof SystemTablesStatement) {
				targetFolder = targetElement.getParent();
			}
			
			if (targetFolder == null) {
				return false;
			}
			
			validTarget = true;
			// Folder names are checked only against folders, and statement names only against
			// statements. So a folder and a statement may share a name.
			for (Object o : selection.toList()) {
				SystemTablesElement source = (SystemTablesElement) o;
				if (source instanceof SystemTablesFolder) {
					if (targetFolder.existsSystemTableFolder(source.name)) {
						validTarget = false;
						break;
					}
				} else if (source instanceof SystemTablesStatement) {
					if (targetFolder.existsSystemTableStatement(source.name)) {
						validTarget = false;
						break;
					}
				}				
			}
			
			if (!validTarget) {
				return false;
			}
			
			return true;
		}
	}
	
	/**
	 * The drag listener for the System Tables viewer.
	 */
	private class DragListener extends DragSourceAdapter {

		private final TreeViewer viewer;
		
		/**
		 * Constructor
		 * 
		 * @param viewer the System Tables viewer
		 */
		public DragListener(TreeViewer viewer) {
			this.viewer = viewer;
		}

		/**
		 * Sent when a drag gesture is initiated.
		 * <p>
		 * Puts the viewer's current selection into the local selection transfer.
		 * </p>
		 * 
		 * @param event the drag source event
		 * @see DragSourceListener#dragStart
		 * @see LocalSelectionTransfer
		 */
		public void dragStart(DragSourceEvent event) {
			IStructuredSelection selection = (IStructuredSelection) viewer.getSelection();
			LocalSelectionTransfer transfer = LocalSelectionTransfer.getTransfer();
			transfer.setSelection(selection);
			// Only the low 16 bits of the event time are stored as the selection time.
			transfer.setSelectionSetTime(event.time & 0xffff);
		}

		/**
		 * Sent when a drop has been performed. Does nothing.
		 * 
		 * @param event the drag source event
		 * @see DragSourceListener#dragFinished
		 */
		public void dragFinished(DragSourceEvent event) {
		}

		/**
		 * Sent when a target is requesting that the drag source provide some drag data.
		 * Does nothing.
		 * 
		 * @param event the drag source event
		 * @see DragSourceListener#dragSetData
		 */
		public void dragSetData(DragSourceEvent event) {
		}
	}
}
