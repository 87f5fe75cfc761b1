/*
 * Shows repository browser nodes in a multi-select tree inside a one-column composite, with an
 * optional filter text field above it, and serves as a selection provider by forwarding to that
 * tree. Text typed into the filter reaches a RepositoryFileFilter after a delay, through data
 * binding that turns wildcards into a lower-case regular expression. Group mode adds name and type
 * columns and can be switched at runtime. show() builds the node path for a repository file and
 * either selects it at once or hands the missing container nodes to the deferred content manager
 * and expands them. The static factories construct a viewer and set its input.
 */
package com.sap.ndb.studio.dwb.team.ui.viewers;

import com.sap.ndb.studio.datamodel.IBaseSystem;
import com.sap.ndb.studio.datamodel.IContainer;
import com.sap.ndb.studio.datamodel.IElement;
import com.sap.ndb.studio.datamodel.IFolder;
import com.sap.ndb.studio.datamodel.ISAPSystem;
import com.sap.ndb.studio.datamodel.controler.DataModel;
import com.sap.ndb.studio.dwb.core.destination.IDestination;
import com.sap.ndb.studio.dwb.repository.core.RepositoryFileId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.model.repository.IRepositoryFile;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.internal.IRepositoryWorkspaceClientLocationManager;
import com.sap.ndb.studio.dwb.team.ui.i18n.Messages;
import com.sap.ndb.studio.dwb.team.ui.util.RepositoryBrowserUtil;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserComparator;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserContentProvider;
import com.sap.ndb.studio.dwb.team.ui.views.RepositoryBrowserLabelProvider;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.HanaProjectContentNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserContainerNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.IRepositoryBrowserElementNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationFolderNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserDestinationNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserFileNode;
import com.sap.ndb.studio.dwb.team.ui.views.treemodel.RepositoryBrowserWorkspaceNode;
import com.sap.ndb.studio.dwb.team.util.WorkspaceValidator;
import com.sap.ndb.studio.dwb.tools.core.resources.IRepositoryWorkspaceLocation;
import com.sap.ndb.studio.dwb.tools.ui.dialogs.ClearTextField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.databinding.DataBindingContext;
import org.eclipse.core.databinding.UpdateValueStrategy;
import org.eclipse.core.databinding.beans.PojoProperties;
import org.eclipse.core.databinding.conversion.Converter;
import org.eclipse.core.databinding.observable.ChangeEvent;
import org.eclipse.core.databinding.observable.IChangeListener;
import org.eclipse.core.databinding.observable.value.IObservableValue;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.databinding.swt.ISWTObservableValue;
import org.eclipse.jface.databinding.swt.WidgetProperties;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.TreeViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;

/**
 * Content tree viewer for repository files in a workspace.
 */
public class RepositoryContentViewer implements ISelectionProvider {

	/**
	 * Delay in milliseconds until filter pattern is applied.
	 */
	protected static final int INPUT_DELAY = 800;

	/**
	 * Appended when the typed text does not already end with it, so the filter acts as a prefix
	 * match.
	 */
	private static final String ASTERIX = "*";

	/**
	 * The source characters are quoted because replaceAll takes a regular expression and would
	 * otherwise read them as metacharacters.
	 */
	private static final String REGEX_PATTERN_DOT = Pattern.quote(".");
	private static final String REGEX_PATTERN_ASTERIX = Pattern.quote("*");
	private static final String REGEX_PATTERN_QUESTIONMARK = Pattern.quote("?");

	/**
	 * quoteReplacement keeps the backslash in the replacement literal; without it replaceAll would
	 * treat the backslash as an escape and drop it.
	 */
	private static final String REPLACEMENT_DOT = Matcher.quoteReplacement("\\.");
	private static final String REPLACEMENT_ASTERIX = Matcher.quoteReplacement(".*");
	private static final String REPLACEMENT_QUESTIONMARK = Matcher.quoteReplacement(".?");

	/**
	 * The workspace filter text.
	 */
	protected final ClearTextField filterText;

	/**
	 * The tree viewer for displaying the workspaces.
	 */
	protected final TreeViewer repositoryTreeViewer;

	/**
	 * Consulted by validateWorkspace, which show() calls before it selects anything.
	 */
	private final WorkspaceValidator workspaceValidator;

	/**
	 * The repository browser tree.
	 */
	private final Tree tree;

