/*
 * Carries one file upload over a JDBC connection, from reading the file to creating the table. The
 * constructor builds a FlatFileReadManager from the file and the read parameters, and the reading,
 * sampling and worksheet calls are passed on to it. generateFileTableStructureModel builds a table
 * model from an existing table or from the file's header and a sample of its records. The caller
 * stores the models and the mapping through setters, and createTable validates the target model
 * and turns it into a CREATE statement. The privilege and existence checks query system views with
 * bound parameters.
 */
package com.sap.ndb.studio.bi.filedataupload.deploy;

import com.sap.ndb.studio.bi.filedataupload.FileDataUploadActivator;
import com.sap.ndb.studio.bi.filedataupload.enums.FileType;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileMappingNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.FileReadParametersNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.HeaderRowNotFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.InvalidTargetColumnInformationDataException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.NoRecordsFoundException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.TargetFileTableStructureModelNotSetException;
import com.sap.ndb.studio.bi.filedataupload.exceptions.UnsupportedFileTypeException;
import com.sap.ndb.studio.bi.filedataupload.filereader.FlatFileReadManager;
import com.sap.ndb.studio.bi.filedataupload.filereader.IFlatFileReadManager;
import com.sap.ndb.studio.bi.filedataupload.i18n.Messages;
import com.sap.ndb.studio.bi.filedataupload.model.ExcelWorkSheet;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataCell;
import com.sap.ndb.studio.bi.filedataupload.model.FileDataRow;
import com.sap.ndb.studio.bi.filedataupload.model.FileReadParameters;
import com.sap.ndb.studio.bi.filedataupload.model.FileTableStructureModel;
import com.sap.ndb.studio.bi.filedataupload.model.SQLColumnModel;
import com.sap.ndb.studio.bi.filedataupload.model.impl.FileDataUploadModelFactory;
import com.sap.ndb.studio.bi.filedataupload.model.mapping.IFileMapping;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderPreferencesSettings;
import com.sap.ndb.studio.bi.filedataupload.util.FileUploaderValidation;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.service.ConnectionErrorException;
import com.sap.ndb.studio.sdk.resource.sql.service.dbutil.DBUtilService;
import com.sap.ndb.studio.sql.model.tables.SQLTable;
import com.sap.ndb.studio.sql.model.tables.Schema;
import com.sap.ndb.studio.sql.model.tables.TableType;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.eclipse.osgi.util.NLS;

/**
 * Uploads one flat file into a table over the given connection. Reading goes through a
 * {@link FlatFileReadManager}; the table definition is built from the target structure model.
 */
class FileUploaderImpl implements IFileUploader {

	/** Privileges the user needs on the schema to create a table and load it. */
	private static final String[] REQUIRED_PRIVILEGES = { "CREATE ANY", "INSERT" }; //$NON-NLS-1$ //$NON-NLS-2$

	/** Cells per batch when no batch size is set in the preferences. */
	private static final long CELLS_PER_BATCH = 200000L;

	/** Smallest number of records per batch. */
	private static final long MIN_BATCH_SIZE = 500L;

	private final File file;
	private final FileReadParameters fileReadParameters;
	private final Connection connection;
	/**
	 * setFileMapping also hands the mapping to this reader, so later reads go through it.
	 */
	private final FlatFileReadManager fileReader;

	/**
	 * The source model, the target model and the mapping are null until they are set. createTable
	 * throws when the target model is missing, and it passes the mapping to validation even when
	 * the mapping is null.
	 */
	private FileTableStructureModel sourceModel;
	private FileTableStructureModel targetModel;
	private IFileMapping fileMapping;
	/**
	 * This is only a stored flag. createTable asks the server itself whether the table exists.
	 */
	private boolean tableExisting;

	/**
	 * Of the steps in this constructor, only building the reader can raise the declared
	 * exceptions. So a missing or unsupported file fails before the uploader exists.
	 */
	FileUploaderImpl(File file, FileReadParameters fileReadParameters, Connection connection)
			throws FileNotFoundException, UnsupportedFileTypeException {
		this.file = file;
		this.fileReadParameters = fileReadParameters;
		this.connection = connection;
		this.fileReader = new FlatFileReadManager(file, fileReadParameters);
	}

