package com.sap.ndb.studio.ui.editors;

import com.sap.ndb.studio.common.StatusCallableJob;
import com.sap.ndb.studio.ui.UIPlugin;
import com.sap.ndb.studio.ui.i18n.Messages;

import java.sql.Connection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.IJobChangeEvent;
import org.eclipse.core.runtime.jobs.JobChangeAdapter;
import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.forms.IFormColors;
import org.eclipse.ui.forms.events.ExpansionAdapter;
import org.eclipse.ui.forms.events.ExpansionEvent;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.internal.forms.widgets.FormFonts;

/** Gives a summary page by providing a section.
 * To have your specific summary page please redefine in a derived class method 
 *   1. createSummaryOutput to give your real content
 *   2. updateContent to redefine the basic update of your content .
 */
public class SummarySectionComposite extends Section
{
	String id;
	boolean expand;
	Shell shell;
	protected Connection connection;
	private FormToolkit toolkit;
	Composite sectionClient;
	Composite parent;
	String sectionTitle;
	Section section;

	private class SummaryCallable implements Callable<IStatus>
	{
		final IProgressMonitor monitor;

		SummaryCallable(IProgressMonitor monitor)
		{
			this.monitor = monitor;
		}

		@SuppressWarnings("synthetic-access")
		@Override
		public IStatus call()
		{
			return updateContent(monitor);
		}
	}

	/**
	 * Starts true so the first expansion loads the content. refresh sets it true again; the job
	 * clears it whatever the result.
	 */
	boolean stale = true;

	public SummarySectionComposite(Composite parent, String id, FormToolkit toolkit)
	{
		this(parent, null, id, toolkit);
	}

	public SummarySectionComposite(Composite parent, String id)
	{
		this(parent, null, id, null);
	}

	public SummarySectionComposite(Composite parent, String sectionTitle, String id, FormToolkit toolkit)
	{

		super(parent, Section.TWISTIE | Section.TITLE_BAR);

		// assign data
		this.parent = parent;
		this.id = id;
		this.toolkit = toolkit;
		// Captured so that the job threads can reach the display for syncExec.
		shell = this.getShell();

		if (sectionTitle == null)
		{
			this.sectionTitle = Messages.SummarySection_SUMMARY_XTIT;
		}
		else
		{
			this.sectionTitle = sectionTitle;
		}

		this.section = this;
		// Calls the overridable createSummaryOutput during construction, before subclass field
		// initializers have run.
		initialize();
	}

	private void initialize()
	{

		// create the client
		if (toolkit != null)
		{
			adaptSectionDesign(toolkit);
			sectionClient = toolkit.createComposite(this);
		}
		else
		{
			sectionClient = new Composite(this, SWT.NONE);
		}

		createSummaryOutput(sectionClient, toolkit);
		setClient(sectionClient);

		GridLayoutFactory.fillDefaults().applyTo(this);
		GridLayoutFactory.fillDefaults().applyTo(sectionClient);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(sectionClient);

		addExpansionListener(new ExpansionAdapter()
		{
			@Override
			public void expansionStateChanged(ExpansionEvent e)
			{
				// Update the content in a background job if expanded and stale
				if (e.getState() && stale)
				{
					updateContentInJob();
				}
				else
				{
					SummarySectionComposite.this.getParent().layout(true, true);
				}

			}
		});

		setText(sectionTitle);
	}

	private void updateContentInJob()
	{
		showRefreshText(true);
		StatusCallableJob job = new StatusCallableJob(Messages.SummarySection_UPDATE_SUMMARY_XMSG)
		{
			@Override
			protected IStatus run(IProgressMonitor monitor)
			{
				monitor.beginTask(getName(), 100);
				SummaryCallable callable = new SummaryCallable(monitor);
				// A new executor is created on every run.
				ExecutorService executor = Executors.newCachedThreadPool();
				// The callable's result is kept in internalStatus, while the job itself always
				// returns OK; done reads the real outcome through getInternalStatus.
				internalStatus = executeCallable(callable, executor, monitor);
				// Cleared even on failure, so a failed load is not retried on the next expansion,
				// only after refresh.
				stale = false;
				return Status.OK_STATUS;
			}
		};
		job.addJobChangeListener(new JobChangeAdapter()
		{
			@Override
			public void done(IJobChangeEvent event)
			{
				showRefreshText(false);
				if (event.getJob() instanceof StatusCallableJob)
				{
					StatusCallableJob j = (StatusCallableJob) event.getJob();
					IStatus internalStatus = j.getInternalStatus();
					// A null or cancelled result neither refreshes nor logs; the parent is still
					// laid out.
					if (internalStatus != null && internalStatus.getSeverity() != IStatus.CANCEL)
					{
						if (internalStatus.isOK())
						{
							refreshDisplayInUI();
						}
						else
						{
							Throwable e = internalStatus.getException();
							UIPlugin.getLogger().log(Messages.SummarySection_ERROR_UPDATE_SUMMARY_NOTR, e);
						}
					}
				}
				// Runs after every job, whatever its outcome.
				parentUpdate();
			}
		});
		// Schedule the job to start
		job.schedule();
	}

