package com.sap.ndb.studio.flowgraph.ui.parts.map;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.AttributeMapping;
import com.sap.ndb.studio.flowgraph.model.NamedElement;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphImages;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;
import com.sap.ndb.studio.flowgraph.util.FlowgraphManipulationUtil;
import com.sap.ui.treemap.api.IMappingController;
import com.sap.ui.treemap.api.ITreemapContentProvider;
import com.sap.ui.treemap.api.impl.MappingObject;
import com.sap.ui.treemap.api.impl.Position;
import com.sap.ui.treemap.api.impl.TreemapSelection;
import com.sap.ui.treemap.api.impl.TreemapViewer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * The Class StudioAttributeMapper.
 * 
 */
public abstract class StudioAttributeMapper {
	
	/** Data model used by the mapping Controller*/
	private MappingDataModel mappingDataModel = new MappingDataModel();
	
	/** The treemap viewer. */
	private final TreemapViewer treemapViewer;
	
	/** The content provider. */
	private MapContentProvider contentProvider;	
	
	/** Flag to determine if target nodes are mappable. */
	private boolean mappable = true;
	
	/** Up, Down, Remove buttons (used by Controller)*/
	private Button removeButton;
	private Button upButton;
	private Button downButton;
	private Button editExpressionButton;	
	
	/** The mapping controller. */
	private MapController mappingController;
	
	private boolean supportTableTypeEdit; 	
	
	/** the up delta. */
	private final static int UP_DELTA = -1;
	
	/** the down delta. */
	private final static int DOWN_DELTA = 1;
	
	/**
	 * supports editing of table type name also.
	 * @return an indicator if both table name and table type name can be edited
	 */
	public boolean isSupportTableTypeEdit() {
		return supportTableTypeEdit;
	}

	public void setSupportTableTypeEdit(boolean supportTableTypeEdit) {
		this.supportTableTypeEdit = supportTableTypeEdit;
	}	

