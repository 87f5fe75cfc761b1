/*
 * Shows the annotations of a Node or TableType as an editable key/value tree in a property
 * section, and lets the user add sibling or child annotations, remove them and move them up or
 * down. Each Annotation is itself a ModelElement, so the tree nests by walking each element's own
 * annotation list, and findParent searches that nesting from the current model. Every model change
 * runs through runAsCommand, and the viewer selection is updated afterwards. createControls must
 * run before refreshContent, which uses the viewer and buttons it builds. Child, remove, up and
 * down buttons are enabled only while isEditable holds.
 */
package com.sap.ndb.studio.flowgraph.ui.properties.contributors;

import com.sap.ndb.studio.flowgraph.FlowgraphFactory;
import com.sap.ndb.studio.flowgraph.model.Annotation;
import com.sap.ndb.studio.flowgraph.model.ModelElement;
import com.sap.ndb.studio.flowgraph.model.Node;
import com.sap.ndb.studio.flowgraph.model.TableType;
import com.sap.ndb.studio.flowgraph.ui.i18n.Messages;
import com.sap.ndb.studio.flowgraph.ui.properties.AbstractSectionContributor;
import com.sap.ndb.studio.flowgraph.ui.properties.IFlowgraphModelProvider;
import com.sap.ndb.studio.flowgraph.ui.util.FlowgraphUIToolkit;
import com.sap.ndb.studio.flowgraph.ui.util.JFaceHelper;
import com.sap.ndb.studio.flowgraph.ui.viewer.TextCellEditorWithContentProposal;
import com.sap.ndb.studio.flowgraph.util.FlowgraphAnnotation;
import com.sap.ndb.studio.flowgraph.util.FlowgraphConstraintUtil;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.fieldassist.SimpleContentProposalProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.EditingSupport;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.forms.widgets.FormToolkit;

/**
 * Contributor for Annotations
 */
@SuppressWarnings("restriction")
public class AnnotationContributor extends AbstractSectionContributor {
	/**
	 * Raw SWT tree behind annotationTreeViewer; isEditable, removeAnnotation and
	 * getSelectedAnnotations read its TreeItem selection directly, and each item's data is an
	 * Annotation.
	 */
	private Tree annotationTree;
	private TreeViewer annotationTreeViewer;
	private Button addSiblingButton;
	private Button addChildButton;
	private Button removeButton;
	private Button upButton;
	private Button downButton;

	/**
	 * Static, so shared by every contributor instance; while true, getElements leaves out internal
	 * annotations and the up/down index search jumps over them. No shown code changes it.
	 */
	private static boolean hideInternalAnnotation = true;

	public AnnotationContributor(IFlowgraphModelProvider flowgraphModelProvider, FormToolkit toolkit) {
		super(flowgraphModelProvider, toolkit);
	}

	/**
	 * Creates the annotation tree and its action buttons
	 */
	@Override
	public void createControls(Composite parent) {
		annotationTree = toolkit.createTree(parent, 68362);
		controls.add(annotationTree);

		annotationTreeViewer = new TreeViewer(annotationTree);
		// The viewer is set up by the helper before the content provider, columns and editing
		// support are attached below.
		JFaceHelper.initializeTreeViewer(annotationTreeViewer);

		annotationTree.setLinesVisible(true);
		annotationTree.setHeaderVisible(true);
		final GridData data = new GridData(SWT.FILL, SWT.FILL, true, true);
		data.horizontalSpan = 2;
		data.widthHint = 150;
		annotationTree.setLayoutData(data);

		annotationTreeViewer.setContentProvider(new ITreeContentProvider() {
			public void dispose() {
			}

			public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
			}

			// The same method serves the root input and nested levels, because both the model and
			// each Annotation are ModelElements with an annotation list.
			public Object[] getElements(Object inputElement) {
				final ModelElement model = (ModelElement) inputElement;
				if (hideInternalAnnotation) {
					// Only return non-internal annotations
					final List<Annotation> list = new LinkedList<Annotation>();
					for (Annotation annotation : model.getAnnotations()) {
						if (!FlowgraphAnnotation.isInternal(annotation)) {
							list.add(annotation);
						}
					}
					return list.toArray(new Annotation[list.size()]);
				} else {
					// Return all annotations
					return model.getAnnotations().toArray(new Annotation[model.getAnnotations().size()]);
				}
			}

			// Children of an annotation are its own annotations, filtered in the same way as the
			// top level.
			public Object[] getChildren(Object parentElement) {
				return getElements(parentElement);
			}

			public Object getParent(Object element) {
				if (element instanceof Annotation) {
					// Searches down from the current model, so this returns null for an annotation
					// that is no longer under it.
					return findParent((ModelElement) AnnotationContributor.this.getModel(), ((Annotation) element));
				}
				return null;
			}

			// Counts the unfiltered list, internal annotations included, unlike getElements.
			public boolean hasChildren(Object element) {
				final ModelElement model = (ModelElement) element;
				if (model.getAnnotations().size() > 0) {
					return true;
				}
				return false;
			}
		});

