/*
 * Shows a two-sided treemap for mapping left-side source parameters and variables to right-side
 * targets, with a toolbar button that auto-maps by name and a context menu whose actions depend on
 * which side has focus. setInput moves one shared EMF content adapter from the old input to the
 * new one, so any model change queues a refresh on the UI thread. Each time the context menu
 * opens, the menu manager refills it with the focused side's actions. A menu listener registered
 * after the manager then enables items by matching their label text against message strings. No
 * editing action is enabled unless a view context exists and reports editable.
 */
package com.sap.ndb.studio.view.ui.nodes.dialogs;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.actions.AddToTargetAction;
import com.sap.ndb.studio.view.ui.uv.actions.RemoveSourceMappingAction;
import com.sap.ndb.studio.view.ui.uv.actions.RemoveTargetMappingAction;
import com.sap.ndb.studio.view.ui.uv.actions.varMapAddMappingAction;
import com.sap.ndb.studio.view.ui.uv.controllers.IViewTreeMapController;
import com.sap.ndb.studio.view.ui.uv.providers.InputParameterMappingContentProvider;
import com.sap.ui.controls.swt.common.SelectionHelper;
import com.sap.ui.treemap.api.impl.Feature;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ActionContributionItem;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.action.IContributionItem;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.Separator;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.events.MenuEvent;
import org.eclipse.swt.events.MenuListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;

public class InputParameterMappingViewer extends TreemapViewer{
	
	/**
	 * One shared adapter instance; hookModel and unhookModel find it with contains, so replacing
	 * this field would leave the old instance attached to the model.
	 */
	ModelListener modelListener = new ModelListener();
	private IViewContext iViewContext;
	/**
	 * Toolbar auto-map button, inserted by configureToolbar; it is enabled only when isEditable is
	 * true.
	 */
	private IContributionItem autoMap = new ActionContributionItem(new Action(Messages.AUTO_MAP_UNDO_REDO_XFLD, 
			ImageDescriptor.createFromImage(FrameworkIcons.Misc.getNewAutoMapIcon(true))) {

		public void run() {
			TreemapSelection selection = getSelection();
			// With the selection on the right side, only the selected target objects are passed to
			// the controller; from any other side an empty array is passed.
			if (selection.getPosition() == Position.RIGHT) {
				((IViewTreeMapController)getMappingController()).autoMapByName(selection.toArray());
			} else {
				((IViewTreeMapController)getMappingController()).autoMapByName(new Object[0]);				
			}
			
			// Reset selection after auto mapping
			TreemapSelection currentSelection = new TreemapSelection(Position.MAPPING,  new Object[0]);
			// Clearing to an empty MAPPING selection stops the previous left or right selection
			// from lingering after mappings change.
			InputParameterMappingViewer.this.setSelection(currentSelection);
		}

		@Override
		public boolean isEnabled() {
			return isEditable();
		}
		
	});
	
	public InputParameterMappingViewer(Composite parent, int style, IViewContext context) {
		super(parent, style);
		iViewContext = context;
		// Needs the control built by the superclass constructor, since the menu is attached to
		// getControl().
		createContextMenu();
	}
	
	@Override
	public void setInput(Object model){
		// Detaching from the old input first stops it from triggering refreshes of a viewer that
		// no longer shows it; a null old input is skipped.
		unhookModel(getInput());

		super.setInput(model);
		
		// The cast means any non-null input must be an EObject, or a ClassCastException is thrown
		// after the superclass has already accepted it.
		hookModel((EObject) model);
		
		//Sp8 - Renaming the label for TreeViewer
		if(model instanceof CreateInputParameterMappingDialogData) {
			CreateInputParameterMappingDialogData dialogData = (CreateInputParameterMappingDialogData) model;
			
			// The left title is only changed when the server supports the feature or the view is
			// read-only; otherwise it keeps the default.
			if(Util.isSP8ServerFeatureSupported(iViewContext) || !iViewContext.isEditable()) {
				String sourceTitle = Messages.VARIABLES_INPUT_PARAMETERS_XTIT;
				// Both value-help view types get their own title, and the left tree is opened two
				// levels so their parameters are visible at once.
				if(dialogData.getViewType() == InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS || dialogData.getViewType() == InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES) {
					sourceTitle = Messages.VALUE_HELP_VIEWS_XTIT;
					expandToLevel(Position.LEFT, 2);
				}
				setToolbarTitle(Position.LEFT,sourceTitle);
			}
		}
	}
	
