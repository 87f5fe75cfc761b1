package com.sap.ndb.studio.quickview.actions;

import org.eclipse.ui.forms.events.HyperlinkAdapter;

/**
 * Hyperlink listener without any behaviour of its own.
 */
public class TestLink extends HyperlinkAdapter {}
