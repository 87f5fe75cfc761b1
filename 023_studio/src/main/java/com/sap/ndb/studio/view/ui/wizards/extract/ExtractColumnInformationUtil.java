/*
 * Helpers for the extract wizard that turn repository search results into loaded model entities,
 * build tree nodes from entities and their elements, and copy elements into fresh model objects.
 * convertSearchResultToEntity is the entry point: convertToURI maps the result's object type to a
 * resource type and builds a URI from its Uri, Package, Name or Schema attributes, the resource
 * agent loads the object at that URI, and the edited view's duplicate-input step returns the
 * entity. Loading failures are shown to the user in dialogs on the default display's active shell,
 * while other failures are logged and give null. All methods are static and keep nothing between
 * calls.
 */
package com.sap.ndb.studio.view.ui.wizards.extract;

import com.sap.ndb.studio.bi.search.model.SearchResult;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.IStatusMessageToIStatusAdapter;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.repository.model.resource.IRepositoryObject;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InformationModelException;
import com.sap.ndb.studio.sdk.resource.base.exception.LegacyToViewModelException;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.graphiti.features.AddDataSourceFeature;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.util.Util;
import com.sap.ndb.studio.view.ui.uv.dialogs.ViewAttributesWrapper;

import java.io.IOException;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.widgets.Display;

public class ExtractColumnInformationUtil {
	public static final String openSquareBracket = "[";
	public static final String closeSquareBracket = "]";
	public static final String openSmallBracket = "(";
	public static final String closeSmallBracket = ")";
	public static final String openCurlyBracket = "{";
	public static final String closeCurlyBracket = "}";
	public static final String openAngleBracket = "<";
	public static final String closeAngleBracket = ">";
	public static final String SPACE = " ";
	public static final String COMMA = ",";

	/**
	 * Each constant pairs one of the opening and closing strings above; bracketUtil reads the pair
	 * to wrap a value.
	 */
	public enum BracketType {

		SQUARE(openSquareBracket, closeSquareBracket), CURLY(openCurlyBracket,
				closeCurlyBracket), PARENTHESES(openSmallBracket,
				closeSmallBracket), ANGLE(openAngleBracket, closeAngleBracket);

		private String openBracketString;
		private String closeBracketString;

		private BracketType(String openBracketString, String closeBracketString) {
			this.openBracketString = openBracketString;
			this.closeBracketString = closeBracketString;
		}

		public String getOpenBracketString() {
			return this.openBracketString;
		}

		public String getCloseBracketString() {
			return this.closeBracketString;
		}
	}

	/**
	 * File suffixes of six BI resource types, plus the literal "Table" as a seventh entry.
	 */
	public static final String[] searchObjectTypesArray = new String[] {
			BIResourceType.ATTRIBUTE_VIEW.getFileSuffix(),
			BIResourceType.ANALYTIC_VIEW.getFileSuffix(),
			BIResourceType.CALCULATION_VIEW.getFileSuffix(),
			BIResourceType.EXTERNAL_DATABASE_VIEW.getFileSuffix(),
			BIResourceType.EXTERNAL_DATABASE_TABLE.getFileSuffix(),
			BIResourceType.TABLE.getFileSuffix(), "Table" };

	/***
	 * bracketUtil public static String
	 * 
	 * @param value
	 *            -- String value
	 * @param bracketType
	 *            -- BracketType
	 * @return -- String
	 */
	public static String bracketUtil(final String value,
			final BracketType bracketType) {
		// For example bracketUtil("x", BracketType.SQUARE) gives "[x]"; a null value becomes
		// "[null]" because StringBuilder.append writes null as that text.
		return new StringBuilder(bracketType.getOpenBracketString()).append(value)
				.append(bracketType.getCloseBracketString()).toString();
	}