	/**
	 * No-op for null input or a model without an adapter list.
	 */
	protected void unhookModel(EObject element){
		if(element == null){
			return;
		}
		
		if(element.eAdapters() == null){
			return;
		}
		
		if(element.eAdapters().contains(modelListener)){
			element.eAdapters().remove(modelListener);
		}
	}
	
	protected void hookModel(EObject element){
		if(element == null){
			return;
		}
		
		if(element.eAdapters() == null){
			return;
		}
		
		// only add the listener once
		if(!element.eAdapters().contains(modelListener)){
			element.eAdapters().add(modelListener);
		}
		
	}
	
	/**
	 * As an EContentAdapter it also attaches itself to contained objects, so changes anywhere
	 * below the input reach notifyChanged.
	 */
	private class ModelListener extends EContentAdapter{

		public void notifyChanged(Notification notification){
			// The superclass call keeps the adapter following objects added to or removed from the
			// content tree.
			super.notifyChanged(notification);
			
			// asyncExec runs the refresh on the UI thread whatever thread sent the notification;
			// the dispose check covers a viewer closed before the runnable executes.
			Display.getDefault().asyncExec(new Runnable(){
				
				public void run() {
					if(getControl()!= null && ! getControl().isDisposed()){
						refresh();
					}
				}
			});
			
		}
	}
	
	public IViewContext getViewContext() {
		return iViewContext;
	}
	
	@Override
	public EObject getInput(){
		return (EObject) super.getInput();
	}
	
	/**
	 * Must run after the toolbars exist; insertAfter needs a "toolbar-start" item in the left
	 * toolbar. The update(true) calls make both toolbars show the change.
	 */
	public void configureToolbar() {
		setFeature(Position.RIGHT, Feature.COLLAPSE_AND_EXPAND, false);
		ToolBarManager toolbarManager = getToolBarManager(Position.LEFT);
		toolbarManager.insertAfter("toolbar-start", autoMap);
		getToolBarManager(Position.LEFT).update(true);
		getToolBarManager(Position.RIGHT).update(true);
	}
	
	public void createContextMenu() {
		
		
	    // First the contributions that are always available
	    final IAction[] sourceElementActions = new IAction[]{
	    		new varMapAddMappingAction(Messages.MAP_BY_NAME_XMIT,this),
	    		new AddToTargetAction(Messages.COPY_AND_MAP_XMIT, this),
	    		new RemoveSourceMappingAction(Messages.REMOVE_MAPPING_XMIT,this)};
	    
	    // Both entries are the same action class; the boolean picks removing one mapping or all
	    // mappings.
	    final IAction[] targetElementActions = new IAction[]{
	    		new RemoveTargetMappingAction(Messages.REMOVE_MAPPING_XMIT,this, false),
	    		new RemoveTargetMappingAction(Messages.REMOVE_ALL_MAPPINGS_XMIT,this, true)};
		
		MenuManager menuManager = new MenuManager("#popupMenu"); //$NON-NLS-1$
		// The menu is emptied before every showing and refilled by the menuAboutToShow listener
		// below.
		menuManager.setRemoveAllWhenShown(true);
		// Create the context menu
		Menu treeMapContextMenu = menuManager.createContextMenu(getControl());
		// Set the context menu
		getControl().setMenu(treeMapContextMenu);
		
		// Registered after createContextMenu, so it runs after the manager has filled the menu and
		// can adjust the real items.
		treeMapContextMenu.addMenuListener(new MenuListener() {
			public void menuHidden(MenuEvent e) {
				
			}
			
			public void menuShown(MenuEvent e) {
				Menu menu = (Menu) e.getSource();
				if (getFocus() == Position.LEFT) {
					validateLeftTreeViewerMenu(menu);
				} else if (getFocus() == Position.RIGHT) {
					validateRightTreeViewerMenu(menu);
				}
				
			}
		});

		menuManager.addMenuListener(new IMenuListener() {
			public void menuAboutToShow(IMenuManager manager) {
				// addActionsToMenu adds another "additions" separator right after this one.
				menuManager.add(new Separator("additions")); //$NON-NLS-1$

				if (getFocus() == Position.LEFT) {
					addActionsToMenu(menuManager, sourceElementActions);
				}
				 
				 if (getFocus() == Position.RIGHT) {
					 addActionsToMenu(menuManager, targetElementActions);
				 }
			}

		});
	}
	
