/*
 * Provides the join-order panel, with one row per join group of the designer, kept in sync with
 * the model through an EMF listener on the designer. Joins added to the designer are grouped by
 * their left and right table pair, creating a group when none matches. Removing a group's last
 * join removes the group. Group additions and removals create or dispose rows. Dragging rows
 * reorders them and then moves the groups in the model into the same order. A row's delete image
 * removes its joins and its group. The designer is read as the first content of the editing
 * domain's first resource. The listener is attached in the constructor and detached in dispose.
 */
package com.sap.ndb.studio.sqldesigner.editor;

import com.sap.ndb.studio.sqldesigner.SharedIcons;
import com.sap.ndb.studio.sqldesigner.i18n.Messages;
import com.sap.ndb.studio.sqldesigner.model.Join;
import com.sap.ndb.studio.sqldesigner.model.JoinGroup;
import com.sap.ndb.studio.sqldesigner.model.SQLDesigner;
import com.sap.ndb.studio.sqldesigner.model.SQLDesignerFactory;
import com.sap.ndb.studio.sqldesigner.model.Table;
import com.sap.ndb.studio.sqldesigner.viewer.EMFListener;
import com.sap.ui.controls.swt.basic.qp.AbstractItem;
import com.sap.ui.controls.swt.basic.qp.IDropBehaviour;
import com.sap.ui.controls.swt.basic.qp.ItemListener;
import com.sap.ui.controls.swt.basic.qp.ResultObject;
import com.sap.ui.controls.swt.basic.qp.ResultObjectListener;
import com.sap.ui.controls.swt.basic.qp.ResultObjectsContainer;
import com.sap.ui.controls.swt.common.Colors;
import com.sap.ui.controls.swt.composites.panels.Panel;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.edit.domain.EditingDomain;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;

public class SQLDesignerJoinGroupsComposite extends Panel {
	
	/**
	 * createContent must run first, because the rows for existing groups are created inside the
	 * container it builds.
	 */
	public SQLDesignerJoinGroupsComposite(Composite parent, int style, EditingDomain editingDomain, SQLDesignerEditor editor) {
		super(parent, style);

		this.editor = editor;
		this.editingDomain = editingDomain;
		
		createContent(this);

		//Create result objects for the join groups already in the model
		for (JoinGroup joinGroup : getSQLDesigner().getJoinGroups()) {
			addJoinGroupResultObject(joinGroup);
		}

		
		sqlDesignerListener = new EMFListener() {
			public void notifyChanged(Notification notification) {
				// Adding a join reaches addJoinToGroup; a new group it creates is added to the
				// join groups, which comes back through this listener as a join-groups ADD and
				// creates that group's row.
				int feature = notification.getFeatureID(SQLDesigner.class);
				switch (feature) {
				case 1: //joins
					switch (notification.getEventType()) {
					case Notification.ADD: 
						addJoinToGroup((Join)notification.getNewValue());
						break;
					case Notification.REMOVE:
						// If this was the group's last join, the group's removal arrives here as a
						// join-groups REMOVE and disposes its row.
						removeJoinFromGroup((Join)notification.getOldValue());
						break;
					default:
						break;
					}
					break;
				case 2: //join groups
					switch (notification.getEventType()) {
					case Notification.ADD: 
						addJoinGroupResultObject((JoinGroup)notification.getNewValue());
						break;
					case Notification.REMOVE:
						removeJoinGroupResultObject((JoinGroup)notification.getOldValue());
						break;
					case Notification.REMOVE_MANY:
						// The old value of a REMOVE_MANY can be a list, and the helper keeps only
						// its JoinGroup elements, each once.
						List<JoinGroup> list = getEntitiesFromObject(notification.getOldValue(), JoinGroup.class);
						for (JoinGroup joinGroup : list) {
							removeJoinGroupResultObject(joinGroup);
						}
						break;
					// Other event types are ignored, including the MOVE notifications raised by
					// sortJoins, so reordering the model does not rebuild the rows.
					default:
						break;
					}
					break;
				default:
					break;
				}
			}
		};
		getSQLDesigner().eAdapters().add(sqlDesignerListener);
	}
	
	@Override
	public void dispose() {
		// Detached before disposal so that later model changes do not reach this disposed panel.
		getSQLDesigner().eAdapters().remove(sqlDesignerListener);
		sqlDesignerListener = null;		
		super.dispose();
	}

    private void createContent(Composite parent) {
    	setText(Messages.JOIN_ORDER_XTIT);
		GridLayoutFactory.fillDefaults().applyTo(parent);

    	scrolledComposite = new ScrolledComposite(parent, SWT.V_SCROLL);
		GridDataFactory.fillDefaults().grab(true, true).applyTo(scrolledComposite);
		// With expansion enabled, setMinSize in setScrollSize decides when the vertical scroll bar
		// appears.
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);

    	joinsObjectsContainer = new ResultObjectsContainer(scrolledComposite, SWT.V_SCROLL);
    	joinsObjectsContainer.setBackgroundMode(SWT.INHERIT_DEFAULT);
    	joinsObjectsContainer.setBackground(Colors.White);

