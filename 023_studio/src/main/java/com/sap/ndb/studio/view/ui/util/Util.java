/*
 * Static helpers for the view editor. They classify primitive types for icons and query column
 * views: engine kind, shared attributes, proxies and filters. They edit the EMF view model:
 * removing elements along their mappings, auto-assigning aggregation, aliases and hierarchy join
 * properties. They also open the dialogs that confirm or report those edits. Most model walks
 * follow one path: a ColumnView holds ViewNodes, each node holds Inputs, and each Input's
 * ElementMappings tie a source name in the input's entity or node to a target element name in the
 * node. Removal runs twice over that path, first in where-used mode to collect messages for
 * confirmation, then for real. Helpers that read the active workbench editor or open dialogs must
 * run on the UI thread.
 */
package com.sap.ndb.studio.view.ui.util;

import com.sap.ndb.studio.bi.model.calculation.CalculationFactory;
import com.sap.ndb.studio.bi.model.calculation.CalculationViewType;
import com.sap.ndb.studio.bi.model.calculation.impl.CalculationFactoryImpl;
import com.sap.ndb.studio.bi.model.cube.CubeFactory;
import com.sap.ndb.studio.bi.model.datafoundation.DatafoundationFactory;
import com.sap.ndb.studio.bi.model.datafoundation.impl.InformationModelImpl;
import com.sap.ndb.studio.common.CommandLineArguments;
import com.sap.ndb.studio.model.base.BaseFactory;
import com.sap.ndb.studio.model.base.Descriptions;
import com.sap.ndb.studio.model.base.EndUserTexts;
import com.sap.ndb.studio.model.base.FeaturedHierarchyReference;
import com.sap.ndb.studio.model.base.HierarchyJoinProperties;
import com.sap.ndb.studio.model.base.LocalizedDescription;
import com.sap.ndb.studio.model.base.NodeStyle;
import com.sap.ndb.studio.model.base.OrphanedNodesHandling;
import com.sap.ndb.studio.model.base.RootNodeVisibility;
import com.sap.ndb.studio.model.base.ShapeLayoutProperties;
import com.sap.ndb.studio.model.data.DataModelException;
import com.sap.ndb.studio.model.data.ElementProxy;
import com.sap.ndb.studio.model.data.InlineHierarchyProxy;
import com.sap.ndb.studio.model.data.entity.DataCategory;
import com.sap.ndb.studio.model.data.entity.DimensionType;
import com.sap.ndb.studio.model.data.entity.Entity;
import com.sap.ndb.studio.model.data.entity.TableType;
import com.sap.ndb.studio.model.data.filter.ListValueFilter;
import com.sap.ndb.studio.model.data.filter.RangeValueFilter;
import com.sap.ndb.studio.model.data.filter.SingleValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilter;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperand;
import com.sap.ndb.studio.model.data.filter.ValueFilterOperator;
import com.sap.ndb.studio.model.data.hier.HierFactory;
import com.sap.ndb.studio.model.data.hier.InlineHierarchy;
import com.sap.ndb.studio.model.data.hier.Level;
import com.sap.ndb.studio.model.data.hier.LeveledHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentChildHierarchy;
import com.sap.ndb.studio.model.data.hier.ParentDefinition;
import com.sap.ndb.studio.model.data.type.AbstractElementMapping;
import com.sap.ndb.studio.model.data.type.AbstractParameterMapping;
import com.sap.ndb.studio.model.data.type.AggregationBehavior;
import com.sap.ndb.studio.model.data.type.Element;
import com.sap.ndb.studio.model.data.type.ElementFilter;
import com.sap.ndb.studio.model.data.type.ElementMapping;
import com.sap.ndb.studio.model.data.type.ElementRefFilter;
import com.sap.ndb.studio.model.data.type.Expression;
import com.sap.ndb.studio.model.data.type.PrimitiveType;
import com.sap.ndb.studio.model.data.type.SemanticType;
import com.sap.ndb.studio.model.data.type.SimpleType;
import com.sap.ndb.studio.model.data.type.TypeFactory;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.NewCalculationViewInfo;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.compatibility.FeatureCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.EMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.emf.IEMFCompatibilityCheckerService;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sql.model.datatypes.PrimitiveTypeSQL;
import com.sap.ndb.studio.view.model.ColumnViewProxy;
import com.sap.ndb.studio.view.model.ParameterProxy;
import com.sap.ndb.studio.view.model.ScriptEntityProxy;
import com.sap.ndb.studio.view.model.param.Parameter;
import com.sap.ndb.studio.view.model.param.ParameterMapping;
import com.sap.ndb.studio.view.model.param.Variable;
import com.sap.ndb.studio.view.model.view.Aggregation;
import com.sap.ndb.studio.view.model.view.ColumnEngine;
import com.sap.ndb.studio.view.model.view.ColumnView;
import com.sap.ndb.studio.view.model.view.DerivedColumnView;
import com.sap.ndb.studio.view.model.view.EntityWithParameters;
import com.sap.ndb.studio.view.model.view.Input;
import com.sap.ndb.studio.view.model.view.InputMapping;
import com.sap.ndb.studio.view.model.view.Join;
import com.sap.ndb.studio.view.model.view.JoinNode;
import com.sap.ndb.studio.view.model.view.Projection;
import com.sap.ndb.studio.view.model.view.Rank;
import com.sap.ndb.studio.view.model.view.Script;
import com.sap.ndb.studio.view.model.view.ViewFactory;
import com.sap.ndb.studio.view.model.view.ViewNode;
import com.sap.ndb.studio.view.resource.exception.HANANatureException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;
import com.sap.ndb.studio.view.ui.base.resource.ResourceAgent;
import com.sap.ndb.studio.view.ui.bigf.DetailsViewer;
import com.sap.ndb.studio.view.ui.editors.IViewContext;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.exceptions.AutoAssignException;
import com.sap.ndb.studio.view.ui.graphiti.patterns.ConnectionPattern;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.model.JoinReference;
import com.sap.ndb.studio.view.ui.model.SemanticNode;
import com.sap.ndb.studio.view.ui.pattern.IExecutionPattern;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.MultiStatus;
import org.eclipse.emf.common.notify.Adapter;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.impl.AdapterImpl;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.transaction.RecordingCommand;
import org.eclipse.emf.transaction.TransactionalEditingDomain;
import org.eclipse.emf.transaction.util.TransactionUtil;
import org.eclipse.graphiti.features.IAddFeature;
import org.eclipse.graphiti.features.IFeatureProvider;
import org.eclipse.graphiti.features.IRemoveFeature;
import org.eclipse.graphiti.features.context.impl.AddConnectionContext;
import org.eclipse.graphiti.features.context.impl.RemoveContext;
import org.eclipse.graphiti.features.context.impl.UpdateContext;
import org.eclipse.graphiti.mm.pictograms.Anchor;
import org.eclipse.graphiti.mm.pictograms.Connection;
import org.eclipse.graphiti.mm.pictograms.ContainerShape;
import org.eclipse.graphiti.mm.pictograms.Diagram;
import org.eclipse.graphiti.mm.pictograms.PictogramElement;
import org.eclipse.graphiti.mm.pictograms.Shape;
import org.eclipse.jface.dialogs.ErrorDialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.osgi.util.NLS;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.FileEditorInput;

/**
 * A utility class for the Information View Modeler.
 * 
 * 
 */
public class Util {

	/** The empty string, for fields and texts that hold no value. */
	public static final String EMPTY_STRING = ""; //$NON-NLS-1$

	/**
	 * The operation is remove highlight
	 */
	public static final int REMOVE_HIGHLIGHT = 101;

	/**
	 * The operation is to add highlight
	 */
	public static final int ADD_HIGHLIGHT = 102;

	/**
	 * The operation is toggle selection
	 */
	public static final int TOGGLE_SELECTION = 103;

	/**
	 * The operation is add column
	 */
	public static final int ADD_COLUMN = 104;

	/**
	 * The operation is remove column
	 */
	public static final int REMOVE_COLUMN = 105;

	/**
	 * The operation is repaint in color grid
	 */
	public static final int REPAINT = 106;

	public static final String OPEN_SQR_BRACE = "[";

	public static final String CLOSE_SQR_BRACE = "]";


	/**
	 * Error dialog with Yes and No buttons that always shows its details area.
	 * Yes is reported as OK, No as Cancel.
	 * 
	 * @see ErrorDialog#buttonPressed(int).
	 */
	public static final class ErrorDialogWithCancel extends ErrorDialog {
		/**
		 * Kept next to the copy that ErrorDialog holds privately, so callers can pass the same
		 * mask to shouldDisplay through getDisplayMask; it is set once in the constructor.
		 */
		private int displayMask = 0xFFFF;
		public int getDisplayMask() {
			return displayMask;
		}
		/**
		 * Private, so instances come only from getErrorDialogWithCancel, which always passes OK,
		 * INFO, WARNING and ERROR as the mask.
		 */
		private ErrorDialogWithCancel(Shell parentShell, String dialogTitle, String message, IStatus status,
				int displayMask) {
			super(parentShell, dialogTitle, message, status, displayMask);
			this.displayMask = displayMask;
		}

		/*
		 * @see org.eclipse.jface.dialogs.Dialog#createButtonsForButtonBar(org.eclipse.swt.widgets.Composite)
		 */
		protected void createButtonsForButtonBar(Composite parent) {
			// create Yes and No buttons
			createButton(parent, IDialogConstants.YES_ID, IDialogConstants.YES_LABEL, false);
			// The last argument makes No the default button, so pressing Enter declines instead of
			// confirming the removal.
			createButton(parent, IDialogConstants.NO_ID, IDialogConstants.NO_LABEL, true);
			// Keeps the inherited Details button, so the child statuses listing the affected
			// columns can still be hidden or shown.
			createDetailsButton(parent);
		}

		/*
		 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
		 */
		protected void buttonPressed(int id) {
			// Yes and No are passed on as OK and Cancel, so the dialog closes with the standard
			// return codes. After No, open() yields 1, which getUserDecision and the hierarchy
			// prompts read as a refusal.
			if (id == IDialogConstants.YES_ID) {
				super.buttonPressed(IDialogConstants.OK_ID);
			} else if (id == IDialogConstants.NO_ID) {
				super.buttonPressed(IDialogConstants.CANCEL_ID);
			}
			// The untranslated id is passed on afterwards too; the translated call above is the
			// one that sets the return code and closes the dialog.
			super.buttonPressed(id);
		}

		/*
		 * @see org.eclipse.jface.window.Window#getShellStyle()
		 */
		protected int getShellStyle() {
			// Adds the style bit 0x10000000 to the inherited shell style; the OK-only dialog from
			// getErrorDialogWithOk adds the same bit.
			return super.getShellStyle() | 0x10000000;
		}

		/*
		 * @see org.eclipse.jface.window.Window#create()
		 */
		public void create() {
			// The details list only exists once the dialog is created, so it is expanded after
			// super.create(); users see the affected columns without pressing Details.
			super.create();
			showDetailsArea();
		}

		/**
		 * Replaces ErrorDialog's own area with a two-column composite holding only the icon and
		 * message; the child statuses appear in the details area that create() opens.
		 */
		protected Control createDialogArea(Composite parent) {

			// create composite
			Composite composite = new Composite(parent, SWT.NONE);

			// create message area
			this.createMessageArea(composite);

			// create layout
			GridLayout layout = new GridLayout();
			layout.marginHeight = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_MARGIN);
			layout.marginWidth = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_MARGIN);
			layout.verticalSpacing = convertVerticalDLUsToPixels(IDialogConstants.VERTICAL_SPACING);
			layout.horizontalSpacing = convertHorizontalDLUsToPixels(IDialogConstants.HORIZONTAL_SPACING);
			layout.numColumns = 2;
			composite.setLayout(layout);

			// create fill
			GridData childData = new GridData(GridData.FILL_BOTH);
			// Spans both columns of the grid but takes no spare height, which leaves the extra
			// vertical room to the details list below it.
			childData.horizontalSpan = 2;
			childData.grabExcessVerticalSpace = false;
			composite.setLayoutData(childData);

			// set font
			composite.setFont(parent.getFont());

