/*
 * Manages one account's offline storage. It keeps a SQLite database named from the account uuid,
 * opened through the inner Helper, and a folder tree under the app files directory holding the
 * bodies the tables point to. Table wrappers for three of the tables are created lazily and kept
 * for the instance's life. The path methods only name files, making a parent folder where a write
 * is expected. The constructor makes the base folders, so later path methods rely on them
 * existing. Static deleters work across all accounts without an instance.
 */
package com.talsatra.android.database;

import android.app.Application;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.model.Account;
import com.talsatra.android.service.TypeService;

import java.io.File;
import java.util.UUID;

import timber.log.Timber;

/**
 * One account's offline data: its own SQLite database (offline forms, their reevaluation requests,
 * cached responses and offline form attachments) and its files (response bodies, form bodies,
 * upload copies, fonts) under filesDir/account_data/&lt;account uuid&gt;.
 */
public class AccountDataDb {

    /**
     * Each database name is this prefix plus the account uuid. deleteAllCachedData finds every
     * account's database by this prefix, so changing it leaves databases made under the old prefix
     * behind.
     */
    private static final String DATABASE_PREFIX = "account_data_";
    /**
     * This value is passed to SQLiteOpenHelper, which calls onUpgrade when the number is higher
     * than the version stored in the database file.
     */
    private static final int DATABASE_VERSION = 1;
    private static final String ROOT_FOLDER = "account_data";
    /**
     * This folder under the cache directory is used only by deleteAllOldCachedData, and nothing in
     * this class writes to it.
     */
    private static final String OLD_CACHE_FOLDER = "offline";
    private static final String RESPONSES_FOLDER = "responses";
    private static final String FORMS_FOLDER = "forms";
    private static final String UPLOADS_FOLDER = "uploads";
    private static final String FONTS_FOLDER = "fonts";

    /** Columns of the cached_responses table. */
    public static final class CachedResponseEntity {
        /**
         * The column order mirrors the cached_responses CREATE TABLE in Helper.onCreate, and the
         * two must be kept in step.
         */
        public static final String[] COLUMNS = {"_id", "request_url", "cache_region", "offline_form_state",
                "response_header", "response_path", "time_received", "last_accessed", "time_to_expire", "mso_supported"};
    }

    /** Columns of the forms table. */
    public static final class FormEntity {
        /**
         * These names and their order match the forms CREATE TABLE in Helper.onCreate.
         */
        public static final String[] COLUMNS = {"_id", "form_uuid", "form_url", "form_hash", "form_title",
                "original_form_path", "form_path", "last_successful_reeval_id", "submit_pending", "submit_status",
                "submit_error", "ui_type", "file_upload_state", "time_retrieved", "time_reeval", "time_submitted"};
    }

    /** Columns of the reevaluation_requests table. */
    public static final class ReevaluationRequestEntity {
        /**
         * These names and their order match the reevaluation_requests CREATE TABLE in
         * Helper.onCreate.
         */
        public static final String[] COLUMNS = {"_id", "form_uuid", "idx", "component", "save_into", "state",
                "save_value", "restore_value", "upload_file_name", "error"};
    }

    private final Application context;
    private final TalsatraPreferences preferences;
    private final String databaseName;
    private final File rootDir;
    private final Helper helper;
    /**
     * This starts from the account's flag but can be changed later by setServerSupportsOffline
     * without touching the account.
     */
    private boolean serverSupportsOffline;
    /**
     * Filled on first use by the synchronized getters below, and then reused.
     */
    private OfflineFormTable offlineFormTable;
    private CachedResponseTable cachedResponseTable;
    private OfflineFormAttachmentsTable offlineFormAttachmentsTable;

    public AccountDataDb(Account account, Application context, TalsatraPreferences preferences) {
        this.context = context;
        this.preferences = preferences;
        this.databaseName = DATABASE_PREFIX + account.getUuid();
        // For uuid abc the root is filesDir/account_data/abc, with responses, forms, uploads and
        // fonts folders below it.
        this.rootDir = new File(new File(context.getFilesDir(), ROOT_FOLDER), account.getUuid());
        this.serverSupportsOffline = account.isOfflineSupported();
        // Creating the helper opens no file: the database is created through onCreate on the first
        // database() call.
        this.helper = new Helper(context, databaseName);
        // The folders are made up front so that createNewOfflineFile and getFontPath can return
        // paths without calling mkdirs themselves.
        recreateFileStructure();
    }