		joinsObjectsContainer.setDropBehaviour(new IDropBehaviour.AbstractDropBehaviour() {
			@Override
			public boolean canDropSelection(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex, boolean isCopy) {
				// A single element that is not a join-group row rejects the whole drop; an empty
				// selection is accepted.
				for (Object element: selection.toArray()) {
					if (!(element instanceof SQLDesignerJoinGroupResultObject)) { //Only SQLDesignerJoinGroupResultObjects are allowed to be drag'n'droped
			    		return false;
			    	}
				}
				return true;
			}
			@Override
			public void selectionDropped(IStructuredSelection selection, AbstractItem targetItemContainer, int itemIndex, boolean isCopy) {
				for (Object element: selection.toArray()) {
					if (element instanceof SQLDesignerJoinGroupResultObject) {
						ResultObject resultObject = (ResultObject) selection.getFirstElement();
						// The container is reordered first, because sortJoins derives the model
						// order from the container's row order.
						joinsObjectsContainer.moveItem(resultObject, itemIndex);
						//Sort the join groups in the model accordingly
						sortJoins();
					}
				}
		}});

    	joinsObjectsContainer.addItemListener(new ItemListener() {

    		public void itemKeyDown(AbstractItem item, Event event) {
    			// The Delete key disposes the selected rows and re-lays out the container; this
    			// handler does not change the model's join groups.
    			if (event.keyCode == SWT.DEL) {
    				for(AbstractItem currentItem: joinsObjectsContainer.getSelectedItems()) {
    					currentItem.dispose();
    				}
    				joinsObjectsContainer.layout();
    			}
    		}
    			
    		public void itemClicked(AbstractItem item) {
    			if (item instanceof SQLDesignerJoinGroupResultObject) {
    				SQLDesignerJoinGroupResultObject joinGroupResultObject = (SQLDesignerJoinGroupResultObject)item;
    				JoinGroup joinGroup = joinGroupResultObject.getJoinGroup();
    				// Clicking a row selects all of that group's joins in the editor's current
    				// viewer.
    				editor.getCurrentViewer().setSelection(new StructuredSelection(joinGroup.getJoins()));
    			}
			}
			
			public void itemKeyUp(AbstractItem item, Event event) {
			}
		});
    	

