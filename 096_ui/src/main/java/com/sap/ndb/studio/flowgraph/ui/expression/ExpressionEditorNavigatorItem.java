/*
 * Navigator page that shows an expression editor's element tree, configured from an
 * IExpressionEditorDescriptor. The constructor chooses the label provider, toolbar buttons, search
 * mode and keyword set from the descriptor and the input. createControl then adds drag support,
 * widens rows and paints a menu button on them, and optionally expands the tree. With unique-name
 * support, a toolbar drop-down switches the labels between caption, unique name or both. Dragging
 * a single insertable element puts it in the local selection transfer and raises a flag that other
 * code can read through isDragging.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.Keywords;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.KeywordsBuilder;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractTreeViewerNavigatorItem;

import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.MenuAdapter;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;

/**
 * ExpressionEditorNavigatorItem extends the generalized AbstractTreeViewerNavigatorItem 
 * declaring that it has an Expression Editor specific label provider (i.e. ExpressionEditorLabelProvider).
 *
 */
public class ExpressionEditorNavigatorItem extends AbstractTreeViewerNavigatorItem
{
	/**
	 * Listeners read this field at event time, so setDescriptor changes later drag and painting
	 * decisions but not the label provider or toolbar chosen at construction.
	 */
	private IExpressionEditorDescriptor	descriptor = null;
	/**
	 * True only between an accepted drag start and the matching drag end.
	 */
	private boolean isDragging = false;
	/**
	 * Stays null when the item is built without input.
	 */
	private Keywords keywords = null;
	