	@Override
	public File getFile() {
		return file;
	}

	@Override
	public FileType getFileType() {
		return fileReader.getFileType();
	}

	@Override
	public FileReadParameters getFileReadParameters() {
		return fileReadParameters;
	}

	@Override
	public IFlatFileReadManager getFileReader() {
		return fileReader;
	}

	@Override
	public Connection getConnection() {
		return connection;
	}

	@Override
	public List<FileDataRow> read(long startRecordIndex, long endRecordIndex) throws FileReadParametersNotSetException, IOException,
			FileMappingNotSetException, InvalidTargetColumnInformationDataException, NoRecordsFoundException {
		return fileReader.read(startRecordIndex, endRecordIndex);
	}

	@Override
	public List<ExcelWorkSheet> getExcelWorkSheets() throws UnsupportedFileTypeException {
		return fileReader.getAllWorkSheets();
	}

	@Override
	public FileTableStructureModel generateFileTableStructureModel(Schema schema, String tableName, boolean isTableExisting)
			throws HeaderRowNotFoundException, FileReadParametersNotSetException, IOException, FileMappingNotSetException,
			InvalidTargetColumnInformationDataException, NoRecordsFoundException {
		FileTableStructureModel model = null;
		// A failed or empty lookup leaves model null, and the code then falls through to inferring
		// the model from the file.
		if (isTableExisting) {
			SQLTable table = fetchTable(schema, tableName);
			if (table != null) {
				model = CreateFileTableStructureModel.create(table);
			}
		}
		if (model == null) {
			model = FileDataUploadModelFactory.createFileTableStructureModel();
			FileDataRow header = fileReader.getFileHeader();
			// Only the sample window from getFirstDataRecord to getLastSampleRecord is read to
			// decide the column types. The header row is passed along with it.
			List<FileDataRow> sample = fileReader.read(getFirstDataRecord(), getLastSampleRecord());
			model.generateDataTypeOfColumns(sample, true, fileReader.getNumberOfColumns(), header);
			// An inferred model defaults to a column-store table when no table type was set.
			if (model.getTableType() == null) {
				model.setTableType(TableType.COLUMNSTORE);
			}
		}
		// These values are set on both paths. So the existing flag is the caller's argument even
		// when the table was not found and the model was inferred.
		model.setSchema(schema);
		model.setTableName(tableName);
		model.setTableExisting(isTableExisting);
		return model;
	}

	/**
	 * The first record after the header row, or the first record to load when it lies later.
	 */
	private long getFirstDataRecord() {
		long first = fileReadParameters.getStartRecordIndex();
		// With a start of 0 and a header at 0, the first data record is 1. With a start of 5 and a
		// header at 2, it stays 5, because the header already lies before the start.
		if (fileReadParameters.getHeaderRecordIndex() >= first) {
			first = fileReadParameters.getHeaderRecordIndex() + 1;
		}
		return first;
	}

	/**
	 * The last record read to decide the column data types.
	 */
	private long getLastSampleRecord() {
		// With a first record of 1 and a decision count of 100, last is 100. An end index of 40
		// caps the sample at 40. A negative end index is ignored.
		long last = getFirstDataRecord() + FileUploaderPreferencesSettings.getDataTypeDecisionMakerRecordCount() - 1;
		long end = fileReadParameters.getEndRecordIndex();
		return end >= 0 && end < last ? end : last;
	}

