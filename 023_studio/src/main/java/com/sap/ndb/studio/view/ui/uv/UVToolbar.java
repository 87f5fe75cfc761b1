/*
 * Adds the union mapping editor's buttons to the two toolbars of a treemap viewer. The source
 * (LEFT) toolbar gets an auto-map button. The target (RIGHT) toolbar gets create-target, a sort
 * drop-down, a separator and four move buttons, and the target tree loses collapse and expand. The
 * move and auto-map actions pass the viewer's current selection to its mapping controller, cast to
 * IViewTreeMapController, while create-target and sort call that controller without it. All seven
 * actions enable themselves only while the viewer is editable, and the constructor inserts the
 * items before updating both managers.
 */
package com.sap.ndb.studio.view.ui.uv;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ui.controls.swt.images.Icons;
import com.sap.ui.treemap.api.impl.Feature;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuCreator;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;

public class UVToolbar {

	/**
	 * Field initializers run before the constructor assigns this, so the actions below only read
	 * it when they run or are asked for their enabled state.
	 */
	private UnionMappingViewer uvMappingViewer;

	private IContributionItem autoMap = new ActionContributionItem(new Action(
			Messages.AUTO_MAP_UNDO_REDO_XFLD, ImageDescriptor.createFromImage(FrameworkIcons.Misc
					.getNewAutoMapIcon(true))) {
		@Override
		public void run() {
			// Chooses the call by the side of the selection: a RIGHT selection goes to
			// autoMapByName, a LEFT selection goes to autoMapSelectedSourcesByName, and any other
			// position calls autoMapByName with an empty array.
			TreemapSelection selection = uvMappingViewer.getSelection();
			if (selection.getPosition() == Position.RIGHT)
				((IViewTreeMapController) uvMappingViewer.getMappingController()).autoMapByName(selection.toArray());
			else if (selection.getPosition() == Position.LEFT)
				((IViewTreeMapController) uvMappingViewer.getMappingController()).autoMapSelectedSourcesByName(selection
						.toArray());
			else
				((IViewTreeMapController) uvMappingViewer.getMappingController()).autoMapByName(new Object[0]);
			// Whatever side was selected before, the selection ends as an empty MAPPING selection.
			uvMappingViewer.setSelection(new TreemapSelection(Position.MAPPING, new Object[0]));
		}

		@Override
		public boolean isEnabled() {
			// The contribution item reads this when its toolbar manager updates, so the button
			// follows the view context's editable flag.
			return uvMappingViewer.isEditable();
		}

	});

