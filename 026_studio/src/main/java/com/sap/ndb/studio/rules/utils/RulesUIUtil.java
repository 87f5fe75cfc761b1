/*
 * Provides static helpers for rule decision table editors: drawing cell text onto an SWT graphics
 * context, sizing rows from the system font, announcing changes to decision table entries, and
 * opening the decision table editor. drawTextInCell calls getDisplayText whenever text would
 * overflow its cell, so both must agree on the 2-pixel inset and 4 pixels of padding. openEditor
 * returns at once; the editor opens later on the UI thread through two chained jobs.
 */
package com.sap.ndb.studio.rules.utils;

import com.sap.brms.rom.edit.DecisionTableEntry;
import com.sap.brms.rom.edit.DefinitionEntry;
import com.sap.ndb.studio.modeler.base.NewViewInfo;
import com.sap.ndb.studio.modeler.base.ViewEditorInput;
import com.sap.ndb.studio.modeler.base.common.BIResourceType;
import com.sap.ndb.studio.rules.RuleObjectContext;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.actions.NewDecisionTableAction;
import com.sap.ndb.studio.rules.event.IRulesEventDispatcher;
import com.sap.ndb.studio.rules.event.IRulesWBEvent;
import com.sap.ndb.studio.rules.event.RulesEventOperations;
import com.sap.ndb.studio.rules.event.RulesWBEvent;
import com.sap.ndb.studio.rules.wizard.NewDecisionTableCreationWizard;
import com.sap.ndb.studio.sdk.base.ResourceType;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidInputException;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.ui.ViewUIActivator;

import java.net.URI;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.IWorkbenchWindow;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.progress.UIJob;

public class RulesUIUtil {

	/**
	 * Alignment codes for drawTextInCell, which tests only LEFT_ALIGNED, so any other value takes
	 * the centered path.
	 */
	public static final int LEFT_ALIGNED = 1;
	public static final int CENTER_ALIGNED = 2;
	public static final int RIGHT_ALIGNED = 3;

	/**
	 * @return the Shell of the active workbench window, or a new Shell if there is none.
	 */
	public static Shell getShell() {
		IWorkbenchWindow window = PlatformUI.getWorkbench().getActiveWorkbenchWindow();
		Shell shell = (window != null) ? window.getShell() : null;

		return (shell != null) ? shell : new Shell();
	}

	/**
	 * Returns the first line of text, trimmed, either whole if it fits or cut to the longest
	 * prefix that fits with "..." appended, or "" when the cell is too narrow to hold even the
	 * ellipsis.
	 */
	public static String getDisplayText(String text, int cellWidth, GC gc) {
		// Takes off 4 pixels of padding, matching the 2-pixel inset drawTextInCell uses on each
		// side.
		cellWidth = cellWidth - 4;
		int index = text.indexOf('\n');
		if (index != -1) {
			text = text.substring(0, index);
		}

		// Limit the text so that it fits in the cell.

		text = text.trim();

		int tempWidth = gc.stringExtent(text).x;

		if (tempWidth <= cellWidth) {
			return text;
		}

		int upperLimit = text.length();
		int lowerLimit = 0;
		int character = (upperLimit + lowerLimit) / 2;
		int extent = gc.stringExtent(text.substring(0, character)).x;
		// Leaves room for the ellipsis, so a 50-pixel budget with a 9-pixel "..." leaves 41 pixels
		// for the prefix.
		int finalWidth = cellWidth - gc.stringExtent("...").x;
		if (finalWidth <= 0) {
			return "";
		}

		// binary search for the longest prefix that fits, where the next character would not
		while (extent > finalWidth || (extent + gc.getAdvanceWidth(text.charAt(character))) <= finalWidth) {
			if (extent < finalWidth) {
				lowerLimit = character;
			}
			if (extent > finalWidth) {
				upperLimit = character;
			}
			character = (upperLimit + lowerLimit) / 2;
			tempWidth = gc.stringExtent(text.substring(0, character)).x;
			extent = tempWidth;
		}

		String displayText = text.substring(0, character) + "...";

		displayText = displayText.trim();

		return displayText;
	}

	/**
	 * Fills the cell and draws only the top and right borders, with the right edge at width - 1 so
	 * it stays inside the filled area.
	 */
	public static void drawCellRectangle(int cellX, int cellY, int cellWidth, int cellHt, GC gc) {

		gc.fillRectangle(cellX, cellY, cellWidth, cellHt);

		gc.drawLine(cellX, cellY, cellX + cellWidth, cellY);
		gc.drawLine(cellX + cellWidth - 1, cellY, cellX + cellWidth - 1, cellY + cellHt);
	}

	/**
	 * Draws text vertically centered in the cell, either left-aligned at a 2-pixel inset or
	 * horizontally centered, and truncates through getDisplayText when it would not fit.
	 */
	public static void drawTextInCell(int cellX, int cellY, int cellWidth, int cellHt, String text, GC gc, int alignmentType) {
		Point extent = gc.stringExtent(text);
		// Horizontal offset for centering, e.g. a 100-pixel cell with 40-pixel text gives 50 - 2 -
		// 20 = 28.
		int indentX = cellWidth / 2 - 2 - extent.x / 2;
		int indentY = cellHt / 2 - extent.y / 2;
		int x, y;

		if (alignmentType == LEFT_ALIGNED) {
			x = cellX + 2;
			y = cellY + indentY;

			// Truncation starts once text plus 4 pixels of padding reaches the cell width.
			if (extent.x + 4 >= cellWidth) {
				text = RulesUIUtil.getDisplayText(text, cellWidth, gc);
				gc.drawString(text, x, y);
			}
			else {
				gc.drawString(text, x, y);
			}
		}
		else {
			// A non-positive offset means the text is wider or taller than the cell, so it falls
			// back to left placement with truncation.
			if (indentX > 0 && indentY > 0) {
				x = cellX + indentX;
				y = cellY + indentY;

				gc.drawString(text, x, y);
			}
			else {
				x = cellX + 2;
				y = cellY + indentY;

				text = RulesUIUtil.getDisplayText(text, cellWidth, gc);
				gc.drawString(text, x, y);
			}
		}
	}

