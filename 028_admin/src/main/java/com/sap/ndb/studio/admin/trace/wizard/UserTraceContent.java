/*
 * Reads and writes one user-specific trace profile, kept in ini configuration files under the
 * section traceprofile_ followed by the context name. It turns the wizard's edits into ALTER
 * SYSTEM ALTER CONFIGURATION statements. After the inherited refresh, update lists the profile
 * names that already exist for the current database's layer. It then resets the SQL and
 * application user fields to the defaults that updateSpecificGlobalSettings reads from global.ini,
 * or from nameserver.ini on a system database. The setters remember each previous user value, and
 * change compares old and new users and each element's set and remove flags to build a statement
 * list that it runs in order.
 */
package com.sap.ndb.studio.admin.trace.wizard;

import com.sap.ndb.studio.admin.AdminConnection;
import com.sap.ndb.studio.admin.AdminPlugin;
import com.sap.ndb.studio.admin.configuration.ConfigurationContent;
import com.sap.ndb.studio.admin.configuration.ConfigurationFileElement;
import com.sap.ndb.studio.admin.i18n.Messages;
import com.sap.ndb.studio.admin.trace.TraceComponent;
import com.sap.ndb.studio.admin.trace.TraceElement;
import com.sap.ndb.studio.datamodel.manager.SAPSystemObject;
import com.sap.ndb.studio.jdbc.util.SQLExecutor;

import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.ui.progress.IElementCollector;

public class UserTraceContent extends AbstractTraceContent
{
    enum Version
    {
        ONE, TWO
    }

    private final static String GLOBAL_INI = "global.ini"; // global ini file component name
    /**
     * Replaces global.ini as the file for the sql_user and application_user keys when the
     * connected database is the system database, in both change and updateSpecificGlobalSettings.
     */
    private final static String NAMESERVER_INI = "nameserver.ini";
    /**
     * MessageFormat turns each doubled quote into one literal quote, so file global.ini, layer
     * SYSTEM and context dev give WHERE "FILE_NAME"!='global.ini' AND UPPER("LAYER_NAME")='SYSTEM'
     * AND "SECTION" = 'traceprofile_dev'.
     */
    private final static String SQL_WHERE_USER_TRACE_COMPONENTS = "WHERE \"FILE_NAME\"!=''{0}'' AND UPPER(\"LAYER_NAME\")=''{1}'' AND \"SECTION\" = ''traceprofile_{2}'' ";
    /**
     * Same filter as above, but it keeps only rows of the one given file instead of excluding it.
     */
    private final static String SQL_WHERE_GLOBAL_USER_TRACE_COMPONENTS = "WHERE \"FILE_NAME\"=''{0}'' AND UPPER(\"LAYER_NAME\")=''{1}'' AND \"SECTION\" = ''traceprofile_{2}'' ";
    private final static String USER_TRACE_NAME_COLUMN = "TRACE_NAME";
    /**
     * Returns each lowercased section name starting with traceprofile_ once, for the layer bound
     * to the single parameter; a section TraceProfile_Dev comes back as traceprofile_dev.
     */
    private final static String USER_TRACE_NAMES = "select distinct(lcase(\"SECTION\")) as \"TRACE_NAME\" from sys.m_inifile_contents where lcase(\"SECTION\") like '" + ( "traceprofile_".toLowerCase(Locale.ENGLISH) ) + "%'"
            + " and LAYER_NAME = ?";
    private String sqlUser;
    /**
     * Previous sqlUser, recorded by setSqlUser and compared in change; update assigns sqlUser
     * directly, so the loaded default becomes the old value at the next setter call.
     */
    private String oldsqlUser = "";
    private String applicationUser;
    private String oldApplicationUser = "";
    /**
     * Profile names without the traceprofile_ prefix, cleared and refilled by
     * updateUserContextNames.
     */
    private final List<String> existingUserContextNames = new ArrayList<String>();
    private String userContextName;
    /**
     * Set only when updateSpecificGlobalSettings reads a sql_user key, and copied into sqlUser at
     * the end of every update.
     */
    private String defaultSQLUser;
    private String defaultApplicationUser;
    private final String defaultUserContext;

    public UserTraceContent(AdminConnection adminConnection, String userContext)
    {
        super(adminConnection);
        this.defaultUserContext = userContext;
        // The setter is final, so a subclass cannot override a method that runs during
        // construction.
        setUserContextName(defaultUserContext);
    }

