/*
 * Builds the function bar of an SQL expression editor. The left toolbar holds a Find button, a
 * recently-used dropdown, an Operators dropdown and one dropdown per function category, and the
 * right toolbar holds a More dropdown. Nothing appears until setFunctionCategories runs; it
 * disposes the old items and rebuilds them in that order. Each menu item takes a FunctionNode or a
 * PseudoFunctionDescriptor as data and gets the selection and arm listeners registered when it is
 * created, so listeners added later reach only menus built afterwards. A resize handler hides the
 * More toolbar when every left item fits and shows it otherwise.
 */
package com.sap.ndb.studio.flowgraph.ui.expression;

import com.sap.ndb.studio.flowgraph.model.ContainerNode;
import com.sap.ndb.studio.flowgraph.model.FunctionNode;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.resources.parser.LocalContext;
import com.sap.ndb.studio.flowgraph.resources.sqlfunctions.Functions;
import com.sap.ndb.studio.flowgraph.ui.expression.contentassist.Keywords;
import com.sap.ndb.studio.flowgraph.ui.expression.descriptors.FunctionsHelper;
import com.sap.ndb.studio.flowgraph.ui.expression.function.ExpressionFunctionPreferences;
import com.sap.ndb.studio.flowgraph.ui.expression.function.ExpressionFunctionSearchDialog;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * SQL Expression Wizard : Component to host the Function categories for SQL
 * Expression Editor
 */
public class ExpressionFunctionBar extends org.eclipse.swt.widgets.Composite {

	/**
	 * Set by casting the constructor's parent, so the constructor throws ClassCastException for
	 * any other parent type.
	 */
	private ExpressionEditorComposite parentComposite = null;
	private EditorPanel panelFunction = null;
	private ToolBar toolBarLeft = null;
	private ToolBar toolBarRight = null;
	private IExpressionEditorDescriptor descriptor = null;
	private LocalContext localContext = null;
	private List<ContainerNode> functionCategories = null;
	private Keywords keywords = null;
	/**
	 * Attached to each menu item when that item is created, never to items that already exist;
	 * addSelectionListener keeps out duplicates.
	 */
	private List<SelectionListener> selectionListeners = new ArrayList<SelectionListener>();
	/**
	 * Registered for SWT.Arm on each new menu item, under the same rules as selectionListeners.
	 */
	private List<Listener> armListeners = new ArrayList<Listener>();
	/**
	 * Supplies the names for the recently-used menu and is passed to the search dialog.
	 */
	private ExpressionFunctionPreferences preference = new ExpressionFunctionPreferences();

	/**
	 * Rebuilt on every click of More; the previous menu is disposed first.
	 */
	private Menu moreItemDropDownMenu = null;
	/**
	 * Kept so populateRecentlyUsedMenu can clear and refill the same menu; stays null until
	 * addRecentlyUsedToolItem runs.
	 */
	private RecentlyUsedDropdownSelectionListener recentlyUsedListener = null;

	/**
	 * Owns one pop-up menu on the shell of the dropdown item, filled once through add or
	 * addPseudoFunction and shown on every selection of the tool item.
	 */
	private class DropdownSelectionListener extends SelectionAdapter {

		protected Menu menu;

		public DropdownSelectionListener(ToolItem dropdown) {
			menu = new Menu(dropdown.getParent().getShell());
		}

		public void add(FunctionNode function) {
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText(function.getName());
			menuItem.setData(function);
			for (SelectionListener listener : selectionListeners)
				menuItem.addSelectionListener(listener);
			for (Listener listener : armListeners)
				menuItem.addListener(SWT.Arm, listener);
		}

		/**
		 * Disposes only the items; the menu itself is kept for refilling.
		 */
		public void clear() {
			for (MenuItem item : menu.getItems()) {
				item.dispose();
			}
		}

		public void widgetSelected(SelectionEvent event) {
			// Display the menu
			ToolItem item = (ToolItem) event.widget;
			Rectangle rect = item.getBounds();
			// Converts the item's top-left corner from toolbar to display coordinates and places
			// the menu just below it, e.g. item at (40,0) in a toolbar at display (100,200),
			// height 22, puts the menu at (140,222).
			Point pt = item.getParent().toDisplay(new Point(rect.x, rect.y));
			menu.setLocation(pt.x, pt.y + rect.height);
			menu.setVisible(true);


		}
		
		/**
		 * Like add, but the item's data is the descriptor instead of a FunctionNode.
		 */
		public void addPseudoFunction(PseudoFunctionDescriptor descriptor) {
			MenuItem menuItem = new MenuItem(menu, SWT.PUSH);
			menuItem.setText(descriptor.displayText);
			menuItem.setData(descriptor);
			for (SelectionListener listener : selectionListeners) {
				menuItem.addSelectionListener(listener);
			}
			for (Listener listener : armListeners) {
				menuItem.addListener(SWT.Arm, listener);
			}
		}		

	}

