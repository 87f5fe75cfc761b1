/*
 * Paints a strip of tabs on a double-buffered canvas. When built with the four-argument
 * constructor, it also swaps a welcome panel in a separate composite each time a tab is pressed.
 * Mouse, keyboard, drag-and-drop and rename events update the index fields (selected, focused,
 * hot, first visible, drop target) and request a redraw; onPaint then reads those fields and hands
 * each tab rectangle to the abstract drawing methods a subclass supplies. Geometry flows from
 * getTabsRect through getTabRect to hit testing in getTabIndexByPoint, and computeMenuWidth must
 * run before the rectangle methods because they subtract menuWidth. Changes are reported outward
 * through the fire methods to the SelectionListener and TabFolderListener lists, while the two
 * more-tabs images are static and shared by all instances under a reference count.
 */
package com.sap.ndb.studio.bi.welcome;

import com.sap.ndb.studio.bi.i18n.Messages;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ui.controls.swt.common.AbstractCanvas;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.common.GraphicsHelper;
import com.sap.ui.controls.swt.composites.tabs.AbstractTabItem;
import com.sap.ui.controls.swt.composites.tabs.ITabItem;
import com.sap.ui.controls.swt.composites.tabs.TabFolderListener;
import com.sap.ui.controls.swt.composites.tabs.TabFolderTransfer;
import com.sap.ui.controls.swt.composites.tabs.TabItems;
import com.sap.ui.controls.swt.enums.HorizontalAlignment;
import com.sap.ui.controls.swt.enums.Placement;
import com.sap.ui.controls.swt.enums.VerticalAlignment;
import com.sap.ui.controls.swt.images.Icons;
import com.sap.ui.controls.swt.interfaces.IContextMenuProvider;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.dialogs.TrayDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DragSource;
import org.eclipse.swt.dnd.DragSourceAdapter;
import org.eclipse.swt.dnd.DragSourceEvent;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetAdapter;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.TraverseEvent;
import org.eclipse.swt.events.TraverseListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Hyperlink;

/**
 * Subclasses supply the tab look: tab lengths, strip thickness, close areas and all painting. This
 * class keeps the state and the geometry.
 */
public abstract class WelcomeAbstractTabFolder extends AbstractCanvas {
	
	/**
	 * Tab list; its property events drive onItemsPropertyChange through the listener registered in
	 * each constructor.
	 */
	protected TabItems items = new TabItems();
	protected IContextMenuProvider contextMenuProvider = null;
	protected Placement placement = DEFAULT_PLACEMENT;
	protected boolean isTabRenamingAllowed = false;
	protected boolean isTabDraggingAllowed = false;
	protected boolean isTooltipVisible = true;
	/**
	 * Gap in pixels before the first tab; computeSize adds it at both ends.
	 */
	protected int margin = DEFAULT_MARGIN;
	protected IPropertyChangeListener itemsPropertyChangeListener = null;
	protected ArrayList<TabFolderListener> tabFolderListeners = new ArrayList<TabFolderListener>();
	protected List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	protected DragSource dragSource = null;
	protected DropTarget dropTarget = null;
	protected Menu moreTabsMenu = null;
	protected Menu contextMenu = null;
	protected Text cellEditor = null;
	/**
	 * Shared by every instance and loaded by whichever constructor runs while they are null.
	 */
	private static Image moreTabsHorizontalImage = null;
	private static Image moreTabsVerticalImage = null;
	/**
	 * Number of live instances: each constructor increments it and onDispose decrements it, and
	 * the shared images are disposed when it returns to 0.
	 */
	private static int refCount = 0;
	/**
	 * When false, menuWidth and menuHeight are 0 and the button is neither drawn nor hit.
	 */
	private boolean hasMenuButton = true;
	/**
	 * Size of the more-tabs button, refreshed by computeMenuWidth on every paint; getTabsRect
	 * subtracts menuWidth so that tabs stop before the button.
	 */
	protected int menuWidth = 0;
	protected int menuHeight = 0;
	protected boolean isFocusVisible = false;
	protected boolean isDragInProgress = false;
	protected boolean isDrawInsertMark = false;
	protected boolean isClickedMenu = false;
	/**
	 * Tab whose close area was pressed; it is drawn as closing until the button is released.
	 */
	protected int closeClickedIndex = -1;
	/**
	 * Index of the selected tab; starts at 0.
	 */
	protected int selectedIndex = 0;
	/**
	 * Tab carrying the keyboard focus mark, -1 until it is set by a click while focused or by a
	 * Tab key.
	 */
	protected int focusedIndex = -1;
	/**
	 * First tab drawn; tabs before it are reachable through the more-tabs menu.
	 */
	protected int firstVisibleTabIndex = 0;
	/**
	 * Tab being renamed, -1 while the editor is closed; deactivateCellEditor uses it as its guard.
	 */
	protected int cellEditorIndex = -1;
	/**
	 * Tab under the pointer, -1 when there is none.
	 */
	protected int hotItemIndex = -1;
	/**
	 * Tab picked up in onDragSourceDragStart and read back in onDropTargetDrop.
	 */
	protected int draggedTabIndex = -1;
	/**
	 * Tab under the pointer during a drag, -1 when the pointer is past the tabs.
	 */
	protected int currentDropTabIndex = -1;
	private boolean isHotMenu = false;
	/**
	 * Host for the welcome panels; it is set, together with stack and currentURI, only by the
	 * four-argument constructor.
	 */
	private Composite displaycomp;
	/**
	 * Shows one welcome panel at a time; topControl is replaced on every tab press.
	 */
	StackLayout stack;
	private  IContextURI currentURI;
	// Constants
	protected static final Placement DEFAULT_PLACEMENT = Placement.TOP;
	protected static final int DEFAULT_MARGIN = 3;