    public List<String> getExistingUserContextNames()
    {
        // Returns the field itself, so callers see the list change after each update.
        return existingUserContextNames;
    }

    public String getSqlUser()
    {
        return sqlUser;
    }

    public void setSqlUser(String isqlUser)
    {
        // Shifts the current value into oldsqlUser before replacing it, so two calls in a row
        // leave only the first new value as old.
        this.oldsqlUser = sqlUser;
        this.sqlUser = isqlUser;
    }

    public String getApplicationUser()
    {
        return applicationUser;
    }

    public void setApplicationUser(String iapplicationUser)
    {
        this.oldApplicationUser = applicationUser;
        this.applicationUser = iapplicationUser;
    }

    public String getUserContextName()
    {
        return userContextName;
    }

    public final void setUserContextName(String iuserContextName)
    {
        this.userContextName = iuserContextName;
    }

    public IStatus update(IProgressMonitor monitor, IElementCollector collector)
    {
        // Context names are read only when the inherited refresh succeeded, but the user fields
        // are reset to the loaded defaults whatever the status is.
        super.update(monitor, collector);
        if (status.isOK())
        {
            status = updateUserContextNames(monitor, collector);
        }
        applicationUser = defaultApplicationUser;
        sqlUser = defaultSQLUser;

        return status;
    }