	/**
	 * The column for the master structure.
	 */
	private TreeViewerColumn masterColumn;

	/**
	 * The column for the file type.
	 */
	private TreeViewerColumn typeColumn;

	/**
	 * <code>true</code> if columns should be shown and <code>false</code> otherwise.
	 */
	private boolean groupModeEnabled = false;

	/**
	 * Always created and bound to the filter text, but attached to the tree only while showFilter
	 * is true.
	 */
	private final ViewerFilter fileFilter;

	/**
	 * Mirrors whether the filter field is visible, enabled and attached to the tree.
	 */
	private boolean showFilter;

	/**
	 * The one-column grid composite that holds the filter field above the tree; getControl returns
	 * it so callers can lay out the viewer as a whole.
	 */
	private final Composite rootControl;

	/**
	 * Builds a viewer with no columns, no filter field and no extra tree style.
	 */
	public RepositoryContentViewer(Composite parent) {
		this(parent, false, false);
	}

	/**
	 * Same as the single-argument constructor, but adds the given style bits to the tree.
	 */
	public RepositoryContentViewer(Composite parent, int style) {
		this(parent, false, false, style);
	}

	/**
	 * Creates a new repository content viewer.
	 *
	 * @param parent
	 *            the parent composite.
	 * @param groupModeEnabled
	 *            <code>true</code> to show columns and <code>false</code> otherwise.
	 * @param showFilter
	 *            <code>true</code> to show filter and <code>false</code> otheriwse.
	 */
	public RepositoryContentViewer(Composite parent, boolean groupModeEnabled, boolean showFilter) {
		this(parent, groupModeEnabled, showFilter, SWT.NONE);
	}

	/**
	 * The filter field is created before the tree so that it sits above the tree in the one-column
	 * grid.
	 */
	public RepositoryContentViewer(Composite parent, boolean groupModeEnabled, boolean showFilter, int style) {
		super();
		this.groupModeEnabled = groupModeEnabled;
		this.showFilter = showFilter;
		// create viewer
		rootControl = new Composite(parent, SWT.NONE);
		GridLayoutFactory.fillDefaults().numColumns(1).applyTo(rootControl);

		filterText = new ClearTextField(rootControl, SWT.NONE);
		filterText.setMessage(Messages.RepositoryContentViewer_filterInstructions_xmsg);
		// When hidden, the field is excluded from the layout so it leaves no blank row above the
		// tree.
		GridDataFactory.fillDefaults().exclude(!this.showFilter).grab(true, false).applyTo(filterText);
		filterText.setVisible(this.showFilter);
		filterText.setEnabled(this.showFilter);

		this.repositoryTreeViewer = createTreeViewer(rootControl, style);

		this.tree = this.repositoryTreeViewer.getTree();
		GridDataFactory.fillDefaults().grab(true, true).applyTo(this.tree);

		this.repositoryTreeViewer.setContentProvider(new RepositoryBrowserContentProvider());
		this.repositoryTreeViewer.setLabelProvider(new RepositoryBrowserLabelProvider());
		this.repositoryTreeViewer.setComparator(new RepositoryBrowserComparator());
		ColumnViewerToolTipSupport.enableFor(this.repositoryTreeViewer);
		this.workspaceValidator = new WorkspaceValidator();
		// Columns are added only after the viewer and its providers exist, because each column's
		// label provider is attached to this viewer.
		if (groupModeEnabled) {
			createColumns();
		}
		// The filter must exist before createBinding, which observes its pattern property.
		fileFilter = new RepositoryFileFilter();
		DataBindingContext dbc = new DataBindingContext();
		createBinding(dbc);
		if (this.showFilter) {
			this.repositoryTreeViewer.addFilter(fileFilter);
		}
	}

	/**
	 * Subclasses may return another viewer; the given style is OR-ed with multi-select and both
	 * scroll bars.
	 */
	protected TreeViewer createTreeViewer(Composite rootControl2, int style) {
		return new TreeViewer(rootControl2, SWT.MULTI | SWT.V_SCROLL | SWT.H_SCROLL | style);
	}

