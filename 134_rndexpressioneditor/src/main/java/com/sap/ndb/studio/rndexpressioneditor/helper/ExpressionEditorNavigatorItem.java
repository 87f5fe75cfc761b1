package com.sap.ndb.studio.rndexpressioneditor.helper;

import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorDescriptor;
import com.sap.ndb.studio.rndexpressioneditor.IExpressionEditorNavigatorItem;
import com.sap.ndb.studio.rndexpressioneditor.controls.ExpressionEditorPanel;
import com.sap.ndb.studio.rndexpressioneditor.controls.Icons;
import com.sap.ndb.studio.rndexpressioneditor.i18.Messages;
import com.sap.ndb.studio.rndexpressioneditor.inputs.DisplayMode;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keyword;
import com.sap.ndb.studio.rndexpressioneditor.keywords.Keywords;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorLabelProvider;
import com.sap.ndb.studio.rndexpressioneditor.providers.ExpressionEditorOwnerDrawLabelProvider;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.navigator.AbstractNavigator;
import com.sap.ui.controls.swt.composites.navigator.AbstractTreeViewerNavigatorItem;
import com.sap.ui.controls.swt.composites.viewers.TreeViewerCompositeEx;

import org.eclipse.jface.text.TextAttribute;
import org.eclipse.jface.util.LocalSelectionTransfer;
import org.eclipse.jface.viewers.IBaseLabelProvider;
import org.eclipse.jface.viewers.IDoubleClickListener;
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
import org.eclipse.swt.events.SelectionListener;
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
 * 
 * A navigator item that fully supports the IExpressionEditor interface
 * by implementing IExpressionEditorNavigatorItem
 *
 */
