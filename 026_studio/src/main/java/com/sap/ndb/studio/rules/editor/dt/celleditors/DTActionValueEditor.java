/*
 * Declares an empty class with no fields or methods.
 */
package com.sap.ndb.studio.rules.editor.dt.celleditors;

public class DTActionValueEditor
{

}
