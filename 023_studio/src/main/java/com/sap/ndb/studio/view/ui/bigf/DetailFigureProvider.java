/*
 * Builds and styles the draw2d figures of a details diagram for one view node: a root figure for
 * the node, a table figure for each input, a column figure for each element and a join figure for
 * each join reference. createFigure picks header and column icons from the kind of entity or node,
 * its engine, table type, data type and column semantics. When the viewer's context has a
 * connection, it also overlays LED, warning or error markers on proxy-based items. getParentFigure
 * nests inputs and joins under the root figure and columns under their input's table. updateFigure
 * gives each input a default layout when it has none, then moves and colors its table according to
 * the kind of node being shown.
 */
package com.sap.ndb.studio.view.ui.bigf;

import com.torvevia.bimodeler.bigf.figures.JoinFigure;
import com.torvevia.bimodeler.bigf.figures.RootFigure;
import com.torvevia.bimodeler.bigf.figures.TableFigure;
import com.torvevia.bimodeler.bigf.helpers.Fonts;
import com.torvevia.bimodeler.bigf.viewer.abstracts.AbstractFigureProvider;
import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.JoinType;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.PartitionSpecification;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.ui.dialogs.join.TableLabelProvider;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.util.HistoryViewsUtil;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ui.controls.swt.common.RgbHelper;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureCanvas;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.ImageFigure;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.LineBorder;
import org.eclipse.draw2d.MarginBorder;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;

/**
 * Figure provider keyed by EObject; the inherited viewer field is cast to DetailsViewer
 * throughout, so it only works with a DetailsViewer, which the constructor enforces.
 */
public class DetailFigureProvider extends AbstractFigureProvider<EObject> {

	/**
	 * Canvas taken from the viewer at construction and handed to every RootFigure this provider
	 * creates.
	 */
	private FigureCanvas figureCanvas;

	private ImageFigure partitionImageFigure;

	/**
	 * Context captured once at construction; table names, performance checks in the join branch
	 * and JoinViewFigure use this copy, while most other checks re-read the context from the
	 * viewer.
	 */
	private IViewContext viewContext;

	public DetailFigureProvider(DetailsViewer viewer) {
		super(viewer);
		this.figureCanvas = viewer.getCanvas();
		this.viewContext = viewer.getViewContext();
	}

	/**
	 * Returns the inherited viewer narrowed to DetailsViewer.
	 */
	public DetailsViewer getViewer() {
		return (DetailsViewer) viewer;
	}