public class ExpressionEditorNavigatorItem extends AbstractTreeViewerNavigatorItem implements IExpressionEditorNavigatorItem
{
	//**************************************************************************************************************************************************** //
	//Ivars                                                                                                                                               //
	//**************************************************************************************************************************************************** //
	private IExpressionEditorDescriptor descriptor = null;
	/**
	 * Set to true only in dragStart when the drag is accepted, and reset in dragFinished.
	 */
	private Rectangle					lastRectangle = null;
	private boolean						isDragging = false;
	/**
	 * Mirrors the toolbar check button. It stays false when the descriptor does not support
	 * alternative text, because the button is then never created.
	 */
	private boolean						isAlternativeText = false;
	private String						id;
	/**
	 * Starts case-insensitive. buildKeywords replaces this only when the descriptor returns a
	 * non-null sensitivity.
	 */
	private Keywords					keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);;
	
	
	
	
	
	//**************************************************************************************************************************************************** //
	//Methods                                                                                                                                               //
	//**************************************************************************************************************************************************** //
	/**
	 * Constructs ExpressionEditorNavigatorItem
	 * @param parent the parent object
	 * @param text the text that will appear on the item
	 * @param id the id of this item
	 * @param image an image to decorate the text
	 * @param contentProvider an object that implements ITreeContentProvider and provides the tree content
	 * @param descriptor an expression editor descriptor
	 * @param input the content provider input
	 */
	public ExpressionEditorNavigatorItem(AbstractNavigator parent, String text, String id, Image image, ITreeContentProvider contentProvider, IExpressionEditorDescriptor descriptor, Object input) 
	{
		super(parent, text, image);
		
		// contentProvider, descriptor and input must be non-null. id is stored as given and may be
		// null.
		if (contentProvider == null)
			throw new IllegalArgumentException (Messages.CONTENT_PROVIDER_NOT_NULL_XMSG);
		if (descriptor == null) {
			throw new IllegalArgumentException (Messages.DESCRIPTOR_CANNOT_BE_NULL_XMSG);
		}
		if (input == null) {
			throw new IllegalArgumentException (Messages.INPUT_CANNOT_BE_NULL_XMSG);
		}
		
		this.descriptor = descriptor;
		this.id = id;
		
		setTreeViewerStyle(SWT.NONE);
		setContentProvider(contentProvider);
		// The owner-draw provider is chosen only when unique names are supported.
		// createMainToolbarItems and getExpressionEditorOwnerDrawLabelProvider rely on this same
		// condition for their cast.
		if (descriptor.isUniqueNameSupported()) 
		{
			setLabelProvider(new ExpressionEditorOwnerDrawLabelProvider(descriptor));
		}
		else
			setLabelProvider(new ExpressionEditorLabelProvider(descriptor));
		
		// Each toolbar feature is shown only if the descriptor reports support for it.
		setVisibleCollapseAll(descriptor.isCollapseAllSupported());
		setVisibleExpandAll(descriptor.isExpandAllSupported());
		setVisibleSearch(descriptor.isSearchSupported());
		setSearchMode(descriptor.getSearchMode());
		
		//Set the input before building the keywords, which are derived from it
		setInput(input);
		
		// Reads the content provider and input, so it must run after both are set above.
		buildKeywords();
	}
	
	
	/**
	 * Creates the main toolbar items
	 * @param tb the ToolBar object
	 */
	protected void createMainToolbarItems(final ToolBar tb)
	{
		// Shown only under the same condition that installed the owner-draw label provider, so the
		// cast on the next line holds.
		if (descriptor.isUniqueNameSupported()) //add Display Mode button
		{
			final ExpressionEditorOwnerDrawLabelProvider labelProvider = getExpressionEditorOwnerDrawLabelProvider();
			final Menu menuDisplayMode = new Menu(tb.getShell(), SWT.POP_UP);
			final ToolItem itemDisplayMode = new ToolItem(tb, SWT.DROP_DOWN);
			itemDisplayMode.setImage(Icons.getDisplayMode(true));
			itemDisplayMode.setToolTipText(Messages.DISPLAY_MODE_XTXT);
			itemDisplayMode.addListener(SWT.Selection, new Listener() {
				public void handleEvent(Event event) {
					// Opens the menu under the item's bottom-left corner. For example, item bounds
					// (40, 0, 24, 22) give toolbar point (40, 22), which is then converted to
					// display coordinates.
					Rectangle rect = itemDisplayMode.getBounds();
				    Point pt = new Point(rect.x, rect.y + rect.height);
				    pt = tb.toDisplay(pt);
				    menuDisplayMode.setLocation(pt.x, pt.y);
				    menuDisplayMode.setVisible(true);
				}
			});

			menuDisplayMode.addMenuListener(new MenuAdapter()
			{
				@ Override
				public void menuShown(final MenuEvent e) 
				{
					// Items are rebuilt on every show so the check marks reflect the current
					// display mode. The old items are disposed first so entries do not pile up.
					MenuItem[] items = menuDisplayMode.getItems();
					for (MenuItem item : items) 
					{
						item.dispose();
					}

					// The three CHECK items behave like a radio group: exactly one matches
					// getDisplayMode and is checked when the menu opens.
					final MenuItem itemShowCaption = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowCaption.setText(Messages.DISPLAY_XTXT);
					itemShowCaption.setSelection(labelProvider.getDisplayMode() == DisplayMode.CAPTION);
					itemShowCaption.addSelectionListener(new SelectionAdapter() 
					{
						@ Override
						public void widgetSelected(final SelectionEvent e) 
						{
							labelProvider.setDisplayMode(DisplayMode.CAPTION);
							// Passing true also updates the labels of existing elements, so the
							// new display mode shows at once.
							getTreeViewer().refresh(true);
						}
					});

					final MenuItem itemShowUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowUniqueName.setText(Messages.SHOW_UNIQUE_XTXT);
					itemShowUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.UNIQUE_NAME);
					itemShowUniqueName.addSelectionListener(new SelectionAdapter() 
					{
						@ Override
						public void widgetSelected(final SelectionEvent e) 
						{
							labelProvider.setDisplayMode(DisplayMode.UNIQUE_NAME);
							getTreeViewer().refresh(true);
						} 
					});
					
					
					final MenuItem itemShowBothCaptionAndUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowBothCaptionAndUniqueName.setText(Messages.UNIQUE_XTXT);
					itemShowBothCaptionAndUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.BOTH);
					itemShowBothCaptionAndUniqueName.addSelectionListener(new SelectionAdapter() {
						@Override
						public void widgetSelected(SelectionEvent e) {
							labelProvider.setDisplayMode(DisplayMode.BOTH);
							getTreeViewer().refresh(true);
						}
					});
				}
			});
		}

		//************************************************//
		//Add button to enable alternative text insertion //
		//************************************************//
		if (descriptor.isAlternativeTextSupported()) 
		{
			// A CHECK tool item, so each click toggles its selection state.
			final ToolItem itemAlternativeText = new ToolItem(tb, SWT.CHECK);
			itemAlternativeText.setImage(Icons.getProperties(true));
			itemAlternativeText.setToolTipText(Messages.INSERT_XTXT);
			itemAlternativeText.addSelectionListener(new SelectionAdapter()
			{
				@ Override
				public void widgetSelected(SelectionEvent e) 
				{
					isAlternativeText = itemAlternativeText.getSelection();
				}
			});
		}
	}
	
	
	/**
	 * Creates the tree viewer control
	 * @param parent the parent object
	 */
	 @ Override
	 public void createControl(Composite parent) 
	 {
		 // Must run first: it creates the tree used by every getTree() call below.
		 super.createControl(parent);
		
		//Drag source that transfers a single insertable element via LocalSelectionTransfer
	    DragSourceAdapter dragSourceAdapter = new DragSourceAdapter()
	    {
	    	public void dragStart(DragSourceEvent event) 
	    	{
	    		// Drags are refused by default. A drag starts only for a single selected element
	    		// that the descriptor allows to be inserted.
	    		event.doit = false;
	    		IStructuredSelection selection = getSelection();
	    		if (selection.size() == 1) 
	    		{
	    			if (descriptor.canInsert(selection.getFirstElement()))
	    			{
		    			// The selection travels through the in-process LocalSelectionTransfer; no
		    			// serialized data is produced.
		    			LocalSelectionTransfer.getTransfer().setSelection(selection);
		    			event.doit = true;
		    			isDragging = true;
	    			}
	    		}
	    	};
	      
	    	public void dragFinished(DragSourceEvent event) 
	    	{
	    		// Cleared whether the drop succeeded or was cancelled, so a later drop cannot read
	    		// a stale selection.
	    		LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
	    		isDragging = false;
	    	};
	    };

	    getTree().addMouseListener(new MouseAdapter() 
	    {
	    	@ Override
	    	public void mouseDown(final MouseEvent e) 
	    	{
	    		if (e.button == 1)
	    		{
	    			getTree().getItem(new Point(e.x, e.y));
	    		}
	    	}
	    });
	      
		//No-op owner-draw listeners on the tree
		getTree().addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) 
			{
				TreeItem item = (TreeItem) event.item;
			}
		});
		getTree().addListener(SWT.EraseItem, new Listener() {
			public void handleEvent(Event event) {
			}
		});
		getTree().addListener(SWT.PaintItem, new Listener() {
			public void handleEvent(Event event) {
				TreeItem item = (TreeItem) event.item;
			}
		});

		// Both move and copy are offered, and LocalSelectionTransfer is the only transfer type.
		getTreeViewer().addDragSupport(DND.DROP_MOVE | DND.DROP_COPY, new Transfer[] {LocalSelectionTransfer.getTransfer()}, dragSourceAdapter);
		// Goes through the setSize override, which takes effect only when the tree's layout data
		// is FormData.
		setSize(178, 120);	 
	}
	 
	 
	 
	 
	 /**
	  * Sets width and height of this navigator item
	  * @param width the width
	  * @param height the height
	  */
	 @Override
	 public void setSize(int width, int height)
	 {
		 TreeViewerCompositeEx treeViewerComposite = getTreeViewerComposite();
		 
		 // With any other layout data this method leaves the size unchanged.
		 Object layout = treeViewerComposite.getTree().getLayoutData();
		 if (layout instanceof FormData) //The Navigator item has a FormLayout
		 {
			 ((FormData)layout).height = height;
			 ((FormData)layout).width = width;
			 // Bounds are applied immediately at the origin rather than waiting for the next
			 // layout pass.
			 treeViewerComposite.getTree().setBounds(0, 0, ((FormData)layout).width, ((FormData)layout).height);
		 }
	 }
	 
	 
	/**
	 * Returns the value for isSelected
	 * @param item the desired item
	 * @return the value for isSelected
	 */
	 protected boolean isSelected(TreeItem item) 
	 {
	  	 // Compares by identity against the current selection. Returns false when nothing is
	  	 // selected.
	  	 for (TreeItem ti : getTree().getSelection()) 
	  	 {
	  		 if (ti == item) return true;
	  	 }
	  	 return false;
	 }
	 
	 
	 /**
	 * Builds the keywords associated with this tree viewer
	 */
	 protected void buildKeywords() 
	 {
			
		 //**************************************************** //
		 //Build the keywords using all the provided methods //
		 //**************************************************** //
		 keywords.clear();
			
		 // A null value leaves the keyword set's current sensitivity unchanged.
		 Keywords.CaseSensitivity caseSensitivity = descriptor.getCaseSensitivity();
		 if (caseSensitivity != null) 
		 {
			 keywords.setCaseSensitivity(caseSensitivity);
		 }
			
		 // Without auto-complete support the set stays empty after the clear above.
		 if (descriptor.isAutoCompleteSupported()) 
		 {
			 buildKeywords(getContentProvider().getElements(getInput()));
		 }
	 }
	 
	 
	
	 /**
	 * Builds the keywords associated with this tree viewer
	 * @param children an array containing Objects from which keywords can be extracted
	 * Adds a Keyword object to keywords, for all Objects that can be inserted
	 */
	 protected void buildKeywords(Object[] children)
	 {
		 // A null child array ends this branch of the recursion.
		 if (children == null) return;
		
		 for (Object child : children) 
		 {
			 // The recursion below runs for every child, so children of a non-contributing node
			 // can still become keywords.
			 if (descriptor.canContributeToAutoComplete(child)) 
			 {
				 String name = descriptor.getName(child);
				 // Elements with a null or empty name never produce a keyword.
				 if (name != null && name.length() != 0) 
				 {
					 if (descriptor.canInsert(child)) 
					 {
						 Keyword keyword = new Keyword(name);
						 keyword.setImage(descriptor.getImage(child));
						 keyword.setDisplayedText(name);
						 
						 // The same text is used both for inserting and for colouring; the name is
						 // only displayed.
						 String text = descriptor.getTextToInsert(child);
						 keyword.setInsertedText(text);
						 keyword.setColoredText(text);
						 
						 TextAttribute textAttribute = descriptor.getTextAttribute(child);
						 if (textAttribute != null) 
						 {
							 keyword.setTextAttribute(textAttribute);
						 } 
						 else
						 {
							 // Falls back to the panel's shared column attribute.
							 keyword.setTextAttribute(ExpressionEditorPanel.COLUMN_ATTRBUTE);
						 }
						 
						 // Only tooltip index 0 supplies the description.
						 TooltipDescriptor tooltipDescriptor = descriptor.getTooltipDescriptor(child, 0);
						 if (tooltipDescriptor != null) 
						 {
							 keyword.setDescription(tooltipDescriptor.getContentText());
						 }
						 else 
						 {
							 keyword.setDescription(Messages.NO_DESCRIPTION_XTXT);
						 }
						 keywords.addKeyword(keyword);
					 }
				 } //if (name.length()
			 } //if (descriptor.canContributeToAutoComplete
			 // Depth-first walk. The content provider must return a finite, acyclic tree, since
			 // recursion depth follows tree depth.
			 buildKeywords(getContentProvider().getChildren(child));
		 } //for (Object child
	 } //buildKeywords
	
	
	/**
	 * Returns the internal label provider
	 * @return the current label provider
	 */
	 public ExpressionEditorLabelProvider getExpressionEditorLabelProvider() 
	 {
		 // Throws ClassCastException if the installed provider is not an
		 // ExpressionEditorLabelProvider.
		 return (ExpressionEditorLabelProvider) super.getLabelProvider();
	 }

	 
	 /**
	 * Returns the internal label provider as an OwnerDraw implementation - this is only used when UniqueName is supported
	 * @return the label provider
	 */
	 public ExpressionEditorOwnerDrawLabelProvider getExpressionEditorOwnerDrawLabelProvider() 
	 {
		 // Valid only when the descriptor supported unique names at construction; otherwise the
		 // cast fails.
		 return (ExpressionEditorOwnerDrawLabelProvider) super.getLabelProvider();
	 }
	 
	
	 /**
	  * Returns the internal value for Keywords - Used for Auto-Complete
	  * @return the internal value for Keywords
	 */
	 public Keywords getKeywords() 
	 {
		 return keywords;
	 }
	
	
	 /**
	  * Returns if the control is being dragged
	 * @return true if the control is being dragged
	 */
	public boolean isDragging() 
	{
		 return isDragging;
	}
	 
	 
	 /**
	  * Returns if alternative text for an Object should be retrieved
	  * @return true if alternative text for an Object should be retrieved
	  */
	 public boolean isAlternativeText() 
	 {
		 return isAlternativeText;
	 }
	 
	 
	 /**
	  * Returns the descriptor
	  * @return the descriptor
	 */
	 @Override
	 public IExpressionEditorDescriptor getDescriptor() 
	 {
		 return descriptor;
	 }
	
	 
	 /**
	  * Sets the internal value for the descriptor
	  * @param descriptor the new value for the descriptor
	 */
	 @Override
	 public void setDescriptor(IExpressionEditorDescriptor descriptor) 
	 {
		 // Neither the keywords nor the label provider are rebuilt here; the label provider keeps
		 // the descriptor it was created with.
		 this.descriptor = descriptor;
	 }
	 
	 
	 /**
	 * Returns the unique id that was used to identify this control
	 * @return the id
	 */
	 @Override
	 public String getId() 
	 {
		 return id;
	 }

	
	 /**
	  * Sets the input for the associated TreeViewer
	 * @param args an Object representing the input data for the TreeViewer
	 */
	 @Override
	 public void setInput(Object args) 
	 {
		 super.setInput(args);
	 }
	 

	 /**
	  * Sets the ITreeContentProvider that will be used by the TreeViewer
	 */
	@Override
	public void setContentProvider(ITreeContentProvider contentProvider) 
	{
		super.setContentProvider(contentProvider);
	}
	 
	 
	 /**
	 * Sets the label provider for the TreeViewer
	 * @param labelProvider the label provider
	 */
	@Override
	public void setLabelProvider(IBaseLabelProvider labelProvider) 
	{
		super.setLabelProvider(labelProvider);
	}

	
	/**
	 * Returns the internal label provider
	 */
	@Override
	public IBaseLabelProvider getLabelProvider() 
	{
		return super.getLabelProvider();
	}
	
	@Override
	public void addSelectionListener(SelectionListener selectionListener) 
	{
		// Registered on the Tree widget itself, so listeners receive raw SWT item selection events
		// rather than JFace selection changes.
		getTreeViewer().getTree().addSelectionListener(selectionListener);
	}
	
	@Override
	public void removeSelectionListener(SelectionListener selectionListener) 
	{
		getTreeViewer().getTree().removeSelectionListener(selectionListener);
	}
	
	@Override
	public void addDoubleClickListener(IDoubleClickListener doubleClickListener) 
	{
		getTreeViewer().addDoubleClickListener(doubleClickListener);
	}
	
	@Override
	public void removeDoubleClickListener(IDoubleClickListener doubleClickListener) 
	{
		getTreeViewer().removeDoubleClickListener(doubleClickListener);
	}

	 
}