		final String[] titles = { Messages.Annotation_Table_Key_Column_XTIT, Messages.Annotation_Table_Value_Column_XTIT };
		final TreeViewerColumn[] columns = new TreeViewerColumn[titles.length];
		for (int i = 0; i < titles.length; i++) {
			columns[i] = new TreeViewerColumn(annotationTreeViewer, SWT.NONE);
			columns[i].getColumn().setWidth(150);
			columns[i].getColumn().setMoveable(true);
			columns[i].getColumn().setText(titles[i]);
			// Copied to a final local so each anonymous label provider keeps its own column: 0
			// shows the key, 1 the value, and a null key or value shows as an empty string.
			final int columnIndex = i;
			columns[i].setLabelProvider(new ColumnLabelProvider() {
				@Override
				public String getText(Object element) {
					if (element instanceof Annotation) {
						final Annotation annotation = (Annotation) element;
						if (columnIndex == 0) {
							return annotation.getKey() != null ? annotation.getKey() : "";
						} else if (columnIndex == 1) {
							return annotation.getValue() != null ? annotation.getValue() : "";
						}
					}
					return "";
				}
			});
		}
		// Column 0 edits the key with key proposals; column 1 edits the value as plain text.
		setKeyEditingSupport(columns[0]);
		setValueEditingSupport(columns[1]);

		final Composite actions = toolkit.createComposite(parent);
		controls.add(actions);
		actions.setLayoutData(new GridData(SWT.BEGINNING, SWT.BEGINNING, false, false));
		actions.setLayout(new GridLayout(1, false));

