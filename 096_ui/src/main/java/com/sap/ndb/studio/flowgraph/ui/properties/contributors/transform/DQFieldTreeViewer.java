package com.sap.ndb.studio.flowgraph.ui.properties.contributors.transform;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Attribute;
import com.sap.ndb.studio.flowgraph.model.DataQualityNode;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQField;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQFieldGroup;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DQFieldTree;
import com.sap.ndb.studio.flowgraph.resources.transform.dq.DataQualityUtil;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphTransformNodeUtil;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Defines a TreeViewer with a TreeViewerColumn for each given column name.
 * Column 0 shows either the group name or the field name. Column 1 shows the group
 * category, or for a field either the name of the mapped input element or, when
 * attributes are created, whether an input element exists for the field.
 */
public class DQFieldTreeViewer {
	protected DataQualityNode dqNode;
	protected Tree fieldsTree;
	protected TreeViewer treeViewer;
	protected FormToolkit toolkit;
	protected List<Attribute> attributes;
	protected boolean createAttribute;
	// map of cleanse field and input element
	protected Map<DQFieldTree, Attribute> fieldToAttribute = new HashMap<DQFieldTree, Attribute>();
	// backmap of input element and cleanse field
	protected Map<Attribute, DQFieldTree> attributeToField = new HashMap<Attribute, DQFieldTree>();

	/**
	 * Constructs a new DQFieldTreeViewer using the given FormToolkit.  The
	 * FormToolkit must not be null.
	 *
	 * @param toolkit
	 *            toolkit to use
	 */
	public DQFieldTreeViewer(FormToolkit toolkit) {
		this.toolkit = toolkit;
	}