	/**
	 * Dispatches on the element's type: ViewNode, Input, Element or JoinReference; any other type,
	 * and a join reference missing a side, yields null.
	 */
	@Override
	protected IFigure createFigure(EObject element) {

		IFigure figure = null;

		/* Prepare the root figure */
		if (element instanceof ViewNode) {
			// Anonymous subclass so the root figure can return the details viewer that owns this
			// provider.
			figure = new RootFigure(figureCanvas, ((DetailsViewer) viewer).getAvailableScaleValues()) {
				@Override
				public DetailsViewer getViewer() {
					return (DetailsViewer) DetailFigureProvider.this.viewer;
				}
			};
		} else if (element instanceof Input) {

			Input input = (Input) element;

			// Header text is the table name that the join dialog's label provider computes for
			// this input.
			String headerText = TableLabelProvider.getTableName(viewContext,
					input);

			CustomTableFigure tableFigure = new CustomTableFigure(
					new TableFigure.TableName(headerText, null), this);
			tableFigure.setSharedContext(viewer.getSharedContext());
			tableFigure.setBorder(new LineBorder());

			/*
			 * Decide which image to set for the table at the top of the Table
			 * Figure
			 */
			if (input.getEntity() != null) {
				/*
				 * The table is entity of the input.
				 */
				ColumnView view = null;

				// Column views pick the header icon by execution engine (JOIN, OLAP or CALC); a
				// derived view is first replaced by its base view, and a history-enabled view gets
				// the engine icon wrapped by the history overlay helper.
				if (input.getEntity() instanceof ColumnView) {

					view = (ColumnView) input.getEntity();
					if (view instanceof DerivedColumnView) {
						view = ((DerivedColumnView) view).getBaseView();
					}

					if (view != null) {

						if (view.isHistoryEnabled()) {

							Image overLayedImage = null;
							if (view.getExecutionHints().getEngine()
									.equals(ColumnEngine.JOIN)) {
								overLayedImage = HistoryViewsUtil
										.getHistoryEnabledImage(FrameworkIcons.Small
												.getDimension(true));
							} else if (view.getExecutionHints().getEngine()
									.equals(ColumnEngine.OLAP)) {
								overLayedImage = HistoryViewsUtil
										.getHistoryEnabledImage(FrameworkIcons.Small
												.getCube(true));
							} else if (view.getExecutionHints().getEngine()
									.equals(ColumnEngine.CALC)) {
								overLayedImage = HistoryViewsUtil
										.getHistoryEnabledImage(FrameworkIcons.Small
												.getCalculatedScenario(true));
							}

							tableFigure.getHeaderFigure().setLeftImage(
									overLayedImage);

						} else if (view.getExecutionHints().getEngine()
								.equals(ColumnEngine.JOIN)) {
							tableFigure.getHeaderFigure().setLeftImage(
									FrameworkIcons.Small.getDimension(true));
						} else if (view.getExecutionHints().getEngine()
								.equals(ColumnEngine.OLAP)) {
							tableFigure.getHeaderFigure().setLeftImage(
									FrameworkIcons.Small.getCube(true));
						} else if (view.getExecutionHints().getEngine()
								.equals(ColumnEngine.CALC)) {
							tableFigure.getHeaderFigure().setLeftImage(
									FrameworkIcons.Small
											.getCalculatedScenario(true));
						}
					}
				} else if (input.getEntity() instanceof Entity) {
					// Entity icons are chosen by precedence: partitioned (performance on),
					// history, CDS artifact, row table, virtual (performance on), extended
					// (internal feature and performance on), catalog calculation view, script
					// entity, then column table; e.g. a history-enabled row table gets the history
					// column-table icon because the history check comes first.
					Entity entity = (Entity) input.getEntity();
					if (entity.getPartitionSpecifications() != null
							&& entity.getPartitionSpecifications().size() > 0
							&& ((DetailsViewer) viewer).getViewContext()
									.isPerformanceEnabled()) {
						tableFigure.getHeaderFigure()
								.setLeftImage(
										FrameworkIcons.Studio
												.getPartitionTable(true));

						// A partitioned table that is also history-enabled replaces the plain
						// partition icon with its history-overlaid version.
						if (entity.isHistoryEnabled()) {
							Image overLayedImage = HistoryViewsUtil
									.getHistoryEnabledImage(FrameworkIcons.Studio
											.getPartitionTable(true));
							tableFigure.getHeaderFigure().setLeftImage(
									overLayedImage);
						}

						// Tooltip joins all partition specification strings with ";" and cuts the
						// trailing separator; e.g. specs A and B give "A;B;" then "A;B". The size
						// check above guarantees at least one pass, so the substring end is never
						// negative.
						StringBuffer buffer = new StringBuffer();

						for (PartitionSpecification partitionSpecification : entity
								.getPartitionSpecifications()) {
							buffer.append(partitionSpecification
									.getSpecificationString());
							buffer.append(";");
						}

						Label tooltip = new Label(buffer.toString().substring(
								0,
								buffer.toString().length() - 1));
						tooltip.setBorder(new MarginBorder(1, 3, 1, 3));
						tableFigure.getHeaderFigure().setToolTip(tooltip);
					} else if (entity.isHistoryEnabled()) {

						Image overLayedImage = HistoryViewsUtil
								.getHistoryEnabledImage(FrameworkIcons.Studio
										.getColumnTable(true));
						tableFigure.getHeaderFigure().setLeftImage(
								overLayedImage);
					} else if (entity.getObjectType() == ObjectType.CDS_ARTIFACT) {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Studio.getCdsArtifact(true));
					} else if (entity.getTableType() == TableType.ROW) {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Studio.getRowTable(true));

						// A row-type entity that is a view overrides the row-table icon with the
						// view icon.
						if (entity.isView()) {
							tableFigure.getHeaderFigure().setLeftImage(
									FrameworkIcons.Studio.getView(true));
						}
					} else if (((DetailsViewer) viewer).getViewContext()
							.isPerformanceEnabled()
							&& entity.getTableType() == TableType.VIRTUAL) {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Studio.getVirtualTable(true));
					} else if (Util.isInternalUIFeatureSupported()
							&& ((DetailsViewer) viewer).getViewContext()
									.isPerformanceEnabled()
							&& entity.getTableType() == TableType.EXTENDED) {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Studio.getExtendedTable(true));
					} else if (entity instanceof EntityWithCatalogCalculationView) {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Small.getDecisionTable(true));
					} else if (entity instanceof ScriptEntity) {
						if (entity.getObjectType() == ObjectType.CATALOG_TABLE_FUNCTION) {
							tableFigure.getHeaderFigure().setLeftImage(
									Images.IMAGES_OBJ16.FUNCTION.image());
						} else {
							tableFigure.getHeaderFigure().setLeftImage(
									FrameworkIcons.Small
											.getTableFunction(true));
						}
					} else {
						tableFigure.getHeaderFigure().setLeftImage(
								FrameworkIcons.Studio.getColumnTable(true));
					}
				}
			} else if (input.getViewNode() != null) {

				ViewNode viewNode = input.getViewNode();
				// Inputs fed by another view node show that node's kind; a node of any other kind
				// leaves the header without a left image.
				if (viewNode instanceof JoinNode) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getJoin(true));

				} else if (viewNode instanceof Aggregation) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getAggregation(true));

				} else if (viewNode instanceof Projection) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getProjection(true));

				} else if (viewNode instanceof Union) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getUnoin(true));
				} else if (viewNode instanceof Script) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getScript(true));
				} else if (viewNode instanceof Rank) {
					tableFigure.getHeaderFigure().setLeftImage(
							FrameworkIcons.Scenario.getRank(true));
				}

			}

			/*
			 * Decide which image to set at the right side of the Table Figure
			 * header
			 */
			if (Util
					.isCollapseTableInPartialViewSupported(((DetailsViewer) viewer)
							.getViewContext())) {

				/*
				 * Let's check we have initial state of the table Figure. If the
				 * table is already collapsed, we set the collapsed state and
				 * corresponding image.(default is expanded)
				 */
				if (((DetailsViewer) viewer).getInputContentProvider()
						.isInUnSelectionList(input)) {

					// Collapsed tables hide the footer and shrink their bounds to the header's, so
					// only the header is drawn.
					tableFigure.setState(TableFigure.TableState.COLLAPSED);
					tableFigure.setRightImage(FrameworkIcons.Small
							.getHeaderCollapsed(true));
					tableFigure.setFooterVisible(false);
					tableFigure.setBounds(tableFigure.getHeaderFigure()
							.getBounds());

				} else {
					/*
					 * We set the expanded state and corresponding image
					 */
					tableFigure.setState(TableFigure.TableState.EXPANDED);
					tableFigure.setFooterVisible(true);
					tableFigure.setRightImage(FrameworkIcons.Small
							.getHeaderExpanded(true));
				}

			} else {

				// When collapsing is not supported, the right image only mirrors whatever state
				// the figure already holds.
				if (tableFigure.getState()
						.equals(TableFigure.TableState.COLLAPSED)) {
					tableFigure.setRightImage(FrameworkIcons.Small
							.getHeaderCollapsed(true));
				}

				if (tableFigure.getState().equals(TableFigure.TableState.EXPANDED)) {
					tableFigure.setRightImage(FrameworkIcons.Small
							.getHeaderExpanded(true));
				}
			}

			/*
			 * We set the image to show the connection status is good or not.
			 * (look & feel)
			 */
			if ((input.getEntity() instanceof EntityProxy)
					|| (input.getEntity() instanceof DerivedColumnView && ((DerivedColumnView) input
							.getEntity()).getBaseView() instanceof ColumnViewProxy)) {

				// Proxy inputs, or derived views over a ColumnViewProxy, are only marked when a
				// connection exists: yellow LED while the context or entity is loading, red LED
				// otherwise, followed by gray text and a bold italic header font.
				if (((DetailsViewer) viewer).getViewContext() != null
						&& ((DetailsViewer) viewer).getViewContext()
								.getConnection() != null) {

					if ((((DetailsViewer) viewer).getViewContext().isLoading())
							|| (((DetailsViewer) viewer).isEntityLoading())) {

						Image baseImage = tableFigure.getHeaderFigure()
								.getLeftImage();
						// Four overlay slots with only slot 1 filled; the red LED below uses the
						// same slot.
						ImageDescriptor[] descriptors = new ImageDescriptor[4];
						descriptors[1] = FrameworkIcons.Small.YELLOW_LED_OVERLAY;
						tableFigure.setLeftImage(Images.getOverlayImage(
								baseImage, descriptors));

					} else {

						Image baseImage = tableFigure.getHeaderFigure()
								.getLeftImage();
						Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
						overlays[1] = Images.IMAGES_OVR16.LED_RED;
						tableFigure.setLeftImage(Images.getOverlayImage(
								baseImage, overlays));
					}

					tableFigure.setTextColor(ColorConstants.gray.getRGB());
					tableFigure.getHeaderFigure().setFont(
							Fonts.getDefaultBoldItalicFont());
				}
			} else if (input.getEntity() != null
					&& ((DetailsViewer) viewer).getViewContext() != null) {
				// For other entities, the first element that Util reports as based on an element
				// proxy triggers the LED overlay (red when nothing is loading, yellow otherwise);
				// the break ensures the overlay is applied at most once.
				if (((DetailsViewer) viewer).getViewContext().getConnection() != null) {
					for (Element c : input.getEntity().getElements()) {
						if ((Util.isBasedOnElementProxy(c, ((DetailsViewer) viewer)
								.getViewContext().getView(),
								((DetailsViewer) viewer).getViewContext())) != null) {
							if ((!((DetailsViewer) viewer).getViewContext()
									.isLoading())
									&& (!((DetailsViewer) viewer)
											.isEntityLoading())) {

								Image baseImage = tableFigure.getHeaderFigure()
										.getLeftImage();
								Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
								overlays[1] = Images.IMAGES_OVR16.LED_RED;
								tableFigure.setLeftImage(Images
										.getOverlayImage(baseImage, overlays));
							} else {
								Image baseImage = tableFigure.getHeaderFigure()
										.getLeftImage();
								ImageDescriptor[] descriptors = new ImageDescriptor[4];
								descriptors[1] = FrameworkIcons.Small.YELLOW_LED_OVERLAY;
								tableFigure.setLeftImage(Images
										.getOverlayImage(baseImage, descriptors));
							}
							break;

						}
					}
				}
			}

			figure = tableFigure;
		}

		/* Column */
		else if (element instanceof Element) {

			// Column branch: builds a ColumnFigureWithButton, then sets the description, icons and
			// connection markers.
			Element column = (Element) element;

			ColumnFigureWithButton columnFigure = null;
			// Columns under a Projection that is a data source are created with isVisible false;
			// every other column gets true.
			if (viewer.getInput() instanceof Projection
					&& ((Projection) viewer.getInput()).isDataSource()) {
				columnFigure = createColumnFigureWithButton(column, this, false);
			} else
				columnFigure = createColumnFigureWithButton(column, this, true);

			// The end-user label becomes the column description only when both the texts and the
			// label exist.
			EndUserTexts endUserTexts = column.getEndUserTexts();
			if (endUserTexts != null && endUserTexts.getLabel() != null)
				columnFigure.setDescription(endUserTexts.getLabel());

			columnFigure.setSharedContext(viewer.getSharedContext());

			/* Compute the icon to be associated with the column */
			if (column.getInlineType() == null) {
				// Columns without an inline type get the generic column icon, and this branch
				// keeps the later branches from calling getPrimitiveType on a null type.
				columnFigure.setLeftImage(FrameworkIcons.Small
						.getColumnIcon(true));
			}

			// Columns of another view used as data source show both a data
			// type image and a symbol image.
			else if (element.eContainer() != null
					&& element.eContainer().eContainer() instanceof ColumnView
					&& !((DetailsViewer) viewer)
							.getViewContext()
							.getView()
							.equals(element.eContainer().eContainer())
					&& !(((DetailsViewer) viewer).getViewContext().getView() instanceof DerivedColumnView)) {

				// Columns whose grandparent container is a ColumnView other than the edited view
				// (and the edited view is not derived) are marked as data source and show two
				// images: data type as the type image, semantics as the left image.
				columnFigure.setDataSource(true);

				Image typeImage = null;
				Image symbolImage = null;

				/* Compute the icon of column type */
				if (Util.isString(column.getInlineType().getPrimitiveType())) {
					// Type precedence is string, numeric, date, time, timestamp, CLOB, spatial,
					// with unknown as the fallback, so a type image is always set.
					typeImage = FrameworkIcons.DataTypes.getString(true);

				} else if (Util.isNumeric(column.getInlineType()
						.getPrimitiveType())) {
					typeImage = FrameworkIcons.DataTypes.getNumeric(true);

				} else if (Util.isDate(column.getInlineType()
						.getPrimitiveType())) {
					typeImage = FrameworkIcons.DataTypes.getDate(true);

				} else if (Util
						.isTime(column.getInlineType().getPrimitiveType())) {
					typeImage = FrameworkIcons.DataTypes.getTime(true);

				} else if (Util.isTimeStamp(column.getInlineType()
						.getPrimitiveType())) {
					typeImage = FrameworkIcons.DataTypes.getDateTime(true);

				} else if (Util.isClob(column.getInlineType()
						.getPrimitiveType())) {
					typeImage = FrameworkIcons.DataTypes.getBlob(true);

				} else if (Util.isSpatialDataType(column)) {
					typeImage = FrameworkIcons.DataTypes.getSpatial(true);

				} else {
					typeImage = FrameworkIcons.DataTypes.getUnknown(true);
				}

				/* Compute the icon of column symbol. */
				if (Util.isExceptionAggregation(column)) {
					// Symbol precedence: exception aggregation first, then calculated (attribute
					// or measure), restricted, key attribute, attribute, measure, else generic;
					// e.g. a calculated column that is also an attribute gets the
					// calculated-attribute icon, not the plain attribute one.
					symbolImage = FrameworkIcons.Small.getCounter(true);

				} else if (Util.isCalculatedColumn(column)) {
					if (Util.isAttribute(column)) {
						symbolImage = FrameworkIcons.Small
								.getCalculatedAttribute(true);
					} else {
						symbolImage = FrameworkIcons.Small
								.getCalculatedMeasure(true);
					}
				} else if (Util.isRestrictedColumn(column)) {
					symbolImage = FrameworkIcons.Small
							.getRestrcitedMeasure(true);
				} else if (Util.isKeyAttribute(column)) {
					symbolImage = FrameworkIcons.Small.getKeyAttribute(true);
				} else if (Util.isAttribute(column)) {
					symbolImage = FrameworkIcons.Small.getAttribute(true);
				} else if (Util.isMeasure(column)) {
					symbolImage = FrameworkIcons.Small.getMeasure(true);
				} else {
					symbolImage = FrameworkIcons.Small.getColumnIcon(true);
				}

				columnFigure.setTypeImage(typeImage);
				columnFigure.setLeftImage(symbolImage);
			}

			else {

				// Local columns use independent checks, so a later match overwrites an earlier
				// one, and when no check matches the left image stays unset, which sends the proxy
				// branches below to the error-overlay icon.
				if (Util.isString(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getString(true));
				}
				if (Util.isNumeric(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getNumeric(true));
				}
				if (Util.isDate(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getDate(true));
				}
				if (Util.isTime(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getTime(true));
				}
				if (Util.isTimeStamp(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getDateTime(true));
				}
				if (Util.isClob(column.getInlineType().getPrimitiveType())) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getBlob(true));
				}
				if (Util.isSpatialDataType(column)) {
					columnFigure.setLeftImage(FrameworkIcons.DataTypes
							.getSpatial(true));
				}
			}

			// An ElementProxy column with a connection gets an LED overlay on its icon (yellow
			// while loading, red otherwise), or the error overlay icon when it has no icon, and is
			// always drawn in gray.
			if ((column instanceof ElementProxy)
					&& (((DetailsViewer) viewer).getViewContext() != null)
					&& (((DetailsViewer) viewer).getViewContext().getConnection() != null)) {

				if (columnFigure.getLeftImage() != null) {

					if ((((DetailsViewer) viewer).getViewContext().isLoading())
							|| (((DetailsViewer) viewer).isEntityLoading())) {

						Image baseImage = columnFigure.getLeftImage();
						ImageDescriptor[] descriptors = new ImageDescriptor[4];
						descriptors[1] = FrameworkIcons.Small.YELLOW_LED_OVERLAY;
						columnFigure.setLeftImage(Images.getOverlayImage(
								baseImage, descriptors));

					} else {

						Image baseImage = columnFigure.getLeftImage();
						Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
						overlays[1] = Images.IMAGES_OVR16.LED_RED;
						columnFigure.setLeftImage(Images.getOverlayImage(
								baseImage, overlays));
					}

				} else {
					columnFigure.setLeftImage(FrameworkIcons.Small
							.getErrorOverlay(true));
				}

				columnFigure.setTextColor(ColorConstants.gray.getRGB());
			} else if (((DetailsViewer) viewer).getViewContext() != null) {

				// A non-proxy column that Util reports as based on an element proxy gets a warning
				// overlay in slot 2 while the context is loading (entity loading is not checked
				// here) and an error overlay otherwise.
				if ((((DetailsViewer) viewer).getViewContext().getConnection() != null)
						&& (Util.isBasedOnElementProxy((Element) column,
								((DetailsViewer) viewer).getViewContext()
										.getView(),
								((DetailsViewer) viewer).getViewContext()) != null)) {

					if (columnFigure.getLeftImage() != null) {

						if (((DetailsViewer) viewer).getViewContext()
								.isLoading()) {

							Image baseImage = columnFigure.getLeftImage();
							Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
							overlays[2] = Images.IMAGES_OVR16.WARNING;
							columnFigure.setLeftImage(Images.getOverlayImage(
									baseImage, overlays));
						} else {

							Image baseImage = columnFigure.getLeftImage();
							Images.IMAGES_OVR16[] overlays = new Images.IMAGES_OVR16[4];
							overlays[2] = Images.IMAGES_OVR16.ERROR;
							columnFigure.setLeftImage(Images.getOverlayImage(
									baseImage, overlays));
						}
					} else {
						columnFigure.setLeftImage(FrameworkIcons.Small
								.getErrorOverlay(true));
					}

					columnFigure.setTextColor(ColorConstants.gray.getRGB());
				}
			}

			figure = columnFigure;
		}

		/* Join */
		else if (element instanceof JoinReference) {

			// Join branch: builds a JoinViewFigure between the figures of the left and right
			// columns, with cardinality and outer type taken from the referenced join.
			JoinReference joinAttribute = (JoinReference) element;
			JoinViewFigure viewFigure;

			EObject leftColumn = joinAttribute.getLeftElement();
			EObject rightColumn = joinAttribute.getRightElement();

			ArrayList<ColumnFigureWithButton> leftColumnFigures = new ArrayList<ColumnFigureWithButton>();
			ArrayList<ColumnFigureWithButton> rightColumnFigures = new ArrayList<ColumnFigureWithButton>();

			// Both sides must be present; otherwise no join figure is produced.
			if ((leftColumn != null) && (rightColumn != null)) {

				if (leftColumn != null) {
					// Column figures are obtained through getFigure and cast to
					// ColumnFigureWithButton, the type the Element branch builds, so each side
					// must be an element that this provider draws as a column.
					leftColumnFigures.add((ColumnFigureWithButton) getFigure(leftColumn));
				}
				if (rightColumn != null) {
					rightColumnFigures.add((ColumnFigureWithButton) getFigure(rightColumn));
				}

				if ((rightColumnFigures.size() == 0)
						|| (leftColumnFigures.size() == 0)) {
					figure = null;

				} else {
					// With performance enabled, the constructor also receives the Join and the
					// view context.
					if (viewContext.isPerformanceEnabled()) {
						Join join = joinAttribute.getJoin();
						viewFigure = new JoinViewFigure(
								(List) leftColumnFigures,
								(List) rightColumnFigures,
								join, viewContext);
					} else
						viewFigure = new JoinViewFigure(
								(List) leftColumnFigures,
								(List) rightColumnFigures);

					viewFigure.setSharedContext(viewer.getSharedContext());
					// Cardinality is mapped by literal name, so the model literal must exactly
					// match a JoinFigure.Cardinality constant name, or Enum.valueOf throws
					// IllegalArgumentException.
					viewFigure.setCardinality(JoinFigure.Cardinality
							.valueOf(((JoinReference) element).getJoin()
									.getCardinality().getLiteral()));

					// OuterNone is the default that getJoinType returns when the join type matches
					// none of its cases.
					JoinFigure.OuterType joinType = JoinFigure.OuterType.OuterNone;

					joinType = getJoinType(((JoinReference) element).getJoin(),
							joinType);
					viewFigure.setOuterType(joinType);

					figure = viewFigure;
				}
			} else {

				figure = null;
			}
		}

		return figure;

	}

	/**
	 * Factory hook for column figures; overriding it changes the figure used for every column that
	 * createFigure builds.
	 */
	protected ColumnFigureWithButton createColumnFigureWithButton(
			Element column, DetailFigureProvider detailFigureProvider,
			boolean isVisible) {
		return new ColumnFigureWithButton(column.getName(),
				detailFigureProvider, isVisible);
	}

	/**
	 * Maps the model join type to an outer type through sequential checks; REFERENTIAL gives
	 * OuterUnknown, INNER OuterNone, FULL_OUTER OuterFull, LEFT_OUTER OuterLeft and RIGHT_OUTER
	 * OuterRight, and any other type returns the passed-in value unchanged.
	 */
	private JoinFigure.OuterType getJoinType(Join join, JoinFigure.OuterType joinType) {

		if (join.getJoinType().equals(JoinType.REFERENTIAL)) {
			joinType = JoinFigure.OuterType.OuterUnknown;
		}
		if (join.getJoinType().equals(JoinType.INNER)) {
			joinType = JoinFigure.OuterType.OuterNone;
		}
		if (join.getJoinType().equals(JoinType.FULL_OUTER)) {
			joinType = JoinFigure.OuterType.OuterFull;
		}
		if (join.getJoinType().equals(JoinType.LEFT_OUTER)) {
			joinType = JoinFigure.OuterType.OuterLeft;
		}
		if (join.getJoinType().equals(JoinType.RIGHT_OUTER)) {
			joinType = JoinFigure.OuterType.OuterRight;
		}

		return joinType;
	}

	/**
	 * Inputs, join references and entities hang under the root figure; an element hangs under the
	 * existing figure of the input that the content provider relates it to, found without creating
	 * one; any other type gets null.
	 */
	@Override
	public IFigure getParentFigure(EObject element) {

		IFigure figure = null;

		if (element instanceof Input || element instanceof JoinReference) {
			figure = ((DetailsViewer) viewer).getRootFigure();
		} else if (element instanceof Entity) {
			figure = ((DetailsViewer) viewer).getRootFigure();
		} else if (element instanceof Element) {
			DetailsContentProvider detailsContentProvider = (DetailsContentProvider) ((DetailsViewer) viewer)
					.getContentProvider();
			figure = getFigureNoCreate(detailsContentProvider.getRelativeInput(
					element, (ViewNode) ((DetailsViewer) viewer).getInput()));
		}

		return figure;
	}

	/**
	 * Only Input elements are handled; it assigns a default layout if missing, then positions and
	 * colors the input's table figure.
	 */
	@Override
	public void updateFigure(EObject element) {
		if (element instanceof Input) {
			Input newInput = (Input) element;
			RGB mainRgb, textRgb;

			int width = 0;

			CustomTableFigure previousTF = null;

			// Assumes the input's container is a ViewNode; its input list drives the default
			// placement.
			List<Input> inputList = ((ViewNode) ((Input) element).eContainer()).getInputs();

			// The figure is looked up without being created, so it may be null; the default layout
			// is still stored, but positioning and coloring are skipped.
			CustomTableFigure tableFigure = (CustomTableFigure) getFigureNoCreate(newInput);

			// Default placement goes to the right of the table with the largest x; e.g. a last
			// table at x=100 with width 180 gives width 280, so the new input lands at (330, 30).
			// A sole input lands at x=70, and with no laid-out table it lands at x=50.
			if (newInput.getLayout() == null) {
				width = 0;
				if (previousTF == null) {
					previousTF = getLastLaidTable(inputList);
				}
				if (inputList.size() == 1) {
					width = 20;
				} else if (previousTF != null) {
					width = previousTF.getBounds().x
							+ previousTF.getBounds().width;
				}
				ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();

				// Fixed position for the input of the "Data Foundation" view
				// node
				if ((newInput.getViewNode() != null)
						&& (newInput.getViewNode().getName()
								.equalsIgnoreCase("Data Foundation"))) {
					// An input fed by a view node named "Data Foundation" (case-insensitive) is
					// always placed at (250, 250).
					layoutProperties.setXCoordinate(250);
					layoutProperties.setYCoordinate(250);
				} else {
					layoutProperties.setXCoordinate(width + 50);
					layoutProperties.setYCoordinate(30);
				}
				// disable triggering of notifications
				boolean saveLayout = ((DetailsViewer) viewer).getViewContext()
						.getExecutionPattern().isSaveInputLayout(newInput);
				if (!saveLayout)
					newInput.eSetDeliver(false);

				newInput.setLayout(layoutProperties);

				// enable triggering of notifications
				if (!saveLayout)
					newInput.eSetDeliver(true);

				previousTF = tableFigure;
			}

			if (tableFigure != null) {
				// The table is moved to the layout's coordinates, which the block above guarantees
				// exist.
				tableFigure.setLocation(new Point(newInput.getLayout()
						.getXCoordinate(), newInput.getLayout()
						.getYCoordinate()));

				mainRgb = null;
				textRgb = null;

				// In a join node named "Logical Join" or "Star Join", inputs fed by a view node
				// get a peach base color; every other input falls back to light gray.
				if (((DetailsViewer) viewer).getInput() instanceof JoinNode) {
					JoinNode joinNode = (JoinNode) ((DetailsViewer) viewer)
							.getInput();
					if (("Logical Join".equals(joinNode.getName()) || "Star Join"
							.equals(joinNode.getName()))
							&& newInput.getViewNode() != null) {
						mainRgb = new RGB(251, 218, 189);
					}
				}

				if (mainRgb == null)
					mainRgb = new RGB(220, 220, 220);
				
			    textRgb = new RGB(0, 0, 0);
				
				tableFigure.setStartColor(mainRgb);
				// The gradient ends at a color derived from the base color by
				// RgbHelper.changeLightness with factor 0.7.
				tableFigure.setEndColor(RgbHelper.changeLightness(mainRgb, 0.7));
				tableFigure.setColumnsSeparatorColor(mainRgb);
				tableFigure.setTextColor(textRgb);

				// Set colors for entity inputs of a join node
				if ((((DetailsViewer) viewer).getInput() instanceof JoinNode)
						&& (newInput.getViewNode() == null)) {
					// Entity inputs of a join node override the generic colors with a blue header
					// and body gradient; proxy entities get gray header text and all others black.
					tableFigure.setHeaderStartColor(new RGB(220, 232, 245));
					tableFigure.setHeaderEndColor(new RGB(255, 255, 255));

					if (newInput.getEntity() != null
							&& newInput.getEntity() instanceof EntityProxy) {
						tableFigure.getHeaderFigure().setTextColor(
								ColorConstants.gray.getRGB());
					} else {
						tableFigure.getHeaderFigure().setTextColor(
								new RGB(0, 0, 0));
					}

					tableFigure.setStartColor(new RGB(255, 255, 255));
					tableFigure.setEndColor(new RGB(151, 193, 244));
				}

				// Set colors for inputs of a projection node
				if (((DetailsViewer) viewer).getInput() instanceof Projection) {
					// Inputs of a projection node override the colors with a lavender header and
					// body gradient, again with gray header text for proxy entities.
					tableFigure.setHeaderStartColor(new RGB(223, 225, 239));
					tableFigure.setHeaderEndColor(new RGB(255, 255, 255));

					if (newInput.getEntity() != null
							&& newInput.getEntity() instanceof EntityProxy) {
						tableFigure.getHeaderFigure().setTextColor(
								ColorConstants.gray.getRGB());
					} else {
						tableFigure.getHeaderFigure().setTextColor(
								new RGB(0, 0, 0));
					}

					tableFigure.setStartColor(new RGB(255, 255, 255));
					tableFigure.setEndColor(new RGB(192, 193, 218));
				}

				// Applied last so it wins over the node-specific colors: a proxy entity's header
				// is always gray with a bold italic font.
				if (newInput.getEntity() != null
						&& newInput.getEntity() instanceof EntityProxy) {
					tableFigure.getHeaderFigure().setTextColor(
							ColorConstants.gray.getRGB());
					tableFigure.getHeaderFigure().setFont(
							Fonts.getDefaultBoldItalicFont());
				}
			}
		}
	}

	/**
	 * Returns the figure of the input whose layout has the largest x coordinate; because the
	 * comparison is strict and starts at 0, inputs at x <= 0 are never chosen and the first of
	 * equal maxima wins. It returns null when no input qualifies.
	 */
	private CustomTableFigure getLastLaidTable(List<Input> inputList) {

		int maxWidth = 0;
		CustomTableFigure lastFigure = null;
		for (Input input : inputList) {
			if (input.getLayout() != null) {
				ShapeLayoutProperties shape = input.getLayout();
				int x = shape.getXCoordinate();
				if (x > maxWidth) {
					maxWidth = x;
					lastFigure = (CustomTableFigure) getFigureNoCreate(input);
				}
			}
		}
		return lastFigure;
	}
}
