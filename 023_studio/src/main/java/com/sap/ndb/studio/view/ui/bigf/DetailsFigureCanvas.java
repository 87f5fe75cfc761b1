/*
 * Decides whether an item dragged onto the details canvas may be dropped, and sets up the canvas
 * with a DetailsViewer that routes connections through bendpoints. The drop check handles four
 * kinds of first element: search results, catalog tables (TableNDB), analytical object resources
 * and workspace files. For the last three it first fills the shared fields incomingRT and
 * currentRT, through setResourceTypes or setFileResourceTypes. It then reads those fields in
 * checkElementDropable and existingDataSource, so the setters must run first. The result is
 * DND.DROP_COPY when the drop is accepted and DND.DROP_NONE otherwise.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.RootFigure;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewer;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas;
import com.torvevia.bimodeler.bigf.viewer.adapters.dnd.DropTargetAdapterEx;
import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.catalog.internal.TableNDB;
import com.sap.ndb.studio.dwb.tools.core.project.IHanaProject;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;

import java.net.URI;

import org.eclipse.core.resources.IFile;
import org.eclipse.draw2d.BendpointConnectionRouter;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IWorkbenchSite;

/**
 * Details canvas extends the Abstract viewer canvas to override the following: createViewer: create a
 * DetailsViewer attachModelToViewer: method to attach the DetailsModel createDropTarget: to drop resources from
 * catalog or navigator onto editor
 * 
 * 
 */
public class DetailsFigureCanvas extends AbstractViewerCanvas<EObject, Integer> {

	/**
	 * Compared with the root join node's name to recognise the data foundation node of attribute
	 * and analytic views.
	 */
	private static final String DATA_FOUNDATION = "Data Foundation"; //$NON-NLS-1$

	/**
	 * Joins a package or schema with an object name, e.g. package "p" and object "Sales" give
	 * "p::Sales".
	 */
	private static final String QUALIFIED_NAME_SEPARATOR = "::"; //$NON-NLS-1$

	/**
	 * Used as the separator when splitting URI paths into tokens.
	 */
	private static final String BACK_SLASH = "/"; //$NON-NLS-1$

	/**
	 * Marks where the file extension starts in a repository file name.
	 */
	private static final String REPOSITORY_OBJECT_DOT = "."; //$NON-NLS-1$

	/**
	 * Type of the dragged item, written by setResourceTypes or setFileResourceTypes and read by
	 * checkElementDropable; it holds whatever the last drag evaluation stored.
	 */
	private ResourceType incomingRT;

	/**
	 * Type of the view being edited, written together with incomingRT and read by
	 * checkElementDropable and existingDataSource.
	 */
	private ResourceType currentRT;

	/**
	 * Create an instance of DetailsFigureCanvas
	 * 
	 * @param parent
	 *            parent composite
	 * @param style
	 *            flags
	 * @param params
	 *            additional parameters
	 */
	public DetailsFigureCanvas(Composite parent, int style, Object[] params) {
		super(parent, style, params);

		// Connections in the details viewer are routed through bendpoints instead of straight
		// lines.
		getViewer().setConnectionRouter(new BendpointConnectionRouter());
	}

	/**
	 * Create <code>DetailsViewer</code> for the <code>DetailsCanvas<code>
	 * 
	 * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas#createViewer(java.lang.Object[])
	 */
	@Override
	protected AbstractViewer<EObject, Integer> createViewer(Object ... params) {
		// params[0] must be the IWorkbenchSite, and each viewer gets its own new
		// CustomSharedContext.
		return new DetailsViewer(this, (IWorkbenchSite)params[0], new CustomSharedContext());
	}

	/**
	 * Attach given <code>Model</code> to the viewer.
	 * 
	 * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas#attachModelToViewer()
	 */
	@Override
	protected void attachModelToViewer() {
		// The details model is attached through the static Model.attach call on this canvas's
		// viewer.
		Model.attach(getViewer());
	}