	/**
	 * Row height is the system font's height plus 10, at least 18: a height of 8 gives 18, and 12
	 * gives 22.
	 */
	public static int getRowHeight() {
		int height = 0;
		Font font = Display.getDefault().getSystemFont();
		if (null != font) {
			FontData[] fontData = font.getFontData();
			if (fontData.length > 0) {
				int fontHeight = fontData[0].getHeight();
				height = fontHeight + 10;
			}
		}
		height = (height > 18) ? height : 18;
		return height;
	}

	/**
	 * Wraps the entry in a context keyed by DecisionTableEntry.class and sends a MODIFY event
	 * through the plugin's dispatcher; a null entry sends nothing.
	 */
	public static void dispatchModifyEvent(DecisionTableEntry dtEntry, RulesEventOperations operation) {
		if (dtEntry == null) return;
		RuleObjectContext context = new RuleObjectContext();
		context.put(DecisionTableEntry.class, dtEntry);
		IRulesWBEvent event = new RulesWBEvent(context, IRulesWBEvent.TYPE.MODIFY,operation);
		IRulesEventDispatcher eventDispatcher = RulesActivator.getDefault().getEventDispatcher();
		eventDispatcher.dispatchEvent(event);
	}

	/**
	 * Joins the names with commas and no spaces, e.g. a, b, c gives "a,b,c"; an empty list gives
	 * "".
	 */
	public static String appendDefinitionNames(List<DefinitionEntry> usedVariablesName) {
		StringBuffer mergedDefNames = new StringBuffer();
		int index = 0;
		for (DefinitionEntry defEntry : usedVariablesName) {
			if (index > 0) {
				mergedDefNames.append(",");
			}
			mergedDefNames.append(defEntry.getName());
			index++;
		}
		return mergedDefNames.toString();
	}
	
	/**
	 * Opens the decision table editor for the table named in the wizard, in the package chosen
	 * there, resolved against the system of packageURI.
	 */
	public static void openEditor(final URI packageURI, final NewDecisionTableCreationWizard wizard) {
		if (packageURI == null || wizard == null)
		{
			throw new IllegalArgumentException("Cannot open the decision table editor");
		}
		// The background job only schedules an interactive UIJob, because the workbench page can
		// be used only from the UI thread.
		Job job = new Job("Opening...") {
			@Override
			protected IStatus run(IProgressMonitor monitor) {
				// open the editor in UI thread
				UIJob uiJob = new UIJob("Opening...") {

					public IStatus runInUIThread(IProgressMonitor monitor) {
						IWorkbench wb = PlatformUI.getWorkbench();
						if (wb != null) {
							IWorkbenchWindow wd = wb.getActiveWorkbenchWindow();
							if (wd != null) {
								IWorkbenchPage page = wd.getActivePage();
								if (page != null) {
									try {
										// Builds the object URI from system, selected package,
										// DECISIONTABLE type and table name.
										final URI sysURI = URIToolKit.getSystemURI(packageURI);
										final URI newPackageURI = URIToolKit.createPackageURI(sysURI, wizard.getSelectedPackage());
										final String dtName = wizard.getDecisionTableName();
										Locale locale = new Locale("en");
										final ResourceType resourceType = BIResourceType.DECISIONTABLE.getBaseResourceType();
										final URI uri = URIToolKit.getObjectURI(newPackageURI, resourceType, dtName);
										NewViewInfo dtInfo = new NewViewInfo(resourceType);
										ViewEditorInput dtEditorInput;
										final URI copyFromURI = wizard.getCopyFromURI();
										// With a copy-from URI the input carries it as the source;
										// otherwise it is flagged as a brand-new model.
										if (copyFromURI != null) {
											dtInfo.setCopyFromUri(wizard.getCopyFromURI());
											dtEditorInput = new ViewEditorInput(uri, dtInfo, locale);
										}
										else {
											dtEditorInput = new ViewEditorInput(uri, dtInfo, locale);
											dtEditorInput.setNewModel(true);
										}
										dtEditorInput.setResourceType(resourceType);
										if (dtEditorInput != null) {
											try {
												page.openEditor(dtEditorInput, "com.sap.ndb.studio.view.ui.editors.DecisionTableViewEditor");
											}
											catch (PartInitException e) {
												ViewUIActivator.getLogger().log(e.getMessage(), e);
											}
										}
									}
									catch (InvalidInputException e) {
										RulesActivator.getLogger().log(NewDecisionTableAction.class, e.getLocalizedMessage(), e);
									}
									catch (InvalidURIException e) {
										RulesActivator.getLogger().log(NewDecisionTableAction.class, e.getLocalizedMessage(), e);
									}
									return Status.OK_STATUS;
								}
							}
						}
						// Cancels when there is no workbench, active window or active page, so no
						// editor opens.
						return Status.CANCEL_STATUS;
					}
				};
				uiJob.setPriority(Job.INTERACTIVE);
				uiJob.schedule();
				return Status.OK_STATUS;
			}

		};
		job.schedule();
	}
}