    public IStatus change(IProgressMonitor monitor)
    {
        IStatus status = Status.OK_STATUS;
        List<String> sqlStatements;
        boolean removeUsers;
        boolean sqlUserChanged = false;
        boolean appUserChanged = false;

        List<TraceComponent> components = new ArrayList<TraceComponent>();

        sqlStatements = new ArrayList<String>();
        // Context dev gives the section traceprofile_dev, used as the section in every statement
        // built below.
        String contextName = "traceprofile_" + userContextName;
        String iniFile = GLOBAL_INI;
        // The user keys go to nameserver.ini on a system database and to global.ini otherwise.
        if( getSAPSystem().getDatabaseType().name().equals( SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name() ) )
        {
            iniFile = NAMESERVER_INI;
        }
        // sql_user is unset only when a previous value exists and both users are now empty;
        // otherwise it is set to sqlUser, even if empty. The flag ends true on both branches.
        // sqlUser and applicationUser must be non-null here, since equals is called on them.
        if( oldsqlUser != null && sqlUser.equals( "" ) && applicationUser.equals( "" ) )
        {
            sqlStatements.add( createUnsetStatement( iniFile, contextName, "sql_user" ) );
            sqlUserChanged = true;
        }
        else
        {
            sqlStatements.add( createSetStatement( iniFile, contextName, "sql_user", sqlUser ) );
            sqlUserChanged = true;
        }
        // Sets application_user when it is non-empty and is new or differs from the old value. It
        // is unset when an old value existed and is now empty. Old app1 and new empty gives an
        // unset; old app1 and new app1 gives no statement.
        if( oldApplicationUser == null && !applicationUser.equals( "" ) || ( !applicationUser.equals( "" ) && !oldApplicationUser.equals( applicationUser ) ) )
        {
            sqlStatements.add( createSetStatement( iniFile, contextName, "application_user", applicationUser ) );
            appUserChanged = true;
        }
        else if( oldApplicationUser != null && !oldApplicationUser.equals( applicationUser ) && applicationUser.equals( "" ) )
        {
            sqlStatements.add( createUnsetStatement( iniFile, contextName, "application_user" ) );
            appUserChanged = true;
        }

        for( TraceComponent traceComponent : traceComponents.values() )
        {
            List<TraceElement> traceElementsToSet = new ArrayList<TraceElement>();
            List<TraceElement> traceElementsToRemove = new ArrayList<TraceElement>();

            // Stays true only if, for a component other than ALL, every element is either flagged
            // for user removal or being removed, and no element needs a set.
            removeUsers = true;

            for( TraceElement traceElement : traceComponent.getElements() )
            {
                if( traceElement.isConfigurationRemoveRequired() )
                {
                    traceElementsToRemove.add( traceElement );
                }
                if( traceElement.isConfigurationSetRequired() )
                {
                    traceElementsToSet.add( traceElement );
                }
                if( !traceComponent.getComponent().name().equals( "ALL" ) )
                {
                    if( !traceElement.isConfigurationUsersRemoveRequired() )
                    {
                        // An element already queued for removal does not block removing the users,
                        // because its key is unset anyway.
                        if( !traceElementsToRemove.contains( traceElement ) )
                        {
                            removeUsers = false;
                        }
                    }
                }
            }

            // create set statements
            for( TraceElement traceElement : traceElementsToSet )
            {

                // A tenant database writes the element's database trace level and any other
                // database writes its system trace level, both lowercased.
                if( getSAPSystem().getDatabaseType().name().equals( SAPSystemObject.DATABASE_TYPE.USER_DB.name() ) )
                {
                    sqlStatements.add( createSetStatement( traceElement.getFilename(), contextName, traceElement.getName(), traceElement.getTraceLevelDatabase().toLowerCase( Locale.ENGLISH ) ) );

                }
                else
                {
                    sqlStatements.add( createSetStatement( traceElement.getFilename(), contextName, traceElement.getName(), traceElement.getTraceLevel().toLowerCase( Locale.ENGLISH ) ) );
                }

                // Any set statement keeps the component's users, because the profile still has
                // trace keys in that file.
                removeUsers = false;
            }
            // create remove statements
            for( TraceElement traceElement : traceElementsToRemove )
            {
                // Each removed element gets its own unset. When the component's users are to be
                // removed, application_user and sql_user are also unset in that element's file,
                // except on a system database.
                sqlStatements.add( createUnsetStatement( traceElement.getFilename(), contextName, traceElement.getName() ) );
                // Remove AppUser && SQLUser if everything was removed
                // and the component is not 'All Components'
                if( removeUsers && !traceComponent.getComponent().name().equals( "ALL" ) )
                {
                    if( !getSAPSystem().getDatabaseType().name().equals( SAPSystemObject.DATABASE_TYPE.SYSTEM_DB.name() ) )
                    {
                        sqlStatements.add( createUnsetStatement( traceElement.getFilename(), contextName, "application_user" ) );
                        sqlStatements.add( createUnsetStatement( traceElement.getFilename(), contextName, "sql_user" ) );
                    }
                }
            }

            // Components that keep trace keys are collected so that the user keys can be written
            // into their own ini files below.
            if( !removeUsers )
            {
                components.add( traceComponent );
            }
        }

        for( TraceComponent component : components )
        {

            // global.ini components are skipped, because on a tenant database the first block
            // already wrote the users there.
            if( !GLOBAL_INI.equals( component.getFileName() ) )
            {
                if( sqlUserChanged )
                {
                    if( sqlUser.equals( "" ) )
                    {
                        sqlStatements.add( createUnsetStatement( component.getFileName(), contextName, "sql_user" ) );
                    }
                }
                // sql_user is written to the component's file every time, right after any unset
                // that an empty sqlUser triggers.
                sqlStatements.add( createSetStatement( component.getFileName(), contextName, "sql_user", sqlUser ) );
                if( appUserChanged )
                {
                    if( applicationUser.equals( "" ) )
                    {
                        sqlStatements.add( createUnsetStatement( component.getFileName(), contextName, "application_user" ) );
                    }
                }
                // application_user is copied only when non-empty; an empty value only produces the
                // unset above.
                if( !applicationUser.equals( "" ) )
                {
                    sqlStatements.add( createSetStatement( component.getFileName(), contextName, "application_user", applicationUser ) );
                }
            }
        }

        SQLExecutor executor;

        // Statements run one at a time in list order, and the loop stops at the first non-OK
        // status, which is returned. Earlier statements are not rolled back here.
        for( String sql : sqlStatements )
        {
            executor = new SQLExecutor( connection, sql );
            status = executor.execute( monitor );
            if( !status.isOK() )
            {
                break;
            }
        }

        return status;
    }

