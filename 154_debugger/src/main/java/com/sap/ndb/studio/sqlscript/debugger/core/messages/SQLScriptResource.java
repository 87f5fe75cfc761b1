/*
 * Describes a SQLScript resource by namespace, name, language and cascade setting, with code,
 * message and handle fields for a result.
 */
package com.sap.ndb.studio.sqlscript.debugger.core.messages;

public class SQLScriptResource {
    public String    language   = null;
    public String    nameSpace = null;
    public String    name = null;
    public int       id;
    public int       version;
    public String    cascade = null;
    public int       code;
    public String    message;   
    public int       handle;

    /**
     * Uses "sql" as the language, empty strings for namespace, name and message, and -1 for code
     * and handle, while cascade stays null.
     */
    public SQLScriptResource()
    {
        this.language = "sql"; //$NON-NLS-1$
        this.nameSpace = ""; //$NON-NLS-1$
        this.name = ""; //$NON-NLS-1$
        this.code     = -1;
        this.message  = ""; //$NON-NLS-1$
        this.handle = -1;
    }

    /**
     * Sets only the four identifying fields, so code and handle stay 0 and message stays null,
     * unlike the -1 and empty defaults above.
     */
    public SQLScriptResource(String nameSpace, String name, String cascade, String language)
    {
        this.language = language;
        this.nameSpace = nameSpace;
        this.name = name;
        this.cascade = cascade;
    }
}
