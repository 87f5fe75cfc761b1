/*
 * Migrates one decision table file of a HANA project into separate repository artifacts. The outer
 * job's run method opens a connection for the project, calls the MIGRATE_DECISION_TABLE_DEV
 * database procedure with the table's dotted package path and name, and reads one row per
 * generated artifact. A first pass over all rows records database errors and clashes with existing
 * project files, keyed by package and table name. A second pass then schedules one file-creation
 * job per artifact whose key has no issue. Results collect as children of one status message that
 * the outer job and every creation job append to.
 */
package com.sap.ndb.studio.rules.migrate;

import com.sap.ndb.studio.dwb.tools.core.internal.project.HanaProject;
import com.sap.ndb.studio.modeler.job.ModelerJob;
import com.sap.ndb.studio.rules.RulesActivator;
import com.sap.ndb.studio.rules.i18n.Messages;
import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.IStatusMessage.StatusType;
import com.sap.ndb.studio.sdk.base.StatusMessage;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;
import com.sap.ndb.studio.view.resource.util.HanaProjectUtil;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.URI;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.core.runtime.jobs.ISchedulingRule;
import org.eclipse.core.runtime.jobs.Job;
import org.eclipse.osgi.util.NLS;

/**
 * Drives the migration of a single decision table; failures are reported only through the shared
 * status message, and run returns OK_STATUS on every path.
 */
public class DTMigrationJob extends ModelerJob {
	private final IResource	decisionTableFile;

	/**
	 * The constructor accepts only resources with this extension.
	 */
	private final String	DT_EXTENSION	= "hdbruldec"; //$NON-NLS-1$
	/**
	 * Created anew in each run and placed in the job result list; the creation jobs scheduled by
	 * run append to this same object, possibly after run has returned.
	 */
	private IStatusMessage statusMessages;

	/**
	 * Supplies the root package and the target files, and its full path is used to look up the
	 * connection.
	 */
	private final IProject	project;

	public DTMigrationJob(String jobName, String jobDescription, URI systemURI, IProject project, IResource decisionTableFile)
			throws InvalidURIException {
		super(jobName, jobDescription, systemURI);

		// The comparison is case-sensitive: "Pricing.hdbruldec" passes, while "Pricing.txt" throws
		// IllegalArgumentException before any field is set.
		if (!decisionTableFile.getFileExtension().equals(DT_EXTENSION)) {
			throw new IllegalArgumentException("Decision Table resource is expected"); //$NON-NLS-1$
		}

		this.decisionTableFile = decisionTableFile;
		this.project = project;
	}