	/**
	 * 
	 * @see com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractViewerCanvas#createDropTarget()
	 */
	@Override
	protected DropTargetAdapterEx createDropTarget() {
		// Drag feedback is decided per selection: DND.DROP_COPY accepts the drop and DND.DROP_NONE
		// refuses it.
		return new DropTargetAdapterEx(getViewer()) {
			@Override
			protected int getDragSupportFeedback(IStructuredSelection selection) {
				
				// Stays empty unless the first element is a search result.
				String droppingTableName = "";
				// Only the first selected element is examined, and the rest of the selection is
				// ignored.
				Object firstElement = selection.getFirstElement();
				
				// To handle a Search result object dropping on editor.
				if(firstElement instanceof SearchResult) {
					SearchResult resultObject = (SearchResult) firstElement;
					// A search result is accepted only when no table figure on the canvas has the
					// same name. Otherwise it falls through to the later checks, none of which
					// match a SearchResult, so the answer becomes DROP_NONE.
					droppingTableName = resultObject.name;
					if((!tableExistsonEditor(droppingTableName)) && (firstElement instanceof SearchResult)) {
							return DND.DROP_COPY;
					}
				}
					if (firstElement instanceof TableNDB || firstElement instanceof AnalyticalObjectsResource) {
						// Resource types are set here so that checkElementDropable and
						// existingDataSource read values for this drag and not a previous one.
						setResourceTypes(firstElement);
						IViewContext viewContext = ((DetailsViewer) getViewer()).getViewContext();
						// The checks run in this order: same system, then whether the view type
						// and root node accept the incoming type, then, for analytical resources
						// only, a duplicate check.
						if (checkSystemCompatibility(firstElement)) {
						if (checkElementDropable()) {
							if (firstElement instanceof AnalyticalObjectsResource) {
								String qualifiedName = getQualifiedName((AnalyticalObjectsResource) firstElement);
								// An analytical resource already used as an input is refused only
								// in navigator-based editors. Repository-based editors skip this
								// duplicate check.
								if (existingDataSource(qualifiedName) && viewContext.isNavigatorBased()) {
									return DND.DROP_NONE;
								}
							}
							return DND.DROP_COPY;
						}
					}
				}

				// Files are considered only in editors that are not navigator based.
				if (firstElement instanceof IFile) {
					IFile incomingFile = (IFile)firstElement;
					if (getViewer() instanceof DetailsViewer) {
						IViewContext viewContext = ((DetailsViewer) getViewer()).getViewContext();

						if (!viewContext.isNavigatorBased()) {
							IHanaProject incomingProject = HanaProjectUtil.getHanaProject(incomingFile);
							String packageName = HanaProjectUtil.getRepositoryPackageName(incomingFile);
							// A file outside a project, or with no repository package, is refused.
							if (incomingProject != null && packageName != null) {
								IFile currentFile = (IFile)viewContext.getResource();
								IHanaProject currentProject = HanaProjectUtil.getHanaProject(currentFile);

								// Strips the extension to build the data source name, e.g. file
								// "Sales.attributeview" in package "p" gives "p::Sales".
								int index = incomingFile.getName().lastIndexOf(REPOSITORY_OBJECT_DOT);
								String incomingDSName = packageName + QUALIFIED_NAME_SEPARATOR
										+ incomingFile.getName().substring(0, index);
								// Types come from the two files' extensions, replacing any values
								// left by earlier drags.
								setFileResourceTypes(incomingFile, currentFile);
								// The file must come from the same repository workspace as the
								// editor's file. It then has to pass the type rule and must not
								// already be an input.
								if (HanaProjectUtil.isBelongsToSameRepositoryWorkspace(currentProject,
										(IFile)firstElement)) {
									if (checkElementDropable()) {
										if (!existingDataSource(incomingDSName)) {
											return DND.DROP_COPY;
										}
									}
								}
							}
						}
					}
				}

				return DND.DROP_NONE;
			}
			
			// Scans every CustomTableFigure from the figure provider for a case-sensitive exact
			// name match, and keeps scanning after a hit.
			public boolean tableExistsonEditor(String displayText) {
				boolean flag = false;
				DetailFigureProvider figureprovider = (DetailFigureProvider) viewer.getFigureProvider();
				for (CustomTableFigure  tableFigure : figureprovider.getFigures(CustomTableFigure.class)) {
					if (tableFigure.getName().equals(displayText)) {
						flag = true;
					}
				}
				return flag;
			}
		};
	}

	/**
	 * Construct the qualified name for the table object in the form like schemaname::tablename.
	 * 
	 * @param tableObject
	 *            <code>AnalyticalObjectsResource</code> Table Object from HANA content provider.
	 * @return tableObject qualified name.
	 */