    public SQLiteDatabase database() {
        // The helper keeps the open connection, so repeated calls reuse it, and a call after
        // close() opens it again.
        return helper.getWritableDatabase();
    }

    public void close() {
        helper.close();
    }

    /**
     * This is synchronized so that two threads asking at the same moment receive the same wrapper
     * rather than two.
     */
    public synchronized OfflineFormTable getOfflineFormTable() {
        if (offlineFormTable == null) {
            offlineFormTable = new OfflineFormTable(this);
        }
        return offlineFormTable;
    }

    public synchronized CachedResponseTable getCachedResponseTable() {
        if (cachedResponseTable == null) {
            cachedResponseTable = new CachedResponseTable(this);
        }
        return cachedResponseTable;
    }

    public synchronized OfflineFormAttachmentsTable getOfflineFormAttachmentsTable() {
        if (offlineFormAttachmentsTable == null) {
            offlineFormAttachmentsTable = new OfflineFormAttachmentsTable(this);
        }
        return offlineFormAttachmentsTable;
    }

    /**
     * Unlike the other tables, this wrapper is not cached: each call builds a new one bound to the
     * given TypeService.
     */
    public ReevaluationRequestTable getReevaluationRequestTable(TypeService typeService) {
        return new ReevaluationRequestTable(this, typeService);
    }

    public boolean isServerSupportsOffline() {
        return serverSupportsOffline;
    }

    public void setServerSupportsOffline(boolean serverSupportsOffline) {
        this.serverSupportsOffline = serverSupportsOffline;
    }

    public boolean isModernStaticOfflineEnabled() {
        return preferences.isModernStaticOfflineEnabled();
    }

    /** Makes the account's folders if they are missing. */
    public void recreateFileStructure() {
        // mkdirs also creates rootDir when it is missing and leaves existing folders as they are,
        // so repeated calls change nothing.
        for (String folder : new String[]{RESPONSES_FOLDER, FORMS_FOLDER, UPLOADS_FOLDER, FONTS_FOLDER}) {
            new File(rootDir, folder).mkdirs();
        }
    }

    /** A new, not yet written file for a cached response body. */
    public File createNewOfflineFile() {
        // This only names a path under responses with a random UUID; no file is created, so the
        // caller writes it.
        return new File(folder(RESPONSES_FOLDER), UUID.randomUUID().toString());
    }

    public File getOfflineFile(String fileName) {
        return new File(folder(RESPONSES_FOLDER), fileName);
    }

    /** A new, not yet written file for a body of the given offline form. */
    public File createNewOfflineFormFile(String formUuid) {
        // formFolder creates forms/formUuid here, whereas getOfflineFormFile only builds the path.
        return new File(formFolder(formUuid), UUID.randomUUID().toString());
    }

    public File getOfflineFormFile(String formUuid, String fileName) {
        return new File(new File(folder(FORMS_FOLDER), formUuid), fileName);
    }

    /** Where a file picked for an offline form is copied before it is uploaded. */
    public File createNewFileUpload(String formUuid, String fileName) {
        // recreateFileStructure makes only uploads itself, so the per-form subfolder is created
        // here before the path is returned.
        File uploads = new File(folder(UPLOADS_FOLDER), formUuid);
        uploads.mkdirs();
        return new File(uploads, fileName);
    }

    public File getFileUpload(String formUuid, String fileName) {
        return new File(new File(folder(UPLOADS_FOLDER), formUuid), fileName);
    }

    public String getOfflineFileUploadsFolder(String formUuid) {
        File uploads = new File(folder(UPLOADS_FOLDER), formUuid);
        uploads.mkdirs();
        return uploads.getAbsolutePath();
    }

    /** The local file of a custom font, named after its URL. */
    public File getFontPath(String fontUrl) {
        // For a URL ending in /a/Roboto.ttf, the name is the hex of the whole URL's hashCode, an
        // underscore, then Roboto.ttf. The hash prefix keeps same-named fonts from different URLs
        // apart, and a URL with no path segment falls back to "font".
        String name = Uri.parse(fontUrl).getLastPathSegment();
        return new File(folder(FONTS_FOLDER), Integer.toHexString(fontUrl.hashCode()) + "_" + (name == null ? "font" : name));
    }

