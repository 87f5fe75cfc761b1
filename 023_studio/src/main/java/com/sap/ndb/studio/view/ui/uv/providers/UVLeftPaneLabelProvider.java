/*
 * Supplies the text and icon for each node in the left pane: Element, Column and Input nodes get
 * type-specific icons and names, and any other object gets the workbench folder icon and its
 * toString text. The instance methods getImage and getText delegate to the static getImage and
 * getName, which can also be called directly with a caller-supplied context. Element and entity
 * icons may carry a red or yellow LED overlay in slot 1, depending on whether the view context or
 * the detail viewer is still loading. The listener methods do nothing and isLabelProperty always
 * returns false, so property changes alone never trigger a label refresh.
 */
package com.sap.ndb.studio.view.ui.uv.providers;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.EntityProxy;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ObjectType;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.sql.model.tables.Column;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithCatalogCalculationView;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ScriptEntity;
import com.sap.ndb.studio.view.model.view.Union;
import com.sap.ndb.studio.view.resource.ViewResourceActivator;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.util.Util;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ILabelProvider;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;

/**
 * Provides labels for Left pane of Universal View
 */
public class UVLeftPaneLabelProvider implements ILabelProvider {
	/**
	 * Static, so every instance shares it and each constructor call replaces it; getInputName
	 * reads this field, not the context passed to the static getImage.
	 */
	private static IViewContext context;

	public UVLeftPaneLabelProvider(IViewContext viewContext) {
		context = viewContext;
	}

	/**
	 * Get the display name of the input
	 */
	private static String getInputName(Input input) {
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", input);
		}

