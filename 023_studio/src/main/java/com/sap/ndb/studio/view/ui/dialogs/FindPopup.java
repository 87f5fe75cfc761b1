/*
 * A borderless find popup that sits over an editor shell and steps through search matches supplied
 * by an IFindTarget. Each edit of the text field reruns the search from scratch, stores the
 * matches in searchedObjects and selects the first one; the arrow buttons then move forward or
 * backward through that list with wraparound, using nextIndex and prevIndex, and show "n of m" in
 * the status label. open positions and sizes the shell, then blocks in a nested event loop until
 * the shell is disposed. close clears highlights, detaches listeners, unchecks the find action and
 * re-applies the diagram's current zoom.
 */
package com.sap.ndb.studio.view.ui.dialogs;

import com.sap.ndb.studio.images.Images;
import com.sap.ndb.studio.view.ui.IFindTarget;
import com.sap.ndb.studio.view.ui.actions.ViewActionSet;
import com.sap.ndb.studio.view.ui.editors.ViewEditor;
import com.sap.ndb.studio.view.ui.editors.ViewMultiPageEditor;
import com.sap.ndb.studio.view.ui.i18n.Messages;
import com.sap.ndb.studio.view.ui.panes.IDetailView;
import com.sap.ui.controls.swt.basic.buttons.ArrowButton;
import com.sap.ui.controls.swt.basic.buttons.ImageButton;
import com.sap.ui.controls.swt.basic.sliders.ZoomSlider;
import com.sap.ui.controls.swt.common.Colors;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.PatternSyntaxException;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.events.ShellAdapter;
import org.eclipse.swt.events.ShellEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.PlatformUI;

public class FindPopup
{
	protected Shell shell = null;
	protected Text findField = null;
	/**
	 * Holds the popup shell while it is active and null after deactivation or close; the close
	 * listener uses it to decide whether cleanup is still needed.
	 */
	private Shell activeShell;
	private final ActivationListener activationListener = new ActivationListener();
	/**
	 * Cleared on the first deactivation, so only the popup's first activation moves focus into the
	 * find field.
	 */
	private boolean giveFocusToFindField = true;
	private ArrowButton findNextButton;
	private ArrowButton findPreviousButton;
	private Label statusLabel;
	/**
	 * Matches of the latest search, in the order the target returned them; replaced on every
	 * search.
	 */
	private List<Object> searchedObjects = new ArrayList<Object>();
	/**
	 * Index that the next forward step will select; when it equals the list size the forward step
	 * wraps to 0.
	 */
	private int nextIndex = 0;
	/**
	 * Index that the next backward step will select; -1 makes the backward step wrap to the last
	 * match.
	 */
	private int prevIndex = 0;
	private IFindTarget target;
	private final ModifyListener findModifyListener = new FindModifyListener();
	private Shell parentShell;
	private ViewActionSet.FindAction findAction;
	class ActivationListener extends ShellAdapter
	{
		public void shellActivated(ShellEvent e)
		{
			activeShell = (Shell) e.widget;
			updateButtonState();
			// Focus goes to the field only when the activated shell is this popup and the field
			// has not been disposed.
			if (giveFocusToFindField && getShell() == activeShell && okToUse(findField))
			{
				findField.setFocus();
			}
		}

		public void shellDeactivated(ShellEvent e)
		{
			giveFocusToFindField = false;
			activeShell = null;
			updateButtonState();
		}
	}

	private class FindModifyListener implements ModifyListener
	{
		public void modifyText(ModifyEvent e)
		{
			// Every keystroke resets the match list and indexes and selects the first match again.
			performSearch(true);
		}
	}

	public FindPopup(Shell parentShell, ViewActionSet.FindAction fa)
	{
		this.parentShell = parentShell;
		shell = new Shell(parentShell, SWT.NONE);
		shell.setBackground(Colors.White);
		shell.addShellListener(activationListener);
		// Pins the popup near the editor shell's top-right corner. For an editor shell at display
		// (100, 50) with width 1200, the popup moves to (800, 140). It reads findAction, which is
		// assigned later in the constructor, so it only works for resize and move events that
		// arrive after construction.
		Listener parentResizeListener = new Listener()
		{
			@Override
			public void handleEvent(Event event)
			{
				if (shell != null && !shell.isDisposed())
				{
					// keep the "Find" popup in the top-right corner of the editor
					shell.setLocation(
							findAction.getEditorShell().toDisplay(0, 0).x + findAction.getEditorShell().getBounds().width - 500,
							findAction.getEditorShell().toDisplay(0, 0).y + 90);
				}
			}
		};
		parentShell.addListener(SWT.Resize, parentResizeListener);
		parentShell.addListener(SWT.Move, parentResizeListener);

		// Runs close only while the popup is active, because close itself sets activeShell to null
		// before closing the shell.
		shell.addListener(SWT.Close, new Listener()
		{
			@Override
			public void handleEvent(Event event)
			{
				// clean up when the popup shell gets closed while active
				if (activeShell != null)
				{
					close();
				}
			}
		});

		findAction = fa;

		initializeLayout(shell);

		// The find action stays checked while the popup exists; close unchecks it.
		if (findAction != null)
			findAction.setChecked(true);
	}