	private IContributionItem moveUp = new ActionContributionItem(new Action(Messages.MOVE_UP_XTOL,
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getMoveUp(true))) {
		@Override
		public void run() {
			// The selection's position is not checked here, and the array goes to the controller
			// as is.
			TreemapSelection selection = uvMappingViewer.getSelection();
			((IViewTreeMapController) uvMappingViewer.getMappingController()).targetObjectMoveUp(selection.toArray());
		}

		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	private IContributionItem moveDown = new ActionContributionItem(new Action(Messages.MOVE_DOWN_XTOL,
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getMoveDn(true))) {
		@Override
		public void run() {
			TreemapSelection selection = uvMappingViewer.getSelection();
			((IViewTreeMapController) uvMappingViewer.getMappingController()).targetObjectMoveDown(selection.toArray());
		}

		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	private IContributionItem moveToTop = new ActionContributionItem(new Action(Messages.MOVE_TO_TOP_XTOL,
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getMoveTop(true))) {
		@Override
		public void run() {
			TreemapSelection selection = uvMappingViewer.getSelection();
			((IViewTreeMapController) uvMappingViewer.getMappingController()).targetObjectMoveToTop(selection.toArray());
		}

		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	private IContributionItem moveToBottom = new ActionContributionItem(new Action(Messages.MOVE_TO_BOTTOM_XTOL,
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getMoveBot(true))) {
		@Override
		public void run() {
			TreemapSelection selection = uvMappingViewer.getSelection();
			((IViewTreeMapController) uvMappingViewer.getMappingController())
					.targetObjectMoveToBottom(selection.toArray());
		}

		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	private IContributionItem separator = new Separator();

	/**
	 * Clicking the button sorts with the last direction chosen in the drop-down, which is
	 * ascending until one is picked.
	 */
	private IContributionItem sort = new ActionContributionItem(new Sort(Messages.SORT_DIRECTION_XFLD) {
		@Override
		public void run() {
			((IViewTreeMapController) uvMappingViewer.getMappingController()).sort(isAscending());
		}

		@Override
		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	private IContributionItem createTarget = new ActionContributionItem(new Action(Messages.CREATE_TARGET_XTXT,
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getAddColumn(true))) {
		@Override
		public void run() {
			((IViewTreeMapController) uvMappingViewer.getMappingController()).createTargets();
		}

		@Override
		public boolean isEnabled() {
			return uvMappingViewer.isEditable();
		}
	});

	/**
	 * Items are inserted first, so the update that follows builds their tool items and reads each
	 * action's isEnabled.
	 */
	public UVToolbar(UnionMappingViewer uvMappingViewer, boolean readOnly) {
		this.uvMappingViewer = uvMappingViewer;
		updateToolbarItems();
		refreshToolItems();
	}

	public void updateToolbarItems() {
		if (uvMappingViewer != null) {
			configureToolbar(uvMappingViewer, Position.LEFT);
			configureToolbar(uvMappingViewer, Position.RIGHT);
		}
	}

	private void configureToolbar(TreemapViewer uvMappingViewer, Position position) {
		ToolBarManager toolbarManager = uvMappingViewer.getToolBarManager(position);
		switch (position) {
		case LEFT:
			// insert auto map button only on the source side
			toolbarManager.insertAfter("toolbar-start", autoMap);
			break;
		case RIGHT:
			// disable node collapse/expand feature on the target side
			uvMappingViewer.setFeature(Position.RIGHT, Feature.COLLAPSE_AND_EXPAND, false);
			// insert operation buttons only on the target side
			toolbarManager.insertAfter("toolbar-start", moveToBottom);
			toolbarManager.insertAfter("toolbar-start", moveDown);
			toolbarManager.insertAfter("toolbar-start", moveUp);
			toolbarManager.insertAfter("toolbar-start", moveToTop);
			toolbarManager.insertAfter("toolbar-start", separator);
			toolbarManager.insertAfter("toolbar-start", sort);
			toolbarManager.insertAfter("toolbar-start", createTarget);
			break;
		default:
			break;
		}
	}

	
	/**
	 * Refresh the actions state 
	 */
	public void refreshToolItems() {
		// Passing true forces a full update even if a manager is not marked dirty, so every
		// action's enabled state is read again.
		uvMappingViewer.getToolBarManager(Position.LEFT).update(true);			
		uvMappingViewer.getToolBarManager(Position.RIGHT).update(true);
	}

	/**
	 * A sort action that is its own menu creator; it keeps the last chosen direction in
	 * isAscending.
	 */
	class Sort extends Action implements IMenuCreator {
		private Menu menu;
		private boolean isAscending = true;
		private Image noSortImage = null;

		public Sort(String message) {
			super(message);
			// Display.getCurrent() is only non-null on the UI thread, so the toolbar must be built
			// there. This image is released only by dispose().
			noSortImage = new Image(Display.getCurrent(), Icons.class.getResourceAsStream("NoSort.png")); //$NON-NLS-1$
			this.setImageDescriptor(ImageDescriptor.createFromImage(noSortImage));
			this.setMenuCreator(this);
		}

		public void dispose() {
			if (noSortImage != null) {
				noSortImage.dispose();
				noSortImage = null;
			}
			if (menu != null) {
				menu.dispose();
				menu = null;
			}
		}

		public Menu getMenu(Control parent) {
			// A new menu is built on each request, and the previous one is disposed first so menus
			// don't pile up.
			if (menu != null) {
				menu.dispose();
			}

			menu = new Menu(parent);

			Action sortAscending = new Action("Sort Ascending", ImageDescriptor.createFromImage(FrameworkIcons.Misc
					.getSortAscending(true))) {
				@Override
				public void run() {
					isAscending = true;
					// Sort.this.run() dispatches to the overriding run of the anonymous subclass
					// in the sort field. For example, choosing Sort Descending stores false and
					// sorts descending, and a later click on the button sorts descending again.
					Sort.this.run();
				}
			};
			Action sortDescending = new Action("Sort Descending", ImageDescriptor.createFromImage(FrameworkIcons.Misc
					.getSortDescending(true))) {
				@Override
				public void run() {
					isAscending = false;
					Sort.this.run();
				}
			};

			addActionToMenu(menu, sortAscending);
			addActionToMenu(menu, sortDescending);

			return menu;
		}

		public Menu getMenu(Menu parent) {
			// No submenu is offered when the action sits in a menu.
			return null;
		}

		public boolean isAscending() {
			return isAscending;
		}

		protected void addActionToMenu(Menu parent, Action action) {
			ActionContributionItem item = new ActionContributionItem(action);
			// Index -1 appends, so ascending is listed above descending.
			item.fill(parent, -1);
		}
	}
}
