/*
 * Shows a web page inside a workbench view using an embedded SWT browser, with Back and Forward
 * buttons on the view's toolbar that step through the browser's history. createPartControl creates
 * the browser, loads a fixed logon address into it and then passes the browser to setActionBars,
 * so both toolbar actions act on that same browser instance.
 */
package com.sap.ndb.studio.importmetadata.action;

import com.sap.ndb.studio.importmetadata.i18n.Messages;

import java.io.IOException;
import java.net.URL;

import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.Path;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.util.Policy;
import org.eclipse.swt.SWT;
import org.eclipse.swt.browser.Browser;
import org.eclipse.swt.browser.ProgressEvent;
import org.eclipse.swt.browser.ProgressListener;
import org.eclipse.swt.browser.TitleEvent;
import org.eclipse.swt.browser.TitleListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.ui.IActionBars;
import org.eclipse.ui.part.ViewPart;

public class MonitorViewPart extends ViewPart {



	@Override
	public void createPartControl(Composite parent) {
		final Browser browser = new Browser(parent, SWT.NONE);
		String local = "http://203.0.113.10:8080/DataServices/launch/logon.do";

		browser.addTitleListener(new TitleListener() {
			@Override
			public void changed(TitleEvent event) {

			}
		});

		browser.addProgressListener(new ProgressListener() {

			public void changed(ProgressEvent event) {
			}

			public void completed(ProgressEvent event) {
			}
		});

		browser.setUrl(local);

		setActionBars(browser);

	}

	/**
	 * Each action calls back() or forward() on the captured browser when pressed; labels and
	 * tooltips come from the Messages bundle, and the buttons are added to the toolbar in the
	 * order Back, Forward.
	 */
	private void setActionBars(final Browser browser) {
		IActionBars actionBars = getViewSite().getActionBars();
		IToolBarManager toolBarManager = actionBars.getToolBarManager();

		Action backAction = new Action() {
			@Override
			public void run() {
				browser.back();
			}
		};
		backAction.setText(Messages.BACK_XMSG);
		backAction.setToolTipText(Messages.BACK_TO_PREVIOUS_PAGE_XMSG);

		Action forwardAction = new Action() {
			@Override
			public void run() {
				browser.forward();
			}
		};
		forwardAction.setText(Messages.FORWARD_XMSG);
		forwardAction.setToolTipText(Messages.FORWARD_TO_NEXT_PAGE_XMSG);

		toolBarManager.add(backAction);
		toolBarManager.add(forwardAction);
	}

	/**
	 * This method does nothing, so focus is not passed to the browser when the view is activated.
	 */
	@Override
	public void setFocus() {
	}

	private String getFilePath() {
	
		String local = "http://203.0.113.10:8080/DataServices/launch/logon.do";
		if (this.getClass() == null) {
			String filePath = new Path(local).toOSString();
			return filePath;
		}
		URL installURL = this.getClass().getResource(local);
		if (installURL == null) {
			return null;
		}

		try {
			URL fileURL = FileLocator.toFileURL(installURL);
			String filePath = new Path(fileURL.getPath()).toOSString();

			return filePath;
		} catch (IOException e) {
			Policy.logException(e);
		}

		return null;
	}

}