		// The display name comes entirely from Util.getStructureName, using the shared context;
		// the trace calls around it run only in debug mode.
		String fullName = Util.getStructureName(context, input);

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug", fullName);
		}

		return fullName;
	}

	@Override
	public void addListener(ILabelProviderListener listener) {
	}

	@Override
	public void dispose() {
	}

	@Override
	public boolean isLabelProperty(Object element, String property) {
		return false;
	}

	@Override
	public void removeListener(ILabelProviderListener listener) {
	}

	@Override
	public Image getImage(Object model) {
		return getImage(context, model);
	}

	@Override
	public String getText(Object model) {
		return getName(model);
	}

	/**
	 * Get the image to be used next to the node, based on the node type
	 */
	public static Image getImage(IViewContext context, Object model) {
		// Elements start from the icon for their primitive type, or the physical-column icon when
		// there is no inline type or no primitive type; the checks below can then replace or
		// overlay that icon.
		if (model instanceof Element) {
			Element element = (Element) model;
			Image image = null;

			PrimitiveType type = element.getInlineType() != null ? element
					.getInlineType().getPrimitiveType() : null;

			if (type != null) {
				image = Util.getDataTypeIcon(type, true);
			} else {
				image = FrameworkIcons.Small.getPhysicalColumn(true);
			}

			// This runs after the type lookup, so a spatial element always ends up with the
			// spatial icon, whatever its primitive type.
			if (Util.isSpatialDataType(element)) {
				image = FrameworkIcons.DataTypes.getSpatial(true);
			}

			// A proxy element gets a red LED in overlay slot 1 once neither the context nor the
			// detail viewer is loading, and a yellow LED while either one is still loading.
			if (element instanceof ElementProxy) {
				if (!context.isLoading()
						&& !context.getDetailView().getViewer()
								.isEntityLoading()) {
					image = Images.getOverlayImage(
							image,
							new Images.IMAGES_OVR16[] { null,
									Images.IMAGES_OVR16.LED_RED, null, null });
				} else {
					image = Images.getOverlayImage(
							image,
							new ImageDescriptor[] { null,
									FrameworkIcons.Small.YELLOW_LED_OVERLAY,
									null, null });
				}
			} else if ((element.eContainer() != null)
					&& (element.eContainer().eContainer() instanceof ColumnView)) {
				// Only elements whose grandparent is a ColumnView other than the view being edited
				// get the role icon with a data type overlay; elements of the current view keep
				// the plain type icon.
				if (!context.getView().equals(element.eContainer().eContainer())) {
					ImageDescriptor dataTypeImageDescriptor = null;

					// The overlay is chosen by the first test that matches, in this order: string,
					// numeric, date, time, timestamp, CLOB, spatial, else unknown; CLOB types are
					// shown with the BLOB descriptor.
					if (Util.isString(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.STRING;
					} else if (Util.isNumeric(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.NUMERIC;
					} else if (Util.isDate(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.DATE;
					} else if (Util.isTime(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.TIME;
					} else if (Util.isTimeStamp(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.DATE_TIME;
					} else if (Util.isClob(element.getInlineType()
							.getPrimitiveType())) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.BLOB;
					} else if (Util.isSpatialDataType(element)) {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.SPATIAL;
					} else {
						dataTypeImageDescriptor = FrameworkIcons.DataTypes.UNKNOWN;
					}

					Image baseImage;
					// The first matching role wins: exception aggregation, then calculated
					// (attribute or measure), restricted, key attribute, attribute, measure, else
					// a generic column. For example, a calculated column that is also an attribute
					// gets the calculated-attribute icon, not the plain attribute one.
					if (Util.isExceptionAggregation(element)) {
						baseImage = FrameworkIcons.Small.getCounter(true);
					} else if (Util.isCalculatedColumn(element)) {
						if (Util.isAttribute(element)) {
							baseImage = FrameworkIcons.Small
									.getCalculatedAttribute(true);
						} else {
							baseImage = FrameworkIcons.Small
									.getCalculatedMeasure(true);
						}
					} else if (Util.isRestrictedColumn(element)) {
						baseImage = FrameworkIcons.Small
								.getRestrcitedMeasure(true);
					} else if (Util.isKeyAttribute(element)) {
						baseImage = FrameworkIcons.Small.getKeyAttribute(true);
					} else if (Util.isAttribute(element)) {
						baseImage = FrameworkIcons.Small.getAttribute(true);
					} else if (Util.isMeasure(element)) {
						baseImage = FrameworkIcons.Small.getMeasure(true);
					} else {
						baseImage = FrameworkIcons.Small.getColumnIcon(true);
					}

					image = Images.getOverlayImage(baseImage,
							new ImageDescriptor[] { null, dataTypeImageDescriptor,
									null, null });
				}
			}

			return image;
		} else if (model instanceof Column) {
			Column column = (Column) model;

			// The icon is looked up from the PrimitiveType whose name matches the column's SQL
			// data type name.
			return Util.getDataTypeIcon(PrimitiveType.getByName(column
					.getDatatypeSQL().getName()), true);
		} else if (model instanceof Input) {
			Image image = null;

			Input input = (Input) model;

			// An input backed by a view node returns the node's icon at once, so no entity checks
			// or LED overlays apply; a node of any type not tested here gets the column-table
			// icon.
			if (input.getViewNode() != null) {
				if (input.getViewNode() instanceof JoinNode) {
					return FrameworkIcons.Scenario.getJoin(true);
				} else if (input.getViewNode() instanceof Union) {
					return FrameworkIcons.Scenario.getUnoin(true);
				} else if (input.getViewNode() instanceof Projection) {
					return FrameworkIcons.Scenario.getProjection(true);
				} else if (input.getViewNode() instanceof Aggregation) {
					return FrameworkIcons.Scenario.getAggregation(true);
				} else if (input.getViewNode() instanceof Script) {
					return FrameworkIcons.Scenario.getScript(true);
				}

				return FrameworkIcons.Studio.getColumnTable(true);
			}

			Entity entity;

			if (input.getEntity() != null) {
				entity = input.getEntity();
			} else {
				// An input with neither a view node nor an entity is shown as a folder.
				return PlatformUI.getWorkbench().getSharedImages()
						.getImage(ISharedImages.IMG_OBJ_FOLDER);
			}

			// The partition icon requires all of these: a catalog-only entity that is not a view,
			// performance mode turned on, and at least one partition specification. It returns
			// early, so such an entity never gets the proxy overlay.
			if (!entity.isView() && entity.isCatalogOnly()
					&& context.isPerformanceEnabled()
					&& entity.getPartitionSpecifications() != null
					&& entity.getPartitionSpecifications().size() > 0) {
				return FrameworkIcons.Studio.getPartitionTable(true);
			}

			if (entity instanceof ColumnView) {
				// Engines other than CALC, OLAP and JOIN leave the image null unless a later check
				// sets one.
				switch (((ColumnView) entity).getExecutionHints().getEngine()) {
				case CALC:
					image = FrameworkIcons.Small.getCalculatedScenario(true);
					break;
				case OLAP:
					image = FrameworkIcons.Small.getCube(true);
					break;
				case JOIN:
					image = FrameworkIcons.Small.getDimension(true);
					break;
				default:
					break;
				}
			} else if (entity.getTableType() == TableType.COLUMN) {
				image = FrameworkIcons.Studio.getColumnTable(true);
			} else if (entity.getTableType() == TableType.ROW) {
				if (entity.isView()) {
					image = FrameworkIcons.Studio.getView(true);
				} else {
					image = FrameworkIcons.Studio.getRowTable(true);
				}
			} else {
				image = FrameworkIcons.Studio.getColumnTable(true);
			}

			// The next three checks override the icons chosen above, in order, so the last one
			// that matches wins; for example, a script entity that is also a CDS artifact gets a
			// function or table-function icon.
			if (entity.getObjectType() == ObjectType.CDS_ARTIFACT) {
				image = FrameworkIcons.Studio.getCdsArtifact(true);
			}

			if (entity instanceof EntityWithCatalogCalculationView) {
				image = FrameworkIcons.Small.getDecisionTable(true);
			}

			if (entity instanceof ScriptEntity) {
				if (entity.getObjectType() == ObjectType.CATALOG_TABLE_FUNCTION) {
					image = Images.IMAGES_OBJ16.FUNCTION.image();
				} else {
					image = FrameworkIcons.Small.getTableFunction(true);
				}
			}

			// Same LED rule as for proxy elements: red once loading has finished, yellow while the
			// context or the detail viewer is loading.
			if (entity instanceof EntityProxy) {
				if (!context.isLoading()
						&& !context.getDetailView().getViewer()
								.isEntityLoading()) {
					image = Images.getOverlayImage(
							image,
							new Images.IMAGES_OVR16[] { null,
									Images.IMAGES_OVR16.LED_RED, null, null });
				} else {
					image = Images.getOverlayImage(
							image,
							new ImageDescriptor[] { null,
									FrameworkIcons.Small.YELLOW_LED_OVERLAY,
									null, null });
				}
			}

			return image;
		} else {
			// Any model that is not an Element, Column or Input gets the folder icon.
			return PlatformUI.getWorkbench().getSharedImages()
					.getImage(ISharedImages.IMG_OBJ_FOLDER);
		}
	}

	/**
	 * Get name for each node type
	 */
	public static String getName(Object model) {
		// Elements and columns return their own name, inputs go through getInputName, and every
		// other model falls back to its toString; entry and exit are traced only in debug mode.
		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceEntry("/debug", model);
		}

		String modelName = null;

		if (model instanceof Element) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug",
						((Element) model).getName());
			}

			return ((Element) model).getName();
		} else if (model instanceof Column) {
			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug",
						((Column) model).getName());
			}

			return ((Column) model).getName();
		} else if (model instanceof Input) {
			Input input = (Input) model;

			String inputName = getInputName(input);

			if (ViewResourceActivator.isDebug()) {
				ViewResourceActivator.getTracer().traceExit("/debug", inputName);
			}

			return inputName;
		}

		if (ViewResourceActivator.isDebug()) {
			ViewResourceActivator.getTracer().traceExit("/debug");
		}

		return modelName == null ? model.toString() : modelName;
	}
}
