/*
 * Declares a package-private enum with the two constants CV and TF.
 */
package com.sap.ndb.studio.view.ui.dialogs;

enum DialogFieldEnums {

    CV,
    TF
}