	/***
	 * convertToURI private static URI
	 * 
	 * @param object
	 *            -- Object Converts a search result which represents an
	 *            attribute-view or analytic-view or calculation-view or
	 *            table function or external view or table into the
	 *            corresponding URI.
	 * @param viewContext
	 *            -- The context of the edited view.
	 * @return -- The generated URI, or null if none could be built.
	 */
	private static URI convertToURI(final Object object,
			final IViewContext viewContext) {
		// Stays null when the object is not a SearchResult or when no branch below manages to
		// build a URI.
		URI uri = null;
		// Read unconditionally, so viewContext must not be null even when object is.
		final ColumnView view = viewContext.getView();
		if (object != null && object instanceof SearchResult) {
			final String type = ((SearchResult) object).getObjectType();
			// The type is first looked up as given, then as an enum name in upper case;
			// Locale.ENGLISH keeps the upper-casing independent of the user's locale.
			BIResourceType biType = BIResourceType.getBIResourceType(type);
			if (biType == null) {
				biType = BIResourceType.getByName(type.toUpperCase(Locale.ENGLISH));
			}
			// Results typed "ColumnView" are handled as external database views, replacing any
			// type found by the lookups above.
			if ("ColumnView".equals(type)) {
				biType = BIResourceType.EXTERNAL_DATABASE_VIEW;
			} else if (type.equals("hdbtablefunction")) {
				try {
					final SearchResult result = (SearchResult) object;
					final ResourceType resourceType = ResourceType
							.getBySuffix("hdbtablefunction");
					URI modelURI = null;
					// Navigator-based contexts carry a complete URI in the first "Uri" value;
					// otherwise a relative URI is built from the first "Package" value, the
					// resource type and the result name. Without the needed attribute modelURI
					// stays null.
					if (viewContext.isNavigatorBased()) {
						if (result.hasAttribute("Uri")) {
							modelURI = URIToolKit
									.getURIfromString((result.atrValues.get("Uri")
											.get(0)));
						}
					} else {
						if (result.hasAttribute("Package")) {
							modelURI = URIToolKit.createRelativeURI(result
									.getAttributeValues("Package").get(0),
									resourceType, result.getName());
						}
					}
					uri = modelURI;
				} catch (final Exception exception) {
					ViewUIActivator.getLogger().log(exception.getMessage(), exception);
				}
			}
			// Types that match no BIResourceType stop here; only the table-function branch can
			// have set uri by now.
			if (biType == null) {
				return uri;
			}
			switch (biType) {
			case ATTRIBUTE_VIEW:
			case ANALYTIC_VIEW:
			case CALCULATION_VIEW:
				try {
					final SearchResult result = (SearchResult) object;
					URI modelURI = null;
					// Same two ways of building the URI as for table functions, except that the
					// resource type is the BI type's base resource type.
					if (viewContext.isNavigatorBased()) {
						if (result.hasAttribute("Uri")) {
							modelURI = URIToolKit
									.getURIfromString(result.atrValues.get("Uri")
											.get(0));
						}
					} else {
						if (result.hasAttribute("Package")) {
							modelURI = URIToolKit.createRelativeURI(result
									.getAttributeValues("Package").get(0),
									biType.getBaseResourceType(), result.getName());
						}
					}
					uri = modelURI;
				} catch (final Exception exception) {
					ViewUIActivator.getLogger().log(exception.getMessage(), exception);
				}
				break;
			case TABLE:
			case EXTERNAL_DATABASE_TABLE:
			case EXTERNAL_DATABASE_VIEW:
				try {
					final SearchResult result = (SearchResult) object;
					// Name and Schema values are read from the first entry; if either is missing
					// the resulting exception is caught and logged below.
					final String tableName = (result.atrValues.get("Name").get(0));
					// The external table resource type is chosen only when the name lookup fails
					// and the type equals TABLE's name ignoring case; every other case takes the
					// external view resource type.
					ResourceType resourceType = ResourceType.getByName(type);
					if (resourceType == null
							&& type.equalsIgnoreCase(BIResourceType.TABLE
									.toString())) {
						resourceType = ResourceType
								.getByName(BIResourceType.EXTERNAL_DATABASE_TABLE
										.toString());
					} else {
						resourceType = ResourceType
								.getByName(BIResourceType.EXTERNAL_DATABASE_VIEW
										.toString());
					}
					final String schema = result.atrValues.get("Schema").get(0);
					if (result.hasAttribute("Uri")) {
						final URI systemUri = URIToolKit.getURIfromString(result.atrValues.get("Uri").get(0));
						final String systemName = URIToolKit.getSystemNameFromURI(systemUri);
						uri = URIToolKit.getURI(systemName, schema, resourceType, tableName);
					}
					uri = URIToolKit.getURI(getCurrentSystemName(viewContext), schema, resourceType, tableName);
				} catch (final Exception exception) {
					ViewUIActivator.getLogger().log(exception.getMessage(), exception);
				}
				break;
			default:
				uri = null;
				break;
			}
		}
		if (Util.isCalcView(view) && uri != null) {
			if (!(object instanceof AnalyticalObjectsResource)) {
				if (object instanceof SearchResult) {

				}
			}
		}
		return uri;
	}

	/***
	 * getCurrentSystemName public static String
	 * 
	 * @param viewContext
	 *            -- viewContext.
	 * @return -- Returns the current system name.
	 */
	public static String getCurrentSystemName(final IViewContext viewContext) {
		// Any exception from the context is logged and turned into a null return, so callers must
		// handle a null system name.
		try {
			return viewContext.getSystemName();
		} catch (final Exception exception) {
			ViewUIActivator.getLogger().log(exception.getMessage(), exception);
		}
		return null;
	}