	/**
	 * This must be called before either refresh method, because it creates treeViewer.
	 */
	public void createControls(Composite parent, boolean createAttribute, String... columnNames) {
		this.createAttribute = createAttribute;
		fieldsTree = toolkit.createTree(parent, SWT.MULTI | SWT.READ_ONLY | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER | SWT.FULL_SELECTION);
		treeViewer = new TreeViewer(fieldsTree);
		JFaceHelper.initializeTreeViewer(treeViewer);

		fieldsTree.setLinesVisible(true);
		fieldsTree.setHeaderVisible(true);
		GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 1;
		data.widthHint = 150;
		data.heightHint = 150;
		fieldsTree.setLayoutData(data);

		treeViewer.setContentProvider(new ITreeContentProvider() {
			public Object[] getElements(Object inputElement) {
				DQFieldTree tree = (DQFieldTree) inputElement;
				// A tree with null children yields an empty array rather than failing.
				if (tree.getChildren() != null) {
					ArrayList<Object> res = new ArrayList<Object>();
					for (DQFieldTree child : tree.getChildren()) {
						// Filtering is recursive: a group is shown only if some descendant field
						// passes isElementToBeDisplayed.
						if (isElementToBeDisplayed(child)) {
							// do not display groups which do not have any displayed elements
							if (child.getField() != null || getElements(child).length > 0) {
								res.add(child);
							}
						}
					}
					return res.toArray();
				}
				return new Object[0];
			}

			public Object[] getChildren(Object parentElement) {
				// Children use the same filter as the top level, so hasChildren agrees with the
				// rows actually shown.
				return getElements(parentElement);
			}

			public Object getParent(Object element) {
				DQFieldTree tree = (DQFieldTree) element;
				return tree.getParent();
			}

			public boolean hasChildren(Object element) {
				if (getChildren(element).length > 0)
					return true;
				return false;
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			public void dispose() {
			}
		});

		TreeViewerColumn[] columns = new TreeViewerColumn[columnNames.length];
		for (int i = 0; i < columnNames.length; i++) {
			columns[i] = new TreeViewerColumn(treeViewer, SWT.NONE);
			columns[i].getColumn().setWidth(250);
			columns[i].getColumn().setMoveable(true);
			columns[i].getColumn().setText(columnNames[i]);
			
			final int columnIndex = i;
			columns[i].setLabelProvider(new ColumnLabelProvider(){
				public String getText(Object element) {
					DQFieldTree tree = (DQFieldTree) element;
					String text = "";
					
					if (columnIndex == 0) {
						if (tree.getGroup() != null) {
							text = "" + DataQualityUtil.getCleanseFieldGroupDisplayName(tree.getGroup().getName());
						} else if (tree.getField() != null) {
							text = "" + DataQualityUtil.getCleanseFieldDisplayName(tree.getField().getName());
						}
					} 
					if (columnIndex == 1){
						if (tree.getGroup() != null) {
							// Category text appears only when a subclass enables categories and
							// the group is divided into them.
							if (isSupportsGroupsWithCategories() && FlowgraphTransformNodeUtil.isCleanseGroupDividedInCategories(tree.getGroup().getName())) {
								FlowgraphTransformNodeUtil.CleanseCategory cleanseCategory = FlowgraphTransformNodeUtil.CleanseCategory.get(dqNode, tree.getGroup().getName());
								text = NLS.bind(Messages.DQFieldTreeViewer_USE_FIELDS_XTOL, (cleanseCategory.getAnnotationValue()));
							} 																	
						} else {
							Attribute attr = fieldToAttribute.get(tree);	
							if (DQFieldTreeViewer.this.createAttribute){
								if (tree.getField() != null) {
									if (attr != null) {
										text = Messages.TRUE_XLST;
									} else {
										text = Messages.FALSE_XLST;
									}
								}
							} else {
								if (attr != null && attr.getName() != null) {
									text = attr.getName();
								} else if (tree.getField() != null) {
									text = Messages.CleanseTab_NO_MAPPING_XFLD;
								}
							}
						}
					}
					return text;
				}
				
				public Color getForeground(Object element) {
					String text = getText(element);
				    // The colour is derived from the displayed text, so grey applies only while
				    // these message strings match getText.
				    if (Messages.CleanseTab_NO_MAPPING_XFLD.equals(text) || Messages.FALSE_XLST.equals(text)) {
				    	return Colors.Gray;
				    } else {
				    	return null;
				    }
				}
			});
		}
		// At least two column names are required, since the editing support goes on the second
		// column.
		setMappingEditingSupport(columns[1]);
	}
	
	private void setMappingEditingSupport(TreeViewerColumn column) {
		column.setEditingSupport(new EditingSupport(treeViewer) {
			protected boolean canEdit(Object element) {
				DQFieldTree tree = (DQFieldTree) element;
				if (tree.getField() != null) {
					// Without createAttribute, a field can be edited only when there are
					// attributes to pick from.
					if (!createAttribute && (attributes == null || attributes.size() <= 0))
						return false;
					return true;
				} else {
					if (tree.getGroup() != null && isSupportsGroupsWithCategories() && FlowgraphTransformNodeUtil.isCleanseGroupDividedInCategories(tree.getGroup().getName()))
						return true;
				}

				return false;
			}

			protected CellEditor getCellEditor(Object element) {
				String[] items = null;
				DQFieldTree tree = (DQFieldTree) element;
				if (tree.getField() != null) {
					if (!createAttribute) {
						int size = attributes.size();
						items = new String[size + 1];
						items[0] = Messages.CleanseTab_NO_MAPPING_XFLD;
						for (int i = 0; i < size; i++) {
							items[i + 1] = attributes.get(i).getName();
						}
					} else {
						items = new String[2];
						items[0] = Messages.FALSE_XLST;
						items[1] = Messages.TRUE_XLST;
					}
				}
				else if (tree.getGroup() != null) {
					items = getCategoriesForDQFieldGroup(tree.getGroup());
				}
				return new ComboBoxCellEditor(fieldsTree, items, SWT.READ_ONLY);
			}

			protected Object getValue(Object element) {
				DQFieldTree tree = (DQFieldTree) element;
				if (tree.getField() != null) {
					Attribute attr = fieldToAttribute.get(tree);
					int index = attributes.indexOf(attr);
					if (createAttribute) {
						// The createAttribute combo holds FALSE at 0 and TRUE at 1, so a mapped
						// field selects 1.
						return index >= 0 ? 1 : 0;
					} else {
						// Combo item 0 is the "no mapping" entry, so the attribute at list index i
						// sits at combo index i + 1. For example, with attributes [A, B] and the
						// field mapped to B, this returns 2. A field with no attribute returns -1.
						return index >= 0 ? index + 1 : -1;
					}
				} 
				// Only group rows reach this point, and canEdit allows only category-divided
				// groups.
				return FlowgraphTransformNodeUtil.CleanseCategory.get(dqNode, tree.getGroup().getName()).ordinal();
			}

			protected void setValue(Object element, final Object value) {
				final DQFieldTree tree = (DQFieldTree) element;
				if (tree.getField() != null) {
					if (createAttribute) {
						Integer index = (Integer) value;
						if (index == 0) {
							deleteMapping(tree);
						} else {
							createMapping(tree);
						}
					} else {
						// This inverts getValue. Combo index 0 becomes -1 and maps to a null
						// attribute, which removes the mapping. Combo index 2 becomes
						// attributes.get(1).
						Integer index = ((Integer) value) - 1;
						Attribute attribute = index >= 0 ? attributes.get(index) : null;
						setMapping(tree, attribute, true);
					}
				} else {					

					FlowgraphTransformNodeUtil.CleanseCategory cleanseCategory = FlowgraphTransformNodeUtil.CleanseCategory.DISCRETE;
					Integer integer = (Integer) value;
					// The combo index is read as a CleanseCategory ordinal, the reverse of
					// getValue. Any index outside the enum range falls back to DISCRETE.
					if (integer >= 0 && integer < FlowgraphTransformNodeUtil.CleanseCategory.values().length) {
						cleanseCategory = FlowgraphTransformNodeUtil.CleanseCategory.values()[integer];
					}
					final String newValue = cleanseCategory.getAnnotationValue();
					
					runAsCommand(new Runnable() {
						
						public void run() {
							FlowgraphAnnotation.setValue(dqNode, newValue, true, new String[]{FlowgraphTransformNodeUtil.CleanseCategory.getAnnotationKey(tree.getGroup().getName())});
						}
					});
					
					refresh();
					refresh();
				}
			}
		});
	}

	/**
	 * Every model and map change in this class goes through here, so an override sees all of them.
	 */
	protected void runAsCommand(Runnable runnable) {
		// default implementation just invokes the runnable, should be overridden if necessary
		runnable.run();
	}

	protected void setMapping(final DQFieldTree tree, final Attribute attribute, final boolean postRefresh) {
		// assign mapping
		runAsCommand(new Runnable() {
			public void run() {
				// remove mapping for previous input field
				Attribute oldAttribute = fieldToAttribute.get(tree);
				if (oldAttribute != null) {
					oldAttribute.setMappedName(null); // set null as mapped name
					attributeToField.remove(oldAttribute); // remove attribute from map
				}
				// assign mapping
				if (attribute != null) {
					// remove mapping for previous cleanse field assigned to
					// the specified input attribute
					DQFieldTree previouslyMappedField = attributeToField.get(attribute);
					if (previouslyMappedField != null)
						setMapping(previouslyMappedField, null, postRefresh);
					// add mapping
					attribute.setMappedName(tree.getField().getName());
					attributeToField.put(attribute, tree);
					fieldToAttribute.put(tree, attribute);
				} 
				else {
					fieldToAttribute.remove(tree);
				}
			}
		});
		// Only the edited row is refreshed. The recursive unmap also refreshes the other field
		// when postRefresh is set.
		if (postRefresh)
			treeViewer.refresh(tree);
	}

	private void createMapping(final DQFieldTree tree) {
		// If the field is already mapped, nothing happens, so choosing TRUE again does not add a
		// second attribute.
		if (fieldToAttribute.get(tree) != null) {
			return;
		}
		runAsCommand(new Runnable() {
			public void run() {

				DQField field = tree.getField();
				// cleanse field has no mapping, create the corresponding
				// input element
				Attribute attr = FlowgraphFactory.eINSTANCE.createAttribute(field.getName(), field.getType());
				if (field.getLength() != null) {
					attr.setLength(field.getLength());
				}
				attr.setMappedName(field.getName());
				// The new attribute is added to the same list handed to refresh(...).
				attributes.add(attr);
				// create mapping
				fieldToAttribute.put(tree, attr);
				attributeToField.put(attr, tree);
			}
		});
		treeViewer.refresh(tree);
	}

	private void deleteMapping(final DQFieldTree tree) {
		final Attribute attribute = fieldToAttribute.get(tree);
		if (attribute == null) {
			return;
		}
		runAsCommand(new Runnable() {
			public void run() {
				// remove unused column
				attributes.remove(attribute);
				// remove mapping
				fieldToAttribute.remove(tree);
				attributeToField.remove(attribute);
			}
		});
		treeViewer.refresh(tree);
	}

	// Extension points

	public boolean isElementToBeDisplayed(DQFieldTree dqFieldTree) {
		// default implementation, subclasses may override
		return true;
	}

	public boolean isSupportsGroupsWithCategories() {
		// default implementation, subclasses may override
		return false;
	}

	public String[] getCategoriesForDQFieldGroup(DQFieldGroup dqFieldGroup) {
		String items[] = null;
		// Group names are compared ignoring case. Any other group returns null.
		if (dqFieldGroup.getName().equalsIgnoreCase("Address") || dqFieldGroup.getName().equalsIgnoreCase("Geo")) {
			items = new String[3];
			items[0] = Messages.DQFieldTreeViewer_DISCRETE_XTIT;
			items[1] = Messages.DQFieldTreeViewer_COMPOSITE_XTIT;
			items[2] = Messages.DQFieldTreeViewer_HYBRID_XTIT;
		} else if (dqFieldGroup.getName().equalsIgnoreCase("Person")) {
			items = new String[2];
			items[0] = Messages.DQFieldTreeViewer_DISCRETE_XTIT;
			items[1] = Messages.DQFieldTreeViewer_COMPOSITE_XTIT;
		}
		return items;
	}

	/* *** PUBLIC API *** */

	/**
	 * Ensures that the viewer represents the current underlying cleanse input
	 * tree, without having to recreate the widget. All expansion states are
	 * preserved during the refresh.
	 * <p>
	 * This method should be used in case of viewer's cleanse input tree changes (in
	 * the underlying model) and it should be refreshed w/o extra invocation of input tree creation.
	 * </p>
	 */
	public void refresh() {
		// Expansion state is captured before refresh and restored afterwards, because refresh
		// would otherwise collapse rows.
		Object expandedElements[] = treeViewer.getExpandedElements();
		treeViewer.refresh();
		treeViewer.setExpandedElements(expandedElements);
	}

	/**
	 * Refreshes the viewer by completely reconstructing the assign mapping
	 * based on the current state of the underlying dq input tree, the dq node
	 * and the list of input element attributes.
	 */
	public void refresh(DQFieldTree dqFieldTree, DataQualityNode dqNode, List<Attribute> attributes) {
		// The list is stored as given, not copied, so createMapping and deleteMapping change the
		// caller's list. This must run before any edit, because getValue and getCellEditor read
		// attributes and dqNode.
		this.attributes = attributes;
		this.dqNode = dqNode;
		// refresh assign mapping
		fieldToAttribute.clear();
		attributeToField.clear();
		// Attributes whose mapped name matches no field are left out of both maps. If two
		// attributes name the same field, the later one wins in fieldToAttribute, but both stay in
		// attributeToField.
		for (Attribute attr : attributes) {
			String fieldName = attr.getMappedName();
			if (fieldName != null) {
				DQFieldTree field = dqFieldTree.getFieldNamed(fieldName);
				if (field != null) {
					fieldToAttribute.put(field, attr);
					attributeToField.put(attr, field);
				}
			}
		}
		// common refresh
		treeViewer.setInput(dqFieldTree);
	}
}