	/**
	 * Creates the layout
	 * 
	 * @param parentShell
	 *            the composite to create the controls in
	 */
	protected void initializeLayout(Composite parentShell)
	{
		// Five columns, one for each control created below: find field, previous arrow, next
		// arrow, status label and close button.
		GridLayout gd = new GridLayout(5, false);
		parentShell.setLayout(gd);

		GridData buttonsGridData = new GridData(SWT.NONE, SWT.NONE, true, true);
		parentShell.setLayoutData(buttonsGridData);
		parentShell.setRedraw(true);

		findField = new Text(parentShell, SWT.BORDER);
		findField.setMessage(Messages.FIND_COLUMN_XMSG + ":");
		findField.addModifyListener(findModifyListener);
		buttonsGridData = new GridData(SWT.FILL, SWT.NONE, true, false);
		buttonsGridData.widthHint = 85;
		buttonsGridData.verticalIndent = -1;
		findField.setLayoutData(buttonsGridData);

		findPreviousButton = new ArrowButton(parentShell, SWT.PUSH);
		findPreviousButton.setArrowStyle(ArrowButton.ArrowStyle.TOP);

		findPreviousButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				String findString = getFindString();
				// Steps backward; the selection and the "n of m" text are updated inside findNext.
				findNext(findString, false, false);
				updateButtonState();
				findPreviousButton.setFocus();
			}
		});
		buttonsGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttonsGridData.verticalIndent = -1;
		buttonsGridData.horizontalIndent = -4;
		findPreviousButton.setLayoutData(buttonsGridData);

		findNextButton = new ArrowButton(parentShell, SWT.PUSH);
		findNextButton.setArrowStyle(ArrowButton.ArrowStyle.BOTTOM);
		findNextButton.addSelectionListener(new SelectionAdapter()
		{
			public void widgetSelected(SelectionEvent e)
			{
				String findString = getFindString();
				findNext(findString, true, false);
				updateButtonState();
				findNextButton.setFocus();
			}
		});
		buttonsGridData = new GridData(SWT.FILL, SWT.FILL, false, false);
		buttonsGridData.verticalIndent = -1;
		buttonsGridData.horizontalIndent = -4;
		findNextButton.setLayoutData(buttonsGridData);

		statusLabel = new Label(parentShell, SWT.NONE);
		statusLabel.setBackground(ColorConstants.white);
		statusLabel.setAlignment(SWT.CENTER);
		buttonsGridData = new GridData(SWT.FILL, SWT.FILL, true, true);
		buttonsGridData.horizontalIndent = -4;
		buttonsGridData.verticalIndent = -1;
		statusLabel.setLayoutData(buttonsGridData);
		statusLabel.setRedraw(true);
		statusLabel.redraw();

		ImageButton closeButton = new ImageButton(parentShell, SWT.SINGLE);
		closeButton.setImage(Images.IMAGES_OBJ16.CLOSE.image());
		closeButton.setBackground(Colors.White);
		buttonsGridData = new GridData(SWT.FILL, SWT.FILL, false, true);
		buttonsGridData.verticalIndent = 2;
		buttonsGridData.horizontalIndent = -1;

		closeButton.setLayoutData(buttonsGridData);
		closeButton.addSelectionListener(new SelectionListener()
		{
			public void widgetSelected(SelectionEvent e)
			{
				close();
			}

			public void widgetDefaultSelected(SelectionEvent e)
			{
			}
		});

	}

	/**
	 * Close the popup dialog
	 */
	public void close()
	{
		// Highlights are removed before the listeners are detached, so the editor keeps no search
		// marks after the popup goes away.
		if (target != null)
		{
			target.removeAllHighLights();
			target.removeHighLightsFromScriptDetailsView();
		}
		if (okToUse(findField))
			findField.removeModifyListener(findModifyListener);
		if (shell != null)
			shell.removeShellListener(activationListener);
		if (findAction != null)
			findAction.setChecked(false);
		activeShell = null;

		if (shell != null)
		{
			shell.close();
		}

		// After the popup closes, re-applies the zoom of the active view editor's diagram, if it
		// has a detail view with a root figure and a zoom slider.
		IEditorPart activeEditor = PlatformUI.getWorkbench().getActiveWorkbenchWindow()
				.getActivePage().getActiveEditor();
		// reset zoom for diagram
		if (activeEditor instanceof ViewMultiPageEditor)
		{
			ViewMultiPageEditor multiPage = (ViewMultiPageEditor) activeEditor;
			ViewEditor ve = multiPage.getActiveViewEditor();
			IDetailView detailView = null;
			if (ve != null)
				detailView = ve.getDetailView();
			if (detailView != null && detailView.getViewer().getRootFigure() != null)
			{
				ZoomSlider zslider = detailView.getZoomSlider();
				if (zslider != null)
				{
					// gets the discrete values for zoom
					int[] zoomValues = zslider.getZoomDiscreteValues();
					// gets the current zoom value
					int zoomCurrent = zslider.getZoom();
					// looks up the current zoom among the discrete values
					Double scaleTo = new Double(zoomValues[Arrays.binarySearch(zoomValues, zoomCurrent)]);
					// sets the new zoom value for zoom slider
					detailView.getViewer().getRootFigure().setScale(scaleTo / 100);
					((ZoomSlider) zslider).setZoom(scaleTo.intValue());
				}
			}
		}
	}

	/**
	 * Blocks the caller and dispatches events until loopShell is disposed, then flushes any
	 * pending paints.
	 */
	protected void runEventLoop(Shell loopShell)
	{
		// Use the display provided by the shell if possible

		Display display = null;
		if (shell != null)
			display = loopShell.getDisplay();
		else
			display = Display.getCurrent();

		while (loopShell != null && !loopShell.isDisposed())
		{
			if (!display.readAndDispatch())
				display.sleep();
		}
		display.update();
	}

	/**
	 * Open the popup at the given location and lay it out within the shell
	 * at the given size.
	 * 
	 * @param x
	 * @param y
	 * @param toolItemWidth
	 * @param toolItemHeight
	 */
	public void open(int x, int y, int toolItemWidth, int toolItemHeight)
	{
		shell.setLocation(x, y);
		// Uses only the preferred height; the width is forced to toolItemWidth.
		Point p = shell.computeSize(SWT.DEFAULT, SWT.DEFAULT);

		// give the shell the initial size
		shell.setSize(toolItemWidth, p.y);

		// ensure that the shell layout manager
		// can override the size based on prefered sizes of the children
		shell.getLayout();
		GridData g = new GridData(SWT.NONE, SWT.NONE, false, false);
		g.widthHint = toolItemWidth;
		g.heightHint = toolItemHeight;
		shell.setLayoutData(g);
		// Replaces the GridData set just above with fill-default data that carries the same width
		// and height hints.
		GridDataFactory.fillDefaults().hint(toolItemWidth, toolItemHeight).grab(false, false).applyTo(shell);
		shell.layout(true);

		shell.open();
		shell.setRedraw(true);
		// Does not return until the popup shell is disposed.
		runEventLoop(shell);
	}

	public Shell getShell()
	{
		return shell;
	}

	/**
	 * Reruns the current text against the new target; a null target disables both arrows.
	 */
	public void updateTarget(IFindTarget target)
	{
		this.target = target;
		if (target != null)
		{
			performSearch(true);
			updateButtonState();
		}
		else
		{
			findNextButton.setEnabled(false);
			findPreviousButton.setEnabled(false);
		}
	}

	/**
	 * Resets the matches and indexes and clears old highlights. For empty text it leaves a white,
	 * empty status; otherwise it asks the target for matches, selects the first one and shows red
	 * "0 of 0" when there are none.
	 */
	private void performSearch(boolean forward)
	{
		statusLabel.setText("");
		searchedObjects = new ArrayList<Object>(); // clear the searchedObjects
													// list
		nextIndex = 0;
		prevIndex = 0;
		String findString = getFindString();

		if (target != null)
		{
			target.removeAllHighLights();
			target.removeHighLightsFromScriptDetailsView();
		}
		if (findString == null || findString.isEmpty())
		{
			statusLabel.setBackground(ColorConstants.white);
			statusLabel.redraw();
			return;
		}

		// different targets will give different search results
		List<Object> ll = target.performSearch(findString);
		if (ll != null)
			searchedObjects.addAll(ll);

		if (findString != null && findString.length() > 0 && searchedObjects.size() > 0)
		{
			try
			{
				// search for the first match
				findNext(findString, forward, false);
			}
			catch (PatternSyntaxException pse)
			{
				// Shows the regex error text in the status label in the error colour.
				statusError(pse.getLocalizedMessage());
			}
			catch (IllegalStateException ise)
			{
				// Ignore
			}
		}
		// Runs after the list is filled, so the arrows are enabled only when matches exist.
		updateButtonState();
		if (findString != null && findString.length() > 0 && searchedObjects.size() == 0)
		{
			statusLabel.setText("0 of 0");
			statusLabel.setBackground(ColorConstants.red);
			statusLabel.redraw();
		}
		else
		{
			statusLabel.setBackground(ColorConstants.white);
			statusLabel.redraw();
		}

	}

	/**
	 * Needs a non-empty searchedObjects list; the buttons are enabled only when matches exist.
	 * Trace with 3 matches and nextIndex 3: the forward step wraps to 0, selects match 0, sets
	 * prevIndex to -1 and nextIndex to 1, and shows "1 of 3". A backward step from prevIndex -1
	 * wraps to 2, selects match 2, sets nextIndex to 3 and prevIndex to 1, and shows "3 of 3". The
	 * return value is true in every case.
	 */
	private boolean findNext(String findString, boolean searchDown, boolean caseSensitive)
	{
		if (searchDown)
		{
			if (nextIndex == searchedObjects.size())
			{
				nextIndex = 0;
				prevIndex = searchedObjects.size() - 1;
			}
			Object o = searchedObjects.get(nextIndex);
			// After selecting index i, the indexes point to i-1 and i+1, so the next step in
			// either direction moves away from the selected match.
			prevIndex = nextIndex - 1;
			nextIndex++;
			statusLabel.setBackground(ColorConstants.white);
			statusLabel.redraw();
			statusLabel.setText(nextIndex + " of " + searchedObjects.size());
			target.setSelection(o);
		}
		else
		{
			if (prevIndex == -1)
			{
				prevIndex = searchedObjects.size() - 1;
				nextIndex = 0;
			}
			Object o = searchedObjects.get(prevIndex);
			// Set before prevIndex is decremented, so after selecting index i a forward step goes
			// to i+1 and a backward step goes to i-1.
			nextIndex = prevIndex + 1;

			int statusIndex = prevIndex + 1;
			statusLabel.setBackground(ColorConstants.white);
			statusLabel.redraw();
			statusLabel.setText(statusIndex + " of " + searchedObjects.size());
			prevIndex--;
			target.setSelection(o);
		}

		return true;

	}

	/**
	 * Returns "" when the field is gone, so callers treat a disposed field as empty text.
	 */
	private String getFindString()
	{
		if (okToUse(findField))
		{
			return findField.getText();
		}
		return "";
	}

	/**
	 * Both arrows are enabled only when a target is set, all three widgets are alive, the text is
	 * non-empty and the last search found at least one match.
	 */
	private void updateButtonState()
	{
		if (target != null)
		{
			if (okToUse(getShell()) && okToUse(findNextButton) && okToUse(findPreviousButton))
			{
				String findString = getFindString();
				boolean enable = findString != null && findString.length() > 0;
				if (searchedObjects != null && searchedObjects.size() > 0)
				{
					findPreviousButton.setEnabled(enable);
					findNextButton.setEnabled(enable);
				}
				else
				{
					findNextButton.setEnabled(false);
					findPreviousButton.setEnabled(false);
				}
			}
		}
		else
		{
			findNextButton.setEnabled(false);
			findPreviousButton.setEnabled(false);
		}
	}

	private void statusMessage(boolean error, String message)
	{
		statusLabel.setText(message);
		if (error)
		{
			statusLabel.setForeground(JFaceColors.getErrorText(statusLabel.getDisplay()));
		}
		else
		{
			// Setting the foreground to null restores the label's default text colour after an
			// earlier error.
			statusLabel.setForeground(null);
		}
	}

	private void statusError(String message)
	{
		statusMessage(true, message);
	}

	/**
	 * Used before every widget access, because events can arrive after the popup's controls are
	 * disposed.
	 */
	private boolean okToUse(Control widget)
	{
		return widget != null && !widget.isDisposed();
	}

	public Shell getParentShell()
	{
		return parentShell;
	}

	/**
	 * @return the target
	 */
	public IFindTarget getTarget()
	{
		return target;
	}
}
