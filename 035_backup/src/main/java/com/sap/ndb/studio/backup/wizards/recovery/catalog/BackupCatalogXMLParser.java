/*
 * Turns backup catalog output into status texts and catalog entry objects. parseFileState takes
 * raw output lines, keeps those starting with '<' as XML, and writes an availability status and
 * error messages into a CatalogItem. The three list methods read data backups, data snapshots and
 * resume snapshots from an already parsed XMLMemento. All lookups go through parseChildren and
 * parseValue, which treat a missing tag or attribute as an error. Every parse error ends in a
 * ParseXMLException that carries the offending text, either the given lines or the memento's
 * string form.
 */
package com.sap.ndb.studio.backup.wizards.recovery.catalog;

import com.sap.ndb.studio.admin.model.backup.DeviceType;
import com.sap.ndb.studio.backup.i18n.Messages;
import com.sap.ndb.studio.backup.util.StringUtil;
import com.sap.ndb.studio.backup.wizards.backup.content.CatalogItem;

import java.io.StringReader;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import org.eclipse.ui.IMemento;
import org.eclipse.ui.WorkbenchException;
import org.eclipse.ui.XMLMemento;

public class BackupCatalogXMLParser {
	
    private static final String RESUME_SNAPSHOT = "resume_snapshot";
    private static final String DATA_SNAPSHOT = "data_snapshot";
    
    /**
     * The same text that getStateErrorText maps to the not-available message.
     */
    public static final String STATE_NOT_FOUND = "not found";
    
    /**
     * Parses the file states of the data backups in the given catalog output.
     * @param lines Lines of text to parse.
     * @param useAlternative True to set the alternative backup status instead of the backup status.
     * @param item Receives state information about the backup.
     */
    public void parseFileState(Collection<String> lines, boolean useAlternative, CatalogItem item) {
        if(lines == null || lines.size() == 0) {
            throw new IllegalArgumentException();
        }
        if(item == null) {
            throw new IllegalArgumentException();
        }
        
        // Collect the XML lines (those starting with '<') and the first reported failure
        StringBuilder content = new StringBuilder();
        String error = null;
        for(String line: lines) {
            // Only the first line containing failed: is kept, from that marker to the end of the
            // line plus a newline; for example, "copy failed: timeout" yields "failed: timeout".
            if(line.contains("failed:")) {
                int indexFailed = line.indexOf("failed:");
                String failure = line.substring(indexFailed) + "\n";
                if(error == null) {
                    error = new String(failure);
                }
            }
            // The XML lines are joined without separators before parsing.
            if(line.startsWith("<")) {
                content.append(line);
            }
        }
        
        // With no XML at all, the captured failure text, if any, becomes the error message;
        // handleParseError always throws, so parsing stops here.
        if(content.length() == 0) {
            String message = (error == null ? "No data backups found." : error);
            handleParseError(message, lines);
        }
        
        // Scan XML
        XMLMemento memento;
        try {
            memento = XMLMemento.createReadRoot(new StringReader(content.toString()));
        } catch (WorkbenchException e) {
            throw new ParseXMLException(e);
        }

        // A missing data_backup element throws; otherwise the item's messages and both statuses
        // are reset so that results from an earlier call do not remain.
        IMemento[] entries = parseChildren("data_backup", memento, lines);
        item.getErrorMessages().clear();
        item.setBackupStatus(null);
        item.setAlternativeBackupStatus(null);
        
        // Each entry writes the selected status, so with several data_backup elements the last
        // one's result remains, while error messages accumulate across entries.
        for(IMemento entry : entries) {
            IMemento[] sources = parseChildren("source", entry, lines);
            boolean success = true;

            for(IMemento source : sources) {
                IMemento[] destinations = parseChildren("destination", source, lines);
                for(IMemento destination : destinations) {
                    String state = parseValue("file_state", destination, lines);
                    // Any state other than found, compared ignoring case, marks the backup as
                    // failed and stops checking that source's destinations.
                    if(!"found".equalsIgnoreCase(state)) {
                        success = false;
                        item.addErrorMessage(getStateErrorText(state));
                        break;
                    }
                }
                // Stop scanning sources once any error has been recorded
                if(item.getErrorMessages().size() > 0) {
                    break;
                }
            }
            
            // Example: states found and corrupted give success false, so the status becomes the
            // corrupt message; several messages are joined by commas.
            if(useAlternative)
            {
                String alternativeBackupStatus = success ? Messages.FetchCatalogJob_AVAILABLE_ALT_LOC_XMSG :
                    StringUtil.implodeArray(item.getErrorMessages().toArray(new String[item.getErrorMessages().size()]), ",");
                item.setAlternativeBackupStatus(alternativeBackupStatus);
            }
            else
            {  
                String backupStatus = success ? Messages.FetchCatalogJob_AVAILABLE_XMSG :
                        StringUtil.implodeArray(item.getErrorMessages().toArray(new String[item.getErrorMessages().size()]), ",");
                item.setBackupStatus(backupStatus);
            }
        }

    }
    
