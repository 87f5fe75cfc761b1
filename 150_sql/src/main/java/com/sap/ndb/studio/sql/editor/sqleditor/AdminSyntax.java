/*
 * Holds a fixed reserved-word list; getKeywords returns that same array instance on every call.
 */
package com.sap.ndb.studio.sql.editor.sqleditor;

public class AdminSyntax
{

    private static final String[] reservedwords =

    {

            "backup","system"
           

    };

    

    public String[] getKeywords()
    {

        return reservedwords;

    }


}
