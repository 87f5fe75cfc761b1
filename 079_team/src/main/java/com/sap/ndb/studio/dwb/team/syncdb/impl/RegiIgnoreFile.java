package com.sap.ndb.studio.dwb.team.syncdb.impl;

import com.sap.ndb.studio.dwb.repository.core.RepositoryPackageId;
import com.sap.ndb.studio.dwb.repository.core.RepositoryResourceId;
import com.sap.ndb.studio.dwb.repository.core.executor.IDataRecord;
import com.sap.ndb.studio.dwb.repository.core.executor.RepositoryExecutorFactory;
import com.sap.ndb.studio.dwb.team.DwbTeamPlugin;
import com.sap.ndb.studio.dwb.team.i18n.Messages;
import com.sap.ndb.studio.dwb.team.syncdb.ISyncDb;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.osgi.util.NLS;

/**
 * Represents a .regiignore file. Contains the json syntax parsed
 * from a .regiignore file converted into patters to be used for matching.
 */
public final class RegiIgnoreFile implements Comparable<RepositoryPackageId> {

    /** The Constant FILE_NAME. */
    public static final String FILE_NAME = ".regiignore"; //$NON-NLS-1$

    /**
     * These are the only accepted top-level JSON keys. Any other key makes validateRecord return a
     * warning.
     */
    public static final String CMD_EXCLUDE = "exclude"; //$NON-NLS-1$
    public static final String CMD_INCLUDE = "include"; //$NON-NLS-1$

    /** Whether a resource is being considered as ignored, being ignored by default or added
     * explicitly to the ignore list. */
    enum IgnoreState {
        /**
         * The precedence applied by isIgnored: an include rule first, then an exclude rule, then
         * the default.
         */
        IncludedByDefault,
        IncludedByRule,
        ExcludedByRule
    }
    
    /** The package to which this .regiignore file belongs. */
    private final RepositoryPackageId packageId;
    
    /** The .regiignore file. */
    private final File file;
    
    /** The modification id of this file. */
    private FileModificationId modificationId = FileModificationId.DIRTY;

    /** List of exclude patterns */
    private List<Pattern> excludePatterns; 
    
    /** List of include patterns */
    private List<Pattern> includePatterns;

    
    /**
     * Create a new instance for the given package and syncDb. If there is no
     * .regiignore file an no instance will be created.
     * 
     * @param syncDb the {@link ISyncDb}
     * @param packageId the {@link RepositoryPackageId}
     * @return Instance of {@link RegiIgnoreFile} or <code>null</code>
     */
    public static RegiIgnoreFile create(ISyncDb syncDb, RepositoryPackageId packageId) {
        // The file is looked up under the workspace root at the package path plus ".regiignore".
        File file = new File(syncDb.getWorkspaceRoot(), packageId.toPath().append(RegiIgnoreFile.FILE_NAME).toPortableString());
        // Without a file no instance is created, so callers must handle null.
        if ( file.isFile() ) {
            return new RegiIgnoreFile(packageId, file);
        }
        else {
            return null;
        }        
    }
    
    /**
     * Hide constructor. Use {@link #create(ISyncDb, RepositoryPackageId)}
     * instead.
     * 
     * @param packageId
     * @param regiIgnoreFile
     */
    private RegiIgnoreFile(RepositoryPackageId packageId, File regiIgnoreFile) {
        this.packageId = packageId;
        this.file = regiIgnoreFile;
    }

    /**
     * Return the ignore state of a resource. If a resource is explicitly included
     * by a rule then {@link IgnoreState#IncludedByRule} is returned. If it is excluded by a
     * rule then {@link IgnoreState#ExcludedByRule} is returned. Otherwise {@link IgnoreState#IncludedByDefault}
     * is returned   
     * 
     * @param resourceId the resource id
     * @return the ignore state
     */
    public IgnoreState isIgnored(RepositoryResourceId resourceId) {
        
        // make sure that cache is up to date
        validateCache();

        // The leading slash gives paths like "/a/b/x.txt". A pattern must match that whole string,
        // e.g. "/a/b/.*".
        String relativepath = "/"+resourceId.toPath().toPortableString();  //$NON-NLS-1$

        // check first for include patterns
        if ( matches(includePatterns,relativepath)) {
            // Include rules are checked first, so an include wins when both an include and an
            // exclude match.
            return IgnoreState.IncludedByRule;
        }
        // now check for exclude
        if ( matches( excludePatterns,relativepath ) ) {
            return IgnoreState.ExcludedByRule;
        }
        // by default it is included
        return IgnoreState.IncludedByDefault;
    }