	/**
	 * color1 is the panel background and color2 fills the title and footer areas. Both are created
	 * on the default device and released in dispose.
	 */
	private Color color1 = new Color(null, 255,255,255);
	private Color color2 = new Color(null, 255,255,250);
	int mainwidth = 0;
	/**
	 * Builds a bare tab strip: placement comes from the style bits, the items listener is
	 * registered, and the shared images are loaded if they are missing. No welcome panel is
	 * attached, so stack and displaycomp stay null.
	 */
	public WelcomeAbstractTabFolder(Composite parent, int style) {
		// DOUBLE_BUFFERED is forced on because every hover, focus or drag change calls redraw, and
		// double buffering avoids visible flicker.
		super(parent, style | SWT.DOUBLE_BUFFERED);
		
		placement = getPlacement(style);
		
		// Create a property listener for the items
		itemsPropertyChangeListener = new IPropertyChangeListener() {
			
			public void propertyChange(PropertyChangeEvent event) {
				onItemsPropertyChange(event);
			}
		};
		// Keeps selection and repainting in step with item changes; onDispose removes this same
		// listener instance.
		items.addPropertyChangeListener(itemsPropertyChangeListener);
		
		// Load the images for the "more tabs" menu
		if (moreTabsHorizontalImage == null)
			moreTabsHorizontalImage = new Image(Display.getCurrent(), Icons.class.getResourceAsStream("MoreItemsHorizontal.png")); //$NON-NLS-1$
		if (moreTabsVerticalImage == null)
			moreTabsVerticalImage = new Image(Display.getCurrent(), Icons.class.getResourceAsStream("MoreItemsVertical.png")); //$NON-NLS-1$
		
		refCount++;
	}
	/**
	 * Also turns composite into the welcome area. It receives a StackLayout, and the panel for tab
	 * 0 is built and shown at once, before any tab exists. currenturi is kept for the Create
	 * button of each panel.
	 */
	public WelcomeAbstractTabFolder(Composite parent, Composite composite, int style,IContextURI currenturi) {
		super(parent, style | SWT.DOUBLE_BUFFERED);
		this.displaycomp=composite;
		placement = getPlacement(style);
		currentURI=currenturi;
		stack = new StackLayout();
		displaycomp.setLayout(stack);
		final GridData gridData=new GridData(SWT.FILL,SWT.FILL,true,true);
		gridData.verticalSpan=2;
		displaycomp.setLayoutData( gridData);

		// Requests a preferred size of 300 by 179 pixels and lets the area grab extra horizontal
		// space only.
		GridDataFactory.fillDefaults().hint(300,179).grab(true, false).applyTo(displaycomp);
		stack.topControl=createdisplaycomposite(composite,0);
		
		// layout(true) flushes cached sizes so the new top control is sized and shown.
		composite.layout(true);
		// Create a property listener for the items
		itemsPropertyChangeListener = new IPropertyChangeListener() {
			
			public void propertyChange(PropertyChangeEvent event) {
				onItemsPropertyChange(event);
			}
		};
		items.addPropertyChangeListener(itemsPropertyChangeListener);
		
		// Load the images for the "more tabs" menu
		if (moreTabsHorizontalImage == null)
			moreTabsHorizontalImage = new Image(Display.getCurrent(), Icons.class.getResourceAsStream("MoreItemsHorizontal.png")); //$NON-NLS-1$
		if (moreTabsVerticalImage == null)
			moreTabsVerticalImage = new Image(Display.getCurrent(), Icons.class.getResourceAsStream("MoreItemsVertical.png")); //$NON-NLS-1$
		
		refCount++;
	}
	/**
	 * Length of one tab along the strip. It is used as the width when tabs run horizontally, and
	 * as the height in computeSize and getFirstVisibleTabIndex when they run vertically.
	 */
	protected abstract int computeTabWidth(ITabItem tabItem);
	
	/**
	 * Thickness of the strip across its axis; getTabsRect, getMenuRectangle and computeSize all
	 * use it.
	 */
	public abstract int getTabsHeight();
	
	/**
	 * Close-button area inside tabRect. The mouse handlers test the pointer against it, so it must
	 * use the same coordinates as tabRect.
	 */
	protected abstract Rectangle getCloseBounds(ITabItem tabItem, Rectangle tabRect);
	
	/**
	 * Paints behind all tabs; onPaint calls it first, with the whole client area.
	 */
	protected abstract void drawTabFolderBackground(GC gc, Rectangle rect, Placement placement);
	
	/**
	 * Paints one tab in rect. The flags come from selectedIndex, hotItemIndex, focusedIndex (only
	 * while isFocusVisible) and closeClickedIndex.
	 */
	protected abstract void drawTab(GC gc, Rectangle rect, Placement placement, ITabItem tabItem,
			boolean isSelected, boolean isHot, boolean isFocused, boolean isClosing);
	
	/**
	 * Paints the drop position during a tab drag, either at a tab's rectangle or just past the
	 * last visible tab.
	 */
	protected abstract void drawInsertMark(GC gc, Rectangle rect, Placement placement);
	
	/**
	 * Keeps selectedIndex valid after the list changes and repaints for every property event.
	 * After a removal that leaves the selection past the end, the selection moves to the new last
	 * tab: with 5 tabs and index 4 selected, removing one makes the selection 3. The first tab
	 * added becomes selected.
	 */
	protected void onItemsPropertyChange(PropertyChangeEvent event) {
		if (event.getProperty().equals("Remove")) { //$NON-NLS-1$
			if (items.size() == 0)
				setSelection(-1);
			if (selectedIndex >= items.size())
				setSelection(items.size() - 1);
		}
		else if (event.getProperty().equals("Add") && items.size() == 1) { //$NON-NLS-1$
			setSelection(0);
		}
		redraw();
	}
	
	/**
	 * Recomputes the scroll window after a resize. When all tabs fit, the window is reset to start
	 * at tab 0. Otherwise, if the window already reaches the last tab, it is pulled back to the
	 * earliest start that still ends at the last tab. A -1 result, meaning even the last tab alone
	 * does not fit, falls back to 0. Finally the selected tab is scrolled into view.
	 */
	protected void onResize(Event e) {
		if (!isMenuVisible()) {
			firstVisibleTabIndex = 0;
			redraw();
			return;		
		}
		int lastVisibleTabIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		if (lastVisibleTabIndex == items.size() - 1) {
			firstVisibleTabIndex = getFirstVisibleTabIndex(lastVisibleTabIndex);
			if (firstVisibleTabIndex == -1)
				firstVisibleTabIndex = 0;
		}
		if (selectedIndex < items.size())
			showTab(selectedIndex);
	}
	/**
	 * Builds one welcome panel under displayParent: a title block with icon, heading and wrapping
	 * subtitle, then a footer with one link per documentation type and a Create button. tabIndex 0
	 * to 7 picks the icon and texts; any other value keeps the initial heading with no icon or
	 * subtitle. Each call creates a new panel, which the caller sets as the StackLayout top
	 * control.
	 */
	private Composite createdisplaycomposite(Composite displayParent,final int tabIndex) {
		 // Turns on the JFace-wide flag that makes TrayDialog instances offer a help button.
		 TrayDialog.setDialogHelpAvailable(true);

		Composite displaycomposite=new Composite(displayParent,SWT.BORDER);
		displaycomposite.setLayout(new GridLayout(1,false));
		displaycomposite.setBackground(color1);
	
			// Requires the panel to sit exactly seven parents below a ScrolledComposite; any other
			// nesting makes this cast throw ClassCastException. The result is the focus target of
			// the mouse listener below.
			ScrolledComposite scrolledComposite=(ScrolledComposite) displaycomposite.getParent().getParent().getParent().getParent().getParent().getParent().getParent();
			
			// Title block: a FormLayout holding the icon-and-heading row, with the subtitle
			// beneath it.
			Composite titleComposite=new Composite(displaycomposite, SWT.NONE);
			titleComposite.setLayout(new FormLayout());
			titleComposite.setBackground(color2);
			GridDataFactory.fillDefaults().align(SWT.BEGINNING,SWT.BEGINNING).grab(true, true).applyTo(titleComposite);
			
			Composite	suboftitleComposite=new Composite(titleComposite, SWT.NONE);
			suboftitleComposite.setLayout(new FormLayout());
			suboftitleComposite.setBackground(color2);
			
			Label image=new Label(suboftitleComposite,SWT.NONE);
			image.setBackground(color1);

			Label title=new Label(suboftitleComposite,SWT.NONE);
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.CALCUTION_VIEW_XFLD);
			title.setBackground(color1);
			title.setFont(new Font(null,"",11,5));
			