	private SQLTable fetchTable(Schema schema, String tableName) {
		try {
			// A connection error is logged and gives null, and the caller then infers the model
			// from the file instead.
			return new DBUtilService(connection).fetchTable(schema.getName(), tableName);
		} catch (ConnectionErrorException e) {
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);
			return null;
		}
	}

	@Override
	public FileTableStructureModel getSourceFileStructureDataModel() {
		return sourceModel;
	}

	@Override
	public void setSourceFileTableStructureModel(FileTableStructureModel fileTableStructureModel) {
		this.sourceModel = fileTableStructureModel;
	}

	@Override
	public FileTableStructureModel getTargetFileStructureDataModel() {
		return targetModel;
	}

	@Override
	public void setTargetFileStructureDataModel(FileTableStructureModel fileTableStructureModel) {
		this.targetModel = fileTableStructureModel;
	}

	@Override
	public IFileMapping getFileMapping() {
		return fileMapping;
	}

	@Override
	public void setFileMapping(IFileMapping fileMapping) {
		this.fileMapping = fileMapping;
		fileReader.setFileMapping(fileMapping);
	}

	@Override
	public void setMappingConsidered(boolean mappingConsidered) {
		// This changes the read parameters object held here, which is the one passed to the reader
		// at construction.
		fileReadParameters.setMappingConsidered(mappingConsidered);
	}

	@Override
	public boolean isTableExisting() {
		return tableExisting;
	}

	@Override
	public void setTableExisting(boolean tableExisting) {
		this.tableExisting = tableExisting;
	}

	@Override
	public boolean isTableExistingInServer(String schemaName, String tableName) {
		String sql = "SELECT COUNT(*) FROM SYS.TABLES WHERE SCHEMA_NAME = ? AND TABLE_NAME = ?"; //$NON-NLS-1$
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, schemaName);
			statement.setString(2, tableName);
			try (ResultSet result = statement.executeQuery()) {
				// COUNT(*) returns a row, and a positive count means the table exists.
				return result.next() && result.getInt(1) > 0;
			}
		} catch (SQLException e) {
			// An SQL failure is logged and reported as not existing, so createTable would go on to
			// run the CREATE.
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);
			return false;
		}
	}

	@Override
	public IStatusMessage isSchemaHavingPrivilages(String schemaName, String userName) throws SQLException {
		// The schema owner passes without the privilege query.
		if (isSchemaOwner(schemaName, userName)) {
			return new StatusMessage(IStatusMessage.StatusType.OK, Messages.FUIMPL_SUCCESS_YLOG);
		}
		Set<String> missing = new LinkedHashSet<String>();
		// Every required privilege starts as missing, and each one the user holds is struck off.
		// LinkedHashSet keeps the order CREATE ANY, INSERT for the message.
		Collections.addAll(missing, REQUIRED_PRIVILEGES);
		String sql = "SELECT PRIVILEGE FROM SYS.EFFECTIVE_PRIVILEGES WHERE USER_NAME = ? AND SCHEMA_NAME = ? AND OBJECT_TYPE = 'SCHEMA'"; //$NON-NLS-1$
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, userName);
			statement.setString(2, schemaName);
			try (ResultSet result = statement.executeQuery()) {
				while (result.next()) {
					// Privileges outside the required set, and repeated rows, leave the set
					// unchanged.
					missing.remove(result.getString(1));
				}
			}
		}
		if (missing.isEmpty()) {
			return new StatusMessage(IStatusMessage.StatusType.OK, Messages.FUIMPL_SUCCESS_YLOG);
		}
		// When both privileges are missing, the list reads "CREATE ANY", the localized
		// conjunction, then "INSERT".
		StringBuilder privileges = new StringBuilder();
		for (String privilege : missing) {
			if (privileges.length() > 0) {
				privileges.append(' ').append(Messages.FUIMPL_AND_XLOG).append(' ');
			}
			privileges.append(privilege);
		}
		// The user, the privilege list and the schema are bound as arguments 0, 1 and 2.
		return new StatusMessage(IStatusMessage.StatusType.ERROR,
				NLS.bind(Messages.FUIMPL_USER_DO_NOT_HAVE_PRIVILAGES_XLOG, new Object[] { userName, privileges, schemaName }));
	}

	private boolean isSchemaOwner(String schemaName, String userName) throws SQLException {
		String sql = "SELECT SCHEMA_OWNER FROM SYS.SCHEMAS WHERE SCHEMA_NAME = ?"; //$NON-NLS-1$
		try (PreparedStatement statement = connection.prepareStatement(sql)) {
			statement.setString(1, schemaName);
			try (ResultSet result = statement.executeQuery()) {
				// No row for the schema, a null user or a different owner all mean the user is not
				// the owner.
				return result.next() && userName != null && userName.equals(result.getString(1));
			}
		}
	}

	@Override
	public StatusMessage createTable(boolean validateOnly) throws TargetFileTableStructureModelNotSetException {
		// The steps run in this order: the model must be present, then validation, then the
		// validateOnly return, then the existence check on the server, then the CREATE.
		if (targetModel == null) {
			throw new TargetFileTableStructureModelNotSetException();
		}
		String tableName = targetModel.getTableName();
		StatusMessage validation = FileUploaderValidation.isTargetFileStructureTableModelValid(targetModel, fileMapping, false);
		// A validation error is wrapped as a child of a table-creation-failed status. A warning or
		// a null result lets creation go on.
		if (validation != null && validation.getStatus() == IStatusMessage.StatusType.ERROR) {
			StatusMessage failed = new StatusMessage(IStatusMessage.StatusType.ERROR,
					NLS.bind(Messages.FUIMPL_TABLE_CREATION_FAILED_YLOG, tableName));
			failed.getChildren().add(validation);
			return failed;
		}
		// validateOnly returns before any database access.
		if (validateOnly) {
			return new StatusMessage(IStatusMessage.StatusType.OK, Messages.FUIMPL_SUCCESS_YLOG);
		}
		// An existing table is reported as an error and is not replaced.
		if (isTableExistingInServer(targetModel.getSchema().getName(), tableName)) {
			return new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.FUIMPL_TABLE_CREATION_FAILED3_YLOG, tableName));
		}
		try (Statement statement = connection.createStatement()) {
			statement.execute(getCreateStatement(targetModel));
			return new StatusMessage(IStatusMessage.StatusType.OK, NLS.bind(Messages.FUIMPL_TABLE_CREATED_SUCCESSFULLY_YLOG, tableName));
		} catch (SQLException e) {
			// SQL failures are logged and returned as an error status that carries the exception.
			// They are not thrown.
			FileDataUploadActivator.getLogger().log(e.getMessage(), e);
			return new StatusMessage(IStatusMessage.StatusType.ERROR, NLS.bind(Messages.FUIMPL_TABLE_CREATION_FAILED_YLOG, tableName), e);
		}
	}

	/**
	 * The statement that creates the table of the model: its columns in position order with type,
	 * nullability and default value, and its primary key. Names are quoted identifiers.
	 */
	static String getCreateStatement(FileTableStructureModel model) {
		StringBuilder sql = new StringBuilder("CREATE "); //$NON-NLS-1$
		// Any table type other than ROWSTORE, null included, gives a column table.
		sql.append(model.getTableType() == TableType.ROWSTORE ? "ROW" : "COLUMN"); //$NON-NLS-1$ //$NON-NLS-2$
		sql.append(" TABLE ").append(quote(model.getSchema().getName())).append('.').append(quote(model.getTableName())).append(" ("); //$NON-NLS-1$ //$NON-NLS-2$
		// TreeMap sorts the columns by their integer key, so keys 2, 0 and 1 are written in the
		// order 0, 1, 2, whatever order the model's map has.
		Map<Integer, SQLColumnModel> columns = new TreeMap<Integer, SQLColumnModel>(model.getDataTypeMap());
		boolean first = true;
		for (SQLColumnModel column : columns.values()) {
			if (!first) {
				sql.append(", "); //$NON-NLS-1$
			}
			first = false;
			sql.append(quote(column.getColumnName())).append(' ').append(getTypeName(column));
			// A constant default is quoted with its inner quotes doubled, so it's becomes 'it''s'.
			// A non-constant default is written as given.
			if (column.getDefaultValue() != null && column.isDefaultValueValid()) {
				sql.append(" DEFAULT ").append(column.isDefaultValueConstant() ? "'" + column.getDefaultValue().replace("'", "''") + "'" //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$
						: column.getDefaultValue());
			}
			if (!column.isNullable()) {
				sql.append(" NOT NULL"); //$NON-NLS-1$
			}
		}
		// Key columns follow the position order of the column list, not the order of
		// getPrimaryKeys. A key name with no matching column is left out.
		if (model.getPrimaryKeys() != null && !model.getPrimaryKeys().isEmpty()) {
			sql.append(", PRIMARY KEY ("); //$NON-NLS-1$
			boolean firstKey = true;
			for (SQLColumnModel column : columns.values()) {
				if (model.getPrimaryKeys().contains(column.getColumnName())) {
					sql.append(firstKey ? "" : ", ").append(quote(column.getColumnName())); //$NON-NLS-1$ //$NON-NLS-2$
					firstKey = false;
				}
			}
			sql.append(')');
		}
		// A table with one non-null key column A in schema S gives CREATE COLUMN TABLE "S"."T"
		// ("A" INTEGER NOT NULL, PRIMARY KEY ("A")).
		return sql.append(')').toString();
	}

	private static String getTypeName(SQLColumnModel column) {
		// A qualified type name from the model wins. Otherwise DECIMAL with precision 10 and scale
		// 2 gives DECIMAL(10,2), precision 20 with scale 0 gives DECIMAL(20), and no positive
		// precision gives the bare name.
		String name = column.getQualifiedDatatypeNameAsString();
		if (name != null) {
			return name;
		}
		name = column.getDataType().getName();
		if (column.getSizePrecision() != null && column.getSizePrecision().signum() > 0) {
			name += "(" + column.getSizePrecision() //$NON-NLS-1$
					+ (column.getScale() != null && column.getScale().signum() > 0 ? "," + column.getScale() : "") + ")"; //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
		}
		return name;
	}

	private static String quote(String identifier) {
		// Embedded double quotes are doubled, so a"b becomes the single identifier "a""b". A null
		// name throws NullPointerException.
		return '"' + identifier.replace("\"", "\"\"") + '"'; //$NON-NLS-1$ //$NON-NLS-2$
	}

	@Override
	public long calculateBatchSize() {
		// A positive preference wins. Otherwise a batch holds about CELLS_PER_BATCH cells: 10
		// columns give 20000 records, and 1000 columns give 200, which is raised to the minimum of
		// 500. Zero columns count as one, so there is no division by zero.
		long preferred = FileUploaderPreferencesSettings.getBatchSize();
		if (preferred > 0) {
			return preferred;
		}
		int columns = Math.max(1, fileReader.getNumberOfColumns());
		return Math.max(MIN_BATCH_SIZE, CELLS_PER_BATCH / columns);
	}

	@Override
	public List<FileDataRow> getDataOfExistingTable(Schema schema, String tableName, long numberOfRows) throws SQLException {
		List<FileDataRow> rows = new ArrayList<FileDataRow>();
		try (Statement statement = connection.createStatement()) {
			// The count is clamped to 0..Integer.MAX_VALUE. In JDBC, setMaxRows(0) means no limit,
			// so zero or a negative count returns every row.
			statement.setMaxRows((int) Math.min(Integer.MAX_VALUE, Math.max(0, numberOfRows)));
			try (ResultSet result = statement.executeQuery("SELECT * FROM " + quote(schema.getName()) + '.' + quote(tableName))) { //$NON-NLS-1$
				int columnCount = result.getMetaData().getColumnCount();
				while (result.next()) {
					List<FileDataCell> cells = new ArrayList<FileDataCell>();
					for (int i = 1; i <= columnCount; i++) {
						String value = result.getString(i);
						// SQL NULL becomes an empty string, so null and empty values look the same
						// in the rows.
						cells.add(FileDataUploadModelFactory.createFileDataCell(value == null ? "" : value, false)); //$NON-NLS-1$
					}
					FileDataRow row = FileDataUploadModelFactory.createFileDataRow(cells);
					// The flag marks these rows as coming from the table rather than from the
					// file.
					row.setFromExistingTable(true);
					rows.add(row);
				}
			}
		}
		return rows;
	}
}