	/**
	 * Refills the menu from the preferences before each display, so functions recorded since the
	 * last opening show up.
	 */
	private class RecentlyUsedDropdownSelectionListener extends
			DropdownSelectionListener {
		public RecentlyUsedDropdownSelectionListener(ToolItem dropdown) {
			super(dropdown);
		}

		@Override
		public void widgetSelected(SelectionEvent event) {
			populateRecentlyUsedMenu();
			super.widgetSelected(event);
		}
	}

	private class MoreDropDownSelectionListener extends SelectionAdapter {
		private ToolItem toolItem;

		public MoreDropDownSelectionListener(final ToolItem dropdown) {
			this.toolItem = dropdown;
		}

		/**
		 * Adds one cascading entry per category with a submenu of push items; every node in the
		 * category is cast to FunctionNode.
		 */
		private void addCascading(ContainerNode functionCategory) {
			MenuItem menuItem = new MenuItem(moreItemDropDownMenu, SWT.CASCADE);
			menuItem.setText(FunctionsHelper
					.getCategoryDisplayName(functionCategory.getName()));
			menuItem.setImage(FunctionsHelper.getCategoryImage(functionCategory
					.getName()));

			Menu subMenu = new Menu(toolItem.getParent().getShell(), SWT.DROP_DOWN);
			for (Node node : functionCategory.getNodes()) {
				FunctionNode function = (FunctionNode) node;
				MenuItem subMenuItem = new MenuItem(subMenu, SWT.PUSH);
				subMenuItem.setText(function.getName());
				subMenuItem.setData(function);
				for (SelectionListener listener : selectionListeners)
					subMenuItem.addSelectionListener(listener);
				for (Listener listener : armListeners)
					subMenuItem.addListener(SWT.Arm, listener);
			}
			menuItem.setMenu(subMenu);

		}

		public void widgetSelected(SelectionEvent event) {

			ToolItem item = (ToolItem) event.widget;
			Rectangle rect = item.getBounds();
			Point pt = item.getParent().toDisplay(new Point(rect.x, rect.y));

			rect.x = pt.x;
			rect.y = pt.y;

			// Collects the left items to find the ones that More covers or that lie past it.
			ToolItem[] items = toolBarLeft.getItems();

			int i;

			// find the first left tool item hidden behind the "More" item
			for (i = 0; i < items.length; i++) {
				Rectangle itemBound = items[i].getBounds();
				Point p = toolBarLeft.toDisplay(new Point(itemBound.x,
						itemBound.y));
				itemBound.x = p.x;
				itemBound.y = p.y;
				if (itemBound.x + itemBound.width > rect.x)
					break;
			}

			// Disposes the previous menu before making a new one, so each click yields a fresh
			// menu.
			if (moreItemDropDownMenu != null)
				moreItemDropDownMenu.dispose();

			moreItemDropDownMenu = new Menu(item.getParent().getShell());
			
			for (int j = i; j < items.length; j++) {
				// Reads the category back from the data that addCategoryToolItem stored on the
				// item.
				ContainerNode functionCategory = (ContainerNode) items[j]
						.getData();
				addCascading(functionCategory);
			}

			moreItemDropDownMenu.setLocation(pt.x, pt.y + rect.height);
			moreItemDropDownMenu.setVisible(true);
		}

	}
	
	/**
	 * displayText labels the menu entry; replacementText holds the operator text, such as ">=" or
	 * "not in".
	 */
	public class PseudoFunctionDescriptor {
		public String displayText;
		public String replacementText;
		public PseudoFunctionDescriptor(String displayText, String replacementText) {
			this.displayText = displayText;
			this.replacementText = replacementText;
		};
	}