	/**
	 * Instantiates a new studio attribute mapper.
	 * 
	 * @param parent
	 *            the parent
	 */
	public StudioAttributeMapper(Composite parent) {
		final FormToolkit toolkit = new FormToolkit(parent.getDisplay());

		Composite composite = toolkit.createComposite(parent, 4);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		// The viewer keeps at least 150 pixels of height and asks for 250.
		data.minimumHeight = 150;
		data.heightHint = 250;
		composite.setLayoutData(data);
		// Two columns: the mapping viewer takes the spare space, and the button column sits to its
		// right.
		GridLayout layout = new GridLayout(2, false);
		layout.marginWidth = 0;
		layout.marginHeight = 0;
		composite.setLayout(layout);

		treemapViewer = new TreemapViewer(composite, SWT.NONE);
		contentProvider = new MapContentProvider();
		treemapViewer.setContentProvider(contentProvider);
		// The left side shows plain names, and the right side also shows attribute expressions.
		treemapViewer.setLabelProvider(Position.LEFT, new MapLabelProvider(false));
		treemapViewer.setLabelProvider(Position.RIGHT, new MapLabelProvider(true));		
		mappingController = new MapController();
		treemapViewer.setMappingController(mappingController);

		treemapViewer.getControl().setLayoutData(new GridData(GridData.FILL_BOTH));

		Composite actions = toolkit.createComposite(composite, 4);
		actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		actions.setLayout(new GridLayout(1, false));

		removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) { 
				doRemove();
				refreshViewer();
			}
		});
		
		upButton = FlowgraphUIToolkit.createUpButton(actions);
		upButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		upButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				TreemapSelection selectedElements = getCurrentSelection();
				// The selection is restored after the refresh, so the moved elements stay selected
				// for repeated moves.
				if (selectedElements != null && doMoveUp(selectedElements)) {
					refreshViewer();
					treemapViewer.setSelection(selectedElements, true);
				}
			}
		});

		downButton = FlowgraphUIToolkit.createDownButton(actions);
		downButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		downButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
		          TreemapSelection selectedElements = getCurrentSelection();
				if (selectedElements != null && doMoveDown(selectedElements)) {
					refreshViewer();
					treemapViewer.setSelection(selectedElements, true);
				}
			}
		});		

		editExpressionButton  = new Button(actions, SWT.PUSH);		
		editExpressionButton.setBackground(actions.getBackground());		
		editExpressionButton.setText(Messages.StudioAttributeMapper_EDIT_EXPR_XBUT);
		editExpressionButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		editExpressionButton.addSelectionListener(new SelectionAdapter() {			
			public void widgetSelected(SelectionEvent e) {
				IStructuredSelection selectedElements = getCurrentSelection();
				if (selectedElements != null && editAttributeExpression(selectedElements)){
					refreshViewer();
				}
			}
		});
		
		addDoubleClickListeners();
		addKeyListeners();
		addSelectionChangeListeners();
	}
	

	private void doRemove(){
		// The selection's side decides the action: left deletes source elements, right deletes
		// target elements, and the middle deletes a mapping.
		if (isSourceSelected()){
			mappingController.sourceElementDeleted(true);
		} else if (isTargetSelected()){
			mappingController.targetElementDeleted();
		} else if (isMappingSelected()){
			mappingController.attributeMappingDeleted();
		}
	}
	
	/**
	 * Do move up.
	 * 
	 * @param selectedElements
	 *            the selected elements
	 * @return true, if successful
	 */
	protected boolean doMoveUp(IStructuredSelection selectedElements) {
		// By default nothing moves. Subclasses return true when the order changed, which triggers
		// the refresh and reselection.
		return false;
	}
	
	/**
	 * Do move down.
	 * 
	 * @param selectedElements
	 *            the selected elements
	 * @return true, if successful
	 */
	protected boolean doMoveDown(IStructuredSelection selectedElements) {
		return false;
	}
	

	/**
	 * Edit attribute expression.
	 * 
	 * @param selectedPath
	 *            the selected path
	 * @return true, if successful
	 */
	protected boolean editAttributeExpression(IStructuredSelection selectedPath) {
		return false;
	}

	
	/**
	 * Sets up the input registry
	 * 
	 * @param sourceTables
	 *            the source tables
	 * @param targetTables
	 *            the target tables
	 * @param mappings
	 *            the mappings
	 */
	public void refresh(List<TableType> sourceTables, List<TableType> targetTables,
			Collection<TableMapping> mappings) {
		// The model must be filled before it becomes the input, because the content provider reads
		// these lists. Buttons are updated last, as their state depends on the model and the
		// selection.
		mappingDataModel.setSourceTables(sourceTables);
		mappingDataModel.setTargetTables(targetTables);
		mappingDataModel.setMappings(mappings);
		treemapViewer.setInput(mappingDataModel);
		refreshViewer();
		mappingController.refreshButtons();
	}

	/**
	 * Refresh view.
	 */
	private void refreshViewer() {
		// Both trees are expanded so that attributes, and the mapping lines between them, are
		// visible.
		treemapViewer.expandAll(Position.LEFT);
		treemapViewer.expandAll(Position.RIGHT);
		treemapViewer.refresh();
	}

	
	/**
	 * Sets the mappable.
	 * 
	 * @param mappable
	 *            the new mappable
	 */
	public void setMappable(boolean mappable) {
		this.mappable = mappable;
	}

	/**
	 * Adds the attribute.
	 * 
	 * @param atttype
	 *            the atttype
	 * @param attribute
	 *            the attribute
	 */
	protected abstract void addAttribute(TableType atttype, Attribute attribute);

	/**
	 * Delete attribute.
	 * 
	 * @param attribute
	 *            the attribute
	 */
	protected abstract void deleteAttribute(Attribute attribute);

	/**
	 * Delete attribute mapping.
	 * 
	 * @param sourceAttributes
	 *            the source attributes
	 * @param targetAttribute
	 *            the target attribute
	 */
	protected abstract void deleteAttributeMapping(List<Attribute> sourceAttributes, Attribute targetAttribute);

	/**
	 * Map attributes.
	 * 
	 * @param source
	 *            the source
	 * @param target
	 *            the target
	 */
	protected abstract void mapAttributes(Attribute source, Attribute target);

	/**
	 * Delete table type.
	 * 
	 * @param tableType
	 *            the table type
	 */
	protected abstract void deleteTableType(TableType tableType);

	/**
	 * Handle double click.
	 * 
	 * @param element
	 *            the element
	 */
	protected void handleDoubleClick(Object element) {
	}


	/**
	 * The Class MapContentProvider used to deliver results to the mapper.
	 */
	private class MapContentProvider implements ITreemapContentProvider {

		/**
		 * Gets the node source children.
		 * 
		 * @param model
		 *            the parent element
		 * @return the node source children
		 */
		@Override
		public Object[] getSourceChildren(Object model) {
			if (model instanceof MappingDataModel) {
				return ((MappingDataModel)model).getSourceTables().toArray();
			} else if (model instanceof TableType) {
				return ((TableType)model).getAttributes().toArray();
			} else {
				return new Object[0];
			}
		}

		/**
		 * Gets the node target children.
		 * 
		 * @param model
		 *            the parent element
		 * @return the node target children
		 */
		@Override
		public Object[] getTargetChildren(Object model) {
			if (model instanceof MappingDataModel) {
				return ((MappingDataModel)model).getTargetTables().toArray();
			} else if (model instanceof TableType) {
				return ((TableType)model).getAttributes().toArray();
			} else {		
				return new Object[0];
			}
		}

		/**
		 * Checks for source children.
		 * 
		 * @param model
		 *            the element
		 * @return true, if successful
		 */
		@Override
		public boolean hasSourceChildren(Object model) {
			if (getSourceChildren(model).length > 0) {
				return true;
			}
			return false;
		}

		/**
		 * Checks for target children.
		 * 
		 * @param model
		 *            the element
		 * @return true, if successful
		 */
		@Override
		public boolean hasTargetChildren(Object model) {
			if (getTargetChildren(model).length > 0) {
				return true;
			}
			return false;
		}

		/**
		 * Checks for children.
		 * 
		 * @param model
		 *            the element
		 * @return true, if successful
		 */
		@Override
		public boolean hasChildren(Object model) {
			// For the model root, this reports children only when at least one side is empty.
			if (model instanceof MappingDataModel) {
				if (hasSourceChildren(model) && hasTargetChildren(model)){
					return false;
				} else {
					return true;
				}
			} else if (model instanceof TableType) {
				return !((TableType)model).getAttributes().isEmpty();
			}
			return false;
		}

		/**
		 * Gets the node source parent.
		 * 
		 * @param element
		 *            the element
		 * @return the node source parent
		 */
		@Override
		public Object getSourceParent(Object element) {
			if (element instanceof Attribute) {
				return ((Attribute) element).getTableType();
			}
			return null;
		}

		/**
		 * Gets the node target parent.
		 * 
		 * @param element
		 *            the element
		 * @return the node target parent
		 */
		@Override
		public Object getTargetParent(Object element) {
			// An attribute's parent is its table type on either side, so the source logic is
			// reused.
			return getSourceParent(element);
		}

		/**
		 * Gets the mappings.
		 * 
		 * @param model
		 *            the element
		 * @return the mappings
		 */
		@Override
		public Object[] getMappings(Object model) {
			// Mapping lines are reported only for attributes of target tables. Each source with a
			// non-null source attribute mapped to this target adds one line end.
			if (model instanceof Attribute && mappingDataModel.getTargetTables().contains(((Attribute) model).getTableType())) {
				Attribute target = (Attribute) model;
				
				List<Attribute> sources = new ArrayList<Attribute>();
				for (TableMapping tm : mappingDataModel.getMappings()) {
					for (AttributeMapping am : tm.getAttributeMappings()) {
						// Targets are compared by identity, not equality.
						if (am.getSource() != null && am.getTarget() == target) {
							sources.add(am.getSource());
						}
					}
				}
				return sources.toArray();
			}
			return new Object[0];
		}


		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#dispose()
		 */
		@Override
		public void dispose() {			
		}


		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IContentProvider#inputChanged(org.eclipse.jface.viewers.Viewer, java.lang.Object, java.lang.Object)
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {			
		}
	}

	/**
	 * The Class MapLabelProvider provides the labels for the mapping viewers.
	 */
	private class MapLabelProvider implements ILabelProvider {

		/** Is this the label provider for the target (right hand) side. */
		private boolean isTarget;

		/**
		 * Instantiates a new map label provider.
		 * 
		 * @param isTarget
		 *           
		 */
		public MapLabelProvider(boolean isTarget) {
			super();
			this.isTarget = isTarget;
		}

		/**
		 * Gets the text.
		 * 
		 * @param model
		 *            the element
		 * @return the text
		 */
		@Override
		public String getText(Object model) {		
			if (isTarget && model instanceof Attribute) {
				Attribute att = ((Attribute) model);
				// Only the right-hand side shows expressions, as "NAME = expr". A blank or
				// whitespace-only expression falls back to the plain name.
				if (att.getExpression() != null && !att.getExpression().trim().isEmpty()) {
					return att.getName() + " = " + att.getExpression(); //$NON-NLS-1$
				}
			}
			if (model instanceof NamedElement) {
				return String.valueOf(((NamedElement) model).getName());
			}
			return String.valueOf(model);					
		}

		/**
		 * Gets the image.
		 * 
		 * @param model
		 *            the element
		 * @return the image
		 */
		@Override
		public Image getImage(Object model) {
			if (model instanceof TableType) {
				return FlowgraphImages.OBJECT_TABLE_TYPE;
			} else if (model instanceof Attribute) {
				return FlowgraphImages.getDataTypeIcon(((Attribute) model).getType());
			}
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		@Override
		public void addListener(ILabelProviderListener listener) {
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
		 */
		@Override
		public void dispose() {
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
		 */
		@Override
		public boolean isLabelProperty(Object element, String property) {
			return false;
		}

		/*
		 * (non-Javadoc)
		 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
		 */
		@Override
		public void removeListener(ILabelProviderListener listener) {
		}
	}

	/**
	 * The Class MapController manages the interactions between the user and the mapping area.
	 */
	private class MapController implements IMappingController {
		
		/**
		 * Can add mapping.
		 * 
		 * @param sources
		 *            the sources
		 * @param target
		 *            the target
		 * @return true, if successful
		 */
		@Override
		public boolean canAddMapping(Object[] sources, Object target) {
			// A non-mappable mapper refuses drops onto attributes, but drops onto whole target
			// tables stay allowed.
			if (target instanceof Attribute && !mappable) {
				return false;
			}
			
			// Every source must be an attribute from a source table. An empty source array passes
			// this loop.
			for (Object source : sources) {
				if (!(source instanceof Attribute)){
					return false;
				}
				if (!mappingDataModel.getSourceTables().contains(((Attribute)source).getTableType())) {
					return false;
				}
			}
			
			if (target instanceof Attribute){
				Attribute att = (Attribute)target;
				
				if (!mappingDataModel.getTargetTables().contains(att.getTableType())) {
					return false;
				}
				TableType tt = att.getTableType();
				if (!FlowgraphConstraintUtil.isMappingUserDefinable(tt)) {
					return false;
				}
				
			} else if (target instanceof TableType){
				
				if (!mappingDataModel.getTargetTables().contains((TableType)target)) {
					return false;
				}
				
				if (!FlowgraphConstraintUtil.isUserEditable((TableType)target)){				
					return false;
				}
				
				// Output tables additionally need user-definable mappings before new attributes
				// can be dropped in.
				if (((TableType)target).isOutput() && !FlowgraphConstraintUtil.isMappingUserDefinable(((TableType)target))) {
					return false;
				}	
				
			} else {
				return false;
			}
			
			return true;
		}
		
		/**
		 * Adds the mapping.
		 * 
		 * @param sources
		 *            the sources
		 * @param target
		 *            the target
		 */
		@Override
		public void addMapping(Object[] sources, Object target) {			
			if (target instanceof TableType) {
				TableType targetTable = (TableType)target;
				for (int i = 0; i < sources.length; i++) {
					Attribute src = (Attribute)sources[i];
					Attribute trg = targetTable.getAttribute(src.getName());
					Attribute newtrg = null;
					if(trg == null){
						// No attribute of that name exists yet, so a writable copy of the source
						// is added to the target table and mapped to it.
						trg = (Attribute)EcoreUtil.copy(src);
						FlowgraphManipulationUtil.setReadOnly(trg, false);
						addAttribute(targetTable, trg);	
						mapAttributes(src, trg); 
						continue;
					} else {
						// A name clash in an output table adds a renamed copy. A clash in any
						// other table maps onto the existing attribute below.
						if (targetTable.isOutput()){						
							boolean exist = false;
							int count = 1;
							for(Attribute att : targetTable.getAttributes()){
								if(att.getName().equals(src.getName()) && att.getType().equals(src.getType())){
									count++;
									// Marks the source as already mapped when any mapping from its
									// own table links it to a non-null target, whichever table
									// that target lies in.
									for(TableMapping tm: mappingDataModel.getMappings()){										
										if(tm.getSource() == src.getTableType()){
											for(AttributeMapping am : tm.getAttributeMappings()){
												if(am.getSource() == src && am.getTarget() != null){													
													exist = true;
												}
											}									
										}
									}
								}
							}
							if(!exist){
								newtrg = (Attribute)EcoreUtil.copy(src);
								// When the source attribute is not yet mapped, a copy is added
								// with the name suffixed by the count. Example: one target
								// attribute "ID" of the same name and type gives count 2 and the
								// new name "ID_2". When the source is already mapped to any
								// target, nothing is added.
								newtrg.setName(src.getName()+"_" + count); //$NON-NLS-1$
								addAttribute(targetTable, newtrg);							
								mapAttributes(src, newtrg);
							}
							continue;
						} 
					}					
					mapAttributes(src, trg); 
				}
				// Refresh comes before expanding so that newly added target attributes are
				// visible.
				treemapViewer.refresh();
				treemapViewer.expandAll(Position.RIGHT);
				return;
			} else if (mappable && target instanceof Attribute) {
				for (Object source : sources) {
					mapAttributes((Attribute) source, (Attribute) target);
				}
				treemapViewer.refresh();				
			}
		}

		/**
		 * Refresh buttons state (remove, up, down)
		 */
		private void refreshButtons(){
			removeButton.setEnabled(canRemove());
			upButton.setEnabled(canUp());
			downButton.setEnabled(canDown());
			IStructuredSelection selectedElements = getCurrentSelection();
			// Expression editing needs exactly one target attribute selected, editable target
			// tables and a mappable mapper.
			editExpressionButton.setEnabled(isTargetSelected() && selectedElements!=null && selectedElements.size()==1 && selectedElements.getFirstElement() instanceof Attribute && isTableTypeEditable() && mappable);			
		}

		/**
		 * returns true if the TableType (or TableTypes if a selection contains more) editable  
		 * @return true if the TableType (or TableTypes if a selection contains more) editable
		 */
		private boolean isTableTypeEditable(){
			// Check if user is allowed to handle selected table types
			final List<TableType> selectedTableTypes = isSourceSelected() ? mappingDataModel.getSourceTables() : mappingDataModel.getTargetTables(); 
			for (TableType selectedTableType : selectedTableTypes) {
				if (!FlowgraphConstraintUtil.isUserEditable(selectedTableType)){
					return false;
				}
			}	
			return true;
		}
		/**
		 * Can remove.
		 * 
		 * @return true, if successful
		 */
		private boolean canRemove() {
			return isSelectioncanRemove(true);
		}

		/**
		 * Can up.
		 * 
		 * @return true, if successful
		 */
		private boolean canUp() {
			return canMove(UP_DELTA);
		}

		/**
		 * Can down.
		 * 
		 * @return true, if successful
		 */
		private boolean canDown() {
			return canMove(DOWN_DELTA);
		}


		/**
		 * checks if the element move is possible
		 *
		 * @param delta the direction of move (-1 up or +1 down)
		 * @return true, if successful
		 */
		private boolean canMove(int delta) {
			if (!isSelectionEditable(false)) {
				return false;
			}
			final Object[] objs = ((IStructuredSelection)treemapViewer.getSelection()).toArray();
			if (objs.length == 0) {
				return false;
			}
			for (Object obj : objs) {
				if(!canMove(obj, delta)){
					return false;
				} 
			}
			return true;
		}

		/**
		 * checks if the element move is possible
		 * @param item the item
		 * @param delta the direction of move (-1 up or +1 down)
		 * @return true, if successful
		 */
		private boolean canMove(Object item, int delta){
			if (item instanceof Attribute) {
				Attribute attribute = (Attribute) item;
				TableType tableType = attribute.getTableType();
				int index = tableType.getAttributes().indexOf(attribute);
				// Up is blocked at index 0 and down at the last index. Example: with 3 attributes,
				// moving index 2 down is refused. The neighbour it would swap with must also be
				// editable.
				int forbiddenPosition = delta == UP_DELTA ? 0
						: tableType.getAttributes().size() - 1;
				if (index == forbiddenPosition) {
					return false;
				}
				if (!isEditable(tableType.getAttributes().get(index + delta), false)) {
					return false;
				}
			} else if (item instanceof TableType) {
				List<TableType> list = null;
				// Table order is checked against the list on the side the selection came from. A
				// selection on the mapping side leaves the list null, and the move is allowed.
				if (treemapViewer.getSelection().getPosition() == Position.LEFT) {
					list = mappingDataModel.getSourceTables();
				} else if (treemapViewer.getSelection().getPosition() == Position.RIGHT) {
					list = mappingDataModel.getTargetTables();
				}
				if (list != null) {
					int forbiddenPosition = delta == UP_DELTA ? 0 : list.size() - 1;
					int index = list.indexOf(item);
					if (index == forbiddenPosition) {
						return false;
					}
					if (!isEditable(list.get(index + delta), false)) {
						return false;
					}
				}
			} else if (item instanceof MappingObject) {
				return false;
			}
			return true;
		}

		/**
		 * Is selection editable (and is also a TableType)?
		 * 
		 * @param handleMappingsAsEditable
		 *            the handle mappings as editable
		 * @return true, if successful
		 */
		private boolean isSelectionEditable(boolean handleMappingsAsEditable) {
			final IStructuredSelection selectedElements = getCurrentSelection();
			if (selectedElements == null || selectedElements.isEmpty()) {
				return false;
			}
			
			// Make sure the user has rights for the selected table types
			if (!isTableTypeEditable()){
				return false;
			}
			
			for (Iterator<?> it = selectedElements.iterator(); it.hasNext();) {
				Object item = it.next();
				if (!isEditable(item, handleMappingsAsEditable)) {
					return false;
				}
			}
			return true;
		}


		/**
		 * Can the selection be removed?
		 * 
		 * @param handleMappingsAsEditable
		 *            the handle mappings as editable
		 * @return true, if successful
		 */
		private boolean isSelectioncanRemove(boolean handleMappingsAsEditable) {
			final IStructuredSelection selectedElements = getCurrentSelection();
			if (selectedElements == null || selectedElements.isEmpty()) {
				return false;
			}
						
			// Make sure the user has rights for the selected table type
			if (!isTableTypeEditable()){
				return false;
			}

			for (Iterator<?> it = selectedElements.iterator(); it.hasNext();) {
				Object item = it.next();
				// The first table type in the selection decides the result on its own, and the
				// items after it are not checked.
				if (item instanceof TableType && ((TableType)item) != null){
					return FlowgraphConstraintUtil.isTableTypeCanDelete(((TableType)item).getNode(), ((TableType)item).isInput());
				} else if (item instanceof MappingObject){
					Object targetObject = ((MappingObject)item).getTargetObject();
					if (targetObject instanceof Attribute)
						item = targetObject;
				}
				if (!isEditable(item, handleMappingsAsEditable)) {
					return false;
				}
			}
			return true;
		}
		
		/**
		 * Checks if is editable.
		 * 
		 * @param item
		 *            the item
		 * @param handleMappingsAsEditable
		 *            the handle mappings as editable
		 * @return true, if successful
		 */
		private boolean isEditable(Object item, boolean handleMappingsAsEditable) {
			if (item instanceof Attribute) {
				Attribute attribute = (Attribute) item;
				if (!FlowgraphConstraintUtil.isEditable(attribute)) {
					// A read-only attribute still counts as editable for removal only when
					// mappings are treated as editable, it has a mapping, and the left side is
					// selected.
					if (!handleMappingsAsEditable || getAttributeMapping(attribute) == null) {
						return false;
					} else {
						return isSourceSelected();
					}
				}
			} else if (item instanceof TableType) {
				// Table types count as editable only when the subclass enabled table type editing.
				if (!isSupportTableTypeEdit()){
					return false;
				}
				TableType tableType = (TableType) item;
				// Safety check: is table type editable?
				if (!FlowgraphConstraintUtil.isUserEditable(tableType)){				
					return false;
				}
			}
			return true;
		}

		/**
		 * Gets the mapping target attribute of an source attribute ( or the source attribute of mapping target attribute if right side is selected)
		 * 
		 * @param attribute
		 *            the attribute
		 * @return the attribute mapping
		 */
		private AttributeMapping getAttributeMapping(Attribute attribute) {
			if (isSourceSelected()) {
				for (TableMapping tm : mappingDataModel.getMappings()) {
					// Table mappings are matched by the attribute's direct container, so the
					// attribute must sit directly in the mapped table type.
					if (tm.getSource() == attribute.eContainer()) {
						for (AttributeMapping attributeMapping : tm.getAttributeMappings()) {
							if (attributeMapping.getSource() == attribute) {
								return attributeMapping;
							}
						}
					}
				}
			} else {
				for (TableMapping tm : mappingDataModel.getMappings()) {
					if (tm.getTarget() == attribute.eContainer()) {
						for (AttributeMapping attributeMapping : tm.getAttributeMappings()) {
							if (attributeMapping.getTarget() == attribute) {
								return attributeMapping;
							}
						}
					}
				}
			}
			return null;
		}

		/*
		 * (non-Javadoc)
		 * @see com.sap.ui.treemap.api.IMappingController#createTarget(java.lang.Object[])
		 */
		@Override
		public void createTarget(Object[] sources) {
			// Currently not used
			
		}

		/*
		 * (non-Javadoc)
		 * @see com.sap.ui.treemap.api.IMappingController#sourceElementDeleted(boolean s)
		 */
		@Override
		public void sourceElementDeleted(boolean removeConstantMapping) {            
			TreemapSelection selection = treemapViewer.getSelection();

			if (selection != null) {
				Object[] objs = ((IStructuredSelection)selection).toArray();
				boolean attributeDeleted = false;
				for (Object source : objs) {
					if (source instanceof Attribute) {
						Attribute attribute = (Attribute) source;
						// Attributes are deleted only when their table is user-editable, and table
						// types only when they have a node and deletion is permitted.
						if (FlowgraphConstraintUtil.isUserEditable(((attribute.getTableType())))) {							
							deleteAttribute(attribute);
							attributeDeleted = true;
						}
					}
					if (source instanceof TableType) {
						TableType tableType = (TableType)source;
						if (tableType != null && tableType.getNode() != null){
							if (FlowgraphConstraintUtil.isTableTypeCanDelete(tableType.getNode(), tableType.isInput())) {							
								deleteTableType(tableType);
								attributeDeleted = true;
							}
						}
					}
				}
				// The viewer is redrawn only if something was deleted, but the buttons are always
				// updated to the new selection.
				if (attributeDeleted) {
					treemapViewer.expandAll(Position.RIGHT);
					treemapViewer.refresh();
				}
				refreshButtons();
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.sap.ui.treemap.api.IMappingController#targetElementDeleted()
		 */
		@Override
		public void targetElementDeleted() {
			TreemapSelection selection = treemapViewer.getSelection();
			if (selection != null) {
				Object[] objs = ((IStructuredSelection)selection).toArray();
				for (Object target : objs) {
					// Target attributes are deleted here without an editability check of their
					// own.
					if (target instanceof Attribute) {
						Attribute attribute = (Attribute) target;
						deleteAttribute(attribute);						
					}
					if (target instanceof TableType) {
						TableType tableType = (TableType)target;
						if (tableType != null && tableType.getNode() != null){
							if (FlowgraphConstraintUtil.isTableTypeCanDelete(tableType.getNode(), tableType.isInput())) {							
								deleteTableType(tableType);								
							}
						}
					}
				}
				treemapViewer.refresh();
				treemapViewer.expandAll(Position.RIGHT);
				refreshButtons();
			}
		}

		/*
		 * (non-Javadoc)
		 * @see com.sap.ui.treemap.api.IMappingController#attributeMappingDeleted()
		 */
		@Override
		public void attributeMappingDeleted() {
			// Requires the first selected element to be a mapping line. doRemove calls this only
			// when the mapping side is selected.
			MappingObject mappingObject = (MappingObject) treemapViewer.getSelection().getFirstElement();
			List<Object> sourceObjects = mappingObject.getSourceObjects();
			List<Attribute> sourceAttributes = new ArrayList<Attribute>();
			for (Object object : sourceObjects) {
				// Source attributes are deduplicated before deletion, and non-attribute sources
				// are dropped.
				if (object instanceof Attribute && !sourceAttributes.contains(object)) {
					sourceAttributes.add((Attribute)object);
				}
			}				
			deleteAttributeMapping(sourceAttributes, (Attribute)mappingObject.getTargetObject());
			
		}		
	}
	
	/** Double click listeners. */
	private void addDoubleClickListeners() {
		treemapViewer.addMouseListener(Position.LEFT, new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				IStructuredSelection thisSelection = treemapViewer.getSelection();
				Object selectedNode = thisSelection.getFirstElement();
				if (selectedNode != null) {
					handleDoubleClick(selectedNode);
				}
			}
		});
		treemapViewer.addMouseListener(Position.RIGHT, new MouseAdapter() {
			public void mouseDoubleClick(MouseEvent e) {
				IStructuredSelection thisSelection = treemapViewer.getSelection();
				Object selectedNode = thisSelection.getFirstElement();
				if (selectedNode != null) {
					handleDoubleClick(selectedNode);
				}
			}
		});		
	}

	/** Key listeners. */
	private void addKeyListeners() {
		treemapViewer.addKeyListener(Position.LEFT, new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				switch(e.keyCode){
					// 127 is the Delete key (SWT.DEL). On the left side it deletes selected source
					// elements.
					case 127: deleteMapping(((Tree) e.getSource()));break;
					default: break;
				} 
			}
			protected void deleteMapping(Tree tree) {
				((MapController)treemapViewer.getMappingController()).sourceElementDeleted(false);
			}
		});
		treemapViewer.addKeyListener(Position.RIGHT, new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}
			public void keyReleased(KeyEvent e) {
				switch(e.keyCode){
					// On the right side Delete removes selected target elements.
					case 127: deleteMapping(((Tree) e.getSource())); break;
					default: break;
				} 
			}
			protected void deleteMapping(Tree tree) {
				((MapController)treemapViewer.getMappingController()).targetElementDeleted();
			}
		});		
	}

	/** Selection change listeners.*/
	private void addSelectionChangeListeners() {		
		

		treemapViewer.addSelectionChangedListener(new ISelectionChangedListener() {	
			public void selectionChanged(SelectionChangedEvent event) {
				// Button enablement follows every selection change.
				mappingController.refreshButtons();
			}
		});
	}
	
	/**
	 * Gets the current selection.
	 * @return the current selection
	 */
	public TreemapSelection getCurrentSelection() {
		return treemapViewer.getSelection();
	}

	/** 
	 * Checks if source (left) side is selected.
	 * 
	 * @return true, if is source selected
	 */
	public boolean isSourceSelected() {
		return getCurrentSelection().getPosition().equals(Position.LEFT);
	}
	
	/** 
	 * Checks if the mapping (connecting line) is selected.
	 * 
	 * @return true, if is mapping selected
	 */
	public boolean isMappingSelected() {
		return getCurrentSelection().getPosition().equals(Position.MAPPING);
	}	
	
	/**
	 * Checks if target (right) side is selected.
	 * 
	 * @return true, if is target selected
	 */
	public boolean isTargetSelected() {
		return getCurrentSelection().getPosition().equals(Position.RIGHT);
	}
	
	/**
	 * Data model to be used with the mapping controller
	 * */
	private class MappingDataModel{
		/**
		 * These hold the caller's own list references, not copies, and stay null until refresh is
		 * called.
		 */
		private List<TableType> sourceTables; 
	    private List<TableType> targetTables;
	    private Collection<TableMapping> mappings;
		/**
		 * Instantiates a new data model.
		 */
		public MappingDataModel() {			
		}
		
		/**
		 * Gets the source tables.
		 * 
		 * @return the source tables
		 */
		public List<TableType> getSourceTables(){
			return sourceTables;
		}
		
		/**
		 * Gets the target tables.
		 * 
		 * @return the target tables
		 */
		public List<TableType> getTargetTables(){
			return targetTables;
		}
		
		/**
		 * Gets the mappings.
		 * 
		 * @return the mappings
		 */
		public Collection<TableMapping> getMappings(){
			return mappings;
		}
		
		/**
		 * Sets the source tables.
		 * 
		 * @param  sourceTables
		 */
		public void setSourceTables(List<TableType> sourceTables){
			this.sourceTables = sourceTables;
		}
		
		/**
		 * Sets the target tables.
		 *
		 * @param targetTables
		 */
		public void setTargetTables(List<TableType> targetTables){
			this.targetTables =  targetTables;
		}
		
		/**
		 * Sets the mappings.
		 *
		 * @param mappings
		 */
		public void setMappings(Collection<TableMapping> mappings){
			this.mappings =  mappings;
		}		
	}		
}