    /**
     * Maps a backup file state to a status text.
     * @param state Backup file state from the catalog.
     * @return The text describing the state.
     */
    private String getStateErrorText(String state) {
        // Matches are exact and case-sensitive. Any other state, such as offline, gives "Not
        // available (unknown state 'offline')", because the doubled quotes in the pattern print as
        // single ones.
        if("not found".equals(state)) return Messages.FetchCatalogJob_NOT_AVAILABLE_XMSG;
        if("backup ID mismatch".equals(state)) return Messages.FetchCatalogJob_BACKUP_ID_MISMATCH_XMSG;
        if("corrupted".equals(state)) return Messages.FetchCatalogJob_BACKUP_CORRUPT_XMSG;
        if("permission denied".equals(state)) return Messages.FetchCatalogJob_BACKUP_ACCESS_DENIED_XMSG;
        return MessageFormat.format("Not available (unknown state ''{0}'')", state);
    }
    
	/**
	 * Always throws, so callers never continue after an error.
	 */
	private void handleParseError(String message, Collection<String> lines) {
		throw new ParseXMLException(MessageFormat.format("Parsing XML failed: {0}", message), lines);
	}
    
    
    public List<BackupCatalogDataSnapshotInfo> parseSnapshots(XMLMemento memento) {
    	if(memento == null) {
            throw new IllegalArgumentException("memento is empty");
        }
    	
    	List<BackupCatalogDataSnapshotInfo> catalogItems = new ArrayList<BackupCatalogDataSnapshotInfo>();
    	// A memento with no data_snapshot children yields an empty list; each entry needs id,
    	// utctime, externalID, snapshot_state and at least one source.
    	IMemento[] entries = memento.getChildren(DATA_SNAPSHOT);
    	for(IMemento entry : entries) {
    		String backupId = parseValue("id", entry, memento);
    		IMemento[] sources = parseChildren("source", entry, memento);
			long size = 0L;
			
			for (IMemento source : sources) {
    			String sizeString = parseValue("size", source, memento);
    			// The sizes of all sources are summed; for example, 100 and 250 give 350. A
    			// non-numeric size throws NumberFormatException rather than ParseXMLException.
    			size += Long.valueOf(sizeString);
			}
			
			String time = parseValue("utctime", entry, memento);
			String ebid = parseValue("externalID", entry, memento);
			String state = parseValue("snapshot_state", entry, memento);
			
			BackupCatalogDataSnapshotInfo catalogInfo = new BackupCatalogDataSnapshotInfo(backupId, time, size, ebid, state);
			catalogItems.add(catalogInfo);
    	}
    	
    	return catalogItems;
    }
    
