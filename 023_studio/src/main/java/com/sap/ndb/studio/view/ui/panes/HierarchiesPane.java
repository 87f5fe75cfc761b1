/*
 * Shows the hierarchies of a column view in up to two tables: a local table for the view's own
 * inline hierarchies and a shared table for the inline hierarchies of the column views that feed
 * its default node. createControl picks the layout from the view kind, and setInput adds one
 * ModelListener to the view, its hierarchies and its inputs. Each model change refreshes the local
 * table on the UI thread and rewrites the editor's Hierarchies tab title with the row counts.
 * Create, edit, delete, comment and open go through hierarchy actions, dialogs and recording
 * commands on the editing domain. refreshAll reloads both tables and then compares the inputs'
 * hierarchy references with the hierarchies the input views really have.
 */
package com.sap.ndb.studio.view.ui.panes;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.panes.EclipseTableViewerPane;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.ui.fonts.Fonts;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.dialogs.NoteDialog;
import com.sap.ndb.studio.view.ui.dialogs.semantics.ExtractSemanticsDialog;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.nodes.actions.CreateHierarchyAction;
import com.sap.ndb.studio.view.ui.nodes.actions.ImpactAnalysisAction;
import com.sap.ndb.studio.view.ui.nodes.actions.OpenHierarchyAction;
import com.sap.ndb.studio.view.ui.objects.NavigationBusinessObject;
import com.sap.ndb.studio.view.ui.objects.NavigationHelper;
import com.sap.ndb.studio.view.ui.providers.SelectionProviderAdapter;
import com.sap.ndb.studio.view.ui.util.DeleteImpactStatusProvider;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.basic.splitters.SplitterForm;
import com.sap.ui.controls.swt.basic.tooltips.ITableTooltipProvider;
import com.sap.ui.controls.swt.basic.tooltips.TableTooltip;
import com.sap.ui.controls.swt.basic.tooltips.TooltipDescriptor;
import com.sap.ui.controls.swt.composites.panels.EditorPanel;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.BasicInternalEList;
import org.eclipse.emf.ecore.util.EContentAdapter;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ColumnViewerToolTipSupport;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.ITableLabelProvider;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.window.ToolTip;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.FocusEvent;
import org.eclipse.swt.events.FocusListener;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchSite;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;

public class HierarchiesPane extends EclipseTableViewerPane
{
	/**
	 * Set through setEditingDomain and handed to every open, create, comment and delete action; it
	 * stays null until that setter runs.
	 */
	private TransactionalEditingDomain editingDomain;
	/**
	 * Supplies the edited view, its loading state, its connection, a second editing domain used by
	 * the inconsistency command, and navigation error data.
	 */
	private IViewContext context;

	/**
	 * Local table taken from the base pane in createLocalHierarchyPanel; it stays null for
	 * analytic views, which build no local panel, so most handlers test it for null.
	 */
	private TableViewer tableViewer;
	/**
	 * Created only by createSharedHierarchyPanel; whether it is null also decides which form the
	 * tab title takes.
	 */
	private TableViewer sharedTableViewer;
	/**
	 * create, edit and delete exist only when the view is not a DerivedColumnView; enableButton
	 * dereferences delete and edit directly.
	 */
	private ToolItem create;
	private ToolItem edit;
	private ToolItem delete;
	/**
	 * Created on first use by the label provider, reused for every row afterwards, and disposed in
	 * dispose.
	 */
	private Image levelHierarchy = null;
	private Image parentChildHierarchy = null;
	/**
	 * Third column of the shared table, filled by case 2 of getColumnText with the name of the
	 * view that owns the hierarchy.
	 */
	private TableViewerColumn source;
	private ToolItem openShared;
	/**
	 * True until the first setInput call; that call leaves the panels as createControl built them,
	 * and only later calls add or hide the shared panel.
	 */
	private boolean init = true;
	/**
	 * The focus and selection listeners of both tables point its delegate at the table used last,
	 * so it must be set before either table gets focus.
	 */
	private SelectionProviderAdapter selectionProviderAdapter;
	/**
	 * One instance is attached to the view, each hierarchy and each input; every add is guarded by
	 * a contains check so it is never registered twice on the same object.
	 */
	private ModelListener modelListener = new ModelListener();
	private boolean readOnly;
	private EditorPanel localPanel;
	private EditorPanel sharedPanel;
	private SplitterForm splitterForm;
	private ToolItem commentItem;
	private ToolItem whereUsed;

	/**
	 * Both flags are reset at the start of each checkInconsistency run and read later by the
	 * command that repairs the view.
	 */
	private boolean isMissing;
	private boolean isadded;

