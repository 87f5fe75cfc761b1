/*
 * Builds an SWT panel where the user picks the columns that a calculated column's exception
 * aggregation refers to. A table viewer shows exceptionAggregationList, whose last row is normally
 * an unnamed Element placeholder drawn as "<Click to add>" in italics. Clicking a row opens a tree
 * combo cell editor fed by TreeContentProvider, which lists folders of columns and calculated
 * columns and, depending on the execution pattern and engine, calculation views and attribute
 * views. Picking an entry replaces that row's element and appends a fresh placeholder, while the
 * Delete key or the Remove button drops the selected rows. Callers construct the composite, call
 * initializeControls once, and only then use validate, removeDummyCounter or
 * getExceptionAggregationElementList.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.bi.model.datafoundation.QualifiedAttributeReference;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ExceptionAggregationStep;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.AttributeViewNode;
import com.sap.ndb.studio.view.ui.nodes.CalculationViewNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNode;
import com.sap.ndb.studio.view.ui.nodes.FolderNodeKind;
import com.sap.ndb.studio.view.ui.nodes.IFolderNode;
import com.sap.ndb.studio.view.ui.providers.OutputPaneLabelProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.combos.CustomComboComposite;
import com.sap.ui.controls.swt.common.Fonts;
import com.sap.ui.controls.swt.composites.viewers.AlphabeticalSorter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TreeNode;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyleRange;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;

public class ExceptionAggregationComposite extends Composite {
	/**
	 * Rows of the table and also the result handed to callers: the chosen Elements plus, normally,
	 * one trailing Element whose name is null as the add placeholder. The same list object is the
	 * viewer input, so every edit is seen through it.
	 */
	private List<Element> exceptionAggregationList = new ArrayList<Element>();
	private EList<ExceptionAggregationStep> exceptionAggregationSteps;
	private ViewNode viewNode;
	private Element calculatedColumn;
	protected Button removeButton;
	/**
	 * Candidate columns of viewNode, leaving out calculatedColumn and any element whose
	 * aggregation behaviour is set to something other than NONE; filled once in
	 * initializeControls.
	 */
	private List<Element> masterElementList = new ArrayList<Element>();
	/**
	 * Subset of masterElementList that is not yet chosen and has no exception aggregation steps of
	 * its own; rebuilt by refresh after every change to the chosen list.
	 */
	private List<Element> comboTreeList = new ArrayList<Element>();

	private IViewContext context;
	protected TableViewer levelHTV;
	protected TreeViewerComboCellEditorEx comboCellEditor;

	private static String COLON = ":"; //$NON-NLS-1$
	/**
	 * Separator placed between a foreign view's name and the element name in row labels.
	 */
	private static String DOT = "."; //$NON-NLS-1$
	/**
	 * Created lazily by updateLastElement on first use and released in dispose.
	 */
	private Color color;

	/**
	 * Only stores its arguments; no widgets exist until initializeControls runs, so levelHTV,
	 * comboCellEditor and removeButton are null before that.
	 */
	protected ExceptionAggregationComposite(Composite parent, ViewNode viewnode, Element calculatedColumn, IViewContext context) {
		super(parent, SWT.NONE);
		this.context = context;
		this.viewNode = viewnode;
		this.calculatedColumn = calculatedColumn;
	}

	protected void initializeControls() {
		this.setLayout(new GridLayout());
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this);
		Group counterGroup = new Group(this, SWT.NONE);
		counterGroup.setText(Messages.COUNTER_XTXT);
		counterGroup.setBackground(this.getBackground());
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(counterGroup);
		GridLayoutFactory.fillDefaults().margins(5, 5).numColumns(2).applyTo(counterGroup);

		// These property names must match both the column order and the strings tested in the cell
		// modifier; "Column" at index 1 is the only editable property.
		String[] PROPS = new String[] { " ", "Column" }; //$NON-NLS-1$ //$NON-NLS-2$
		levelHTV = new TableViewer(counterGroup, SWT.MULTI | SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		// Spanning two grid rows lets the Add and Remove buttons stack in the second column beside
		// the table.
		GridDataFactory.fillDefaults().span(1, 2).hint(390, 200).align(SWT.FILL, SWT.FILL).grab(true, true).applyTo(levelHTV.getControl());

		final TableViewerColumn addTableButton = new TableViewerColumn(levelHTV, -1);
		addTableButton.getColumn().setText(" "); //$NON-NLS-1$
		addTableButton.getColumn().setWidth(30);

		final TableViewerColumn attribute = new TableViewerColumn(levelHTV, -1);
		attribute.getColumn().setText("Column"); //$NON-NLS-1$
		attribute.getColumn().setWidth(300);

		levelHTV.setColumnProperties(PROPS);
		levelHTV.setContentProvider(new ArrayContentProvider());
		// Index 1 makes the label provider fill only the "Column" column; column 0 stays blank.
		levelHTV.setLabelProvider(new CounterTableLabelProvider(1));
		// Rows are shown in the sorter's order, not list order, so code that reads the last table
		// item works on the displayed order.
		levelHTV.setSorter(new AlphabeticalSorter());
		levelHTV.getTable().setVisible(true);
		levelHTV.getTable().setLinesVisible(true);
		levelHTV.getTable().setHeaderVisible(true);

		// An existing column loads the reference elements of its first step only, plus a
		// placeholder; if it has no steps the list stays empty with no placeholder. A new column
		// (null) starts with just the placeholder.
		if (calculatedColumn != null) {
			if (calculatedColumn.getExceptionAggregationSteps().size() > 0) {
				exceptionAggregationList.addAll(calculatedColumn.getExceptionAggregationSteps().get(0).getReferenceElements());
				Element element = TypeFactory.eINSTANCE.createElement();
				exceptionAggregationList.add(element);
			}
		} else {
			Element element = TypeFactory.eINSTANCE.createElement();
			exceptionAggregationList.add(element);
		}

		levelHTV.setInput(exceptionAggregationList);
		// Styles the last row so the placeholder looks distinct from chosen columns.
		updateLastElement(levelHTV.getTable());

		comboCellEditor = new TreeViewerComboCellEditorEx(levelHTV.getTable());
		comboCellEditor.setContentProvider(new TreeContentProvider());
		comboCellEditor.setLabelProvider(new OutputPaneLabelProvider(context));
		comboCellEditor.setStyle(SWT.SINGLE | SWT.V_SCROLL | SWT.H_SCROLL);
		// Must run before refresh, because refresh filters masterElementList.
		makeMasterElementList();
		refresh();

		List<FolderNode> folderNodes = new ArrayList<FolderNode>();

		// The calculation-views folder is offered only when the execution pattern allows setting
		// calculation views on this node and does not allow deleting it.
		if (context.getExecutionPattern().canSetCalculationViews(viewNode) && !context.getExecutionPattern().canDelete(viewNode)) {
			folderNodes.add(new FolderNode(FolderNodeKind.CALCULATION_VIEWS, viewNode, context, true, false));
		}
		// attributes
		if (context.getView().getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			{
				folderNodes.add(new FolderNode(FolderNodeKind.ATTRIBUTE_VIEWS, viewNode, context, true, false));
			}
		}
		// The columns and calculated-columns folders are added in every case, after any view
		// folders.
		folderNodes.add(new FolderNode(FolderNodeKind.COLUMNS, viewNode, context));
		folderNodes.add(new FolderNode(FolderNodeKind.CALCULATED_COLUMNS, viewNode, context));

		comboCellEditor.setInput(folderNodes);

		// The array lines up with PROPS; null for column 0 means that column has no editor.
		levelHTV.setCellEditors(new CellEditor[] { null, comboCellEditor });

		levelHTV.getTable().addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}

			public void keyReleased(KeyEvent e) {
				// Acting on key release gives the Delete key the same effect as the Remove button.
				if (e.keyCode == SWT.DEL) {
					removeTableEntry();
				}
			}
		});

		levelHTV.getTable().addMouseListener(new MouseListener() {

			public void mouseDoubleClick(MouseEvent e) {
			}

			public void mouseDown(MouseEvent e) {
				Point p = new Point(e.x, e.y);
				TableItem row = levelHTV.getTable().getItem(p);
				// Opens the editor only for a click right of column 0 whose x is below column 1's
				// width; with widths 30 and 300 that is x from 31 to 299.
				if (row != null && row.getData() instanceof Element && e.x > levelHTV.getTable().getColumn(0).getWidth() && e.x < levelHTV.getTable().getColumn(1).getWidth()) {
					Element element = (Element) row.getData();
					levelHTV.editElement(element, 1);
					// Deferred so the editor control created by editElement already exists as a
					// table child; firing its arrow button then opens the drop-down, so one click
					// both starts editing and shows the tree.
					Display.getDefault().asyncExec(new Runnable() {
						public void run() {
							Control[] childs = levelHTV.getTable().getChildren();
							for (Object child : childs) {
								if (child instanceof CustomComboComposite) {
									CustomComboComposite ccomp = (CustomComboComposite) child;
									if (ccomp.getButtonArrow() != null)
										ccomp.getButtonArrow().notifyListeners(SWT.Selection, null);
								}
							}
						}
					});
				}
			}

			public void mouseUp(MouseEvent e) {
			}
		});

		levelHTV.setCellModifier(new ICellModifier() {

			// Editable only for the "Column" property and for an Element or a TreeNode wrapping
			// one.
			public boolean canModify(Object element, String property) {
				if (property.equals("Column") && (element instanceof Element || (element instanceof TreeNode && ((TreeNode) element).getValue() instanceof Element))) //$NON-NLS-1$
				{
					return true;
				}
				return false;
			}

			// The editor starts from the element's name, or from an empty string for the unnamed
			// placeholder.
			public Object getValue(Object element, String property) {
				if (property.equals("Column")) //$NON-NLS-1$
				{
					if (element instanceof TreeNode) {
						TreeNode tn = (TreeNode) element;
						if (tn.getValue() instanceof Element) {
							Element level = (Element) tn.getValue();
							if (level.getName() != null) {
								return level.getName();
							}
						}
					} else if (element instanceof Element) {
						Element level = (Element) element;
						if (level.getName() != null) {
							return level.getName();
						}
					}
					return ""; //$NON-NLS-1$
				}
				if (property.equals(" ")) //$NON-NLS-1$
				{
					return ""; //$NON-NLS-1$
				}

				return null;
			}

			// The element argument is the TableItem being edited, whose data is the row's Element.
			// The value is either a plain Element or a TreeNode wrapping one, matching the two
			// shapes TreeContentProvider.getChildren returns.
			public void modify(Object element, String property, Object value) {
				if (property.equals("Column")) //$NON-NLS-1$
				{
					if (value instanceof Element) {
						if (value instanceof Element) {
							Element level = (Element) ((TableItem) element).getData();
							// A column already in the list is not placed a second time; the row
							// keeps its old element.
							if (!exceptionAggregationList.contains(value)) {
								exceptionAggregationList.set(exceptionAggregationList.indexOf(level), (Element) value);
							}
							levelHTV.setInput(exceptionAggregationList);
							refresh();
							comboCellEditor.activate();
							redraw();
							levelHTV.refresh(level);
							// If the last displayed row now has a name, a new placeholder is
							// appended. Example: [A, placeholder], the user picks B on the
							// placeholder, giving [A, B]; B is named, so the list becomes [A, B,
							// placeholder].
							if (levelHTV.getTable().getItems().length > 0) {
								TableItem tableitem = levelHTV.getTable().getItem(levelHTV.getTable().getItems().length - 1);
								if (tableitem != null && tableitem.getData() != null && tableitem.getData() instanceof Element) {
									Element element2 = (Element) tableitem.getData();
									if (element2.getName() != null) {
										Element element1 = TypeFactory.eINSTANCE.createElement();
										exceptionAggregationList.add(element1);
										levelHTV.refresh();
										updateLastElement(levelHTV.getTable());
									}
								}
							}
						}
					} else if (value instanceof TreeNode && ((TreeNode) value).getValue() instanceof Element) {
						// Same replace-then-append steps as above, for a value wrapped in a
						// TreeNode.
						Element level = (Element) ((TreeNode) value).getValue();
						Element tvElement = (Element) ((TableItem) element).getData();
						if (!exceptionAggregationList.contains(level)) {
							exceptionAggregationList.set(exceptionAggregationList.indexOf(tvElement), level);
						}

						levelHTV.setInput(exceptionAggregationList);
						refresh();
						comboCellEditor.activate();
						redraw();
						levelHTV.refresh(tvElement);
						if (levelHTV.getTable().getItems().length > 0) {
							TableItem ti = levelHTV.getTable().getItem(levelHTV.getTable().getItems().length - 1);
							if (ti != null && ti.getData() != null && ti.getData() instanceof Element) {
								Element el = (Element) ti.getData();
								if (el.getName() != null) {
									Element element1 = TypeFactory.eINSTANCE.createElement();
									exceptionAggregationList.add(element1);
									levelHTV.refresh();
									updateLastElement(levelHTV.getTable());
								}
							}
						}
					}
				}
			}
		});
		// Add creates nothing itself: it selects the last row, which is normally the placeholder,
		// and enables Remove.
		Button addButton = new Button(counterGroup, SWT.PUSH | SWT.ARROW);
		addButton.setText(Messages.ADD_XBUT);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(addButton);

		removeButton = new Button(counterGroup, SWT.PUSH);
		removeButton.setText(Messages.REMOVE_XBUT);
		removeButton.setEnabled(false);
		GridDataFactory.fillDefaults().align(SWT.FILL, SWT.BEGINNING).applyTo(removeButton);

		addButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				if (levelHTV.getTable().getItemCount() > 0) {
					levelHTV.getTable().deselectAll();
					levelHTV.getTable().select(levelHTV.getTable().getItemCount() - 1);
					levelHTV.getTable().showSelection();
					removeButton.setEnabled(true);
				}

			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		removeButton.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				removeTableEntry();
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});

		// Remove is enabled only when every selected object is an Element; an empty selection
		// skips the loop and leaves it enabled.
		levelHTV.getTable().addSelectionListener(new SelectionListener() {
			public void widgetSelected(final SelectionEvent e) {
				IStructuredSelection sel = (IStructuredSelection) levelHTV.getSelection();
				boolean enabled = true;
				for (Iterator<QualifiedAttributeReference> it = sel.iterator(); it.hasNext();) {
					Object obj = it.next();
					if (!(obj instanceof Element)) {
						enabled = false;
						break;
					}
				}
				removeButton.setEnabled(enabled);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
			}
		});
	}

	/**
	 * Recomputes comboTreeList from the master list against the current choices.
	 */
	private void refresh() {
		comboTreeList.clear();
		for (Element element : masterElementList) {
			// A size of zero or less means the element has no exception aggregation steps;
			// elements that have steps are left out.
			if (!exceptionAggregationList.contains(element) && element.getExceptionAggregationSteps().size() <= 0) {
				comboTreeList.add(element);
			}
		}
	}

	/**
	 * Keeps elements with no aggregation behaviour or NONE, and never the column being defined.
	 */
	private void makeMasterElementList() {
		masterElementList.clear();

		for (Element element : viewNode.getElements()) {
			if (!element.equals(calculatedColumn) && (element.getAggregationBehavior() == null || AggregationBehavior.NONE.equals(element.getAggregationBehavior()))) {
				masterElementList.add(element);
			}
		}

	}

	/**
	 * The live list, which may still end with the placeholder; call removeDummyCounter first to
	 * drop it.
	 */
	public List<Element> getExceptionAggregationElementList() {
		return exceptionAggregationList;
	}

	/**
	 * True once at least one entry has a name. A list holding only the placeholder, or an empty
	 * list, gives false.
	 */
	public boolean validate() {
		if (exceptionAggregationList.size() <= 0) {
			return false;
		}
		for (Element element : exceptionAggregationList) {
			if (element.getName() != null) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Looks only at the final list position, not display order, and removes that entry only if its
	 * name is null.
	 */
	public void removeDummyCounter() {
		if (exceptionAggregationList.size() <= 0) {
			return;
		}

		if (exceptionAggregationList.size() > 0) {
			Element element = exceptionAggregationList.get(exceptionAggregationList.size() - 1);
			if (element.getName() == null) {
				exceptionAggregationList.remove(element);
			}
		}
	}

	/**
	 * Draws Elements in the single column given by columnIndex: a label, an icon chosen by
	 * calculated or attribute kind, and a bold style range.
	 */
	private class CounterTableLabelProvider extends StyledCellLabelProvider {
		int columnIndex = 0;

		public CounterTableLabelProvider(int index) {
			columnIndex = index;
		}

		public CounterTableLabelProvider() {
		}

		public void update(ViewerCell cell) {
			Object object = cell.getElement();
			if (object instanceof Element) {
				Element elemet = (Element) object;
				if (cell.getColumnIndex() == columnIndex) {
					if (elemet.getName() != null) {
						String elementName = elemet.getName();
						cell.setText(elemet.getName());
						StyleRange viewStyleRange = null;
						String columnViewName = null;
						// Elements owned by another ColumnView get that view's name as a prefix,
						// so SALES in view V2 shows as "V2.SALES".
						if (elemet.eContainer() != null && elemet.eContainer().eContainer() != null && elemet.eContainer().eContainer() instanceof ColumnView && cell.getColumnIndex() == 1) {
							ColumnView columnView = (ColumnView) elemet.eContainer().eContainer();
							if (!columnView.equals(context.getView())) {
								columnViewName = columnView.getName() + DOT;
							}
						}

						if (columnViewName != null) {
							elementName = columnViewName + elementName;
						}
						cell.setText(elementName);
						if (Util.isCalculatedColumn(elemet)) {
							if (Util.isAttribute(elemet)) {
								cell.setImage(FrameworkIcons.Small.getCalculatedAttribute(true));
							} else {
								cell.setImage(FrameworkIcons.Small.getCalculatedMeasure(true));
							}
						} else if (Util.isAttribute(elemet)) {
							cell.setImage(FrameworkIcons.Small.getAttribute(true));
						} else {
							cell.setImage(FrameworkIcons.Small.getColumnIcon(true));
						}
						viewStyleRange = new StyleRange();
						// The bold range starts after any view prefix, so the view name keeps the
						// normal font.
						viewStyleRange.start = columnViewName == null ? 0 : columnViewName.length();
						viewStyleRange.length = elementName.length();
						viewStyleRange.font = Fonts.getDefaultBoldFont();
						cell.setStyleRanges(new StyleRange[] { viewStyleRange });
					} else {
						// An element without a name is the placeholder row.
						cell.setText("<Click to add>");
					}
				}
			} else if (object instanceof IFolderNode) {

				// Folder text goes only to column 0, while the folder image is set in any column.
				if (cell.getColumnIndex() == 0) {
					cell.setText(((IFolderNode) object).getText());
				}
				cell.setImage(((IFolderNode) object).getImage());
			}
			// Tests the provider's columnIndex field, not the cell's own column.
			if (object instanceof Image && columnIndex == 0) {
				cell.setImage((Image) object);
				cell.setText(""); //$NON-NLS-1$
			}
		}
	};

	/**
	 * Supplies the combo editor's tree. The input is the list of FolderNodes built in
	 * initializeControls, and the leaves are candidate columns.
	 */
	public class TreeContentProvider implements ITreeContentProvider {
		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}

		public Object[] getElements(Object inputElement) {
			if (inputElement instanceof Object[]) {
				return (Object[]) inputElement;
			} else if (inputElement instanceof Collection) {
				return ((Collection<?>) inputElement).toArray();
			} else {
				return new Object[0]; // eliminate top level element
			}
		}

		/**
		 * Folders for columns and calculated columns keep only children that pass
		 * canDisplayElement. With the SP8 feature they return TreeNodes, otherwise unwrapped
		 * Elements. View folders return their children unfiltered. Any other folder kind yields an
		 * empty array.
		 */
		public Object[] getChildren(Object parentElement) {
			if (parentElement instanceof Object[]) {
				return (Object[]) parentElement;
			} else if (parentElement instanceof Collection) {
				return ((Collection<?>) parentElement).toArray();
			} else if (parentElement instanceof FolderNode) {
				FolderNode fn = (FolderNode) parentElement;
				if (isSP8UIFeatureSupported()) {
					List<TreeNode> al = new ArrayList<TreeNode>();
					if (fn.getText().equals(FolderNodeKind.COLUMNS.getLiteral())) {
						for (TreeNode node : fn.getChildren()) {
							if (node.getValue() instanceof Element && canDisplayElement((Element) node.getValue())) {
								al.add(node);
							}
						}
						return al.toArray();
					} else if (fn.getText().equals(FolderNodeKind.CALCULATED_COLUMNS.getLiteral())) {
						for (TreeNode node : fn.getChildren()) {
							if (node.getValue() instanceof Element && canDisplayElement((Element) node.getValue())) {
								al.add(node);
							}
						}
						return al.toArray();
					} else if (fn.getText().equals(FolderNodeKind.CALCULATION_VIEWS.getLiteral()) || fn.getText().equals(FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral())) {
						return fn.getChildren();
					}
				} else {
					List<Element> al = new ArrayList<Element>();
					if (fn.getText().equals(FolderNodeKind.COLUMNS.getLiteral())) {
						for (TreeNode node : fn.getChildren()) {
							if (node.getValue() instanceof Element && canDisplayElement((Element) node.getValue())) {
								al.add((Element) node.getValue());
							}
						}
						return al.toArray();
					} else if (fn.getText().equals(FolderNodeKind.CALCULATED_COLUMNS.getLiteral())) {
						for (TreeNode node : fn.getChildren()) {
							if (node.getValue() instanceof Element && canDisplayElement((Element) node.getValue())) {
								al.add((Element) node.getValue());
							}
						}
						return al.toArray();
					} else if (fn.getText().equals(FolderNodeKind.CALCULATION_VIEWS.getLiteral()) || fn.getText().equals(FolderNodeKind.ATTRIBUTE_VIEWS.getLiteral())) {
						return fn.getChildren();
					}
				}
			}
			// Children of a calculation or attribute view node are filtered by canDisplayElement
			// only when the SP8 feature is on; non-Element children are always kept.
			if (parentElement instanceof CalculationViewNode || parentElement instanceof AttributeViewNode) {
				TreeNode tn = (TreeNode) parentElement;
				if (isSP8UIFeatureSupported()) {
					List<TreeNode> al = new ArrayList<TreeNode>();
					for (TreeNode node : tn.getChildren()) {
						if (node.getValue() instanceof Element) {
							if (canDisplayElement((Element) node.getValue())) {
								al.add(node);
							}
						} else {
							al.add(node);
						}
					}
					return al.toArray();
				} else {
					return tn.getChildren();
				}
			}
			return new Object[0];
		}

		private boolean isSP8UIFeatureSupported() {
			return Util.isSP8UIFeatureSupported();
		}

		/**
		 * No parent links are provided; the tree is only walked downward from the input.
		 */
		public Object getParent(Object element) {
			return null;
		}

		/**
		 * Folders and view nodes, being TreeNodes that wrap no Element, are expandable; Element
		 * leaves are not.
		 */
		public boolean hasChildren(Object element) {
			if (element instanceof TreeNode && !(((TreeNode) element).getValue() instanceof Element)) {
				return true;
			} else if (element instanceof Collection) {
				return true;
			}

			return false;
		}
	};

	private void removeTableEntry() {
		// The selection is read before the table selection is moved below, so the originally
		// chosen rows are the ones removed.
		IStructuredSelection sel = (IStructuredSelection) levelHTV.getSelection();
		TableItem[] item = levelHTV.getTable().getSelection();
		if (item != null && item.length > 0) {
			// Selects the row after the last selected one so a row stays highlighted; past the
			// end, SWT ignores the out-of-range index.
			TableItem tableItemSelected = item[item.length - 1];
			levelHTV.getTable().select(levelHTV.getTable().indexOf(tableItemSelected) + 1);
		}
		for (Iterator<QualifiedAttributeReference> it = sel.iterator(); it.hasNext();) {
			// The cast holds because the viewer input contains only Elements.
			Element object = (Element) it.next();
			exceptionAggregationList.remove(object);
			levelHTV.setInput(exceptionAggregationList);
			refresh();
			comboCellEditor.activate();
		}

		levelHTV.refresh();
		removeButton.setEnabled(false);
		redraw();
		// An emptied list gets a new placeholder. Otherwise, if the last displayed row is named,
		// one is appended: [A, B, placeholder] with B and the placeholder removed becomes [A],
		// then [A, placeholder].
		if (exceptionAggregationList.isEmpty()) {
			Element element = TypeFactory.eINSTANCE.createElement();
			exceptionAggregationList.add(element);
			updateLastElement(levelHTV.getTable());
		} else {
			if (levelHTV.getTable().getItems().length > 0) {
				TableItem tableitem = levelHTV.getTable().getItem(levelHTV.getTable().getItems().length - 1);
				if (tableitem != null && tableitem.getData() != null && tableitem.getData() instanceof Element) {
					Element element2 = (Element) tableitem.getData();
					if (element2 != null && element2.getName() != null) {
						Element element1 = TypeFactory.eINSTANCE.createElement();
						exceptionAggregationList.add(element1);
						updateLastElement(levelHTV.getTable());
					}
				}
			}
		}
		levelHTV.refresh();
		updateLastElement(levelHTV.getTable());
		// Remove stays enabled unless a single row, normally the placeholder, is left.
		removeButton.setEnabled(true);
		if (levelHTV.getTable().getItemCount() == 1) {
			removeButton.setEnabled(false);
		}
	}

	/**
	 * Marks only column 1 of the last row in italic with the shared colour, and resets the row
	 * before it to the default font and foreground. Earlier rows are not touched.
	 */
	private void updateLastElement(Table ht) {
		if (ht.getItemCount() >= 1) {
			// one shared color, disposed together with the composite
			if (color == null) {
				color = new Color(null, 116, 116, 116);
			}
			TableItem firstItem = ht.getItem(ht.getItemCount() - 1);
			firstItem.setFont(1, Fonts.getDefaultItalicFont());
			firstItem.setForeground(1, color);
			if (ht.getItemCount() >= 2) {
				firstItem = ht.getItem(ht.getItemCount() - 2);
				firstItem.setFont(1, Fonts.getDefaultFont());
				firstItem.setForeground(1, null);
			}

		}
	}

	/**
	 * Filters the tree: false for null, for elements already chosen, for elements with
	 * relationships, for elements with an aggregation behaviour other than NONE, and for the
	 * column being defined.
	 */
	private boolean canDisplayElement(Element element) {
		if (element != null) {
			if (exceptionAggregationList.contains(element)) {
				return false;
			}
			if (element.getElementRelationships() != null && element.getElementRelationships().size() > 0) {
				return false;
			}
			if (element.getAggregationBehavior() != null && element.getAggregationBehavior() != AggregationBehavior.NONE) {
				return false;
			}
			if (element.equals(calculatedColumn)) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public void dispose() {
		if (color != null) {
			color.dispose();
		}
		super.dispose();
	}
}
