/*
 * Labels the rows of the refactor summary tree, picking a text and an icon for each cell from the
 * row element, the target package and the summary page given at construction. update sends every
 * cell through getColumnText and getColumnImage, then greys out Package rows that the page reports
 * as not valid to move. Text is a rename phrase when the page is in rename mode; otherwise column
 * 1 gets a move phrase built from a source name and the target package name. Icons appear only in
 * column 1 and are chosen by element type and, for resources, by resource type name.
 */
package com.sap.ndb.studio.modeler.providers.refactor;

import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.base.ModelerBaseActivator;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.modeler.base.navigator.IAnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.AnalyticalObjectsResource;
import com.sap.ndb.studio.modeler.base.navigator.impl.Package;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.modeler.wizard.pages.RefactorSummaryPage;
import com.sap.ndb.studio.sdk.base.FullQualifiedName;
import com.sap.ndb.studio.sdk.base.HeaderStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.sdk.repository.IObjectStatusMessage;
import com.sap.ndb.studio.ui.fonts.Fonts;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.viewers.ILabelProviderListener;
import org.eclipse.jface.viewers.StyledCellLabelProvider;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.ViewerCell;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.TextStyle;

/**
 * Provider for the label of the {@link IAnalyticalObjectsResource}.
 */
public class RefactorSummaryPageLabelProvider extends StyledCellLabelProvider {

	/**
	 * Target package.
	 */
	private final IAnalyticalObjectsResource targetPackage;

	/**
	 * Refactor summary page
	 */
	private final RefactorSummaryPage refactorSummaryPage;

	/**
	 * dot
	 */
	private static final String DOT = ".";

	/**
	 * Open braket string.
	 */
	private static final String OPEN_BRACKET_STRING = "(";

	/**
	 * Close braket string
	 */
	private static final String CLOSE_BRACKET_STRING = ") ";

	/**
	 * Blank string.
	 */
	private static final String BLANK = " ";