	/**
	 * Refreshes the local table and the tab title after model changes; as an EContentAdapter it
	 * also follows objects that are added to or removed from the adapted trees.
	 */
	private class ModelListener extends EContentAdapter
	{
		@Override
		public void notifyChanged(Notification notification)
		{
			// Removing this adapter from an object fires a notification of its own, which must not
			// trigger a refresh.
			if (notification.getEventType() == Notification.REMOVING_ADAPTER)
				return;

			// Changes made while the editor is still loading the view are ignored, so loading does
			// not queue many refreshes.
			if (context.isLoading())
				return;

			// ensure table viewers refresh in UI thread
			Display.getDefault().asyncExec(new Runnable()
			{
				@Override
				public void run()
				{
					// By the time the runnable runs the table may be disposed or busy with another
					// update; in either case the refresh is skipped.
					if (tableViewer != null && !tableViewer.isBusy() && !tableViewer.getTable().isDisposed())
					{
						tableViewer.refresh();
						// Looks up the Hierarchies tab through the active editor; when the active
						// editor is not a ViewMultiPageEditor the title is left as it is.
						IEditorPart editor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage()
								.getActiveEditor();
						if (editor instanceof ViewMultiPageEditor)
						{
							ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) editor;
							ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
							IDetailView detailView = viewEditor.getDetailView();
							SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();
							// Title forms: local only gives title(n); local plus shared outside
							// analytic views gives title(local,shared), e.g. 2 local and 3 shared
							// rows give (2,3); analytic gives title(shared). With 2 local and 0
							// shared rows in a star join, no counted branch matches and the bare
							// title is shown.
							if (tableViewer != null && tableViewer.getTable() != null && tableViewer.getTable().getItemCount() > 0
									&& sharedTableViewer == null)
							{
								semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ")");
							}
							else if ((!Util.isAnalyticView(context.getView())) && tableViewer != null && tableViewer.getTable() != null && tableViewer.getTable().getItemCount() >= 0

							&& sharedTableViewer != null && sharedTableViewer.getTable() != null && sharedTableViewer.getTable().getItemCount() > 0)
							{
								semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ","
										+ Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
							}
							else if (Util.isAnalyticView(context.getView()) && sharedTableViewer != null && sharedTableViewer.getTable() != null
									&& sharedTableViewer.getTable().getItemCount() > 0)
							{
								semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
							}
							else
							{
								semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT);
							}
						}
					}
				}
			});
			// The EContentAdapter super call is what attaches this listener to newly contained
			// objects and detaches it from removed ones.
			super.notifyChanged(notification);
		}
	}

	/**
	 * Only stores its arguments; no widget exists until createControl runs.
	 */
	public HierarchiesPane(IWorkbenchSite site, String id, String category, String text, Image image, IViewContext context, boolean readOnly)
	{
		super(site, id, category, text, image);
		// Multi-selection with full-row selection, stored before createControl builds the local
		// table through the base pane.
		setTableViewerStyle(SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		this.readOnly = readOnly;
		this.context = context;

	}

	/**
	 * Builds the panels into a vertical SplitterForm: analytic views get only the shared panel,
	 * star joins get local then shared, and every other view gets only the local panel.
	 */
	@Override
	public void createControl(Composite parent)
	{

		parent.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		splitterForm = new SplitterForm(parent, SWT.VERTICAL);

		if (Util.isAnalyticView(context.getView()))
		{
			createSharedHierarchyPanel(splitterForm);
		}
		else if (Util.isStarJoin(context.getView()))
		{

			createLocalHierarchyPanel(splitterForm);
			createSharedHierarchyPanel(splitterForm);
		}
		else
		// calculation view
		{
			createLocalHierarchyPanel(splitterForm);
		}

	}

	/**
	 * Builds the local panel: its own toolbar row above a table created by the base pane, two
	 * columns, tooltips, and the mouse, key and selection handlers that drive the toolbar items.
	 */
	private void createLocalHierarchyPanel(final SplitterForm splitterForm)
	{
		localPanel = new EditorPanel(splitterForm, SWT.BORDER);
		localPanel.setText(Messages.LOCAL_XTXT);
		localPanel.setFont(Fonts.getDefaultBoldFont());

		localPanel.setBordersWidth(1, 1, 1, 1);

		GridLayout layout = new GridLayout();

		localPanel.setLayout(layout);
		localPanel.setAnimationEnabled(false);
		localPanel.setCollapseAllowed(false);

		// The panel's GridLayout has one column, so the toolbar composite created first sits above
		// the table container created later.
		Composite localToolBar = new Composite(localPanel, SWT.NONE);

		createLocalTableToolbarItems(localToolBar);

		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(splitterForm);
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(localPanel);

		Composite localTableViewerContainer = new Composite(localPanel, SWT.BORDER);

		// The negative margins pull the table out to the panel border.
		GridLayout gl = new GridLayout(1, true);
		gl.marginBottom = -2;
		gl.marginHeight = -1;
		gl.marginLeft = -5;
		gl.marginRight = -5;
		localTableViewerContainer.setLayout(gl);
		localTableViewerContainer.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		// The base pane builds its table viewer inside this container; its own toolbar is hidden
		// and disposed because this pane supplies the toolbar above.
		super.createControl(localTableViewerContainer);
		getTableViewerComposite().setTableActionsVisibility(false, false, false);
		getTableViewerComposite().getTableToolbar().dispose();

		tableViewer = getTableViewer();
		if (tableViewer != null)
		{
			tableViewer.getTable().setVisible(true);
			tableViewer.getTable().setLinesVisible(true);
			tableViewer.getTable().setHeaderVisible(true);
		}

		// create table columns

		TableViewerColumn name = new TableViewerColumn(tableViewer, SWT.PUSH);
		name.getColumn().setText(Messages.NAME_XCOL);
		name.getColumn().setWidth(120);

		TableViewerColumn description = new TableViewerColumn(tableViewer, SWT.PUSH);
		description.getColumn().setText(Messages.LABEL_XCOL);
		description.getColumn().setWidth(120);

		if (tableViewer != null)
		{
			tableViewer.setContentProvider(new LocalHierarchiesPaneContentProvider());

			tableViewer.setLabelProvider(new HierarchiesPaneLabelProvider());
			ColumnViewerToolTipSupport.enableFor(tableViewer, ToolTip.NO_RECREATE);
			// A non-blank comment becomes the tooltip text; when the row has the same name as the
			// current navigation error object, the tooltip is rebuilt as an error header instead,
			// so the error wins over the comment.
			new TableTooltip(tableViewer.getTable(), new ITableTooltipProvider()
			{
				@Override
				public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex)
				{

					TooltipDescriptor td = null;
					if (element instanceof InlineHierarchy && ((InlineHierarchy) element).getEndUserTexts().getComment() != null
							&& (!((InlineHierarchy) element).getEndUserTexts().getComment().getText().trim().isEmpty()))
					{
						td = new TooltipDescriptor();
						td.setContentText(Util.getFormattedText(((InlineHierarchy) element).getEndUserTexts().getComment().getText()));
					}

					NavigationBusinessObject navigationObjectFromViewContext = NavigationHelper.getNavigationObjectFromViewContext(context);
					if (navigationObjectFromViewContext != null && element instanceof InlineHierarchy)
					{
						EObject errorObject = navigationObjectFromViewContext.getErrorEObject();
						if (errorObject != null && errorObject instanceof InlineHierarchy)
						{
							InlineHierarchy errorObjElement = (InlineHierarchy) errorObject;
							if (errorObjElement.getName().equals(((InlineHierarchy) element).getName()))
							{
								td = new TooltipDescriptor();
								td.setHeaderImage(Images.IMAGES_OBJ16.ERROR.image());
								td.setHeaderText(navigationObjectFromViewContext.getErrorMessage());
							}
						}
					}
					return td;
				}

			});
		}

		if (tableViewer != null)
		{
			// Focus gained makes this table the source of the selection provider adapter; losing
			// focus changes nothing.
			tableViewer.getControl().addFocusListener(new FocusListener()
			{

				@Override
				public void focusLost(FocusEvent e)
				{
				}

				@Override
				public void focusGained(FocusEvent e)
				{
					selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);

				}
			});
		}

		if (tableViewer != null)
		{
			tableViewer.addSelectionChangedListener(new ISelectionChangedListener()
			{

				@Override
				public void selectionChanged(SelectionChangedEvent event)
				{

					selectionProviderAdapter.setSelectionProviderDelegate(tableViewer);

				}
			});
		}
		if (tableViewer != null)
		{
			// Double-click opens the hierarchy for editing when the engine is not OLAP and the
			// pane is not read-only; every other ColumnView input opens it read-only.
			tableViewer.getControl().addMouseListener(new MouseAdapter()
			{

				public void mouseDoubleClick(MouseEvent e)
				{

					if (input instanceof ColumnView)
					{
						ColumnView view = (ColumnView) input;
						if (!view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP) && !readOnly)
						{
							openLocalHierarchy(false);
						}
						else
						{
							openLocalHierarchy(true);
						}
					}
				}
			});
		}

		if (tableViewer != null)
		{
			tableViewer.getTable().addKeyListener(new KeyAdapter()
			{

				@Override
				public void keyPressed(KeyEvent e)
				{

					// Delete runs only while the delete item exists and is enabled, so the key
					// obeys the same rules as the toolbar button; Enter opens the row as a
					// double-click does.
					if (e.keyCode == SWT.DEL)
					{
						if (delete != null && delete.isEnabled())
						{
							TableItem[] selection = tableViewer.getTable().getSelection();
							deleteObjects(selection);
							enableButton();
						}
					}
					else if (e.keyCode == SWT.CR)
					{
						if (input instanceof ColumnView)
						{
							ColumnView view = (ColumnView) input;
							if (!view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP) && !readOnly)
							{
								openLocalHierarchy(false);
							}
							else
							{
								openLocalHierarchy(true);
							}
						}

					}
				}

			});
		}

		if (tableViewer != null)
		{
			// For non-OLAP engines the counts enable delete (one or more rows), edit (exactly one)
			// and comment (exactly one, not read-only), then enableButton recomputes the items;
			// under OLAP only the comment item follows the count, and read-only is not checked
			// there.
			tableViewer.getTable().addSelectionListener(new SelectionAdapter()
			{

				@Override
				public void widgetSelected(SelectionEvent e)
				{

					if (input instanceof ColumnView)
					{
						ColumnView view = (ColumnView) input;
						if (!view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
						{
							int count = tableViewer.getTable().getSelectionCount();
							if (count >= 1)
							{
								if (delete != null)
								{
									delete.setEnabled(true);
								}
							}
							if (count == 1)
							{
								if (edit != null)
								{
									edit.setEnabled(true);
								}
							}
							if (commentItem != null)
							{
								if (count == 1 && !readOnly)
								{
									commentItem.setEnabled(true);
								}
								else
								{
									commentItem.setEnabled(false);
								}
							}
							enableButton();
						}
						else
						{
							if (commentItem != null)
							{
								int count = tableViewer.getTable().getSelectionCount();
								if (count == 1)
								{

									commentItem.setEnabled(true);
								}
								else
								{
									commentItem.setEnabled(false);
								}
							}
						}
					}
				}
			});
		}
	}

	/**
	 * Builds the shared panel; createControl calls it for analytic views and star joins, and
	 * setInput calls it when a star join gets a new input while no shared panel exists.
	 */
	private void createSharedHierarchyPanel(final SplitterForm splitterForm)
	{
		sharedPanel = new EditorPanel(splitterForm, SWT.BORDER);
		sharedPanel.setText(Messages.SHARED_XTXT);
		sharedPanel.setFont(Fonts.getDefaultBoldFont());

		sharedPanel.setBordersWidth(1, 1, 1, 1);

		GridLayout layout = new GridLayout();

		sharedPanel.setLayout(layout);
		sharedPanel.setAnimationEnabled(false);

		// Collapsing is allowed only in a star join, where the local panel sits beside it; an
		// analytic view shows nothing but this panel.
		if (Util.isAnalyticView(context.getView()))
		{
			sharedPanel.setCollapseAllowed(false);
		}
		else if (Util.isStarJoin(context.getView()))
		{
			sharedPanel.setCollapseAllowed(true);

		}
		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(splitterForm);

		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).applyTo(sharedPanel);

		Composite sharedToolBar = new Composite(sharedPanel, SWT.NONE);
		createSharedTableToolbarItems(sharedToolBar);

		// Clicking the panel resizes the splitter: collapsed gives weights 95/5, expanded gives
		// 50/50. In a star join the local panel is created first, so it takes the first weight.
		sharedPanel.addMouseListener(new MouseAdapter()
		{

			public void mouseDown(MouseEvent e)
			{

				if (sharedPanel.isCollapsed())
				{
					int[] weight =
					{ 95, 5 };

					splitterForm.setWeights(weight);
					splitterForm.getParent().layout();
				}
				else
				{
					int[] weight =
					{ 50, 50 };
					splitterForm.setWeights(weight);
					splitterForm.getParent().layout();
				}

			}
		});

		Composite container = new Composite(sharedPanel, SWT.BORDER);
		GridLayout gl = new GridLayout();
		gl.marginLeft = -5;
		gl.marginRight = -5;
		gl.marginBottom = 0;
		gl.marginTop = -4;
		container.setLayout(gl);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));

		GridDataFactory.fillDefaults().grab(true, true).align(SWT.FILL, SWT.FILL).hint(-1, -1).applyTo(container);
		// The shared table is a plain TableViewer with the same style bits as the local one, not
		// the base pane's viewer.
		sharedTableViewer = new TableViewer(container, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.FULL_SELECTION);

		sharedTableViewer.getTable().setVisible(true);
		sharedTableViewer.getTable().setLinesVisible(true);
		sharedTableViewer.getTable().setHeaderVisible(true);
		sharedTableViewer.getControl().setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		sharedTableViewer.getTable().setLayout(new FormLayout());
		// create table columns

		TableViewerColumn name = new TableViewerColumn(sharedTableViewer, SWT.PUSH);
		name.getColumn().setText(Messages.NAME_XCOL);
		name.getColumn().setWidth(120);

		TableViewerColumn description = new TableViewerColumn(sharedTableViewer, SWT.PUSH);
		description.getColumn().setText(Messages.LABEL_XCOL);
		description.getColumn().setWidth(120);

		// The source column is wider at 400 because it holds a qualified view name.
		source = new TableViewerColumn(sharedTableViewer, SWT.PUSH);
		source.getColumn().setText(Messages.SOURCE_XCOL);
		source.getColumn().setWidth(400);

		sharedTableViewer.setContentProvider(new SharedHierarchiesPaneContentProvider());

		sharedTableViewer.setLabelProvider(new HierarchiesPaneLabelProvider());

		if (sharedTableViewer != null)
		{
			ColumnViewerToolTipSupport.enableFor(sharedTableViewer, ToolTip.NO_RECREATE);
			// Unlike the local table, tooltips here show only the comment text and never the
			// navigation error.
			new TableTooltip(sharedTableViewer.getTable(), new ITableTooltipProvider()
			{
				@Override
				public TooltipDescriptor getTooltipDescriptor(Object element, int columnIndex)
				{

					TooltipDescriptor td = null;
					if (element instanceof InlineHierarchy && ((InlineHierarchy) element).getEndUserTexts().getComment() != null
							&& (!((InlineHierarchy) element).getEndUserTexts().getComment().getText().trim().isEmpty()))
					{
						td = new TooltipDescriptor();
						td.setContentText(Util.getFormattedText(((InlineHierarchy) element).getEndUserTexts().getComment().getText()));
					}
					return td;
				}

			});
		}

		sharedTableViewer.getControl().addFocusListener(new FocusListener()
		{

			@Override
			public void focusLost(FocusEvent e)
			{
			}

			@Override
			public void focusGained(FocusEvent e)
			{
				selectionProviderAdapter.setSelectionProviderDelegate(sharedTableViewer);

			}
		});

		sharedTableViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{

			@Override
			public void selectionChanged(SelectionChangedEvent event)
			{

				selectionProviderAdapter.setSelectionProviderDelegate(sharedTableViewer);

			}
		});

		// Double-click always opens the shared hierarchy read-only when the input is a ColumnView;
		// the engine and the readOnly field play no part.
		sharedTableViewer.getControl().addMouseListener(new MouseAdapter()
		{

			public void mouseDoubleClick(MouseEvent e)
			{
				if (input instanceof ColumnView)
				{
					ColumnView view = (ColumnView) input;
					openSharedHierarchy(true);

				}
			}
		});

		// Delete checks the local toolbar's delete item, and deleteObjects uses the passed array
		// only for its length, then reads the rows to delete from getTable().
		sharedTableViewer.getTable().addKeyListener(new KeyAdapter()
		{

			@Override
			public void keyPressed(KeyEvent e)
			{

				if (e.keyCode == SWT.DEL)
				{
					if (delete != null && delete.isEnabled())
					{
						TableItem[] selection = sharedTableViewer.getTable().getSelection();
						deleteObjects(selection);
						enableButton();
					}
				}
				else if (e.keyCode == SWT.CR)
				{
					if (input instanceof ColumnView)
					{
						ColumnView view = (ColumnView) input;
						openSharedHierarchy(true);

					}

				}
			}

		});

		// For non-OLAP engines enableButton decides every item; under OLAP the open item is
		// enabled exactly when one shared row is selected.
		sharedTableViewer.getTable().addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{

				if (input instanceof ColumnView)
				{
					ColumnView view = (ColumnView) input;
					if (!view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP))
					{
						enableButton();
					}
					else
					{
						int count = sharedTableViewer.getTable().getSelectionCount();
						if (count == 1)
						{
							openShared.setEnabled(true);
						}
						else
						{
							openShared.setEnabled(false);
						}
					}

				}
			}
		});

	}

	/**
	 * The shared toolbar has a single open button, disabled until a selection handler enables it.
	 */
	protected void createSharedTableToolbarItems(final Composite toolBar)
	{
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;
		toolBar.setLayout(layout);

		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		ToolBar tlBar = new ToolBar(toolBar, SWT.FLAT);

		openShared = new ToolItem(tlBar, SWT.PUSH);
		openShared.setToolTipText(Messages.OPEN_XMSG);
		openShared.setImage(FrameworkIcons.Small.getManagePreferences(true));
		openShared.setEnabled(false);
		openShared.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				openSharedHierarchy(true);
			}
		});

		// Only the toolbar is in the tab order of this row composite.
		toolBar.setTabList(new Control[]
		{ tlBar });

	}

	/**
	 * Opens the one selected shared row. In read-only mode a row backed by an InlineHierarchyProxy
	 * shows an error dialog instead. Otherwise the last two OpenHierarchyAction flags are both
	 * true for a shared hierarchy of a star join; every other case uses (true,false) when
	 * read-only and (false,false) when editable.
	 */
	private void openSharedHierarchy(boolean readOnly)
	{
		if (readOnly)
		{
			TableItem[] items;
			// Does nothing unless exactly one row is selected; no selection and multi-selection
			// are both ignored.
			if (sharedTableViewer != null && sharedTableViewer.getTable().getSelection().length == 1)
			{

				items = sharedTableViewer.getTable().getSelection();

				InlineHierarchy inlineHierarchy = (InlineHierarchy) items[0].getData();

				OpenHierarchyAction openAction = null;

				if (inlineHierarchy instanceof InlineHierarchyProxy)
				{
					MessageDialog.openError(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), Messages.ERROR_OPENING_EDITOR_XTIT, Messages.ERROR_HIERARCHY_DELETED_XMSG);
					return;
				}
				else if (Util.isStarJoin(context.getView()) && Util.isSharedHierarchy(context.getView(), inlineHierarchy))
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, true, true);
				}
				else
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, true, false);
				}

				openAction.run();
			}
		}
		else
		{
			OpenHierarchyAction openAction = null;
			TableItem[] items;
			if (sharedTableViewer != null && sharedTableViewer.getTable().getSelection().length == 1)
			{
				items = sharedTableViewer.getTable().getSelection();
				InlineHierarchy inlineHierarchy = (InlineHierarchy) items[0].getData();
				if (Util.isStarJoin(context.getView()) && Util.isSharedHierarchy(context.getView(), inlineHierarchy))
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, true, true);
				}
				else
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, false, false);
				}

				openAction.run();
				// The table is refreshed only when the action reports that the hierarchy changed.
				if (openAction.isHierarchyUpdated())
				{
					if (sharedTableViewer != null)
					{

						sharedTableViewer.refresh();
					}
				}
			}
		}
	}

	/**
	 * Rebinds the shared table to the current input, attaches the model listener to each input
	 * whose entity is a ColumnView, and rewrites the tab title.
	 */
	private void updateSharedTable()
	{

		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (sharedTableViewer != null)
		{
			// Relies on the pane's input being a ColumnView; setInput and refreshAll call this
			// only while a shared table exists.
			ColumnView view = (ColumnView) getInput();

			ArrayList<ColumnView> views = new ArrayList<>();

			for (Input ip : view.getDefaultNode().getInputs())
			{
				if (ip.getEntity() != null && ip.getEntity() instanceof ColumnView)
				{
					views.add((ColumnView) ip.getEntity());
					// The contains check keeps repeated calls from stacking the same listener on
					// an input.
					if (!ip.eAdapters().contains(modelListener))
					{
						ip.eAdapters().add(modelListener);
					}
				}
			}
			sharedTableViewer.setInput(view);

			if (page != null)
			{
				IEditorPart editor = page.getActiveEditor();
				if (editor instanceof ViewMultiPageEditor)
				{
					ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) editor;
					ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
					IDetailView detailView = viewEditor.getDetailView();
					SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();
					// Same title forms as in ModelListener, except the shared form needs only one
					// of the two tables to have rows: a star join with 0 local and 2 shared rows
					// shows (0,2).
					if (tableViewer != null && tableViewer.getTable() != null && tableViewer.getTable().getItemCount() > 0 && sharedTableViewer == null)
					{
						semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ")");
					}
					else if ((!Util.isAnalyticView(context.getView())) && tableViewer != null && tableViewer.getTable() != null && sharedTableViewer != null && sharedTableViewer.getTable() != null

					&& (tableViewer.getTable().getItemCount() > 0 || sharedTableViewer.getTable().getItemCount() > 0))
					{
						semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ","
								+ Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
					}
					else if (Util.isAnalyticView(context.getView()) && sharedTableViewer != null && sharedTableViewer.getTable() != null
							&& sharedTableViewer.getTable().getItemCount() > 0)
					{
						semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
					}
					else
					{
						semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT);
					}
				}
			}
		}
	}

	/**
	 * Opens the one selected local row. Read-only mode always passes (true,false); editable mode
	 * passes (true,true) for a shared hierarchy of a star join and (false,false) otherwise, then
	 * refreshes the table if the action changed the hierarchy.
	 */
	private void openLocalHierarchy(boolean readOnly)
	{
		if (readOnly)
		{
			TableItem[] items;
			if (getTable().getSelection().length == 1)
			{

				items = getTable().getSelection();

				InlineHierarchy inlineHierarchy = (InlineHierarchy) items[0].getData();

				OpenHierarchyAction openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, true, false);

				openAction.run();
			}
		}
		else
		{
			OpenHierarchyAction openAction = null;
			TableItem[] items;
			if (getTable().getSelection().length == 1)
			{
				items = getTable().getSelection();
				InlineHierarchy inlineHierarchy = (InlineHierarchy) items[0].getData();
				if (Util.isStarJoin(context.getView()) && Util.isSharedHierarchy(context.getView(), inlineHierarchy))
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, true, true);
				}
				else
				{
					openAction = new OpenHierarchyAction(context, inlineHierarchy, editingDomain, false, false);
				}

				openAction.run();
				if (openAction.isHierarchyUpdated())
				{
					if (tableViewer != null)
					{

						tableViewer.refresh();
					}
				}
			}
		}
	}

	/**
	 * Deletes each selected hierarchy in its own RecordingCommand, so each one becomes its own
	 * entry on the command stack. Inside the command it collects references, asks the user,
	 * deletes, and then reports the impact.
	 */
	private void deleteObjects(TableItem[] selection)
	{
		if (selection.length > 0)
		{

			for (TableItem item : getTable().getSelection())
			{
				if (item.getData() instanceof InlineHierarchy)
				{
					final InlineHierarchy inlineHierarchy = (InlineHierarchy) item.getData();

					// The owning view is taken from the hierarchy's container, and only
					// hierarchies still listed in it are deleted.
					final ColumnView view = (ColumnView) inlineHierarchy.eContainer();
					if (view.getInlineHierarchies().contains(inlineHierarchy))
					{
						// The dialogs open inside doExecute, so they run while the editing
						// domain's transaction for this command is open.
						editingDomain.getCommandStack().execute(
								new RecordingCommand(editingDomain, Messages.DELETE_HIERARCHY_XTXT)
								{

									@Override
									protected void doExecute()
									{
										boolean proceed = false;
										EList<String> messages = new BasicInternalEList<>(String.class);
										messages.addAll(getReferenceOfHierarchy(view, inlineHierarchy));
										MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.REMOVE_HIERARCHY_CONFIRMATION_YMSG, null);
										DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, inlineHierarchy.getName());
										multiStatus.add(adapter.getStatus());
										Util.ErrorDialogWithCancel dialog = Util.getErrorDialogWithCancel(Display.getDefault().getActiveShell(), Messages.REMOVE_XTXT, null, multiStatus);
										// When the reference status needs no display, a plain
										// yes/no question decides; otherwise the impact dialog
										// with cancel opens, and any result other than CANCEL_ID
										// goes ahead.
										if (!Util.ErrorDialogWithCancel.shouldDisplay(multiStatus, dialog.getDisplayMask()))
										{
											proceed = MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(), Messages.CONFIRM_REMOVAL_YMSG,
													Messages.CONFIRM_REMOVAL_QUESTION_YMSG);

										}
										else
										{
											int ret = dialog.open();
											if (ret == IDialogConstants.CANCEL_ID)
											{
												proceed = false;
											}
											else
											{
												proceed = true;
											}
										}
										if (proceed)
										{
											multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO, Messages.Changes_DoneForRemove_YMSG, null);
											messages = new BasicInternalEList<>(String.class);
											try
											{
												// A DataModelException is logged, and the impact
												// dialog still opens with whatever messages were
												// collected before it.
												view.deleteHierarchy(inlineHierarchy, messages);
											}
											catch (DataModelException e)
											{
												ViewUIActivator.getLogger().log(e.getMessage(), e);
											}
											// The LinkedHashSet drops duplicate messages and keeps
											// their first order: [a, b, a] becomes [a, b].
											LinkedHashSet<String> sortedList = new LinkedHashSet<>(messages);
											messages = new BasicInternalEList<>(String.class, sortedList);
											DeleteImpactStatusProvider deleteStatusProvider = new DeleteImpactStatusProvider(messages, inlineHierarchy.getName());
											multiStatus.add(deleteStatusProvider.getStatus());
											ErrorDialog errorDialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.IMPACT_XTIT, null, multiStatus);
											errorDialog.open();
										}

									}
								});
					}
				}
			}

			// One refresh after the whole loop shows all removals at once.
			if (tableViewer != null)
			{

				tableViewer.refresh();
			}
		}

	}

	/**
	 * Builds the local toolbar: where-used when the connection supports that feature, comment
	 * always, extract semantics for calculation views that are not script-based when that UI
	 * feature is supported, and create, edit and delete only for views that are not
	 * DerivedColumnView.
	 */
	protected void createLocalTableToolbarItems(final Composite toolBar)
	{
		GridLayout layout = new GridLayout(1, false);
		layout.marginLeft = -5;
		layout.marginRight = -5;
		layout.marginBottom = -5;
		layout.marginTop = -5;
		toolBar.setLayout(layout);

		toolBar.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, false));

		ToolBar tlBar = new ToolBar(toolBar, SWT.FLAT);
		if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(context.getConnection()))
		{
			whereUsed = new ToolItem(tlBar, SWT.PUSH);
			whereUsed.setToolTipText(Messages.WHERE_USED_XTXT);
			whereUsed.setImage(FrameworkIcons.Small.getSearchReferences(true));
			whereUsed.setEnabled(false);
			whereUsed.addSelectionListener(new SelectionAdapter()
			{
				@Override
				public void widgetSelected(SelectionEvent e)
				{

					// Impact analysis runs on exactly one selected hierarchy.
					if (getTable().getSelection().length == 1)
					{

						TableItem[] items = getTable().getSelection();

						InlineHierarchy hierarchy = (InlineHierarchy) items[0].getData();
						new ImpactAnalysisAction(hierarchy, context).run();

					}

				}
			});
		}
		commentItem = new ToolItem(tlBar, SWT.NONE);
		commentItem.setToolTipText(Messages.MAINTAIN_COMMENT_XMSG);
		commentItem.setImage(FrameworkIcons.Small.getNote(true));
		commentItem.setEnabled(false);
		commentItem.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// The note dialog edits the comment of the single selected hierarchy; that comment
				// drives the notes overlay and the tooltip.
				if (getTable().getSelection().length == 1)
				{
					if (getTable().getSelection()[0] instanceof TableItem)
					{
						if (getTable().getSelection()[0].getData() instanceof InlineHierarchy)
						{
							NoteDialog noteDialog = new NoteDialog(getTable().getSelection()[0].getData(), editingDomain);
							noteDialog.create();
							noteDialog.open();
						}

					}

				}
			}
		});

		if ((Util.isSP8UIFeatureSupported()) && Util.isCalcView(context.getView()) && ((!Util.isScriptBasedCalculationView(context.getView()))))
		{
			ToolItem extractSemantics = new ToolItem(tlBar, SWT.NONE);
			extractSemantics.setToolTipText(Messages.EXTRACT_SEMANTICS_XTXT);
			extractSemantics.setImage(FrameworkIcons.Small.getExtractSemantics(true));
			extractSemantics.addSelectionListener(new SelectionAdapter()
			{
				@Override
				public void widgetSelected(final SelectionEvent e)
				{
					ExtractSemanticsDialog dialog = new ExtractSemanticsDialog(Display.getDefault().getActiveShell(), context, null, true);
					dialog.create();
					dialog.setMessage(ExtractSemanticsDialog.HIERARCHIES_MESSAGE);
					dialog.open();
				}
			});
			if (readOnly)
			{
				extractSemantics.setEnabled(false);
			}

		}

		if (!(context.getView() instanceof DerivedColumnView))
		{
			create = new ToolItem(tlBar, SWT.PUSH);
			create.setToolTipText(Messages.CREATE_XTXT);

			// In read-only mode create and comment start disabled; the local selection handler can
			// later enable comment only when readOnly is false or under OLAP.
			if (readOnly)
			{
				create.setEnabled(false);
				commentItem.setEnabled(false);
			}
			create.setImage(FrameworkIcons.Small.getAddObject(true));
			create.addSelectionListener(new SelectionAdapter()
			{

				@Override
				public void widgetSelected(final SelectionEvent e)
				{

					// A hierarchy the action created gets the model listener, so later edits to it
					// refresh the table; the table itself is refreshed only when the action
					// reports a creation.
					CreateHierarchyAction createHierarchy = new CreateHierarchyAction(context, editingDomain);
					createHierarchy.run();

					if (createHierarchy.getInLineHierarchy() != null)
					{
						createHierarchy.getInLineHierarchy().eAdapters().add(modelListener);
					}

					if (createHierarchy.isHierarchyCreated())
					{
						if (tableViewer != null)
						{
							tableViewer.refresh();
						}
					}

					IEditorPart editor = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage()
							.getActiveEditor();
					if (editor instanceof ViewMultiPageEditor)
					{
						ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) editor;
						ViewEditor viewEditor = viewMultiPageEditor.getActiveViewEditor();
						IDetailView detailView = viewEditor.getDetailView();
						SemanticNodeComposite semanticNodeComposite = detailView.getSemanticNodeComposite();
						// Same title logic as ModelListener; here the shared form needs both
						// tables to have rows.
						if (tableViewer != null && tableViewer.getTable() != null && tableViewer.getTable().getItemCount() > 0 && sharedTableViewer == null)
						{
							semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ")");
						}
						else if ((!Util.isAnalyticView(context.getView())) && tableViewer != null && tableViewer.getTable() != null && tableViewer.getTable().getItemCount() > 0

						&& sharedTableViewer != null && sharedTableViewer.getTable() != null && sharedTableViewer.getTable().getItemCount() > 0)
						{
							semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(tableViewer.getTable().getItemCount()) + ","
									+ Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
						}
						else if (Util.isAnalyticView(context.getView()) && sharedTableViewer != null && sharedTableViewer.getTable() != null
								&& sharedTableViewer.getTable().getItemCount() > 0)
						{
							semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT + "(" + Integer.toString(sharedTableViewer.getTable().getItemCount()) + ")");
						}
						else
						{
							semanticNodeComposite.tiHierarchies.setText(Messages.HIERARCHIES_XTIT);
						}
					}

				}
			});

			edit = new ToolItem(tlBar, SWT.PUSH);
			edit.setToolTipText(Messages.EDIT_XTXT);
			edit.setImage(FrameworkIcons.Small.getEdit(true));
			edit.setEnabled(false);
			edit.addSelectionListener(new SelectionAdapter()
			{

				@Override
				public void widgetSelected(final SelectionEvent e)
				{
					openLocalHierarchy(false);
				}
			});

			delete = new ToolItem(tlBar, SWT.PUSH);
			delete.setToolTipText(Messages.DELETE_XTXT);
			delete.setImage(FrameworkIcons.Small.getDelete(true));
			delete.setEnabled(false);
			delete.addSelectionListener(new SelectionAdapter()
			{

				@Override
				public void widgetSelected(final SelectionEvent e)
				{
					// Same path as the Delete key, then enableButton, because the removed rows
					// change the selection.
					TableItem[] selection = getTable().getSelection();
					deleteObjects(selection);
					enableButton();

				}
			});
		}

		toolBar.setTabList(new Control[]
		{ tlBar });

	}

	/**
	 * Returns the input view's inline hierarchies as an array of exactly their count, or an empty
	 * array when the list is null.
	 */
	class LocalHierarchiesPaneContentProvider implements IStructuredContentProvider
	{
		@Override
		public void dispose()
		{
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{
		}

		@Override
		public Object[] getElements(Object inputElement)
		{
			if (inputElement instanceof ColumnView)
			{
				ColumnView view = (ColumnView) inputElement;

			}

			EList<InlineHierarchy> InlineHierarchy = ((ColumnView) inputElement).getInlineHierarchies();
			if (InlineHierarchy != null)
			{
				Object[] objects = new Object[InlineHierarchy.size()];
				InlineHierarchy.toArray(objects);

				return objects;
			}
			return new Object[0];
		}
	}

	/**
	 * For an analytic view or a star join it concatenates the inline hierarchies of every input
	 * whose entity is a ColumnView and not a ColumnViewProxy, in input order; any other ColumnView
	 * yields its own hierarchies; input that is not a ColumnView yields an empty array.
	 */
	class SharedHierarchiesPaneContentProvider implements IStructuredContentProvider
	{
		@Override
		public void dispose()
		{
		}

		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{
		}

		@Override
		public Object[] getElements(Object inputElement)
		{
			if (inputElement instanceof ColumnView)
			{
				ColumnView view = (ColumnView) inputElement;
				if (Util.isAnalyticView(view))
				{

					ArrayList<Object> objects = new ArrayList<>();
					for (Input input : view.getDefaultNode().getInputs())
					{
						// Proxy inputs are skipped; the analytic branch also skips inputs whose
						// hierarchy list is null, which the star-join branch does not check.
						if ((input.getEntity() instanceof ColumnView) && (!(input.getEntity() instanceof ColumnViewProxy)) && ((((ColumnView) input.getEntity()).getInlineHierarchies() != null)))
						{

							objects.addAll((((ColumnView) input.getEntity()).getInlineHierarchies()));

						}
					}
					return objects.toArray();

				}
				else if (Util.isStarJoin(view))
				{
					ArrayList<Object> objects = new ArrayList<>();
					for (Input input : view.getDefaultNode().getInputs())
					{
						if ((input.getEntity() instanceof ColumnView) && (!(input.getEntity() instanceof ColumnViewProxy)))
						{

							objects.addAll((((ColumnView) input.getEntity()).getInlineHierarchies()));

						}
					}
					return objects.toArray();
				}

				EList<InlineHierarchy> InlineHierarchy = ((ColumnView) inputElement).getInlineHierarchies();
				if (InlineHierarchy != null)
				{
					Object[] objects = new Object[InlineHierarchy.size()];
					InlineHierarchy.toArray(objects);

					return objects;
				}

			}
			return new Object[0];
		}
	}

	/**
	 * Has to be called before any toolbar action runs, since every action is built with this
	 * domain.
	 */
	public void setEditingDomain(TransactionalEditingDomain editingDomain)
	{
		this.editingDomain = editingDomain;

	}

	/**
	 * Attaches the model listener to the view and its hierarchies before the base input is set.
	 * From the second call on, it adds or hides the shared panel for calculation views that are
	 * not script-based, then refreshes the shared table if a shared panel exists.
	 */
	@Override
	public void setInput(Object input)
	{
		if (input instanceof ColumnView)
		{
			ColumnView view = (ColumnView) input;
			if (!view.eAdapters().contains(modelListener))
			{
				view.eAdapters().add(modelListener);
			}

			if (init)
			{
				init = false;
				if (Util.isAnalyticView(view))
				{

				}
			}
			else
			{
				if (Util.isCalcView(view) && (!Util.isScriptBasedCalculationView(view)))
				{
					if (Util.isStarJoin(view))
					{
						if (sharedPanel == null)
						{
							createSharedHierarchyPanel(splitterForm);
							splitterForm.getParent().pack();
						}

					}
					else
					{
						// Only the panel reference is cleared; the sharedTableViewer field keeps
						// its value, and the title logic and enableButton read that field.
						if (sharedPanel != null)
						{
							sharedPanel.setVisible(false);
							splitterForm.getParent().pack();
							sharedPanel = null;
						}

					}
				}
			}

			if (view.getInlineHierarchies() != null)
			{
				for (InlineHierarchy inlineHierarchy : view.getInlineHierarchies())
				{
					if (!inlineHierarchy.eAdapters().contains(modelListener))
					{
						inlineHierarchy.eAdapters().add(modelListener);
					}
				}
			}
		}
		// The base pane gets the new input after the listeners are attached, so no change in
		// between is missed.
		super.setInput(input);
		if (sharedPanel != null)
		{
			updateSharedTable();
		}

	}

	/**
	 * Gives the name and the label of a hierarchy, an icon chosen by hierarchy kind and state,
	 * and, for analytic views and star joins, the view that owns the hierarchy.
	 */
	class HierarchiesPaneLabelProvider extends LabelProvider implements ITableLabelProvider
	{
		@Override
		public Image getColumnImage(Object element, int columnIndex)
		{
			Image image = null;
			switch (columnIndex)
			{
				case 0:
					// The error overlay is marked when the current navigation error object is this
					// exact row element.
					boolean shownErrorOverlayFlag = false;
					NavigationBusinessObject navigationObject = NavigationHelper.getNavigationObjectFromViewContext(context);
					if (navigationObject != null)
					{
						EObject eObject = navigationObject.getErrorEObject();

						if (eObject != null && element != null && eObject.equals(element))
						{
							shownErrorOverlayFlag = true;
						}
					}
					// Icon precedence for a leveled hierarchy: the notes overlay for a non-blank
					// comment comes first and ignores the error mark, then a warning (while
					// loading) or error overlay for rows based on an element proxy, then the plain
					// error overlay, then the bare icon.
					if (element instanceof LeveledHierarchy)
					{
						if (levelHierarchy == null)
						{
							// Created once and cached in the field; dispose frees it.
							levelHierarchy = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base", "icons/Small/Hierarchy.png").createImage();

						}
						if (element instanceof InlineHierarchy)
						{
							InlineHierarchy inlineHierarchy = (InlineHierarchy) element;

							if (inlineHierarchy.getEndUserTexts() != null && inlineHierarchy.getEndUserTexts().getComment() != null
									&& (!inlineHierarchy.getEndUserTexts().getComment().getText().trim().isEmpty()))
							{

								// The array holds four overlay slots: notes go in the first,
								// warning or error in the third.
								Image overlayImage = Images.getOverlayImage(levelHierarchy, new Images.IMAGES_OVR16[]
								{ Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null });
								return overlayImage;
							}
						}
						if (context != null && Util.isBasedOnElementProxy(element, context.getView(), context) != null)
						{
							if (context.isLoading())
							{
								Image overlayImage = Images.getOverlayImage(levelHierarchy, new Images.IMAGES_OVR16[]
								{ null, null, Images.IMAGES_OVR16.WARNING, null });
								if (shownErrorOverlayFlag)
								{
									return NavigationHelper.getErrorOverlayImage(overlayImage);
								}
								return overlayImage;
							}
							else
							{
								Image overlayImage = Images.getOverlayImage(levelHierarchy, new Images.IMAGES_OVR16[]
								{ null, null, Images.IMAGES_OVR16.ERROR, null });
								if (shownErrorOverlayFlag)
								{
									return NavigationHelper.getErrorOverlayImage(overlayImage);
								}
								return overlayImage;
							}
						}
						if (shownErrorOverlayFlag)
						{
							return NavigationHelper.getErrorOverlayImage(levelHierarchy);
						}
						return levelHierarchy;
					}
					else
					{
						if (parentChildHierarchy == null)
						{
							parentChildHierarchy = AbstractUIPlugin.imageDescriptorFromPlugin("com.sap.ndb.studio.modeler.base", "icons/Small/ParentChildHierarchy.png").createImage();

						}
						if (element instanceof InlineHierarchy)
						{
							InlineHierarchy inlineHierarchy = (InlineHierarchy) element;

							// In the parent-child branch a proxy hierarchy gets the red LED
							// overlay before any other check, so its comment and error state are
							// not shown.
							if (element instanceof InlineHierarchyProxy)
							{

								Image overlayImage = Images.getOverlayImage(parentChildHierarchy, new Images.IMAGES_OVR16[]
								{ null, null, Images.IMAGES_OVR16.LED_RED, null });
								return overlayImage;
							}

							if (inlineHierarchy.getEndUserTexts() != null && inlineHierarchy.getEndUserTexts().getComment() != null
									&& (!inlineHierarchy.getEndUserTexts().getComment().getText().trim().isEmpty()))
							{

								Image overlayImage = Images.getOverlayImage(parentChildHierarchy, new Images.IMAGES_OVR16[]
								{ Images.IMAGES_OVR16.NOTES_OVERLAY, null, null, null });
								return overlayImage;
							}
						}
						if (context != null && Util.isBasedOnElementProxy(element, context.getView(), context) != null)
						{
							if (context.isLoading())
							{
								Image overlayImage = Images.getOverlayImage(parentChildHierarchy, new Images.IMAGES_OVR16[]
								{ null, null, Images.IMAGES_OVR16.WARNING, null });
								if (shownErrorOverlayFlag)
								{
									return NavigationHelper.getErrorOverlayImage(overlayImage);
								}
								return overlayImage;
							}
							else
							{
								Image overlayImage = Images.getOverlayImage(parentChildHierarchy, new Images.IMAGES_OVR16[]
								{ null, null, Images.IMAGES_OVR16.ERROR, null });
								if (shownErrorOverlayFlag)
								{
									return NavigationHelper.getErrorOverlayImage(overlayImage);
								}
								return overlayImage;
							}
						}
						if (shownErrorOverlayFlag)
						{
							return NavigationHelper.getErrorOverlayImage(parentChildHierarchy);
						}
						return parentChildHierarchy;
					}
				// Columns other than 0 get no image.
				default:
					break;
			}
			return image;
		}

		@Override
		public String getColumnText(Object element, int columnIndex)
		{
			// Column 0 is the name, column 1 the end-user label (empty when there are no end-user
			// texts), column 2 the source view; any other case returns an empty string.
			String result = "";
			if (element != null)
			{
				switch (columnIndex)
				{
					case 0:
						if (element instanceof InlineHierarchy)
						{
							result = ((InlineHierarchy) element).getName();
						}
						break;
					case 1:
						if (element instanceof InlineHierarchy)
						{
							if (((InlineHierarchy) element).getEndUserTexts() != null)
							{
								result = ((InlineHierarchy) element).getEndUserTexts().getLabel();
							}
						}
						break;
					case 2:
						// This check reads the pane's input field; the loop variable named input
						// shadows it only inside the inner loop.
						if (input instanceof ColumnView)
						{
							ColumnView view = (ColumnView) input;
							if (Util.isAnalyticView(view) || Util.isStarJoin(view))
							{

								if ((element instanceof InlineHierarchy))
								{
									InlineHierarchy hierarchy = (InlineHierarchy) element;

									// Searches every view node's inputs for the ColumnView whose
									// hierarchy list holds this element, and returns the first
									// match: its qualified name when a name qualifier is set,
									// otherwise its plain name. An InvalidInputException is logged
									// and the search goes on; no match leaves an empty string.
									for (ViewNode node : view.getViewNodes())
									{
										for (Input input : node.getInputs())
										{

											if (input.getEntity() != null && (input.getEntity() instanceof ColumnView))
											{
												ColumnView columnView = (ColumnView) input.getEntity();
												if (columnView.getInlineHierarchies() != null && columnView.getInlineHierarchies().contains(hierarchy))
												{

													if (columnView.getNameQualifier() != null)
													{
														FullQualifiedName fqn;
														try
														{
															fqn = FullQualifiedName.createForRepositoryObject(columnView.getNameQualifier(), columnView.getName(), null);
															return fqn.getFullQualifiedName();

														}
														catch (InvalidInputException e)
														{
															ViewUIActivator.getLogger().log(e.getMessage(), e);
														}
													}

													else
													{
														return columnView.getName();
													}

												}
											}
										}
									}
								}
							}
						}
						break;
					default:
						break;
				}
			}
			return result;
		}
	}

	/**
	 * Has to be set before either table gets focus or a selection, since those listeners use it
	 * without a null check.
	 */
	public void setSelectionProviderAdapter(SelectionProviderAdapter selectionProviderAdapter)
	{
		this.selectionProviderAdapter = selectionProviderAdapter;

	}

	/**
	 * Frees the two cached icons and nulls the fields, so they are created again if the label
	 * provider runs after this.
	 */
	@Override
	public void dispose()
	{
		if (levelHierarchy != null)
		{
			levelHierarchy.dispose();
			levelHierarchy = null;
		}
		if (parentChildHierarchy != null)
		{
			parentChildHierarchy.dispose();
			parentChildHierarchy = null;
		}
		super.dispose();
	}

	/**
	 * Recomputes the toolbar state from the selections. A read-only pane changes nothing. Local:
	 * no rows or no selection disables delete, edit and where-used; more than one row enables
	 * delete only; one row enables all three. In star joins and analytic views the shared
	 * selection and shared hierarchies can then override this.
	 */
	private void enableButton()
	{
		int size = 0;
		if (tableViewer != null)
		{
			size = tableViewer.getTable().getItems().length;
		}
		if (readOnly)
		{
			return;
		}
		else if (size == 0 || (tableViewer != null && tableViewer.getTable().getSelectionCount() == 0))
		{
			delete.setEnabled(false);

			edit.setEnabled(false);

			if (whereUsed != null)
			{
				whereUsed.setEnabled(false);
			}

		}
		if (tableViewer != null && tableViewer.getTable().getSelectionCount() > 1)
		{
			delete.setEnabled(true);

			edit.setEnabled(false);

			if (whereUsed != null)
			{
				whereUsed.setEnabled(false);
			}
		}

		if (tableViewer != null && tableViewer.getTable().getSelectionCount() == 1)
		{
			delete.setEnabled(true);

			edit.setEnabled(true);

			if (whereUsed != null)
			{
				whereUsed.setEnabled(true);
			}
		}

		// One selected shared hierarchy enables open. A multi-selection containing a shared
		// hierarchy disables open and returns at once, so the local checks below are skipped.
		if (Util.isStarJoin(context.getView()) || Util.isAnalyticView(context.getView()))
		{
			if (sharedTableViewer.getTable().getSelection() != null)
			{
				TableItem[] items = sharedTableViewer.getTable().getSelection();
				if (items.length == 1)
				{
					InlineHierarchy hierarchy = (InlineHierarchy) items[0].getData();

					if (Util.isSharedHierarchy(context.getView(), hierarchy))
					{
						openShared.setEnabled(true);
					}
				}
				else if (items.length > 1)
				{
					for (TableItem item : items)
					{
						InlineHierarchy hierarchy = (InlineHierarchy) item.getData();
						if (Util.isSharedHierarchy(context.getView(), hierarchy))
						{
							openShared.setEnabled(false);
							return;
						}

					}

				}

			}

			// Shared hierarchies shown in the local table cannot be edited or deleted: one such
			// row, or any such row in a multi-selection, disables delete and edit.
			if (tableViewer.getTable().getSelection() != null)
			{
				TableItem[] items = tableViewer.getTable().getSelection();
				if (items.length == 1)
				{
					InlineHierarchy hierarchy = (InlineHierarchy) items[0].getData();

					if (Util.isSharedHierarchy(context.getView(), hierarchy))
					{

						delete.setEnabled(false);
						edit.setEnabled(false);

					}
				}
				else if (items.length > 1)
				{
					for (TableItem item : items)
					{
						InlineHierarchy hierarchy = (InlineHierarchy) item.getData();
						if (Util.isSharedHierarchy(context.getView(), hierarchy))
						{

							delete.setEnabled(false);

							edit.setEnabled(false);

							return;
						}

					}

				}
			}

		}

	}

	/**
	 * Refreshes the local table, rebinds the shared table and title, and then runs the
	 * inconsistency check, which may open a dialog and change the view.
	 */
	public void refreshAll()
	{
		if (tableViewer != null)
		{
			tableViewer.refresh();
		}

		if (sharedTableViewer != null)
		{
			updateSharedTable();
		}

		final ColumnView view = (ColumnView) context.getView();

		checkInconsistency(view);

	}

	public TableViewer getSharedTableViewer()
	{
		return sharedTableViewer;
	}

	/**
	 * Collects the messages about references to the hierarchy from the view. A DataModelException
	 * is logged and the messages gathered so far are returned, with duplicates removed in
	 * first-seen order.
	 */
	public static EList<String> getReferenceOfHierarchy(ColumnView view, InlineHierarchy hierarchy)
	{
		EList<String> messages = new BasicInternalEList<>(String.class);
		try
		{
			view.getReferencesOfHierarchy(hierarchy, messages);
		}
		catch (DataModelException e)
		{
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		LinkedHashSet<String> sortedList = new LinkedHashSet<>(messages);
		messages = new BasicInternalEList<>(String.class, sortedList);

		return messages;
	}

	/**
	 * Two passes over the default node's inputs. The first flags every hierarchy reference in an
	 * input's features that has no real hierarchy in that input's view. The second, only when
	 * hierarchy SQL is enabled, flags every real hierarchy of an input view that no feature
	 * references. Any findings are shown in one dialog, and OK applies them as a single command.
	 */
	private void checkInconsistency(ColumnView view)
	{

		// Reset here because the command below reads these fields when it executes.
		isMissing = false;
		isadded = false;

		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.XML_FILE_IS_INCONSISTENT_BECAUSE_OF_ADDED_REMOVED_HIERARCHIES_IN_THE_DEPENTDENT_VIEW_XMSG, null);

		for (Input input : view.getDefaultNode().getInputs())
		{
			if (input.getEntity() != null)
			{
				if (!input.getHierarchyFeatures().isEmpty())
				{
					if ((input.getEntity() instanceof ColumnView))
					{
						for (FeaturedHierarchyReference featuredHierarchyReference : input.getHierarchyFeatures())
						{
							// A reference to H1 is reported as missing when the view has no H1, or
							// when its first H1 is a proxy.
							if (!isHierarchyExist(featuredHierarchyReference.getHierarchyName(), (ColumnView) input.getEntity()))
							{

								String Message = featuredHierarchyReference.getHierarchyName() + Messages.MISSING_IN_THE_XMSG + ((ColumnView) input.getEntity()).getName() + ";"

										+ Messages.REFERENCES_TO_THIS_HIERARCHY_IN_THE_XML_WILL_BE_DELETED_XMSG;
								DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(Message);

								multiStatus.add(adapter.getStatus());
								isMissing = true;
							}
						}

					}
				}

			}
		}

		if (view.isHierarchiesSQLEnabled())
		{

			for (Input input : view.getDefaultNode().getInputs())
			{
				if (input.getEntity() != null)
				{

					if ((input.getEntity() instanceof ColumnView))
					{
						ColumnView columnView = (ColumnView) input.getEntity();
						for (InlineHierarchy inlineHierarchy : columnView.getInlineHierarchies())
						{
							if (!(inlineHierarchy instanceof InlineHierarchyProxy))
							{
								boolean isHierarchyAvailable = false;
								for (FeaturedHierarchyReference featuredHierarchyReference : input.getHierarchyFeatures())
								{
									// A feature with a null name never matches, so a hierarchy
									// referenced only through such a feature is reported as added.
									if (featuredHierarchyReference.getHierarchyName() != null && featuredHierarchyReference.getHierarchyName().equals(inlineHierarchy.getName()))
									{
										isHierarchyAvailable = true;
										break;
									}
								}
								if (!isHierarchyAvailable)
								{
									String Message = Messages.NEW_HIERARCHY_XMSG + inlineHierarchy.getName() + Messages.IS_ADDED_TO_XMSG + columnView.getName() + ";"
											+ Messages.THE_XML_WILL_BE_MODIFIED_TO_ENABLE_SQL_ACCESS_TO_THIS_HIERARCHY_XMSG;
									DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(Message);

									multiStatus.add(adapter.getStatus());
									isadded = true;
								}

							}
						}
					}
				}
			}
		}

		if (isMissing || isadded)
		{
			ErrorDialog dialog = Util.getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.CONFIRM_XTIT, null, multiStatus);
			int ret = dialog.open();

			// Only Window.OK applies the repairs; closing the dialog any other way leaves the view
			// as it is.
			if (ret == Window.OK)
			{
				// This uses the context's editing domain, not the editingDomain field; when it is
				// null nothing is applied, even after OK.
				if (context.getEditingDomain() != null)
				{
					Command command = new RecordingCommand(context.getEditingDomain(), Messages.REMOVE_INCONSISTENCIES_XMSG)
					{

						@Override
						protected void doExecute()
						{
							if (isMissing)
							{
								Util.removeInconsistencies(view);
							}
							if (isadded)
							{
								Util.setHierarchyJoinProperty(view);
							}
						}

						// Undo and redo are turned off, so this repair cannot be undone through
						// the command stack.
						@Override
						public boolean canUndo()
						{
							return false;
						}

						@Override
						public boolean canRedo()
						{
							return false;
						}

					};
					context.getEditingDomain().getCommandStack().execute(command);
				}
			}
		}
	}

	/**
	 * The first hierarchy with the given name decides the result: a proxy gives false, a real
	 * hierarchy gives true. No match gives false.
	 */
	private boolean isHierarchyExist(String hierarchyName, ColumnView columnView)
	{

		for (InlineHierarchy inlineHierarchy : columnView.getInlineHierarchies())
		{
			if (inlineHierarchy.getName().equals(hierarchyName))
			{
				if (inlineHierarchy instanceof InlineHierarchyProxy)
				{
					return false;
				}
				return true;
			}
		}

		return false;
	}

	/**
	 * Removes the listener from the view's adapter list only when it is there; it does not touch
	 * the hierarchies or inputs directly.
	 */
	public void unHookListeners()
	{
		if (context.getView().eAdapters().contains(modelListener))
			context.getView().eAdapters().remove(modelListener);
	}

}
