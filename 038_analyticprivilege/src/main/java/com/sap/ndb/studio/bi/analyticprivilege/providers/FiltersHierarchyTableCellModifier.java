/*
 * Edits the cells of a table of hierarchy filters, whose rows are FiltersCompositeObjectWrapper
 * objects with input type, hierarchy and values columns. canModify rebuilds the hierarchy
 * drop-down list from the column view of the restriction's dimension or origin model. getValue
 * reads from the wrapper's hierarchy filter, and modify writes through RecordingCommands on the
 * editing domain's command stack, so each change can be undone. An adapter on the hierarchy filter
 * sets the shared filterCellUndoing flag while it handles a model notification, and queues a
 * viewer refresh.
 */
package com.sap.ndb.studio.bi.analyticprivilege.providers;

import com.sap.ndb.studio.bi.analyticprivilege.AnalyticPrivilegePlugin;
import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersComposite;
import com.sap.ndb.studio.bi.analyticprivilege.editors.FiltersCompositeObjectWrapper;
import com.sap.ndb.studio.bi.analyticprivilege.editors.PrivilegeFilterInputType;
import com.sap.ndb.studio.bi.analyticprivilege.editors.TextBoxDialogCellEditor;
import com.sap.ndb.studio.bi.analyticprivilege.i18n.Messages;
import com.sap.ndb.studio.bi.model.privilege.AttributeFilter;
import com.sap.ndb.studio.bi.model.privilege.HierarchyFilter;
import com.sap.ndb.studio.bi.model.privilege.Restriction;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.modeler.base.panes.TreeViewerComboCellEditorEx;
import com.sap.ndb.studio.view.model.view.ColumnView;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.impl.TransactionalEditingDomainImpl;
import org.eclipse.jface.viewers.ICellModifier;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class FiltersHierarchyTableCellModifier implements ICellModifier {

	/** The table viewer. */
	private TableViewer viewer;

	/** The hierarchy cell editor. */
	private TreeViewerComboCellEditorEx hierarchyCellEditor;

	/** The editing domain. */
	private TransactionalEditingDomainImpl editingDomain;

	/**
	 * Written inside getHierarchyNode's command and read after the command runs, because the
	 * anonymous command class cannot assign a local of the enclosing method.
	 */
	String filterValue = "";

	/**
	 * Row last passed to modify; the commands built there read this field, not a local.
	 */
	protected FiltersCompositeObjectWrapper wrapper;

	/**
	 * True only while the hierarchy filter adapter handles a notification; modify skips input type
	 * and hierarchy edits while it is set, but not value edits.
	 */
	public boolean filterCellUndoing = false;

	private FiltersComposite filtersComposite;

	/**
	 * Hierarchy input list
	 */
	private List<Object> hierarchyinput = new ArrayList<Object>();

	/**
	 * Its flagValue decides whether a model notification triggers a table refresh.
	 */
	private TextBoxDialogCellEditor valuehelpdialogTextCellEditor;

	public FiltersHierarchyTableCellModifier(FiltersComposite filtersComposite, TableViewer viewer,
			TreeViewerComboCellEditorEx hierarchyCellEditor,
			TextBoxDialogCellEditor valuehelpdialogTextCellEditor, TransactionalEditingDomainImpl editingDomain) {
		this.viewer = viewer;
		this.hierarchyCellEditor = hierarchyCellEditor;
		this.editingDomain = editingDomain;
		this.filtersComposite = filtersComposite;
		this.valuehelpdialogTextCellEditor = valuehelpdialogTextCellEditor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ICellModifier#canModify(java.lang.Object,
	 * java.lang.String)
	 */
	public boolean canModify(Object element, String property) {
		// Every element is cast to the wrapper type, so any other row type throws
		// ClassCastException.
		FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) element;

		if (FiltersComposite.INPUT_TYPE.equals(property)) {
			/* The Input Type cell should not be editable. */
			return false;
		}

		else if (FiltersComposite.HIERARCHY.equals(property)) {
			// Cleared on each call so hierarchies collected for an earlier row are not offered
			// again.
			hierarchyinput.clear();
			/* to add input for hierarchy drop down type to include parent define columns of a parent child hierarchy */
			String uri = "";
			ColumnView view = null;

			// The attribute filter's container must be a Restriction; its dimension URI is used
			// before its origin model URI, and if both are null the lookup uses the empty string.
			Restriction restrictionrelavent = (Restriction) filtersComposite.attributeFilter.eContainer();
			if (restrictionrelavent.getDimensionUri() != null) {
				uri = restrictionrelavent.getDimensionUri();
			} else if (restrictionrelavent.getOriginInformationModelUri() != null) {
				uri = restrictionrelavent.getOriginInformationModelUri();
			}

			// The secured model map is checked before the shared one; if neither holds the URI,
			// view stays null and the drop-down gets an empty list.
			if (filtersComposite.privilegeEditor.getSecuredModelColumnViewMap().containsKey(uri)) {
				view = ((ColumnView) filtersComposite.privilegeEditor.getSecuredModelColumnViewMap().get(uri));
			} else if (filtersComposite.privilegeEditor.getSharedModelColumnViewMap().containsKey(uri)) {
				view = ((ColumnView) filtersComposite.privilegeEditor.getSharedModelColumnViewMap().get(uri));
			}

			/* to exempt parent defined columns in a parent-child hierarchy */
			if (view != null) {
				List<Element> elementList = view.getElements();
				
				for (Element attributeElement : elementList) {
					// An element matches when either its shared dimension name or its own name
					// equals the filter's attribute name.
					if ((attributeElement.getNameInSharedDimension() != null && attributeElement
							.getNameInSharedDimension().equals(
									filtersComposite.attributeFilter.getAttributeName()))
							|| attributeElement.getName().equals(
									filtersComposite.attributeFilter.getAttributeName())) {
						// An exception here is logged and the loop goes on with the next element,
						// keeping any hierarchies already added.
						try {
							List<InlineHierarchy> listofhierarchies = attributeElement.getHierarchies();
							// Only parent-child hierarchies are offered, and one is added once per
							// parent definition whose parent column differs from the element, so
							// two such definitions list it twice.
							for (InlineHierarchy hierarchy : listofhierarchies) {
								if (hierarchy instanceof ParentChildHierarchy) {
									if (((ParentChildHierarchy)hierarchy).getParentDefinitions()!=null){
										for (ParentDefinition def : ((ParentChildHierarchy) hierarchy)
											.getParentDefinitions()) {
										if (!def.getParent().getName().equals(attributeElement.getName())) {
											hierarchyinput.add(hierarchy);
											
										}
									}
									}
									

								}
							}
						} catch (Exception e) {
							AnalyticPrivilegePlugin.getLogger().log(e.getMessage(), e);
						}
					}
				}
			}
			// Set even when the list is empty, which leaves the drop-down with no choices.
			hierarchyCellEditor.setInput(hierarchyinput);
		}

		else if (FiltersComposite.VALUES.equals(property)) {
			/* The value cell should not be editable if Hierarchy column is not set. */
			if (wrapper != null) {
				// Values stay read-only until a hierarchy name is chosen; a null wrapper falls
				// through and counts as editable.
				if (wrapper.getHierarchyFilter().getHierarchyName() == null) {
					return false;
				}
			}

		}

		// Reached by the hierarchy column and any unknown property, both editable.
		return true;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ICellModifier#getValue(java.lang.Object,
	 * java.lang.String)
	 */
	public Object getValue(Object element, String property) {
		FiltersCompositeObjectWrapper wrapper = (FiltersCompositeObjectWrapper) element;

		if (FiltersComposite.INPUT_TYPE.equals(property)) {
			return wrapper.getInputType().getName();
		}

		else if (FiltersComposite.HIERARCHY.equals(property)) {
			if (wrapper.getHierarchyFilter().getHierarchyName() != null) {
				return wrapper.getHierarchyFilter().getHierarchyName();
			}
			// Shown when no hierarchy has been chosen yet.
			return Messages.NONE_XMSG;
		}

		else if (FiltersComposite.VALUES.equals(property)) {
			// Only the first subtree node is shown in the values cell.
			return getHierarchyNode(wrapper);

		}

		return null;
	}

	/**
	 * Returns the first subtree node of the wrapper's hierarchy filter, or an empty string.
	 * 
	 * @param wrapper
	 * @return the first subtree node value
	 */
	private Object getHierarchyNode(final FiltersCompositeObjectWrapper wrapper) {
		/* Create new command with title and which runs on EditingDomain */
		RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_FILTER_XTXT) {

			@Override
			protected void doExecute() {
				// Reset first so an earlier row's value is not returned; nodes ["A", "B"] give
				// "A", an empty list gives "".
				filterValue = "";
				if (wrapper != null && wrapper.getHierarchyFilter() != null) {
					HierarchyFilter hierarchyFilter = wrapper.getHierarchyFilter();
					if (hierarchyFilter.getSubtreeNode().size() > 0) {
						filterValue = hierarchyFilter.getSubtreeNode().get(0);
					}
				}
			}
		};
		// The read runs as a command on the stack and its result is taken from filterValue once
		// execute returns.
		editingDomain.getCommandStack().execute(command);
		return filterValue;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.ICellModifier#modify(java.lang.Object,
	 * java.lang.String, java.lang.Object)
	 */
	public void modify(Object element, String property, Object value) {
		final Object valueNew;
		final Object elementNew;

		// A Text widget passed as the value is replaced by its text.
		if (value instanceof Text) {
			value = ((Text) value).getText();
		}

		if (element == null)
			return;

		// SWT passes the table item, whose data is the wrapper row.
		if (element instanceof Item) {
			element = ((Item) element).getData();
		}
		// Final copies so the anonymous commands can capture them.
		valueNew = value;
		elementNew = element;

		wrapper = (FiltersCompositeObjectWrapper) elementNew;

		if (FiltersComposite.INPUT_TYPE.equals(property)) {
			if (!filterCellUndoing) {
				RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_INPUT_TYPE_XTXT) {

					@Override
					protected void doExecute() {
						// Only the hierarchy node name changes the input type; any other value
						// leaves it as it is.
						if (valueNew.equals(PrivilegeFilterInputType.HIERARCHY_NODE.getName())) {
							wrapper.setInputType(PrivilegeFilterInputType.HIERARCHY_NODE);
						}
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		}

		else if (FiltersComposite.HIERARCHY.equals(property)) {
			if (!filterCellUndoing) {
				RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_HIERARCHY_XTXT) {

					@Override
					protected void doExecute() {
						// The choice is applied only for hierarchy node rows and only when the
						// value is an InlineHierarchy.
						if (wrapper.getInputType().equals(PrivilegeFilterInputType.HIERARCHY_NODE)) {
							if (valueNew instanceof InlineHierarchy) {
								AttributeFilter attrFilter = wrapper.getAttributeFilter();
								HierarchyFilter hierarchyFilter = wrapper.getHierarchyFilter();

								/* To be compared later to filter values */
								String previousHierarchy = hierarchyFilter.getHierarchyName();

								hierarchyFilter.setHierarchyName(((InlineHierarchy) valueNew).getName());
								// An empty placeholder node gives the values cell an entry to
								// edit.
								if (hierarchyFilter.getSubtreeNode().size() == 0) {
									hierarchyFilter.getSubtreeNode().add("");
								}
								attrFilter.getHierarchyFilter().add(hierarchyFilter);
								// Example: previous hierarchy "H1" with nodes ["X"], choosing "H2"
								// keeps ["X"] above, then this call clears it and adds "", leaving
								// [""].
								setInputTypeChangesToModel(previousHierarchy, wrapper);
							}
						}
					}
				};
				editingDomain.getCommandStack().execute(command);
			}
		}

		else if (FiltersComposite.VALUES.equals(property)) {
			/* Create new command with title and which runs on EditingDomain */
			RecordingCommand command = new RecordingCommand(editingDomain, Messages.MODIFY_VALUE_XTXT) {

				@Override
				protected void doExecute() {
					if (wrapper.getInputType().equals(PrivilegeFilterInputType.HIERARCHY_NODE)) {
						AttributeFilter attrFilter = wrapper.getAttributeFilter();
						HierarchyFilter hierarchyFilter = wrapper.getHierarchyFilter();

						// A new adapter is added to the filter on every value edit.
						setUndoRedoFilterValueListner(hierarchyFilter);

						/* To be compared later to filter values */
						String previousHierarchy = null;

						if (hierarchyFilter.getHierarchyName() != null) {
							if (valueNew != null) {
								// The value is appended after any nodes already in the list.
								hierarchyFilter.getSubtreeNode().add((String) valueNew);
							}
						}
						if (attrFilter != null) {
							attrFilter.getHierarchyFilter().add(hierarchyFilter);
						}

						// previousHierarchy is null here, so this call changes nothing.
						setInputTypeChangesToModel(previousHierarchy, wrapper);
					}
				}
			};
			editingDomain.getCommandStack().execute(command);
		}
		// Runs for every property, even when the command changed nothing.
		viewer.refresh();
	}

	/**
	 * Registers a listener that refreshes the viewers when the hierarchy filter changes, e.g. on undo or redo.
	 * 
	 * @param hierarchyFilter
	 */
	public void setUndoRedoFilterValueListner(HierarchyFilter hierarchyFilter) {
		hierarchyFilter.eAdapters().add(new AdapterImpl() {

			@Override
			public void notifyChanged(Notification notification) {
				// Cleared at the end of this method, before the queued refresh runs.
				filterCellUndoing = true;
				// New and old values are compared by reference; a refresh is queued only when they
				// differ and the value-help editor's flagValue is set.
				if (notification.getNewValue() != notification.getOldValue() && valuehelpdialogTextCellEditor.flagValue) {
					final Display display;
					// The default display is tried first, then the workbench display; with
					// neither, no refresh happens.
					if (Display.getDefault() != null) {
						display = Display.getDefault();
					} else if (PlatformUI.getWorkbench().getDisplay() != null) {
						display = PlatformUI.getWorkbench().getDisplay();
					} else {
						display = null;
					}

					if (display != null) {
						// Queued on the UI thread, so the refresh runs after the current model
						// change finishes.
						display.asyncExec(new Runnable() {
							@Override
							public void run() {
								viewer.refresh();
								// Restores the selection of the chosen attribute filter in the
								// outer table after the refresh.
								if (filtersComposite.selectedAttributeFilter != null) {
									filtersComposite.tableViewer.setSelection(new StructuredSelection(
											filtersComposite.selectedAttributeFilter));
								}
								filtersComposite.tableViewer.refresh();
							}
						});
					}
				}
				filterCellUndoing = false;
			}
		});
	}

	/**
	 * To set Input Type Changes to Model,if Hierarchy Name is changed then subtree Node will be cleared.
	 * 
	 * @param previousHierarchy
	 * @param wrapper
	 */
	private void setInputTypeChangesToModel(String previousHierarchy, FiltersCompositeObjectWrapper wrapper) {
		// With no previous hierarchy name, the subtree nodes are left untouched.
		if (previousHierarchy != null) {
			if (!previousHierarchy.equals(wrapper.getHierarchyFilter().getHierarchyName())) {
				// A different hierarchy makes the old nodes meaningless, so all are removed.
				wrapper.getHierarchyFilter().getSubtreeNode().clear();
			}
			// Keeps at least one entry, an empty string, so the values cell has something to show
			// and edit.
			if (wrapper.getHierarchyFilter().getSubtreeNode().size() == 0) {
				wrapper.getHierarchyFilter().getSubtreeNode().add("");
			}
		}
	}
}