	/***
	 * convertEntityToCaterTreeNodeContentProvider public static List<TreeNode>
	 * @param entityList -- entityList.
	 * @return --Converts an entity list to the prescribed tree node list.
	 */
	public static List<TreeNode> convertEntityToCaterTreeNodeContentProvider(
			final List<Entity> entityList) {
		// A null or empty input returns the immutable Collections.emptyList, so callers may only
		// add to the result when the input had entities.
		if (entityList != null
				&& !(entityList == null || entityList.isEmpty())) {
			final List<TreeNode> list = new ArrayList<TreeNode>();
			for (Entity entity : entityList) {
				// Top-level nodes have a null parent; each child node points back to its entity
				// node.
				final TreeNode entityTreeNode = new TreeNode(null, entity);
				// Plain entities contribute their own elements, while a column view contributes
				// all elements of its default node; a column view without a default node yields a
				// node with no children.
				if (!(entity instanceof ColumnView)) {
					// emptyIfNull lets an entity with a null element list still produce a
					// childless node.
					for (Element child : emptyIfNull(entity.getElements()))
						entityTreeNode.getChildren().add(
								new TreeNode(entityTreeNode, child));
				} else {
					final ColumnView columnView = (ColumnView) entity;
					if (columnView.getDefaultNode() != null) {
						for (Element child : emptyIfNull(columnView
								.getDefaultNode().getAllElements())) {
							entityTreeNode.getChildren().add(
									new TreeNode(entityTreeNode, child));
						}
					}
				}
				list.add(entityTreeNode);
			}
			return list;
		}
		return Collections.emptyList();
	}

	/**
	 * cleanseElement public static Element
	 * 
	 * @param element
	 *            -- element.
	 * @return the ELement
	 */
	public static Element cleanseElement(final Element element) {
		// A new element is always built instead of changing the input; a null input gives back
		// this empty element.
		final Element newElement = TypeFactory.eINSTANCE.createElement();
		if (element != null) {
			if (element.getName() != null) {
				newElement.setName(element.getName());
			}
			// Without end-user texts, a label-only text is created from the element name, which
			// may itself be null.
			if (element.getEndUserTexts() != null) {
				newElement.setEndUserTexts(element.getEndUserTexts());
			} else {
				newElement.setEndUserTexts(getEndUserTexts(element.getName()));
			}
			// The inline type is copied into a new SimpleType: primitive type, a name from its
			// literal, length and scale only where ViewAttributesWrapper allows them for this
			// element, and precision in every case.
			final SimpleType elementInlineType = element.getInlineType();
			if (elementInlineType != null) {
				final SimpleType simpleType = TypeFactory.eINSTANCE
						.createSimpleType();
				if (elementInlineType.getPrimitiveType() != null) {
					simpleType.setPrimitiveType(elementInlineType
							.getPrimitiveType());
					// When the new type has no name yet it takes the literal of the primitive
					// type.
					if (simpleType.getName() == null) {
						simpleType.setName(elementInlineType.getPrimitiveType()
								.getLiteral());
					}
				}
				if (ViewAttributesWrapper.canSetLength(element)) {
					simpleType.setLength(elementInlineType.getLength());
				}
				if (ViewAttributesWrapper.canSetScale(element)) {
					simpleType.setScale(elementInlineType.getScale());
				}
				simpleType.setPrecision(elementInlineType.getPrecision());
				newElement.setInlineType(simpleType);
			}
			// An element with no type of its own falls back to the copied inline type, so both
			// references then hold the same SimpleType object.
			if (element.getType() != null) {
				newElement.setType(element.getType());
			} else if (newElement.getInlineType() != null) {
				newElement.setType(newElement.getInlineType());
			}
		}
		return newElement;
	}