    	// The scroll size is computed only after the container is the scrolled content.
    	scrolledComposite.setContent(joinsObjectsContainer);
    	setScrollSize();
    }
    
    /**
     * Groups are directional, so a join from A to B and a join from B to A end up in two separate
     * groups. A new group takes the join's outer type. An existing group's type is overwritten
     * with the new join's type, and its row's combo is refreshed.
     */
    private void addJoinToGroup(Join join) {
    	//check if join group already exists
    	JoinGroup joinGroup = null;
    	for (JoinGroup jg : getSQLDesigner().getJoinGroups()) {
    		//Join groups go from left table to right table
    		if (jg.getLeftTable().equals(join.getLeftTable()) && jg.getRightTable().equals(join.getRightTable())) {
    			joinGroup = jg;
    			break; //only exactly one join group is possible
    		}
    	}
    	if (joinGroup == null) {
    		//join group does not exist, create it and add join to it
        	joinGroup = SQLDesignerFactory.eINSTANCE.createJoinGroup();
    		joinGroup.setLeftTable(join.getLeftTable());
    		joinGroup.setRightTable(join.getRightTable());
    		joinGroup.setOuterType(join.getOuterType());
    		joinGroup.getJoins().add(join);
    		joinGroup.setSqlDesigner(getSQLDesigner());
    		// Adding the group fires the join-groups ADD that creates its row, so no row is
    		// created here.
    		getSQLDesigner().getJoinGroups().add(joinGroup);
    	}
    	else {
    		//join group exists, add join to it
        	joinGroup.setOuterType(join.getOuterType());
    		joinGroup.getJoins().add(join);
        	updateJoinGroupResultObject(joinGroup);
    	}
    }

    /**
     * A join found in no group is ignored; a group left empty is removed from the model, and its
     * row is disposed through the listener.
     */
    private void removeJoinFromGroup(Join join) {
    	//get join group where join is part of
    	JoinGroup joinGroup = null;
    	for (JoinGroup jg : getSQLDesigner().getJoinGroups()) {
    		if (jg.getJoins().contains(join)) {
    			joinGroup = jg;
    			break; //only exactly one join group is possible
    		}
    	}
    	if (joinGroup != null) {
    		joinGroup.getJoins().remove(join);
    		if (joinGroup.getJoins().size() == 0) {
    			getSQLDesigner().getJoinGroups().remove(joinGroup);
            }
    	}
   }

    private void addJoinGroupResultObject(JoinGroup joinGroup) {
   		Table leftTable = joinGroup.getLeftTable();
		// The row constructor needs the group, because it reads the group's outer type and right
		// table while building its controls.
		ResultObject resultObject = new SQLDesignerJoinGroupResultObject(joinsObjectsContainer, SWT.NONE, joinGroup);
		resultObject.setLeftImage(SharedIcons.Metadata.getTable(true));
   		resultObject.setText(leftTable.getFullName());

    	resultObject.addResultObjectListener(new ResultObjectListener.ResultObjectAdapter() {
    		@Override
    		public void menuImageClicked(ResultObject source, int x, int y) {
   				// Each removal from the designer's joins fires removeJoinFromGroup, which edits
   				// this group's join list. Collecting the joins first avoids changing that list
   				// while iterating over it. The contains check skips the group removal when the
   				// listener already removed the group after its last join.
   				JoinGroup joinGroup = (JoinGroup)source.getData();  
				
				List<Join> toRemove = new ArrayList<Join>();
				for (Join join : joinGroup.getJoins()) {
					if (getSQLDesigner().getJoins().contains(join)) {
						toRemove.add(join);	 					
					}
				}				
				for (Join join : toRemove) {
					getSQLDesigner().getJoins().remove(join);
				}
				if (getSQLDesigner().getJoinGroups().contains(joinGroup)) {
	 				getSQLDesigner().getJoinGroups().remove(joinGroup);
				}
    			source.dispose();
    		}

    	});
		// The container grows with each row, so the scroll range is recomputed.
		setScrollSize();
    }

    /**
     * Only the first row holding this group is disposed. The layout and scroll size are then
     * refreshed so that the remaining rows close the gap.
     */
    private void removeJoinGroupResultObject(JoinGroup join) {
    	for (ResultObject resultObject:joinsObjectsContainer.getResultObjects()) {
    		if (join.equals((JoinGroup)resultObject.getData())) {
    			resultObject.dispose();
    			break; //only one result object per join group
    		}
    	}
		joinsObjectsContainer.redraw();
		joinsObjectsContainer.layout();
		setScrollSize();
    }

    private void updateJoinGroupResultObject(JoinGroup join) {
    	SQLDesignerJoinGroupResultObject resultObject = null;
    	for (ResultObject rs : joinsObjectsContainer.getResultObjects()) {
    		if (join.equals((JoinGroup)rs.getData())) {
    			resultObject = (SQLDesignerJoinGroupResultObject)rs;
    			break; //only one result object per join group
    		}
    	}
    	if (resultObject != null) {
    		// A group without a row is skipped, but the layout is refreshed anyway.
    		resultObject.updateValues();
    	}
		joinsObjectsContainer.redraw();
		joinsObjectsContainer.layout();
		setScrollSize();
    }

    //Sort the join groups in the model according to the current order, occurs only after drag'n'drop
    private void sortJoins() {
		// move(pos, group) puts each row's group at index pos, so walking the rows from the top
		// makes the model order equal the row order. For example, with rows C, A, B and model A,
		// B, C, move(0, C) gives C, A, B, and the next two moves change nothing.
		int pos = 0;
		for (ResultObject resultObject:joinsObjectsContainer.getResultObjects()) {
			JoinGroup join = (JoinGroup)resultObject.getData();
			getSQLDesigner().getJoinGroups().move(pos, join);
			pos++;
		}
    }

    //The SQLDesigner object is the first content of the first resource
	private SQLDesigner getSQLDesigner() {
        // Expects the resource set to hold at least one resource whose first content is the
        // designer; the join-groups list is read through here on every call.
        return (SQLDesigner)editingDomain.getResourceSet().getResources().get(0).getContents().get(0);
	}

    private void setScrollSize() {
    	// The container's preferred size serves both as its own size and as the scroll minimum, so
    	// a scroll bar appears once the rows are taller than the viewport.
    	Point p =  joinsObjectsContainer.computeSize(SWT.DEFAULT, SWT.DEFAULT);
    	joinsObjectsContainer.setSize(p);
    	scrolledComposite.setMinSize(p);
    }

   /**
    * Returns an empty list for null. A single matching object gives a list of one. For a list,
    * only the matching elements are kept, once each.
    */
   private <T extends EObject> List<T> getEntitiesFromObject(Object value, Class<T> clazz) {
        List<T> entities = new ArrayList<T>();

        if (value != null) {
        	//When value is primitive type (like string), check will fail for all of them, returning list empty
        	if (clazz.isAssignableFrom(value.getClass())) {
        		addEntity(entities, clazz.cast(value), clazz);
        	}
        	else if (value instanceof List<?>) {
        		for (Object o: (List<?>) value) {
        			if (clazz.isAssignableFrom(o.getClass())) {
        				addEntity(entities, clazz.cast(o), clazz);
        			}
        		}
        	}
        }

     	return entities;
    }

	private <T extends EObject> void addEntity(List<T> entities, T entity, Class<T> clazz) {
    	// Duplicates are detected with contains, which compares with equals.
    	if (!entities.contains(entity)) { //only add entity once
			entities.add(entity);
    	}
	}

	
    private SQLDesignerEditor editor;
	private EditingDomain editingDomain;
	private EMFListener sqlDesignerListener;	
	private ResultObjectsContainer joinsObjectsContainer;
	private ScrolledComposite scrolledComposite;
}
