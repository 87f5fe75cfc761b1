/*
 * Builds a report section in an expand bar with an expand and collapse toolbar, a show-errors-only
 * checkbox, a status message tree, and a read-only detail pane under the tree. createResultViewer
 * fills two inputs: messages, the full list with summary messages removed, and errorList, a copied
 * tree holding only error entries. setListJobResult must come before createResultViewer for a job
 * result list to replace the single status message. setDetailsButton may be called at any time,
 * since the button is read only when the tree selection changes. The checkbox switches the tree
 * input between the two lists.
 */
package com.sap.ndb.studio.modeler.job.log.ui;

import com.sap.ndb.studio.bi.errorhandling.base.ErrorManager;
import com.sap.ndb.studio.bi.errorhandling.base.XFactory;
import com.sap.ndb.studio.bi.errorhandling.base.XMessage;
import com.sap.ndb.studio.bi.errorhandling.exception.ErrorCodeNotFoundException;
import com.sap.ndb.studio.bi.errorhandling.exception.NotAvailableException;
import com.sap.ndb.studio.bi.errorhandling.exception.XMessageNotFoundExcepion;
import com.sap.ndb.studio.modeler.base.FrameworkIcons;
import com.sap.ndb.studio.modeler.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.resource.base.core.SummaryStatusMessage;
import com.sap.ui.controls.swt.common.Fonts;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.DoubleClickEvent;
import org.eclipse.jface.viewers.IDoubleClickListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StyledString;
import org.eclipse.jface.viewers.StyledString.Styler;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.SashForm;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.ExpandBar;
import org.eclipse.swt.widgets.ExpandItem;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.swt.widgets.TreeItem;

/**
 * The ResultViewerComposite is used to create the tree viewer and to display
 * the tree view with selected job result status messages.
 */
public class ResultViewerComposite {
	/**
	 * Bold styler shared by all instances, created on first use by getBoldStyled.
	 */
	private static Styler styler;
	/** The result viewer */
	private TreeViewer resultViewer;
	/** List of error messages */
	List<IStatusMessage> errorList;
	/** list of all job result messages */
	private ArrayList<IStatusMessage> messages;
	/** Open error details button */
	private Button detailsButton;
	/**
	 * Detail pane below the tree; it stays null until createResultViewer runs, which resetTextArea
	 * checks before writing.
	 */
	private StyledText textArea;
	/** List of complete JobResult */
	private List<IStatusMessage> listJobResult;