	/**
	 * The target observes the text control and fires only once typing has paused for INPUT_DELAY
	 * ms. The model is the filter's pattern, read and written through its getter and setter.
	 * Values flow only from text to filter: the reverse strategy uses POLICY_NEVER, so the filter
	 * never writes back into the field.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void createBinding(DataBindingContext dbc) {

		ISWTObservableValue target = WidgetProperties.text(SWT.Modify).observeDelayed(INPUT_DELAY,
				this.filterText.getTextControl());

		IObservableValue model = PojoProperties.value(RepositoryFileFilter.FILTER_PATTERN_PROPERTY).observe(fileFilter);
		// converts the wildcard filter text into a lower case regular expression
		dbc.bindValue(target, model,

				new UpdateValueStrategy().setConverter(new Converter(String.class, String.class) {
					@Override
					public Object convert(Object fromObject) {
						// Worked example: "Foo.xs" becomes "foo.xs", then "foo.xs*", then
						// "foo\.xs*", then "foo\.xs.*". "a?b" ends as "a.?b.*". Empty text ends as
						// ".*". Dots are replaced first, because the replacements for "*" and "?"
						// contain dots that must not be escaped. A non-String yields null, which
						// the filter treats as no filter.
						if (fromObject instanceof String) {
							String regExPattern = (String) fromObject;
							regExPattern = regExPattern.toLowerCase(Locale.ENGLISH);
							if (!regExPattern.endsWith(ASTERIX)) {
								regExPattern = regExPattern + ASTERIX;
							}
							regExPattern = regExPattern.replaceAll(REGEX_PATTERN_DOT, REPLACEMENT_DOT);
							regExPattern = regExPattern.replaceAll(REGEX_PATTERN_ASTERIX, REPLACEMENT_ASTERIX);
							regExPattern = regExPattern.replaceAll(REGEX_PATTERN_QUESTIONMARK, REPLACEMENT_QUESTIONMARK);
							return regExPattern;
						}
						return null;
					}
				}),
				new UpdateValueStrategy(UpdateValueStrategy.POLICY_NEVER));
		// Each new pattern re-renders the currently expanded elements. Because
		// RepositoryFileFilter.isFilterProperty answers true for any property, this update makes
		// the viewer re-filter their children as well as repaint the labels.
		model.addChangeListener(new IChangeListener() {
			@Override
			public void handleChange(ChangeEvent event) {
				Object[] expandedElements = repositoryTreeViewer.getExpandedElements();
				repositoryTreeViewer.update(expandedElements, new String[] { "" });
			}
		});

	}

	/**
	 * Set the filter text enabled or disabled.
	 *
	 * @param showFilter
	 *            the flag to enable or not
	 */
	public void setFilterEnabled(boolean showFilter) {
		// The cast relies on the GridData that the constructor applied through GridDataFactory.
		this.showFilter = showFilter;
		GridData layoutData = (GridData) filterText.getLayoutData();
		filterText.setVisible(this.showFilter);
		filterText.setEnabled(this.showFilter);
		layoutData.exclude = !this.showFilter;
		// A fresh layout of the parent is needed so that the exclude flag takes effect and the
		// tree takes or frees the field's row.
		filterText.getParent().layout(true);
		// Adding or removing the filter on the viewer makes it refresh, so the rows shown follow
		// the flag at once.
		if (this.showFilter) {
			repositoryTreeViewer.addFilter(fileFilter);
		} else {
			repositoryTreeViewer.removeFilter(fileFilter);
		}
	}

	/**
	 * Remove tree columns and set the current empty header visibility to <code>false</code>.
	 */
	private void removeColumns() {
		// Expects both columns to exist; setGroupModeEnabled calls this only when group mode goes
		// from on to off. The fields are cleared so that createColumns can build new ones later.
		tree.setHeaderVisible(false);
		masterColumn.getColumn().dispose();
		typeColumn.getColumn().dispose();
		tree.setSortColumn(null);
		masterColumn = null;
		typeColumn = null;
	}