	protected String getQualifiedName(AnalyticalObjectsResource tableObject) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", tableObject); //$NON-NLS-1$
		}

		// The path is split on "/", so the leading slash yields an empty token 0.
		URI uri = URIToolKit.getEncodedURI(tableObject.getURI());
		String path = uri.getPath();
		String[] objTokens = path.split(BACK_SLASH);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", objTokens); //$NON-NLS-1$
		}

		// Takes tokens 1 and 3, e.g. path "/a/b/c/d" splits to "", "a", "b", "c", "d" and gives
		// "a::c".
		return objTokens[1] + QUALIFIED_NAME_SEPARATOR + objTokens[3];
	}

	/**
	 * @return true if incoming table is from same system as the editor otherwise false.
	 */
	protected boolean checkSystemCompatibility(Object firstElement) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", firstElement); //$NON-NLS-1$
		}

		// The editor's system name is compared with the dragged item's system name.
		IViewContext viewContext = ((DetailsViewer) getViewer()).getViewContext();

		try {
			String incomingSysName = null;
			// Catalog tables give their system directly, while analytical resources carry it in
			// their URI. Any other element leaves the name null, and the result is then false.
			if (firstElement instanceof TableNDB) {
				incomingSysName = ((TableNDB) firstElement).getSAPSystem().getName();
			} else if (firstElement instanceof AnalyticalObjectsResource) {
				incomingSysName = URIToolKit.getSystemNameFromURI(((AnalyticalObjectsResource) firstElement).getURI());
			}

			String currentSysName = viewContext.getSystemName();

			// A null incoming name, or one that differs by case, counts as incompatible.
			if ((incomingSysName != null) && incomingSysName.equals(currentSysName)) {
				if (ViewResourceActivator.isDebug()) {
					ViewResourceActivator.getTracer().traceExit("/debug", "checkSystemCompatibility: true"); //$NON-NLS-1$ //$NON-NLS-2$
				}

				return true;
			}
		} catch (Exception e) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().trace("/debug", e.getMessage(), e); //$NON-NLS-1$
			}

			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "checkSystemCompatibility: false"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return false;
	}

	/**
	 * Determines whether an incoming data source already exists as an input of the Logical Join or Star Join node of
	 * an analytic view.
	 * 
	 * @param incomingDSName
	 *            incoming table name.
	 * @return true if table exists in input nodes or else false
	 */
	protected boolean existingDataSource(String incomingDSName) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", "Exisiting data source: " + incomingDSName); //$NON-NLS-1$ //$NON-NLS-2$
		}

		// Only analytic views are checked, and every other view type answers false.
		if (currentRT.equals(ResourceType.getByName(BIResourceType.ANALYTIC_VIEW.getName()))) {
			RootFigure rootFigure = getViewer().getRootFigureNoCreate();
			// The root element is the model object behind the viewer's root figure, that is, the
			// node currently shown on the canvas.
			EObject rootElement = (EObject) (getViewer().getFigureProvider().getElement(rootFigure));

			if (rootElement instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) rootElement;
				// Only Logical Join and Star Join inputs are searched, comparing each input name
				// exactly with the qualified name.
				if (joinNode.getName().equals("Logical Join") || joinNode.getName().equals("Star Join")) { //$NON-NLS-1$ //$NON-NLS-2$
					for (Input input : joinNode.getInputs()) {
						if(input.getName().equals(incomingDSName)) {
							if (ViewResourceActivator.isDebug()) {
								ViewResourceActivator.getTracer().traceExit("/debug", "existingDataSource: true"); //$NON-NLS-1$ //$NON-NLS-2$
							}

							return true;
						}
					}
				}
			}
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "existingDataSource: false"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return false;
	}

	/**
	 * Sets the incoming and current resource types from the details canvas.
	 * 
	 * @param dataSource
	 *            incoming data source.
	 */
	protected void setResourceTypes(Object dataSource) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", dataSource); //$NON-NLS-1$
		}

		// Catalog tables map to the external database table type, and analytical resources report
		// their own type. Other objects leave incomingRT unchanged.
		if (dataSource instanceof TableNDB) {
			incomingRT = ResourceType.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE.getName());
		}

		if (dataSource instanceof AnalyticalObjectsResource) {
			incomingRT = ((AnalyticalObjectsResource) dataSource).getResourceType();
		}

		IViewContext viewContext = ((DetailsViewer) getViewer()).getViewContext();
		// The current type is derived from the edited view's execution engine.
		currentRT = getResourceType(viewContext.getView());

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", currentRT); //$NON-NLS-1$
		}
	}

	/**
	 * Gets the the view type.
	 * 
	 * @param view
	 *            Current view.
	 * @return COlumn view type.
	 */
	private ResourceType getResourceType(ColumnView view) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", view); //$NON-NLS-1$
		}

		// JOIN maps to attribute view, OLAP to analytic view and CALC to calculation view. Any
		// other engine returns null.
		ColumnEngine engine = view.getExecutionHints().getEngine();

		if (engine.equals(ColumnEngine.JOIN)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", "getResourceType: " + BIResourceType.ATTRIBUTE_VIEW.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			return ResourceType.getByName(BIResourceType.ATTRIBUTE_VIEW.getName());
		} else if (engine.equals(ColumnEngine.OLAP)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", "getResourceType: " + BIResourceType.ANALYTIC_VIEW.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			return ResourceType.getByName(BIResourceType.ANALYTIC_VIEW.getName());
		} else if (engine.equals(ColumnEngine.CALC)) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", "getResourceType: " + BIResourceType.CALCULATION_VIEW.getName()); //$NON-NLS-1$ //$NON-NLS-2$
			}

			return ResourceType.getByName(BIResourceType.CALCULATION_VIEW.getName());
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
		
		return null;
	}

	/**
	 * Sets the incoming and current resource types from the file extensions.
	 * 
	 * @param incomingFile
	 *            incoming resource file.
	 * @param currentFile
	 *            current editor file.
	 */
	protected void setFileResourceTypes(IFile incomingFile, IFile currentFile) {

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		String incomingFileExtension = incomingFile.getFileExtension();
		String currentFileExtension = currentFile.getFileExtension();

		// Both types are looked up from the file suffixes alone.
		incomingRT = ResourceType.getBySuffix(incomingFileExtension);
		currentRT = ResourceType.getBySuffix(currentFileExtension);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug"); //$NON-NLS-1$
		}
	}

	/**
	 * This method returns whether the view allows to drop element on editor.
	 * 
	 * @return true if drop allowed or else fasle.
	 */
	protected boolean checkElementDropable() {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug"); //$NON-NLS-1$
		}

		RootFigure rootFigure = getViewer().getRootFigureNoCreate();
		EObject rootElement = (EObject) (getViewer().getFigureProvider().getElement(rootFigure));

		// In an attribute view, only the data foundation node accepts a drop, and only of external
		// database tables.
		if (currentRT.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
			if (rootElement instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) rootElement;
				if (joinNode.getName().equals(DATA_FOUNDATION)) {
					if (incomingRT.getName().equals(BIResourceType.EXTERNAL_DATABASE_TABLE.getName())) {
						if (ViewResourceActivator.isDebug()) {
							ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: True"); //$NON-NLS-1$ //$NON-NLS-2$
						}
						
						return true;
					}
				}
			}
		}

		if (currentRT.getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) {
			if (rootElement instanceof JoinNode) {
				JoinNode joinNode = (JoinNode) rootElement;
				// Because && binds tighter than ||, this reads as: Logical or Star Join receiving
				// an attribute view, or data foundation receiving an external table.
				if (("Logical Join".equals(joinNode.getName()) || "Star Join".equals(joinNode.getName())) //$NON-NLS-1$ //$NON-NLS-2$
						&& incomingRT.getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName())
						|| joinNode.getName().equals(DATA_FOUNDATION)
						&& incomingRT.getName().equals(BIResourceType.EXTERNAL_DATABASE_TABLE.getName())) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: True"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return true;
				}
			}
		}

		// In a calculation view, acceptance depends on the root node's free input slots.
		// Aggregation and Projection take one input and a join node takes two, e.g. a join with
		// one input accepts and one with two refuses. A union always refuses, and the incoming
		// type is not checked.
		if (currentRT.getName().equals(BIResourceType.CALCULATION_VIEW.getName())) {
			if (rootElement instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) rootElement;
				int noOfExistingInputs = viewNode.getInputs().size();
				
				if (viewNode instanceof Aggregation && (noOfExistingInputs < 1)) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: True"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return true;
				} else if (viewNode instanceof JoinNode && (noOfExistingInputs < 2)) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: True"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return true;
				} else if (viewNode instanceof Projection && (noOfExistingInputs < 1)) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: True"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return true;
				} else if (viewNode instanceof Union) {
					if (ViewResourceActivator.isDebug()) {
						ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: False"); //$NON-NLS-1$ //$NON-NLS-2$
					}

					return false;
				}
			}
		}

		// Any view type and root node combination not matched above refuses the drop.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", "checkElementDropable: False"); //$NON-NLS-1$ //$NON-NLS-2$
		}

		return false;
	}
}