    /**
     * Decides between set, unset and no statement: with no default, a non-blank value is set and a
     * blank one gives null. With a default, a blank value is unset, an equal value gives null and
     * any other value is set.
     */
    protected String compareAndCreateStatement(String fileName, String contextName, String column, String defaultValue, String value)
    {
        String statement;
        if( defaultValue == null )
        {
            if( value != null && value.trim().length() != 0 )
            {
                statement = createSetStatement( fileName, contextName, column, value );
            }
            else
            {
                statement = null;
            }
        }
        else
        {
            if( value != null && value.trim().length() != 0 )
            {
                // The blank check trims, but this comparison does not, so default alice with value
                // alice gives null while value alice with a trailing space gives a set.
                if( defaultValue.compareTo( value ) == 0 )
                {
                    statement = null;
                }
                else
                {
                    statement = createSetStatement( fileName, contextName, column, value );
                }
            }
            else
            {
                statement = createUnsetStatement( fileName, contextName, column );
            }
        }
        return statement;
    }

    /**
     * Builds one ContentChange per component, even when both of its lists are empty.
     */
    public List<ContentChange> createSummary(boolean hasPrivivlege)
    {
        List<ContentChange> contentChanges = new ArrayList<ContentChange>();
        List<TraceElement> traceElementsToSet;
        List<TraceElement> traceElementsToRemove;

        for( TraceComponent traceComponent : traceComponents.values() )
        {
            traceElementsToSet = new ArrayList<TraceElement>();
            traceElementsToRemove = new ArrayList<TraceElement>();

            // With privilege, the set and remove lists come from each element's configuration
            // flags.
            if( hasPrivivlege )
            {
                for( TraceElement traceElement : traceComponent.getElements() )
                {
                    if( traceElement.isConfigurationRemoveRequired() )
                    {
                        traceElementsToRemove.add( traceElement );
                    }
                    if( traceElement.isConfigurationSetRequired() )
                    {
                        traceElementsToSet.add( traceElement );
                    }

                }
                contentChanges.add( new ContentChange( traceComponent, traceElementsToSet, traceElementsToRemove ) );
            }
            else
            {
                // Without privilege, only elements marked to be shown are listed as set, and
                // nothing is listed for removal.
                for( TraceElement traceElement : traceComponent.getElements() )
                {
                    if( traceElement.isShowElement() )
                    {
                        traceElementsToSet.add( traceElement );
                    }
                }
                contentChanges.add( new ContentChange( traceComponent, traceElementsToSet, traceElementsToRemove ) );
            }
        }

        return contentChanges;
    }

    protected IStatus updateUserContextNames(IProgressMonitor monitor, IElementCollector collector)
    {
        IStatus status = Status.OK_STATUS;
        ResultSet resultSet = null;
        PreparedStatement statement;
        int pos;
        if( status.isOK() )
        {

            // Cleared first, so a failed query leaves the list empty rather than stale.
            existingUserContextNames.clear();

            try
            {
                statement = connection.prepareStatement( USER_TRACE_NAMES );
                // A tenant database looks in the DATABASE layer and any other database in the
                // SYSTEM layer.
                if( getSAPSystem().getDatabaseType().name().equals( SAPSystemObject.DATABASE_TYPE.USER_DB.name() ) )
                {
                    statement.setString( 1, "DATABASE" );
                }
                else
                {
                    statement.setString( 1, "SYSTEM" );
                }
                resultSet = statement.executeQuery();

                while( resultSet.next() )
                {
                    String fullname = resultSet.getString( USER_TRACE_NAME_COLUMN );
                    // Strips the 13-character prefix, so traceprofile_dev gives dev; a section
                    // named exactly traceprofile_ is skipped because nothing follows it.
                    pos = "traceprofile_".length();
                    if( fullname != null && fullname.length() > pos )
                    {
                        existingUserContextNames.add( fullname.substring( pos ) );
                    }

                }

            }
            catch( SQLException e )
            {
                status = AdminPlugin.getStatusUtil().getStatus( IStatus.ERROR, "SQL error on getting user trace context information", e );
            }
            finally
            {
                if( resultSet != null )
                {
                    try
                    {
                        resultSet.close();
                    }
                    catch( SQLException e )
                    {
                        AdminPlugin.getLogger().log( Messages.ERROR_ON_CLOSE_RESULTSET_notr, e );
                    }
                }
            }

        }

        return status;
    }