	/**
	 * Appends the given actions, in array order, after an "additions" separator.
	 */
	public void addActionsToMenu(IMenuManager manager, final IAction[] actions){

			// Add the contributed actions
			manager.add(new Separator("additions")); //$NON-NLS-1$
			for (IAction action : actions) {
				manager.add(action);
			}
	}
	
	/**
	 * Every item starts disabled. If the view is read-only, the selection is empty or not on the
	 * left, or there is no dialog data, they all stay disabled. The three flags start true and can
	 * only become false. Example: selecting two parameters where only the first has source
	 * mappings leaves Remove Mapping disabled. For a view type outside the three branches below,
	 * all three stay enabled.
	 */
	public void validateLeftTreeViewerMenu(Menu menu) {
		for (MenuItem item : menu.getItems()) {
			item.setEnabled(false);
		}
		
		if (!isEditable()) {
			// Everything else is disabled in normal readonly mode
			return;
		}
		
		TreemapSelection selection = getSelection();
		if (selection.getPosition() == Position.LEFT && !selection.isEmpty()) {
			List<Object> sourceList = SelectionHelper.getSelectedObjects(selection, Object.class);
			InputParameterMappingContentProvider contentProvider = (InputParameterMappingContentProvider) getContentProvider();
			CreateInputParameterMappingDialogData dialogData = contentProvider.getTargetObject();
			if (dialogData != null) {
				boolean canEnableRemoveMapping = true;
				boolean canEnableCopyandMap = true;
				boolean canEnableAutoMapByName = true;
				
				// In data-source views, a selected object that is not a Parameter blocks only Copy
				// and Map.
				if(InputParameterMappingDialog.ViewType.DATA_SOURCES.equals(dialogData.getViewType())) {
					for (Object object : sourceList) {
						if (object instanceof Parameter) {
							if (canEnableRemoveMapping) {
								// Once false, hasSourceMappings is no longer queried, so one
								// unmapped selection disables Remove Mapping for the whole
								// selection.
								canEnableRemoveMapping = contentProvider.hasSourceMappings(object);
							}
							
							Parameter sourcepParameter=(Parameter)object;
							
							// A parameter with neither a container nor end-user texts cannot be
							// copied to the target.
							if (sourcepParameter.eContainer() == null &&
									sourcepParameter.getEndUserTexts() == null) {
								canEnableCopyandMap = false;
							}
							
							// Proxy parameters block both copying and mapping by name.
							if (sourcepParameter instanceof ParameterProxy) {
								canEnableCopyandMap = false;
								canEnableAutoMapByName = false;
							}
						} else {
							canEnableCopyandMap = false;
						}
					}
				}
				else if(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS.equals(dialogData.getViewType())
						|| InputParameterMappingDialog.ViewType.VALUE_HELP_PROCEDURES.equals(dialogData.getViewType())) {
					for (Object object : sourceList) {
						if (object instanceof Parameter && !(object instanceof Variable)) {
							if (canEnableRemoveMapping) {
								canEnableRemoveMapping = contentProvider.hasSourceMappings(object);
							}
							
							Parameter sourcepParameter=(Parameter)object;
							
							if (sourcepParameter.eContainer() == null &&
									sourcepParameter.getEndUserTexts() == null) {
								canEnableCopyandMap = false;
							}

							if (sourcepParameter instanceof ParameterProxy) {
								canEnableCopyandMap = false;
								canEnableAutoMapByName = false;
							}
							
						} else if (object instanceof Variable) {
							if (canEnableRemoveMapping) {
								canEnableRemoveMapping = contentProvider.hasSourceMappings(object);
							}
							
							Parameter sourcepParameter=(Parameter)object;
							
							if (sourcepParameter.eContainer() == null &&
									sourcepParameter.getEndUserTexts() == null) {
								canEnableCopyandMap = false;
							}
							
							if(sourcepParameter.getTypeOfElement()!=null){
								canEnableCopyandMap = false;
							}
							if (sourcepParameter instanceof ParameterProxy) {
								canEnableCopyandMap = false;
								canEnableAutoMapByName = false;
							}
							
						} else {
							canEnableCopyandMap = false;
						}
					}
				}
				else if(InputParameterMappingDialog.ViewType.VALUE_HELP_VIEWS_ATTRIBUTES.equals(dialogData.getViewType())) {
					for (Object object : sourceList) {
						if (object instanceof Parameter && !(object instanceof Variable)) {
							if (canEnableRemoveMapping) {
								canEnableRemoveMapping = contentProvider.hasSourceMappings(object);
							}
							
							Parameter sourcepParameter=(Parameter)object;
							
							if (sourcepParameter.eContainer() == null &&
									sourcepParameter.getEndUserTexts() == null) {
								canEnableCopyandMap = false;
							}
							if(sourcepParameter instanceof ParameterProxy) {
								canEnableCopyandMap = false;
								canEnableAutoMapByName = false;
							}
							
						} else if (object instanceof Variable) {
							if (canEnableRemoveMapping) {
								canEnableRemoveMapping = contentProvider.hasSourceMappings(object);
							}
							
							Parameter sourcepParameter=(Parameter)object;
							
							if (sourcepParameter.eContainer() == null &&
									sourcepParameter.getEndUserTexts() == null) {
								canEnableCopyandMap = false;
							}

							if(sourcepParameter.getTypeOfElement()!=null){
								canEnableCopyandMap = false;
							}
							if(sourcepParameter instanceof ParameterProxy) {
								canEnableCopyandMap = false;
								canEnableAutoMapByName = false;
							}
							
						} else {
							canEnableCopyandMap = false;
							canEnableAutoMapByName = false;
							canEnableRemoveMapping = false;
						}						
					}
				}
				
				// Items are found by their label text, so an action label that differs from these
				// messages is never enabled.
				for (MenuItem item : menu.getItems()) {
					if (item.getText().equals(Messages.COPY_AND_MAP_XMIT)) {
						item.setEnabled(canEnableCopyandMap);
					} else if(item.getText().equals(Messages.MAP_BY_NAME_XMIT)) {
						item.setEnabled(canEnableAutoMapByName);
					} else if (item.getText().equals(Messages.REMOVE_MAPPING_XMIT)) {
						item.setEnabled(canEnableRemoveMapping);	
					}
				}
				
			}
			
		}
		
	}
	
