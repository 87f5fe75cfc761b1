/*
 * Wraps a tree navigator around a descriptor that decides how each element is labeled, dragged and
 * offered for completion. The constructor checks its arguments and chooses the label provider from
 * the descriptor's feature flags. It then sets the input and walks the content tree to fill a
 * keyword list. createMainToolbarItems adds a display-mode drop-down and an alternative-text
 * toggle when the descriptor supports them. createControl adds drag support that publishes a
 * single insertable element through LocalSelectionTransfer. Other code reads the keywords and the
 * isDragging and isAlternativeText flags.
 */
package com.sap.ndb.studio.sqldesigner.dialogs;

import com.sap.ndb.studio.sqldesigner.FrameworkIcons;
import com.sap.ndb.studio.sqldesigner.expressioneditor.Keyword;
import com.sap.ndb.studio.sqldesigner.expressioneditor.Keywords;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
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

public class ExpressionEditorNavigatorItem extends AbstractTreeViewerNavigatorItem {

	/**
	 * Drives labels, drag checks and keywords; setDescriptor replaces only this field, so the
	 * label provider and keywords built from the earlier descriptor stay until rebuilt.
	 */
	private IExpressionEditorDescriptor descriptor = null;
	/**
	 * True from an accepted dragStart until dragFinished; a vetoed drag never sets it.
	 */
	private boolean isDragging = false;
	/**
	 * Mirrors the check tool item; stays false when the descriptor does not support alternative
	 * text, because that item is then never created.
	 */
	private boolean isAlternativeText = false;
	/**
	 * Refilled by buildKeywords; the NotCaseSensitive setting applies to every keyword added.
	 */
	private Keywords keywords = new Keywords(Keywords.CaseSensitivity.NotCaseSensitive);

	/**
	 * All three arguments are required; setInput must come before buildKeywords because the
	 * keyword walk starts from getInput() and uses the content provider set just above.
	 */
	public ExpressionEditorNavigatorItem(AbstractNavigator parent, String caption, Image image, ITreeContentProvider contentProvider,
			IExpressionEditorDescriptor descriptor, Object input) {
		super(parent, caption, image);
		if (contentProvider == null) {
			throw new IllegalArgumentException("contentProvider cannot be null");
		}
		if (descriptor == null) {
			throw new IllegalArgumentException("descriptor cannot be null");
		}
		if (input == null) {
			throw new IllegalArgumentException("input cannot be null");
		}
		this.descriptor = descriptor;
		setTreeViewerStyle(SWT.NONE);
		setContentProvider(contentProvider);
		// The owner-draw provider is chosen under the same flag that createMainToolbarItems checks
		// before casting to it, so the two checks must stay in step.
		if (descriptor.isUniqueNameSupported()) {
			setLabelProvider(new ExpressionEditorOwnerDrawLabelProvider(descriptor));
		} else {
			setLabelProvider(new ExpressionEditorLabelProvider(descriptor));
		}
		setVisibleCollapseAll(descriptor.isCollapseAllSupported());
		setVisibleExpandAll(descriptor.isExpandAllSupported());
		setVisibleSearch(descriptor.isSearchSupported());
		setSearchMode(descriptor.getSearchMode());
		setInput(input);
		buildKeywords();
	}
	