    protected IStatus updateSettings(IProgressMonitor monitor, IElementCollector collector, String layer)
    {
        IStatus status = Status.OK_STATUS;
        ResultSet resultSet = null;

        boolean forSystemDB = ( getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB );
        // Reads this profile's rows in the given layer from every file except global.ini; the
        // context name has its quotes doubled before it is placed in the MessageFormat pattern.
        SQLExecutor executor = new SQLExecutor( connection, MessageFormat.format( getSQLUserTraceComponents( forSystemDB ), GLOBAL_INI, layer, escapeLiteral( userContextName ) ) );

        status = executor.execute( monitor );
        if( status.isOK() )
        {
            ConfigurationFileElement element;

            resultSet = executor.getResultSet();

            try
            {
                while( resultSet.next() )
                {
                    element = new ConfigurationFileElement( resultSet );
                    // exclude sql_user and application_user values
                    String name = element.getName();

                    // The user keys are skipped here; updateSpecificGlobalSettings reads them into
                    // the defaults instead.
                    if( name != null && ( "sql_user".equalsIgnoreCase( name ) || "application_user".equalsIgnoreCase( name ) ) )
                    {
                        continue;
                    }
                    updateSettings( element, layer );
                }

                // Runs only after every row has been applied, and is skipped if reading a row
                // throws.
                assignGlobalValuesToAllUserTraces();
            }
            catch( SQLException e )
            {
                // A failure while reading rows replaces the OK status with an error; an error from
                // the query itself is returned unchanged.
                status = AdminPlugin.getStatusUtil().getStatus( IStatus.ERROR, Messages.TRACE_WIZARD_ERROR_ON_UPDATE_NOTR, e );
            }
            finally
            {
                if( resultSet != null )
                {
                    try
                    {
                        resultSet.close();
                    }
                    catch( SQLException e )
                    {
                        AdminPlugin.getLogger().log( Messages.ERROR_ON_CLOSE_RESULTSET_notr, e );
                    }
                }
            }
        }

        return status;
    }

    // doubles single quotes so the text stays inside an SQL string literal
    private static String escapeLiteral(String text)
    {
        return text == null ? null : text.replace( "'", "''" );
    }

    /**
     * With file global.ini, context traceprofile_dev, key sql_user and value o'neil this gives
     * alter system alter configuration ('global.ini','SYSTEM') SET ('traceprofile_dev',
     * 'sql_user') = 'o''neil' with reconfigure. Only the context and value have their quotes
     * doubled.
     */
    private String createSetStatement(String fileName, String contextName, String key, String value)
    {
        StringBuffer s = new StringBuffer();

        s.append( "alter system alter configuration ('" );
        s.append( fileName );
        s.append( "','SYSTEM') SET " );
        s.append( "('" );
        s.append( escapeLiteral( contextName ) );
        s.append( "', '" );
        s.append( key );
        s.append( "') = '" );
        s.append( escapeLiteral( value ) );
        s.append( "'" );
        s.append( " with reconfigure" );
        return s.toString();
    }

    /**
     * Builds the same statement as createSetStatement with UNSET and no value, for example UNSET
     * ('traceprofile_dev', 'sql_user'), also in the SYSTEM layer.
     */
    private String createUnsetStatement(String fileName, String contextName, String key)
    {
        StringBuffer s = new StringBuffer();

        s.append( "alter system alter configuration ('" );
        s.append( fileName );
        s.append( "','SYSTEM') UNSET " );
        s.append( "('" );
        s.append( escapeLiteral( contextName ) );
        s.append( "', '" );
        s.append( key );
        s.append( "')" );
        s.append( " with reconfigure" );
        return s.toString();
    }