		addSiblingButton = FlowgraphUIToolkit.createAddButton(actions);
		addSiblingButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addSiblingButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addSiblingAnnotation();
			}
		});

		addChildButton = FlowgraphUIToolkit.createAddChildButton(actions);
		addChildButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		addChildButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addChildAnnotation();
			}
		});

		removeButton = FlowgraphUIToolkit.createRemoveButton(actions);
		removeButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				removeAnnotation();
			}
		});

		upButton = FlowgraphUIToolkit.createUpButton(actions);
		upButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		upButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				upAnnotation();
			}
		});

		downButton = FlowgraphUIToolkit.createDownButton(actions);
		downButton.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		// Starts disabled; the tree selection listener and refreshContent set it together with the
		// child, remove and up buttons. The add-sibling button is never disabled, because with no
		// selection it adds at the model's top level.
		downButton.setEnabled(false);
		downButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				downAnnotation();
			}
		});

		annotationTree.addSelectionListener(new SelectionListener() {
			public void widgetSelected(SelectionEvent e) {
				// Recomputed on every selection change: a non-empty selection with no read-only
				// annotation enables the editing buttons.
				final boolean isItemSelected = isEditable();
				addChildButton.setEnabled(isItemSelected);
				removeButton.setEnabled(isItemSelected);
				upButton.setEnabled(isItemSelected);
				downButton.setEnabled(isItemSelected);
			}

			public void widgetDefaultSelected(SelectionEvent e) {
				widgetSelected(e);
			}
		});

		annotationTree.addKeyListener(new KeyListener() {
			public void keyPressed(KeyEvent e) {
			}

			// Delete on key release removes the selected annotations, the same path as the remove
			// button.
			public void keyReleased(KeyEvent e) {
				switch (e.keyCode) {
				case SWT.DEL:
					removeAnnotation();
					break;
				default:
				}
			}
		});
	}

	@Override
	public void refreshContent() {
		// A different model object is set as new input; the same model is only re-read, so edits
		// made through commands appear.
		if (annotationTreeViewer.getInput() != getModel()) {
			annotationTreeViewer.setInput(getModel());
		} else {
			annotationTreeViewer.refresh();
		}

		final boolean isEditable = isEditable();
		addChildButton.setEnabled(isEditable);
		removeButton.setEnabled(isEditable);
		upButton.setEnabled(isEditable);
		downButton.setEnabled(isEditable);
	}

	/**
	 * Check if selected Annotations are editable
	 * 
	 * @return
	 */
	private boolean isEditable() {
		// No selection means not editable; any one read-only item in a multi-selection makes the
		// whole selection not editable.
		boolean editable = annotationTree.getSelectionCount() != 0;
		if (editable) {
			for (final TreeItem treeItem : annotationTree.getSelection()) {
				final boolean readOnly = FlowgraphAnnotation.isReadOnly(treeItem.getData());
				if (readOnly) {
					return false;
				}
			}
		}
		return editable;
	}

	@Override
	public boolean canHandleModel(EObject model) {
		// Only nodes and table types get this section.
		if (model instanceof Node || model instanceof TableType) {
			return true;
		}
		return false;
	}

	/**
	 * Edit support for Annotation key
	 * 
	 * @param treeViewerColumn
	 */
	private void setKeyEditingSupport(TreeViewerColumn treeViewerColumn) {
		treeViewerColumn.setEditingSupport(new EditingSupport(annotationTreeViewer) {
			@Override
			protected boolean canEdit(Object element) {
				return !FlowgraphAnnotation.isReadOnly(element);
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				// Proposals are built fresh from the current model on each edit, and filtering
				// narrows them to what has been typed.
				final String[] keys = FlowgraphAnnotation.getAvailableAnnotationKeys((ModelElement) getModel());
				SimpleContentProposalProvider contentProposalProvider = new SimpleContentProposalProvider(keys);
				contentProposalProvider.setFiltering(true);
				return new TextCellEditorWithContentProposal(annotationTree, contentProposalProvider, null, null);
			}

			@Override
			protected Object getValue(Object element) {
				final Annotation annotation = (Annotation) element;
				return annotation.getKey() != null ? annotation.getKey() : "";
			}

			@Override
			protected void setValue(Object element, Object value) {
				final Annotation annotation = (Annotation) element;
				final String key = (String) value;
				// The parent is looked up so that the duplicate check only compares against the
				// annotation's siblings.
				final ModelElement parent = findParent((ModelElement) getModel(), annotation);

				// An empty or unchanged key is dropped silently. An internal key, or a key a
				// sibling already uses, shows an error dialog and leaves the old key. For example,
				// renaming "a" to "b" next to an existing "b" keeps "a". Any other key is set
				// inside a command.
				if (!key.equals("") && !key.equals(annotation.getKey())) {
					if (FlowgraphAnnotation.isInternal(key)) {
						FlowgraphUIToolkit.showDialog(SWT.ICON_ERROR, Messages.Error_XTIT, NLS.bind(Messages.INTERNAL_ANNOTATION_KEY_NOT_ALLOWED_YMSG, key));
					} else if (parent.getAnnotation(key) != null) {
						FlowgraphUIToolkit.showDialog(SWT.ICON_ERROR, Messages.Error_XTIT, NLS.bind(Messages.DUPLICATE_ANNOTATION_KEY_YMSG, key));
					} else {
						runAsCommand(new Runnable() {
							public void run() {
								annotation.setKey(key);
							}
						}, true);
					}
				}
			}
		});
	}

	/**
	 * Edit support for Annotation value
	 * 
	 * @param treeViewerColumn
	 */
	private void setValueEditingSupport(TreeViewerColumn treeViewerColumn) {
		treeViewerColumn.setEditingSupport(new EditingSupport(annotationTreeViewer) {
			@Override
			protected boolean canEdit(Object element) {
				return !FlowgraphAnnotation.isReadOnly(element);
			}

			@Override
			protected CellEditor getCellEditor(Object element) {
				return new TextCellEditor(annotationTree);
			}

			@Override
			protected Object getValue(Object element) {
				final Annotation annotation = (Annotation) element;
				return annotation.getValue() != null ? annotation.getValue() : "";
			}

			@Override
			protected void setValue(Object element, Object value) {
				final Annotation annotation = (Annotation) element;
				// A null value and an empty edit count as equal, so opening and closing the editor
				// without typing records no command.
				if (annotation.getValue() == null && value.equals("")) {
					return;
				}
				if (!value.equals(annotation.getValue())) {
					runAsCommand(new Runnable() {
						public void run() {
							// The value is passed in from the editor and cast to String inside the
							// command.
							annotation.setValue((String) value);
						}
					}, true);
				}
			}
		});
	}

	/**
	 * Add an Annotation as sibling
	 */
	private void addSiblingAnnotation() {
		ModelElement parent;
		final Annotation annotation = getSelectedAnnotation();

		if (annotation != null) {
			// A sibling shares the selected annotation's parent; with nothing selected, the new
			// annotation goes on the model itself.
			parent = findParent((ModelElement) getModel(), annotation);
		} else {
			parent = (ModelElement) getModel();
		}
		addAnnotation(parent);
	}

	/**
	 * Add an Annotation as child
	 */
	private void addChildAnnotation() {
		ModelElement parent;
		final Annotation annotation = getSelectedAnnotation();

		if (annotation != null) {
			// The selected annotation becomes the parent, so the new one nests one level below it.
			parent = annotation;
		} else {
			parent = (ModelElement) getModel();
		}
		addAnnotation(parent);
	}

	/**
	 * Add an Annotation
	 * 
	 * @param parent
	 */
	private void addAnnotation(final ModelElement parent) {
		final Annotation annotation = FlowgraphFactory.eINSTANCE.createAnnotation();

		// The key is made unique among the parent's current annotations, and key and value are set
		// before adding. Only the insertion into the parent runs as the command.
		final String key = FlowgraphConstraintUtil.getUniqueAnnotationKey(parent, null);
		annotation.setKey(key);
		annotation.setValue("");

		runAsCommand(new Runnable() {
			public void run() {
				parent.getAnnotations().add(annotation);
			}
		}, true);

		// Selects and reveals the new annotation so its row is visible at once.
		annotationTreeViewer.setSelection(new StructuredSelection(annotation), true);

		refresh();

	}

	/**
	 * Remove an Annotation
	 */
	private void removeAnnotation() {
		final TreeItem[] selectedItems = annotationTree.getSelection();
		if (selectedItems.length > 0) {
			final ModelElement model = (ModelElement) getModel();
			// The selected annotations are copied out of the tree items before the command,
			// because removal changes the tree.
			final List<Annotation> selectedAnnotations = new ArrayList<Annotation>();
			for (int i = 0; i < selectedItems.length; i++) {
				selectedAnnotations.add((Annotation) selectedItems[i].getData());
			}
			final List<Annotation> annotations = new ArrayList<Annotation>();
			runAsCommand(new Runnable() {
				public void run() {
					for (Annotation annotation : selectedAnnotations) {

						final ModelElement parent = findParent(model, annotation);

						if (parent != null) {
							// The removed annotation's position is remembered so the selection can
							// move to the one now at that position, or to the new last one. For
							// example, removing index 2 of three leaves two, and min(2, 1) selects
							// index 1. If the parent becomes empty and is itself an annotation,
							// the parent is selected.
							int index = 0;
							for (int i = 0; i < parent.getAnnotations().size(); i++) {
								if (parent.getAnnotations().get(i) == annotation) {
									index = i;
								}
							}
							parent.getAnnotations().remove(annotation);
							annotations.remove(annotation);
							if (parent.getAnnotations().size() != 0) {
								final int newIndex = Math.min(index, parent.getAnnotations().size() - 1);
								final Annotation newSelectedAnnotation = parent.getAnnotations().get(newIndex);
								if (newIndex >= 0 & !annotations.contains(newSelectedAnnotation)) {
									annotations.add(newSelectedAnnotation);
								}
							} else {
								if (parent instanceof Annotation && !annotations.contains(parent)) {
									annotations.add((Annotation) parent);
								}
							}
						}
					}
				}
			}, true);

			// The replacement selection is collected inside the command and applied afterwards,
			// then the section is refreshed.
			annotationTreeViewer.setSelection(new StructuredSelection(annotations), true);
			refresh();
		}
	}

	/**
	 * Up Annotation
	 */
	private void upAnnotation() {
		upAnnotation((ModelElement) getModel(), getSelectedAnnotations());
	}

	/**
	 * Up Annotations
	 * 
	 * @param root
	 * @param annotations
	 */
	private void upAnnotation(ModelElement root, List<Annotation> annotations) {
		// Handles the root level first, then recurses into each annotation. Matches are removed
		// from the shared list as they are found, so the walk stops early once every selected
		// annotation has been placed.
		if (annotations.size() == 0) {
			return;
		}
		upAnnotationOnSameLevel(root, annotations);
		for (Annotation an : root.getAnnotations()) {
			upAnnotation(an, annotations);
		}
	}

	/**
	 * Up Annotations on same parent Node
	 * 
	 * @param parent
	 * @param annotations
	 */
	private void upAnnotationOnSameLevel(final ModelElement parent, List<Annotation> annotations) {
		if (annotations.size() == 0) {
			return;
		}
		// Indices are collected in ascending order, and each match is taken out of the shared list
		// so deeper levels stop looking for it.
		final List<Integer> indexList = new LinkedList<Integer>();
		for (int i = 0; i < parent.getAnnotations().size(); i++) {
			Annotation annotation = parent.getAnnotations().get(i);
			if (annotations.contains(annotation)) {
				annotations.remove(annotation);
				indexList.add(i);
			}
		}
		if (indexList.size() == 0) {
			return;
		}
		final int newIndices[] = new int[indexList.size()];
		// If any selected annotation at this level cannot go up, none of them move, so the group
		// stays together. For example, selected indices [0, 2] give -1 for index 0 and nothing
		// moves.
		boolean movePossible = true;
		for (int i = 0; i < indexList.size(); i++) {
			final int newIndex = getUpNewIndex(parent, indexList.get(i));
			if (newIndex == -1) {
				movePossible = false;
				break;
			}
			newIndices[i] = newIndex;
		}
		if (movePossible) {
			runAsCommand(new Runnable() {
				public void run() {
					// Moves run in ascending order with EList.move(new, old), so each target slot
					// above is settled first. For example, [1, 3] with targets [0, 2] does move(0,
					// 1) then move(2, 3).
					for (int i = 0; i < newIndices.length; i++) {
						parent.getAnnotations().move(newIndices[i], indexList.get(i));
					}
				}
			}, true);
		}
	}

	/**
	 * Return the new Index after Up
	 * 
	 * @param parent
	 * @param originalIndex
	 * @return
	 */
	private int getUpNewIndex(ModelElement parent, int originalIndex) {
		// With hiding on, the search skips internal annotations above, so a visible annotation
		// jumps past hidden ones. For example, in [A, internal, B], B at index 2 goes to 0. It
		// returns -1 when only internal annotations lie above, which blocks the move.
		if (originalIndex == 0) {
			return -1;
		}

		if (!hideInternalAnnotation) {
			return originalIndex - 1;
		} else {
			int newIndex = originalIndex - 1;
			while (newIndex >= 0) {
				Annotation annotation = parent.getAnnotations().get(newIndex);
				if (!FlowgraphAnnotation.isInternal(annotation)) {
					break;
				}
				newIndex--;
			}
			return newIndex;
		}
	}

	/**
	 * Down Annotations
	 */
	private void downAnnotation() {
		downAnnotation((ModelElement) getModel(), getSelectedAnnotations());
	}

	/**
	 * Down Annotation
	 * 
	 * @param root
	 * @param annotations
	 */
	private void downAnnotation(ModelElement root, List<Annotation> annotations) {
		if (annotations.size() == 0) {
			return;
		}
		downAnnotationOnSameLevel(root, annotations);
		// The children are copied to an array before recursing because moves at deeper levels work
		// on the same model while it is being iterated.
		for (Annotation an : root.getAnnotations().toArray(new Annotation[root.getAnnotations().size()])) {
			downAnnotation(an, annotations);
		}
	}

	/**
	 * Down Annotations
	 * 
	 * @param parent
	 * @param annotations
	 */
	private void downAnnotationOnSameLevel(final ModelElement parent, List<Annotation> annotations) {
		// Same collection as for moving up: ascending indices of the selected annotations found at
		// this level, removed from the shared list.
		final List<Integer> indexList = new LinkedList<Integer>();// [0, 1, 5]
		for (int i = 0; i < parent.getAnnotations().size(); i++) {
			Annotation annotation = parent.getAnnotations().get(i);
			if (annotations.contains(annotation)) {
				annotations.remove(annotation);
				indexList.add(i);
			}
		}
		if (indexList.size() == 0) {
			return;
		}
		// Both arrays are filled in reverse so the lowest selected annotation moves first and
		// frees the slot for the one above. For example, in [A, B, C] with [0, 1] selected,
		// move(2, 1) gives [A, C, B], then move(1, 0) gives [C, A, B].
		final int reversedIndices[] = new int[indexList.size()];
		final int newIndices[] = new int[indexList.size()];
		boolean movePossible = true;
		for (int i = 0; i < indexList.size(); i++) {
			final int newIndex = getDownNewIndex(parent, indexList.get(i));
			// A target equal to the list size means the annotation is already last, or only
			// internal ones follow, so nothing at this level moves.
			if (newIndex == parent.getAnnotations().size()) {
				movePossible = false;
				break;
			}
			newIndices[indexList.size() - 1 - i] = newIndex;
			reversedIndices[indexList.size() - 1 - i] = indexList.get(i);
		}
		if (movePossible) {
			runAsCommand(new Runnable() {
				public void run() {
					for (int i = 0; i < newIndices.length; i++) {
						parent.getAnnotations().move(newIndices[i], reversedIndices[i]);
					}
				}
			}, true);
		}
	}

	/**
	 * Return the new Index after Down
	 * 
	 * @param parent
	 * @param originalIndex
	 * @return
	 */
	private int getDownNewIndex(ModelElement parent, int originalIndex) {
		// Mirrors getUpNewIndex: it steps past internal annotations below while hiding is on, and
		// returns the list size when no visible slot exists.
		if (!hideInternalAnnotation) {
			return originalIndex + 1;
		} else {
			int newIndex = originalIndex + 1;
			while (newIndex < parent.getAnnotations().size()) {
				Annotation annotation = parent.getAnnotations().get(newIndex);
				if (!FlowgraphAnnotation.isInternal(annotation)) {
					break;
				}
				newIndex++;
			}
			return newIndex;
		}
	}

	/**
	 * Return the list of seletect Annotations
	 * 
	 * @return
	 */
	private List<Annotation> getSelectedAnnotations() {
		// Each tree item's data is cast to Annotation in tree order; an empty selection gives an
		// empty list.
		final TreeItem[] selectedItems = annotationTree.getSelection();
		final List<Annotation> selectedAnnotations = new LinkedList<Annotation>();
		for (TreeItem item : selectedItems) {
			selectedAnnotations.add((Annotation) item.getData());
		}
		return selectedAnnotations;
	}

	/**
	 * Return the seletect Annotation
	 * 
	 * @return
	 */
	private Annotation getSelectedAnnotation() {
		// Only the first element of a multi-selection is used, so add-sibling and add-child act on
		// that one.
		if (annotationTreeViewer.getSelection().isEmpty()) {
			return null;
		}
		final IStructuredSelection selection = (IStructuredSelection) annotationTreeViewer.getSelection();
		return (Annotation) selection.getFirstElement();
	}

	/**
	 * Find the parent Node of a Annotation
	 * 
	 * @param root
	 * @param annotation
	 * @return
	 */
	private static ModelElement findParent(ModelElement root, Annotation annotation) {
		// Depth-first search through the nested annotation lists that returns the element whose
		// list directly holds the annotation, or null if it is found nowhere under root.
		if (root.getAnnotations().contains(annotation)) {
			return root;
		}
		for (Annotation an : root.getAnnotations()) {
			ModelElement parent = findParent(an, annotation);
			if (parent != null) {
				return parent;
			}
		}
		return null;
	}

	@Override
	public boolean equals(Object obj) {
		// Two contributors are equal only when they are the same instance.
		if (this == obj)
			return true;
		return false;
	}

	@Override
	public boolean getFillVerticalSpace() {
		// Reports true, consistent with the tree's layout data, which fills and grabs vertical
		// space.
		return true;
	}

}
