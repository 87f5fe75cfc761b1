/*
 * Shows an SWT calendar widget inside a composite that the dialog supplies, and turns the chosen
 * day into a date string for that dialog. A selection or a mouse press on the widget rebuilds a
 * midnight `Calendar` from the widget's year, month and day. It stores that date as a yyyyMMdd
 * string, enables the dialog's OK button and notifies the registered listeners. A double-click
 * rebuilds the calendar and confirms the dialog directly. Deactivating the host composite calls
 * `close`. The handlers call into `dateValueDialog`, so they need an instance built through the
 * dialog constructor.
 */
package com.sap.ndb.studio.view.ui.calculatedcolumn;

import com.sap.ui.controls.swt.common.Colors;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import org.eclipse.core.runtime.Platform;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.events.ControlListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.DateTime;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;

public class DateType {
	
	
	/**
	 * Host composite: it gets a white background and a form layout here, and `open` later sizes
	 * and positions it.
	 */
	Composite parent = null; 
	
	private DateTime date = null;
	private boolean changed = false;
	/**
	 * The last date built from the widget or passed to `setCalendar`.
	 */
	private Calendar calendar = null;
	/**
	 * The last picked date as four-digit year, two-digit month and two-digit day; it stays null
	 * until the first selection or mouse press.
	 */
	public String message ;
	/**
	 * Receivers of the synthetic selection events sent by `fireSelectionChanged`.
	 */
	private List<SelectionListener> listeners = new ArrayList<SelectionListener>();
	private DateValueDialog dateValueDialog;
	
	
	public DateType(Composite parent , DateValueDialog dateValueDialog) 
	{
		// Delegates with time display on and assigns the dialog afterwards, so the listeners
		// installed by the other constructor reach it only once it is set.
		this(parent,true); 
		this.dateValueDialog = dateValueDialog;
	} 
	
	
	public DateType(Composite parent, boolean showTime) 
	{ 
		this.parent = parent; 
		parent.setBackground(Colors.White);
		
		FormLayout layout = new FormLayout();
		layout.marginBottom = 5;
		parent.setLayout(layout);
		
		// The platform check decides both the widget border and the layout data further down.
		boolean isWindowsOS = ("win32".equals(Platform.getOS()));
		if (isWindowsOS) {
			date = new DateTime(parent, SWT.CALENDAR);
		} else {
			date = new DateTime(parent, SWT.BORDER | SWT.CALENDAR);
		}
		
		date.addControlListener(new ControlListener() {
			public void controlResized(ControlEvent e) {
			}
			public void controlMoved(ControlEvent e) {				
			}
		});
		
		date.addSelectionListener(new SelectionAdapter() 
		{ 
			public void widgetSelected(SelectionEvent e) 
			{ 
				
				 calendar = createCalendarFromUI();
				if(calendar!= null){
					 DateFormat dfm = null;
					 dfm = DateFormat.getDateInstance();
					 // The pattern zero-pads month and day, so the seventh day of the third month
					 // gives a string ending in 0307.
					 dfm = new SimpleDateFormat("yyyyMMdd");
					  
					message= dfm.format(calendar.getTime());
					dateValueDialog.getAddbutton().setEnabled(true);
					
				}
				
				fireSelectionChanged();
				
			}
			
		
		});
		
		date.addMouseListener(new MouseAdapter() {
			@Override
			public void mouseDoubleClick(MouseEvent mouseevent) {
				calendar = createCalendarFromUI();
				// The mouse press that precedes a double-click has already stored `message`, so
				// the dialog can read it in `okPressed`.
				dateValueDialog.okPressed();
			}
		});
		
		date.addMouseListener(new MouseAdapter() {
			
			public void mouseUp(MouseEvent e) {
			}
			
			// Repeats the selection handler's update, so a plain click also refreshes `message`
			// and enables OK.
			public void mouseDown(MouseEvent e) {
				
				 calendar = createCalendarFromUI();
				if(calendar!= null){
					 DateFormat dfm = null;
					 dfm = DateFormat.getDateInstance();
					 dfm = new SimpleDateFormat("yyyyMMdd");
					message = dfm.format(calendar.getTime());
					dateValueDialog.getAddbutton().setEnabled(true);
					
				}
				
				fireSelectionChanged();
				
			}
			

		});
		
		
		// Losing activation commits the widget's current date and notifies listeners, as `close`
		// does.
		parent.addListener(SWT.Deactivate, new Listener() { 
			public void handleEvent(Event event) { 
				close();
			} });  
		FormData data = new FormData();
		
		if (isWindowsOS) {
			data.left = new FormAttachment(0,5);
			data.right = new FormAttachment(100,-5);
			data.top = new FormAttachment(0,5);
			data.width = 100;
		} else {
			// Outside Windows, only the left edge is attached, at 30% of the parent's width.
			data.left = new FormAttachment(30, 0);
		}
		date.setLayoutData(data);
	} 
	
	
	 
	
	public String getDates()
	{
		return message;
	}
	
	protected Calendar createCalendarFromUI() 
	{
		// Starts from the current moment, copies the widget's year, month and day, and zeroes
		// hour, minute and second. The widget's month and `Calendar.MONTH` are both zero-based, so
		// the value is copied unchanged.
		Calendar calendar = new GregorianCalendar();
		calendar.set(Calendar.YEAR, date.getYear());
		calendar.set(Calendar.MONTH, date.getMonth());
		calendar.set(Calendar.DAY_OF_MONTH, date.getDay());
		calendar.set(Calendar.HOUR_OF_DAY, 0);
		calendar.set(Calendar.MINUTE, 0);
		calendar.set(Calendar.SECOND, 0);
		return calendar;
	} 

	protected void updateUI(Calendar calendar)
	{ 
		// Inverse of `createCalendarFromUI`: it pushes year, zero-based month and day into the
		// widget.
		date.setYear(calendar.get(Calendar.YEAR)); 
		date.setMonth(calendar.get(Calendar.MONTH)); 
		date.setDay(calendar.get(Calendar.DAY_OF_MONTH)); 
		
	}  

	protected void close()
	{
		calendar = createCalendarFromUI();
		changed = true; 
		fireSelectionChanged();
	}  

	/**
	 * Dispatches a single pending event, sleeping when none is queued,
	 * then updates the display.
	 */
	protected void runEventLoop(Composite loopShell) 
	{
		// Takes the display from `loopShell` whenever `parent` is set.
		Display loopDisplay = parent == null ? Display.getCurrent() : loopShell.getDisplay();
		try 
		{
			if (!loopDisplay.readAndDispatch())
				loopDisplay.sleep(); 
		} 
		catch (Throwable e) 
		{}
		loopDisplay.update(); 
	} 

	protected void fireSelectionChanged() 
	{ 
		for (SelectionListener l : listeners) 
		{ 
			Event e = new Event(); 
			e.widget = this.date; 
			l.widgetSelected(new SelectionEvent(e)); 
			
		} 
	} 


	public boolean open(int x , int y)
	{
		// Sizes the host to its preferred size with no width or height hint, moves it to the given
		// point and runs a single event-loop pass. It always returns true.
		Point preferredSize = parent.computeSize(-1, -1);
		parent.setLocation(x, y); 
		parent.setSize(preferredSize); 
		parent.toDisplay(100, 100);
		Display display = parent.getDisplay(); 

		runEventLoop(parent);
		
		return true;
	}  

	public void setCalendar(Calendar calendar)
	{
		// A null calendar makes the widget show the current date.
		this.calendar = calendar != null ? calendar : new GregorianCalendar(); 
		updateUI(this.calendar); 
	}

}
