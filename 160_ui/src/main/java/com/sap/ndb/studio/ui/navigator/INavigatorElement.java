package com.sap.ndb.studio.ui.navigator;

/**
 * This is a tagging interface.
 */
public interface INavigatorElement {
}
