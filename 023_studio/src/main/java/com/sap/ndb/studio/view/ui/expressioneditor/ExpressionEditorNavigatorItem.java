package com.sap.ndb.studio.view.ui.expressioneditor;

import com.sap.ndb.studio.expressioneditor.keywords.Keywords;
import com.sap.ndb.studio.expressioneditor.keywords.Keyword;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractTreeViewerNavigatorItem;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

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
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;

/**
 * The ExpressionEditorNavigatorItem class is used to create a tree viewer where a node can be configured in the tree viewer composite.
 *  
 */
public class ExpressionEditorNavigatorItem extends AbstractTreeViewerNavigatorItem {

	/**
	 * setDescriptor swaps this without touching the label provider or the keywords built from the
	 * previous descriptor.
	 */
	private IExpressionEditorDescriptor descriptor = null;

	private Rectangle lastRectangle = null;

	/**
	 * True from a successful dragStart until dragFinished.
	 */
	private boolean isDragging = false;

	/**
	 * Mirrors the alternative-text toolbar toggle. It starts false to match the unchecked item.
	 */
	private boolean isAlternativeText = false;

	/**
	 * Matching ignores case. The set is cleared and refilled by buildKeywords.
	 */
	private Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);

	/**
	 * Constructs a new navigator item at the given parent navigator.
	 * 
	 * @param parent
	 *            the parent navigator to add the new item to
	 * @param text
	 *            the text to show on the tab
	 * @param image
	 *            the image to show on the tab Null and empty image are allowed.
	 * @param contentProvider
	 *            the content provider
	 * @param descriptor
	 *            the Available Node Descriptor provided by the node configurator
	 * @param input
	 *            the input for the tree viewer composite
	 */
	public ExpressionEditorNavigatorItem(AbstractNavigator parent, 
			String text, Image image, 
			ITreeContentProvider contentProvider, 
			IExpressionEditorDescriptor descriptor, Object input) {
		super(parent, text, image);

		// All three arguments are required: keywords are built from contentProvider and input at
		// the end of the constructor, and descriptor drives every label.
		if (contentProvider == null) {
			throw new IllegalArgumentException(Messages.CONTENT_PROVIDER_NOT_NULL_XMSG);
		}
		if (descriptor == null) {
			throw new IllegalArgumentException(Messages.DESCRIPTOR_CANNOT_BE_NULL_XMSG);
		}
		if (input == null) {
			throw new IllegalArgumentException(Messages.INPUT_CANNOT_BE_NULL_XMSG);
		}

		this.descriptor = descriptor;

		/** The tree Viewer style */
		this.setTreeViewerStyle(SWT.NONE);

		this.setContentProvider(contentProvider);

		// The owner-draw provider must be installed under this flag, because
		// createMainToolbarItems casts the label provider to it under the same flag.
		if (descriptor.isUniqueNameSupported()) {
			this.setLabelProvider(new ExpressionEditorOwnerDrawLabelProvider(descriptor));	
		} else {
			this.setLabelProvider(new ExpressionEditorLabelProvider(descriptor));
		}

		this.setVisibleCollapseAll(descriptor.isCollapseAllSupported());
		this.setVisibleExpandAll(descriptor.isExpandAllSupported());

		this.setVisibleSearch(true);
		this.setSearchMode(null);
		this.setInput(input); 

		// Must follow setContentProvider and setInput, since it walks the tree starting from the
		// input.
		this.buildKeywords();
		
	}

	@Override
	protected void createMainToolbarItems(final ToolBar tb) {
		// Unique name supported so display the menu
		if (descriptor.isUniqueNameSupported()) {
			final ExpressionEditorOwnerDrawLabelProvider labelProviderFinal = getExpressionEditorOwnerDrawLabelProvider();

			final Menu menuDisplayMode = new Menu(tb.getShell(), SWT.POP_UP);

			final ToolItem itemDisplayMode = new ToolItem(tb, SWT.DROP_DOWN);
			itemDisplayMode.setImage(FrameworkIcons.Small.getDisplayMode(true));
			itemDisplayMode.setToolTipText(Messages.DISPLAY_MODE_XTXT);
			itemDisplayMode.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// Bounds are returned as shown in the toolbar
					Rectangle rect = itemDisplayMode.getBounds();
					// Bottom and left edge of the toolbar item
					Point pt = new Point(rect.x, rect.y + rect.height);
					// Convert bottom left corner of item to display coordinates
					pt = tb.toDisplay(pt);
					// Given the display coordinates of the item and the menu
					// sets the menu location and shows the menu
					menuDisplayMode.setLocation(pt.x, pt.y);
					menuDisplayMode.setVisible(true);
				}
			});

			// Fill the DisplayMode menu dynamically with list of DisplayModes
			menuDisplayMode.addMenuListener(new MenuAdapter() {
				@Override
				public void menuShown(MenuEvent event) {

					// Clear items
					for (MenuItem item : menuDisplayMode.getItems()) {
						item.dispose();
					}

					MenuItem itemShowCaption = new MenuItem(menuDisplayMode,
							SWT.CHECK);
					itemShowCaption.setText(Messages.DISPLAY_XTXT);
					itemShowCaption.setSelection(labelProviderFinal.getDisplayMode() == DisplayMode.CAPTION);

					itemShowCaption.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							labelProviderFinal.setDisplayMode(DisplayMode.CAPTION);
							// refresh(true) updates labels as well as structure, so every node is
							// redrawn in the new mode.
							getTreeViewer().refresh(true);
						}
					});

					MenuItem itemShowUniqueName = new MenuItem(menuDisplayMode,
							SWT.CHECK);
					itemShowUniqueName.setText(Messages.SHOW_UNIQUE_XTXT);
					itemShowUniqueName.setSelection(labelProviderFinal.getDisplayMode() == DisplayMode.UNIQUE_NAME);

					itemShowUniqueName.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							labelProviderFinal.setDisplayMode(DisplayMode.UNIQUE_NAME);
							getTreeViewer().refresh(true);
						}
					});
					MenuItem itemShowBothCaptionAndUniqueName = new MenuItem(menuDisplayMode,
							SWT.CHECK);
					itemShowBothCaptionAndUniqueName.setText(Messages.UNIQUE_XTXT);
					itemShowBothCaptionAndUniqueName.setSelection(labelProviderFinal.getDisplayMode() == DisplayMode.BOTH);

					itemShowBothCaptionAndUniqueName.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent event) {
							labelProviderFinal.setDisplayMode(DisplayMode.BOTH);
							getTreeViewer().refresh(true);
						}
					});
				}
			});
		}

		// Toggle alternative text supported
		if (descriptor.isAlternativeTextSupported()) {
			final ToolItem itemAlternativeText = new ToolItem(tb, SWT.CHECK);
			itemAlternativeText.setImage(FrameworkIcons.Small.getProperties(true));
			itemAlternativeText.setToolTipText(Messages.INSERT_XTXT);
			itemAlternativeText.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent event) {
					isAlternativeText = itemAlternativeText.getSelection();
				}
			});
		}
	}

	/**
	 * Creates the composite of a tree viewer navigator item at the parent
	 * composite.
	 * 
	 * @param parent
	 *            the parent composite of the tree viewer
	 * @see com.sap.ui.controls.swt.composites.navigator.AbstractNavigatorItem#createControl(org.eclipse.swt.widgets.Composite)
	 */
	public void createControl(Composite parent) {
		super.createControl(parent);

		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {
			@Override
			public void dragStart(DragSourceEvent event) {
				// The drag is vetoed unless exactly one insertable node is selected. The selection
				// travels through LocalSelectionTransfer, not through the event data.
				event.doit = false;
				IStructuredSelection sel = getSelection();
				if (sel.size() == 1) {
					if (descriptor.canInsert(sel.getFirstElement())) {
						((LocalSelectionTransfer) LocalSelectionTransfer
								.getTransfer()).setSelection(sel);
						event.doit = true;
						isDragging = true;
					}
				}
			}

			@Override
			public void dragFinished(DragSourceEvent event) {
				((LocalSelectionTransfer) LocalSelectionTransfer
						.getTransfer()).setSelection(StructuredSelection.EMPTY);
				isDragging = false;
			}
		};

		getTree().addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				if (event.button == 1) {
					TreeItem ti =getTree().getItem(new Point(event.x, event.y));
				}
			}
		});

		getTree().addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				final TreeItem item = (TreeItem) event.item;
			}
		});
		getTree().addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
			}
		});
		getTree().addListener(SWT.PaintItem, new Listener() {
			public void handleEvent(Event event) {
				final TreeItem item = (TreeItem) event.item;
			}
		});

		// Only LocalSelectionTransfer is offered, so drops work only within this application.
		getTreeViewer().addDragSupport(DND.DROP_COPY | DND.DROP_MOVE,
				new Transfer[] { LocalSelectionTransfer.getTransfer() },
				dragSourceAdapter);

		TreeViewerCompositeEx treeCompositeEx = this.getTreeViewerComposite();

		Object o = treeCompositeEx.getTree().getLayoutData();

		// The fixed size applies only when the tree's layout data is FormData.
		if (o instanceof FormData) {
			((FormData) o).height = 120;
			((FormData) o).width = 178;
			treeCompositeEx.getTree().setBounds(0, 0, ((FormData) o).height, ((FormData) o).width);
		}
	}

	/**
	 * Checks if this TreeItem is currently selected.
	 * 
	 * @param item
	 *            the TreeItem to check
	 * @return true if this TreeItem is currently selected, false otherwise
	 */
	protected boolean isSelected(TreeItem item) {
		// Compared by identity: the item must be the same widget instance.
		for (TreeItem ti : this.getTree().getSelection()) {
			if (ti == item) {
				return true;
			}
		}
		return false;
	}


	/**
	 * Build the keywords that can be used by the navigator using already 
	 * provided Descriptor and its content provider.
	 * 
	 */
	protected void buildKeywords() {
		// Cleared first so a rebuild never duplicates entries. With auto-complete off, the set
		// stays empty.
		keywords.clear();
		if (descriptor.isAutoCompleteSupported()) {
			buildKeywords(this.getContentProvider().getElements(this.getInput()));
		}
	}

	/**
	 * Build keywords that can be used by the navigator. All nodes from all branches are taken into
	 * account.
	 * 
	 * @param childs
	 *            The list of childs to process for keywords.
	 */
	protected void buildKeywords(Object[] childs) { 
		// A null child array ends the recursion for that branch.
		if (childs == null) {
			return;
		}
		// Walks the whole tree depth-first, one stack frame per level. A node's children are
		// visited even when the node itself yields no keyword.
		for (Object child : childs) {
			// Keywords first
			if (descriptor.canContributeToAutoComplete(child)) {

				String keywordText = descriptor.getName(child);
				if (keywordText != null && keywordText.length() != 0) {
					// Only elements that can be inserted become keywords
					if (descriptor.canInsert(child)) {
						// The keyword shows the name, but accepting it inserts getTextToInsert,
						// which may differ. Proposals are sorted by the inserted text.
						Keyword k = new Keyword(keywordText);
						Image keywordImage = descriptor.getImage(child);
						k.setImage(keywordImage);

						k.setDisplayedText(keywordText);
						String keywordTextToInsert = descriptor.getTextToInsert(child);
						k.setInsertedText(keywordTextToInsert);

						TooltipDescriptor tooltipDescriptor = descriptor.getTooltipDescriptor(child,0);
						if (tooltipDescriptor != null) {
							k.setDescription(tooltipDescriptor.getContentText());
						} else {
							k.setDescription(Messages.NO_DESCRIPTION_XTXT);
						}

						keywords.addKeyword(k);
					}
				}
			}
			// then process children
			buildKeywords(this.getContentProvider().getChildren(child));
		}
	}

	/**
	 * getLabelProvider
	 * 
	 * @return the ExpressionEditorLabelProvider
	 */
	public ExpressionEditorLabelProvider getExpressionEditorLabelProvider() {
		return (ExpressionEditorLabelProvider) super.getLabelProvider();
	}

	/**
	 * @return the ExpressionEditorOwnerDrawLabelProvider
	 */
	public ExpressionEditorOwnerDrawLabelProvider getExpressionEditorOwnerDrawLabelProvider() {
		return (ExpressionEditorOwnerDrawLabelProvider) super.getLabelProvider();
	}

	public Keywords getKeywords() {
		return keywords;
	}

	public boolean isDragging() {
		return isDragging;
	}

	public boolean isAlternativeText() {
		return isAlternativeText;
	}

	/**
	 * GetDescriptor
	 * 
	 * @return the descriptor
	 */
	public IExpressionEditorDescriptor getDescriptor() {
		return descriptor;
	}

	/**
	 * Sets the descriptor.
	 * 
	 * @param descriptor
	 *            the descriptor provided by the node configuration
	 */
	public void setDescriptor(IExpressionEditorDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