			// The icon sits 10% down and 5% in from the title row's edges; the heading follows 5
			// pixels to its right and stretches to the right edge.
			FormData data= new FormData();
			data.top=new FormAttachment(10,0);
			data.left=new FormAttachment(5,0);
			image.setLayoutData(data);
			
			
		 	data= new FormData();
		 	data.top=new FormAttachment(10,0);
		 	data.left=new FormAttachment(image,5);
		 	data.right=new FormAttachment(100,0);
		 	 
		 	title.setLayoutData(data);
			
			// SWT.WRAP together with the attachment at 100% lets long subtitles wrap to the panel
			// width; the top is attached 5 pixels below the heading row.
			Label subtitle=new Label(titleComposite,SWT.WRAP);
			subtitle.setBackground(color2);
			subtitle.setFont(new Font(null,"",8,4));
			data=new FormData();
			data.top=new FormAttachment(suboftitleComposite,5);
			data.left=new FormAttachment(5,0);
			data.right=new FormAttachment(100,0);
			subtitle.setLayoutData(data);
			
		
		
		
		// Footer in three grid columns: each documentation type adds an info icon and a hyperlink,
		// and the Create button takes the next cell. With two types, the first row holds icon,
		// link and icon, and the second holds link and button.
		Composite endComposite=new Composite(displaycomposite, SWT.BOTTOM);
		endComposite.setLayout(new GridLayout(3,false));
		GridDataFactory.fillDefaults().grab(true, false).applyTo(endComposite);
		endComposite.setBackground(color2);
		// Used only to create the footer hyperlinks.
		FormToolkit flatFormToolkit = new FormToolkit(((Composite) endComposite).getDisplay());
		// Populate Documentation Panel content with help entries
		List<ProjectType> documentTypeList1=InformationHandler.getDocumentionTypes();
			   for(ProjectType type : documentTypeList1) {
					Label infoImage = new Label(endComposite,SWT.BOTTOM);
					infoImage.setImage(FrameworkIcons.Small.getInfo(true));
					infoImage.setBackground(color2);
					
					Hyperlink hlink =flatFormToolkit.createHyperlink((Composite)endComposite, type.getName(), SWT.NONE);
					hlink.setLayoutData(new GridData(SWT.LEFT | SWT.BOTTOM,SWT.CENTER, true, false, 1, 1));
					
					hlink.setBackground(color2);
					hlink.setData(type);
					// The ProjectType serves both as the link's data and as its hyperlink
					// listener, so the type itself handles clicks.
					hlink.addHyperlinkListener(type);
				}
			   Button create=new Button(endComposite,SWT.FLAT | SWT.BOTTOM);
			   create.setText(com.sap.ndb.studio.bi.i18n.Messages.CREATE_XBUT);
			   create.setFont(new Font(null,"",8,5));
			    		   
		
		// Sets icon, heading and subtitle from the tab's position in the strip, so the tabs must
		// be added in this order for the panels to match them.
		if(tabIndex==0){
			image.setImage(FrameworkIcons.Small.getPackage(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.PACKAGE_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.USE_PACKAGE_GROUP_YMSG);
			
		}
		if(tabIndex==1){
			image.setImage(FrameworkIcons.Small.getDimension(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.ATTRIBUTE_VIEW_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.CREATE_VIEW_MASTER_DATA_TABLE_XFLD);
			
		}
		if(tabIndex==2){
			image.setImage(FrameworkIcons.Small.getCube(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.ANALYTICAL_VIEW_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.ANALYTICAL_VIEW_CONSUMABLE_XFLD);
		
		}
		if(tabIndex==3){
			image.setImage(FrameworkIcons.Small.getCalculatedScenario(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.CALCULATION_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.CREATE_CALC_VIEW_WHEN_XFLD);
	
		}
		if(tabIndex==4){
			image.setImage(FrameworkIcons.Small.getAnalyticPrivilege(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.ANALYTICAL_PRIVILEGES_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.ANALYTICAL_PRIVILEGES_APPLIED_XFLD);
		
		}
		if(tabIndex==5){
			image.setImage(FrameworkIcons.Studio.getProcedure(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.FUNTIONS_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.USE_SQL_FUNCTION_XFLD);
			
		}
		if(tabIndex==6){
			image.setImage(FrameworkIcons.Small.getDecisionTable(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.DECISION_TABLE_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.USE_DECISION_TABLE_XFLD);
			
		}
		if(tabIndex==7){
			image.setImage(FrameworkIcons.Studio.getColumnTable(true));
			title.setText(com.sap.ndb.studio.bi.i18n.Messages.TABLE_XFLD);
			subtitle.setText(com.sap.ndb.studio.bi.i18n.Messages.USE_SQL_TABLE_XFLD);
			
		}
		
		// A click on the panel background, footer, title block or subtitle moves focus to the
		// enclosing ScrolledComposite.
		MouseListener mouseListener = new MouseAdapter() {

			@Override
			public void mouseDown(MouseEvent e) {
				scrolledComposite.setFocus();

			}
		};
		// Create hands currentURI and this panel's tabIndex to a new OpenViews and calls
		// getOpenTypes on it.
		create.addSelectionListener(new SelectionListener() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				OpenViews  cv=new OpenViews( currentURI, tabIndex);
				cv.getOpenTypes();
			
			}
			
			@Override
			public void widgetDefaultSelected(SelectionEvent e) {
			
				
			}
		});

		displaycomposite.addMouseListener(mouseListener);
		endComposite.addMouseListener(mouseListener);
		titleComposite.addMouseListener(mouseListener);
		subtitle.addMouseListener(mouseListener);

		return displaycomposite;
	}
	/**
	 * Commits any open rename first, so a click elsewhere ends editing. The right button (3) shows
	 * the context menu at any position, even off a tab. Any other button pressed on a tab rebuilds
	 * the welcome panel for that tab. It then either marks the close area as pressed, leaving the
	 * close to onMouseUp, or focuses and selects the tab. A press on the more-tabs button only
	 * sets isClickedMenu so the button paints as pressed.
	 */
	protected void onMouseDown(Event e) {
		deactivateCellEditor();
		int tabIndex = getTabIndexByPoint(e.x, e.y);
		closeClickedIndex = -1;
		if (e.button == 3) {
			if (contextMenuProvider != null)
				displayContextMenu(tabIndex, e.x, e.y);
		}
		else if (tabIndex != -1) {
			ITabItem tabItem = items.get(tabIndex);
			// A new panel is built on every tab press; stack and displaycomp come from the
			// four-argument constructor.
			stack.topControl=createdisplaycomposite(this.displaycomp,tabIndex);
		
			this.displaycomp.layout(true);
			GC gc = new GC(this);
			Rectangle tabRect = getTabRect(gc, tabIndex);
			gc.dispose();
			Rectangle closeRect = getCloseBounds(tabItem, tabRect);
			if (closeRect.contains(e.x, e.y))
				closeClickedIndex = tabIndex;
			else {
				// The keyboard focus mark follows the click only when the control already owns
				// focus.
				if (isFocusControl())
					focusedIndex = tabIndex;
				setSelection(tabIndex);
			}
		}
		else if (getMenuRectangle().contains(e.x, e.y)) { 
			isClickedMenu = true;
		}
		redraw();
	}
	
	/**
	 * Acts on the left button only. Releasing over the more-tabs button pops up the list of all
	 * tabs at the pointer's display position. Releasing over the close area of a closeable tab
	 * notifies listeners and returns without repainting; this method does not remove the tab
	 * itself.
	 */
	protected void onMouseUp(Event e) {
		if (e.button == 1) {
			isClickedMenu = false;
			closeClickedIndex = -1;
			if (getMenuRectangle().contains(e.x, e.y)) {
				Point location = toDisplay(e.x, e.y);
				displayMenu(location.x, location.y);
			}
			int tabIndex = getTabIndexByPoint(e.x, e.y);
			if (tabIndex != -1) {
				ITabItem tabItem = items.get(tabIndex);
				if (tabItem.isCloseable()) {
					GC gc = new GC(this);
					Rectangle tabRect = getTabRect(gc, tabIndex);
					gc.dispose();
					Rectangle closeRect = getCloseBounds(tabItem, tabRect);
					if (closeRect.contains(e.x, e.y)) {
						fireTabItemClosed(tabItem, tabIndex);
						return;
					}				
				}
			}
			redraw();
		}
	}
	
	/**
	 * A double-click renames a tab in place, but only when renaming is enabled and the strip is
	 * horizontal.
	 */
	protected void onMouseDoubleClick(Event e) {
		int tabIndex = getTabIndexByPoint(e.x, e.y);
		if (isTabRenamingAllowed && tabIndex != -1 && !isVertical())
			activateCellEditor(tabIndex);
	}
	
	/**
	 * Tracks the tab under the pointer and repaints only when it changes, so moving within one tab
	 * triggers no work. On entering a tab the tooltip switches to that tab's text, and it is
	 * cleared on leaving all tabs. The hover state of the more-tabs button is checked only while
	 * the pointer is off every tab.
	 */
	protected void onMouseMove(Event e) {
		int tabIndex = getTabIndexByPoint(e.x, e.y);
		if (tabIndex != -1) {
			if (tabIndex != hotItemIndex) {
				String tooltipText = items.get(tabIndex).getTooltipText();
				setToolTipText(tooltipText);
				hotItemIndex = tabIndex;
				redraw();
			}
		}
		else {
			if (tabIndex != hotItemIndex) {
				setToolTipText(null);
				hotItemIndex = -1;
				redraw();
			}
			boolean newHotMenu = getMenuRectangle().contains(e.x, e.y);
			if (newHotMenu != isHotMenu) {
				isHotMenu = newHotMenu;
				redraw();
			}
		}
	}
	
	/**
	 * Clears both hover states when the pointer leaves the control, since no move event arrives
	 * afterwards to reset them.
	 */
	@Override
	protected void onMouseExit(Event e) {
		if (hotItemIndex != -1) {
			hotItemIndex = -1;
			redraw();
		}
		if (isHotMenu) {
			isHotMenu = false;
			redraw();
		}
		super.onMouseExit(e);
	}
	
	/**
	 * Paints the background, the visible tabs, the more-tabs button and, during a tab drag, the
	 * insert mark, using the state fields set by the event handlers.
	 */
	protected void onPaint(Event e) {
		GC gc = e.gc;
		// Must run first: getTabsRect and getMenuRectangle, used below, depend on menuWidth and
		// menuHeight.
		computeMenuWidth();
		drawTabFolderBackground(gc, getClientArea(), placement);
		gc.setTextAntialias(SWT.DEFAULT);
		if (items.size() == 0)
			return;
		// Tabs are drawn from last to first, so where neighbouring tab rectangles overlap, the
		// lower-index tab ends up on top.
		int lastVisibleTabIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		for (int i = lastVisibleTabIndex; i >= Math.max(0, firstVisibleTabIndex); i--) { /*Math.max is to prevent that the function will be executed when we want to draw an empty control, before it is resized*/
			Rectangle itemRect = getTabRect(gc, i);
			drawTab(gc,	itemRect, placement,
					items.get(i), i == selectedIndex, i == hotItemIndex, isFocusVisible && i == focusedIndex, i == closeClickedIndex);
		}

		// The count passed to drawMenu is the number of tabs outside the visible range.
		if (isMenuVisible()) {
			drawMenu(gc, getMenuRectangle(), placement,
					items.size() - countVisibleTabs(), isClickedMenu);
		}
		
		// A currentDropTabIndex of -1 means the pointer is past the last tab, so the mark goes at
		// the far end of the last visible tab: shifted by its width when horizontal, or by its
		// height when vertical.
		if (isDrawInsertMark) {
			if (currentDropTabIndex != -1)
				drawInsertMark(gc,
						getTabRect(gc, currentDropTabIndex), placement);
			else {
				Rectangle insertMarkRect = getTabRect(gc, getLastVisibleTabIndex(firstVisibleTabIndex));
				if (placement == Placement.TOP || placement == Placement.BOTTOM)
					insertMarkRect.x += insertMarkRect.width;
				else
					insertMarkRect.y += insertMarkRect.height;
				drawInsertMark(gc, insertMarkRect, placement);
			}
		}
	}
	
	/**
	 * Detaches from and disposes the item list. The shared images are released only when this was
	 * the last live instance, because other instances may still paint with them.
	 */
	@Override
	protected void onDispose() {
		items.removePropertyChangeListener(itemsPropertyChangeListener);
		items.dispose();
		refCount--;
		if (refCount == 0) {
			moreTabsHorizontalImage.dispose();
			moreTabsVerticalImage.dispose();
			moreTabsHorizontalImage = null;
			moreTabsVerticalImage = null;
		}
		super.onDispose();
	}
	
	protected void onFocusIn(Event e) {
		redraw();
	}
	
	/**
	 * Hides the keyboard focus mark; it reappears only after a traversal key reaches onTraverse.
	 */
	protected void onFocusOut(Event e) {
		isFocusVisible = false;
		redraw();
	}
	
	/**
	 * Handles keys inside the tab strip. doit starts false so the key is consumed, and it is set
	 * back to true only when the move would leave the strip, letting SWT pass focus on. Arrows
	 * move focusedIndex and scroll the window by one at its edges: with firstVisibleTabIndex 2 and
	 * focus on tab 2, ARROW_PREVIOUS moves both to 1. Return selects the focused tab. With no tab
	 * focused, the Tab keys enter the strip at the last or first visible tab; otherwise they leave
	 * it.
	 */
	protected void onTraverse(Event e) {
		e.doit = false;
		int lastVisibleIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		switch(e.detail) {
		case SWT.TRAVERSE_ARROW_PREVIOUS:
			if (focusedIndex > firstVisibleTabIndex)
				focusedIndex--;
			else if (focusedIndex == firstVisibleTabIndex && firstVisibleTabIndex > 0) {
				focusedIndex--;
				firstVisibleTabIndex--;
			}
			else
				e.doit = true;
			break;
		case SWT.TRAVERSE_ARROW_NEXT:
			if (focusedIndex < lastVisibleIndex)
				focusedIndex++;
			else if (focusedIndex == lastVisibleIndex && lastVisibleIndex < items.size() - 1) {
				focusedIndex++;
				firstVisibleTabIndex++;
			}
			else
				e.doit = true;
			break;
		case SWT.TRAVERSE_RETURN:
			setSelection(focusedIndex);
			break;	
		case SWT.TRAVERSE_TAB_PREVIOUS:
			if (focusedIndex == -1)
				focusedIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
			else
				e.doit = true;
			redraw();
			break;
		case SWT.TRAVERSE_TAB_NEXT:
			if (focusedIndex == -1)
				focusedIndex = firstVisibleTabIndex;
			else
				e.doit = true;
			redraw();
			break;	
		}
		// Any traversal key makes the focus mark visible.
		isFocusVisible = true;
		redraw();
	}
	
	/**
	 * Allows a drag only when dragging is enabled and the pointer is on a draggable tab. The tab
	 * is found from the cursor's current position, converted to control coordinates.
	 * draggedTabIndex and isDragInProgress are kept for the drop handlers.
	 */
	protected void onDragSourceDragStart(DragSourceEvent event) { 
		event.doit = false;
		if (isTabDraggingAllowed) {
			Point location = toControl(getDisplay().getCursorLocation());
			int tabIndex = getTabIndexByPoint(location.x, location.y);
			if (tabIndex != -1 && items.get(tabIndex).isDraggable()) {
				isDragInProgress = true;
				draggedTabIndex = tabIndex;
				event.doit = true;
			}
		}
	}
	
	protected void onDragSourceDragFinished(DragSourceEvent event) {
		isDragInProgress = false;
	}
	
	/**
	 * Accepts a move only when the drag started in this same folder, because isDragInProgress is
	 * set by this instance's own drag source. Other drags get DROP_NONE and no insert mark.
	 */
	protected void onDropTargetDragEnter(DropTargetEvent event) {
		if (isDragInProgress) {
			event.detail = DND.DROP_MOVE;
			isDrawInsertMark = true;
		}
		else {
			event.detail = DND.DROP_NONE;
		}
	}
	
	protected void onDropTargetDragLeave(DropTargetEvent event) {
		isDrawInsertMark = false;
		redraw();
	}
	
	/**
	 * Tracks the tab under the pointer as the drop position and repaints when it changes. While
	 * the pointer is off every tab (index -1), it repaints on each event.
	 */
	protected void onDropTargetDragOver(DropTargetEvent event) {
		Point location = toControl(event.x, event.y);
		int tabIndex = getTabIndexByPoint(location.x, location.y);
		if (currentDropTabIndex != tabIndex || tabIndex == -1) {
			currentDropTabIndex = tabIndex;
			redraw();
		}
	}
	
	/**
	 * Reports the move to listeners as going from draggedTabIndex to the tab under the pointer, or
	 * to -1 when dropped past the tabs; moveTab accepts the same meaning of -1. The folder does
	 * not reorder items here.
	 */
	protected void onDropTargetDrop(DropTargetEvent event) {
		Point location = toControl(event.x, event.y);
		ITabItem srcItem = items.get(draggedTabIndex);
		int tabIndex = getTabIndexByPoint(location.x, location.y);
		fireTabItemMoved(srcItem, draggedTabIndex, tabIndex);
	}
	
	/**
	 * Preferred size: tab lengths are summed along the strip plus a margin at each end, with
	 * getTabsHeight across it. Tabs of 80, 100 and 60 with margin 3 on a TOP strip give a width of
	 * 246. Any hint other than SWT.DEFAULT overrides its dimension.
	 */
	public Point computeSize(int wHint, int hHint, boolean changed) {
		Point size = new Point(0, 0);
		switch(placement) {
		case TOP:
		case BOTTOM:
			size.x = 0;
			size.y = getTabsHeight();
			for (int i=0; i<items.size(); i++)
				size.x += computeTabWidth(items.get(i));
			size.x += 2 * margin;
			break;
		case LEFT:
		case RIGHT:
			size.x = getTabsHeight();
			size.y = 0;
			for (int i=0; i<items.size(); i++)
				size.y += computeTabWidth(items.get(i));
			size.y += 2 * margin;
			break;
		}
		
		if (wHint != SWT.DEFAULT)
			size.x = wHint;
		if (hHint != SWT.DEFAULT)
			size.y = hHint;
		return size;
	}
	
	/**
	 * Paints the more-tabs button with invisibleTabsNumber as its count. A pressed button is drawn
	 * one pixel right and one pixel down. While hovered, a rounded bubble one pixel larger than
	 * rect is drawn behind it. Horizontal strips put the image on the left and the count on the
	 * right. Vertical strips put the image at the top and the count rotated at the bottom, telling
	 * drawVerticalText whether placement is RIGHT.
	 */
	protected void drawMenu(GC gc, Rectangle rect, Placement placement,
			int invisibleTabsNumber, boolean isClicked) {
		if (isClicked) {
			rect.x++;
			rect.y++;
		}
		
		// Draw background and border.
		if (isHotMenu) {
			Rectangle bubbleRect = GraphicsHelper.expandRectangle(rect, 1);
			gc.setBackground(Colors.ListBackground);
			gc.fillRoundRectangle(bubbleRect.x, bubbleRect.y, bubbleRect.width, bubbleRect.height, 5, 5);
			gc.setForeground(Colors.ListForeground);
			gc.drawRoundRectangle(bubbleRect.x, bubbleRect.y, bubbleRect.width, bubbleRect.height, 5, 5);
		}
			
		gc.setFont(getFont());
		gc.setForeground(Colors.Black);
		switch(placement) {
		case TOP:
		case BOTTOM:
			GraphicsHelper.drawImage(gc, moreTabsHorizontalImage, rect, HorizontalAlignment.LEFT, VerticalAlignment.CENTER);
			GraphicsHelper.drawText(gc, Integer.toString(invisibleTabsNumber), rect,
					HorizontalAlignment.RIGHT, VerticalAlignment.CENTER);
			break;
		case LEFT:
		case RIGHT:
			GraphicsHelper.drawImage(gc, moreTabsVerticalImage, rect, HorizontalAlignment.CENTER, VerticalAlignment.TOP);
			GraphicsHelper.drawVerticalText(gc, Integer.toString(invisibleTabsNumber), rect,
					HorizontalAlignment.CENTER, VerticalAlignment.BOTTOM, placement == Placement.RIGHT);
		}
	}
	
	/**
	 * Creates the drag source and the drop target once each, both limited to moves of
	 * TabFolderTransfer data, and routes their events to the onDrag and onDrop handlers. The null
	 * checks make repeated calls create nothing new.
	 */
	protected void createDragDropSources() {
		if (dragSource == null) {
			this.dragSource = new DragSource(this, DND.DROP_MOVE);
			dragSource.setTransfer(new Transfer[]{TabFolderTransfer.getInstance()});
			dragSource.addDragListener(new DragSourceAdapter(){
				public void dragStart(DragSourceEvent event) {
					onDragSourceDragStart(event);
				}
				public void dragFinished(DragSourceEvent event) {
					onDragSourceDragFinished(event);
				}
			});
		}
		if (dropTarget == null) {
			this.dropTarget = new DropTarget(this, DND.DROP_MOVE);
			dropTarget.setTransfer(new Transfer[]{TabFolderTransfer.getInstance()});
			dropTarget.addDropListener(new DropTargetAdapter() {
				public void dragEnter(DropTargetEvent event) {
					onDropTargetDragEnter(event);
				}
				public void dragLeave(DropTargetEvent event) {
					onDropTargetDragLeave(event);
				}
				public void dragOver(DropTargetEvent event) {
					onDropTargetDragOver(event);
				}
				public void drop(DropTargetEvent event) {
					onDropTargetDrop(event);
				}
			});	
		}
	}
	
	/**
	 * Disposes and nulls both, so a later createDragDropSources builds fresh ones.
	 */
	protected void removeDragDropSources() {
		if (dragSource != null) {
			dragSource.dispose();
			dragSource = null;
		}
		if (dropTarget != null) {
			dropTarget.dispose();
			dropTarget = null;
		}
	}
	
	/**
	 * Maps style bits to a placement, testing LEFT, then RIGHT, then BOTTOM. The first match wins,
	 * so LEFT | BOTTOM gives LEFT, and no match gives TOP.
	 */
	protected Placement getPlacement(int style) {
		Placement p;
		if ((style & SWT.LEFT) == SWT.LEFT)
			p = Placement.LEFT;
		else if ((style & SWT.RIGHT) == SWT.RIGHT)
			p = Placement.RIGHT;
		else if ((style & SWT.BOTTOM) == SWT.BOTTOM)
			p = Placement.BOTTOM;
		else
			p = Placement.TOP;
		return p;
	}
	
	/**
	 * Shows a single reusable Text over the tab, inset by getCellEditorRect, filled with the tab
	 * text and fully selected. The editor and its listeners are created on first use; later calls
	 * only move and refill it.
	 */
	protected void activateCellEditor(int tabIndex) {
		Rectangle rect = getCellEditorRect(tabIndex);
		if (cellEditor == null) {
			cellEditor = new Text(this, SWT.BORDER);
			cellEditor.addListener(SWT.FocusOut, new Listener() {
				public void handleEvent(Event event) {
					deactivateCellEditor();
				}
			});
			cellEditor.addKeyListener(new KeyAdapter() {
				public void keyPressed(KeyEvent e) {
					if (e.character == SWT.CR)
						deactivateCellEditor();
				}
			});
			// Stops Escape and Return from traversing out of the editor. Return then commits
			// through keyPressed, while Escape leaves the editor open.
			cellEditor.addTraverseListener(new TraverseListener() {
				public void keyTraversed(TraverseEvent e) {
					if (e.detail == SWT.TRAVERSE_ESCAPE || e.detail == SWT.TRAVERSE_RETURN)
						e.doit = false;
				}
			});
		}
		cellEditorIndex = tabIndex;
		cellEditor.setText(items.get(tabIndex).getText());
		cellEditor.selectAll();
		cellEditor.setBounds(rect.x, rect.y, rect.width, rect.height);	
		cellEditor.setVisible(true);
		cellEditor.setFocus();
	}
	
	/**
	 * Commits the open edit by firing tabItemRenamed with the editor text, even when the text is
	 * unchanged; the folder does not rename the item itself.
	 */
	protected void deactivateCellEditor() {
		if (cellEditorIndex != -1) {
			ITabItem item = items.get(cellEditorIndex);
			String name = cellEditor.getText();
			int index = cellEditorIndex;
			// Cleared before hiding, because hiding the focused Text can raise FocusOut, which
			// calls this method again; the reset makes that second call do nothing, so the rename
			// fires once.
			cellEditorIndex = -1;
			cellEditor.setVisible(false);
			fireTabItemRenamed(item, index, name);
		}
	}
	
	/**
	 * Scrolls the window so that tabIndex is visible, accepting 0 through items.size(). If the tab
	 * is already in range, nothing changes. Otherwise lastIndex is the earliest start whose window
	 * still ends at the last tab. The tab becomes the first visible one unless that would start
	 * past lastIndex: with 10 tabs and lastIndex 6, showTab(2) starts at 2 but showTab(8) starts
	 * at 6. A -1 lastIndex puts tabIndex first.
	 */
	protected void showTab(int tabIndex) {
		if (tabIndex < 0 || tabIndex > items.size())
			throw new IndexOutOfBoundsException(Messages.INDEX_OUT_OF_BOUNDS_XMSG);
		
		int lastVisibleTabIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		if (tabIndex >= firstVisibleTabIndex && tabIndex <= lastVisibleTabIndex)
			return; // The item is already visible
		
		int lastIndex = getFirstVisibleTabIndex(items.size() - 1);
		if (lastIndex == -1) 
			firstVisibleTabIndex = tabIndex;
		else if (tabIndex < lastIndex)
			firstVisibleTabIndex = tabIndex;
		else 
			firstVisibleTabIndex = lastIndex;
		redraw();
	}
	
	/**
	 * Returns the index its loop reaches last: items.size() - 1 when firstVisibleTabIndex is
	 * within the list, otherwise firstVisibleTabIndex itself, which is 0 for an empty list.
	 */
	protected int getLastVisibleTabIndex(int firstVisibleTabIndex) {
		GC gc = new GC(this);
		Rectangle rect = getTabsRect();
		int lastVisibleTabIndex = firstVisibleTabIndex;
		int limit = (placement == Placement.TOP || placement == Placement.BOTTOM) ? rect.width : rect.height;
		for (int i=firstVisibleTabIndex; i<items.size(); i++) {
			lastVisibleTabIndex = i;
		}
		gc.dispose();
		return lastVisibleTabIndex;
	}
	
	/**
	 * Walks back from lastVisibleTabIndex, adding tab lengths until the strip length would be
	 * exceeded, and returns the earliest tab that still fits, or -1 if not even the starting tab
	 * fits. With a 300 pixel strip and lengths 120, 100 and 90 counting back from index 9, the
	 * sums are 120, 220 and then 310, so the result is 8.
	 */
	protected int getFirstVisibleTabIndex(int lastVisibleTabIndex) {
		GC gc = new GC(this);
		Rectangle rect = getTabsRect();
		int width = 0;
		int firstVisibleTabIndex = -1;
		int limit = (placement == Placement.TOP || placement == Placement.BOTTOM) ? rect.width : rect.height;
		for (int i=lastVisibleTabIndex; i>=0; i--) {
			width += computeTabWidth(items.get(i));
			if (width > limit)
				break;
			firstVisibleTabIndex = i;
		}
		gc.dispose();
		return firstVisibleTabIndex;
	}
	
	/**
	 * Number of tabs in the window, counting both ends; computeMenuWidth and onPaint subtract it
	 * from items.size() to get the hidden count.
	 */
	protected int countVisibleTabs() {
		return getLastVisibleTabIndex(firstVisibleTabIndex) - firstVisibleTabIndex + 1;
	}

	/**
	 * The button is hidden when it is disabled, or when the window starts at tab 0 and ends at the
	 * last tab.
	 */
	protected boolean isMenuVisible() {
		if (!hasMenuButton)
			return false;
		if (firstVisibleTabIndex == 0 && getLastVisibleTabIndex(firstVisibleTabIndex) == items.size() - 1)
			return false;
		return true;
	}
	
	/**
	 * Rebuilds the popup on each call and disposes the previous one. Every tab gets an item
	 * carrying its index as data, which the listener passes to setSelection. Tabs already visible
	 * are disabled and set off by separators: with 6 tabs and tabs 2 to 3 visible, the menu reads
	 * 0, 1, separator, 2 and 3 disabled, separator, 4, 5.
	 */
	protected void displayMenu(int x, int y) {
		if (moreTabsMenu != null)
			moreTabsMenu.dispose();
		moreTabsMenu = new Menu(this);
		SelectionListener listener = new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				int index = (Integer)e.widget.getData();
				setSelection(index);
			}
		};
		int lastVisibleItemIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		for (int i=0; i<items.size(); i++) {
			if (i == firstVisibleTabIndex && i != 0) 
					new MenuItem(moreTabsMenu, SWT.SEPARATOR);
			MenuItem item = new MenuItem(moreTabsMenu, SWT.PUSH);
			item.setText(items.get(i).getText());
			item.setData(i);
			if (items.get(i).getImage() != null)
				item.setImage(items.get(i).getImage());
			item.addSelectionListener(listener);
			if (i >= firstVisibleTabIndex && i <= lastVisibleItemIndex)
				item.setEnabled(false);
			if (i == lastVisibleItemIndex && i != items.size() - 1)
				new MenuItem(moreTabsMenu, SWT.SEPARATOR);
		}
	
		moreTabsMenu.setLocation(x, y);
		moreTabsMenu.setVisible(true);
	}
	
	/**
	 * Asks the provider for a fresh menu on every right-click, passing the tab index, or -1 for a
	 * click off the tabs. The menu is shown at the pointer only if the provider returned one with
	 * at least one item.
	 */
	protected void displayContextMenu(int tabIndex, int x, int y) {
		if (contextMenu != null)
			contextMenu.dispose();
		if (tabIndex != -1)
			contextMenu = contextMenuProvider.getContextMenu(this, tabIndex);
		else
			contextMenu = contextMenuProvider.getContextMenu(this, -1);
		if (contextMenu != null && contextMenu.getItemCount() > 0) {
			Point location = toDisplay(x, y);
			contextMenu.setLocation(location);
			contextMenu.setVisible(true);
		}
	}

	/**
	 * Hit test over the visible window: returns the first tab whose rectangle contains the point,
	 * or -1.
	 */
	public int getTabIndexByPoint(int x, int y) {
		GC gc = new GC(this);
		int index = -1;
		int lastVisibleTabIndex = getLastVisibleTabIndex(firstVisibleTabIndex);
		for (int i=firstVisibleTabIndex; i<=lastVisibleTabIndex; i++) {
			Rectangle rect = getTabRect(gc, i); 
			if (rect.contains(x, y)) {
				index = i;
				break;
			}
		}
		gc.dispose();
		return index;
	}
	
	/**
	 * Horizontal strips lay tabs end to end: a tab's x is the strip's x plus the lengths of the
	 * visible tabs before it, and its height is the strip's height. Vertical strips stack tabs
	 * with a fixed step of the strip width minus an eighth: with a 40 pixel strip each tab is 35
	 * high, so the third visible tab starts 70 pixels down.
	 */
	protected Rectangle getTabRect(GC gc, int index) {
		Rectangle rect = getTabsRect();
		int sum = 0;
		for (int i=firstVisibleTabIndex; i<index; i++)
			sum += computeTabWidth(items.get(i));
		switch(placement) {
		case TOP:
		case BOTTOM:
			return new Rectangle(rect.x + sum, rect.y,
					computeTabWidth(items.get(index)), rect.height);
		case LEFT:
		case RIGHT:
			sum=0;
			int width=0;
			for (int i=firstVisibleTabIndex; i<index; i++){
				
				if (computeTabWidth(items.get(i)) > mainwidth){
					mainwidth=computeTabWidth(items.get(i));
				}
				
				width +=rect.width - rect.width / 8;
			}
			if(mainwidth==0){
				mainwidth=computeTabWidth(items.get(0));
				
			}
			return new Rectangle(rect.x ,rect.y + width,
					rect.height+10,
					rect.width - rect.width / 8);
		}
		return null;
	}
	
	/**
	 * Area the tabs occupy. TOP and BOTTOM strips start after the left margin and end before the
	 * more-tabs button: a 500 pixel client with margin 3 and menuWidth 30 gives x 3 and width 467.
	 * BOTTOM sits at the client's lower edge, and RIGHT at its right edge.
	 */
	protected Rectangle getTabsRect() {
		Rectangle clientRect = getClientArea();
		int tabsHeight = getTabsHeight();
		switch(placement) {
		case TOP:
			return new Rectangle(clientRect.x + margin, clientRect.y,
					clientRect.width - margin - menuWidth, tabsHeight);
		case BOTTOM:
			return new Rectangle(clientRect.x + margin,
					clientRect.y + clientRect.height - tabsHeight,
					clientRect.width - margin - menuWidth, tabsHeight);
		case LEFT:
			return new Rectangle(clientRect.x, clientRect.y, tabsHeight,
					clientRect.width);
		case RIGHT:
			return new Rectangle(clientRect.x + clientRect.width - tabsHeight,
					clientRect.y + margin,
					tabsHeight, clientRect.height - margin - menuWidth);
		}
		return null;
	}
	
	/**
	 * Sizes the button from the hidden-count text and the horizontal image: the width is the text
	 * width plus the image width, and the height is the taller of text and image. Vertical
	 * placements swap the image's height and width. Without a menu button both are 0, which
	 * removes the space reserved in getTabsRect.
	 */
	protected void computeMenuWidth() {
		if (!hasMenuButton) {
			menuWidth = 0;
			menuHeight = 0;
			return;
		}
		GC gc = new GC(this);
		Point textSize = gc.textExtent(Integer.toString(items.size() - countVisibleTabs()));
		gc.dispose();
		switch(placement) {
		case TOP:
		case BOTTOM:
			menuWidth = textSize.x + moreTabsHorizontalImage.getBounds().width;
			menuHeight = Math.max(textSize.y, moreTabsHorizontalImage.getBounds().height);
			break;
		case LEFT:
		case RIGHT:
			menuWidth = textSize.x + moreTabsHorizontalImage.getBounds().height;
			menuHeight = Math.max(textSize.y, moreTabsHorizontalImage.getBounds().width);
			break;
		}
	}
	
	/**
	 * Places the button at the far end of the strip, 2 pixels from the edge and centred across it:
	 * on TOP, with tabsHeight 24 and menuHeight 16, it sits 4 pixels below the client top. When
	 * the button is off, the empty rectangle keeps contains() false.
	 */
	protected Rectangle getMenuRectangle() {
		if (!hasMenuButton)
			return new Rectangle(0, 0, 0, 0);
		Rectangle rect = getClientArea();
		int tabsHeight = getTabsHeight();
		switch(placement) {
		case TOP:
			return new Rectangle(rect.x + rect.width - menuWidth - 2,
					rect.y + (tabsHeight - menuHeight) / 2, menuWidth, menuHeight);
		case BOTTOM:
			return new Rectangle(rect.x + rect.width - menuWidth - 2,
					rect.y + rect.height - tabsHeight + (tabsHeight - menuHeight) / 2, menuWidth, menuHeight);
		case LEFT:
			return new Rectangle(rect.x + (tabsHeight - menuWidth) / 2, 
					rect.y + rect.height - menuHeight - 2, menuWidth, menuHeight);
		case RIGHT:
			return new Rectangle(rect.x + rect.width - tabsHeight + (tabsHeight - menuWidth) / 2,
					rect.y + rect.height - menuHeight - 2, menuWidth, menuHeight);
		}
		return null;
	}

	/**
	 * The tab rectangle shrunk by 2 pixels on every side, so the Text border stays inside the tab.
	 */
	protected Rectangle getCellEditorRect(int tabIndex) {
		GC gc = new GC(this);
		Rectangle rect = getTabRect(gc, tabIndex);
		gc.dispose();
		rect.x += 2;
		rect.y += 2;
		rect.width -= 4;
		rect.height -= 4;
		return rect;
	}
	
	/**
	 * Each SelectionListener gets its own SelectionEvent built from an Event whose widget is this
	 * folder; the TabFolderListeners then get the selected tab and its index.
	 */
	protected void fireSelectionChanged() {
		for (SelectionListener listener : selectionListeners) {
			Event event = new Event();
			event.widget = this;
			listener.widgetSelected(new SelectionEvent(event));
		}
		for (TabFolderListener listener : tabFolderListeners)
			listener.tabItemSelected(this, getSelectedTab(), getSelection());
	}
	
	protected void fireTabItemRenamed(ITabItem item, int index, String newName) {
		for (TabFolderListener listener : tabFolderListeners) 
			listener.tabItemRenamed(this, item, index, newName);
	}
	
	/**
	 * Only notifies listeners; moveTab performs the reorder.
	 */
	protected void fireTabItemMoved(ITabItem item, int oldIndex, int newIndex) {
		for (TabFolderListener listener : tabFolderListeners)
			listener.tabItemMoved(this, item, oldIndex, newIndex);
	}
	
	protected void fireTabItemClosed(ITabItem item, int index) {
		for (TabFolderListener listener : tabFolderListeners)
			listener.tabItemClosed(this, item, index);
	}
	
	protected boolean isVertical() {
		if (placement == Placement.LEFT || placement == Placement.RIGHT)
			return true;
		else
			return false;
	}

	public TabItems getTabs() {
		return items;
	}
	
	public void add(ITabItem item) {
		items.add(item);
	}
	
	public void add(int index, ITabItem item) {
		items.add(index, item);
	}
	
	public void remove(ITabItem item) {
		items.remove(item);
	}
	
	/**
	 * Moves srcItem before the tab at newIndex, or after the last visible tab when newIndex is -1,
	 * as reported by a drop past the tabs. Focus and selection then follow the item to its new
	 * index, which is looked up after the move.
	 */
	public void moveTab(ITabItem srcItem, int newIndex) {
		if (newIndex != -1) {
			ITabItem destinationItem = items.get(newIndex);
			items.moveBefore(srcItem, destinationItem);
		}
		else {
			ITabItem destinationItem = items.get(getLastVisibleTabIndex(firstVisibleTabIndex));
			items.moveAfter(srcItem, destinationItem);
		}
		int realIndex = items.indexOf(srcItem);
		focusedIndex = realIndex;
		setSelection(realIndex);
	}
	
	public int getSelection() {
		return selectedIndex;
	}
	
	public ITabItem getSelectedTab() {
		return items.get(selectedIndex);
	}
	
	/**
	 * Accepts 0 through items.size(); other values throw. When the index changes, it scrolls the
	 * tab into view, repaints and notifies listeners; selecting the current index again does
	 * nothing.
	 */
	public void setSelection(int tabIndex) {
		if (tabIndex < 0 || tabIndex > items.size())
			throw new IndexOutOfBoundsException(Messages.INDEX_OUT_OF_BOUNDS_XMSG);
		if (selectedIndex != tabIndex) {
			selectedIndex = tabIndex;
			showTab(tabIndex);
			redraw();
			fireSelectionChanged();
		}
	}
	
	/**
	 * Throws IllegalArgumentException when the item is not in this folder's list.
	 */
	public void setSelection(AbstractTabItem item) {
		int index = items.indexOf(item);
		if (index == -1)
			throw new IllegalArgumentException(Messages.ITEM_DOESNT_EXIST_XMSG);
		setSelection(index);
	}

	/**
	 * Ignores a listener that is already present, so each one is notified once per change.
	 */
	public void addSelectionListener(SelectionListener listener) {
		if (!selectionListeners.contains(listener))
			selectionListeners.add(listener);
	}
	
	public void removeSelectionListener(SelectionListener listener) {
		if (selectionListeners.contains(listener))
			selectionListeners.remove(listener);
	}
	
	/**
	 * Unlike selection listeners, duplicates are kept and notified once per registration.
	 */
	public void addTabFolderListener(TabFolderListener listener) {
		tabFolderListeners.add(listener);
	}
	
	public void removeTabFolderListener(TabFolderListener listener) {
		tabFolderListeners.remove(listener);
	}
	
	public Placement getPlacement() {
		return placement;
	}

	public int getMargin() {
		return margin;
	}
	
	public final boolean getMenuButton() {
		return hasMenuButton;
	}
	
	public boolean isTabRenamingAllowed() {
		return isTabRenamingAllowed;
	}
	
	public boolean isTabDraggingAllowed() {
		return isTabDraggingAllowed;
	}

	public boolean isTooltipVisible() {
		return isTooltipVisible;
	}

	public IContextMenuProvider getContextMenuProvider() {
		return contextMenuProvider;
	}

	/**
	 * Takes effect at the next paint, because all geometry is computed from placement on demand.
	 */
	public void setPlacement(Placement placement) {
		this.placement = placement;
		redraw();
	}
	
	public void setMargin(int margin) {
		this.margin = margin;
		redraw();
	}
	
	/**
	 * Repaints so the tab area widens or narrows at once through computeMenuWidth.
	 */
	public final void setMenuButton(boolean flag) {
		this.hasMenuButton = flag;
		redraw();
	}

	public void setTabRenamingAllowed(boolean isTabRenamingAllowed) {
		this.isTabRenamingAllowed = isTabRenamingAllowed;
	}

	/**
	 * Also creates or disposes the drag source and drop target, keeping them in step with the
	 * flag.
	 */
	public void setTabDraggingAllowed(boolean isTabDraggingAllowed) {
		this.isTabDraggingAllowed = isTabDraggingAllowed;
		if (isTabDraggingAllowed)
			createDragDropSources();
		else
			removeDragDropSources();
	}

	public void setTooltipVisible(boolean isTooltipVisible) {
		this.isTooltipVisible = isTooltipVisible;
	}

	public void setContextMenuProvider(IContextMenuProvider contextMenuProvider) {
		this.contextMenuProvider = contextMenuProvider;
	}

	/**
	 * Starts in-place editing even when renaming is disabled or the strip is vertical, unlike the
	 * double-click path.
	 */
	public void editElement(int tabIndex) {
		if (tabIndex < 0 || tabIndex > items.size())
			throw new IndexOutOfBoundsException(Messages.INDEX_OUT_OF_BOUNDS_XMSG);
		activateCellEditor(tabIndex);
	}

	/**
	 * Releases the two panel colors created in the field initializers.
	 */
	public void dispose() {
		if (color1 != null)
			color1.dispose();
		if (color2 != null)
			color2.dispose();
	}
	
}