	private List<PseudoFunctionDescriptor> localOperators;
	/**
	 * Built on first use and reused, so both calls in addOperators get the same list.
	 */
	private List<PseudoFunctionDescriptor> getLocalOperators() {
		if (localOperators == null) {
			localOperators = new ArrayList<PseudoFunctionDescriptor>();
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_CONCATENATE_XMSG, "+"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_AND_XMSG, "and"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_EQUALS_XMSG, "="));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_GREATER_THAN_XMSG, ">"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_GREATER_OR_EQUAL_XMSG, ">="));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_IN_XMSG, "in"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_IS_NOT_NULL_XMSG, "is not null"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_IS_NULL_XMSG, "is null"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_LESS_THAN_XMSG, "<"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_LESS_OR_EQUAL_XMSG, "<="));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_NOT_XMSG, "not"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_NOT_EQUAL_XMSG, "<>"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_NOT_IN_XMSG, "not in"));
			localOperators.add(new PseudoFunctionDescriptor(Messages.ExpressionFunctionBar_OR_XMSG, "or"));
		}
		return localOperators;
	}
	

	/**
	 * Operators category
	 */
	private void addOperators() {
		// The fixed text "Operators" is both the label and the image key; the item's data is the
		// operator list, not a ContainerNode.
		ToolItem operatorsItem = new ToolItem(toolBarLeft, SWT.DROP_DOWN);
		operatorsItem.setText("Operators");
		operatorsItem.setImage(FunctionsHelper.getCategoryImage("Operators"));
		operatorsItem.setData(getLocalOperators());
		DropdownSelectionListener dropDownListener = new DropdownSelectionListener(operatorsItem);
		for (PseudoFunctionDescriptor desc : getLocalOperators())
			dropDownListener.addPseudoFunction(desc);
		operatorsItem.addSelectionListener(dropDownListener);
	}

	/**
	 * Constructor
	 * 
	 * @param parent
	 * @param style
	 */
	public ExpressionFunctionBar(final Composite parent, final int style) {

		// FillLayout makes the panel fill this composite; the toolbars stay empty until
		// setFunctionCategories.
		super(parent, style);
		parentComposite = (ExpressionEditorComposite) parent;
		setLayout(new FillLayout());

		int lStyle = SWT.FLAT;

		panelFunction = new EditorPanel(this, lStyle);
		panelFunction.setLayout(new FormLayout());
		panelFunction.setBordersWidth(1, 1, 1, 0);
		// create tool bar
		toolBarLeft = new ToolBar(panelFunction, lStyle);
		toolBarRight = new ToolBar(panelFunction, lStyle);

		FormData data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.left = new FormAttachment(0, 0);
		// The left toolbar stretches from the left edge up to the right toolbar, which is pinned
		// to the right edge, so the right toolbar's width sets where the left one ends.
		data.right = new FormAttachment(toolBarRight, 0);
		toolBarLeft.setLayoutData(data);

		data = new FormData();
		data.top = new FormAttachment(0, 0);
		data.right = new FormAttachment(100, 0);
		toolBarRight.setLayoutData(data);

	}

	private void initializeCategories(List<String> categoriesToDisable) {

		// Disposes the items from any earlier call, so rebuilding does not duplicate them.
		for (ToolItem item : toolBarLeft.getItems())
			item.dispose();

		for (ToolItem item : toolBarRight.getItems())
			item.dispose();

		addSearchToolItem();

		addRecentlyUsedToolItem();
		
		addOperators();

		// Skips categories named in categoriesToDisable and categories with no nodes.
		for (ContainerNode functionCategory : functionCategories) {
			if (!categoriesToDisable.contains(functionCategory.getName())
					&& !functionCategory.getNodes().isEmpty())
				addCategoryToolItem(functionCategory);
		}

		addMoreToolItem();



		panelFunction.addControlListener(new ControlAdapter() {
			public void controlResized(ControlEvent e) {

				boolean canShowAll = false;

				Rectangle rect = panelFunction.getBounds();
				// The left toolbar always holds at least Find, Recently Used and Operators, so the
				// last index is valid.
				ToolItem lastItem = toolBarLeft.getItem(toolBarLeft.getItemCount()-1);

				// All fits when the last item's right edge is inside the panel, e.g. x=600, width
				// 80 and panel width 700 gives 680 < 700, so More is hidden.
				canShowAll = (lastItem.getBounds().x + lastItem.getBounds().width) < rect.width;

				if (canShowAll) {

					if (toolBarRight.getVisible()) {
						toolBarRight.setVisible(false);
						FormData data = (FormData) toolBarRight
								.getLayoutData();
						// Width 0 collapses the right toolbar so the left one stretches to the
						// panel edge.
						data.width = 0;
						panelFunction.layout();
					}

				} else {

					if (!toolBarRight.getVisible()) {
						toolBarRight.setVisible(true);
						FormData data = (FormData) toolBarRight
								.getLayoutData();
						// -1 is SWT.DEFAULT, which gives the right toolbar its preferred width
						// again.
						data.width = -1;
						panelFunction.layout();
					}
				}
			}
		});

	}

	private void addRecentlyUsedToolItem() {

		ToolItem recentUsedItem = new ToolItem(toolBarLeft, SWT.DROP_DOWN);
		recentUsedItem.setText(FunctionsHelper
				.getCategoryDisplayName("RecentlyUsed"));
		recentUsedItem.setImage(FunctionsHelper
				.getCategoryImage("RecentlyUsed"));

		recentlyUsedListener = new RecentlyUsedDropdownSelectionListener(recentUsedItem);
		recentUsedItem.addSelectionListener(recentlyUsedListener);
		// recentlyUsedListener is assigned first because populateRecentlyUsedMenu adds items
		// through it.
		populateRecentlyUsedMenu();
	}

	private void populateRecentlyUsedMenu() {

		if (recentlyUsedListener != null)
			recentlyUsedListener.clear();

		
		// The stored names are resolved to FunctionNodes by Functions, and each one becomes a menu
		// entry.
		String[] recentlyUsedFunctionNames = preference.getRecentlyUsed();
		List<FunctionNode> recentlyUsedFunctions = Functions
				.getFunctionsByNames(recentlyUsedFunctionNames);

		for (FunctionNode function : recentlyUsedFunctions)
			recentlyUsedListener.add(function);

	}

	private void addSearchToolItem() {
		ToolItem searchItem = new ToolItem(toolBarLeft, SWT.PUSH);
		searchItem.setText(FunctionsHelper.getCategoryDisplayName("Find"));
		searchItem.setImage(FunctionsHelper.getCategoryImage("Find"));
		searchItem.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The descriptor, local context and current expression text are read at click
				// time, so later setter calls take effect.
				ExpressionFunctionSearchDialog searchDialog = new ExpressionFunctionSearchDialog(getShell(), 
															descriptor, 
															localContext, 
															parentComposite.getExpressionText(),
															preference);
				searchDialog.open();
			}
		});
	}

	private void addCategoryToolItem(ContainerNode functionCategory) {

		ToolItem toolItem = new ToolItem(toolBarLeft, SWT.DROP_DOWN);
		toolItem
				.setText(FunctionsHelper.getCategoryDisplayName(functionCategory.getName()));
		toolItem.setImage(FunctionsHelper.getCategoryImage(functionCategory.getName()));
		// The stored category is what the More menu reads back to build its submenus.
		toolItem.setData(functionCategory);

		DropdownSelectionListener dropDownListener = new DropdownSelectionListener(
				toolItem);

		for (Node node : functionCategory.getNodes()) {
			FunctionNode function = (FunctionNode) node;
			dropDownListener.add(function);
		}
		toolItem.addSelectionListener(dropDownListener);
	}

	private void addMoreToolItem() {
		
		// The only item of the right toolbar, shown or hidden by the resize handler.
		ToolItem moreItem = new ToolItem(toolBarRight, SWT.DROP_DOWN);
		moreItem.setText(FunctionsHelper
				.getCategoryDisplayName("More"));
		moreItem.setImage(FunctionsHelper.getCategoryImage("More"));

		MoreDropDownSelectionListener moreDropDownListener = new MoreDropDownSelectionListener(
				moreItem);
		moreItem.addSelectionListener(moreDropDownListener);

	}

	public IExpressionEditorDescriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(IExpressionEditorDescriptor descriptor) {
		this.descriptor = descriptor;
	}

	/**
	 * Names in categoriesToDisable are compared with ContainerNode names; the matching categories
	 * get no tool item.
	 */
	public void setFunctionCategories(List<ContainerNode> functionCategories,
			List<String> categoriesToDisable) {
		this.functionCategories = functionCategories;
		initializeCategories(categoriesToDisable);
	}

	public void setFunctionCategories(List<ContainerNode> functionCategories) {
		this.functionCategories = functionCategories;
		// An empty list keeps every non-empty category.
		initializeCategories(new ArrayList<String>(0));
	}

	public List<ContainerNode> getFunctionCategories() {
		return functionCategories;
	}

	public ExpressionFunctionPreferences getPreferences() {
		return preference;
	}

	public void setTitle(String name) {
		panelFunction.setText(name);
	}

	public void setImage(Image image) {
		panelFunction.setLeftImage(image);
	}

	public void setFont(Font font) {
		panelFunction.setFont(font);
	}

	/**
	 * Add before setFunctionCategories, since only menu items created later get the listener.
	 */
	public void addSelectionListener(SelectionListener listener) {
		if (!selectionListeners.contains(listener)) {
			selectionListeners.add(listener);
		}
	}

	public LocalContext getLocalContext() {
		return localContext;
	}

	public void setLocalContext(LocalContext localContext) {
		this.localContext = localContext;
	}

	/**
	 * Listeners are registered for SWT.Arm, which fires when a menu item is highlighted.
	 */
	public void addArmListener(Listener listener) {
		if (!armListeners.contains(listener)) {
			armListeners.add(listener);
		}
	}

	public Keywords getKeywords() {
		return keywords;
	}

}