	@Override
	protected IStatus run(IProgressMonitor monitor) {
		super.run(monitor);

		// Removes ".hdbruldec" from the file name, so "Pricing.hdbruldec" yields "Pricing". That
		// value is passed to the procedure and is the base of every generated file name.
		String name = decisionTableFile.getName()
				.replace(new StringBuilder(".").append(decisionTableFile.getFileExtension()).toString(), ""); //$NON-NLS-1$ //$NON-NLS-2$
		String projectName = decisionTableFile.getProject().getName();
		statusMessages = new StatusMessage(StatusType.NONE, NLS.bind(Messages.DECISION_TABLE_MIGRATION_STATUS_XMSG, projectName,
				name));

		// path pointing to the location of the selected DT file starting from
		// the root package
		// of the project
		// in order to append it to the name of the artifact to be created
		// hence artifacts that are to be created in the same location as the
		// selected
		// DT file have no "/" as prefix to its name
		String relativePathWithSeperator = "";

		HanaProject hanaProject = new HanaProject(project);
		String hanaPackagePath = hanaProject.getRootPackage().getName();
		// Drops the file segment, turns slashes into dots and removes the leading dot, so
		// "/P/a/b/Pricing.hdbruldec" becomes "P.a.b". This dotted path is compared with the root
		// package and sent to the procedure.
		String completePath = decisionTableFile.getFullPath().removeLastSegments(1).toString();
		completePath = completePath.replace('/', '.').substring(1);

		// Below the root package, the root package text is removed and the rest becomes a folder
		// prefix ending in "/": root "P.a" with path "P.a.b" gives ".b", then "/b/". In the root
		// package itself the prefix stays empty.
		if (!hanaPackagePath.equals(completePath)) {
			relativePathWithSeperator = completePath.replaceAll(hanaPackagePath, "");
			relativePathWithSeperator = new StringBuilder(relativePathWithSeperator.substring(0).replace('.', '/'))
					.append('/').toString();
		}

		// The list is registered before connecting, so errors added later as children of the same
		// message still appear in the job result.
		List<IStatusMessage> jobSummary = new ArrayList<IStatusMessage>();
		jobSummary.add(statusMessages);
		this.setListJobResult(jobSummary);

		// initialize connection to Hana Repository
		Connection connection = null;
		// A failure to resolve the project or to connect is logged and recorded as a child
		// message; the job still returns OK_STATUS.
		try {
			connection = HanaProjectUtil
					.createConnection(HanaProjectUtil.getHanaProjectByContainerFullPath(project.getFullPath()));
		} catch (Exception e) {
			RulesActivator.getLogger().log(e.getMessage(), e);
			statusMessages.getChildren().add(new StatusMessage(e));
			return Status.OK_STATUS;
		}

		if (null == connection) {
			statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, Messages.DECISION_TABLE_MIGRATION_CONNECTION_ERROR_XMSG));
			return Status.OK_STATUS;
		}

		try {
			// call the procedure MIGRATE_DECISION_TABLE_DEV that returns all
			// the artifacts
			// of the migrated DT
			String query = "{CALL \"SYS\".\"MIGRATE_DECISION_TABLE_DEV\" (?,?,?)}"; //$NON-NLS-1$
			// Parameter 1 is the dotted package path and parameter 2 the table name without
			// extension.
			CallableStatement preparedStatement = connection.prepareCall(query);
			preparedStatement.setString(1, completePath);
			preparedStatement.setString(2, name);

			// Only the first result set of the call is read, and each row describes one artifact
			// to generate.
			preparedStatement.execute();
			ResultSet rs = preparedStatement.getResultSet();

			// list of artifacts with issues
			Set<String> artifactsWithIssues = new HashSet<String>();

			// data structure used to store the migrated artifacts
			class MigratedArtifact {
				/**
				 * Snapshot of one result row, so that every row is checked before any file is
				 * created.
				 */
				private final String decisionTablePackageName;
				private final String decisionTableName;
				private final String migratedArtifactType;
				private final String migratedArtifact;
				private final int errorNumber;
				private final String errorMessage;

				public MigratedArtifact(String decisionTablePackageName, String decisionTableName,
						String migratedArtifactType, String migratedArtifact, int errorNumber, String errorMessage) {
					this.decisionTablePackageName = decisionTablePackageName;
					this.decisionTableName = decisionTableName;
					this.migratedArtifactType = migratedArtifactType;
					this.migratedArtifact = migratedArtifact;
					this.errorNumber = errorNumber;
					this.errorMessage = errorMessage;
				}

				public String getDecisionTablePackageName() {
					return decisionTablePackageName;
				}

				public String getDecisionTableName() {
					return decisionTableName;
				}

				public String getMigratedArtifactType() {
					return migratedArtifactType;
				}

				public String getMigratedArtifact() {
					return migratedArtifact;
				}

				public int getErrorNumber() {
					return errorNumber;
				}

				public String getErrorMessage() {
					return errorMessage;
				}
			}

			// A LinkedList keeps the rows in result order, which is also the order in which the
			// creation jobs are scheduled.
			List<MigratedArtifact> migratedArtifacts = new LinkedList<MigratedArtifact>();

			// add all migrated artifacts to a linked list
			while (rs.next()) {
				// Columns in order: package, table name, artifact type, artifact content, error
				// number and error message.
				String pkgName = rs.getString(1);
				String dtName = rs.getString(2);
				String objectType = rs.getString(3);
				String artifact = rs.getString(4);
				int errorNumber = rs.getInt(5);
				String errorMessage = rs.getString(6);

				migratedArtifacts.add(new MigratedArtifact(pkgName, dtName, objectType, artifact, errorNumber, errorMessage));
				// A nonzero error number or any error message marks the whole package.table key as
				// failed. String.valueOf makes a null package appear as "null", so the key can
				// still be built.
				if (errorNumber != 0 || errorMessage != null) {
					statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, errorMessage));
					artifactsWithIssues.add(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString());
				}

				// if an artifact with the generated names already exists
				// then add an error message
				if ("attributeview".equals(objectType)) {
					// Each generated name is the table name plus a fixed suffix, with the type as
					// extension, relative to the decision table's folder. For example, "Pricing"
					// with prefix "/b/" checks "/b/Pricing_CV.attributeview". The creation job
					// repeats this rule, so both places must change together.
					String attributeViewName = new StringBuilder(String.valueOf(dtName)).append("_CV").toString();
					String attributeViewFullyQualifiedName = new StringBuilder(relativePathWithSeperator)
							.append(attributeViewName).append(".attributeview").toString();
					IFile file = project.getFile(attributeViewFullyQualifiedName);
					if (file.exists()) {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Attribute view", attributeViewFullyQualifiedName)));
						artifactsWithIssues.add(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString());
					}
				} else if ("hdbstructure".equals(objectType)) {
					String structureName = new StringBuilder(String.valueOf(dtName)).append("_TT").toString();
					String fullyQualifiedStructureName = new StringBuilder(relativePathWithSeperator)
							.append(structureName).append(".hdbstructure").toString();
					IFile file = project.getFile(fullyQualifiedStructureName);
					if (file.exists()) {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Structure", fullyQualifiedStructureName)));
						artifactsWithIssues.add(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString());
					}
				} else if ("hdbprocedure".equals(objectType)) {
					String migratedProcedureName = new StringBuilder(String.valueOf(dtName)).append("_MigratedProc").toString();
					String migratedProcedureFullyQualifiedName = new StringBuilder(relativePathWithSeperator)
							.append(migratedProcedureName).append(".hdbprocedure").toString();
					IFile file = project.getFile(migratedProcedureFullyQualifiedName);
					if (file.exists()) {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Procedure", migratedProcedureFullyQualifiedName)));
						artifactsWithIssues.add(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString());
					}
				} else if ("hdbtablefunction".equals(objectType)) {
					String tableFunctionName = new StringBuilder(String.valueOf(dtName)).append("_RV").toString();
					String fullyQualifiedTableFunctionName = new StringBuilder(relativePathWithSeperator)
							.append(tableFunctionName).append(".hdbtablefunction").toString();
					IFile file = project.getFile(fullyQualifiedTableFunctionName);
					if (file.exists()) {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Table function", fullyQualifiedTableFunctionName)));
						artifactsWithIssues.add(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString());
					}
				}
			}

			// iterate over all migrated artifacts and create them
			for (MigratedArtifact migratedArtifact : migratedArtifacts) {
				// Runs only after every row has been read, so a clash found in a later row still
				// holds back earlier artifacts of the same table.
				String pkgName = migratedArtifact.getDecisionTablePackageName();
				String dtName = migratedArtifact.getDecisionTableName();
				String objectType = migratedArtifact.getMigratedArtifactType();
				String artifact = migratedArtifact.getMigratedArtifact();

				// filter migrated artifact sets that contain any issues (in the
				// list of issues)
				if (!artifactsWithIssues.contains(new StringBuilder(String.valueOf(pkgName)).append(".").append(dtName).toString())) {
					// create file with the content of the migrated artifact
					DTMigrateFileCreationJob dtMigrationFileCreationJob = new DTMigrateFileCreationJob(this.getName(),
							pkgName, dtName, objectType, artifact);

					// Scheduling returns at once and the file is written later in that job, so its
					// failures never reach this method's catch block.
					dtMigrationFileCreationJob.schedule();
				}
			}
		} catch (Exception e) {
			// A failure during the call or the passes is logged and recorded, and creation jobs
			// already scheduled stay scheduled.
			RulesActivator.getLogger().log(e.getMessage(), e);
			statusMessages.getChildren().add(new StatusMessage(e));

			return Status.OK_STATUS;
		} finally {
			// close the connection in all cases
			try {
				// Runs on every path once a connection was obtained, including the early return
				// from the catch block above.
				connection.close();
			} catch (SQLException e) {
				RulesActivator.getLogger().log(e.getMessage(), e);
			}
		}

		// in case of success
		if (statusMessages.getChildren().size() == 0) {
			// Counts only the messages present at this point. With no database error and no clash,
			// it adds the success message, while the creation jobs add their own messages as they
			// run.
			statusMessages.getChildren()
					.add(new StatusMessage(StatusType.OK, Messages.DECISION_TABLE_MIGRATION_SUCCESS_XMSG));
		}

		return Status.OK_STATUS;
	}

	/**
	 * Writes one migrated artifact into the project under the same naming rule as the clash check,
	 * filling template placeholders first. It reads the outer job's project, decision table file
	 * and status message.
	 */
	private class DTMigrateFileCreationJob extends Job {
		private final String	objectType;
		/**
		 * Not final because run overwrites it while replacing placeholders.
		 */
		private String			artifact;
		private final String	dtName;
		private final String	pkgName;

		public DTMigrateFileCreationJob(String jobName, String pkgName, String dtName, String objectType, String artifact)
				throws InvalidURIException {
			super(jobName);
			// Set before the job can be scheduled. With the workspace root as rule, these jobs
			// never run at the same time as each other or as other jobs that hold a conflicting
			// rule.
			this.setRule(doSetRule());

			this.objectType = objectType;
			this.artifact = artifact;
			this.dtName = dtName;
			this.pkgName = pkgName;
		}

		private ISchedulingRule doSetRule() {
			ISchedulingRule rule = null;

			// the workspace root serializes file creation with other workspace changes
			rule = project.getWorkspace().getRoot();
			return rule;
		}

		/**
		 * Creates at most one file; a type outside the four handled ones creates nothing and adds
		 * no message.
		 */
		protected IStatus run(IProgressMonitor monitor) {
			try {
				// path pointing to the location of the selected DT file starting
				// from the root package
				// of the project
				// in order to append it to the name of the artifact to be created
				// hence artifacts that are to be created in the same location as
				// the selected
				// DT file have no "/" as prefix to its name
				String relativePathWithSeperator = "";

				// Recomputes the folder prefix from the outer job's decision table exactly as the
				// outer run does. The result depends only on the project and that file, so both
				// give the same prefix.
				HanaProject hanaProject = new HanaProject(project);
				String hanaPackagePath = hanaProject.getRootPackage().getName();
				String completePath = decisionTableFile.getFullPath().removeLastSegments(1).toString();
				completePath = completePath.replace('/', '.').substring(1);

				if (!hanaPackagePath.equals(completePath)) {
					relativePathWithSeperator = completePath.replaceAll(hanaPackagePath, "");
					relativePathWithSeperator = new StringBuilder(relativePathWithSeperator.substring(0).replace('.', '/'))
							.append('/').toString();
				}

				// _SYS_BIC name of the generated procedure, such as
				// "_SYS_BIC"."p.a::Pricing_MigratedProc" for package "p.a". It fills the procedure
				// placeholder in both the table function and the procedure templates.
				String procedureName = new StringBuilder("\"_SYS_BIC\".\"").append(pkgName).append("::").append(dtName)
						.append("_MigratedProc\"").toString();

				// create artifact based on name and type
				if ("attributeview".equals(objectType)) {
					String attributeViewName = new StringBuilder(String.valueOf(dtName)).append("_CV").toString();
					String attributeViewFullyQualifiedName = new StringBuilder(relativePathWithSeperator)
							.append(attributeViewName).append(".attributeview").toString();
					IFile file = project.getFile(attributeViewFullyQualifiedName);

					// Existence is checked again because the file may have been created since the
					// first pass. A clash found now is reported as an error and nothing is
					// overwritten.
					if (!file.exists()) {
						// replace variables in the attribute view template
						artifact = artifact.replace("<%$$$COLUMN_VIEW_NAME$$$%>", attributeViewName);

						// The content is encoded with the platform default charset. create with
						// IResource.NONE throws if the file has meanwhile appeared, and that
						// exception lands in the catch block below.
						byte[] bytes = artifact.getBytes();
						InputStream source = new ByteArrayInputStream(bytes);
						// create the file with the content of the migrated artifact
						file.create(source, IResource.NONE, monitor);

						// Each created file adds its own INFORMATION child, naming the artifact
						// kind and its project-relative path.
						statusMessages.getChildren().add(new StatusMessage(StatusType.INFORMATION, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_OBJECTS_CREATED_XMSG, "Attribute view",
								attributeViewFullyQualifiedName)));
					} else {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Attribute view", attributeViewFullyQualifiedName)));
					}
				} else if ("hdbstructure".equals(objectType)) {
					String structureName = new StringBuilder(String.valueOf(dtName)).append("_TT").toString();
					String fullyQualifiedStructureName = new StringBuilder(relativePathWithSeperator)
							.append(structureName).append(".hdbstructure").toString();
					IFile file = project.getFile(fullyQualifiedStructureName);

					if (!file.exists()) {
						byte[] bytes = artifact.getBytes();
						InputStream source = new ByteArrayInputStream(bytes);

						// create the file with the content of the migrated
						// artifact
						file.create(source, IResource.NONE, monitor);
						statusMessages.getChildren().add(new StatusMessage(StatusType.INFORMATION, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_OBJECTS_CREATED_XMSG, "Structure",
								fullyQualifiedStructureName)));
					} else {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Structure", fullyQualifiedStructureName)));
					}
				} else if ("hdbtablefunction".equals(objectType)) {
					String tableFunctionName = new StringBuilder(String.valueOf(dtName)).append("_RV").toString();
					String fullyQualifiedTableFunctionName = new StringBuilder(relativePathWithSeperator)
							.append(tableFunctionName).append(".hdbtablefunction").toString();
					IFile file = project.getFile(fullyQualifiedTableFunctionName);

					if (!file.exists()) {
						// The result view refers to the table function's own name, e.g.
						// "_SYS_BIC"."p.a::Pricing_RV".
						String resultViewName = new StringBuilder("\"_SYS_BIC\".\"").append(pkgName).append("::")
								.append(tableFunctionName).append("\"").toString();

						// replace variables in the table function template
						artifact = artifact.replace("<%$$$RESULT_VIEW_NAME$$$%>", resultViewName);
						artifact = artifact.replace("<%$$$PROCEDURE_NAME$$$%>", procedureName);

						byte[] bytes = artifact.getBytes();
						InputStream source = new ByteArrayInputStream(bytes);

						// create the file with the content of the migrated
						// artifact
						file.create(source, IResource.NONE, monitor);
						statusMessages.getChildren().add(new StatusMessage(IStatusMessage.StatusType.INFORMATION,
								NLS.bind(Messages.DECISION_TABLE_MIGRATION_OBJECTS_CREATED_XMSG, "Table function",
										fullyQualifiedTableFunctionName)));
					} else {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Table function", fullyQualifiedTableFunctionName)));
					}
				} else if ("hdbprocedure".equals(objectType)) {
					String migratedProcedureName = new StringBuilder(String.valueOf(dtName)).append("_MigratedProc").toString();
					String migratedProcedureFullyQualifiedName = new StringBuilder(relativePathWithSeperator)
							.append(migratedProcedureName).append(".hdbprocedure").toString();
					IFile file = project.getFile(migratedProcedureFullyQualifiedName);

					if (!file.exists()) {
						// The table type refers to the structure generated from the same table,
						// e.g. "_SYS_BIC"."p.a::Pricing_TT".
						String tableTypeName = new StringBuilder("\"_SYS_BIC\".\"").append(pkgName).append("::")
								.append(dtName).append("_TT\"").toString();
						// Unlike the other references, the column view is written as package and
						// view joined by "/", e.g. "p.a/Pricing_CV".
						String columnViewName = new StringBuilder(String.valueOf(pkgName)).append("/").append(dtName).append("_CV")
								.toString();

						// replace variables in the procedure template
						artifact = artifact.replace("<%$$$PROCEDURE_NAME$$$%>", procedureName);
						artifact = artifact.replace("<%$$$TABLE_TYPE_NAME$$$%>", tableTypeName);
						artifact = artifact.replace("<%$$$COLUMN_VIEW_NAME$$$%>", columnViewName);

						byte[] bytes = artifact.getBytes();
						InputStream source = new ByteArrayInputStream(bytes);

						// create the file with the content of the migrated
						// artifact
						file.create(source, IResource.NONE, monitor);
						statusMessages.getChildren().add(new StatusMessage(StatusType.INFORMATION, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_OBJECTS_CREATED_XMSG, "Procedure",
								migratedProcedureFullyQualifiedName)));
					} else {
						statusMessages.getChildren().add(new StatusMessage(StatusType.ERROR, NLS.bind(
								Messages.DECISION_TABLE_MIGRATION_ARTIFACT_WITH_SAME_NAME_EXISTS_ERROR_XMSG,
								"Procedure", migratedProcedureFullyQualifiedName)));
					}
				}
			} catch (Exception e) {
				// Any failure, including a failed create, is logged and recorded in the shared
				// status message. The job itself still reports OK_STATUS.
				RulesActivator.getLogger().log(e.getMessage(), e);
				statusMessages.getChildren().add(new StatusMessage(e));
			}

			return Status.OK_STATUS;
		}
	}
}