	/**
	 * Constructs a navigator item with the given text and image.
	 * @param parent Navigator parent widget
	 * @param text navigator item text
	 * @param image navigator item image
     * @param contentProvider Tree view content provider
     * @param descriptor Expression editor descriptor
	 * @param input Tree view input data
	 */
	public ExpressionEditorNavigatorItem(AbstractNavigator parent, String text, Image image, ITreeContentProvider contentProvider, IExpressionEditorDescriptor descriptor, Object input)
	{
		super(parent, text, image);
		
		// Both checks run after the superclass constructor, so a null argument fails only once
		// that constructor has already run.
		if(contentProvider == null)
		{
			throw new IllegalArgumentException("contentProvider cannot be null");
		}
		if(descriptor == null)
		{
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		
		this.descriptor = descriptor;
		
		setTreeViewerStyle(SWT.NONE);

		setContentProvider(contentProvider);
		// Unique-name support selects the owner-draw provider, which the display mode menu and
		// getExpressionEditorOwnerDrawLabelProvider depend on; otherwise a plain name-and-image
		// provider is used.
		if(descriptor.isUniqueNameSupported())
		{
			setLabelProvider(new ExpressionEditorOwnerDrawLabelProvider(descriptor));
		}
		else
		{
			setLabelProvider(new ExpressionEditorLabelProvider(descriptor));
		}
		
		setVisibleCollapseAll(descriptor.isCollapseAllSupported());
		setVisibleExpandAll(descriptor.isExpandAllSupported());
		setVisibleSearch(descriptor.isSearchSupported());
		setSearchMode(descriptor.getSearchMode());
		
		if(input != null)
		{
			setInput(input);
			// Keywords are built once from the initial input; nothing in this class rebuilds them.
			keywords = KeywordsBuilder.build(input, descriptor, contentProvider);
		}
	}

	@Override
	protected void createMainToolbarItems(final ToolBar tb)
	{
		// Without unique-name support no display mode button is added, because only the owner-draw
		// provider has a display mode.
		if(this.descriptor.isUniqueNameSupported())
		{
			final ExpressionEditorOwnerDrawLabelProvider labelProvider = this.getExpressionEditorOwnerDrawLabelProvider();
			
			final Menu menuDisplayMode = new Menu(tb.getShell(), SWT.POP_UP);
			
			ToolItem tiDisplayMode = new ToolItem(tb, SWT.DROP_DOWN);
			tiDisplayMode.setImage(FlowgraphImages.PROV_DISPLAY_MODE);
			final ToolItem itemDisplayMode = tiDisplayMode;
			
			itemDisplayMode.setToolTipText(Messages.ITEM_EXPR_EDIT_DISPLAY_MODE_XMIT);
			
			itemDisplayMode.addListener(SWT.Selection, new Listener()
			{
				@Override
				public void handleEvent(Event event)
				{
					Rectangle rect = itemDisplayMode.getBounds();
					// Anchors the pop-up at the item's bottom-left corner, then converts it to
					// display coordinates. For example, an item at (40, 0) with height 22 opens
					// the menu at toolbar point (40, 22).
					Point pt = new Point(rect.x, rect.y + rect.height);
					
					pt = tb.toDisplay(pt);
					
					menuDisplayMode.setLocation(pt.x, pt.y);
					menuDisplayMode.setVisible(true);
				}
			});
			
			menuDisplayMode.addMenuListener(new MenuAdapter()
			{
				@Override
				public void menuShown(MenuEvent e)
				{
					// The items are rebuilt each time the menu opens, so the check marks reflect
					// the current display mode.
					for(MenuItem item : menuDisplayMode.getItems())
					{
						item.dispose();
					}
					
					MenuItem itemShowCaption = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowCaption.setText(Messages.ITEM_EXPR_EDIT_DISPLAY_CAPTION_XMIT);
					itemShowCaption.setSelection(labelProvider.getDisplayMode() == DisplayMode.CAPTION);
					itemShowCaption.addSelectionListener(new SelectionAdapter()
					{
						@Override
						public void widgetSelected(SelectionEvent e)
						{
							labelProvider.setDisplayMode(DisplayMode.CAPTION);
							// Refreshing with label updates is needed because the display mode
							// changes only how existing nodes are labelled.
							getTreeViewer().refresh(true);
						}
					});
						
					MenuItem itemShowUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowUniqueName.setText(Messages.ITEM_EXPR_EDIT_DISPLAY_UNIQUE_NAME_XMIT);
					itemShowUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.UNIQUE_NAME);
					itemShowUniqueName.addSelectionListener(new SelectionAdapter()
					{
						@Override
						public void widgetSelected(SelectionEvent e)
						{
							labelProvider.setDisplayMode(DisplayMode.UNIQUE_NAME);
							getTreeViewer().refresh(true);
						}
					});
						
					MenuItem itemShowBothCaptionAndUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowBothCaptionAndUniqueName.setText(Messages.ITEM_EXPR_EDIT_DISPLAY_CAPTION_UNIQUE_NAME_XMIT);
					itemShowBothCaptionAndUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.BOTH);
					itemShowBothCaptionAndUniqueName.addSelectionListener(new SelectionAdapter()
					{
						@Override
						public void widgetSelected(SelectionEvent e)
						{
							labelProvider.setDisplayMode(DisplayMode.BOTH);
							getTreeViewer().refresh(true);
						}
					});
				}
			});
		}
	}
	
	@Override
	public void createControl(Composite parent)
	{
		super.createControl(parent);
		
		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter()
		{
			@Override
			public void dragStart(DragSourceEvent event)
			{
				// The drag is refused unless the checks below pass.
				event.doit = false;

				IStructuredSelection selection = getSelection();
				
				// only single selection is supported ..
				if(selection.size() == 1 && descriptor.canInsert(selection.getFirstElement()))
				{
					// The selection travels through the in-process local transfer, so only drop
					// targets in the same workbench can read it; dragFinished resets it to empty.
					LocalSelectionTransfer.getTransfer().setSelection(selection);
					
					event.doit = true;
					isDragging = true;
				}
			}
			
			@Override
			public void dragFinished(DragSourceEvent event)
			{
				LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
				isDragging = false;
			}
		};
		
		getTree().addMouseListener(new MouseAdapter()
		{
			@Override
			public void mouseDown(MouseEvent e)
			{
				@SuppressWarnings("unused")
				int button = e.button;
			}
		});
		
		getTree().addListener(SWT.MeasureItem, new Listener()
		{
			@Override
			public void handleEvent(Event event)
			{
				TreeItem ti = (TreeItem)event.item;
				
				// reserve room for the menu button drawn behind the item
				if(descriptor.canPreviewDistinctValues(ti.getData()))
				{
					// Widens the measured row by 19 pixels so the menu button painted after the
					// text lies inside the item.
					event.width += 19;
				}
			}
		});
		
		getTree().addListener(SWT.EraseItem, new Listener()
		{
			@Override
			public void handleEvent(Event event)
			{
			}
		});
		
		getTree().addListener(SWT.PaintItem, new Listener()
		{
			@Override
			public void handleEvent(Event event)
			{
				TreeItem ti = (TreeItem)event.item;
				// The button is drawn only on selected rows, 2 pixels right of the text and
				// centred for a 16-pixel image. For example, a row 22 pixels high places it at y +
				// 4.
				if((event.detail & SWT.SELECTED) != 0 && descriptor.canPreviewDistinctValues(ti.getData()))
				{
					event.gc.drawImage(FlowgraphImages.PROV_MENU_BUTTON, event.x + event.width + 2, event.y + (event.height - 16)/2 + 1);
				}
			}
		});
		
		// Move and copy are both allowed; the adapter above decides for each drag whether it may
		// start.
		this.getTreeViewer().addDragSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[] { LocalSelectionTransfer.getTransfer()}, dragSourceAdapter);
		
		// expand all at open?
		if(this.descriptor.isAutoExpandOnOpen())
		{
			// Expands the whole tree once, and only when the descriptor asks for it on open.
			this.treeViewerComposite.getTreeViewer().expandAll();
		}
	}
	
	/**
	 * @param item Tree item
	 * @return true if the tree item passed in is currently selected, false otherwise
	 */
	protected boolean isSelected(TreeItem item)
	{
		// Compares by identity against the tree's current selection; an empty selection gives
		// false.
		for(TreeItem ti : this.getTree().getSelection())
		{
			if(ti == item)
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns the label provider.
	 * @return ExpressionEditorLabelProvider label provider
	 */
	public ExpressionEditorLabelProvider getExpressionEditorLabelProvider()
	{
		// Casts the label provider set in the constructor, whose type depends on the descriptor's
		// unique-name support.
		return (ExpressionEditorLabelProvider)super.getLabelProvider();
	}
	
	/**
	 * Returns the label provider.
	 * @return ExpressionEditorOwnerDrawLabelProvider label provider
	 */
	public ExpressionEditorOwnerDrawLabelProvider getExpressionEditorOwnerDrawLabelProvider()
	{
		// Valid only when the descriptor supported unique names at construction, since only then
		// is the owner-draw provider installed.
		return (ExpressionEditorOwnerDrawLabelProvider)super.getLabelProvider();
	}
	
	/**
	 * Returns the keywords built from the input of this navigator item.
	 * @return Keywords to use
	 */
	public Keywords getKeywords()
	{
		return keywords;
	}
	
	/**
	 * @return true while an item of this navigator item is being dragged, false otherwise
	 */
	public boolean isDragging()
	{
		return isDragging;
	}
	
	/**
	 * @return Expression editor descriptor
	 */
	public IExpressionEditorDescriptor getDescriptor()
	{
		return descriptor;
	}
	
	/**
	 * Sets the expression editor descriptor.
	 * @param descriptor Expression editor descriptor
	 */
	public void setDescriptor(IExpressionEditorDescriptor descriptor)
	{
		// Does not replace the label provider, toolbar or keywords already built from the previous
		// descriptor.
		this.descriptor = descriptor;
	}
}