    /** Removes an offline form's body files and upload copies. */
    public void deleteOfflineFormData(String formUuid) {
        // Only files are removed: the form's rows in the database stay as they were.
        deleteRecursively(new File(folder(FORMS_FOLDER), formUuid));
        deleteRecursively(new File(folder(UPLOADS_FOLDER), formUuid));
    }

    /** Removes every cached response, with its body file. */
    public void deleteCachedData() {
        // Rows are removed first, then the whole responses folder. recreateFileStructure then
        // restores that folder because deleteRecursively removes the folder itself too.
        getCachedResponseTable().deleteAllRows();
        deleteRecursively(folder(RESPONSES_FOLDER));
        recreateFileStructure();
    }

    /** Removes the account's database and all its files. */
    public void deleteAccountData() {
        // The helper is closed before the file is deleted, so the next database() call creates a
        // fresh, empty database.
        helper.close();
        context.deleteDatabase(databaseName);
        deleteRecursively(rootDir);
    }

    /** Removes the offline data of every account, databases included. */
    public static void deleteAllCachedData(Context context) {
        // Each account's files go first, then every database whose name carries the prefix, while
        // the app's other databases are left alone.
        deleteRecursively(new File(context.getFilesDir(), ROOT_FOLDER));
        for (String name : context.databaseList()) {
            if (name.startsWith(DATABASE_PREFIX)) {
                context.deleteDatabase(name);
            }
        }
    }

    /** Removes offline data left in the cache folder by older versions. */
    public static void deleteAllOldCachedData(Context context) {
        deleteRecursively(new File(context.getCacheDir(), OLD_CACHE_FOLDER));
    }

    private File folder(String name) {
        return new File(rootDir, name);
    }

    private File formFolder(String formUuid) {
        File folder = new File(folder(FORMS_FOLDER), formUuid);
        folder.mkdirs();
        return folder;
    }

    private static void deleteRecursively(File file) {
        // listFiles returns null for a plain file or a missing path, so recursion stops there and
        // only the delete below runs.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        // A failed delete is logged rather than thrown. The rest of the tree is still processed,
        // though parents of the stuck file then fail too, since they are not empty.
        if (file.exists() && !file.delete()) {
            Timber.w("Could not delete %s", file);
        }
    }

    private static class Helper extends SQLiteOpenHelper {

        Helper(Context context, String name) {
            // A null cursor factory means the default cursors are used.
            super(context, name, null, DATABASE_VERSION);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            // This runs once, when the database file is first created at DATABASE_VERSION.
            db.execSQL("CREATE TABLE forms (_id INTEGER PRIMARY KEY AUTOINCREMENT, form_uuid TEXT NOT NULL, form_url TEXT,"
                    + " form_hash TEXT, form_title TEXT, original_form_path TEXT, form_path TEXT, last_successful_reeval_id INTEGER,"
                    + " submit_pending INTEGER, submit_status INTEGER, submit_error TEXT, ui_type INTEGER, file_upload_state TEXT,"
                    + " time_retrieved INTEGER, time_reeval INTEGER, time_submitted INTEGER)");
            db.execSQL("CREATE TABLE reevaluation_requests (_id INTEGER PRIMARY KEY AUTOINCREMENT, form_uuid TEXT NOT NULL,"
                    + " idx INTEGER, component TEXT, save_into TEXT, state INTEGER, save_value TEXT, restore_value TEXT,"
                    + " upload_file_name TEXT, error TEXT)");
            // UNIQUE NOT NULL on request_url allows at most one cached response row per URL.
            db.execSQL("CREATE TABLE cached_responses (_id INTEGER PRIMARY KEY AUTOINCREMENT, request_url TEXT UNIQUE NOT NULL,"
                    + " cache_region INTEGER, offline_form_state INTEGER, response_header TEXT, response_path TEXT,"
                    + " time_received INTEGER, last_accessed INTEGER, time_to_expire INTEGER, mso_supported INTEGER)");
            // This table has no column list class above, unlike the other three.
            db.execSQL("CREATE TABLE offline_form_attachments (_id INTEGER PRIMARY KEY AUTOINCREMENT,"
                    + " form_identifier TEXT NOT NULL, attachment_url TEXT NOT NULL)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            // only one version so far
        }
    }
}
