/*
 * Connects the inherited mapping state to a StudioAttributeMapper widget built inside the given
 * parent composite. User actions in the widget, such as mapping, double clicks, adding or deleting
 * attributes and table types, editing expressions and moving entries, are forwarded to the
 * MappingHelper. Refresh, mappable state and table type edit support are pushed down into the
 * widget. Moves turn a selection into sorted index lists for each container and make one helper
 * call per element.
 */
package com.sap.ndb.studio.flowgraph.ui.parts.map;

import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableMapping;
import com.sap.ndb.studio.flowgraph.model.TableType;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Composite;

/**
 * Provides graphical input and output attribute mapping .
 *
 */
public class GraphicalMapper extends AbstractMapper {

	/**
	 * Widget that shows and edits the mappings; it is created once in the constructor and holds
	 * all UI state.
	 */
	private final StudioAttributeMapper studioMapper; 

	/** This mapping helper is stored to facilitate model changes. **/	
	private final AbstractMapper.MappingHelper mappingHelper;

	/**
	 * Parameterized constructor.
	 * 
	 * @param parent Parent Composite container.
	 */
	public GraphicalMapper(Composite parent, AbstractMapper.MappingHelper mappingCommiter) {
		super(mappingCommiter);
		// The same helper goes to the superclass; the widget callbacks below use this reference.
		this.mappingHelper = mappingCommiter;
		studioMapper = new StudioAttributeMapper(parent) {
			
			// Goes straight to the helper rather than through AbstractMapper.setMapping, so the
			// inherited map is not updated here.
			protected void mapAttributes(Attribute source, Attribute target) {
				GraphicalMapper.this.mappingHelper.setMapping(source, target);
			}
			
			protected void handleDoubleClick(Object element) {
				GraphicalMapper.this.mappingHelper.handleDoubleClick(element);
			}

			protected void addAttribute(TableType table, Attribute attr) {
				GraphicalMapper.this.mappingHelper.addAttribute(table, attr);
			}
			
			protected void deleteAttribute(Attribute attr) {
				GraphicalMapper.this.mappingHelper.deleteAttribute(attr);
			}
			
			protected void deleteAttributeMapping(List<Attribute> srcAttrs, Attribute tgtAttr) {
				GraphicalMapper.this.mappingHelper.deleteAttributeMapping(srcAttrs, tgtAttr);
			}
			
			protected boolean editAttributeExpression(IStructuredSelection selectedElement) {
				// Only a selection of exactly one Attribute is edited; any other selection returns
				// false without calling the helper.
				if (selectedElement.size() == 1 && selectedElement.getFirstElement() instanceof Attribute) {
					return GraphicalMapper.this.mappingHelper.editAttributeExpression((Attribute)selectedElement.getFirstElement());
				}
				return false;
			}
			
			@Override
			protected boolean doMoveUp(IStructuredSelection selectedElement) {
				return doMove(selectedElement, -1);
			}
			
			@Override
			protected boolean doMoveDown(IStructuredSelection selectedElement) {
				return doMove(selectedElement, 1);
			}
			
			// Returns true for any non-empty selection, even when it holds neither table types nor
			// attributes and nothing moves.
			private boolean doMove(IStructuredSelection selectedElement, int delta) {
				if (!selectedElement.isEmpty()) {
					Object[] objs = selectedElement.toArray();
					List<TableType> tableTypeList = new LinkedList<TableType>();
					List<Attribute> attributeList = new LinkedList<Attribute>();
					for (Object obj : objs) {
						if (obj instanceof TableType) {
							tableTypeList.add((TableType)obj);
						} else if (obj instanceof Attribute) {
							attributeList.add((Attribute)obj);
						}
					}
					moveTableType(tableTypeList, delta);
					moveAttribute(attributeList, delta);
					return true;
				}
				return false;
			}
			
			private void moveTableType(List<TableType> tableTypeList, int delta) {
				if (tableTypeList.size() == 0) {
					return;
				}
				TableType first = tableTypeList.get(0);
				int[] indices = new int[tableTypeList.size()];
				
				// Container and input or output side are taken from the first selected table type
				// only.
				Node node = (Node)tableTypeList.get(0).eContainer();
				EList<TableType> childTableTypes = first.isInput() ? node.getInputs() : node.getOutputs();
				int j = 0;
				// Scanning the container in order yields indices that are already ascending and in
				// the same order as the children.
				for (int i = 0; i < childTableTypes.size(); i++) {
					if (tableTypeList.contains(childTableTypes.get(i))) {
						indices[j++] = i;
					}
				}
				int[] newIndices = getNewIndices(indices, delta);
				// moving down is done from the last index so the moves don't overtake each other
				if (delta == -1) {
					// Moving up runs in ascending order, so each earlier move leaves later
					// positions unchanged. For example, indices {1,2} with delta -1 move index 1
					// to 0, then the element still at index 2 moves to 1.
					for (int i = 0; i < newIndices.length; i++) {
						GraphicalMapper.this.mappingHelper.moveTableType(childTableTypes.get(indices[i]), newIndices[i]);
					}
				} else if (delta == 1) {
					for (int i = newIndices.length - 1; i >= 0; i--) {
						GraphicalMapper.this.mappingHelper.moveTableType(childTableTypes.get(indices[i]), newIndices[i]);
					}
				}
			}
			
			@Override
			protected void deleteTableType(TableType tableType) {
				GraphicalMapper.this.mappingHelper.deleteTableType(tableType);
			}
			
			private void moveAttribute(List<Attribute> attributes, int delta) {
				// Attributes are grouped by their owning table type, so each table is reordered on
				// its own.
				Set<TableType> attributeParents = new HashSet<TableType>();
				for (Attribute attribute : attributes) {
					attributeParents.add(attribute.getTableType());
				}
				
				for (TableType parent : attributeParents) {
					List<Integer> indexList = new LinkedList<Integer>();
					for (int i = 0; i < parent.getAttributes().size(); i++) {
						Attribute attribute = parent.getAttributes().get(i);
						if (attributes.contains(attribute)) {
							// Matched attributes are removed from the caller's list as they are
							// found, so the list passed in from doMove shrinks.
							attributes.remove(attribute);
							indexList.add(i);
						}
					}
					// Tables in which no selected attribute was found are skipped.
					if (indexList.size() == 0) continue;
					int[] indicies = new int[indexList.size()];
					for (int i = 0; i < indexList.size(); i++) indicies[i] = indexList.get(i);
					int[] newIndices = getNewIndices(indicies, delta);
					if (delta == -1) {
						for (int i = 0; i < newIndices.length; i++) {
							// Each element is looked up by its old index at call time, which is
							// why the loop order matters.
							GraphicalMapper.this.mappingHelper.moveAttribute(parent.getAttributes().get(indicies[i]), newIndices[i]);
						}
					} else if (delta == 1) {
						for (int i = newIndices.length - 1; i >= 0; i--) {
							GraphicalMapper.this.mappingHelper.moveAttribute(parent.getAttributes().get(indicies[i]), newIndices[i]);
						}
					}
				}
			}
			
			private int[] getNewIndices(int[] indices, int delta) {
				// Sorts the caller's array in place, so indices[i] and newIndices[i] stay paired.
				// Bounds are not clamped: index 0 with delta -1 gives -1.
				Arrays.sort(indices);
				int[] newIndices = new int[indices.length];
				for (int i = 0; i < indices.length; i++) {
					newIndices[i] = indices[i] + delta;
				}
				return newIndices;
			}
			
		};
	}

	/**
	 * Updates the table mapping data.
	 * 
	 * @param mappings Set of mapping data.
	 * @param sourceTables List of source tables.
	 * @param targetTables List of target tables.
	 */
	@Override
	protected void refresh(Collection<TableMapping> mappings, List<TableType> sourceTables, List<TableType> targetTables) {
		// The widget takes the tables first and the mappings last.
		studioMapper.refresh(sourceTables, targetTables, mappings);
	}


	@Override
	public void setMappable(boolean mappable) {
		// Keeps the inherited flag and the widget's state in step.
		super.setMappable(mappable);
		studioMapper.setMappable(mappable);
	}
	
	@Override
	public void setSupportTableTypeEdit(boolean b) {
		// The flag is not stored here; only the widget holds it.
		studioMapper.setSupportTableTypeEdit(b);		
	}
	
}