	/**
	 * 
	 * Constructor.
	 * 
	 * @param targetPackage
	 *            - Target package
	 * @param refactorSummaryPage
	 *            - Refactor summary page
	 */
	public RefactorSummaryPageLabelProvider(IAnalyticalObjectsResource targetPackage,
			RefactorSummaryPage refactorSummaryPage) {
		super();
		// Both references are kept for the provider's lifetime. getColumnText reads
		// refactorSummaryPage on every call, through isRename, and reads targetPackage on the move
		// paths, so a null for either fails only when a label is built.
		this.refactorSummaryPage = refactorSummaryPage;
		this.targetPackage = targetPackage;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#addListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	@Override
	public void addListener(ILabelProviderListener listener) {
		// Do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#dispose()
	 */
	@Override
	public void dispose() {
		// Do nothing
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#isLabelProperty(java.lang.Object, java.lang.String)
	 */
	@Override
	public boolean isLabelProperty(Object element, String property) {
		// Returning false tells the viewer that no property change affects a label, so labels
		// change only when the viewer refreshes the element.
		return false;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see org.eclipse.jface.viewers.IBaseLabelProvider#removeListener(org.eclipse.jface.viewers.ILabelProviderListener)
	 */
	@Override
	public void removeListener(ILabelProviderListener listener) {
		// Do nothing
	}

	/**
	 * @see org.eclipse.jface.viewers.CellLabelProvider#update(org.eclipse.jface.viewers.ViewerCell)
	 */
	@Override
	public void update(ViewerCell cell) {

		// Only Package rows can be greyed out; all three branches fill text and image the same way
		// and differ only in the gray foreground.
		if(cell.getElement() instanceof Package){
			if(refactorSummaryPage.isNotValidToMove((Package)cell.getElement())){
				cell.setText(this.getColumnText(cell.getElement(), cell.getColumnIndex()));
				cell.setImage(this.getColumnImage(cell.getElement(), cell.getColumnIndex()));
				// Gray marks a package that the summary page reports as not valid to move; the row
				// still shows its normal text and icon.
				cell.setForeground(ColorConstants.gray);
			}else{
				cell.setText(this.getColumnText(cell.getElement(), cell.getColumnIndex()));
				cell.setImage(this.getColumnImage(cell.getElement(), cell.getColumnIndex()));				
			}
		}else{
			cell.setText(this.getColumnText(cell.getElement(), cell.getColumnIndex()));
			cell.setImage(this.getColumnImage(cell.getElement(), cell.getColumnIndex()));
		}
		
		// The superclass is called last, after text, image and colour are set, so it works from
		// the values already on the cell.
		super.update(cell);
	}
	
	/**
	 * Return the column image for the given element.
	 * 
	 * @param element
	 *            Entity.
	 * @param columnIndex
	 *            Column index.
	 * @return Image.
	 */
	public Image getColumnImage(Object element, int columnIndex) {

		// Only column 1 gets an icon; every other column index falls through to null.
		if (columnIndex == 1) {
			// Order matters: an element matching IObjectStatusMessage gets no icon, even if it
			// also matches a type tested later.
			if (element instanceof IObjectStatusMessage) {
				return null;
			} 
			
			else if (element instanceof AnalyticalObjectsResource) {
				return getModelImage((AnalyticalObjectsResource) element);
			}
			
			else if (element instanceof IStatusMessage ) {
				if (element instanceof StatusMessage) {
					
					// A HeaderStatusMessage with an object type shows that type's model icon
					// instead of a status icon; with a null type it falls through to the status
					// check below.
					if (element instanceof HeaderStatusMessage && ((HeaderStatusMessage) element).getObjType() != null) {
						// Logical Object - Column Label
						return getModelImage(((HeaderStatusMessage) element).getObjType());
					}
					
					final StatusMessage sm = (StatusMessage) element;
					// Assumes getStatus() is non-null, since equals is called on it.
					if (sm.getStatus().equals(IStatusMessage.StatusType.ERROR)) {
						return FrameworkIcons.Small.getError(true);
					} else if (sm.getStatus().equals(IStatusMessage.StatusType.INFORMATION)) {
						return FrameworkIcons.Small.getInfo(true);
					} 
				}
				// Statuses other than ERROR and INFORMATION, and IStatusMessage types that are not
				// StatusMessage, get the info icon.
				return FrameworkIcons.Small.getInfo(true);
			} 
			
			else if (element instanceof String) {
				return FrameworkIcons.Small.getInfo(true);
			}
		} 

		return null;
	}

	/**
	 * Return the column text for the given element.
	 * 
	 * @param element
	 *            Entity.
	 * @param columnIndex
	 *            Column index.
	 * @return Column text.
	 */
	public String getColumnText(Object element, int columnIndex) {
		
		// In rename mode the text ignores columnIndex, so every column shows it. Elements that are
		// neither StatusMessage nor resource fall through to the column logic below.
		if (isRename()) {
			if (element instanceof StatusMessage) {
				// Check the status message.
				StatusMessage sm = (StatusMessage) element;
				return sm.getMessage();

			} else if (element instanceof IAnalyticalObjectsResource) {
				String currentObjectName = ((IAnalyticalObjectsResource) element).getName().toString();
				String collidingObjectName = refactorSummaryPage.getNewName();
				// Builds the text from the current name A and the page's new name B, giving " " +
				// RENAME_XTIT + " A " + TO_OBJ_XMSG + " B".
				return BLANK + Messages.RENAME_XTIT + BLANK + currentObjectName + BLANK + Messages.TO_OBJ_XMSG
						+ BLANK + collidingObjectName;
			}
		}

		if (columnIndex == 1) {
			if (element instanceof IObjectStatusMessage) {
				final String targetName = targetPackage.getName();
				// Starts empty, so a URI that cannot be parsed still yields a move line with a
				// blank source instead of an exception.
				String sourceName = "";
				try {
					sourceName = URIToolKit.getObjectNameFromURI(((IObjectStatusMessage) element).getRelativeFileURI());
					// With an object name, object V in package p reads "V(p) "; with no object
					// name, only the package name is shown.
					if (sourceName != null) {
						sourceName = sourceName + OPEN_BRACKET_STRING
						+ URIToolKit.getPackageNameFromURI(((IObjectStatusMessage) element).getRelativeFileURI())
						+ CLOSE_BRACKET_STRING;
					} else {
						sourceName = URIToolKit.getPackageNameFromURI(((IObjectStatusMessage) element).getRelativeFileURI());
					}
					
				} catch (InvalidURIException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}

				// With source "V(p) " and target t, this gives " " + MOVE_XTXT + " V(p)  " +
				// UNDER_XMSG + " t", with two spaces before UNDER_XMSG because
				// CLOSE_BRACKET_STRING ends in a space.
				return BLANK + Messages.MOVE_XTXT + BLANK + sourceName + BLANK + Messages.UNDER_XMSG + BLANK
						+ targetName;

			} else if (element instanceof StatusMessage) {
				// Check the status message.
				StatusMessage sm = (StatusMessage) element;
				// Reached only for StatusMessage elements that did not match IObjectStatusMessage
				// first; the message text is shown as is.
				return sm.getMessage();

			} else if (element instanceof IAnalyticalObjectsResource) {
				// For a Package row, the package's own name is shown as what moves, without a
				// bracketed parent.
				if (element instanceof Package) {
					String eclipseTargetPackageName = ((IAnalyticalObjectsResource) element).getName().toString();
					String targetPackageName = targetPackage.getName();
					return BLANK + Messages.MOVE_XTXT + BLANK + eclipseTargetPackageName + BLANK + Messages.UNDER_XMSG
							+ BLANK + targetPackageName;
				}

				String sourceName = ((IAnalyticalObjectsResource) element).getName().toString();
				// The "name(grandparent name) " form is only a fallback: it is kept if building
				// the qualified name below throws, and is replaced otherwise. It needs a non-null
				// parent and grandparent.
				sourceName = sourceName + OPEN_BRACKET_STRING + ((IAnalyticalObjectsResource) element).getParent().getParent().getName()
						+ CLOSE_BRACKET_STRING;
				try {
					// Rebuilds the source as a qualified repository name from the package and
					// object parts of the resource URI, passing null as the third argument.
					FullQualifiedName fqn = FullQualifiedName.createForRepositoryObject(
							URIToolKit.getPackageNameFromURI(((IAnalyticalObjectsResource) element).getURI()),
							URIToolKit.getObjectNameFromURI(((IAnalyticalObjectsResource) element).getURI()), null);
					sourceName = fqn.getFullQualifiedName();
				} catch (InvalidInputException e1) {
					ModelerBaseActivator.getLogger().log(e1.getMessage(), e1);
				} catch (InvalidURIException e) {
					ModelerBaseActivator.getLogger().log(e.getMessage(), e);
				}
				final String targetName = targetPackage.getName();
				return BLANK + Messages.MOVE_XTXT + BLANK + sourceName + BLANK + Messages.UNDER_XMSG + BLANK + targetName;
			}
		}
		// Strings show as themselves in any column, since a String matches none of the types
		// tested above.
		if (element instanceof String) {
			return (String) element;
		}

		// Any other element, or any column other than 1 outside rename mode, gets an empty label.
		return "";
	}
	
	
	/**
	 * Each call returns a new Styler that replaces only the font with the default italic font,
	 * leaving colours and other style fields as they are.
	 */
	protected StyledString.Styler createItalicStyler() {
		StyledString.Styler italicStyler = new StyledString.Styler() {
			
			@Override
			public void applyStyles(TextStyle textStyle) {
				textStyle.font = Fonts.getDefaultItalicFont();
			}
		};
		return italicStyler;
	}
	
	

	/**
	 * Returns <code>true</code> if this is a rename operation.
	 * 
	 * @return <code>true</code> if this is a rename operation
	 */
	private boolean isRename() {
		// Asks the page on each call, so the mode is read when a label is built, not fixed at
		// construction.
		return refactorSummaryPage.isRename();
	}
	


	/**
	 * Returns the image of the model.
	 * 
	 * @param analyticalObjectsResource
	 *            the analyticalObjectsResource for which image will be returned.
	 * @return the image of the model.
	 */
	private Image getModelImage(AnalyticalObjectsResource analyticalObjectsResource) {
		
		// Package is checked before the resource type, so packages get the package icon whatever
		// their type.
		if (analyticalObjectsResource instanceof Package) {
			return FrameworkIcons.Small.getPackage(true);
		}
		
		// A null resource type skips the lookup and gives the generic document icon.
		if (analyticalObjectsResource.getResourceType() != null) {
			// Types are matched by comparing names; the last two cases compare against literal
			// names, and any unmatched name falls back to the document icon.
			if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
				return FrameworkIcons.Small.getDimension(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.ANALYTIC_VIEW.getName())) {
				return FrameworkIcons.Small.getCube(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.CALCULATION_VIEW.getName())) {
				return FrameworkIcons.Small.getCalculatedScenario(true);
			} else if (analyticalObjectsResource.getResourceType().getName()
					.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.PROCEDURE.getName())) {
				// The procedure, column table and HDB procedure icons come from the Studio icon
				// set; the rest come from the Small set.
				return FrameworkIcons.Studio.getProcedure(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.TABLE.getName())) {
				return FrameworkIcons.Studio.getColumnTable(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals(BIResourceType.DECISIONTABLE.getName())) {
				return FrameworkIcons.Small.getDecisionTable(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals("TABLE_FUNCTION")) {
				return FrameworkIcons.Small.getTableFunction(true);
			} else if (analyticalObjectsResource.getResourceType().getName().equals("HDB_PROCEDURE")) {
				return FrameworkIcons.Studio.getHDBProcedure(true);
			}
		}
		return FrameworkIcons.Small.getDocument(true);
	}
	
	
	/**
	 * Returns the image of the model.
	 * 
	 * @param objType
	 *            the analyticalObjectsResource objType for which image will be returned.
	 * @return the image of the model.
	 */
	private Image getModelImage(String objType) {
		
			// Uses the same name-to-icon table as the resource overload, keyed directly on the
			// type name. objType must be non-null, which the header-message caller checks before
			// calling.
			if (objType.equals(BIResourceType.ATTRIBUTE_VIEW.getName())) {
				return FrameworkIcons.Small.getDimension(true);
			} else if (objType.equals(BIResourceType.ANALYTIC_VIEW.getName())) {
				return FrameworkIcons.Small.getCube(true);
			} else if (objType.equals(BIResourceType.CALCULATION_VIEW.getName())) {
				return FrameworkIcons.Small.getCalculatedScenario(true);
			} else if (objType.equals(BIResourceType.ANALYTIC_PRIVILEGE.getName())) {
				return FrameworkIcons.Small.getAnalyticPrivilege(true);
			} else if (objType.equals(BIResourceType.PROCEDURE.getName())) {
				return FrameworkIcons.Studio.getProcedure(true);
			} else if (objType.equals(BIResourceType.TABLE.getName())) {
				return FrameworkIcons.Studio.getColumnTable(true);
			} else if (objType.equals(BIResourceType.DECISIONTABLE.getName())) {
				return FrameworkIcons.Small.getDecisionTable(true);
			} else if (objType.equals("TABLE_FUNCTION")) {
				return FrameworkIcons.Small.getTableFunction(true);
			} else if (objType.equals("HDB_PROCEDURE")) {
				return FrameworkIcons.Studio.getHDBProcedure(true);
			}
		
		// Unknown type names fall back to the generic document icon, as in the resource overload.
		return FrameworkIcons.Small.getDocument(true);
	}
	
}