	/**
	 * Add two columns to tree and set header visibility to <code>true</code>.
	 */
	private void createColumns() {
		// The name column first lets the shared label provider fill the cell (text, image and so
		// on), then for file nodes replaces the text with the file's base name when that name is
		// non-empty. A new label provider is created for each cell update.
		tree.setHeaderVisible(true);
		masterColumn = new TreeViewerColumn(repositoryTreeViewer, SWT.LEFT);
		masterColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				RepositoryBrowserLabelProvider labelProvider = new RepositoryBrowserLabelProvider();
				Object element = cell.getElement();
				labelProvider.update(cell);
				if (element instanceof RepositoryBrowserFileNode) {
					RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) element;
					IRepositoryFile file = fileNode.getFile();
					RepositoryFileId id = file.getId();
					String baseName = id.getBaseName();
					if ((baseName != null) && !baseName.isEmpty()) {
						cell.setText(baseName);
					}
				}
			}
		});
		final TreeColumn masterColumnWidget = masterColumn.getColumn();
		masterColumnWidget.setText(Messages.RepositoryContentViewer_nameColumnHeader_xfld);
		masterColumnWidget.setWidth(300);
		masterColumnWidget.setResizable(true);
		masterColumnWidget.setMoveable(false);

		// The type column shows the file's suffix for file nodes only; folders and other nodes get
		// no text here.
		typeColumn = new TreeViewerColumn(repositoryTreeViewer, SWT.LEFT);
		typeColumn.setLabelProvider(new CellLabelProvider() {

			@Override
			public void update(ViewerCell cell) {
				Object element = cell.getElement();
				if (element instanceof RepositoryBrowserFileNode) {
					RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) element;
					IRepositoryFile file = fileNode.getFile();
					RepositoryFileId id = file.getId();
					String suffix = id.getSuffix();
					if (suffix != null) {
						cell.setText(suffix);
					}
				}
			}
		});
		final TreeColumn typeColumnWidget = typeColumn.getColumn();
		typeColumnWidget.setText(Messages.RepositoryContentViewer_typeColumnHeader_xfld);
		typeColumnWidget.setWidth(80);
		typeColumnWidget.setResizable(true);
		typeColumnWidget.setMoveable(false);
		// Marks the type column as the tree's sort column; the row order itself comes from the
		// RepositoryBrowserComparator set in the constructor.
		tree.setSortColumn(typeColumnWidget);
	}

	/**
	 * Acts only when the mode actually changes, so columns are never created twice or removed when
	 * absent; the refresh re-renders every row under the new column layout.
	 */
	public void setGroupModeEnabled(boolean groupModeEnabled) {
		if (this.groupModeEnabled != groupModeEnabled) {
			this.groupModeEnabled = groupModeEnabled;
			if (tree != null) {
				if (groupModeEnabled) {
					createColumns();
				} else {
					removeColumns();
				}
				repositoryTreeViewer.refresh();
			}
		}
	}

	public boolean isGroupModeEnabled() {
		return groupModeEnabled;
	}

	/**
	 * Sets the tree viewer input.
	 * 
	 * @param input
	 */
	protected void setInput(Object input) {
		repositoryTreeViewer.setInput(input);
	}

	/**
	 * Returns the workspace client location settings.
	 * 
	 * @return the workspace client location settings.
	 */
	protected static IRepositoryWorkspaceClientLocationManager getWorkspaceClientLocationSettings() {
		// The plugin's shared workspace location manager; the no-input factories use it as the
		// default tree input, and show() handles that kind of input.
		return DwbTeamPlugin.getDefault().getRepositoryWorkspaceClientLocationManager();
	}

	/**
	 * Returns the containing root widget.
	 * 
	 * @return the containing root widget.
	 */
	public Control getControl() {
		return rootControl;
	}

	/**
	 * Returns the repository tree viewer.
	 * 
	 * @return the repository tree viewer.
	 */
	public TreeViewer getTreeViewer() {
		return repositoryTreeViewer;
	}

	/**
	 * Validates the specified workspace.
	 * 
	 * @param workspaceLocation
	 * @return corresponding validation status.
	 */
	protected IStatus validateWorkspace(IRepositoryWorkspaceLocation workspaceLocation) {
		// Delegates to the viewer's own WorkspaceValidator; show() gives up on any status that is
		// not OK.
		return workspaceValidator.validate(workspaceLocation);
	}

	/**
	 * Select the given file in the content viewer/browser.
	 * 
	 * @param workspaceLocation
	 *            the current WS location if input is of type IRepositoryWorkspaceClientLocationManager.
	 * @param id
	 *            the RepositoryResourceId of the file.
	 */
	public void show(IRepositoryWorkspaceLocation workspaceLocation, RepositoryResourceId id) {
		// Only two kinds of input are handled; any other input throws IllegalArgumentException.
		// With a workspace location as input, the workspaceLocation argument is not used and the
		// input itself becomes the root node.
		Object input = repositoryTreeViewer.getInput();
		RepositoryBrowserWorkspaceNode workspaceNode;
		// the workspace node is built differently depending on the tree input
		if (input instanceof IRepositoryWorkspaceClientLocationManager) {
			// build the workspace node from the given workspace location
			IDestination destination = workspaceLocation.getDestination();
			// A destination that cannot be adapted to an SAP system ends the call silently, with
			// nothing selected.
			ISAPSystem sapSystem = (ISAPSystem) destination.getAdapter(ISAPSystem.class);
			if (sapSystem == null) {
				return;
			}

			List<IBaseSystem> sapSystems = new LinkedList<IBaseSystem>(DataModel.getTree().getElements(
					DataModel.getTree().getRoot(), IBaseSystem.class, sapSystem.getName()));
			// prefer the one with least amount of parent folders
			Collections.sort(sapSystems, new Comparator<IBaseSystem>() {

				@Override
				public int compare(IBaseSystem o1, IBaseSystem o2) {
					// Sorts by ascending path segment count, so a system at /Systems/A (2
					// segments) comes before one at /Systems/F/A (3), and get(0) is the shallowest
					// match.
					return o1.getPath().segmentCount() - o2.getPath().segmentCount();
				}
			});
			IContainer parent = DataModel.getTree().getParent((IElement) sapSystems.get(0));

			RepositoryBrowserDestinationFolderNode folderNode = null;
			// A folder parent yields a chain of folder nodes, and the last entry is used as the
			// destination node's parent. Otherwise the destination node is created with no folder
			// parent.
			if (parent instanceof IFolder) {
				List<RepositoryBrowserDestinationFolderNode> folderNodes = RepositoryBrowserDestinationFolderNode.nodePath((IFolder) parent);
				folderNode = folderNodes.get(folderNodes.size() - 1);
			}
			RepositoryBrowserDestinationNode workspaceParent = new RepositoryBrowserDestinationNode(folderNode,
					destination);

			workspaceNode = new RepositoryBrowserWorkspaceNode(workspaceLocation, workspaceParent);
		} else if (input instanceof IRepositoryWorkspaceLocation) {
			// the input workspace location is the root of the tree
			workspaceNode = new HanaProjectContentNode((IRepositoryWorkspaceLocation) input, null);
		} else {
			throw new IllegalArgumentException("Unexpected tree input: " + input);
		}

		// check whether workspace is compatible
		IStatus status = validateWorkspace(workspaceNode.getWorkspaceLocation());
		// An incompatible workspace ends the call without any selection or expansion.
		if (!status.isOK()) {
			return;
		}

		// get tree path of selected file
		List<IRepositoryBrowserElementNode> nodes = RepositoryBrowserUtil.getTreePath(workspaceNode, id);
		// The last node of the path is the file itself; the nodes before it are its ancestors.
		IRepositoryBrowserElementNode nodeToSelect = nodes.get(nodes.size() - 1);
		// If the file's row already exists it is selected and revealed below. Otherwise the tree
		// is still loading lazily, so the file node is dropped from the list and the rest are
		// expanded.
		if (!RepositoryBrowserUtil.widgetExists(getTreeViewer(), nodeToSelect)) {
			// need to expand the tree
			nodes.remove(nodeToSelect);
			// expand across container nodes that are not in the UI tree
			List<IRepositoryBrowserContainerNode> containerNodesNotYetInUiTree = new ArrayList<IRepositoryBrowserContainerNode>();
			for (IRepositoryBrowserElementNode node : nodes) {
				if (node instanceof IRepositoryBrowserContainerNode && !RepositoryBrowserUtil.widgetExists(getTreeViewer(), node)) {
					containerNodesNotYetInUiTree.add((IRepositoryBrowserContainerNode) node);
				}
			}
			// Assumes the content provider set in the constructor; any other provider makes these
			// casts throw ClassCastException.
			RepositoryBrowserContentProvider contentProvider = (RepositoryBrowserContentProvider) getTreeViewer().getContentProvider();
			RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager contentManager = (RepositoryBrowserContentProvider.RepositoryBrowserDeferredTreeContentManager) contentProvider
					.getContentManager();
			ISelection currentSelection = getTreeViewer().getSelection();
			// The manager gets the containers still missing from the UI tree, the node to select
			// and the current selection. This call and the expansion below leave the file
			// unselected; selecting it is left to the content manager.
			contentManager.setPendingElements(containerNodesNotYetInUiTree, nodeToSelect, currentSelection);
			// Let the tree know it needs to fetch contents for each node.
			for (IRepositoryBrowserElementNode node : nodes) {
				// Expanding each ancestor by one level starts the deferred fetch of its children.
				getTreeViewer().expandToLevel(node, 1);
			}
			return;
		}

		// The second argument reveals the selected node by scrolling to it.
		getTreeViewer().setSelection(new StructuredSelection(nodeToSelect), true);
	}

	/**
	 * Uses the plugin's workspace location manager as input, which is the kind of input show()
	 * resolves through the data model.
	 */
	public static RepositoryContentViewer createRepositoryContentViewer(Composite parent) {
		RepositoryContentViewer repositoryContentViewer = new RepositoryContentViewer(parent);
		repositoryContentViewer.setInput(getWorkspaceClientLocationSettings());
		return repositoryContentViewer;
	}

	/**
	 * Same as the single-argument factory, with extra tree style bits.
	 */
	public static RepositoryContentViewer createRepositoryContentViewer(Composite parent, int style) {
		RepositoryContentViewer repositoryContentViewer = new RepositoryContentViewer(parent, style);
		repositoryContentViewer.setInput(getWorkspaceClientLocationSettings());
		return repositoryContentViewer;
	}

	/**
	 * Convenience method to create a content viewer with a specific tree input.
	 * 
	 * @param parent
	 * @param input
	 * @return a configured repository content viewer.
	 */
	public static RepositoryContentViewer createRepositoryContentViewer(Composite parent, Object input) {
		// For show() to work, input must be the workspace location manager or an
		// IRepositoryWorkspaceLocation.
		RepositoryContentViewer repositoryContentViewer = new RepositoryContentViewer(parent);
		repositoryContentViewer.setInput(input);
		return repositoryContentViewer;
	}

	/**
	 * The selection methods forward to the tree viewer, so events carry the tree viewer, not this
	 * object, as their source.
	 */
	@Override
	public void addSelectionChangedListener(ISelectionChangedListener listener) {
		repositoryTreeViewer.addSelectionChangedListener(listener);
	}

	@Override
	public ISelection getSelection() {
		return repositoryTreeViewer.getSelection();
	}

	@Override
	public void removeSelectionChangedListener(ISelectionChangedListener listener) {
		repositoryTreeViewer.removeSelectionChangedListener(listener);
	}

	@Override
	public void setSelection(ISelection selection) {
		repositoryTreeViewer.setSelection(selection);
	}

	/**
	 * A viewer filter for repository files.
	 */
	protected static final class RepositoryFileFilter extends ViewerFilter {

		/**
		 * Must match the getFilterPattern/setFilterPattern pair, because the binding reaches the
		 * pattern through this property name.
		 */
		public static final String FILTER_PATTERN_PROPERTY = "filterPattern";
		private String pattern;

		/**
		 * Sets the file name pattern.
		 * 
		 * @param pattern
		 */
		public void setFilterPattern(String pattern) {
			this.pattern = pattern;
		}

		/**
		 * Returns the file name pattern.
		 * 
		 * @return the file name pattern.
		 */
		public String getFilterPattern() {
			return pattern;
		}

		@Override
		public boolean select(Viewer viewer, Object parentElement, Object element) {
			// Only file nodes are tested, so folders and other containers always stay visible,
			// even when no file below them matches.
			if (element instanceof RepositoryBrowserFileNode) {
				RepositoryBrowserFileNode fileNode = (RepositoryBrowserFileNode) element;
				IRepositoryFile file = fileNode.getFile();
				String name = file.getId().getName();
				name = name.toLowerCase(Locale.ENGLISH);
				// The name is lower-cased to match the lower-cased pattern. String.matches needs
				// the whole name to match, which is why the converter ends every pattern with
				// ".*". A null or empty pattern lets every file through.
				if ((pattern != null) && !pattern.isEmpty() && !name.matches(pattern)) {
					return false;
				}
			}
			return true;
		}

		@Override
		public boolean isFilterProperty(Object element, String property) {
			// Answering true for any property means every labelled update of an element makes the
			// viewer re-filter it; the filter's change listener relies on this.
			return true;
		}
	}
}