	/**
	 * Checks if the view context is editable
	 * @return if the view context is editable
	 */
	public boolean isEditable() {
		// A null context counts as read-only.
		return  iViewContext != null ? iViewContext.isEditable() : false ;            
	}
	
	/**
	 * The right menu is enabled only in editable mode with a non-empty right-side selection.
	 * Remove All Mappings is then always enabled. Remove Mapping needs every selected target to
	 * have mappings, so one unmapped target in the selection disables it.
	 */
	public void validateRightTreeViewerMenu(Menu menu) {
		for (MenuItem item : menu.getItems()) {
			item.setEnabled(false);
		}

		if (!isEditable()) {
			// Everything else is disabled in normal readonly mode
			return;
		}
		
		TreemapSelection selection = getSelection();
		if (selection.getPosition() == Position.RIGHT && !selection.isEmpty()) {
			List<Object> targetList = SelectionHelper.getSelectedObjects(selection, Object.class);
			if (!targetList.isEmpty()) {
				boolean canEnableRemoveMapping = true;
				boolean canEnableRemoveAllMapping = true;

				if (targetList.isEmpty()) {
					canEnableRemoveMapping = false;
				}
				
				// With a different content provider type, Remove Mapping is not checked and stays
				// enabled.
				if (getContentProvider() instanceof InputParameterMappingContentProvider) {
					InputParameterMappingContentProvider contentProvider = (InputParameterMappingContentProvider) getContentProvider();
					for (Object object : targetList) {
						if (!contentProvider.hasMappings(object)) {
							canEnableRemoveMapping = false;
						}
					}
				}
				
				for (MenuItem item : menu.getItems()) {
					if (item.getText().equals(Messages.REMOVE_ALL_MAPPINGS_XMIT)) {
						item.setEnabled(canEnableRemoveAllMapping);
					} else if (item.getText().equals(Messages.REMOVE_MAPPING_XMIT)) {
						item.setEnabled(canEnableRemoveMapping);
					}
				}
				
			}
		}

	}
	
}
