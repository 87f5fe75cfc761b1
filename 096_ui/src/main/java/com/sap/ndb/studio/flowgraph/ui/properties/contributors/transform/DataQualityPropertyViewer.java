/*
 * Shows the settings of a data quality node as a three-column tree of property groups and
 * properties, and lets the user edit or reset the values stored on the node. The caller runs
 * createControls once to build the tree, columns, editors and context menu, then calls refresh
 * with the node to show. Labels and editors read values from the node through DataQualityUtil and
 * FlowgraphTransformNodeUtil, and every write goes through runAsCommand. A content adapter on the
 * current node recomputes default values and output attributes when attribute names or attribute
 * lists change.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphPackage;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityProperty;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityPropertyGroup;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityPropertyUIDefinition;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityPropertyValue;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreePath;
import org.eclipse.jface.viewers.TreeSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;

public class DataQualityPropertyViewer {

	/**
	 * Created by createControls; the listener also checks it to see whether the viewer still
	 * exists.
	 */
	private Tree propertyTree;
	private TreeViewer treeViewer;
	private FormToolkit toolkit;
	/**
	 * Node currently shown; refresh moves the model listener from the old node to the new one.
	 */
	private DataQualityNode dataQualityNode;
	
	// Set up the listener watches for changed properties
	private EContentAdapter modelListener = new EContentAdapter() {
		// Watches the current node for attribute renames and attribute list changes, and removes
		// itself once the tree has been disposed.
		@Override
		public void notifyChanged(Notification notification) {
			// The EContentAdapter superclass attaches this adapter to contained objects, so
			// changes to nested attributes also reach this method.
			super.notifyChanged(notification);
			
			// skip adapter removal notifications
			if(notification.getEventType() == Notification.REMOVING_ADAPTER ){
				// Detaching the adapter also sends notifications, and these must not trigger the
				// update below.
				return;
			}
			
			// if the tree is disposed, we need to tidy up
			if((propertyTree == null || propertyTree.isDisposed()) && dataQualityNode != null){
				// The listener is registered only on the node, so removing it there ends updates
				// from a viewer that is no longer visible.
				dataQualityNode.eAdapters().remove(this);
			}
			
			// we need to refresh the example values when one thing changes.
			if(notification.getFeature() == FlowgraphPackage.eINSTANCE.getAttribute_MappedName() 
					|| notification.getFeature() == FlowgraphPackage.eINSTANCE.getTableType_Attributes()){
				// Defaults are recomputed before the output attributes are updated.
				DataQualityUtil.updateDefaultPropertyValues(dataQualityNode);
				DataQualityUtil.updateOutputAttributes(dataQualityNode);
			}
		}
	};
	
	public DataQualityPropertyViewer(FormToolkit toolkit){
		this.toolkit = toolkit;
	}
	
	/**
	 * Must run before refresh, because refresh uses the tree viewer created here.
	 */
	public void createControls(Composite parent){
		// Create the tree to hold all of the parameters
		propertyTree = toolkit.createTree(parent, SWT.BORDER | SWT.MULTI | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY);
		
		// Configure the tree viewer
		treeViewer = new TreeViewer(propertyTree);
		JFaceHelper.initializeTreeViewer(treeViewer);
		
		// Set up the context menus
		addMenuListener();
		
		// Format tree
		propertyTree.setLinesVisible(true);
		propertyTree.setHeaderVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		propertyTree.setLayoutData(data);
		
		// The tree viewer content provider is just a list manager for its children
		treeViewer.setContentProvider(new ITreeContentProvider() {
			// The input is a collection of groups, which becomes the top level; a group expands to
			// its properties, and any other element gives an empty array.
			@Override
			public Object[] getElements(Object elem) {
				if( elem instanceof Collection<?> ){
					return ((Collection<?>) elem).toArray();
				}
				if(elem instanceof DataQualityPropertyGroup){
					return DataQualityUtil.getProperties((DataQualityPropertyGroup) elem).toArray();
				}
				return new Object[0];
			}
			
			@Override
			public Object[] getChildren(Object parentElement) {
				// A property gives no elements from getElements, so it has no children and shows
				// as a leaf.
				return getElements(parentElement);
			}
			@Override public Object getParent(Object element) {return null;}
			// Works out whether an element has children by building its child array.
			@Override public boolean hasChildren(Object element) {
				if(getChildren(element).length > 0){ return true; }
				return false;
			}
			@Override public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {}
			@Override public void dispose() {}
		});
		
		// Column 0 holds the setting name, column 1 the current value, and column 2 an example for
		// that value.
		String[] columnNames = { Messages.DataQualityTab_SETTING_XCOL, Messages.DataQualityTab_PROPERTY_XCOL, Messages.DataQualityTab_EXAMPLE_XCOL};
		
		TreeViewerColumn[] columns = new TreeViewerColumn[columnNames.length];
		for (int i = 0; i < columnNames.length; i++) {
			columns[i] = new TreeViewerColumn(treeViewer, SWT.NONE);
			columns[i].getColumn().setWidth(200);
			columns[i].getColumn().setMoveable(true);
			columns[i].getColumn().setText(columnNames[i]);
			// Copied into a final local so each label provider keeps its own column index.
			final int columnIndex = i;
			
			columns[i].setLabelProvider(new ColumnLabelProvider() {

				@Override
				public String getText(Object elem) {
					// A group has text only in column 0; every other column falls through to the
					// empty string.
					if(elem instanceof DataQualityPropertyGroup){
						DataQualityPropertyGroup group = (DataQualityPropertyGroup) elem;
						if(columnIndex == 0){ return DataQualityUtil.getPropertyDisplayName(group.getVisibleName());}
					}
					if(elem instanceof DataQualityProperty){
						DataQualityProperty prop = (DataQualityProperty) elem;
						if(columnIndex == 0){ return DataQualityUtil.getPropertyDisplayName(prop.getVisibleName());}
						
						if(dataQualityNode != null){
							DataQualityPropertyValue value = DataQualityUtil.getPropertyValue(dataQualityNode, prop, true);
							// A matching predefined value supplies column 1 (its visible name) and
							// column 2 (its example); without one, the raw text stored at the
							// property's path is shown in column 1 only.
							if( value != null ){ 
								if(columnIndex == 1){ return DataQualityUtil.getPropertyDisplayName(value.getVisibleName());}
								else if(columnIndex == 2){ return DataQualityUtil.getPropertyDisplayName(value.getExample());}
							} else {
								String textValue = FlowgraphTransformNodeUtil.getIMProperty( dataQualityNode, DataQualityUtil.getPropertyPath(dataQualityNode, prop));
								if(textValue != null && columnIndex == 1){ 
									return textValue;
								}
							}
						}
					}
					return "";
				}
			});
			
		}
		
		// Only the value column can be edited.
		setMappingEditingSupport(columns[1]);
	}
	
	private void setMappingEditingSupport(TreeViewerColumn column) {
		column.setEditingSupport(new EditingSupport(treeViewer) {
			@Override
			protected boolean canEdit(Object element) {
				// Groups are headers and cannot be edited.
				if (element instanceof DataQualityProperty){
					return true;
				}
				return false;
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				// Starts empty, so a property with no possible values falls through to the text
				// editor below.
				String[] items = new String[0];
				DataQualityProperty prop = (DataQualityProperty) element;
				if (prop.getPossibleValue() != null) {
					items = new String[prop.getPossibleValue().size()];
					for (int i = 0; i < prop.getPossibleValue().size(); i++) {
						items[i] = DataQualityUtil.getPropertyDisplayName( prop.getPossibleValue().get(i).getVisibleName());
					}
				}

				// A read-only combo limits the choice to the listed values; otherwise the user can
				// type any text.
				if (items.length > 0) {
					return new ComboBoxCellEditor(propertyTree, items, SWT.READ_ONLY);
				} else {
					return new TextCellEditor(propertyTree, SWT.NONE);
				}
			}

			@Override
			protected Object getValue(Object element) {
				DataQualityProperty prop = (DataQualityProperty) element;
				DataQualityPropertyValue value = DataQualityUtil.getPropertyValue(dataQualityNode, prop, true);
				// The combo editor works with a list index. For example, with possible values [A,
				// B, C] and B stored, this returns 1. It returns -1 when nothing matches, so no
				// item is selected.
				if (prop.getPossibleValue() != null && !prop.getPossibleValue().isEmpty()){
					if (value != null) { return prop.getPossibleValue().indexOf(value); }
					return -1;
				} else {
					String textValue = FlowgraphTransformNodeUtil.getIMProperty( dataQualityNode, DataQualityUtil.getPropertyPath(dataQualityNode, prop));
					if(textValue != null){ return textValue; }
				}
				return "";
			}

			@Override
			protected void setValue(Object element, Object value) {
				DataQualityProperty prop = (DataQualityProperty) element;
				String theValue;
				// Reverses getValue. For example, combo index 2 stores the name of the third
				// possible value, not its visible display name.
				if (prop.getPossibleValue() != null && !prop.getPossibleValue().isEmpty()){
					Integer index = (Integer) value;
					theValue = prop.getPossibleValue().get(index).getName();				
				} else {
					theValue = (String) value;
				}
				
				setProperty(prop, theValue);
			}
		});
	}

	/**
	 * Writes the value at the property's path on the node, then refreshes only that row.
	 */
	protected void setProperty(DataQualityProperty prop, String value) {
		// obtain the path to data services and set the IM property value to that, creating if necessary.
		final DataQualityProperty fprop = prop;
		final String fvalue = value;

		this.runAsCommand(new Runnable(){
			@Override
			public void run() {
				String[] path = DataQualityUtil.getPropertyPath(dataQualityNode, fprop);
				FlowgraphTransformNodeUtil.setIMProperty( dataQualityNode, path, fvalue);
			}
		});
		
		// refresh the component
		treeViewer.refresh(prop);
	}

	/**
	 * Protected hook that subclasses can override to wrap model changes; here the change simply
	 * runs in place.
	 */
	protected void runAsCommand(Runnable runnable) {
		// runs the change directly
		runnable.run();
	}

	/**
	 * If the same node is passed again, only the labels are redrawn. A new node gets the model
	 * listener moved onto it and the tree input replaced with that node's group definitions.
	 */
	public void refresh(DataQualityNode dataQualityNode) {
		if(this.dataQualityNode == dataQualityNode){
			treeViewer.refresh();
		} else {

			// unhook from the old model object
			if(this.dataQualityNode != null){ this.dataQualityNode.eAdapters().remove(modelListener); }

			// hook the new model object
			this.dataQualityNode = dataQualityNode;
			if(this.dataQualityNode != null){ this.dataQualityNode.eAdapters().add(modelListener); }

			// set the table contents to our new input
			treeViewer.setInput(DataQualityPropertyUIDefinition.getDefinition(dataQualityNode).getGroup());
		}
	}
	
	/**
	 * setRemoveAllWhenShown empties the menu before each opening, so the listener rebuilds it from
	 * the current selection every time.
	 */
	private void addMenuListener() {
		MenuManager menuMgr = new MenuManager();
		menuMgr.setRemoveAllWhenShown(true);
		menuMgr.addMenuListener(new IMenuListener() {
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				if (arePropertiesSelected()) {
					manager.add(createSetDefaultAction());
				}
			}
		});
		Menu menu = menuMgr.createContextMenu(treeViewer.getControl());
		treeViewer.getControl().setMenu(menu);
	}
	
	/**
	 * True only when the selection is non-empty and every selected item is a property or a group;
	 * any other item disables the restore action.
	 */
	private boolean arePropertiesSelected() {
		ISelection sel = treeViewer.getSelection();

		if (sel instanceof TreeSelection) {
			TreeSelection treeSelection = (TreeSelection) sel;

			if (treeSelection.getPaths().length == 0) {return false;} 
			
			for (TreePath tp : treeSelection.getPaths()) {
				Object last = tp.getLastSegment();
				if (!(last instanceof DataQualityProperty) && !(last instanceof DataQualityPropertyGroup)) {
					return false;
				}
			}

			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Builds the context action that deletes the stored values of the selected items, so they
	 * return to their defaults.
	 */
	private Action createSetDefaultAction() {
		final Action restoreDefaultAction = new Action() {
			@Override
			public String getText() {return Messages.DataQualityPropertyViewer_RESTORE_DEFFAULTS_XTOL;}

			@Override
			public void run() {
				ISelection sel = treeViewer.getSelection();
				if (sel instanceof TreeSelection) {
					final TreeSelection treeSelection = (TreeSelection) sel;
					runAsCommand(new Runnable() {
						public void run() {
							for (TreePath tp : treeSelection.getPaths()) {
								
								Object last = tp.getLastSegment();
								if (last instanceof DataQualityProperty) {
									String[ ] path = DataQualityUtil.getPropertyPath(dataQualityNode, (DataQualityProperty) last);
									FlowgraphTransformNodeUtil.deleteIMProperty(dataQualityNode, path);
								} else if (last instanceof DataQualityPropertyGroup) {
									// A group's values are deleted as a one-segment path made from
									// the group's name.
									String[ ] path = new String[1];
									path[0] = ((DataQualityPropertyGroup) last).getName();
									FlowgraphTransformNodeUtil.deleteIMProperty(dataQualityNode, path);
								}
							}
							// Runs once after all deletions, so the defaults are recomputed for
							// the node as a whole.
							DataQualityUtil.updateDefaultPropertyValues(dataQualityNode);
						}
					});
				}
				// The node does not change here, so this only redraws the tree so the restored
				// defaults appear.
				refresh(dataQualityNode);
			}
		};
		return restoreDefaultAction;
	}
}