    /**
     * Check if  the relative path matches one of the patters
     * 
     * @param patternList list of pattern (can be <code>null</code>
     * @param filename 
     * @return <code>true</code>, if path matches
     */
    private boolean matches(final List<Pattern> patternList, String filename) {
        if ( patternList != null ) {
            for ( Pattern pattern : patternList ) {
                Matcher matcher = pattern.matcher(filename);
                // matches() requires the whole path to match, not just a substring.
                if ( matcher.matches() ) {
                    // one pattern matched
                    return true;
                }
            }
        }
        // no match
        return false;
    }

    /**
     * Validate the cache if it is up to date.
     */
    private void validateCache() {
        // check that file exists
        if ( file.isFile() ) {
            // check the modification id
            if ( !modificationId.isDirty(file) ) {
                // modificationId starts as DIRTY, so the first call always parses.
                return;
            }
            // Parse problems are only logged. Whatever patterns the parse produced are kept.
            IStatus status = reparseFile();
            if (!status.isOK()) {
                DwbTeamPlugin.getLogger().log(status);
            }
            
            // Taken even after a failed parse, so a broken file is not reparsed until it changes
            // on disk.
            modificationId = FileModificationId.fromFile(file);
        }
        else {
            // clear cache because file does not exist
            excludePatterns = null;
            includePatterns = null;
        }        
    }

    /**
     * Reparse file.
     */
    protected IStatus reparseFile() {
        try {
            String json = FileUtil.readAndCanonicalizeJsonFile(file);
            // Whitespace-only content counts as an empty file with no rules.
            if ( json == null || json.trim().length() == 0 ) {
                // empty file, no patterns
                excludePatterns = null;
                includePatterns = null;
                return Status.OK_STATUS;
            }
            
            // parse json
            IDataRecord regiIgnoreRecord = RepositoryExecutorFactory.getInstance().createDataRecordFromJson(json);

            // validate
            IStatus status = validateRecord(regiIgnoreRecord);
            
            // parse patterns
            excludePatterns = parsePatterns(regiIgnoreRecord, CMD_EXCLUDE);
            includePatterns = parsePatterns(regiIgnoreRecord, CMD_INCLUDE);
            
            return status;
        }
        catch (Exception e) {
            // Any failure, such as malformed JSON or an invalid regex, leaves the file with no
            // rules at all.
            excludePatterns = null;
            includePatterns = null;;
            return new Status(IStatus.ERROR, "com.sap.ndb.studio.dwb.team", e.getLocalizedMessage(), e); //$NON-NLS-1$
        }
    }

    /**
     * Validate the .regiignore content
     * 
     * @param regiIgnoreRecord
     * @return the status
     */
    protected static IStatus validateRecord(IDataRecord regiIgnoreRecord) {
        // Stops at the first bad entry, so only one warning is reported per parse.
        for (Map.Entry<String, Object> entry : (Iterable<Map.Entry<String, Object>>) regiIgnoreRecord::iterator) {
            String key = entry.getKey();
            if ( !CMD_EXCLUDE.equals(key) && !CMD_INCLUDE.equals(key)  ) {
               String message = NLS.bind(Messages.RegiIgnoreFile_unknownCommand_xmsg, key);
               return new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team", message); //$NON-NLS-1$
            }
            Object value = entry.getValue();
            if (!(value instanceof String[])) {
                String message = NLS.bind(Messages.RegiIgnoreFile_valueNotArrayType_xmsg, key, value);
                return new Status(IStatus.WARNING, "com.sap.ndb.studio.dwb.team", message); //$NON-NLS-1$
            }
        }
        return Status.OK_STATUS;
    }

    /**
     * Parse the patterns.
     * 
     * @param regiIgnoreRecord the JSON object
     * @param listName name of list (CMD_INCLUDE or CMD_EXCLUDE)
     * @return list of compiled {@link Pattern}s. Can be <code>null</code>
     */
    private List<Pattern> parsePatterns(IDataRecord regiIgnoreRecord, String listName) {
        String[] patternStrings = regiIgnoreRecord.getStringArray(listName);
        if ( patternStrings == null ) {
            return null;
        }
        
        ArrayList<Pattern> patternList = new ArrayList<Pattern>();
        for (String excludePattern : patternStrings) {
            // Each entry is a Java regular expression. An invalid one throws
            // PatternSyntaxException, which reparseFile catches.
            Pattern pattern = Pattern.compile(excludePattern);
            patternList.add(pattern);
        }
        // return null if no elements in list
        return patternList.size() > 0 ? patternList : null;
    }

    public int compareTo(RepositoryPackageId other) {
        // Orders by lexicographic comparison of portable path strings.
        return packageId.toPath().toPortableString().compareTo(other.toPath().toPortableString());
    }
}