    public List<BackupCatalogResumeSnapshotInfo> parseResumeSnapshots(XMLMemento memento) {
    	if(memento == null) {
            throw new IllegalArgumentException("memento is empty");
        }
    	
    	List<BackupCatalogResumeSnapshotInfo> catalogItems = new ArrayList<BackupCatalogResumeSnapshotInfo>();
    	// Works like parseSnapshots but without externalID; the entry stores an empty external ID.
    	IMemento[] entries = memento.getChildren(RESUME_SNAPSHOT);
    	for(IMemento entry : entries) {
    		String backupId = parseValue("id", entry, memento);
    		IMemento[] sources = parseChildren("source", entry, memento);
			long size = 0L;
			
			for (IMemento source : sources) {
    			String sizeString = parseValue("size", source, memento);
    			size += Long.valueOf(sizeString);
			}
			
			String time = parseValue("utctime", entry, memento);
			String state = parseValue("snapshot_state", entry, memento);
			
			BackupCatalogResumeSnapshotInfo catalogInfo = new BackupCatalogResumeSnapshotInfo(backupId, time, size, state);
			catalogItems.add(catalogInfo);
    	}
    	
    	return catalogItems;
    }
    
    public List<BackupCatalogDataBackupInfo> parseDataBackups(XMLMemento memento) {
        List<BackupCatalogDataBackupInfo> catalogInfos = new ArrayList<BackupCatalogDataBackupInfo>();
        IMemento[] entries = memento.getChildren("data_backup");
        for(IMemento entry : entries) {
            String backupId = parseValue("id", entry, memento);
            IMemento[] sources = parseChildren("source", entry, memento);
            // Device type, path and external IDs come only from the first source's destinations,
            // while the size is summed over all sources.
            IMemento[] destinations = parseChildren("destination", sources[0], memento);
            String time = parseValue("utctime", entry, memento);
            
            String deviceTypeString = parseValue("type", destinations[0], memento);
            // Locale.ROOT keeps the upper-casing independent of the default locale; a Turkish
            // locale, for example, would map i differently.
            DeviceType deviceType = DeviceType.getByName(deviceTypeString.toUpperCase(Locale.ROOT));
            if(deviceType == null) {
                handleParseError(MessageFormat.format("Unknown deviceType ''{0}''", deviceTypeString), memento.toString());
            }
            
            String ebid = "";
            // Each non-empty ebid is followed by a comma, so e1 and e2 give "e1,e2,", and no ebid
            // at all gives an empty string.
            for(IMemento destination : destinations) {
                String ebidValue = parseValue("ebid", destination, memento);
                if(ebidValue.length() > 0) {
                    ebid = ebid + ebidValue + ",";
                }
            }
            
            long size = 0;
            for(IMemento source : sources) {
                String child = parseValue("size", source, memento);
                size += Long.valueOf(child);
            }
            String path = parseValue("path", destinations[0], memento);
            
            BackupCatalogDataBackupInfo info = new BackupCatalogDataBackupInfo(backupId, ebid, time, deviceType, size, path);
            catalogInfos.add(info);
        }
        return catalogInfos;
    }
    
    private IMemento[] parseChildren(String tag, IMemento entry, Collection<String> lines) {
        // A null or empty child array is an error, so callers can safely index the first element.
        IMemento[] children= entry.getChildren(tag);
        if(children == null || children.length == 0) {
            handleParseError(MessageFormat.format("Tag ''{0}'' not found or has no children", tag), lines);
        }
        return children;
    }
    
    private IMemento[] parseChildren(String tag, IMemento entry, XMLMemento memento) {
        // The memento's serialized text becomes the single line attached to the error.
        ArrayList<String> lines = new ArrayList<String>();
        lines.add(memento.toString());
        return parseChildren(tag, entry, lines);
    }
    
    private String parseValue(String key, IMemento entry, XMLMemento memento) {
        ArrayList<String> lines = new ArrayList<String>();
        lines.add(memento.toString());
        return parseValue(key, entry, lines);
    }
    
    /**
     * Because handleParseError throws, a returned value is never null.
     */
    private String parseValue(String key, IMemento entry, Collection<String> lines) {
        String value = entry.getString(key);
        if(value == null) {
            handleParseError(MessageFormat.format("Value ''{0}'' not found", key), lines);
        }
        return value;
    }
    
    /**
     * Wraps a single text in a list for the collection-based overload.
     */
    private void handleParseError(String message, String textData) {
        ArrayList<String> lines = new ArrayList<String>();
        lines.add(textData);
        handleParseError(message, lines);
    }
    
}