	/**
	 * Module reacts on job completion to update section layout and redraw
	 */
	private void refreshDisplayInUI()
	{
		// The job thread waits until the UI thread has refreshed and laid out the content.
		shell.getDisplay().syncExec(new Runnable()
		{
			@Override
			public void run()
			{
				refreshContent();
				SummarySectionComposite.this.getParent().getParent().redraw();
				SummarySectionComposite.this.getParent().getParent().layout(true, true);
			}
		});
	}

	/**
	 * Hook to show in the UI that an update is taking place. Currently does nothing.
	 */
	private void showRefreshText(boolean showText)
	{
		shell.getDisplay().syncExec(new Runnable()
		{
			@Override
			public void run()
			{

			}
		});
	}

	/**
	 * Module defines a method to relayout the parent container.
	 */
	private void parentUpdate()
	{
		shell.getDisplay().syncExec(new Runnable()
		{
			@SuppressWarnings("synthetic-access")
			@Override
			public void run()
			{
				// The job may finish after the section's parent has been disposed.
				if (!parent.isDisposed())
				{
					SummarySectionComposite.this.getParent().layout(true, true);
				}
			}
		});
	}

	/**
	 * Module adapts the font, menu and colors of the section to the toolkit.
	 */
	private void adaptSectionDesign(FormToolkit toolkit)
	{
		if (toolkit != null)
		{
			setFont(FormFonts.getInstance().getBoldFont(toolkit.getColors().getDisplay(), parent.getFont()));
			setMenu(parent.getMenu());
			toolkit.adapt(this, true, true);
			if (toggle != null)
			{
				toggle.setHoverDecorationColor(toolkit.getColors().getColor(IFormColors.TB_TOGGLE_HOVER));
				toggle.setDecorationColor(toolkit.getColors().getColor(IFormColors.TB_TOGGLE));
			}
			// Initialize the toolBar manager. It has to be done
			// explicitly because the colors were changed
			// after the toolbar has been created. The call
			// to reflow and redraw toolbar for the new
			// colors.
			toolkit.getColors().initializeSectionToolBarColors();
			setTitleBarBackground(toolkit.getColors().getColor(IFormColors.TB_BG));
			setTitleBarBorderColor(toolkit.getColors().getColor(IFormColors.TB_BORDER));
			setTitleBarForeground(toolkit.getColors().getColor(IFormColors.TB_TOGGLE));
		}
	}

	public void refresh(Connection connection)
	{
		this.connection = connection;
		// When collapsed, the reload is deferred until the next expansion.
		stale = true;
		// In case summary is still displayed, refresh it
		if (isExpanded())
		{
			updateContentInJob();
		}
	}

	protected Label createFieldLabel(Composite parent, String text, int style, FormToolkit toolkit)
	{
		Label label = null;

		// create a label
		if (toolkit == null)
		{
			// Without a toolkit a plain label is created, with no title color.
			label = new Label(parent, style);
			label.setText(text);
		}
		else
		{
			label = toolkit.createLabel(parent, text, style);
			label.setForeground(toolkit.getColors().getColor(IFormColors.TITLE));
		}
		return label;
	}

	/**
	 * Create a Summary Output composite. This too should be replaced by derived classes.
	 */
	protected void createSummaryOutput(Composite parent, FormToolkit toolkit)
	{
		Composite newCompo = null;
		if (toolkit != null)
		{
			newCompo = toolkit.createComposite(parent, SWT.NONE);
			toolkit.createLabel(parent, "Redefine method createSummaryConposite to see your own content here");
		}
		else
		{
			newCompo = new Composite(parent, SWT.NONE);
			Label label = new Label(parent, SWT.NONE);
			label.setText("Redefine method createSummaryConposite to see your own content here");
		}
		// Create the grid columns
		GridLayoutFactory.fillDefaults().applyTo(newCompo);
		GridDataFactory.fillDefaults().grab(true, false).applyTo(newCompo);
	}

	/**
	 * Runs on an executor thread, not the UI thread, so it must not touch widgets. refreshContent
	 * follows only when the result is OK; any other result except CANCEL is logged.
	 */
	protected IStatus updateContent(IProgressMonitor monitor)
	{
		// the data must be re-read
		// To be redefined in derived class
		return Status.OK_STATUS;
	}

	/**
	 * Refreshes the displayed content after an update. Called in the UI thread.
	 */
	protected void refreshContent()
	{
		// To be redefined in derived class
	}
}