    protected IStatus updateSpecificGlobalSettings(IProgressMonitor monitor, IElementCollector collector)
    {
        // On a system database the user keys are read from nameserver.ini but the trace keys from
        // global.ini, so two queries are made; on a tenant database one global.ini query serves
        // both.
        boolean forSystemDB = getSAPSystem().getDatabaseType() == SAPSystemObject.DATABASE_TYPE.SYSTEM_DB;
        String iniFile = GLOBAL_INI;
        if( forSystemDB )
        {
            iniFile = NAMESERVER_INI;
        }

        ConfigurationFileElementResult result = getConfigurationFileElements( monitor, MessageFormat.format( getSQLGlobalUserTraceComponents( forSystemDB ), iniFile, "SYSTEM", escapeLiteral( userContextName ) ) );
        for( ConfigurationFileElement fileElement : result.getConfigurationFileElements() )
        {

            // only sql_user and application_user values are read here
            String name = fileElement.getName();
            // Only the two user keys are taken from this first result. A repeated key overwrites
            // the earlier value, so the last row wins.
            if( "sql_user".equalsIgnoreCase( name ) || "application_user".equalsIgnoreCase( name ) )
            {
                if( name != null )
                {
                    if( "sql_user".equalsIgnoreCase( name ) )
                    {
                        defaultSQLUser = fileElement.getValue();
                    }
                    else if( "application_user".equalsIgnoreCase( name ) )
                    {
                        defaultApplicationUser = fileElement.getValue();
                    }
                }
            }
            else
            {
                continue;
            }
        }

        if( forSystemDB )
        {
            iniFile = GLOBAL_INI;

            // Replaces the first result, so the status returned at the end belongs to this second
            // query.
            result = getConfigurationFileElements( monitor, MessageFormat.format( getSQLGlobalUserTraceComponents( forSystemDB ), iniFile, "SYSTEM", escapeLiteral( userContextName ) ) );
        }

        ConfigurationFileElement element;
        TraceElement traceElement;
        TraceElement existElement;
        for( TraceComponent traceComponent : traceComponents.values() )
        {

            // Each global trace row becomes an ADVANCED element of every component. The file name
            // is the lowercased component name plus .ini, so a component named Foo gives foo.ini,
            // in the DEFAULT layer and this profile's section.
            for( ConfigurationFileElement fileElement : result.getConfigurationFileElements() )
            {
                // exclude sql_user and application_user values
                String name = fileElement.getName();
                if( "sql_user".equalsIgnoreCase( name ) || "application_user".equalsIgnoreCase( name ) )
                {
                    continue;
                }
                element = new ConfigurationFileElement( traceComponent.getName().toLowerCase( Locale.ENGLISH ) + ".ini", ConfigurationContent.CONFIGURATION_LAYER.DEFAULT, "DEFAULT",
                        "traceprofile_" + userContextName, fileElement.getName(), fileElement.getValue() );

                traceElement = new TraceElement( traceComponent, element, TraceElement.ELEMENT_TYPE.ADVANCED );
                existElement = traceComponent.getElement( traceElement.getId() );
                // For ALL SERVICES, an element with the same id inherits the existing element's
                // trace level as its default ordinal and replaces it through setElement, and both
                // are shown. Other components simply add the element as a global one.
                if( traceComponent.getName().equals( "ALL SERVICES" ) )
                {
                    if( existElement != null )
                    {
                        traceElement.setTraceLevelDefaultOrdinal( getAvailableTraceLevelOrdinal( existElement.getTraceLevel() ) );
                        existElement.setShowElement( true );
                    }
                    else
                    {
                        traceComponent.addElement( traceElement );
                    }
                    traceElement.setShowElement( true );
                    traceElement.setGlobalElement( true );
                    traceComponent.setElement( traceElement );
                    traceComponent.setHasSystemShowElements( true );
                    traceComponent.setHasDatabaseShowElements( true );
                }
                else
                {
                    traceComponent.addElement( traceElement );
                    traceElement.setGlobalElement( true );
                }
                // A row with key default also becomes the default setting of the component and of
                // this content.
                if( traceElement.getName().equals( "default" ) )
                {
                    traceComponent.setDefaultSetting( fileElement.getValue() );
                    setDefaultSetting( fileElement.getValue() );
                }

            }

        }
        // Only the status of the most recent query is returned.
        return result.getStatus();
    }

    /**
     * Appends the shared ini-contents query to the file-excluding filter; its placeholders are
     * filled by MessageFormat in updateSettings.
     */
    private String getSQLUserTraceComponents(boolean forSystemDB)
    {
        StringBuffer s = new StringBuffer();
        s.append( ConfigurationContent.getSQLIniFileContents( forSystemDB ) );
        s.append( " " );
        s.append( SQL_WHERE_USER_TRACE_COMPONENTS );
        return s.toString();
    }

    /**
     * Appends the shared ini-contents query to the single-file filter used for the global user and
     * trace values.
     */
    private String getSQLGlobalUserTraceComponents(boolean forSystemDB)
    {
        StringBuffer s = new StringBuffer();
        s.append( ConfigurationContent.getSQLIniFileContents( forSystemDB ) );
        s.append( " " );
        s.append( SQL_WHERE_GLOBAL_USER_TRACE_COMPONENTS );
        return s.toString();
    }

}