	/**
	 * convertSearchResultToEntity Wrapper method for resolving an object of
	 * type SearchResult, like an attribute-view or analytic-view or
	 * calculation-view or external view or table, to its URI and loading the
	 * corresponding entity.
	 * 
	 * @param searchResult
	 *            -- Instance of the SearchResult.
	 * @param viewContext
	 *            -- Instance of the viewContext.
	 * @param resourceAgent
	 *            -- Instance of the resourceAgent.
	 * @return Entity -- The loaded entity, or null if the object cannot be
	 *         added.
	 */
	public static Entity convertSearchResultToEntity(
			final SearchResult searchResult, final IViewContext viewContext,
			final ResourceAgent resourceAgent) {
		// The URI may be null here; it is still passed on as the single entry of the request list,
		// and the first returned object is used.
		final URI uri = convertToURI(searchResult, viewContext);
		try {
			IRepositoryObject entity = null;
			entity = (IRepositoryObject) resourceAgent.getNewRequiredObjects(Arrays.asList(uri))
					.get(0);
			// Anything that is not an Entity, including null, means the object cannot be added and
			// null is returned.
			if (!(entity instanceof Entity)) {
				return null;
			}
			final ColumnView view = viewContext.getView();
			// The loaded entity is passed together with the edited view to
			// getCopyOfEnityIfDuplicateInput, and its result is returned.
			return AddDataSourceFeature.getCopyOfEnityIfDuplicateInput(view,
					(Entity) entity);
		} catch (InformationModelException informationException) {
			// The generic message is replaced by the cause's message, or by the exception's own
			// message when there is no cause; only the plain dialog below shows it.
			String detailMessage = Messages.EXCEPTION_OCCURRED_XMSG;
			if (informationException.getCause() != null) {
				detailMessage = informationException.getCause().getMessage();
			} else {
				detailMessage = informationException.getMessage();
			}

			final Object cause = informationException.getCause();

			// A LegacyToViewModelException as direct cause or as cause of the cause carries a
			// status message, which is adapted to an IStatus and shown in an ErrorDialog.
			if (cause instanceof LegacyToViewModelException) {
				LegacyToViewModelException exp = ((LegacyToViewModelException) cause);
				IStatusMessage currentmsg = exp.getStatusMessage();
				IStatus info = new IStatusMessageToIStatusAdapter(currentmsg)
						.getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						Messages.CAN_NOT_ADD_OBJECT_XMSG,
						Messages.CAN_NOT_ADD_OBJECT_XMSG, info);
			} else if (informationException.getCause() != null
					&& informationException.getCause().getCause() != null
					&& informationException.getCause().getCause() instanceof LegacyToViewModelException) {
				LegacyToViewModelException exp = ((LegacyToViewModelException) informationException
						.getCause().getCause());
				IStatusMessage currentmsg = exp.getStatusMessage();
				IStatus info = new IStatusMessageToIStatusAdapter(currentmsg)
						.getStatus();
				ErrorDialog.openError(Display.getDefault().getActiveShell(),
						Messages.CAN_NOT_ADD_OBJECT_XMSG,
						Messages.CAN_NOT_ADD_OBJECT_XMSG, info);
			} else {

				// Any other cause gives a plain error dialog with one OK button; for a cause
				// message "X" the text reads the CAN_NOT_ADD_OBJECT_XMSG message followed by ":
				// X".
				MessageDialog messageDialog = new MessageDialog(Display
						.getDefault().getActiveShell(),
						Messages.CAN_NOT_ADD_OBJECT_XMSG, null,
						new StringBuilder(Messages.CAN_NOT_ADD_OBJECT_XMSG)
								.append(":").append(" ").append(detailMessage)
								.toString(), MessageDialog.ERROR,
						new String[] { IDialogConstants.OK_LABEL }, 0);
				messageDialog.open();
			}
		} catch (UnsupportedOperationException unsupportedOperationException) {
			// Unsupported-operation and I/O failures are only logged, so the user sees no dialog
			// and the method returns null.
			ViewUIActivator.getLogger().log(unsupportedOperationException.getMessage(), unsupportedOperationException);
		} catch (IOException ioException) {
			ViewUIActivator.getLogger().log(ioException.getMessage(), ioException);
		}
		return null;
	}

	/**
	 * <T> Iterable<T> emptyIfNull
	 * 
	 * @param iterable
	 *            -- iterable which may be null
	 * @return -- Returns an empty list if the iterable is null, otherwise the
	 *         iterable itself.
	 */
	public static <T> Iterable<T> emptyIfNull(final Iterable<T> iterable) {

		// A typed empty list lets for-each loops run zero times instead of failing on null.
		return iterable == null ? Collections.<T> emptyList() : iterable;
	}

	/**
	 * @param elementWrapper -- ElementWrapper
	 * @param duplicate
	 * @return -- ElementWrapper
	 */
	public static ElementWrapper elementWrapperDuplicate(
			final ElementWrapper elementWrapper, final boolean duplicate) {
		// The copy shares the same element and parent objects; only the duplicate flag is taken
		// from the argument, and both the wrapper and its element must be non-null.
		final ElementWrapper returnElementWrapper = new ElementWrapper();
		returnElementWrapper.setElement(elementWrapper.getElement());
		returnElementWrapper.setDuplicate(duplicate);
		// The name is taken from the element rather than from the source wrapper's stored name.
		returnElementWrapper.setElementName(elementWrapper.getElement()
				.getName());
		returnElementWrapper.setParent(elementWrapper.getParent());
		return returnElementWrapper;
	}

	/**
	 * Creates texts that hold only the given label, which cleanseElement uses when an element has
	 * none of its own.
	 */
	public static EndUserTexts getEndUserTexts(final String label) {
		final EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(label);
		return endUserTexts;
	}
}