			// return composite
			return composite;
		}
		/**
		 * Public static pass-through, so callers can test a status against getDisplayMask() before
		 * opening the dialog and fall back to a plain question when nothing would be listed.
		 */
		public static boolean shouldDisplay(IStatus status, int mask) {
			return ErrorDialog.shouldDisplay(status, mask);
		}
	}

	/**
	 * Checks if the primitive type is a character string type
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is a character string type or not
	 */
	public static boolean isString(PrimitiveType type) {
		// Classifies by the enum's integer value rather than by literal: codes 0 to 3 and 24 count
		// as character types. getDataTypeIcon tests this group before all others.
		switch (type.getValue()) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 24:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Checks if the primitive type is of numerical type
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of numerical type
	 */
	public static boolean isNumeric(PrimitiveType type) {
		// Codes 4 to 12 and 22 count as numeric. autoAssignElements and setAggregationBehavior use
		// this group to give SUM, and getFilterDisplayString2 to leave values unquoted.
		switch (type.getValue()) {
		case 4:
		case 5:
		case 6:
		case 7:
		case 8:
		case 9:
		case 10:
		case 11:
		case 12:
		case 22:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Checks if the primitive type is of date type
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of date type
	 */
	public static boolean isDate(PrimitiveType type) {
		// Only code 13 matches; isDateOrTime groups it with codes 14 and 15.
		if (type.getValue() == 13) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the primitive type is of time type
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of time type
	 */
	public static boolean isTime(PrimitiveType type) {
		if (type.getValue() == 14) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the primitive type is of time stamp type
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of time stamp type
	 */
	public static boolean isTimeStamp(PrimitiveType type) {
		if (type.getValue() == 15) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the primitive type is of date or time
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if date type or time
	 */
	public static boolean isDateOrTime(PrimitiveType type) {
		// Union of isDate, isTime and isTimeStamp (codes 13, 14, 15). autoAssignElements gives
		// unset measures of these types COUNT instead of SUM.
		switch (type.getValue()) {
		case 13:
		case 14:
		case 15:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Checks if the primitive type is of second date
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of second date
	 */
	public static boolean isSecondDate(PrimitiveType type) {
		// Code 16 is in none of the icon groups, so getDataTypeIcon shows the plain column icon
		// for it.
		if (type.getValue() == 16) {
			return true;
		}
		return false;
	}

	/**
	 * Checks if the primitive type is one of the types shown with the BLOB
	 * icon.
	 * 
	 * @param type
	 *            Primitive type
	 * @return boolean if it is of such a type
	 */
	public static boolean isClob(PrimitiveType type) {
		// Codes 17 to 21, 23 and 29 all share the BLOB icon in getDataTypeIcon.
		switch (type.getValue()) {
		case 17:
		case 18:
		case 19:
		case 20:
		case 21:
		case 23:
		case 29:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Checks if the element has a spatial data type.
	 * 
	 * @param element
	 *            Element to check
	 * @return boolean if it is of spatial type
	 */
	public static boolean isSpatialDataType(Element element) {
		// A null element, inline type or primitive type answers false instead of throwing; only
		// codes 25 and 26 answer true.
		if (element == null || element.getInlineType() == null || element.getInlineType().getPrimitiveType() == null) {
			return false;
		}
		switch (element.getInlineType().getPrimitiveType().getValue()) {
		case 25:		
		case 26:
			return true;
		default:
			break;
		}
		return false;
	}

	/**
	 * Get all the types
	 * 
	 * @return List
	 */
	public static List<String> getAllTypes() {
		// Gathers the file suffix of each non-virtual resource type, then appends the literal
		// "Table" and the toString form of three table-like resource types after the loop.
		List<String> allObjTypes = new ArrayList<String>();
		for (BIResourceType resType : BIResourceType.values()) {
			if (resType.isVirtual()) {
				continue;
			} else {
				allObjTypes.add(resType.getFileSuffix());
			}
		}
		allObjTypes.add("Table");
		allObjTypes.add(BIResourceType.TABLE.toString());
		allObjTypes.add(BIResourceType.EXTERNAL_DATABASE_TABLE.toString());
		allObjTypes.add(BIResourceType.EXTERNAL_DATABASE_VIEW.toString());
		return allObjTypes;

	}

	/**
	 * Checks if the view type is column view
	 * 
	 * @return boolean if it is of column view
	 */
	public static boolean isColumnView(int viewType) {
		// Accepts only view type codes 7, 8 and 10; every other code answers false.
		switch (viewType) {
		case 7:
		case 8:
		case 10:
			return true;
		default:
			return false;
		}
	}

	/**
	 * Replaces '/', '@', '#' and '.' with '_'
	 * 
	 * @param string
	 *            String that needs to be checked
	 * @return String removing the invalid characters
	 */

	public static String normalizeString(String string) {
		// Each of the four characters becomes an underscore, so "a/b.c" turns into "a_b_c". A null
		// string throws NullPointerException on the first replace.
		string = string.replace('/', '_');
		string = string.replace('@', '_');
		string = string.replace('#', '_');
		string = string.replace('.', '_');
		return string;

	}

	/**
	 * Checks if the element is used in other view nodes
	 * 
	 * @param view
	 *            Column view
	 * @param currentNode
	 *            Current View node
	 * @param removeList
	 *            List of elements that needs to be removed
	 * @return String if element is used in another view node, return the node
	 *         name; null otherwise
	 */
	public static String isUsedInView(ColumnView view, ViewNode currentNode, List<Element> removeList) {
		// Stays null unless a consuming node is found; the loops return early with the first
		// match.
		String isUsedIn = null;
		// Names are collected because mappings refer to source elements by name, not by object.
		List<String> removeNameList = new ArrayList<String>();
		for (Element va : removeList) {
			removeNameList.add(va.getName());
		}
		for (ViewNode cv : view.getViewNodes()) {
			for (Input input : cv.getInputs()) {
				// Only inputs fed by currentNode matter, because their mappings name currentNode's
				// elements as sources. Example: removing PRICE while another node maps PRICE from
				// currentNode returns that node's name.
				if (input.getViewNode() != null && input.getViewNode() == currentNode) {
					for (AbstractElementMapping aam : input.getMappings()) {
						if (aam instanceof ElementMapping) {
							if (removeNameList.contains(((ElementMapping) aam).getSourceName())) {
								return cv.getName();
							}
						}
					}
				}
			}
		}
		return isUsedIn;
	}

	/**
	 * Workbench-wide messages.
	 */
	public static MessageBox createMessageBox(String title, String message, int mode) {
		// Parents the box on the active workbench window's shell. mode takes SWT style and icon
		// flags, and the caller must open the box and read the pressed button.
		MessageBox mb = new MessageBox(ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow()
				.getShell(), mode);
		mb.setText(title); //$NON-NLS-1$
		mb.setMessage(message);
		return mb;
	}

	/**
	 * Returns the proper icon to be displayed in the viewer based on the type
	 * of element.
	 * 
	 * @param type
	 *            Primitive type of the element
	 * @return Icon denoting the type of element
	 */

	public static Image getDataTypeIcon(PrimitiveType type, boolean isPooled) {
		// Starts from the plain column icon, which is kept when type is null or falls into none of
		// the groups below.
		Image dataTypeIcon = FrameworkIcons.Small.getColumnIcon(isPooled);
		if (type != null) {
			// Groups are tested in this order, and the first match picks the icon. Codes outside
			// every group, such as second date or the spatial codes, keep the column icon.
			if (isString(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getString(isPooled);
			} else if (isNumeric(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getNumeric(isPooled);
			} else if (isDate(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getDate(isPooled);
			} else if (isTime(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getTime(isPooled);
			} else if (isTimeStamp(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getDateTime(isPooled);
			} else if (isClob(type)) {
				dataTypeIcon = FrameworkIcons.DataTypes.getBlob(isPooled);
			}
		} else {
			dataTypeIcon = FrameworkIcons.Small.getColumnIcon(isPooled);
		}
		return dataTypeIcon;
	}

	public static String getNodeStyleText(NodeStyle nodeStyle) {
		// The three base styles map to their field labels, and any other style falls back to its
		// literal name. getNodeStyle does the reverse lookup on the same labels, so the two must
		// change together.
		if (nodeStyle.equals(NodeStyle.LEVELNAME)) {
			return Messages.NODE_STYLE_LEVEL_NAME_XFLD;
		} else if (nodeStyle.equals(NodeStyle.NAMEONLY)) {
			return Messages.NODE_STYLE_NAME_ONLY_XFLD;
		} else if (nodeStyle.equals(NodeStyle.NAMEPATH)) {
			return Messages.NODE_STYLE_NAME_PATH_XFLD;
		} else {
			return nodeStyle.getName();
		}
	}

	public static String getNodeStyleTextNew(NodeStyle nodeStyle) {
		// In this variant the base styles get compatibility labels, while the enforced styles take
		// the plain labels. getNodeStyleNew reverses exactly this mapping.
		if (nodeStyle.equals(NodeStyle.LEVELNAME)) {
			return Messages.NODE_STYLE_LEVEL_NAME_COMPATIBILITY_XMSG;
		} else if (nodeStyle.equals(NodeStyle.NAMEONLY)) {
			return Messages.NODE_STYLE_NAME_ONLY_COMPATIBILITY_XMSG;
		} else if (nodeStyle.equals(NodeStyle.NAMEPATH)) {
			return Messages.NODE_STYLE_NAME_PATH_COMPATIBILITY_XMSG;
		} else if (nodeStyle.equals(NodeStyle.NAMEPATH_ENFORCED)) {
			return Messages.NODE_STYLE_NAME_PATH_XFLD;
		} else if (nodeStyle.equals(NodeStyle.LEVELNAME_ENFORCED)) {
			return Messages.NODE_STYLE_LEVEL_NAME_XFLD;
		} else if (nodeStyle.equals(NodeStyle.NAMEONLY_ENFORCED)) {
			return Messages.NODE_STYLE_NAME_ONLY_XFLD;
		}
		else {
			return nodeStyle.getName();
		}
	}

	public static NodeStyle getNodeStyle(String nodeStyleText) {
		// Inverse of getNodeStyleText. Text that matches none of the three labels is looked up as
		// an enum name.
		if (nodeStyleText.equals(Messages.NODE_STYLE_LEVEL_NAME_XFLD)) {
			return NodeStyle.LEVELNAME;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_ONLY_XFLD)) {
			return NodeStyle.NAMEONLY;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_PATH_XFLD)) {
			return NodeStyle.NAMEPATH;
		} else {
			return NodeStyle.getByName(nodeStyleText);
		}
	}
	public static NodeStyle getNodeStyleNew(String nodeStyleText) {
		// Inverse of getNodeStyleTextNew: the plain labels now mean the enforced styles, so
		// NODE_STYLE_NAME_ONLY_XFLD yields NAMEONLY_ENFORCED, while compatibility labels yield the
		// base styles.
		if (nodeStyleText.equals(Messages.NODE_STYLE_LEVEL_NAME_COMPATIBILITY_XMSG)) {
			return NodeStyle.LEVELNAME;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_ONLY_XFLD)) {
		return NodeStyle.NAMEONLY_ENFORCED;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_ONLY_COMPATIBILITY_XMSG)) {
			return NodeStyle.NAMEONLY;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_PATH_COMPATIBILITY_XMSG)) {
			return NodeStyle.NAMEPATH;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_LEVEL_NAME_XFLD)) {
		return NodeStyle.LEVELNAME_ENFORCED;
		} else if (nodeStyleText.equals(Messages.NODE_STYLE_NAME_PATH_XFLD)) {
		return NodeStyle.NAMEPATH_ENFORCED;
		} else {
			return NodeStyle.getByName(nodeStyleText);
		}
	}


	/**
	 * Checks if there is a filter for the given source or target element
	 * based on the parameters
	 * 
	 * @param sourceElement
	 *            Source element
	 * @param viewNode
	 *            View node
	 * @param viewer
	 *            Viewer
	 * @param targetElement
	 *            Target element
	 * @return Boolean if there is a filter for the given element
	 */
	public static boolean containsFilter(Element sourceElement, ViewNode viewNode, DetailsViewer viewer,
			Element targetElement) {

		// There are three cases. If the pattern filters at node level, a source element counts
		// when it maps onto a filtered target, and a target element counts when it is filtered
		// itself. Without node-level filtering, a source element counts when its own input carries
		// a filter on its name.
		boolean containsFilter = false;
		if (viewNode != null && viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(viewNode)) {
			if (sourceElement != null) {
				for (ElementFilter filter : viewNode.getElementFilters()) {
					// The labelled break leaves all inputs once a match is found, and the check
					// after this loop then ends the filter loop too.
					inputLoop: for (Input input : viewNode.getInputs()) {
						for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								// Example: a filter on target REGION and a mapping CUST_REGION ->
								// REGION give true for source element CUST_REGION.
								if (mapping.getTargetName().equals(filter.getElementName())
										&& mapping.getSourceName().equals(sourceElement.getName())) {
									containsFilter = true;
									break inputLoop;
								}
							}
						}
					}
					if (containsFilter) {
						break;
					}
				}
			} else if (targetElement != null) {
				for (ElementFilter filter : viewNode.getElementFilters()) {
					if (filter.getElementName().equals(targetElement.getName())) {
						containsFilter = true;
						break;
					}
				}
			}
		} else if (sourceElement != null) {
			// The viewer's figure tree leads from the source element's figure to its parent
			// figure, whose model object is cast to the Input that displays it.
			Input input = (Input) viewer.getFigureProvider().getElement(viewer.getFigureProvider().getParentFigure(sourceElement));
			if (input != null) {
				for (ElementFilter filter : input.getElementFilters()) {
					if (filter.getElementName().equals(sourceElement.getName())) {
						containsFilter = true;
						break;
					}
				}
			}
		}
		return containsFilter;
	}

	/**
	 * Checks if the given source or target element is an operand of the
	 * filter expression of the view node
	 * 
	 * @param sourceElement
	 *            Source element
	 * @param viewNode
	 *            View node
	 * @param viewer
	 *            Viewer
	 * @param targetElement
	 *            Target element
	 * @return Boolean if the element is an operand of the filter expression
	 */
	public static boolean operandOfFilterExpression(Element sourceElement, ViewNode viewNode, DetailsViewer viewer,
			Element targetElement) {

		boolean isOperand = false;
		// Applies only when the pattern allows a filter expression on the node and does not filter
		// at node level; every other case answers false.
		if (viewNode != null && viewer.getViewContext().getExecutionPattern().canSetFilterExpression(viewNode)) {
			if (viewNode != null && !viewer.getViewContext().getExecutionPattern().shouldApplyFilterOnViewNode(
					viewNode)) {
				if (sourceElement != null) {
					// A source element counts when some input maps it onto an operand name; here
					// names are matched exactly.
					for (String operand : viewNode.getOperands()) {
						inputLoop: for (Input input : viewNode.getInputs()) {
							for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
								if (abstractElementMapping instanceof ElementMapping) {
									ElementMapping mapping = (ElementMapping) abstractElementMapping;
									if (mapping.getTargetName().equals(operand)
											&& mapping.getSourceName().equals(sourceElement.getName())) {
										isOperand = true;
										break inputLoop;
									}
								}
							}
						}
						if (isOperand) {
							break;
						}
					}
				} else if (targetElement != null) {
					// For target elements the operand match ignores case, and the loop keeps
					// scanning after the first hit.
					for (String operand : viewNode.getOperands()) {
						if (operand.equalsIgnoreCase(targetElement.getName())) {
							isOperand = true;
						}
					}
				}
			}
		}
		return isOperand;
	}

	/**
	 * Generates a unique name
	 * 
	 * @param view
	 *            Column view
	 * @return String Unique name in the view
	 */
	public static String getUniqueNameInView(ColumnView view, String name) {
		// Appends _1, _2 and so on until doesNameExistInView finds no clash. With PRICE and
		// PRICE_1 taken, the result is PRICE_2.
		String aliasname = name;
		int count = 0;
		while (doesNameExistInView(view, aliasname)) {
			count++;
			aliasname = name + "_" + count; //$NON-NLS-1$
		}
		// Normalisation runs after the clash test, so the test sees the raw candidate. Only the
		// returned value has '/', '@', '#' and '.' replaced.
		aliasname = Util.normalizeString(aliasname);
		return aliasname;
	}

	public static boolean doesNameExistInView(ColumnView view, String name) {
		// The candidate is trimmed, then compared ignoring case against both view elements and
		// view parameters, so a clash with either counts.
		name = name.trim();
		for (Element element : view.getElements()) {
			if (element.getName().toUpperCase().equalsIgnoreCase(name)) {
				return true;
			}
		}
		for (Parameter parameter : view.getParameters()) {
			if (parameter.getName().equalsIgnoreCase(name)) {
				return true;
			}
		}
		return false;
	}

	public static Descriptions getDescriptions(String description) {
		// Builds one localized entry tagged EN and uses the same text as the default description.
		Descriptions descriptions = BaseFactory.eINSTANCE.createDescriptions();
		LocalizedDescription localizedDescription = BaseFactory.eINSTANCE.createLocalizedDescription();
		localizedDescription.setDescription(description);
		localizedDescription.setLanguage("EN");
		descriptions.getDescription().add(localizedDescription);
		descriptions.setDefaultDescription(description);
		return descriptions;

	}

	public static EndUserTexts getEndUserTexts(String description) {
		EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
		endUserTexts.setLabel(description);
		return endUserTexts;
	}

	public static List<JoinReference> getJoinReferences(List<Join> joins, ViewNode viewNode) {
		// Left and right element names are paired by index, so both lists are expected to have
		// equal length. Each pair becomes one JoinReference resolved against the input structures;
		// left [ID, DATE] and right [CUST_ID, DAY] give two references.
		List<JoinReference> joinRefs = new ArrayList<JoinReference>();
		for (Join join : joins) {
			int joinSize = join.getLeftElementNames().size();
			for (int i = 0; i < joinSize; i++) {
				joinRefs.add(new JoinReference(join.getLeftInput().getStructure().getElementByName(join
						.getLeftElementNames().get(i)), join.getRightInput().getStructure().getElementByName(
						join.getRightElementNames().get(i)), join));
			}
		}
		return joinRefs;
	}

	/**
	 * Code to whether to remove the elements even after the prompting for
	 * impact analysis (if any). This is for multiselection.
	 * 
	 * @param viewNode
	 * @param elementList
	 * @param propagate
	 * @param iViewContext
	 */
	public static void removeRelatedElements(ViewNode viewNode, List<Element> elementList, boolean propagate,
			IViewContext iViewContext) {
		// A null list does nothing; otherwise the five-argument overload runs with the user always
		// asked first.
		if (elementList != null) {
			removeRelatedElements(viewNode, elementList, propagate, true, iViewContext);
		}
	}

	/**
	 * Removes the elements and their propagated mappings, also removing the
	 * related join references of a join node, without showing the impact.
	 * 
	 * @param viewNode
	 * @param elementList
	 * @param propagate
	 * @param askUserDecision
	 * @param iViewContext
	 */
	public static void removeRelatedElementsBeforeSwitchingNodes(ViewNode viewNode, List<Element> elementList,
			boolean propagate, boolean askUserDecision, IViewContext iViewContext) {
		// Same confirm-then-remove flow as removeRelatedElements. In addition, the join pair fed
		// by each removed element is dropped, and no impact dialog is opened at the end.
		if (askUserDecision) {
			boolean result = getUserDecision(viewNode, elementList, propagate, iViewContext);
			if (!result) {
				return;
			}
		}
		Element[] elementArray = elementList.toArray(new Element[elementList.size()]);
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.Changes_DoneForRemove_YMSG, null);
		for (int i = 0; i < elementArray.length; i++) {
			Element element = elementArray[i];

			List<String> messages = null;
			try {
				// whereUsedMode false, so mappings in consuming nodes are really deleted. An
				// exception is printed and leaves messages null, which skips this element's own
				// removal below.
				messages = removePropagatedElements(viewNode, propagate, element, false, iViewContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (viewNode instanceof JoinNode) {
				// The execution pattern decides whether the join pair goes. removeJoinRef also
				// deletes the whole join once its last pair is removed.
				if (iViewContext.getExecutionPattern().shouldJoinBeRemoved((JoinNode) viewNode, element)) {
					removeJoinRef((JoinNode) viewNode, element);
				}
			}
			if (messages != null) {
				// The element itself is deleted only after its downstream copies. Duplicate
				// messages are dropped in first-seen order.
				messages.addAll(removeElement(viewNode, element, false));
				// Removing Duplicate messages.
				messages = Util.removeDuplicateMessages(messages);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, element.getName());
				multiStatus.add(adapter.getStatus());
			}
		}
	}

	/**
	 * Removes the elements and their propagated mappings and shows the impact.
	 * 
	 * @param viewNode
	 * @param elementList
	 * @param propagate
	 * @param askUserDecision
	 * @param iViewContext
	 */
	public static void removeRelatedElements(ViewNode viewNode, List<Element> elementList, boolean propagate,
			boolean askUserDecision, IViewContext iViewContext) {
		// The confirmation pass runs the same helpers in where-used mode, so declining leaves the
		// model unchanged.
		if (askUserDecision) {
			boolean result = getUserDecision(viewNode, elementList, propagate, iViewContext);
			if (!result) {
				return;
			}
		}
		Element[] elementArray = elementList.toArray(new Element[elementList.size()]);
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.Changes_DoneForRemove_YMSG, null);
		for (int i = 0; i < elementArray.length; i++) {
			Element element = elementArray[i];

			List<String> messages = null;
			try {
				// Real removal pass. An exception is printed and leaves messages null, so that
				// element stays in place and adds nothing to the report.
				messages = removePropagatedElements(viewNode, propagate, element, false, iViewContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (messages != null) {
				messages.addAll(removeElement(viewNode, element, false));
				// Removing Duplicate messages.
				messages = Util.removeDuplicateMessages(messages);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, element.getName());
				multiStatus.add(adapter.getStatus());
			}
		}
		// All per-element statuses are shown in one dialog once every element has been handled,
		// with the details area already open.
		ErrorDialog dialog = getErrorDialogWithOk(Display.getDefault().getActiveShell(), Messages.IMPACT_XTIT,
				null, multiStatus);
		dialog.open();
	}

	/**
	 * Get user input whether to remove the elements even after the impact
	 * analysis/from the view
	 * 
	 * @param viewNode
	 * @param elementList
	 * @param propagate
	 * @param iViewContext
	 * @return
	 */
	public static boolean getUserDecision(ViewNode viewNode, List<Element> elementList, boolean propagate,
			IViewContext iViewContext) {
		// Dry run: whereUsedMode true only gathers where-used messages, one child status per
		// element, for the confirmation dialog.
		Element[] elementArray = elementList.toArray(new Element[elementList.size()]);
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.Remove_confirmation_YMSG, null);
		for (int i = 0; i < elementArray.length; i++) {
			Element element = elementArray[i];

			List<String> messages = null;
			try {
				messages = removePropagatedElements(viewNode, propagate, element, true, iViewContext);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (messages != null) {
				messages.addAll(removeElement(viewNode, element, true));
				// Removing Duplicate messages.
				messages = Util.removeDuplicateMessages(messages);
				DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(messages, element.getName());
				multiStatus.add(adapter.getStatus());
			}
		}
		ErrorDialogWithCancel dialog = getErrorDialogWithCancel(
				Display.getDefault().getActiveShell(), Messages.REMOVE_XTXT, null, multiStatus);
		// When the dialog's mask would display nothing from this status, a plain yes/no question
		// is asked instead of the detailed dialog.
		if (!ErrorDialogWithCancel.shouldDisplay(multiStatus, dialog.getDisplayMask())) {
			return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()
					.getShell(), Messages.CONFIRM_REMOVAL_YMSG, Messages.CONFIRM_REMOVAL_QUESTION_YMSG);
		} else {
			int ret = dialog.open();
			// 1 is the Cancel code that the No button produces; any other result, including OK
			// from Yes, counts as consent.
			if (ret == 1) {
				return false;
			} else {
				return true;
			}
		}
	}

	public static boolean getUserDecisionAddHierarchy(ColumnView view) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.THIS_OPERATION_WILL_SET_DEFAULT_NAMES_FOR_THE_NODE_COLUMN_XMSG, null);

		// Each inline hierarchy of every column view feeding the default node becomes one child
		// status, so the user sees which hierarchies are affected.
		for (Input input : view.getDefaultNode().getInputs()) {
			if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
				ColumnView columnView = (ColumnView) input.getEntity();
				for (InlineHierarchy inlineHierarchy : columnView.getInlineHierarchies()) {
					DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(inlineHierarchy.getName());
					multiStatus.add(adapter.getStatus());
				}
			}
		}

		ErrorDialogWithCancel dialog = getErrorDialogWithCancel(
				Display.getDefault().getActiveShell(), Messages.CONFIRM_XTIT, null, multiStatus);

		// Unlike getUserDecision, the dialog is always opened, even when no hierarchy was listed;
		// only No returns false.
		int ret = dialog.open();
		if (ret == 1) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean getUserDecisionRemoveHierarchy(ColumnView view) {
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.THIS_OPRATION_WILL_REMOVE_THE_FILTER_XMSG, null);

		// Lists the same hierarchies as getUserDecisionAddHierarchy, under the message about
		// removing the filter.
		for (Input input : view.getDefaultNode().getInputs()) {
			if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
				ColumnView columnView = (ColumnView) input.getEntity();
				for (InlineHierarchy inlineHierarchy : columnView.getInlineHierarchies()) {
					DeleteImpactStatusProvider adapter = new DeleteImpactStatusProvider(inlineHierarchy.getName());
					multiStatus.add(adapter.getStatus());
				}
			}
		}

		ErrorDialogWithCancel dialog = getErrorDialogWithCancel(
				Display.getDefault().getActiveShell(), Messages.CONFIRM_XTIT, null, multiStatus);

		int ret = dialog.open();
		if (ret == 1) {
			return false;
		} else {
			return true;
		}
	}

	public static boolean getUserDecision() {
		// Generic removal confirmation with no per-element details: the status has no children.
		MultiStatus multiStatus = new MultiStatus("com.sap.ndb.studio.view.ui", IStatus.INFO,
				Messages.Remove_confirmation_YMSG, null);
		ErrorDialogWithCancel dialog = getErrorDialogWithCancel(
				Display.getDefault().getActiveShell(), Messages.REMOVE_XTXT, null, multiStatus);
		if (!ErrorDialogWithCancel.shouldDisplay(multiStatus, dialog.getDisplayMask())) {
			return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell()
					.getShell(), Messages.CONFIRM_REMOVAL_YMSG, Messages.CONFIRM_REMOVAL_QUESTION_YMSG);
		} else {
			int ret = dialog.open();
			if (ret == 1) {
				return false;
			} else {
				return true;
			}
		}
	}

	/**
	 * Get potential error messages that could be thrown during the remove
	 * operation
	 * 
	 * @param viewNode
	 * @param element
	 * @param propagate
	 * @param viewContext
	 * @return
	 */

	public static List<String> getImpactAnalysis(ViewNode viewNode, Element element, boolean propagate,
			IViewContext viewContext) {
		// Read-only impact analysis: both helpers run in where-used mode. An exception is printed,
		// and the messages collected before it are still returned.
		List<String> messages = new ArrayList<String>();
		try {
			messages.addAll(removePropagatedElements(viewNode, propagate, element, true, viewContext));
			messages.addAll(removeElement(viewNode, element, true));
			messages = Util.removeDuplicateMessages(messages);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return messages;
	}

	/**
	 * Removes mappings in other views if propagate is set to true and returns
	 * potential messages that could be thrown during the process
	 * 
	 * @param viewNode
	 *            Current View Node
	 * @param propagate
	 *            PropagateLocations option is set or not
	 * @param element
	 *            Element that needs to be removed
	 * @param whereUsedMode
	 *            Set to true first on the first pass and then set to false to
	 *            remove
	 * @return List of Messages
	 */
	private static List<String> removePropagatedElements(ViewNode viewNode, boolean propagate, Element element,
			boolean whereUsedMode, IViewContext iViewContext) {
		List<String> messages = removePropagatedElementsInfo(viewNode, propagate, element, whereUsedMode,
				iViewContext);
		return messages;
	}

	private static List<String> removePropagatedElementsInfo(ViewNode viewNode, boolean propagate, Element element,
			boolean whereUsedMode, IViewContext iViewContext) {

		// With propagate false the list stays empty and nothing is touched.
		List<String> messages = new ArrayList<String>();
		if (propagate) {
			ElementMapping m = null;
			Element[] elements = null;
			// The node's container is cast to its ColumnView; all nodes of that view are searched
			// below.
			ColumnView view = (ColumnView) viewNode.eContainer();
			Iterator<ViewNode> viewNodeIterator = view.getViewNodes().iterator();
			boolean lastNode = false;
			// In calculation views, lastNode becomes true when the view has more than one node and
			// viewNode is last in the view's node list. The node's own inputs are then searched as
			// well as those of its consumers.
			if (null != view && view.getExecutionHints().getEngine() == ColumnEngine.CALC) {
				Iterator<ViewNode> viewNodeIteratorTemp = view.getViewNodes().iterator();
				Iterator<ViewNode> viewNodeIterator_onlyOneNode = view.getViewNodes().iterator();
				// The first iterator only checks that a second node exists; the second walks all
				// nodes and flags viewNode if nothing follows it.
				if (viewNodeIterator_onlyOneNode.next() != null) {
					if (viewNodeIterator_onlyOneNode.hasNext()) {
						while (viewNodeIteratorTemp.hasNext()) {
							if (viewNode.equals(viewNodeIteratorTemp.next()) && !viewNodeIteratorTemp.hasNext()) {
								lastNode = true;
							}
						}
					}
				}
			}
			while (viewNodeIterator.hasNext()) {
				ViewNode vNode = viewNodeIterator.next();

				Iterator<Input> inputIterator = vNode.getInputs().iterator();
				while (inputIterator.hasNext()) {
					Input input = inputIterator.next();
					// An input qualifies when it reads from viewNode, or, for the last node, when
					// it belongs to viewNode itself.
					if (viewNode.equals(input.getViewNode()) || (lastNode && viewNode.equals(vNode))) {
						AbstractElementMapping[] mappings = input.getMappings().toArray(
								new AbstractElementMapping[input.getMappings().size()]);
						for (int i = 0; i < mappings.length; i++) {
							AbstractElementMapping abstractElementMapping = mappings[i];
							if (abstractElementMapping instanceof ElementMapping) {
								m = (ElementMapping) abstractElementMapping;
								// A mapping whose source is the removed element names the
								// downstream copy. Example: removing PRICE from node A finds
								// mapping PRICE -> NET in node B and deletes NET from B.
								if (m.getSourceName().equals(element.getName())) {
									elements = vNode.getElements().toArray(new Element[vNode.getElements().size()]);
									for (int j = 0; j < elements.length; j++) {
										if (elements[j].getName().equals(abstractElementMapping.getTargetName())) {
											Element elementToDelete = elements[j];
											// Recursion and the found/removed messages happen only
											// with a connection that supports
											// SP6_MODELER_FEATURES; without one, only the direct
											// downstream element is handled.
											if (iViewContext.getConnection() != null
													&& FeatureCompatibilityCheckerService.SP6_MODELER_FEATURES
															.isSupported(iViewContext.getConnection())) {
												// Recursion carries on downstream with the
												// downstream element, so a chain A -> B -> C is
												// cleaned in one call; it is skipped when lastNode
												// is set.
												if (!lastNode) {
													messages.addAll(removePropagatedElementsInfo(vNode, propagate,
															elementToDelete, whereUsedMode, iViewContext));
												}
												if (whereUsedMode) {
													messages.add(NLS.bind(Messages.Util_Column_Mapping_found_YMSG,
															new Object[] { abstractElementMapping.getTargetName(),
																	vNode.getName() }));
												} else {
													messages.add(NLS.bind(Messages.Util_Column_Mapping_removed_YMSG,
															new Object[] { abstractElementMapping.getTargetName(),
																	vNode.getName() }));
												}
											}
											// In where-used mode this only gathers references;
											// otherwise it deletes the element from vNode and
											// returns its messages.
											messages.addAll(removeElement(vNode, elementToDelete, whereUsedMode));
										}
									}
								}
							}
						}
					}
				}
			}
			return messages;
		}
		return messages;
	}

	private static RelativeJoinReference getJoinRefToRemove(JoinNode jNode, Element element){
		// Finds the join pair that the element's output column comes from: the left-input mapping
		// whose target is the element and whose source is one of the left join columns.
		for (Join join : jNode.getJoins()) {
			String elementName = element.getName();
			String leftElementName = null;
			String rightElementName = null;
			int count = 0;
			for (AbstractElementMapping mapping : join.getLeftInput().getMappings()) {
				if (mapping instanceof ElementMapping) {
					ElementMapping elementMapping = (ElementMapping) mapping;
					if (elementName.equals(elementMapping.getTargetName())) {
						if (join.getLeftElementNames().contains(elementMapping.getSourceName())) {
							leftElementName = elementMapping.getSourceName();
							// The right column sits at the same index as the left column in the
							// paired name lists.
							rightElementName = join.getRightElementNames().get(
									join.getLeftElementNames().indexOf(leftElementName));
							// Counts the left-input mappings that read this join column, stopping
							// at two; each mapping is cast to ElementMapping.
							for (AbstractElementMapping absElementmapping : join.getLeftInput().getMappings()) {
								ElementMapping eMapping = (ElementMapping) absElementmapping;
								if (eMapping.getSourceName().equals(leftElementName)) {
									count = count + 1;
									if (count > 1) {
										break;
									}
								}
							}
							break;
						}
					}
				}
			}
			// Only a join column that feeds exactly one output column is returned, so removing one
			// of two aliases of the same column keeps the join pair. count starts at zero for each
			// join.
			if (count == 1) {
				// RelativeJoinReference is an inner class, so a new Util instance serves as its
				// enclosing instance.
				return (new Util()).new RelativeJoinReference(leftElementName, rightElementName, join);
			}
		}
		return null;
	}

	/**
	 * Remove the join related to the element
	 * 
	 * @param joinNode
	 * @param element
	 */
	private static void removeJoinRef(JoinNode joinNode, Element element) {
		Join JoinToRemove = null;
		int index = -1;
		String leftElementName = null;
		RelativeJoinReference joinref = getJoinRefToRemove(joinNode, element);

		if (joinref != null) {

			Join join = joinref.getJoin();
			leftElementName = joinref.getLeftElementName();
			// The same index is removed from both lists to keep left and right names paired.
			index = join.getLeftElementNames().indexOf(leftElementName);
			if (index != -1) {
				join.getLeftElementNames().remove(index);
				join.getRightElementNames().remove(index);
			}

			// A join with no pairs left is deleted after this block through EcoreUtil.delete,
			// which also clears references to it in its resource.
			if (join.getLeftElementNames().size() == 0) {
				JoinToRemove = join;
			} else {

				// The dynamic flag is cleared when exactly one pair remains.
				if (join.isSetDynamic() && join.getLeftElementNames().size() == 1) {
					join.setDynamic(false);
				}
				// When a view editor is active, its details viewer unloads the figure of the
				// removed pair, matched by join and left column name.
				if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() instanceof ViewMultiPageEditor) {
					ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) PlatformUI.getWorkbench()
							.getActiveWorkbenchWindow().getActivePage().getActiveEditor();
					DetailsViewer viewer = viewMultiPageEditor.getActiveViewEditor().getDetailView().getViewer();
					List<JoinReference> joinReferences = viewer.getFigureProvider().getElements(JoinReference.class);
					for (JoinReference jRef : joinReferences) {
						if (jRef.getJoin() == join && jRef.getLeftElement().getName().equals(leftElementName)) {
							viewer.unloadFromUI(jRef);
						}
					}
				}

			}

		}

		if (JoinToRemove != null) {
			EcoreUtil.delete(JoinToRemove);
		}

	}

	private static EList<String> removeElement(ViewNode vNode, Element elementToDelete, boolean whereUsedMode) {
		EList<String> messages = new BasicEList<String>();
		try {
			// In removal mode, each input that still maps onto the element first has the highlight
			// on that mapping's source cleared.
			if (!whereUsedMode) {
				inputloop: for (Input input : vNode.getInputs()) {
					if (input.getEntity() != null || input.getViewNode() != null) {
						// Inputs in select-all mode are skipped.
						if (!input.isSelectAll()) {
							Iterator<AbstractElementMapping> iter = input.getMappings().iterator();
							while (iter.hasNext()) {
								AbstractElementMapping element = iter.next();
								if (element.getTargetName().equals(elementToDelete.getName())) {
									Iterator iterator = elementToDelete.eAdapters().iterator();
									while (iterator.hasNext()) {
										Adapter adapter = (Adapter) iterator.next();
										// The notification has the input as notifier,
										// REMOVE_HIGHLIGHT as event type and the mapping's source
										// name as old value.
										if (adapter instanceof DetailsViewer.HighlightingAdapter) {
											if (element instanceof ElementMapping) {
												adapter
														.notifyChanged(new ENotificationImpl(
																(InternalEObject) input, REMOVE_HIGHLIGHT,
																0, ((ElementMapping) element).getSourceName(), null,
																0, true));
											}
											// One matching mapping per input is handled, then the
											// scan moves to the next input.
											continue inputloop;
										}
									}
									continue inputloop;
								}
							}
						}
					}
				}
				// deleteElement adds its messages to the same list that is returned.
				vNode.deleteElement(elementToDelete, messages);

				// A Rank node's window function has its rank element reset to null when that
				// element is the one deleted.
				if (vNode instanceof Rank) {
					if (((Rank) vNode).getWindowFunction() != null
							&& ((Rank) vNode).getWindowFunction().getRankElement() != null) {
						if (((Rank) vNode).getWindowFunction().getRankElement().equals(elementToDelete)) {
							((Rank) vNode).getWindowFunction().setRankElement(null);
						}
					}
				}
			} else {
				// Where-used mode only collects messages about references; the model is not
				// changed.
				vNode.getReferencesOfElement(elementToDelete, messages);
			}
		} catch (DataModelException e) {
			// Model errors are logged, and the messages gathered up to that point are still
			// returned.
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return messages;
	}

	public static List<String> removeDuplicateMessages(List<String> errorStringList) {

		// LinkedHashSet drops repeats but keeps first-seen order, so [a, b, a] becomes [a, b].
		Set<String> sortedList = new LinkedHashSet<String>(errorStringList);
		return new ArrayList<String>(sortedList);

	}

	public static boolean isAttributeView(ColumnView view) {
		// The execution engine gives the view kind: JOIN here, OLAP for analytic views and CALC
		// for calculation views.
		if (null != view && view.getExecutionHints().getEngine().equals(ColumnEngine.JOIN)) {
			return true;
		}
		return false;
	}

	public static boolean isAnalyticView(ColumnView view) {
		// Tolerates missing execution hints or a missing engine and answers false for them.
		if (null != view && view.getExecutionHints() != null && view.getExecutionHints().getEngine() != null
				&& view.getExecutionHints().getEngine().equals(ColumnEngine.OLAP)) {
			return true;
		}
		return false;
	}

	public static boolean isCalcView(ColumnView view) {
		if (null != view && view.getExecutionHints().getEngine().equals(ColumnEngine.CALC)) {
			return true;
		}
		return false;
	}

	public static boolean isDimensionalCalcView(ColumnView view) {
		// Only the data category is checked here, not the engine.
		if (null != view && view.getDataCategory() != null && view.getDataCategory().equals(DataCategory.DIMENSION)) {
			return true;
		}
		return false;
	}

	public static boolean isStarJoin(ColumnView view) {
		// A star join is a calculation view whose default node is a JoinNode;
		// isStarJoinInAnalyticView is the same test for analytic views.
		if (isCalcView(view) && view.getDefaultNode() instanceof JoinNode) {
			return true;
		}
		return false;
	}

	public static boolean isStarJoinInAnalyticView(ColumnView view) {
		if (isAnalyticView(view) && view.getDefaultNode() instanceof JoinNode) {
			return true;
		}
		return false;
	}

	public static boolean isAttribute(Element element) {
		// Attributes and measures both need the aggregation behaviour to be set, so an unset
		// element is neither.
		if (element != null && element.isSetAggregationBehavior()
				&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
			return true;
		}
		return false;
	}

	public static boolean isKeyAttribute(Element element) {
		// The element must sit directly in a ViewNode; elements held by other containers answer
		// false.
		if (element != null && element.eContainer() instanceof ViewNode) {
			ViewNode viewNode = (ViewNode) element.eContainer();
			if (viewNode.getKeyElements() != null && viewNode.getKeyElements().contains(element)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isRankElement(Element element) {
		if (element.eContainer() instanceof Rank) {
			Rank rank = (Rank) element.eContainer();
			if (rank.getRankElement() != null && rank.getRankElement().equals(element)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to check whether a column is shared attribute. Returns false when
	 * the active view is neither an analytic view nor a star join.
	 * 
	 * @param element
	 * @return
	 */
	public static boolean isSharedAttribute(Element element) {
		ViewNode defaultNode = null;
		ColumnView parentView = null;
		// Requires an active page. With no view editor in front, defaultNode stays null and the
		// method answers false.
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
				if (viewEditor != null) {
					ColumnView view = viewEditor.getView();
					// Shared attributes exist only in analytic views and star joins; any other
					// active view answers false at once.
					if (isAnalyticView(view) || isStarJoin(view)) {
						if (view != null) {
							defaultNode = view.getDefaultNode();
						}
					} else {
						return false;
					}
				}
			}
		}

		// The element's view is its container's container, element -> node -> ColumnView.
		if (element != null && element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView) {
			parentView = (ColumnView) element.eContainer().eContainer();
		}

		if (defaultNode != null && parentView != null) {
			// The element is shared when its view, or the base view of a derived view, is an input
			// entity of the active view's default node.
			for (Input input : defaultNode.getInputs()) {
				if (input.getEntity() != null) {
					if (parentView.equals(input.getEntity())) {
						return true;
					} else if (input.getEntity() instanceof DerivedColumnView) {
						if (parentView.equals(((DerivedColumnView) input.getEntity()).getBaseView())) {
							return true;
						}
					}
				}
			}
		}

		return false;
	}

	/**
	 * Method to check whether a column is shared hierarchy
	 * 
	 * @param view
	 * @param hierarchy
	 * @return
	 */
	public static boolean isSharedHierarchy(ColumnView view, InlineHierarchy hierarchy) {
		// Checks object containment in the inline hierarchies of every column view that feeds the
		// default node.
		if (view.getDefaultNode() != null) {
			for (Input input : view.getDefaultNode().getInputs()) {
				if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
					ColumnView columnView = (ColumnView) input.getEntity();
					if (columnView.getInlineHierarchies() != null && columnView.getInlineHierarchies().contains(hierarchy)) {
						return true;
					}
				}
			}
		} else {
			return false;
		}

		return false;

	}

	public static boolean isMeasure(Element element) {
		if (element != null && element.isSetAggregationBehavior()
				&& !element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
			return true;
		}
		return false;
	}

	public static boolean isCalculatedColumn(Element element) {
		// Restricted columns also carry calculation definitions, as autoAssignElements shows, so
		// they are excluded here and reported by isRestrictedColumn.
		if (element != null && element.getCalculationDefinition() != null && !element.isRestricted()) {
			return true;
		}
		return false;
	}

	public static boolean isCalculatedColumnOfCalculationView(Element element) {
		// Narrower than isCalculatedColumn: the element also needs no end-user texts, aggregation
		// NONE and no currency conversion.
		if (element != null && element.getCalculationDefinition() != null && !element.isRestricted()
				&& element.getEndUserTexts() == null
				&& element.getAggregationBehavior().equals(AggregationBehavior.NONE)
				&& element.getCurrencyConversion() == null) {

			return true;
		}

		return false;
	}

	public static boolean isRestrictedColumn(Element element) {
		if (element != null && element.isRestricted()) {
			return true;
		}
		return false;
	}

	public static boolean isExceptionAggregation(Element element) {
		// Needs both a calculation definition and at least one exception aggregation step.
		if (element != null && element.getCalculationDefinition() != null && element.getExceptionAggregationSteps() != null
				&& element.getExceptionAggregationSteps().size() > 0) {
			return true;
		}
		return false;
	}

	public static String getSharedAttributeName(Element sharedAttribute) {
		ViewNode defaultNode = null;
		String elementName = sharedAttribute.getName();
		// Resolves the default node through the active editor like isSharedAttribute, but without
		// the view-kind check.
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
				ColumnView view = viewEditor.getView();
				if (view != null) {
					defaultNode = view.getDefaultNode();
				}
			}
		}

		if (defaultNode != null) {
			for (Input input : defaultNode.getInputs()) {
				// For the input whose entity owns the attribute, the last mapping with that source
				// gives the alias. With no such mapping, the attribute's own name is returned.
				if (input.getEntity() != null && input.getEntity().getElements().contains(sharedAttribute)) {
					for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
						if (abstractElementMapping instanceof ElementMapping) {
							ElementMapping mapping = (ElementMapping) abstractElementMapping;
							if (mapping.getSourceName().equals(sharedAttribute.getName())) {
								elementName = mapping.getTargetName();
							}
						}
					}
				}
			}
			return elementName;
		}

		return elementName;
	}

	/**
	 * Method to get shared entity name of a column.
	 * 
	 * @param view
	 * @return
	 */

	public static List<String> getSharedEntityName(ColumnView view) {

		// Full qualified names of every column view feeding the default node. A name that fails to
		// build is logged and left out of the list.
		ViewNode vNode = view.getDefaultNode();
		List<String> sharedEntityList = new ArrayList<String>();
		for (Input input : vNode.getInputs()) {
			if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
				ColumnView columnView = (ColumnView) input.getEntity();
				try {
					sharedEntityList.add(FullQualifiedName.createForRepositoryObject(columnView.getNameQualifier(),
							columnView.getName(), null).getFullQualifiedName());
				} catch (InvalidInputException e) {
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		}
		return sharedEntityList;
	}

	/**
	 * Method to get default node of a column
	 * 
	 * @param sharedAttribute
	 * @return
	 */
	public static ViewNode getDefaultNode(Element sharedAttribute) {
		ViewNode defaultNode = null;
		// The result comes from the view in the active editor, or null when no view editor is in
		// front.
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				ViewEditor viewEditor = ((ViewMultiPageEditor) editor).getActiveViewEditor();
				ColumnView view = viewEditor.getView();
				if (view != null) {
					defaultNode = view.getDefaultNode();
				}
			}
		}
		return defaultNode;
	}

	public static boolean isDefaultNode(ViewNode viewNode) {
		// True only for the node that the containing view names as its default node.
		if (viewNode.eContainer() != null && viewNode.eContainer() instanceof ColumnView) {
			ColumnView view = (ColumnView) viewNode.eContainer();
			if (view.getDefaultNode() != null && view.getDefaultNode().equals(viewNode)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Method to get the alias name of a column
	 * 
	 * @param attributeName
	 * @param input
	 * @param isFullName
	 * @return
	 */
	public static String getSharedAttributeAliasName(String attributeName, Input input, boolean isFullName) {
		// Returns text only for a mapping that renames; a mapping that keeps the name, or no
		// mapping at all, gives null. InputMappings are skipped.
		if (input != null) {
			for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
				if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
					ElementMapping mapping = (ElementMapping) abstractElementMapping;
					boolean isDescColumn = false;
					String sourceName = attributeName;
					// A '.description' suffix is stripped for matching and put back on the result.
					if (attributeName.endsWith(".description")) { //$NON-NLS-1$
						int index = attributeName.lastIndexOf(".description"); //$NON-NLS-1$
						sourceName = attributeName.substring(0, index);
						isDescColumn = true;
					}
					if (mapping.getSourceName().equals(sourceName)) {
						// Full form: CITY mapped to TOWN gives "CITY(TOWN)", and
						// "CITY.description" gives "CITY.description(TOWN.description)". Short
						// form gives "TOWN" or "TOWN.description".
						if (isFullName) {
							if (!mapping.getSourceName().equals(mapping.getTargetName())) {
								if (isDescColumn) {
									return attributeName + "(" + mapping.getTargetName() + ".description" + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
								}
								return attributeName + "(" + mapping.getTargetName() + ")"; //$NON-NLS-1$ //$NON-NLS-2$
							}

						} else {
							if (!mapping.getSourceName().equals(mapping.getTargetName())) {
								if (isDescColumn) {
									return mapping.getTargetName() + ".description"; //$NON-NLS-1$
								}
								return mapping.getTargetName();
							}
						}
					}
				}
			}
			return null;
		}
		return null;
	}

	/**
	 * Method to set the alias name of a column
	 * 
	 * @param value
	 * @param element
	 * @param defaultNode
	 * @return
	 */
	public static String setSharedAttributeAliasName(Object value, Element element, ViewNode defaultNode) {
		String errorMsg = null;
		// The value must be a String; it is trimmed, and an empty alias means removing the alias.
		// The result is null on success or a message text on failure.
		String aliasName = ((String) value).trim();
		boolean isCreateMapping = false;
		ElementMapping removeMapping = null;
		if (defaultNode != null) {
			for (Input input : defaultNode.getInputs()) {
				if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {

					// For inputs with mappings, the mapping for this attribute is renamed, removed
					// or kept.
					if (input.getMappings().size() > 0) {
						boolean isMappingFound = false;
						for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								if (mapping.getSourceName().equals(element.getName())) {
									if (aliasName.length() == 0) { // Removing
																	// mapping
																	// for alias
																	// name
										removeMapping = mapping;
									} else {

										// Setting the alias the mapping already has changes
										// nothing. The source name, or any name or alias already
										// in the default node, is rejected as a duplicate.
										if (mapping.getTargetName().equals(aliasName)) {
											return null;
										} else if (mapping.getSourceName().equals(aliasName)) {
											return Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
										} else if (defaultNode.getElementByNameOrAlias(aliasName) != null) {
											return Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
										} else {
											try {
												// The default node's alias is renamed before the
												// mapping's target, so a failing rename returns the
												// error with the mapping unchanged.
												defaultNode.renameAlias(mapping.getTargetName(), aliasName);
												mapping.setTargetName(aliasName);
											} catch (DataModelException e) {
												return Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
											}
										}
									}
									isMappingFound = true;
									isCreateMapping = false;
									break;
								}
							}
						}
						// If the attribute has no mapping yet and the alias is non-empty, a new
						// mapping is created below.
						if (!isMappingFound) {
							if (aliasName.length() > 0) {
								isCreateMapping = true; // Empty mapping for
														// alias name
														// adding
							}
						}
						if (removeMapping != null) {
							try {
								// Removing an alias first renames the output back to the source
								// name. If that fails, the inputs of nodes feeding the default
								// node are searched for a mapping that produces that name; finding
								// one clears the error.
								defaultNode.renameAlias(removeMapping.getTargetName(), removeMapping.getSourceName());
							} catch (DataModelException e) {
								boolean isFoundMapping = false;
								errorMsg = null;
								for (Input input1 : defaultNode.getInputs()) {
									if (input1.getViewNode() != null) {
										for (Input input2 : input1.getViewNode().getInputs()) {
											if (input2.getMappings().size() > 0) {
												for (AbstractElementMapping absMaping : input2.getMappings()) {
													if (absMaping instanceof ElementMapping) {
														ElementMapping mapping = (ElementMapping) absMaping;
														if (mapping.getTargetName().equals(removeMapping.getSourceName())) {
															isFoundMapping = true;
															errorMsg = null;
															break;
														} else {
															errorMsg = Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
														}
													}
												}
											} else {
												errorMsg = Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
											}
											if (isFoundMapping) {
												break;
											}
										}
									}
								}
							} finally {
								// In the finally block the mapping is removed whether or not the
								// rename succeeded.
								input.getMappings().remove(removeMapping);
							}
							if (errorMsg != null) {
								return errorMsg;
							}
						}
					} else {
						// An input without any mappings cannot take an empty alias.
						if (aliasName.length() > 0) {
							isCreateMapping = true;
						} else if (aliasName.length() == 0) {
							return Messages.ALIAS_LENGTH_ZERO_XMSG;
						}
					}
					if (isCreateMapping) {
						try {
							// renameAlias runs first, so a clash returns the duplicate message
							// before the new mapping is added.
							defaultNode.renameAlias(element.getName(), aliasName);
							input.getMappings().add(createMappingForAlias(element.getName(), aliasName));
							return null;
						} catch (DataModelException e) {
							return Messages.SHARED_ATTRIBUTE_ALIAS_DUPLICATE_XMSG;
						}
					}
				}
			}
			return null;
		}
		return null;
	}

	private static ElementMapping createMappingForAlias(String sourceName, String targetName) {
		ElementMapping newElementMapping = TypeFactory.eINSTANCE.createElementMapping();
		newElementMapping.setSourceName(sourceName);
		newElementMapping.setTargetName(targetName);
		return newElementMapping;
	}

	/**
	 * Method to set the alias description of a column
	 * 
	 * @param value
	 * @param element
	 * @param defaultNode
	 */
	public static void setSharedAttributeAliasDescription(Object value, Element element, ViewNode defaultNode) {
		// An existing label is set to the untrimmed value, while a new EndUserTexts is created
		// only for non-empty trimmed text.
		String description = ((String) value).trim();
		if (defaultNode != null) {
			for (Input input : defaultNode.getInputs()) {
				if (input.getEntity() != null && input.getEntity().getElements().contains(element)) {

					if (input.getMappings().size() > 0) {
						for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping && !(abstractElementMapping instanceof InputMapping)) {
								ElementMapping mapping = (ElementMapping) abstractElementMapping;
								if (mapping.getSourceName().equals(element.getName())) {
									if (mapping.getTargetEndUserTexts() != null) {
										mapping.getTargetEndUserTexts().setLabel((String) value);
									} else {
										if (description.length() > 0) {
											EndUserTexts endUserTexts = BaseFactory.eINSTANCE.createEndUserTexts();
											endUserTexts.setLabel(description);
											mapping.setTargetEndUserTexts(endUserTexts);
										}
									}
								}
							}
						}
					} else {
						// The first matching input without mappings ends the search.
						return;
					}
				}
			}
			return;
		}
		return;
	}

	public static void renameElement(Element element, String oldName) throws DataModelException {
		// Expects element to carry its new name already. The mapping that targets that name leads
		// to the feeding node, whose element oldName is renamed to match.
		ViewNode viewNode = (ViewNode) element.eContainer();
		for (Input input : viewNode.getInputs()) {
			for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
				if (abstractElementMapping instanceof ElementMapping) {
					ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
					if (elementMapping.getTargetName().equals(element.getName())) {
						if (input.getViewNode() != null) {
							ViewNode dataFoundation = input.getViewNode();
								Element e = dataFoundation.getElementByName(oldName);
								dataFoundation.renameElement(e, element.getName());
								// The name is set directly as well as through the node's
								// renameElement.
								e.setName(element.getName());
								if (PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor() instanceof ViewMultiPageEditor) {
									ViewMultiPageEditor viewMultiPageEditor = (ViewMultiPageEditor) PlatformUI
											.getWorkbench().getActiveWorkbenchWindow().getActivePage().getActiveEditor();
									DetailsViewer viewer = viewMultiPageEditor.getActiveViewEditor().getDetailView().getViewer();
									// Repaints only when the details viewer shows this node,
									// firing REPAINT with the input and the renamed element.
									if (viewer.getInput() instanceof ViewNode && viewer.getInput().equals(viewNode)) {
										viewer.getModel().firePropertyChanged(Util.REPAINT, 0, input, e, e);
									}
								}
						}
						// Only the first matching mapping in each input is handled.
						break;
					}
				}
			}
		}
	}

	public static void clearRelatedRestrictedColumns(Element ele) {
		ViewNode viewNode = (ViewNode) ele.eContainer();
		// Collects every element with a restriction that references ele by name, then removes them
		// all in one call after the loops.
		List<Element> elemtnsToRemove = new ArrayList<Element>();
		for (Element element : viewNode.getElements()) {
			for (ElementRefFilter elementRefFilter : element.getRestrictions()) {
				if (elementRefFilter.getElement().getName().equals(ele.getName())) {
					elemtnsToRemove.add(element);
				}
			}
		}

		viewNode.getElements().removeAll(elemtnsToRemove);

	}

	/**
	 * Whenever an element is removed from its ViewNode, its corresponding label
	 * mapping has to be removed too.
	 * 
	 * @param element
	 */
	public static void clearLabelMapping(Element element) {
		ViewNode viewNode = (ViewNode) element.eContainer();

		for (Element e : viewNode.getElements()) {
			if (e.getLabelElement() != null && e.getLabelElement().equals(element)) {
				e.setLabelElement(null);
			}
		}
	}

	/**
	 * Method to autoassign element properties
	 * 
	 * @param view
	 * @param isSave
	 * @throws AutoAssignException
	 */
	public static void autoAssignElements(final ColumnView view, final boolean isSave) throws AutoAssignException {

		// Attribute views get NONE on every output. Analytic views are checked for a single
		// central input, then assigned inside an undoable command, and calculation views derive
		// behaviour from their sources in a command too. Failures surface as AutoAssignException,
		// and a warning appears when nothing is unassigned unless this runs during a save.
		ViewNode dataFoundation = null;
		Set<Input> centralInputs = new HashSet<Input>();
		Map<Element, Input> elementInputMap = new HashMap<Element, Input>();
		Set<Input> elementInputs = new HashSet<Input>();
		int unAssignedElements = 0;

		if (view != null) {
			// The analytic and calculation branches change the model only through this domain's
			// command stack, so each run undoes as one step; without a domain they change nothing.
			final TransactionalEditingDomain editingDomain = TransactionUtil.getEditingDomain(view);
			if (isAttributeView(view)) {
				// Attribute views are edited directly, outside any command.
				for (Element element : view.getDefaultNode().getElements()) {
					if (element.isSetAggregationBehavior() && element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
						continue;
					}
					element.setAggregationBehavior(AggregationBehavior.NONE);
					element.setEngineAggregation(AggregationBehavior.NONE);
				}
			}

			else if (isAnalyticView(view)) {

				for (ViewNode viewNode : view.getViewNodes()) {
					// The data foundation node is found by its name.
					if (viewNode.getName() != null && viewNode.getName().equals("Data Foundation")) {
						dataFoundation = viewNode;
						break;
					}
				}

				// By default, the central entity of the data foundation is
				// considered to be the
				// central input for elementInputs
				if (dataFoundation != null && ((JoinNode) dataFoundation).getCentralEntity() != null) {
					// A join's central entity, when set, is the only central input.
					centralInputs.add(((JoinNode) dataFoundation).getCentralEntity());
				}
				for (Element element : view.getDefaultNode().getElements()) {
					String sourceName = null;
					String inputName = null;
					// sourceName and inputName remember the last mapping found for this element
					// among the inputs scanned so far. The input name check ties the matching
					// entity element to the input that held that mapping.
					for (Input input : dataFoundation.getInputs()) {
						for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
							if (abstractElementMapping instanceof ElementMapping) {
								ElementMapping attributeMapping = (ElementMapping) abstractElementMapping;
								if (attributeMapping.getTargetName().equals(element.getName())) {
									sourceName = attributeMapping.getSourceName();
									inputName = input.getName();
								}
							}
						}
						if (input.getEntity() != null && sourceName != null) {
							for (Element e : input.getEntity().getElements()) {
								if (e.getName().equals(sourceName) && input.getName().equals(inputName)) {
									// Finding the measures count
									if (isMeasure(element) && ((JoinNode) dataFoundation).getCentralEntity() == null) {
										// With no central entity set, each input that supplies a
										// measure becomes a candidate central input.
										centralInputs.add(input);
									}
									// Counts elements whose aggregation behaviour is still unset;
									// only those need assignment.
									if (!element.isSetAggregationBehavior()) {
										unAssignedElements++;
									}
									elementInputMap.put(element, input);
									elementInputs.add(input);
								}
							}
						}
					}
				}
				// If no measure fixed a central input but every mapped element comes from one
				// input, that input is taken as central.
				if (centralInputs.size() == 0 && elementInputs.size() == 1) {
					Iterator<Input> iterator = elementInputs.iterator();
					while (iterator.hasNext()) {
						centralInputs.add(iterator.next());
						break;
					}

				}
				// Both errors apply only while unset elements remain: no central input among
				// several data foundation inputs, or measures from more than one input.
				if (centralInputs.size() == 0 && dataFoundation.getInputs().size() > 1 && unAssignedElements > 0) {
					throw new AutoAssignException(Messages.AUTO_ASSIGN_XTXT,
							Messages.AUTO_ASSIGN_MEASURE_NOT_FOUND_ERROR_XMSG);
				}
				if (centralInputs.size() > 1 && unAssignedElements > 0) {
					throw new AutoAssignException(Messages.AUTO_ASSIGN_XTXT,
							Messages.AUTO_ASSIGN_MEASURES_FROM_DIFFERENT_TABLES_ERROR_XMSG);
				}
				// With nothing unassigned the user is warned and the method returns, except during
				// a save.
				if (unAssignedElements == 0 && !isSave) {
					MessageDialog.openWarning(Display.getDefault().getActiveShell(), Messages.AUTO_ASSIGN_XTXT,
							Messages.AUTO_ASSIGN_NO_UNASSIGNED_ELEMENT_FOUND_XMSG);
					return;
				}
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						public String getLabel() {
							return Messages.AUTOASSIGN_UNDO_REDO_XFLD;
						}

						protected void doExecute() {

							// The data foundation node is looked up again inside the command.
							ViewNode dataFoundationNode = null;
							for (ViewNode viewNode : view.getViewNodes()) {
								if (viewNode.getName() != null && viewNode.getName().equals("Data Foundation")) {
									dataFoundationNode = viewNode;
									break;
								}
							}

							for (Element element : view.getDefaultNode().getElements()) {

								// For calculated columns computed before aggregation, NONE or
								// FORMULA becomes SUM. For other calculated columns, any other set
								// behaviour becomes NONE for non-numeric types and FORMULA for
								// numeric or untyped ones.
								if ((Util.isCalculatedColumn(element))) {
									if (element.isCalculateBeforeAggregation()) {
										if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)
												|| element.getAggregationBehavior().equals(AggregationBehavior.FORMULA)) {
											element.setAggregationBehavior(AggregationBehavior.SUM);
											element.setEngineAggregation(AggregationBehavior.SUM);
										}
										continue;
									}
									if (!element.getAggregationBehavior().equals(AggregationBehavior.NONE)
											&& !element.getAggregationBehavior().equals(AggregationBehavior.FORMULA)) {
										if (element.getInlineType() != null
												&& (!Util.isNumeric(element.getInlineType().getPrimitiveType()))) {
											element.setAggregationBehavior(AggregationBehavior.NONE);
											element.setEngineAggregation(AggregationBehavior.NONE);
										} else {
											element.setAggregationBehavior(AggregationBehavior.FORMULA);
											element.setEngineAggregation(AggregationBehavior.FORMULA);
										}
									}
									continue;
								} else if (Util.isRestrictedColumn(element)) {

									// Restricted columns with behaviour NONE take it from the base
									// column named by their formula: SUM when the base is NONE or
									// unset, else the base's behaviour.
									if (element.getAggregationBehavior().equals(AggregationBehavior.NONE)) {

										Element baseElement = null;
										if (element.getCalculationDefinition() != null) {
											baseElement = view.getDefaultNode().getElementByName(
													element.getCalculationDefinition().getFormula());
										}
										if (baseElement != null) {
											if (baseElement.isSetAggregationBehavior()) {
												if (baseElement.getAggregationBehavior().equals(AggregationBehavior.NONE)) {
													element.setAggregationBehavior(AggregationBehavior.SUM);
													element.setEngineAggregation(AggregationBehavior.SUM);
												} else {
													element.setAggregationBehavior(baseElement.getAggregationBehavior());
													element.setEngineAggregation(baseElement.getAggregationBehavior());
												}
											} else {
												element.setAggregationBehavior(AggregationBehavior.SUM);
												element.setEngineAggregation(AggregationBehavior.SUM);
											}
										}

									}
									continue;
								}
								// Only the first input that the set's iterator yields is checked
								// for a mapping onto this element.
								boolean elementFromCentralInput = false;
								Iterator ipIT = centralInputs.iterator();
								if (ipIT.hasNext()) {
									for (AbstractElementMapping abstractElementMapping : centralInputs.iterator().next()
											.getMappings()) {
										if (abstractElementMapping instanceof ElementMapping) {
											ElementMapping elementMapping = (ElementMapping) abstractElementMapping;
											if (elementMapping.getTargetName().equals(element.getName())) {
												elementFromCentralInput = true;
												break;
											}
										}
									}
								}

								// Elements from the central input, or from the only input: unset
								// numeric gets SUM, unset date or time gets COUNT, any other unset
								// gets NONE. Elements from other inputs get NONE when unset.
								if (elementFromCentralInput || dataFoundationNode.getInputs().size() == 1) {

									if (element.getInlineType() != null
											&& Util.isNumeric(element.getInlineType().getPrimitiveType())) {
										if (!element.isSetAggregationBehavior()) {
											element.setAggregationBehavior(AggregationBehavior.SUM);
											element.setEngineAggregation(AggregationBehavior.SUM);
										}
									} else if (element.getInlineType() != null
											&& Util.isDateOrTime(element.getInlineType().getPrimitiveType())) {
										if (!element.isSetAggregationBehavior()) {
											element.setAggregationBehavior(AggregationBehavior.COUNT);
											element.setEngineAggregation(AggregationBehavior.COUNT);
										}
									} else if (!element.isSetAggregationBehavior() && (!element.isSetAggregationBehavior()
											|| !element.getAggregationBehavior().equals(AggregationBehavior.NONE))) {
										element.setAggregationBehavior(AggregationBehavior.NONE);
										element.setEngineAggregation(AggregationBehavior.NONE);
									}
								} else {
									if (!element.isSetAggregationBehavior()) {
										element.setAggregationBehavior(AggregationBehavior.NONE);
										element.setEngineAggregation(AggregationBehavior.NONE);
									}
								}
							}

							// Afterwards the first central input becomes the join's central
							// entity, unless one is already set.
							if (dataFoundationNode != null) {
								if (((JoinNode) dataFoundationNode).getCentralEntity() == null && centralInputs.size() > 0) {
									((JoinNode) dataFoundationNode).setCentralEntity(centralInputs.toArray(new Input[] {})[0]);
								}
							}

						}

					});
				}
			} else if (isCalcView(view)) {
				// Stops at the first unset element, so the count is 0 or 1; it only decides
				// whether there is work to do.
				for (Element element : view.getDefaultNode().getElements()) {
					if (!element.isSetAggregationBehavior()) {
						unAssignedElements++;
						break;
					}
				}
				if (unAssignedElements == 0 && !isSave) {

					MessageDialog.openWarning(Display.getDefault().getActiveShell(), Messages.AUTO_ASSIGN_XTXT,
							Messages.AUTO_ASSIGN_NO_UNASSIGNED_ELEMENT_FOUND_XMSG);
					return;
				}
				if (editingDomain != null) {
					editingDomain.getCommandStack().execute(new RecordingCommand(editingDomain) {

						public String getLabel() {
							return Messages.AUTOASSIGN_UNDO_REDO_XFLD;
						}

						protected void doExecute() {
							// For dimension and default categories without a script node, unset
							// elements only get NONE.
							if ((DataCategory.DIMENSION.equals(view.getDataCategory())
									|| DataCategory.DEFAULT.equals(view.getDataCategory()))
									&& !(view.getDefaultNode() instanceof Script)) {
								for (Element element : view.getDefaultNode().getElements()) {
									if (!element.isSetAggregationBehavior()) {
										element.setAggregationBehavior(AggregationBehavior.NONE);
										element.setEngineAggregation(AggregationBehavior.NONE);
									}
								}
								return;
							} else if ((!view.isHidden()) || (view.getDefaultNode() instanceof Aggregation)
									|| (view.getDefaultNode() instanceof Script)
									|| (view.getDefaultNode() instanceof JoinNode)) {
								// Visible views and aggregation, script or join default nodes
								// derive from their sources. isSP8UIFeatureSupported always
								// answers true, so this branch runs for every non-script default
								// node.
								if (isSP8UIFeatureSupported() && !(view.getDefaultNode() instanceof Script)) {
									// Take over the aggregation of the source element
									for (Element element : view.getDefaultNode().getElements()) {
										// Unset elements copy the source's behaviour, except that
										// exception-aggregation or FORMULA sources leave the
										// choice by type to setAggregationBehavior.
										Element sourceElement = Util.getSourceElement(element);
										if (sourceElement != null) {
											if (!element.isSetAggregationBehavior()) {
												if (Util.isExceptionAggregation(sourceElement)) {
													Util.setAggregationBehavior(element);
												} else if (AggregationBehavior.FORMULA.equals(sourceElement.getAggregationBehavior())) {
													Util.setAggregationBehavior(element);
												} else {
													element.setAggregationBehavior(sourceElement.getAggregationBehavior());
													element.setEngineAggregation(sourceElement.getAggregationBehavior());
												}
											}

											// Default aggregation and default
											// aggregation behavior
											// should be SUM while sourceElement from analytic view
											// is having aggregation behavior COUNT
											if (sourceElement.eContainer() != null
													&& sourceElement.eContainer().eContainer() != null) {
												// This override applies whether or not the element
												// was already set above.
												if (Util.isAnalyticView((ColumnView) sourceElement.eContainer().eContainer())) {
													if (AggregationBehavior.COUNT.equals(sourceElement.getAggregationBehavior())
															&& AggregationBehavior.COUNT.equals(sourceElement
																	.getEngineAggregation())) {
														element.setAggregationBehavior(AggregationBehavior.SUM);
														element.setEngineAggregation(AggregationBehavior.COUNT);
													}
												}
											}
										} else {
											// Elements with no resolvable source are assigned by
											// type.
											Util.setAggregationBehavior(element);
										}
									}
									return;
								} else {
									// For script default nodes the COUNT rule is applied first,
									// then the remaining unset elements are assigned by type.
									for (Element element : view.getDefaultNode().getElements()) {
										Element sourceElement = Util.getSourceElement(element);
										if (sourceElement != null) {
											// Default aggregation
											// and default aggregation behavior
											// should be SUM while sourceElement
											// from analytic view is having
											// aggregation behavior COUNT
											if (sourceElement.eContainer() != null
													&& sourceElement.eContainer().eContainer() != null) {
												if (Util.isAnalyticView((ColumnView) sourceElement.eContainer().eContainer())) {
													if (AggregationBehavior.COUNT.equals(sourceElement.getAggregationBehavior())
															&& AggregationBehavior.COUNT.equals(sourceElement
																	.getEngineAggregation())) {
														element.setAggregationBehavior(AggregationBehavior.SUM);
														element.setEngineAggregation(AggregationBehavior.COUNT);
													}
												}
											}
										}

										Util.setAggregationBehavior(element);
									}
									return;
								}
							} else if (view.getDefaultNode() instanceof Projection) {
								// Hidden views with a projection default node only get NONE on
								// unset elements.
								for (Element element : view.getDefaultNode().getElements()) {
									if (!element.isSetAggregationBehavior()) {
										element.setAggregationBehavior(AggregationBehavior.NONE);
										element.setEngineAggregation(AggregationBehavior.NONE);
									}
								}
								return;
							}
						}

					});
				}
			}
		}
	}

	/**
	 * Follows the first mapping that targets the element. A ColumnView input ends the search with
	 * that view's element; a node input continues recursively into that node. Other entities give
	 * null.
	 */
	private static Element getSourceElement(Element targetElement) {
		if (targetElement != null) {
			ViewNode viewNode = (ViewNode) targetElement.eContainer();
			for (Input input : viewNode.getInputs()) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping mapping = (ElementMapping) abstractElementMapping;
						if (mapping.getTargetName().equals(targetElement.getName())) {
							if (input.getEntity() != null && input.getEntity() instanceof ColumnView) {
								return input.getEntity().getElementByNameOrAlias(mapping.getSourceName());
							}
							if (input.getViewNode() != null) {
								Element sourceElement = input.getViewNode().getElementByNameOrAlias(mapping.getSourceName());
								// Recursion ends at a ColumnView entity, or with null at an
								// element that no mapping targets.
								return getSourceElement(sourceElement);
							}

						}
					}
				}
			}

		}
		return null;
	}

	public static void setAggregationBehavior(Element element) {
		// Set behaviours are left alone; unset numeric elements get SUM, other unset elements
		// NONE.
		if (element.getInlineType() != null && Util.isNumeric(element.getInlineType().getPrimitiveType())) {
			if (!element.isSetAggregationBehavior()) {
				element.setAggregationBehavior(AggregationBehavior.SUM);
				element.setEngineAggregation(AggregationBehavior.SUM);
			}
		} else if (!element.isSetAggregationBehavior() && (!element.isSetAggregationBehavior()
				|| !element.getAggregationBehavior().equals(AggregationBehavior.NONE))) {
			element.setAggregationBehavior(AggregationBehavior.NONE);
			element.setEngineAggregation(AggregationBehavior.NONE);
		}
	}

	public static InputMapping createInputMapping(Input srcInput, String srcName, String targetName) {
		InputMapping inputMapping = ViewFactory.eINSTANCE.createInputMapping();
		inputMapping.setSourceInput(srcInput);
		inputMapping.setSourceName(srcName);
		inputMapping.setTargetName(targetName);

		return inputMapping;
	}

	public static void createMappingsForLeftOuterJoin(Join join) {
		// Adds, for each join pair, an InputMapping on the right input taking the left column.
		// Pair (ORDER_ID, ID) gives a mapping from the left input's ORDER_ID to target ID; all
		// mappings are added in one call at the end.
		EList<AbstractElementMapping> rightInputMappings = join.getRightInput().getMappings();
		List<AbstractElementMapping> mappings = new ArrayList<AbstractElementMapping>();
		if (rightInputMappings != null) {
			EList<String> rightElementNames = join.getRightElementNames();
			EList<String> leftElementNames = join.getLeftElementNames();
			for (int i = 0; i < leftElementNames.size(); i++) {
				InputMapping newInputMapping = createInputMapping(join.getLeftInput(), leftElementNames.get(i),
						rightElementNames.get(i));
				mappings.add(newInputMapping);
			}
			rightInputMappings.addAll(mappings);
		}

	}

	/**
	 * Creates an error dialog with Yes and No buttons to display the given
	 * status.
	 * 
	 * @param shell
	 *            the parent shell of the dialog, or null if none
	 * @param title
	 *            the dialog's title, or null if none
	 * @param dialogMessage
	 *            the message
	 * @param displayStatus
	 *            the error status
	 * @return
	 */
	public static ErrorDialogWithCancel getErrorDialogWithCancel(Shell shell, String title, String dialogMessage,
			IStatus displayStatus) {
		// All four severities are in the mask, so every child status can be listed.
		ErrorDialogWithCancel dialog = new ErrorDialogWithCancel(shell, title, dialogMessage, displayStatus, IStatus.OK
				| IStatus.INFO | IStatus.WARNING | IStatus.ERROR);
		return dialog;
	}

	/**
	 * Creates an error dialog to display the given status.
	 * 
	 * @param shell
	 *            the parent shell of the dialog, or null if none
	 * @param title
	 *            the dialog's title, or null if none
	 * @param dialogMessage
	 *            the message
	 * @param displayStatus
	 *            the error status
	 * @return
	 */
	public static ErrorDialog getErrorDialogWithOk(Shell shell, String title, String dialogMessage,
			IStatus displayStatus) {
		ErrorDialog dialog = new ErrorDialog(shell, title, dialogMessage, displayStatus, IStatus.OK | IStatus.INFO
				| IStatus.WARNING | IStatus.ERROR) {
			// Same shell style and auto-opened details as ErrorDialogWithCancel, but with
			// ErrorDialog's own buttons.
			protected int getShellStyle() {
				return super.getShellStyle() | 0x10000000;
			}

			/*
			 * @see org.eclipse.jface.window.Window#create()
			 */
			public void create() {
				super.create();
				showDetailsArea();
			}
		};
		return dialog;
	}

	public static boolean yesNoDialog(String dialogTitle, String dialogMessage) {
		return MessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell().getShell(),
				dialogTitle, dialogMessage);
	}

	/**
	 * Holds the left and right join column names of one pair together with its join, as found by
	 * getJoinRefToRemove; the fields are set once in the constructor.
	 */
	public class RelativeJoinReference {
		private String leftElementName;
		private String rightElementName;
		private Join join;

		public RelativeJoinReference(String leftElementName, String rightElementName, Join join) {
			this.leftElementName = leftElementName;
			this.rightElementName = rightElementName;
			this.join = join;
		}

		public String getLeftElementName() {
			return leftElementName;
		}

		public String getRightElementName() {
			return rightElementName;
		}

		public Join getJoin() {
			return join;
		}
	}

	/**
	 * 
	 * Method is used to get the filter string to be displayed in Column View
	 * detailed view UI row
	 */

	public static String getFilterDisplayString2(ElementFilter elementFilter) {

		// Each value filter overwrites retString, so the text comes from the last one. An empty
		// list leaves it null, which concatenates to "(null)".
		String retString = null;
		String id = elementFilter.getElementName();

		boolean isNumeric = false;
		// Quoting depends on the column's type: values of numeric columns are left bare.
		Element element = ((ViewNode) elementFilter.eContainer()).getElementByName(elementFilter.getElementName());
		if (element != null) {
			SimpleType inlineType = element.getInlineType();
			if (inlineType != null) {
				isNumeric = Util.isNumeric(inlineType.getPrimitiveType());
			}
		}

		for (ValueFilter valueFilter : elementFilter.getValueFilters()) {

			if (valueFilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
				RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
				retString = ">=" + formatExp(rangeValueFilter.getLowValue(), isNumeric) + " AND " + "\"" + id
						+ "\"" + "<=" + formatExp(rangeValueFilter.getHighValue(), false);
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				if (singleValueFilter.isIncluding()) {
					// Example: numeric column QTY equal to 5 gives ("QTY" =5); an excluding filter
					// gives ("QTY" !=5).
					retString = "=" + formatExp(singleValueFilter.getValue(), isNumeric);
				} else {
					retString = "!=" + formatExp(singleValueFilter.getValue(), isNumeric);
				}
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.IN)) {
				ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
				String txt = getCommaSeperatedString(listValueFilter, isNumeric);
				if (listValueFilter.isIncluding()) {
					// The column is written as the first item of the in list: values a and b on
					// CITY give (in ("CITY",'a','b')).
					retString = "in (\"" + id + "\"," + txt + ")";
				} else {
					retString = "not in (\"" + id + "\"," + txt + ")";
				}
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				if (singleValueFilter.isIncluding()) {
					retString = "isNull(\"" + id + "\"" + ")";
				} else {
					retString = "not isNull(\"" + id + "\"" + ")";
				}
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_THAN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = "<" + formatExp(singleValueFilter.getValue(), isNumeric);
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = "<=" + formatExp(singleValueFilter.getValue(), isNumeric);
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_THAN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = ">" + formatExp(singleValueFilter.getValue(), isNumeric);
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_EQUAL)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = ">=" + formatExp(singleValueFilter.getValue(), isNumeric);
				retString = "\"" + id + "\"" + " " + retString;
			} else if (valueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN)) {
				SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
				retString = "match" + "(" + "\"" + id + "\"" + ",";
				// Pattern values are always quoted: A* on NAME gives (match("NAME",'A*')).
				retString = retString + formatExp(singleValueFilter.getValue(), false) + ")";
			}

		}
		return "(" + retString + ")";
	}

	public static String formatExp(String expression, boolean isValueNumeric) {
		// Non-numeric values are wrapped in single quotes without escaping, so abc becomes 'abc'
		// while numeric 12 stays 12.
		if (!isValueNumeric) {
			return "'" + expression + "'";
		}
		return expression;
	}

	public static boolean isString(PrimitiveTypeSQL type) {
		// Overload for SQL types, whose value codes differ from the PrimitiveType overload: 0 to
		// 3, 22 and 23 count here.
		switch (type.getValue()) {
		case 0:
		case 1:
		case 2:
		case 3:
		case 22:
		case 23:
			return true;
		default:
			return false;
		}
	}

	public static String getCommaSeperatedString(ListValueFilter listValueFilter, boolean isValueNumeric) {
		// Joins formatted operands with commas and no trailing comma: a, b, c give 'a','b','c'.
		// count++ compares the current index before advancing it.
		String txt = "";
		int count = 0;
		for (ValueFilterOperand filterOperand : listValueFilter.getOperands()) {
			if (count++ != listValueFilter.getOperands().size() - 1) {
				txt = txt.concat(formatExp(filterOperand.getValue(), isValueNumeric) + ",");
			} else {
				txt = txt.concat(formatExp(filterOperand.getValue(), isValueNumeric));
			}
		}
		return txt;
	}
	
	/**
	 * 
	 * Method is used to get the list of SQLDataTypes not supported by the modeler
	 */

	public static List<PrimitiveTypeSQL> fetchUnsupportedDataTypes() {
	 // A new list is built on every call.
	 List<PrimitiveTypeSQL> unsupportedDataTypeList = new ArrayList<PrimitiveTypeSQL>();
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.CHAR);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.NCHAR);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.BINARY);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.ST_POINT);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.ST_GEOMETRY);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.ARRAY);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.BINTEXT);
	 unsupportedDataTypeList.add(PrimitiveTypeSQL.TABLE);
	      
	 return unsupportedDataTypeList;
	   }
	
	public static boolean isEmptyCardinalitySupported(IViewContext context) {
		// A null EObject selects the EMPTY_CARDINALITY check in isFeatureSupported.
		return isFeatureSupported(context, null, -1);
	}

	public static void updateMsgHeader() {
		// Does nothing unless a view editor is the active editor.
		if(PlatformUI.getWorkbench().getActiveWorkbenchWindow() != null) {
			IWorkbenchPage page = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
			if (page != null) {
				IEditorPart editorPart = page.getActiveEditor();
				if (editorPart instanceof ViewMultiPageEditor) {
					((ViewMultiPageEditor) editorPart).updateMsgHeader();
				}
			}
		}		
	}

	/**
	 * True when any input of the node both exposes and maps a source element of that name.
	 */
	public static boolean hasElementAddedToOutput(ViewNode vNode, String elementName) {
		for (Input input : vNode.getInputs()) {
			if (hasElementAddedToOutput(input, elementName)) {
				return true;
			}
		}
		return false;
	}

	public static boolean hasElementAddedToOutput(Input input, String elementName) {
		// The name must exist in the input structure, and some ElementMapping must use it as its
		// source.
		for (Element element : input.getStructure().getElements()) {
			if (element.getName().equals(elementName)) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping mapping = (ElementMapping) abstractElementMapping;
						if (mapping.getSourceName() != null && mapping.getSourceName().equals(elementName)) {
							return true;
						}
					}
				}
			}
		}
		return false;
	}

	public static Map<String, List<String>> getUnmappedParameterMapNames(ColumnView context) {
		// Maps each input entity name to its parameters that have no mapping; variables and
		// parameter proxies are left out. A parameter counts as mapped when a parameter mapping on
		// the same input names it as the other view's parameter.
		boolean mapped = false;
		Map<String, List<String>> unMappedlist = new HashMap<String, List<String>>();
		try {
			for (ViewNode viewNode : context.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					if (input.getEntity() instanceof EntityWithParameters) {

						EntityWithParameters view = (EntityWithParameters) input.getEntity();
						if (view.getParameters() != null) {
							for (Parameter parameters : view.getParameters()) {
								if (!(parameters instanceof Variable || parameters instanceof ParameterProxy)) {
									mapped = false;
									for (AbstractParameterMapping abstractParameterMapping : input.getParameterMappings()) {

										if (abstractParameterMapping.getParameterNameOtherView().equals(
												parameters.getName())) {
											mapped = true;
											break;
										}
									}
									if (!mapped) {
										// Names collect under the entity name, so an entity used
										// by several inputs adds a parameter once for each input
										// where it is unmapped.
										if (unMappedlist.get(view.getName()) == null) {
											List<String> value = new ArrayList<String>();
											value.add(parameters.getName());
											unMappedlist.put(view.getName(), value);
										} else {
											unMappedlist.get(view.getName()).add(parameters.getName());
										}

									}
								}
							}
						}
					}
				}
			}
		} catch (Exception exception) {
			// Any exception is logged, and the map built so far is returned.
			ViewUIActivator.getLogger().log(exception.getMessage(), exception);
		}
		return unMappedlist;

	}
	
	public static Map<String, List<String>> getParameterProxies(ColumnView context) {
		// Mirror image of getUnmappedParameterMapNames: only parameter proxies are considered, and
		// only those that are mapped on the input are collected.
		boolean mapped = false;
		Map<String, List<String>> unMappedlist = new HashMap<String, List<String>>();
		try {
			for (ViewNode viewNode : context.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					if (input.getEntity() instanceof EntityWithParameters) {

						EntityWithParameters view = (EntityWithParameters) input.getEntity();
						if (view.getParameters() != null) {
							for (Parameter parameter : view.getParameters()) {
								if (parameter instanceof ParameterProxy) {
									mapped = false;
									for (AbstractParameterMapping abstractParameterMapping : input.getParameterMappings()) {

										if (abstractParameterMapping.getParameterNameOtherView().equals(
												parameter.getName())) {
											mapped = true;
											break;
										}
									}
									if (mapped) {
										if (unMappedlist.get(view.getName()) == null) {
											List<String> value = new ArrayList<String>();
											value.add(parameter.getName());
											unMappedlist.put(view.getName(), value);
										} else {
											unMappedlist.get(view.getName()).add(parameter.getName());
										}

									}
								}
							}
						}
					}
				}
			}
		} catch (Exception exception) {
			ViewUIActivator.getLogger().log(exception.getMessage(), exception);
		}
		return unMappedlist;

	}

	public static boolean isSP6ModelerFeatureSupported(IViewContext context) {
		// Constant true; the context is not read.
		return true;
	}

	/**
	 * API to check if collapse of table feature in partial view is supported or
	 * not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isCollapseTableInPartialViewSupported(IViewContext context) {
		return false;
	}

	public static String getorphanedNodeText(OrphanedNodesHandling orphanedNode) {
		// Maps each handling mode to its label, with the enum name as fallback; getOrphanedNode
		// reverses the mapping.
		if (orphanedNode.equals(OrphanedNodesHandling.ROOT_NODES)) {
			return Messages.ROOT_NODES_XFLD;
		} else if (orphanedNode.equals(OrphanedNodesHandling.ERROR)) {
			return Messages.ERROR_XFLD;
		} else if (orphanedNode.equals(OrphanedNodesHandling.IGNORE)) {
			return Messages.IGNORE_XFLD;
		} else if (orphanedNode.equals(OrphanedNodesHandling.STEPPARENT_NODE)) {
			return Messages.STEPPARENT_NODE_XFLD;
		} else {
			return orphanedNode.getName();
		}
	}

	public static String getRootNodeText(RootNodeVisibility rootNodeVisibility) {
		// Maps each visibility value to its label, with the enum name as fallback; getRootNode
		// reverses the mapping.
		if (rootNodeVisibility.equals(RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED)) {
			return Messages.ADD_ROOT_NODE_IF_DEFINED_XFLD;
		} else if (rootNodeVisibility.equals(RootNodeVisibility.ADD_ROOT_NODE)) {
			return Messages.ADD_ROOT_NODE_XFLD;
		} else if (rootNodeVisibility.equals(RootNodeVisibility.DO_NOT_ADD_ROOT_NODE)) {
			return Messages.DO_NOT_ADD_ROOT_NODE_XFLD;
		} else {
			return rootNodeVisibility.getName();
		}
	}

	public static OrphanedNodesHandling getOrphanedNode(String orphanedNodeText) {
		// Inverse of getorphanedNodeText; text matching no label is looked up as an enum name.
		if (orphanedNodeText.equals(Messages.ROOT_NODES_XFLD)) {
			return OrphanedNodesHandling.ROOT_NODES;
		} else if (orphanedNodeText.equals(Messages.ERROR_XFLD)) {
			return OrphanedNodesHandling.ERROR;
		} else if (orphanedNodeText.equals(Messages.IGNORE_XFLD)) {
			return OrphanedNodesHandling.IGNORE;
		} else if (orphanedNodeText.equals(Messages.STEPPARENT_NODE_XFLD)) {
			return OrphanedNodesHandling.STEPPARENT_NODE;
		} else {
			return OrphanedNodesHandling.getByName(orphanedNodeText);
		}
	}

	public static RootNodeVisibility getRootNode(String rootNodeText) {
		// Inverse of getRootNodeText; text matching no label is looked up as an enum name.
		if (rootNodeText.equals(Messages.ADD_ROOT_NODE_IF_DEFINED_XFLD)) {
			return RootNodeVisibility.ADD_ROOT_NODE_IF_DEFINED;
		} else if (rootNodeText.equals(Messages.ADD_ROOT_NODE_XFLD)) {
			return RootNodeVisibility.ADD_ROOT_NODE;
		} else if (rootNodeText.equals(Messages.DO_NOT_ADD_ROOT_NODE_XFLD)) {
			return RootNodeVisibility.DO_NOT_ADD_ROOT_NODE;
		} else {
			return RootNodeVisibility.getByName(rootNodeText);
		}
	}

	/**
	 * For one element: the element proxy it is based on (the first one found), or null when it is
	 * based on none or cannot be checked.
	 */
	public static Element isBasedOnElementProxy(Element element, ColumnView view, IViewContext context) {
		// Reduces the list form to its first proxy; both null and an empty list give null.
		ArrayList<ElementProxy> proxies = isBasedOnElementProxy((Object) element, view, context);
		return proxies == null || proxies.isEmpty() ? null : proxies.get(0);
	}

	/**
	 * API to check if the object is based on element proxy
	 * 
	 * @param object
	 * @return
	 */
	public static ArrayList<ElementProxy> isBasedOnElementProxy(Object object, ColumnView view, IViewContext context) {

		// With a context but no connection nothing is resolved, so null is returned; a null
		// context still runs the search.
		if (context != null && context.getConnection() == null) {
			return null;
		}
		// checkAllElements makes the search collect every proxy; for a plain element the first
		// proxy found ends it.
		boolean checkAllElements = false;
		ArrayList<ElementProxy> elementProxies = new ArrayList<ElementProxy>();
		List<Element> elements = new ArrayList<Element>();
		// A proxy is its own answer.
		if (object instanceof ElementProxy) {
			elementProxies.add((ElementProxy) object);
			return elementProxies;
		} else if (object instanceof InlineHierarchy) {
			// Hierarchies gather the elements behind every level or parent definition, expanded
			// through processElements.
			checkAllElements = true;
			if (object instanceof LeveledHierarchy) {
				LeveledHierarchy hierarchy = (LeveledHierarchy) object;
				for (Level level : hierarchy.getLevels()) {
					if (level.getElement() != null) {
						elements.addAll(processElements(level.getElement()));
					}
				}
			} else if (object instanceof ParentChildHierarchy) {
				ParentChildHierarchy hierarchy = (ParentChildHierarchy) object;
				for (ParentDefinition definition : hierarchy.getParentDefinitions()) {
					if (definition.getElement() != null) {
						elements.addAll(processElements(definition.getElement()));
					}
					if (definition.getParent() != null) {
						elements.addAll(processElements(definition.getParent()));
					}
				}
			}
		} else if (object instanceof Parameter) {
			checkAllElements = true;
			// Variables gather their type-of element and every assigned element.
			if (object instanceof Variable) {
				Variable variable = (Variable) object;
				if (variable.getTypeOfElement() != null) {
					elements.addAll(processElements(variable.getTypeOfElement()));
				}
				for (Element element : variable.getAssignedElements()) {
					elements.addAll(processElements(element));
				}
			} else {
				Parameter parameter = (Parameter) object;
				boolean isMappedParameter = false;
				// In a calculation view, a parameter that a parameter mapping on any input names
				// is not checked through its external type element; the search stops at the first
				// such mapping.
				if (isCalcView(view)) {
					parentNodeLoop: for (ViewNode viewNode : view.getViewNodes()) {
						if (isMappedParameter) {
							break parentNodeLoop;
						}
						inputLoop: for (Input input : viewNode.getInputs()) {
							if (isMappedParameter) {
								break inputLoop;
							}
							for (AbstractParameterMapping abstractParameterMapping : input.getParameterMappings()) {
								if (abstractParameterMapping instanceof ParameterMapping) {
									ParameterMapping parameterMapping = (ParameterMapping) abstractParameterMapping;
									if (parameterMapping.getParameterName().equals(parameter.getName())) {
										isMappedParameter = true;
										break inputLoop;
									}
								}
							}
						}
					}
				}

				if (parameter.getExternalTypeOfElement() != null && !isMappedParameter) {
					elements.addAll(processElements(parameter.getExternalTypeOfElement()));
				}

				if (parameter.getTypeOfElement() != null) {
					elements.addAll(processElements(parameter.getTypeOfElement()));
				}

			}
		} else if (object instanceof Element) {
			Element element = (Element) object;
			// Elements of entities, and elements of another attribute, analytic or calculation
			// view, are never reported.
			if (element.eContainer() instanceof Entity) {
				return null;
			} else if (element.eContainer() != null && element.eContainer().eContainer() instanceof ColumnView) {
				ColumnView columnView = (ColumnView) element.eContainer().eContainer();
				if (!(view.equals(columnView))
						&& (Util.isAttributeView(columnView) || Util.isAnalyticView(columnView) || Util
								.isCalcView(columnView))) {
					return null;
				}
			}

			// Elements with a unit or currency element and a non-empty semantic type are checked
			// through that element instead.
			if (element.getUnitCurrencyElement() != null && element.getInlineType() != null
					&& element.getInlineType().getSemanticType() != null
					&& !element.getInlineType().getSemanticType().equals(SemanticType.EMPTY)) {
				elements.addAll(processElements(element.getUnitCurrencyElement()));

			} else if (element.getCalculationDefinition() != null) {
				// Calculated columns are expanded into the elements their formula, restrictions
				// and exception steps refer to.
				checkAllElements = true;
				elements.addAll(processElements(element));
			} else {
				elements.add(element);
			}

		}

		for (Element element : elements) {
			if (element instanceof ElementProxy) {
				elementProxies.add((ElementProxy) element);
				if (!checkAllElements) {
					return elementProxies;
				}
			}
			// An element of the calculation view's default node is swapped for its source, found
			// through the first default-node input mapping that targets it.
			if (isCalcView(view) && element.eContainer() instanceof ViewNode
					&& view.getDefaultNode().equals(element.eContainer())) {
				for (Input input : view.getDefaultNode().getInputs()) {
					for (AbstractElementMapping abstractAttributeMapping : input.getMappings()) {
						// abstract mapping list
						if (abstractAttributeMapping instanceof ElementMapping) {
							ElementMapping attributeMapping = (ElementMapping) abstractAttributeMapping;
							if (attributeMapping.getTargetName().equals(element.getName())) {
								if (input.getEntity() != null
										&& input.getEntity().getElementByName(attributeMapping.getSourceName()) != null) {
									element = input.getEntity().getElementByName(attributeMapping.getSourceName());
									break;
								} else if (input.getViewNode() != null
										&& input.getViewNode().getElementByName(attributeMapping.getSourceName()) != null) {
									element = input.getViewNode().getElementByName(attributeMapping.getSourceName());
									break;
								}
							}
						}
					}
				}
			}

			// Every node's inputs are searched. A ColumnViewProxy entity containing the element
			// yields its same-named column, and any mapping targeting the element's name yields
			// its source column; proxies among these are collected.
			for (ViewNode viewNode : view.getViewNodes()) {
				for (Input input : viewNode.getInputs()) {
					if (input.getEntity() instanceof ColumnViewProxy) {
						if (input.getEntity().getElements() != null && input.getEntity().getElements().contains(element)) {
							Element column = input.getEntity().getElementByName(element.getName());
							if (column instanceof ElementProxy) {
								elementProxies.add((ElementProxy) column);
								if (!checkAllElements) {
									return elementProxies;
								}
							}
						}
					}
					for (AbstractElementMapping abstractAttributeMapping : input.getMappings()) {
						// abstract mapping list
						if (abstractAttributeMapping instanceof ElementMapping) {
							ElementMapping attributeMapping = (ElementMapping) abstractAttributeMapping;
							if (attributeMapping.getTargetName().equals(element.getName())) {
								if (input.getEntity() != null) {
									Element column = input.getEntity().getElementByName(attributeMapping.getSourceName());
									if (column instanceof ElementProxy) {
										elementProxies.add((ElementProxy) column);
										if (!checkAllElements) {
											return elementProxies;
										}
									}
								} else if (input.getViewNode() != null) {
									Element column = input.getViewNode().getElementByName(attributeMapping.getSourceName());
									if (column instanceof ElementProxy) {
										elementProxies.add((ElementProxy) column);
										if (!checkAllElements) {
											return elementProxies;
										}
									}
								}
							}
						}
					}
				}
			}
		}

		// An empty result becomes null, so callers need test only for null.
		if (elementProxies.size() > 0) {
			return elementProxies;
		} else {
			return null;
		}

	}

	public static boolean isBasedOnHierarchyProxy(Object object, ColumnView view, IViewContext context) {
		// Only a parameter whose hierarchy is an InlineHierarchyProxy answers true.
		if (object instanceof Parameter) {
			Object inlineHierarchy = ((Parameter) object).getHierarchy();
			if (inlineHierarchy instanceof InlineHierarchyProxy) {
				return true;
			}
		}
		return false;
	}

	private static ArrayList<Element> processElements(Element element) {
		// Expands an element into the elements its value depends on: restriction targets,
		// references of the first exception aggregation step and names quoted in its formula. An
		// element without a formula is returned as itself.
		ArrayList<Element> elements = new ArrayList<Element>();
		if (isRestrictedColumn(element)) {
			for (ElementRefFilter filter : element.getRestrictions()) {
				if (filter.getElement() != null) {
					if (filter.getElement().getCalculationDefinition() != null) {
						elements.addAll(processElements(filter.getElement()));
					} else {
						elements.add(filter.getElement());
					}
				}
			}
		} else if (isExceptionAggregation(element)) {
			// Only the first exception aggregation step's reference elements are expanded.
			for (Element e : element.getExceptionAggregationSteps().get(0).getReferenceElements()) {
				elements.addAll(processElements(e));
			}
		}

		if (element.getCalculationDefinition() != null && element.getCalculationDefinition().getFormula() != null) {
			String str = element.getCalculationDefinition().getFormula();
			// The character class holds only the double quote, so the formula splits at every
			// quote: "PRICE" * "QTY" yields ["", PRICE, " * ", QTY]. Empty pieces and the
			// element's own name are skipped, and the rest are tried as element names.
			Pattern pattern = Pattern.compile("[\"\"]");
			String result[] = pattern.split(str);

			if (element.eContainer() instanceof ViewNode) {
				ViewNode viewNode = (ViewNode) element.eContainer();
				for (String elementName : result) {
					if (!"".equals(elementName) && !element.getName().equals(elementName)) {
						Element e = viewNode.getElementByName(elementName);
						// A name not found in the node, or already collected, is looked up in the
						// node's ColumnViewProxy inputs and in the default nodes of ColumnView
						// inputs. Pieces such as operators simply find nothing there.
						if (e == null || elements.contains(e)) {
							for (Input input : viewNode.getInputs()) {
								if (input.getEntity() instanceof ColumnViewProxy) {
									e = input.getEntity().getElementByName(elementName);
									if (e != null && !elements.contains(e)) {
										elements.add(e);
									}
								} else if (input.getEntity() instanceof ColumnView) {
									ColumnView view = (ColumnView) input.getEntity();
									if (view.getDefaultNode() != null) {
										e = view.getDefaultNode().getElementByName(elementName);
										if (e != null && !elements.contains(e)) {
											elements.add(e);
										}
									}
								}
							}
						} else {
							elements.add(e);
						}
					}
				}
				// With a formula, the element itself is not added; only what the formula names is
				// returned.
				return elements;
			}
		} else {
			elements.add(element);
		}
		return elements;
	}

	public static void checkModelInconsistencies(final ColumnView view, final IViewContext context) {
		// A null view returns at once.
		if (view == null) {
			return;
		}
		// Runs later on the UI thread to read the active editor's resource, then runs the check on
		// a new thread. The resource is that of whichever editor is active when the runnable
		// executes.
		Display.getDefault().asyncExec(new Runnable() {
			public void run() {
				try {
					IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
					if (workbenchWindow != null && workbenchWindow.getActivePage() != null
							&& workbenchWindow.getActivePage().getActiveEditor() != null) {
						IEditorInput editorInput = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage()
								.getActiveEditor().getEditorInput();
						if (editorInput == null) {
							return;
						}
						// Editors whose input does not adapt to a workspace resource are not
						// checked.
						IResource resource = (IResource) editorInput.getAdapter(IResource.class);
						if (resource != null) {
							Runnable r = new CheckModelInconsistencies(resource, view, context);
							new Thread(r).start();
						}
					}
				} catch (Exception e) {
					// Failures are logged, not shown.
					ViewUIActivator.getLogger().log(e.getMessage(), e);
				}
			}
		});
	}

	public static boolean isScriptBasedCalculationView(ColumnView view) {
		// Any Script node in a calculation view qualifies, not only the default node.
		if (Util.isCalcView(view) && view != null) {
			for (ViewNode viewNode : view.getViewNodes()) {
				if (viewNode instanceof Script) {
					return true;
				}
			}
		}
		return false;
	}

	public static boolean hasTableFunctionAsDataSource(ColumnView view) {
		// True when any input of a calculation view is an EXTENDED or VIRTUAL table or a
		// ScriptEntityProxy.
		if (Util.isCalcView(view) && view != null) {
			for (ViewNode viewNode : view.getViewNodes()) {

				for (Input input : viewNode.getInputs()) {

					Entity entity = input.getEntity();
					if (entity != null && entity.getTableType() != null
							&& (entity.getTableType().equals(TableType.EXTENDED) || entity.getTableType().equals(TableType.VIRTUAL))) {
						return true;
					} else if (entity != null && entity instanceof ScriptEntityProxy) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Draws a connection between specified source node and target node.
	 */
	public static void drawConnectionBetweenTwoNodes(final ViewNode startNode, final ViewNode endNode, Diagram diagram,
			IFeatureProvider featureProvider) {
		// Each node shape's first anchor is the starting point; getClosestAnchors then picks the
		// pair to connect.
		Anchor sourceAnchor = ((Shape) featureProvider.getPictogramElementForBusinessObject(startNode)).getAnchors().get(0);
		Anchor targetAnchor = ((Shape) featureProvider.getPictogramElementForBusinessObject(endNode)).getAnchors().get(0);
		Anchor[] anchors = ConnectionPattern.getClosestAnchors(sourceAnchor, targetAnchor);
		AddConnectionContext addConnectionContext = new AddConnectionContext(anchors[0], anchors[1]);
		// The connection's business object is the input of endNode fed by startNode; with no such
		// input, the context has no new object.
		for (Input input : endNode.getInputs()) {
			if (input.getViewNode() == startNode) {
				addConnectionContext.setNewObject(input);
				break;
			}
		}
		addConnectionContext.setTargetContainer(diagram);
		IAddFeature addConnectionFeature = featureProvider.getAddFeature(addConnectionContext);
		// The connection is drawn only if the add feature accepts the context.
		if (addConnectionFeature.canAdd(addConnectionContext)) {
			addConnectionFeature.add(addConnectionContext);
		}
	}

	/**
	 * Removes a connection between specified source node and target node.
	 */
	public static void removeConnectionBetweenTwoNodes(ViewNode startNode, ViewNode endNode, Diagram diagram,
			IFeatureProvider featureProvider) {
		for (Connection connection : diagram.getConnections()) {
			// A connection is matched by the first business object linked to the container shapes
			// of its start and end anchors; only the first match is removed.
			if (((EObject) ((ContainerShape) connection.getEnd().eContainer()).getLink().getBusinessObjects().get(0))
					.equals(endNode)
					&& ((EObject) ((ContainerShape) connection.getStart().eContainer()).getLink().getBusinessObjects()
							.get(0)).equals(startNode)) {
				RemoveContext ctx = new RemoveContext(connection);
				IRemoveFeature removeFeature = featureProvider.getRemoveFeature(ctx);
				// Nothing is removed when no remove feature applies.
				if (removeFeature != null) {
					removeFeature.execute(ctx);
				}
				break;
			}
		}
	}

	/**
	 * API to check if measure display folders feature in cube is supported or
	 * not.
	 *
	 * @param context
	 * @return
	 */
	public static boolean isMeasureDisplayFolderSupported(IViewContext context) {
		// Asks about feature 20 of a newly created cube measure; the measure serves only as the
		// subject of the check.
		return isFeatureSupported(context, CubeFactory.eINSTANCE.createMeasure(), 20);
	}

	/**
	 * API to check if temporal joins feature in data foundation is supported or
	 * not.
	 *
	 * @param context
	 * @return
	 */
	public static boolean isTemporalJoinPropertiesSupported(IViewContext context) {
		return isFeatureSupported(context, DatafoundationFactory.eINSTANCE.createLogicalJoin(), 3);
	}

	/**
	 * API to check if hierarchy enhancements are supported or not.
	 *
	 * @param context
	 * @return
	 */
	public static boolean isHierarchyEnhancementsSupported(IViewContext context) {
		return isFeatureSupported(context, HierFactory.eINSTANCE.createLeveledHierarchy(), 8);
	}

	/**
	 * Check if dynamic join feature is supported or not.
	 * @param context
	 * @return
	 */
	public static boolean isDynamicJoinSupported(IViewContext context) {
		return isFeatureSupported(context, ViewFactory.eINSTANCE.createJoin(), 8);
	}

	/**
	 * Check if analytic privilege enabling feature is supported or not.
	 * @param context
	 * @return
	 */
	public static boolean isEnableAnalyticPrivilegeSupported(IViewContext context) {
		// An empty anonymous subclass provides an InformationModelImpl instance as the subject of
		// the check.
		return isFeatureSupported(context, new InformationModelImpl() {}, 19);
	}

	private static boolean isFeatureSupported(IViewContext context, EObject eObject, int featureId){
		// Answers false for a null context, a missing connection or system name, or any exception,
		// which is logged.
		boolean isFeatureSupported = false;
		if (context == null) {
			return false;
		}
		java.sql.Connection connection = null;
		String systemName = null;

		try {
			connection = context.getConnection();
			systemName = context.getSystemName();

			if (connection != null && systemName != null) {
				// A null EObject selects the empty cardinality check; otherwise the system's EMF
				// checker decides for that object and feature id.
				if(eObject == null){
					isFeatureSupported = FeatureCompatibilityCheckerService.EMPTY_CARDINALITY.isSupported(systemName, connection);
				} else {
					IEMFCompatibilityCheckerService checkerService = EMFCompatibilityCheckerService.getSystemService(systemName, connection);
					isFeatureSupported = checkerService.isFeatureSupported(eObject, featureId);
				}
			}

		} catch (Exception e) {
			ViewUIActivator.getLogger().log(e.getMessage(), e);
		}
		return isFeatureSupported;

	}


	
	public static String getFilterDisplayString(ValueFilter valueFilter) {		
		// Short operator text for one value filter: unlike getFilterDisplayString2, it has no
		// column name and no quoting.
		String retString = null;
	
		if (valueFilter.getOperator().equals(ValueFilterOperator.BETWEEN)) {
			RangeValueFilter rangeValueFilter = (RangeValueFilter) valueFilter;
			// Example: 1 to 10 gives "BT (1,10)", and an including EQUAL on 5 gives "EQ (5)".
			retString = "BT (" + rangeValueFilter.getLowValue() + "," + rangeValueFilter.getHighValue() + ")";
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.EQUAL)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "EQ (" + singleValueFilter.getValue() + ")";
			} else {
				retString = "NOT EQ (" + singleValueFilter.getValue() + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.IN)) {
			ListValueFilter listValueFilter = (ListValueFilter) valueFilter;
			String txt = getCommaSeperatedString(listValueFilter);
			if (listValueFilter.isIncluding()) {
				retString = "IN (" + txt + ")";
			} else {
				retString = "NOT IN (" + txt + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.IS_NULL)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "IS NULL";
			} else {
				retString = "IS NOT NULL";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_THAN)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			// Comparison and pattern operators give text only when including; an excluding filter
			// of these kinds returns null.
			if (singleValueFilter.isIncluding()) {
				retString = "LT (" + singleValueFilter.getValue() + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.LESS_EQUAL)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "LE (" + singleValueFilter.getValue() + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_THAN)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "GT (" + singleValueFilter.getValue() + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.GREATER_EQUAL)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "GE (" + singleValueFilter.getValue() + ")";
			}
		} else if (valueFilter.getOperator().equals(ValueFilterOperator.CONTAINS_PATTERN)) {
			SingleValueFilter singleValueFilter = (SingleValueFilter) valueFilter;
			if (singleValueFilter.isIncluding()) {
				retString = "CP (" + singleValueFilter.getValue() + ")";
			}
		}

		return retString;
	}

	private static String getCommaSeperatedString(ListValueFilter listValueFilter) {
		// Raw operand values joined by commas with no trailing comma: 1, 2, 3 give "1,2,3".
		String txt = "";
		for (int i = 0; i < listValueFilter.getOperands().size(); i++) {
			if (i != listValueFilter.getOperands().size() - 1) {
				txt = txt.concat(listValueFilter.getOperands().get(i).getValue() + ",");
			} else {
				txt = txt.concat(listValueFilter.getOperands().get(i).getValue());
			}
		}
		return txt;
	}

	/**
	 * API to check if Sp7 modeler feature is supported or not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSP7ModelerFeatureSupported(IViewContext context) {
		return true;
	}

	/**
	 * Check if data category is supported.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isDataCategorySupported(IViewContext context) {
		// Needs a connection that supports STAR_JOIN; a null context answers false.
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(context.getConnection())) {
			return true;
		}
		return false;
	}

	/**
	 * get the element based on it's name
	 * 
	 * @param context
	 * @return
	 */
	public static Element getElement(IViewContext context, ViewNode viewNode, String name) {

		// Search order: the node by name, then by name or alias; the context's view the same way;
		// then each ColumnView input of the node. The first hit wins.
		Element found = null;
		if (viewNode != null) {
			found = viewNode.getElementByName(name);
			if (found == null) {
				found = viewNode.getElementByNameOrAlias(name);
			}
		}
		if (context != null) {
			if (found == null) {
				found = context.getView().getElementByName(name);
				if (found == null) {
					found = context.getView().getElementByNameOrAlias(name);
				}
			}
		}
		if (found == null && viewNode != null) {
			for (Input input : viewNode.getInputs()) {
				if (input.getEntity() instanceof ColumnView) {
					if (found == null) {
						found = ((ColumnView) input.getEntity()).getElementByName(name);
					}
					if (found == null) {
						found = ((ColumnView) input.getEntity()).getElementByNameOrAlias(name);
					}
				}
			}

		}
		return found;
	}

	/**
	 * Check if schema selection tree is supported or not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSchemaSelectionTreeSupported(IViewContext context) {
		// Only for patterns that fetch currency-related schemas; then isSP7ModelerFeatureSupported
		// answers true.
		if (context.getExecutionPattern().isFetchCurrencyRelatedSchemas()) {
			return isSP7ModelerFeatureSupported(context);
		}
		return false;
	}

	/**
	 * Check if the view node is a projection used as data source.
	 * 
	 * @param viewNode
	 * @return
	 */
	public static boolean isProjectionAsDataSource(ViewNode viewNode) {
		if (viewNode instanceof Projection && ((Projection) viewNode).isDataSource()) {
			return true;
		}
		return false;
	}

	/**
	 * Get the data category description based on the view.
	 * 
	 * @param context
	 * @return
	 */
	public static String getDataCategoryDescription(IViewContext context) {
		// Analytic views, star joins and script-based calculation views share one text, and other
		// calculation views get another. Any other view gets an empty string, while a null context
		// gets the calculation view text.
		if (context != null) {
			if (isAnalyticView(context.getView()) || isStarJoin(context.getView())
					|| isScriptBasedCalculationView(context.getView())) {
				return Messages.DATA_CATEGORY_INFO_ANALYTIC_VIEW_XMSG;
			}
			if (isCalcView(context.getView())) {
				return Messages.DATA_CATEGORY_INFO_CALC_VIEW_XMSG;
			}
			return "";
		}
		return Messages.DATA_CATEGORY_INFO_CALC_VIEW_XMSG;

	}

	/**
	 * Check if SQL analytic privileges are supported or not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSQLAnalyticPrivilegesSupported(IViewContext context) {
		return isFeatureSupported(context, new InformationModelImpl() {}, 16);
	}

	/**
	 * Labels for the two analytic privilege types, read from Messages when the class loads.
	 */
	public static final String[] privilegeTypes = { Messages.SQL_AP_XMSG, Messages.CLASSICAL_AP_XMSG };;

	/**
	 * Check if emptyUnion behavior is supported or not.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isEmptyUnionBehaviorSupported(IViewContext context) {
		return isFeatureSupported(context, CalculationFactoryImpl.eINSTANCE.createInput(), 1);

	}

	/**
	 * check whether the input element with uniqueName present in the ColumnView
	 * 
	 * @param node
	 * @param uniqueName
	 * @return
	 */
	public static boolean checkInputWithUniqueNameExists(ViewNode node, String uniqueName) {
		// A name counts as taken when it equals, ignoring case, an input's alias (or its entity
		// name without one) in any non-default node, or an element name of the default node.
		ColumnView columnView = (ColumnView) node.eContainer();

		boolean isNameExist = false;
		for (ViewNode viewNode : columnView.getViewNodes()) {
			if (!isDefaultNode(viewNode)) {
				EList<Input> inputs = viewNode.getInputs();
				for (int i = 0; i < inputs.size(); i++) {
					Input input = inputs.get(i);
					if (input.getEntity() != null) {
						String name = input.getAlias() != null ? input.getAlias() : input.getEntity().getName();
						if (uniqueName.equalsIgnoreCase(name)) {
							isNameExist = true;
							// The break ends only the input loop; the outer loops keep running,
							// but the result stays true.
							break;
						}
					}
				}
			}
		}
		ViewNode defaultNode = columnView.getDefaultNode();

		EList<Element> elements = defaultNode.getElements();
		for (int i = 0; i < elements.size(); i++) {
			Element element = elements.get(i);
			if (uniqueName.equalsIgnoreCase(element.getName())) {
				isNameExist = true;
				break;
			}
		}
		return isNameExist;

	}

	/**
	 * Gives a new alias to every input named "uniqueName" in the view and
	 * refreshes the affected nodes
	 * 
	 * @param viewContext
	 * @param node
	 * @param uniqueName
	 */
	public static void inputWithUniqueNameExists(IViewContext viewContext, ViewNode node, String uniqueName) {
		// Every non-default node input whose alias or entity name equals uniqueName, ignoring
		// case, gets a new alias from the execution pattern. Nodes with a changed input then have
		// their diagram shape updated.
		ColumnView columnView = (ColumnView) node.eContainer();
		IExecutionPattern pattern = viewContext.getExecutionPattern();
		for (ViewNode viewNode : columnView.getViewNodes()) {
			boolean refreshNode = false;
			if (!isDefaultNode(viewNode)) {
				EList<Input> inputs = viewNode.getInputs();
				for (int i = 0; i < inputs.size(); i++) {
					Input input = inputs.get(i);
					String aliasName = null;
					if (input.getEntity() != null) {
						String name = input.getAlias() != null ? input.getAlias() : input.getEntity().getName();
						if (uniqueName.equalsIgnoreCase(name)) {
							aliasName = pattern.getAlias(viewNode, input);
						}
					}
					// Inputs that were not renamed keep their alias.
					if (aliasName != null) {
						input.setAlias(aliasName);
						refreshNode = true;
					}
				}
			}
			if (refreshNode) {
				ContainerShape container = (ContainerShape) viewContext.getFeatureProvider()
						.getPictogramElementForBusinessObject(viewNode);
				UpdateContext updateContext = new UpdateContext(container);
				viewContext.getFeatureProvider().updateIfPossible(updateContext);
			}
		}

	}

	public static boolean isSP8UIFeatureSupported() {
		return true;
	}

	/**
	 * Check if internal features are supported or not.
	 * 
	 * @return
	 */
	public static boolean isInternalUIFeatureSupported() {

		// True only when the internal features option is given on the command line.
		if (CommandLineArguments.getInstance().isOptionShowNewFeature(
				CommandLineArguments.CMD_LINE_ARG_SHOW_NEW_FEATURE.INTERNAL_FEATURES)) {
			return true;
		}

		return false;
	}

	public static boolean isSP8ServerFeatureSupported(IViewContext context) {
		// Each SP check needs a connection and asks the matching compatibility feature; a null
		// context answers false.
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.SP8_MODELER_FEATURES.isSupported(context.getConnection())) {
			return true;
		}
		return false;

	}

	public static boolean isSP9ServerFeatureSupported(IViewContext context) {
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.SP9_MODELER_FEATURES.isSupported(context.getConnection())) {
			return true;
		}
		return false;

	}

	public static boolean isSP10ServerFeatureSupported(IViewContext context) {
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.SP10_MODELER_FEATURES.isSupported(context.getConnection())) {
			return true;
		}
		return false;

	}

	/**
	 * Whether sp11 features are supported.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSP11ServerFeatureSupported(IViewContext context) {
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.SP11_MODELER_FEATURES.isSupported(context.getConnection())) {
			return true;
		}
		return false;

	}

	/**
	 * Whether sp12 features are supported.
	 * 
	 * @param context
	 * @return
	 */
	public static boolean isSP12ServerFeatureSupported(IViewContext context) {
		if (context == null || context.getConnection() == null) {
			return false;
		}
		if (FeatureCompatibilityCheckerService.SP12_MODELER_FEATURES.isSupported(context.getConnection())) {
			return true;
		}
		return false;

	}

	public static void createViewNodes(ColumnView columnView, ViewNode viewNode, java.sql.Connection connection,
			NewCalculationViewInfo info, FeatureCompatibilityCheckerService checkerService) {
		// The viewNode argument is replaced in every branch except a graphical view whose data
		// category is null or not CUBE, DIMENSION or DEFAULT. The resulting node is added to the
		// view and made its default node.
		if (info.isGraphicalType()) {
			ShapeLayoutProperties layoutProperties = BaseFactory.eINSTANCE.createShapeLayoutProperties();
			// New nodes are placed at x 40, y 85.
			layoutProperties.setXCoordinate(40);
			layoutProperties.setYCoordinate(85);

			// When the server supports both the given feature and star join, the chosen category
			// decides. CUBE gives a star join or an aggregation and a visible view; DIMENSION and
			// DEFAULT give a projection and a hidden view.
			if (connection != null && checkerService.isSupported(connection)
					&& FeatureCompatibilityCheckerService.STAR_JOIN.isSupported(connection)) {
				String dataCatagory = info.getDataCatagory();
				if (dataCatagory != null) {
					if (dataCatagory.equals(DataCategory.CUBE.getLiteral())) {
						if (info.isStarJoin()) {
							viewNode = ViewFactory.eINSTANCE.createJoinNode();
							viewNode.setName("Star Join");
							viewNode.setLayout(layoutProperties);
						} else {
							viewNode = ViewFactory.eINSTANCE.createAggregation();
							viewNode.setName(CalculationViewType.AGGREGATION.getLiteral());
							viewNode.setLayout(layoutProperties);
						}
						columnView.setDataCategory(DataCategory.CUBE);
						columnView.setHidden(false);
					} else if (dataCatagory.equals(DataCategory.DIMENSION.getLiteral())) {
						columnView.setDataCategory(DataCategory.DIMENSION);
						viewNode = ViewFactory.eINSTANCE.createProjection();
						viewNode.setName(CalculationViewType.PROJECTION.getLiteral());
						viewNode.setLayout(layoutProperties);
						columnView.setDataCategory(DataCategory.DIMENSION);
						columnView.setHidden(true);
					} else if (dataCatagory.equals(DataCategory.DEFAULT.getLiteral())) {
						viewNode = ViewFactory.eINSTANCE.createProjection();
						viewNode.setName(CalculationViewType.PROJECTION.getLiteral());
						viewNode.setLayout(layoutProperties);
						columnView.setDataCategory(DataCategory.DEFAULT);
						columnView.setHidden(true);
					}
				}
			} else if (info.isEnableMDReporting()) {
				// Without that support, multidimensional reporting gives a visible CUBE
				// aggregation, otherwise a hidden DEFAULT projection.
				viewNode = ViewFactory.eINSTANCE.createAggregation();
				viewNode.setName(CalculationViewType.AGGREGATION.getLiteral());
				viewNode.setLayout(layoutProperties);
				columnView.setDataCategory(DataCategory.CUBE);
				columnView.setHidden(false);
			} else {
				viewNode = ViewFactory.eINSTANCE.createProjection();
				viewNode.setName(CalculationViewType.PROJECTION.getLiteral());
				viewNode.setLayout(layoutProperties);
				columnView.setDataCategory(DataCategory.DEFAULT);
				columnView.setHidden(true);
			}
		} else {
			// Script views get a Script node, category CUBE and the chosen parameter case
			// sensitivity.
			viewNode = ViewFactory.eINSTANCE.createScript();
			viewNode.setName("Script_View");
			columnView.setScriptParametersCaseSensitive(info.isScriptParametersCaseSensitive());
			columnView.setDataCategory(DataCategory.CUBE);
		}
		columnView.getViewNodes().add(viewNode);
		columnView.setDefaultNode(viewNode);
	}

	/**
	 * Opens the given file in the editor with the given id.
	 * 
	 * @param newFile
	 * @param editorId
	 */
	public static boolean openEditor(IFile newFile, String editorId) {
		IWorkbenchWindow workbenchWindow = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		IWorkbenchPage page = workbenchWindow.getActivePage();
		try {
			// If the editor cannot be opened, an error dialog is shown and false is returned.
			page.openEditor(new FileEditorInput(newFile), editorId);
			return true;
		} catch (PartInitException exception) {
			MessageDialog.openError(workbenchWindow.getShell(), "Open Editor", exception.getMessage());
			return false;
		}
	}

	/**
	 * Get the resource agent for the open editor.
	 * 
	 * @return
	 */
	public static ResourceAgent getResourceAgent() {
		// Null unless a view editor is the active editor.
		IWorkbenchPage page = ViewUIActivator.getDefault().getWorkbench().getActiveWorkbenchWindow().getActivePage();
		if (page != null) {
			IEditorPart editor = page.getActiveEditor();
			if (editor instanceof ViewMultiPageEditor) {
				return ((ViewMultiPageEditor) editor).getResourceAgent();
			}
		}
		return null;
	}

	/**
	 * Get filter expression, either for the given node.
	 * 
	 * @param node
	 * @return
	 */

	@SuppressWarnings("unchecked")
	public static String getFilterExpression(ViewNode node) {
		// Element filters take precedence: each is rendered by getFilterDisplayString2 and joined
		// with " AND ". The node's formula is used only when there are none; a null node, or
		// neither, gives an empty string.
		String filterexpression = "";
		if (node != null) {

			List<String> exps = new ArrayList<String>();
			if (node.getElementFilters() != null) {
				for (ElementFilter elementFilter : node.getElementFilters()) {
					exps.add(Util.getFilterDisplayString2(elementFilter));
				}
			}
			if (!exps.isEmpty()) {
				String exp = "";
				for (int i = 0; i < exps.size(); i++) {
					exp = exp + exps.get(i);
					if (i != exps.size() - 1) {
						exp = exp + " AND ";
					}
				}
				filterexpression = exp;
			} else if (node.getFilterExpression() != null) {
				filterexpression = node.getFilterExpression().getFormula();
			}

		}
		return filterexpression;
	}

	/**
	 * Get the filter expression to be shown in the tool tip.
	 * 
	 * @param node
	 * @return
	 */
	public static String getFilterExpressionForToolTip(ViewNode node) {
		// Wraps the filter expression at about 60 characters per line, breaking after a space or
		// comma where possible.
		String expression = Util.getFilterExpression(node);
		StringBuffer toolTipText = new StringBuffer("");
		if (expression != null) {
			final int eachLineLength = 60;
			int startIndex = 0;
			int checkCharacterAt = eachLineLength;
			// The loop runs while the checked position is before the last character; the rest is
			// appended after the loop.
			while (checkCharacterAt < expression.length() - 1) {
				char character = expression.charAt(checkCharacterAt);
				// Example: a 100-character expression with a space at index 60 gives characters 0
				// to 60, a newline, then characters 61 to 99.
				if (character == ' ' | character == ',') {
					toolTipText.append(expression.substring(startIndex, checkCharacterAt + 1));
					toolTipText.append("\n");
					startIndex = checkCharacterAt + 1;
				} else {
					// Otherwise the break goes after the later of the last space and last comma
					// before the checked position, if one lies after startIndex; with neither, the
					// line is cut right after the checked character.
					int lastWSIndex = expression.lastIndexOf(' ', checkCharacterAt);
					int lastCommaIndex = expression.lastIndexOf(',', checkCharacterAt);
					if (lastWSIndex > startIndex || lastCommaIndex > startIndex) {
						if (lastCommaIndex > lastWSIndex) {
							toolTipText.append(expression.substring(startIndex, lastCommaIndex + 1));
							toolTipText.append("\n");
							startIndex = lastCommaIndex + 1;
						} else {
							toolTipText.append(expression.substring(startIndex, lastWSIndex + 1));
							toolTipText.append("\n");
							startIndex = lastWSIndex + 1;
						}
						// When fewer than 60 characters lie beyond the checked position, the loop
						// ends and the remainder becomes the last line.
						if (expression.length() - 1 - checkCharacterAt < eachLineLength) {
							break;
						}
					} else {
						toolTipText.append(expression.substring(startIndex, checkCharacterAt + 1));
						toolTipText.append("\n");
						startIndex = checkCharacterAt + 1;
					}
				}
				checkCharacterAt = startIndex + eachLineLength;
			}
			toolTipText.append(expression.substring(startIndex, expression.length()));
		}
		return toolTipText.toString();
	}

	/**
	 * Check if the Join view optimization is supported.
	 * 
	 * @param context
	 * @return boolean
	 */
	public static boolean isJoinOptimizationSupported(IViewContext context) {
		// Asks about feature 17 of a newly created join view; the object serves only as the
		// subject of the check.
		return isFeatureSupported(context, CalculationFactory.eINSTANCE.createJoinView(), 17);
	}

	/**
	 * Method to get the source Element by the target Element
	 * 
	 * @param eObject
	 * @param targetElement
	 * @return
	 */
	public static Element getSourceElementByTargetElement(EObject eObject, Element targetElement) {
		// For a node, only the first input is searched because the loop returns on its first pass;
		// a node without inputs falls through to null.
		if (eObject instanceof ViewNode) {
			ViewNode vNode = (ViewNode) eObject;
			for (Input input : vNode.getInputs()) {
				return getSourceElementByTargetElement(input, targetElement);
			}
		}
		if (eObject instanceof Input) {
			Input input = (Input) eObject;
			if (targetElement != null) {
				for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
					if (abstractElementMapping instanceof ElementMapping) {
						ElementMapping mapping = (ElementMapping) abstractElementMapping;
						String sourceName = mapping.getSourceName();
						// Finds the mapping that targets the element and returns the input
						// structure's element named by that mapping's source.
						if (mapping.getTargetName().equals(targetElement.getName())) {
							for (Element obj : input.getStructure().getElements()) {
								if (obj.getName().equals(sourceName)) {
									return obj;
								}
							}
						}
					}
				}
				return null;
			}
		}
		return null;
	}

	/**
	 * Method to get the target Element by the SourceElement
	 * 
	 * @param vNode
	 * @param SourceElement
	 * @return
	 */
	public static Element getTargetElementBySourceElement(ViewNode vNode, Element SourceElement) {
		// The first mapping with that source across the node's inputs decides; its target is
		// looked up by name or alias.
		for (Input input : vNode.getInputs()) {
			for (AbstractElementMapping abstractElementMapping : input.getMappings()) {
				if (abstractElementMapping instanceof ElementMapping) {
					ElementMapping mapping = (ElementMapping) abstractElementMapping;
					if (mapping.getSourceName().equals(SourceElement.getName())) {
						return vNode.getElementByNameOrAlias(mapping.getTargetName());

					}
				}
			}
		}
		return null;
	}

	/**
	 * Any way to replace the last string.
	 * 
	 * @param string
	 * @param substring
	 * @param replacement
	 * @return
	 */
	public static String replaceLast(String string, String substring, String replacement) {
		// Example: ("a.b.c", ".", "_") gives "a.b_c"; a missing substring returns the string
		// unchanged.
		int index = string.lastIndexOf(substring);
		if (index == -1)
			return string;
		return string.substring(0, index) + replacement + string.substring(index + substring.length());
	}

	public static boolean isTimeView(ColumnView view) {
		if (null != view.getDimensionType() && view.getDimensionType().equals(DimensionType.TIME)) {
			return true;
		}
		return false;
	}

	public static Adapter getViewNodeRefreshListener(final IViewContext context) {

		// Listener that refreshes a node's rendering decorators in the diagram when a filter or
		// expression under it changes.
		class ViewNodeRefreshListener extends AdapterImpl {

			@Override
			public void notifyChanged(Notification notification) {

				IFeatureProvider fp = context.getFeatureProvider();
				if (fp != null) {

					// Notifications about adapter removal are ignored.
					if (notification.getEventType() == Notification.REMOVING_ADAPTER) {
						return;
					}

					Object obj = (Object) notification.getNotifier();

					if (obj instanceof ValueFilter) {
						// A ValueFilter sits in an ElementFilter inside the node, so its
						// container's container is the node to refresh.
						EObject eObj = ((ValueFilter) obj).eContainer().eContainer();
						fp.getDiagramTypeProvider().getDiagramBehavior()
								.refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(eObj));
					}

					if (obj instanceof ElementFilter) {
						EObject eObj = ((ElementFilter) obj).eContainer();
						fp.getDiagramTypeProvider().getDiagramBehavior()
								.refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(eObj));
					}

					if (obj instanceof Expression) {
						// An Expression refreshes the decorators of its direct container.
						EObject eObj = ((Expression) obj).eContainer();
						fp.getDiagramTypeProvider().getDiagramBehavior()
								.refreshRenderingDecorators(fp.getPictogramElementForBusinessObject(eObj));
					}
				}

			}

		}// ViewNodeRefreshListener

		return new ViewNodeRefreshListener();

	}

	/**
	 * Get the database name specific to the entity in case of tenant. Else null
	 * will be returned, if not in partial view, or the database name is same as
	 * the system name.
	 * 
	 * @param context
	 * @param entity
	 * @return database name or null
	 */
	public static String tenantDbName(IViewContext context, Entity entity) {
		// For an entity with an authoring database, the physical database name is returned as it
		// is, or null.
		if (entity.getAuthoringDatabaseName() != null) { // tenant
			if (entity.getPhysicalDatabaseName() != null) {
				return entity.getPhysicalDatabaseName();
			} else {
				return null;
			}
		}
		try {
			// Otherwise the physical name is returned only when it differs from the context's
			// system name; errors reading the system name are printed and give null.
			if (entity.getPhysicalDatabaseName() != null && context != null) {
				if (!entity.getPhysicalDatabaseName().equals(context.getSystemName())) {
					return entity.getPhysicalDatabaseName();
				}
			}
		} catch (InvalidURIException e) {
			e.printStackTrace();
		} catch (HANANatureException e) {
			e.printStackTrace();
		}
		return null;
	}

	public static String getStructureName(IViewContext context, Object structure) {
		// Catalog-only entities get a full qualified name built from schema and name, with the
		// database from tenantDbName when there is one. Other entities use their stored full name,
		// and nodes use their name.
		String fullName = null;
		if (structure instanceof Entity) {
			Entity entity = (Entity) structure;
			String tenantDbName = tenantDbName(context, entity);
			if (entity.isCatalogOnly()) {
				if (tenantDbName != null) {
					try {
						fullName = FullQualifiedName.createForDatabaseCatalogObject(tenantDbName, entity.getNameQualifier(),
								entity.getName()).getFullQualifiedName();
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				} else {
					try {
						fullName = FullQualifiedName.createForCatalogObject(entity.getNameQualifier(), entity.getName())
								.getFullQualifiedName();
					} catch (InvalidInputException e) {
						ViewUIActivator.getLogger().log(e.getMessage(), e);
					}
				}
			} else {
				fullName = entity.getFullQualifiedName();
			}
		} else if (structure instanceof ViewNode) {
			fullName = ((ViewNode) structure).getName();
		}
		// An Input is named after its structure, recursively, with its alias in parentheses, such
		// as "NODE_1(A)".
		if (structure instanceof Input) {
			Input input = (Input) structure;
			fullName = Util.getStructureName(context, input.getStructure());
			if (input.getAlias() != null) {
				fullName = fullName + "(" + input.getAlias() + ")";
			}
		}
		// Never returns null; a missing name becomes an empty string.
		return fullName == null ? "" : fullName;
	}

	public static PictogramElement getSemanticNodePictogramElement(IFeatureProvider featureProvider) {
		// Returns the first top-level shape linked to a SemanticNode, or null.
		Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
		EList<Shape> diagramChildren = diagram.getChildren();
		Iterator<Shape> itr = diagramChildren.iterator();
		PictogramElement semanticNodePE = null;
		while (itr.hasNext()) {
			Shape shape = itr.next();
			if ((shape.getLink() != null && shape.getLink().getPictogramElement() instanceof ContainerShape)
					&& shape.getLink().getBusinessObjects().get(0) instanceof SemanticNode) {
				semanticNodePE = shape.getLink().getPictogramElement();
				break;
			}
		}
		return semanticNodePE;
	}

	/**
	 * Get the pictogram element for a node based on view node. If none matches,
	 * the last view node pictogram element found is returned.
	 * 
	 * @param featureProvider
	 * @param viewNode
	 * @return
	 */

	public static PictogramElement getNodePictogramElement(IFeatureProvider featureProvider, ViewNode viewNode) {
		// Scans top-level shapes linked to view nodes; with no match, the last such shape seen is
		// returned, or null if there is none.
		Diagram diagram = featureProvider.getDiagramTypeProvider().getDiagram();
		EList<Shape> diagramChildren = diagram.getChildren();
		Iterator<Shape> itr = diagramChildren.iterator();
		PictogramElement semanticNodePE = null;
		while (itr.hasNext()) {
			Shape shape = itr.next();
			if ((shape.getLink() != null && shape.getLink().getPictogramElement() instanceof ContainerShape)
					&& shape.getLink().getBusinessObjects().get(0) instanceof ViewNode) {
				semanticNodePE = shape.getLink().getPictogramElement();
				Object object = featureProvider.getBusinessObjectForPictogramElement(semanticNodePE);
				if (object instanceof ViewNode && object.equals(viewNode)) {
					return semanticNodePE;
				}
			}
		}
		return semanticNodePE;
	}
	
	public static String getFormattedText(String comment) {
		// Breaks the text at each nonzero index that is a multiple of 80, with a newline between
		// the pieces; text shorter than 80 characters comes back unchanged.
		StringBuffer  newString = new StringBuffer();
		int begin=0;
		for(int i=0;i<comment.length();i++) {
			if(i!=0 && i%80==0){
				if(begin==0){
					newString.append(comment.substring(begin,i));
				}
				else {
					newString.append("\n");
					newString.append(comment.substring(begin,i));
				}
				begin=i+1;
			}
		}
		if(comment.length()%80!=0) {
			if(begin!=0){
				newString.append("\n");
			}
			newString.append(comment.substring(begin, comment.length()));
		}
		
		return newString.toString();
	}
	
	public static void removeHierarchyJoinProperty(ColumnView view){
	  // Clears the hierarchy features of every default-node input that reads a column view.
	  for(Input input:view.getDefaultNode().getInputs()){
		   if(input.getEntity()!=null && input.getEntity() instanceof ColumnView){
			   input.getHierarchyFeatures().clear();		
		    }			
	    }
	}
	
	
   public static void setHierarchyJoinProperty(ColumnView view){
	// For each such input, adds a hierarchy reference for every inline hierarchy of the input's
	// view that has none yet.
	for(Input input:view.getDefaultNode().getInputs()){
		if(input.getEntity()!=null && input.getEntity() instanceof ColumnView){
			ColumnView columnView = (ColumnView)input.getEntity();
			setHierarchyJoinPropertiesforShared(columnView,input,view);	
		 	}			
	 }
   }
   
   private static void setHierarchyJoinPropertiesforShared(ColumnView columnView, Input input, ColumnView mainView) {
	   for(InlineHierarchy inlineHierarchy:columnView.getInlineHierarchies()){
		   // isHierarchyreferencenotthere returns true when the input already holds a reference
		   // with this hierarchy name, so existing references are kept.
		   if(!isHierarchyreferencenotthere(inlineHierarchy.getName(),input)){
			   FeaturedHierarchyReference featuredHierarchyReference = BaseFactory.eINSTANCE.createFeaturedHierarchyReference();
			   HierarchyJoinProperties hierarchyJoinProperties = BaseFactory.eINSTANCE.createHierarchyJoinProperties();
			   // Node column and expression parameter names are made unique against the main view.
			   hierarchyJoinProperties.setNodeElementName(getColumnName(inlineHierarchy.getName(),mainView));
			   hierarchyJoinProperties.setExpressionParameterName(getExpressionName(inlineHierarchy.getName(),mainView));
			   featuredHierarchyReference.setHierarchyName(inlineHierarchy.getName());
			   featuredHierarchyReference.setJoinProperties(hierarchyJoinProperties);
			   input.getHierarchyFeatures().add(featuredHierarchyReference);
		   }
	   }
   }
   
   private static boolean isHierarchyreferencenotthere(String name, Input input) {
	   if(input.getHierarchyFeatures() !=null ){
		 for(FeaturedHierarchyReference hierarchyReference:input.getHierarchyFeatures()){
		if(hierarchyReference.getHierarchyName().equals(name))
		  return true;
		 }
	   }	 
	return false;
}

public static String getExpressionName(String hierarchyName,ColumnView mainView){
	   String expressionParameter = null;
	   // Appends _1, _2 and so on until the name is free: hierarchy H gives HExpression, then
	   // HExpression_1. A null name uses newHierarchyExpression as the base.
	   int count = 1;
	   if(hierarchyName ==null){
		   String name = "newHierarchyExpression";
		   String temp = name;
		   while(isLocalHierarchyExpression(temp,mainView)){
			   temp = name + "_" + count;
			   count++;
		   }
		   expressionParameter =  temp;
	   }
	   else{
	    String name = hierarchyName+"Expression";   
	    String temp = name;
		   while(isLocalHierarchyExpression(temp,mainView)){
			   temp = name + "_" + count;
			   count++;
		   }
		   expressionParameter =  temp;
	   }
	return expressionParameter;
   }

private static boolean isLocalHierarchyExpression(String name, ColumnView mainView) {
	// A name counts as taken by a view parameter or by the expression parameter of any hierarchy
	// reference on the default node's inputs.
	for (Parameter parameter:mainView.getParameters()){
		if(parameter.getName().equals(name)){
			return true;
		}
	}
	for(Input input:mainView.getDefaultNode().getInputs()){
		if(input.getEntity()!=null){
			for(FeaturedHierarchyReference featuredHierarchyReference:input.getHierarchyFeatures()){
				if(featuredHierarchyReference.getJoinProperties()!=null && name.equals(featuredHierarchyReference.getJoinProperties().getExpressionParameterName())){
					return true;
				}
			}
		}
	}
	return false;
}

public static String getColumnName(String hierarchyName,ColumnView mainView){
	   String columnName = null;
	   // Same scheme with the suffix Node: H gives HNode, then HNode_1. A null name uses
	   // newHierarchyNode.
	   int count = 1;
	   if(hierarchyName ==null){
		   String name = "newHierarchyNode";
		   String temp = name;
		   while(isLocalHierarchyColumn(temp,mainView)){
			   temp = name + "_" + count;
			   count++;
		   }
		   columnName =  temp;
	   }
	   else{
	    String name = hierarchyName+"Node";   
	    String temp = name;
		   while(isLocalHierarchyColumn(temp,mainView)){
			   temp = name + "_" + count;
			   count++;
		   }
		   columnName =  temp;
	   }
	return columnName;
   }

private static boolean isLocalHierarchyColumn(String name, ColumnView mainView) {
	// A name counts as taken by a view element or by the node element name of any hierarchy
	// reference on the default node's inputs.
	for (Element element:mainView.getElements()){
		if(element.getName().equals(name)){
			return true;
		}
	}
	for(Input input:mainView.getDefaultNode().getInputs()){
		if(input.getEntity()!=null){
			for(FeaturedHierarchyReference featuredHierarchyReference:input.getHierarchyFeatures()){
				if(featuredHierarchyReference.getJoinProperties()!=null && name.equals(featuredHierarchyReference.getJoinProperties().getNodeElementName())){
					return true;
				}
			}
		}
	}
	return false;
	
}

    public static void removeInconsistencies(ColumnView view) {
	// Inputs without an entity lose all hierarchy features. Column view inputs lose references
	// whose hierarchy is missing there or is a proxy; these are gathered first and removed after
	// the loop.
	for(Input input:view.getDefaultNode().getInputs()){
		List<FeaturedHierarchyReference> hierarchyReferences = new ArrayList<FeaturedHierarchyReference>();
		if(input.getEntity() ==null){
			 input.getHierarchyFeatures().clear();
		}
		else if(input.getHierarchyFeatures() !=null && !input.getHierarchyFeatures().isEmpty() && input.getEntity() instanceof ColumnView){
			for(FeaturedHierarchyReference featuredHierarchyReference:input.getHierarchyFeatures()){
				if(!isHierarchyExist(featuredHierarchyReference.getHierarchyName(),(ColumnView) input.getEntity())){
					hierarchyReferences.add(featuredHierarchyReference);
				}
			}
		}
		if(!hierarchyReferences.isEmpty()){
			input.getHierarchyFeatures().removeAll(hierarchyReferences);
		}
	}
	}

private static boolean isHierarchyExist(String hierarchyName, ColumnView view) {
	for(InlineHierarchy hierarchy:view.getInlineHierarchies()){
		if(hierarchy.getName().equals(hierarchyName)){
			// A proxy with the name counts as missing.
			if(hierarchy instanceof InlineHierarchyProxy){
				return false;
			}
			else{
			return true;
			}
		}
	}
	return false;
}

	/**
	 * Get all hierarchies that use the given attribute.
	 * 
	 * @param element
	 *            : attribute.
	 * @return List<InlineHierarchy>: list of hierarchies.
	 * @throws DataModelException
	 */
	public static List<InlineHierarchy> getHierarchies(Element element) throws DataModelException {

		List<InlineHierarchy> hierarchyList = new ArrayList<InlineHierarchy>();

		// The owning entity is the element's container or, failing that, its container's
		// container; otherwise the list is empty.
		EObject obj = element.eContainer();
		if (!(obj instanceof Entity)) {
			obj = obj.eContainer();
		}
		if (!(obj instanceof Entity)) {
			return hierarchyList;
		}

		for (InlineHierarchy inlineHierarchy : ((Entity) obj).getInlineHierarchies()) {
			if (inlineHierarchy instanceof ParentChildHierarchy) {
				// Iterate over parent definitions to check whether attribute
				// exist in any of the parent definitions.
				ParentChildHierarchy pcHierarchy = (ParentChildHierarchy) inlineHierarchy;
				// Parent-child hierarchies count only when they have exactly one parent
				// definition, using the element as child or parent.
				if (pcHierarchy.getParentDefinitions().size() == 1) {
					ParentDefinition parentDef = pcHierarchy.getParentDefinitions().get(0);
					if (parentDef != null) {
						if ((parentDef.getElement() == element) || (parentDef.getParent() == element)) {
							hierarchyList.add(pcHierarchy);
						}
					}
				}
			} else if (inlineHierarchy instanceof LeveledHierarchy) {
				// Iterate over level definitions to check whether attribute
				// exist in any of the level definitions.
				LeveledHierarchy levelHierarchy = (LeveledHierarchy) inlineHierarchy;
				int numLevels = levelHierarchy.getLevels().size();
				// A leveled hierarchy is added once for each level holding the element, so it can
				// appear more than once.
				for (int lvl = 0; lvl < numLevels; lvl++) {
					Level level = levelHierarchy.getLevels().get(lvl);
					if ((level != null) && (level.getElement() == element)) {
						hierarchyList.add(levelHierarchy);
					}
				}
			}
		}

		return hierarchyList;
	}
	
	/**
	 * Method to get a technical name for the input, made unique against
	 * inputs of the same name in earlier nodes
	 * 
	 * @param table
	 * @param context
	 * @return
	 */
	public static String getTechnicalName(Input table, IViewContext context) {
		// Entity inputs get their alias or entity name. If an input of an earlier node, by
		// position in the view's node list, reads the same entity name, the name gets a prefix.
		String inputName = null;
		if (table.getEntity() != null) {
			inputName=table.getEntity().getName();
			String technicalName = inputName;
			if(table.getAlias() != null){
				technicalName = table.getAlias();
			}
			ViewNode selectedNode = (ViewNode)table.eContainer();
			List<ViewNode> nodes = context.getView().getViewNodes();
			int index = nodes.indexOf(selectedNode);
			for(ViewNode node : nodes){
				if(index > nodes.indexOf(node)){
					for(Input inputnode: node.getInputs()){
						// Input names are compared after their first '.', or whole when there is
						// none.
						String input = inputnode.getName().substring(inputnode.getName().indexOf('.') + 1);
						if(input.equals(inputName)){
							if (inputName.equals(technicalName)) {
								// Example: node Join_1 reading T without alias gives
								// "Join_1$$$$T$$"; with alias A it gives "Join_1$$A$$T$$".
								technicalName = selectedNode.getName() + "$$" + "$$" + technicalName +"$$"; //$NON-NLS-1$ //$NON-NLS-2$
								return technicalName;
							} else {
								technicalName = selectedNode.getName() + "$$" + technicalName + "$$" + inputName + "$$"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
								return technicalName;
							}
						}
					}
				}
			}
			return technicalName;
		}else{
			// Inputs without an entity return their own name.
			inputName=table.getName();
		}
		return inputName;
	}
	
}