	protected void createMainToolbarItems(final ToolBar tb) {
		if (descriptor.isUniqueNameSupported()) {

			final ExpressionEditorOwnerDrawLabelProvider labelProvider = getExpressionEditorOwnerDrawLabelProvider();
			final Menu menuDisplayMode = new Menu(tb.getShell(), SWT.POP_UP);
			final ToolItem itemDisplayMode = new ToolItem(tb, SWT.DROP_DOWN);
			itemDisplayMode.setImage(FrameworkIcons.Small.getDisplayMode(true));
			itemDisplayMode.setToolTipText(Messages.DISPLAY_MODE_TOOLITEM_XMSG);
			// Opens the menu just below the item: for bounds x=10, y=0, height=22 the point (10,
			// 22) in toolbar coordinates is converted to display coordinates.
			itemDisplayMode.addListener(SWT.Selection, new Listener() {
				@Override
				public void handleEvent(Event event) {
					Rectangle rect = itemDisplayMode.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = tb.toDisplay(pt);
					menuDisplayMode.setLocation(pt.x, pt.y);
					menuDisplayMode.setVisible(true);
				}
			});
			menuDisplayMode.addMenuListener(new MenuAdapter() {
				public void menuShown(MenuEvent e) {
					// The menu is rebuilt on every showing so the check marks reflect the label
					// provider's current mode; old items are disposed first so entries do not pile
					// up.
					for (final MenuItem item : menuDisplayMode.getItems()) {
						item.dispose();
					}
	
					final MenuItem itemShowCaption = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowCaption.setText(Messages.DISPLAY_CAPTION_TOOLITEM_XMSG);
					itemShowCaption.setSelection(labelProvider.getDisplayMode() == DisplayMode.CAPTION);
					itemShowCaption.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							// A full refresh with label updates is needed because the label text
							// of every element depends on the mode.
							labelProvider.setDisplayMode(DisplayMode.CAPTION);
							getTreeViewer().refresh(true);
						}
					});
	
					final MenuItem itemShowUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowUniqueName.setText(Messages.DISPLAY_UNIQUE_NAME_TOOLITEM_XMSG);
					itemShowUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.UNIQUE_NAME);
					itemShowUniqueName.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							labelProvider.setDisplayMode(DisplayMode.UNIQUE_NAME);
							getTreeViewer().refresh(true);
						}
					});
	
					final MenuItem itemShowBothCaptionAndUniqueName = new MenuItem(menuDisplayMode, SWT.CHECK);
					itemShowBothCaptionAndUniqueName.setText(Messages.DISPLAY_UNIQUE_NAME_AND_CAPTION_TOOLITEM_XMSG);
					itemShowBothCaptionAndUniqueName.setSelection(labelProvider.getDisplayMode() == DisplayMode.BOTH);
					itemShowBothCaptionAndUniqueName.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							labelProvider.setDisplayMode(DisplayMode.BOTH);
							getTreeViewer().refresh(true);
						}
					});
				}
			});
		}

		if (descriptor.isAlternativeTextSupported()) {
			final ToolItem itemAlternativeText = new ToolItem(tb, SWT.CHECK);
			itemAlternativeText.setImage(FrameworkIcons.Small.getProperties(true));
			itemAlternativeText.setToolTipText(Messages.INSERT_ALT_TEXT_TOOLITEM_XMSG);
			itemAlternativeText.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					// Only the flag is stored; the check item's own state is the source.
					isAlternativeText = itemAlternativeText.getSelection();
				}
			});
		}
	}

	/**
	 * super.createControl must run first, since the drag support is attached to the tree viewer it
	 * creates.
	 */
	public void createControl(Composite parent) {
		super.createControl(parent);

		DragSourceAdapter dragSourceAdapter = new DragSourceAdapter() {
			public void dragStart(DragSourceEvent event) {
				// Drags are vetoed by default and allowed only for a single selected element that
				// the descriptor says can be inserted.
				event.doit = false;
				IStructuredSelection selection=getSelection();
				if (selection.size()==1) {
					if (descriptor.canInsert(selection.getFirstElement())) {
						LocalSelectionTransfer.getTransfer().setSelection(selection);
						event.doit = true;
						isDragging = true;
					}
				}
			}
			@Override
			public void dragFinished(DragSourceEvent event) {
				// Clears the shared transfer so a finished or cancelled drag leaves no stale
				// selection for later drops.
				LocalSelectionTransfer.getTransfer().setSelection(StructuredSelection.EMPTY);
				isDragging = false;
			}
		};
		getTreeViewer().addDragSupport(DND.DROP_COPY | DND.DROP_MOVE, new Transfer[] { LocalSelectionTransfer.getTransfer() }, dragSourceAdapter);
	}

	/**
	 * Compares by identity against the tree's current selection; returns false when nothing is
	 * selected.
	 */
	protected boolean isSelected(TreeItem item) {
		for (TreeItem ti : getTree().getSelection()) {
			if (ti==item) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Clears first, so repeated calls do not duplicate entries; when auto-complete is unsupported
	 * the list stays empty.
	 */
	protected void buildKeywords() {
		keywords.clear();
		if (descriptor.isAutoCompleteSupported()) {
			buildKeywords(getContentProvider().getElements(getInput()));
		}
	}
	
	/**
	 * Depth-first walk: an element becomes a keyword only if it can contribute to auto-complete,
	 * has a non-empty name and can be inserted, but its children are visited either way; a null
	 * array ends the branch.
	 */
	protected void buildKeywords(Object[] children) {
		if (children == null) {
			return;
		}

		for (Object child : children) {
			if (descriptor.canContributeToAutoComplete(child)) {
				String name = descriptor.getName(child);
				if (name==null || name.length()==0) {
					// do nothing
				} else {
					if (descriptor.canInsert(child)) {
						Keyword keyword = new Keyword(name);
						keyword.setImage(descriptor.getImage(child));
						keyword.setDisplayedText(name);
						keyword.setInsertedText(descriptor.getTextToInsert(child));
						
						// Column index 0 is passed; without a tooltip descriptor the keyword gets
						// the generic no-description message.
						TooltipDescriptor tooltipDescriptor=descriptor.getTooltipDescriptor(child, 0);
						if (tooltipDescriptor!=null) {
							keyword.setDescription(tooltipDescriptor.getContentText());
						} else {
							keyword.setDescription(Messages.NO_DESC_XTXT);
						}
						
						keywords.addKeyword(keyword);
					}
				}
			}
			buildKeywords(getContentProvider().getChildren(child));
		}
	}
	
	/**
	 * Use the getter that matches the provider the constructor chose under
	 * isUniqueNameSupported(), as createMainToolbarItems does; the cast throws ClassCastException
	 * when the installed provider is not of this type.
	 */
	public ExpressionEditorLabelProvider getExpressionEditorLabelProvider() {
		return (ExpressionEditorLabelProvider) super.getLabelProvider();
	}
	
	public ExpressionEditorOwnerDrawLabelProvider getExpressionEditorOwnerDrawLabelProvider() {
		return (ExpressionEditorOwnerDrawLabelProvider) super.getLabelProvider();
	}
	
	/**
	 * Returns the live object, so later buildKeywords calls change what holders of it see.
	 */
	public Keywords getKeywords() {
		return keywords;
	}
	
	public boolean isDragging() {
		return isDragging;
	}

	public boolean isAlternativeText() {
		return isAlternativeText;
	}

	public IExpressionEditorDescriptor getDescriptor() {
		return descriptor;
	}

	public void setDescriptor(IExpressionEditorDescriptor descriptor) {
		this.descriptor = descriptor;
	}
}