	/**
	 * Creates the result viewer.
	 * 
	 * @param expandBar
	 *            the expand bar
	 * @param statusMessage
	 *            the status message
	 */
	public void createResultViewer(ExpandBar expandBar, IStatusMessage statusMessage) {

		Composite resultComposite = new Composite(expandBar, SWT.NONE);
		// Inserted at index 2, so the bar must already hold at least two items or SWT rejects the
		// index.
		ExpandItem resultCompositeExpandItem = new ExpandItem(expandBar, SWT.NONE, 2);
		resultCompositeExpandItem.setText(Messages.DETAILED_REPORT_XGRP);
		resultCompositeExpandItem.setExpanded(true);
		// ResultViewer Composite.
		resultComposite.setLayout(new GridLayout());
		resultComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Tool Composite
		Composite toolComposite = new Composite(resultComposite, SWT.None);
		GridLayout gridlayout = new GridLayout(3, false);
		// Negative top and bottom margins pull the toolbar row tighter against the tree below it.
		gridlayout.marginTop = -7;
		gridlayout.marginBottom = -7;
		toolComposite.setLayout(gridlayout);
		toolComposite.setLayoutData(new GridData());
		// Tool Bar
		ToolBar toolBar = new ToolBar(toolComposite, SWT.LEFT_TO_RIGHT | SWT.HORIZONTAL);
		toolBar.setLayoutData(new GridData(GridData.FILL_HORIZONTAL));

		// Expand All Tool Item
		final ToolItem expandAll = new ToolItem(toolBar, SWT.PUSH | SWT.LEFT);
		expandAll.setToolTipText(Messages.EXPAND_ALL_XTOL);
		expandAll.setImage(FrameworkIcons.Small.getExpandAll(true));
		expandAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				resultViewer.expandAll();
			}
		});

		// Collapse All Tool Item
		final ToolItem collapseAll = new ToolItem(toolBar, SWT.PUSH | SWT.LEFT);
		collapseAll.setToolTipText(Messages.COLLAPSE_ALL_XTOL);
		collapseAll.setImage(FrameworkIcons.Small.getCollapseAll(true));

		collapseAll.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				resultViewer.collapseAll();
			}
		});

		final Button chkError = new Button(toolComposite, SWT.CHECK);

		chkError.addSelectionListener(new SelectionListener() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checked shows the error-only copy fully expanded; unchecked restores the full
				// list opened four levels deep, matching the initial view of a non-error result.
				if (((Button) e.widget).getSelection()) {
					if (errorList != null) {
						resultViewer.setInput(errorList);
						resultViewer.expandAll();
					}
				} else {
					if (messages != null) {
						resultViewer.setInput(messages);
						resultViewer.expandToLevel(4);
					}

				}
			}

			@Override
			public void widgetDefaultSelected(SelectionEvent e) {

			}
		});
		Label lblShowErrors = new Label(toolComposite, SWT.LEFT);
		lblShowErrors.setText(Messages.SHOW_ERRORS_ONLY_XFLD);
		SashForm sashForm = new SashForm(resultComposite, SWT.VERTICAL);
		sashForm.setLayout(new GridLayout(1, false));
		sashForm.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		resultViewer = new TreeViewer(sashForm, SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		GridData gridData1 = new GridData(SWT.FILL, SWT.FILL, true, true);
		gridData1.heightHint = 130;
		gridData1.widthHint = 130;
		resultViewer.getTree().setLayoutData(gridData1);

		resultViewer.setLabelProvider(new ResultViewerLabelProvider());
		resultViewer.setContentProvider(new ResultViewerContentProvider());

		// The job result list takes priority over the single status message; with neither,
		// messages stays empty and the tree shows nothing.
		messages = new ArrayList<IStatusMessage>();
		if (listJobResult != null && !listJobResult.isEmpty()) {
			messages.addAll(listJobResult);
		} else if (statusMessage != null) {
			messages.add(statusMessage);
		}

		IStatusMessage parentMessage = null;
		errorList = new ArrayList<IStatusMessage>();

		// With a job result list, statusMessage serves only as the parent whose status decides
		// filtering, and summary messages are dropped from the top level. Iterating a copy lets
		// remove run without disturbing the loop.
		if (listJobResult != null && !listJobResult.isEmpty()) {
			parentMessage = statusMessage;
			// To remove summary status message
			List<IStatusMessage> cpyListParentChildren = new ArrayList<IStatusMessage>(messages);
			for (IStatusMessage statusMessage1 : cpyListParentChildren) {
				if (statusMessage1 instanceof SummaryStatusMessage) {
					messages.remove(statusMessage1);
				}
			}
		}

		else if (messages.size() == 1) {
			// With exactly one message it becomes the parent, and children equal to any of its
			// summary messages are removed from the list its getChildren returns, again iterating
			// a copy.
			parentMessage = messages.get(0);

			// Remove the summary status messages from the children
			List<IStatusMessage> statusMessageList = parentMessage.getStatusMessage(SummaryStatusMessage.class);
			List<IStatusMessage> listParentChildren = parentMessage.getChildren();
			List<IStatusMessage> cpyListParentChildren = new ArrayList<IStatusMessage>(listParentChildren);
			for (IStatusMessage iStatusMessage : statusMessageList) {
				for (IStatusMessage iChildStatusMessage : cpyListParentChildren) {
					if (iChildStatusMessage.equals(iStatusMessage)) {
						listParentChildren.remove(iChildStatusMessage);
					}
				}

			}

		}

		// Filtering runs only when the parent itself is an error; e.g. a parent with status
		// WARNING shows the full tree even if some children are errors, and errorList then holds
		// only a no-errors notice.
		if (parentMessage != null && parentMessage.getStatus() == StatusType.ERROR) {
			if (listJobResult != null && !listJobResult.isEmpty()) {
				for (IStatusMessage iStatusMessage : messages) {
					if (iStatusMessage.getStatus() == StatusType.ERROR) {
						// Each top-level error is copied with its message and exception, so that
						// the filtered children attached below land on the copy, not on the
						// original message.
						StatusMessage statusmessage = new StatusMessage(StatusType.ERROR, iStatusMessage.getMessage(),
								iStatusMessage.getExceptionObject());
						errorList.add(statusmessage);
						filterErrorMessages(iStatusMessage.getChildren(), statusmessage);

					}
				}

			} else if (messages.size() == 1) {
				StatusMessage copyParentmessage = new StatusMessage(parentMessage.getStatus(),
						parentMessage.getMessage(), parentMessage.getExceptionObject());

				errorList.add(copyParentmessage);
				List<IStatusMessage> children = parentMessage.getChildren(StatusType.ERROR);
				if (children != null && !children.isEmpty()) {
					filterErrorMessages(children, copyParentmessage);
				}
			}
			// setSelection called from code fires no selection event in SWT, so the input and
			// expansion the listener would apply are set here directly.
			chkError.setSelection(true);
			resultViewer.setInput(errorList);
			resultViewer.expandAll();

		} else {
			errorList.add(
					new StatusMessage(StatusType.INFORMATION, Messages.NO_ERROR_MESSAGES_TO_DISPLAY_XMSG));
			resultViewer.setInput(messages);
		}

		// Runs in both branches; after expandAll it changes nothing, otherwise it opens the full
		// tree four levels deep.
		resultViewer.expandToLevel(4);

		// Created after the tree in the same sash form, so it becomes the lower pane.
		textArea = XFactory.util.generateErrorDetailStyleText(sashForm,
				SWT.MULTI | SWT.READ_ONLY | SWT.WRAP | SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);

		GridData data = new GridData(GridData.HORIZONTAL_ALIGN_FILL | GridData.VERTICAL_ALIGN_FILL | GridData.GRAB_HORIZONTAL
				| GridData.GRAB_VERTICAL);
		data.heightHint = 30;
		textArea.setLayoutData(data);
		textArea.setBackground(Display.getDefault().getSystemColor(SWT.COLOR_WHITE));
		resultCompositeExpandItem.setControl(resultComposite);
		// Gives the tree 80 and the detail pane 20 parts of the height; the array length must
		// match the sash form's two children.
		sashForm.setWeights(new int[] { 80, 20 });

		resultViewer.addDoubleClickListener(new IDoubleClickListener() {
			@Override
			public void doubleClick(DoubleClickEvent event) {
				TreeViewer treeViewer = getResultViewer();

				if (treeViewer != null) {
					// Only the first selected item opens an error dialog, and only if its data is
					// a status message.
					TreeItem[] items = treeViewer.getTree().getSelection();
					ErrorManager errorManager = XFactory.base.getErrorManager();
					if (items.length >= 1) {
						TreeItem item = items[0];
						if (item.getData() instanceof IStatusMessage) {
							try {
								errorManager.showErrorDialog((IStatusMessage) item.getData());
							} catch (XMessageNotFoundExcepion excepion) {

							} catch (ErrorCodeNotFoundException e) {
							}
						}
					}
				}
			}
		});

		resultViewer.addSelectionChangedListener(new ISelectionChangedListener() {

			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection selection = (IStructuredSelection) event.getSelection();

				if (event.getSelection() != null) {
					Object element = selection.getFirstElement();

					if (element instanceof IStatusMessage) {

						IStatusMessage statMsg = (IStatusMessage) element;
						// When the message carries an exception, its full stack trace follows the
						// message text on a new line; otherwise the text is the message and a
						// newline.
						String strackTrace = "";
						Exception exception = statMsg.getExceptionObject();
						if (exception != null) {
							StringWriter sw = new StringWriter();
							exception.printStackTrace(new PrintWriter(sw));
							strackTrace = sw.toString();
						}

						// The details button is enabled only for ERROR messages, and is left alone
						// when none was set.
						if (detailsButton != null) {
							if (statMsg != null && StatusType.ERROR.equals(statMsg.getStatus())) {
								detailsButton.setEnabled(true);
							} else {
								detailsButton.setEnabled(false);
							}
						}

						StringBuffer msg = new StringBuffer(((IStatusMessage) element).getMessage());
						msg.append("\n");
						msg.append(strackTrace);

						// Formatted details from the error manager are preferred; when no message
						// or error code is found for the entry, the pane falls back to a bold
						// heading with the message and stack trace.
						try {
							// Get Error Details
							XMessage xmessage = XFactory.base.getErrorManager()
									.getErrorDetails((IStatusMessage) element);
							// Format Error Details
							StyledString styledString = XFactory.util
									.generateErrorDetailStyleString(xmessage);
							// Reset Error Details
							resetTextArea(styledString);

						} catch (XMessageNotFoundExcepion excepion) {
							StyledString root = new StyledString("");
							// generateStyleStringField throws NotAvailableException if the text
							// matches its not-available marker ignoring case, and the pane then
							// keeps its previous content.
							try {
								root.append(generateStyleStringField(Messages.MESSAGE_XFLD, msg.toString(),
										"Error Code Not Avaliable"));
								resetTextArea(root);
							} catch (NotAvailableException e) {

							}
						} catch (ErrorCodeNotFoundException e) {
							StyledString root = new StyledString("");
							try {
								root.append(generateStyleStringField(Messages.MESSAGE_XFLD, msg.toString(),
										"Error Code Not Avaliable"));
								resetTextArea(root);
							} catch (NotAvailableException e1) {

							}
						}
					}
				}
			}
		});
	}

	/**
	 * Adds a copy of every ERROR entry in list as a child of iStatusMessage2, then recurses into
	 * that entry's ERROR children, building an error-only mirror tree. Non-error entries are
	 * skipped with their whole subtree; e.g. [A(ERROR) with child C(ERROR), B(OK) with child
	 * D(ERROR)] yields A' with child C', and nothing for B or D. The cast below requires
	 * getChildren(StatusType.ERROR) to return an ArrayList.
	 */
	private void filterErrorMessages(List<IStatusMessage> list, IStatusMessage iStatusMessage2) {

		for (IStatusMessage iStatusMessage : list) {
			if (iStatusMessage.getStatus() == StatusType.ERROR) {
				StatusMessage statusmessage = new StatusMessage(StatusType.ERROR, iStatusMessage.getMessage(),
						iStatusMessage.getExceptionObject());
				iStatusMessage2.getChildren().add(statusmessage);
				ArrayList<IStatusMessage> messageList = (ArrayList<IStatusMessage>) iStatusMessage
						.getChildren(StatusType.ERROR);
				if (messageList != null && messageList.size() > 0) {
					filterErrorMessages(messageList, statusmessage);
				}

			}
		}
	}

	/**
	 * Gets the result viewer.
	 * 
	 * @return the result viewer
	 */
	public TreeViewer getResultViewer() {
		return resultViewer;
	}

	/**
	 * Sets the button that opens the error details.
	 * 
	 * @param details
	 *            the details button
	 */
	public void setDetailsButton(Button details) {
		detailsButton = details;
	}

	/**
	 * Text is set before style ranges because StyledText rejects ranges reaching past its current
	 * text. Calls made before createResultViewer, or with a null string, are ignored.
	 */
	public void resetTextArea(StyledString styledString) {
		if (textArea != null && styledString != null) {
			textArea.setText(styledString.getString());
			textArea.setStyleRanges(styledString.getStyleRanges());
		}
	}
	/**
	 * Builds a bold heading followed by the indented value.
	 * 
	 * @param heading
	 *            the heading
	 * @param value
	 *            the value
	 * @param notAvailable
	 *            the value that counts as not available
	 * @return the styled heading and value
	 * @throws NotAvailableException
	 *             if the value is missing or equals notAvailable
	 */
	private static StyledString generateStyleStringField(String heading, String value, String notAvailable)
			throws NotAvailableException {
		// The result is the bold heading, a newline, a tab and the value. An exception is thrown
		// when value is null, when heading is empty, or when value equals notAvailable ignoring
		// case.
		StyledString styledString = new StyledString(heading, getBoldStyled());
		if ((value != null && styledString.length() > 0)) {
			if (!value.equalsIgnoreCase(notAvailable)) {
				styledString.append("\n\t" + value);
				return styledString;
			}
		}
		throw new NotAvailableException();
	}
	private static Styler getBoldStyled() {
		// Created once and reused; it holds no state of its own and takes the default bold font
		// whenever a style is applied.
		if (styler == null)
			styler = new Styler() {

				@Override
				public void applyStyles(TextStyle textStyle) {
					textStyle.font = Fonts.getDefaultBoldFont();
				}
			};
		return styler;
	}

	/**
	 * Set the list of messages into listJobResult
	 * 
	 * @param listJobResult
	 *            the list of job result messages
	 */
	public void setListJobResult(List<IStatusMessage> listJobResult) {
		// Takes effect only at the next createResultViewer; a null or empty list makes that call
		// use the single status message instead.
		this.listJobResult = listJobResult;

	}

}
