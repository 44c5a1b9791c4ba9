/*
 * Stores user accounts and their remember-me cookies in a local SQLite database through Android's
 * SQLiteOpenHelper, and migrates older schema versions and stored encodings up to the current
 * version. Callers open the shared handle, then add, update, read or delete accounts. Each write
 * runs in one transaction that rewrites the account row and replaces its cookie rows. Reads
 * rebuild Account objects from cursors and attach cookies from an in-memory cache keyed by account
 * id, falling back to the cookie table. String columns pass through a SecurityMode that chooses
 * legacy decryption, current decryption or plain text, so each upgrade step can read with one mode
 * and rewrite with the next.
 */
package com.talsatra.android.database;

import android.app.Application;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.talsatra.android.TalsatraPreferences;
import com.talsatra.android.Cryptography;
import com.talsatra.android.Utils;
import com.talsatra.android.model.Account;
import com.talsatra.android.model.Branding;
import com.talsatra.android.model.HttpAuth;
import com.talsatra.android.service.http.BasicCookieJar;
import com.google.common.annotations.VisibleForTesting;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Maps;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import okhttp3.Cookie;

/**
 * Implements AccountsDatabase on one lazily opened writable SQLiteDatabase held in db. Methods
 * that use db directly need open() to have run first, and close() drops the handle so the next
 * open() gets a fresh one.
 */
public class AccountsDatabaseImpl implements AccountsDatabase {
    private static final String LOG_TAG = AccountsDatabaseImpl.class.getSimpleName();

    // Database
    private static final String     DATABASE_NAME                          = "TempoDatabase";
    // THE CURRENT DATABASE VERSION
    private static final int        DATABASE_VERSION                       = 20;
    // Increment the database version fields below every time you upgrade the database.
    private static final int        DATABASE_VERSION_STRONGER_ENCRYPTION   = 11;
    /**
     * Each constant names the schema version that introduced a change. The helper's upgrade
     * methods run every block whose constant is greater than the version on disk, so a database at
     * version 14 gets the 15 through 20 steps in ascending order.
     */
    private static final int        DATABASE_VERSION_ACCOUNT_UUID          = 12;
    private static final int        DATABASE_VERSION_COVER_PHOTO           = 13;
    private static final int        DATABASE_VERSION_NO_ENCRYPTION         = 14;
    private static final int        DATABASE_VERSION_SITE_SUPPORT          = 15;
    private static final int        DATABASE_VERSION_OFFLINE_SUPPORT       = 16;
    private static final int        DATABASE_VERSION_BRANDING              = 17;
    private static final int        DATABASE_VERSION_REMOVE_BLOBS          = 18;
    private static final int        DATABASE_VERSION_SIGNIN_TOKEN          = 19;
    private static final int        DATABASE_VERSION_REMOVE_JSESSIONID     = 20;
    /**
     * Created in the constructor but opens a connection only when getWritableDatabase is called,
     * which is also when onCreate or onUpgrade run.
     */
    private AccountsDatabaseHelper  dbHelper;
    /**
     * Null until open() and again after close(). The public updateAccount uses this field as it
     * is, so callers rely on an earlier open().
     */
    private SQLiteDatabase          db;

    /**
     * Encrypts and decrypts column values for the encrypted modes, and receives the new
     * installation key when the database is first created.
     */
    private Cryptography            security;

    /**
     * Used only in onCreate, to generate the installation key and read it back.
     */
    private TalsatraPreferences       preferences;

    /**
     * Used only to locate the cached data directories that deleteAllAccounts wipes.
     */
    private Context                 context;

    /**
     * Maps an account id to the cookie jar last written or read for it. Once an id is present,
     * getCookiesForAccount returns the cached cookies and does not read the cookie table again.
     * Because of this, each write path replaces the entry and each deletion removes it.
     */
    private final Map<Long, BasicCookieJar> cookieJarCache                 = Maps.newHashMap();

    /**
     * Selects how each string column is transformed on read and write. The upgrade code reads with
     * the mode an old version wrote and rewrites with the next one.
     */
    private static enum SecurityMode {
        LEGACY_ENCRYPTION, ENCRYPTION, NO_ENCRYPTION
    }

    // Account table
    private static final String COLUMN_ID                              = "_id";
    private static final String ACCOUNT_TABLE                          = "account";
    private static final String COLUMN_ACCOUNT_IDENTITY                = "identity";
    private static final String COLUMN_ACCOUNT_AUTH_USERNAME           = "username";
    private static final String COLUMN_ACCOUNT_SERVER                  = "server_address";
    private static final String COLUMN_ACCOUNT_SERVER_DISPLAY          = "server_address_display";
    private static final String COLUMN_ACCOUNT_FILTER_REL              = "filter_rel";
    private static final String COLUMN_ACCOUNT_FILTER_HREF             = "filter_href";
    private static final String COLUMN_ACCOUNT_ICON_LOCATION           = "icon_location";
    private static final String COLUMN_ACCOUNT_AUTH_HOST               = "auth_host";
    private static final String COLUMN_ACCOUNT_AUTH_PORT               = "auth_port";
    private static final String COLUMN_ACCOUNT_AUTH_REALM              = "auth_realm";
    private static final String COLUMN_ACCOUNT_AUTH_SCHEME             = "auth_scheme";
    private static final String COLUMN_ACCOUNT_SUPPORTS_COOKIES        = "supports_cookies";
    private static final String COLUMN_ACCOUNT_REMEMBER_ME_ENABLED     = "remember_me_enabled";
    private static final String COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION = "requires_server_validation";
    /**
     * Holds the integer from the account type's getValue(), which is read back through
     * setAccountType(int).
     */
    private static final String COLUMN_ACCOUNT_TYPE                    = "web_auth_account";
    private static final String COLUMN_ACCOUNT_UUID                    = "uuid";
    /**
     * These two columns, like the icon column, exist only in databases built by the upgrade path.
     * They are absent from the account projection and are cleared by the blob-removal upgrade
     * step.
     */
    private static final String COLUMN_ACCOUNT_COVER_PHOTO_LOCATION    = "cover_photo_location";
    private static final String COLUMN_ACCOUNT_COVER_PHOTO             = "cover_photo";
    private static final String COLUMN_ACCOUNT_ICON                    = "icon";
    private static final String COLUMN_ACCOUNT_SITE_NAME               = "site_name";
    private static final String COLUMN_ACCOUNT_OFFLINE_SUPPORTED       = "offline_supported";
    private static final String COLUMN_ACCOUNT_BRANDING                = "branding";
    private static final String COLUMN_ACCOUNT_SIGNIN_TOKEN            = "signin_token";

    /**
     * Projection used for every account query. Reads locate columns with getColumnIndex, so the
     * order here does not matter. Any column read in createAccountFromCursor must be listed here,
     * or getColumnIndex returns -1.
     */
    static final List<String> ACCOUNT_COLUMNS = ImmutableList.of(
            COLUMN_ID,
            COLUMN_ACCOUNT_IDENTITY,
            COLUMN_ACCOUNT_SERVER,
            COLUMN_ACCOUNT_ICON_LOCATION,
            COLUMN_ACCOUNT_SERVER_DISPLAY,
            COLUMN_ACCOUNT_FILTER_REL,
            COLUMN_ACCOUNT_FILTER_HREF,
            COLUMN_ACCOUNT_AUTH_HOST,
            COLUMN_ACCOUNT_AUTH_PORT,
            COLUMN_ACCOUNT_AUTH_REALM,
            COLUMN_ACCOUNT_AUTH_SCHEME,
            COLUMN_ACCOUNT_AUTH_USERNAME,
            COLUMN_ACCOUNT_SUPPORTS_COOKIES,
            COLUMN_ACCOUNT_REMEMBER_ME_ENABLED,
            COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION,
            COLUMN_ACCOUNT_UUID,
            COLUMN_ACCOUNT_TYPE,
            COLUMN_ACCOUNT_SITE_NAME,
            COLUMN_ACCOUNT_OFFLINE_SUPPORTED,
            COLUMN_ACCOUNT_BRANDING,
            COLUMN_ACCOUNT_SIGNIN_TOKEN);

    // Cookie table
    private static final String COOKIE_TABLE = "cookie";

    /**
     * A plain integer account id with no foreign key, so cookie rows are deleted explicitly
     * whenever an account is updated or deleted.
     */
    private static final String COLUMN_COOKIE_ACCOUNT_ID               = "account_id";
    private static final String COLUMN_COOKIE_NAME                     = "name";
    private static final String COLUMN_COOKIE_VALUE                    = "value";
    private static final String COLUMN_COOKIE_DOMAIN                   = "domain";
    private static final String COLUMN_COOKIE_PATH                     = "path";
    private static final String COLUMN_COOKIE_EXPIRES                  = "expires";
    private static final String COLUMN_COOKIE_SECURE                   = "secure";

    /**
     * Projection for cookie queries; with the account id it covers every column written by
     * createCookieContentValues.
     */
    static final List<String> COOKIE_COLUMNS = ImmutableList.of(
            COLUMN_COOKIE_ACCOUNT_ID,
            COLUMN_COOKIE_NAME,
            COLUMN_COOKIE_VALUE,
            COLUMN_COOKIE_DOMAIN,
            COLUMN_COOKIE_PATH,
            COLUMN_COOKIE_EXPIRES,
            COLUMN_COOKIE_SECURE);

    /**
     * Injected constructor using the fixed database file name. Nothing touches the disk until
     * open() is called.
     */
    @Inject
    public AccountsDatabaseImpl(Application context, TalsatraPreferences preferences, Cryptography security) {
        this.dbHelper = new AccountsDatabaseHelper(context, DATABASE_NAME);

        this.context  = context;
        this.preferences = preferences;

        this.security = security;
    }

    /**
     * Same wiring as the injected constructor but with a caller-chosen file name, so tests can
     * work against a separate database file.
     */
    @VisibleForTesting
    public AccountsDatabaseImpl(Context context, TalsatraPreferences preferences, Cryptography security,
            String databaseName) {
        this.dbHelper = new AccountsDatabaseHelper(context, databaseName);

        this.context  = context;
        this.preferences = preferences;

        this.security = security;
    }

    /**
     * Setting db to null makes isDatabaseReady report false, so the next open() reopens. A second
     * call does nothing because of the null check.
     */
    @Override
    public void close() throws IOException {
        if (null != db) {
            db.close();
            db = null;
        }
    }

    /**
     * Reuses the current handle while it is open. Otherwise getWritableDatabase opens the file,
     * running onCreate or onUpgrade first if the stored version differs.
     */
    @Override
    public void open() {
        if (!isDatabaseReady()) {
            db = dbHelper.getWritableDatabase();
        }
    }

    private boolean isDatabaseReady() {
        return null != db && db.isOpen();
    }

    /**
     * Rejects a duplicate before the transaction starts. It then inserts the row and its
     * persistent cookies together, so a failed cookie insert also rolls back the account row.
     * Returns the new row id.
     */
    @Override
    public Long addAccount(Account aAccount) throws SQLException {
        open();

        // The scan reads every account row and its cookies. On a match it throws
        // SQLiteConstraintException, the same type SQLite raises for the table's UNIQUE
        // constraint.
        Account existing = findExistingAccount(aAccount, db, SecurityMode.NO_ENCRYPTION);
        if (existing != null) {
            throw new SQLiteConstraintException("An account with that server and user name exists");
        }

        Long accountId;

        db.beginTransaction();
        try {
            accountId = db.insertOrThrow(ACCOUNT_TABLE, null, createAccountContentValues(aAccount, SecurityMode.NO_ENCRYPTION));
            BasicCookieJar cookieJar = aAccount.getCookieJar();
            // The cache is filled before persistCookies runs, so it holds the whole jar, including
            // session and JSESSIONID cookies that are never written to the table.
            cookieJarCache.put(accountId, cookieJar);
            // Cookies reach the table only when the account allows remember-me storage. Otherwise
            // they live only in the in-memory cache and are gone when the process ends.
            if (aAccount.canStoreRememberMeCookies()) {
                persistCookies(db, cookieJar, accountId, SecurityMode.NO_ENCRYPTION);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }

        return accountId;
    }

    /**
     * Writes in plain-text mode with the duplicate check, and returns false when no row has the
     * account's id.
     */
    @Override
    public boolean updateAccount(Account aAccount) {
        return updateAccount(db, aAccount, SecurityMode.NO_ENCRYPTION, true);
    }

    /**
     * Shared by the public update and every migration step. The migration path passes false for
     * checkForExisting and supplies the mode whose encoding should be written.
     */
    private boolean updateAccount(SQLiteDatabase writableDb, Account accountToUpdate, SecurityMode securityMode, boolean checkForExisting) {

        // The account's own row may match; only a match with another id counts as a duplicate. For
        // example, updating id 3 throws when id 5 has the same identity and display server.
        if (checkForExisting) {
            Account existing = findExistingAccount(accountToUpdate, writableDb, securityMode);
            // A matching account with a different ID is a duplicate
            if (existing != null && !existing.getId().equals(accountToUpdate.getId())) {
                throw new SQLiteConstraintException("An account with that server and user name exists");
            }
        }

        writableDb.beginTransaction();
        try {
            ContentValues accountValues = createAccountContentValues(accountToUpdate, securityMode);
            // The update replaces every column built by createAccountContentValues, so a null
            // field on the Account stores null instead of keeping the old value. The UUID is the
            // exception: it is regenerated when null.
            int numRowsUpdated =
                    writableDb.update(ACCOUNT_TABLE, accountValues, COLUMN_ID + "=?", new String[]{accountToUpdate.getId().toString()});

            // Delete and create in order to ensure any changes to the cookies take effect.
            writableDb.delete(COOKIE_TABLE, COLUMN_COOKIE_ACCOUNT_ID + "=?", new String[]{accountToUpdate.getId().toString()});
            // The cache takes the new jar even when remember-me storage is off. Later reads in
            // this process then return these cookies while the table has none.
            cookieJarCache.put(accountToUpdate.getId(), accountToUpdate.getCookieJar());

            if (accountToUpdate.canStoreRememberMeCookies()) {
                persistCookies(writableDb, accountToUpdate.getCookieJar(), accountToUpdate.getId(), securityMode);
            }
            writableDb.setTransactionSuccessful();

            // The transaction is committed even when zero rows matched; the boolean is the only
            // sign that the id did not exist.
            return numRowsUpdated > 0;
        } finally {
            writableDb.endTransaction();
        }
    }

    /**
     * Inserts one row per kept cookie. The cookie table's primary key (account, name, domain,
     * path) with ON CONFLICT FAIL makes insertOrThrow throw for two cookies sharing those values.
     * That throw aborts the caller's transaction, because setTransactionSuccessful is never
     * reached.
     */
    private void persistCookies(SQLiteDatabase writableDb, BasicCookieJar cookieJar, Long accountId, SecurityMode securityMode) {
        List<Cookie> cookies = cookieJar.getCookies();
        for (Cookie cookie : cookies) {
            // Session-only cookies and any JSESSIONID cookie are skipped, so after a restart the
            // account comes back with only persistent, non-JSESSIONID cookies.
            if (!"JSESSIONID".equals(cookie.name()) && cookie.persistent()) {
                ContentValues cookieValues = AccountsDatabaseImpl.this.createCookieContentValues(accountId, cookie, securityMode);
                writableDb.insertOrThrow(COOKIE_TABLE, null, cookieValues);
            }
        }
    }

    private ContentValues createAccountContentValues(Account account, SecurityMode securityMode) {
        ContentValues values = new ContentValues();
        updateAccountValues(account, values, securityMode);
        return values;
    }

    /**
     * Builds the values for both insert and update, so every column set here is overwritten on
     * each update. String columns pass through encrypt for the chosen mode. The flag, type, UUID,
     * site name, offline, branding and sign-in token columns are stored as given.
     */
    private void updateAccountValues(Account account, ContentValues accountValues, SecurityMode securityMode) {
        putEncryptedString(account.getServer().toString(), COLUMN_ACCOUNT_SERVER, securityMode, accountValues);
        putEncryptedString(account.getIdentity(), COLUMN_ACCOUNT_IDENTITY, securityMode, accountValues);
        putEncryptedString(account.getIconLocation(), COLUMN_ACCOUNT_ICON_LOCATION, securityMode, accountValues);
        putEncryptedString(account.getServerDisplay(), COLUMN_ACCOUNT_SERVER_DISPLAY, securityMode, accountValues);
        putEncryptedString(account.getLastFilterRel(), COLUMN_ACCOUNT_FILTER_REL, securityMode, accountValues);
        putEncryptedString(account.getLastFilterHref() == null ? null : account.getLastFilterHref().toString(),
                COLUMN_ACCOUNT_FILTER_HREF, securityMode, accountValues);
        // The boolean is stored as the text "true" or "false" so it can go through string
        // encryption; the reader turns it back with Boolean.valueOf.
        putEncryptedString(String.valueOf(account.isSupportsCookies()), COLUMN_ACCOUNT_SUPPORTS_COOKIES, securityMode, accountValues);
        // ContentValues stores Java booleans as the integers 1 or 0, and the reader treats any
        // non-zero value as true.
        accountValues.put(COLUMN_ACCOUNT_REMEMBER_ME_ENABLED, account.isRememberMeEnabled());
        accountValues.put(COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION, account.isRequiresServerValidation());
        accountValues.put(COLUMN_ACCOUNT_TYPE, account.getAccountType().getValue());
        // When the account has no UUID, a new random one is written, but the Account object keeps
        // null until it is read back. Two updates before a reload would each write a different
        // value.
        accountValues.put(COLUMN_ACCOUNT_UUID, (account.getUuid() != null) ? account.getUuid()
                : UUID.randomUUID().toString());

        // Without HTTP auth, all five auth columns are overwritten with the Cryptography
        // instance's encrypt(null), whatever the mode. With HTTP auth, only host and username are
        // written, so an update leaves port, realm and scheme as they were.
        if(account.getHttpAuth() == null) {
            accountValues.put(COLUMN_ACCOUNT_AUTH_HOST, security.encrypt(null));
            accountValues.put(COLUMN_ACCOUNT_AUTH_PORT, security.encrypt(null));
            accountValues.put(COLUMN_ACCOUNT_AUTH_REALM, security.encrypt(null));
            accountValues.put(COLUMN_ACCOUNT_AUTH_SCHEME, security.encrypt(null));
            accountValues.put(COLUMN_ACCOUNT_AUTH_USERNAME, security.encrypt(null));
        } else {
            putEncryptedString(account.getHttpAuth().getHost(), COLUMN_ACCOUNT_AUTH_HOST, securityMode, accountValues);
            putEncryptedString(account.getHttpAuth().getUsername(), COLUMN_ACCOUNT_AUTH_USERNAME, securityMode, accountValues);
        }

        // siteUrlStub is written to the column that the reader passes to the builder's siteName.
        accountValues.put(COLUMN_ACCOUNT_SITE_NAME, account.getSiteUrlStub());
        accountValues.put(COLUMN_ACCOUNT_OFFLINE_SUPPORTED, account.isOfflineSupported());
        // A Branding that fails to serialise is logged and its column left out of the values. An
        // insert then stores null, and an update keeps the branding already stored.
        try {
            accountValues.put(COLUMN_ACCOUNT_BRANDING, (account.getBranding() != null) ? Branding.toJson(account.getBranding()) : null);
        } catch (Exception e) {
            Log.e(LOG_TAG, "Unable to create JSON from Branding:", e);
        }
        accountValues.put(COLUMN_ACCOUNT_SIGNIN_TOKEN, account.getSignInToken());
    }

    /**
     * The account id is stored as is so queries can match it. Every cookie field is stored as a
     * string through the mode's encryption.
     */
    private ContentValues createCookieContentValues(Long accountId, Cookie aCookie, SecurityMode securityMode) {
        ContentValues values = new ContentValues();

        values.put(COLUMN_COOKIE_ACCOUNT_ID, accountId);
        putEncryptedString(aCookie.name(), COLUMN_COOKIE_NAME, securityMode, values);
        putEncryptedString(aCookie.value(), COLUMN_COOKIE_VALUE, securityMode, values);
        putEncryptedString(aCookie.domain(), COLUMN_COOKIE_DOMAIN, securityMode, values);
        putEncryptedString(aCookie.path(), COLUMN_COOKIE_PATH, securityMode, values);
        // expiresAt is epoch milliseconds written as decimal text, for example 60000 becomes
        // "60000", and getMillisFromString parses it back.
        putEncryptedString(String.valueOf(aCookie.expiresAt()), COLUMN_COOKIE_EXPIRES, securityMode, values);
        putEncryptedString(String.valueOf(aCookie.secure()), COLUMN_COOKIE_SECURE, securityMode, values);

        return values;
    }

    /**
     * Removes the cached jar, the cookie rows and the account row in one transaction. It then
     * wipes the account's separate data store, but only if an account row was actually deleted.
     */
    @Override
    public boolean deleteAccount(long accountId, AccountDataDb accountDataDb) {
        open();
        db.beginTransaction();

        int deleted;
        try {
            // The cache entry goes first, so no later read of this id can return the deleted
            // cookies from memory.
            cookieJarCache.remove(accountId);

            db.delete(COOKIE_TABLE, COLUMN_COOKIE_ACCOUNT_ID + "=?", new String[]{String.valueOf(accountId)});

            deleted = db.delete(ACCOUNT_TABLE, COLUMN_ID + "=?", new String[]{String.valueOf(accountId)});

            // The commit is marked before the row count is checked, so the cookie deletion stands
            // even when no account row matched and false is returned.
            db.setTransactionSuccessful();

            if (deleted <= 0) {
                return false;
            }

            // Wipe the account data storage
            if (accountDataDb != null) {
                // This runs while the account transaction is still open, before endTransaction in
                // the finally block.
                accountDataDb.deleteAccountData();
            }

        } finally {
            db.endTransaction();
        }

        return true;
    }

    /**
     * Clears the per-account data stores and both cache directories before touching the tables. It
     * then deletes every cookie and account row in one transaction and closes the handle, so later
     * work needs open() again.
     */
    @Override
    public void deleteAllAccounts(AccountDataDbProvider accountDataDbProvider) throws IOException {
        accountDataDbProvider.deleteAllAccountDataDbs();

        // Delete all old cached data
        AccountDataDb.deleteAllOldCachedData(context);

        // Delete the entire cache directory
        AccountDataDb.deleteAllCachedData(context);

        // After every row is gone, SQLite can hand out low row ids again, so clearing the cache
        // keeps old cookie jars from attaching to new accounts that reuse those ids.
        cookieJarCache.clear();

        open();

        db.beginTransaction();
        try {
            db.delete(COOKIE_TABLE, null, null);
            db.delete(ACCOUNT_TABLE, null, null);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Closing runs in finally, so the handle is dropped even if a delete throws.
            close();
        }
    }

    /**
     * Reads in plain-text mode, the encoding written since the no-encryption upgrade step.
     */
    @Override
    public List<Account> getAllAccounts() {
        open();
        return getAllAccounts(db, SecurityMode.NO_ENCRYPTION);
    }

    /**
     * Walks all account rows in id order and attaches cookies to each. Any exception is logged and
     * the accounts built so far are returned, so a bad row shortens the list instead of raising an
     * error.
     */
    private List<Account> getAllAccounts(SQLiteDatabase readableDb, SecurityMode securityMode) {
        List<Account> accounts = new ArrayList<Account>();

        Cursor cursor = null;
        try {
            // Ordering by _id gives callers the same account order on every call.
            cursor = readableDb.query(ACCOUNT_TABLE, ACCOUNT_COLUMNS.toArray(new String[ACCOUNT_COLUMNS.size()]),
                    null, null, null, null, COLUMN_ID + " ASC");

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    Account accountFromCursor = createAccountFromCursor(cursor, securityMode);
                    // Cookies come from the cache when the id is already there. During an upgrade,
                    // later steps therefore see the jars written by earlier steps instead of
                    // decoding the cookie rows again.
                    accountFromCursor.getCookieJar().addCookies(getCookiesForAccount(readableDb, accountFromCursor.getId(), securityMode));
                    accounts.add(accountFromCursor);
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "An error occurred while retrieving the Accounts.", e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }
        return accounts;
    }

    /**
     * Serves the cached jar when present. Otherwise it reads the cookie rows, builds a new jar
     * from them, caches it and returns the list. A read error is logged, and the cookies parsed
     * before it are still cached and returned.
     */
    private List<Cookie> getCookiesForAccount(SQLiteDatabase db, Long accountId, SecurityMode securityMode) {
        if (cookieJarCache.containsKey(accountId)) {
            return cookieJarCache.get(accountId).getCookies();
        }

        List<Cookie> cookies = new ArrayList<Cookie>();

        Cursor cursor = null;
        try {
            cursor = db.query(COOKIE_TABLE, COOKIE_COLUMNS.toArray(new String[COOKIE_COLUMNS.size()]),
                    COLUMN_COOKIE_ACCOUNT_ID + "=?", new String[]{String.valueOf(accountId)}, null, null, null);

            if (cursor.getCount() > 0) {
                cursor.moveToFirst();
                while (!cursor.isAfterLast()) {
                    cookies.add(createCookieFromCursor(cursor, securityMode));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "An error occurred while retrieving the Cookies.", e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        BasicCookieJar cachedCookieJar = new BasicCookieJar();

        cachedCookieJar.addCookies(cookies);

        // An account with no cookie rows still gets an empty cached jar, so the table is queried
        // at most once per id while the cache holds it.
        cookieJarCache.put(accountId, cachedCookieJar);

        return cookies;
    }

    /**
     * Returns null when no row has this id or when reading fails, logging the failure. Cookies are
     * attached from the cache or the cookie table, as in getAllAccounts.
     */
    @Override
    public Account getAccount(Long accountId) {
        Cursor cursor = null;
        Account account = null;
        try {
            open();

            cursor = db.query(ACCOUNT_TABLE, ACCOUNT_COLUMNS.toArray(new String[ACCOUNT_COLUMNS.size()]), COLUMN_ID + "=?",
                    new String[]{accountId.toString()}, null, null, null);

            // moveToFirst is reached only when the count is positive, so an empty result leaves
            // account null.
            if (cursor.getCount() > 0 && cursor.moveToFirst()) {
                account = createAccountFromCursor(cursor);
                account.getCookieJar().addCookies(getCookiesForAccount(db, accountId, SecurityMode.NO_ENCRYPTION));
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "An error occurred while retrieving the Account with id=" + accountId, e);
        } finally {
            if (null != cursor) {
                cursor.close();
            }
        }

        return account;
    }

    // Decrypts a stored value according to the security mode
    private String decrypt(String aData, SecurityMode securityMode) {
        switch(securityMode) {
        case LEGACY_ENCRYPTION: return security.decryptDeprecated(aData);
        case ENCRYPTION: return security.decrypt(aData);
        case NO_ENCRYPTION: return aData;
        default:
              throw new UnsupportedOperationException();
        }
    }

    // Encrypts a value for storage according to the security mode
    private String encrypt(String aData, SecurityMode securityMode) {
        switch(securityMode) {
        case LEGACY_ENCRYPTION: return security.encryptDeprecated(aData);
        case ENCRYPTION: return security.encrypt(aData);
        case NO_ENCRYPTION: return aData;
        default:
              throw new UnsupportedOperationException();
        }
    }

    // Reads a column and decrypts it according to the security mode
    private String getEncryptedString(Cursor cursor, String columnName, SecurityMode securityMode) {
        // A NULL column value reaches decrypt as null; in plain-text mode it comes back as null.
        String unencryptedString = cursor.getString(cursor.getColumnIndex(columnName));
        return decrypt(unencryptedString, securityMode);
    }

    /**
     * The mode's encryption runs before the put; in plain-text mode a null string stores SQL NULL.
     */
    private void putEncryptedString(String string, String colId, SecurityMode securityMode, ContentValues valueToBePut) {
        valueToBePut.put(colId, encrypt(string, securityMode));
    }

    /**
     * Builds an Account from the current cursor row, decoding string columns with the given mode.
     * Integer columns and the UUID, branding and sign-in token columns are read raw.
     */
    private Account createAccountFromCursor(Cursor cursor, SecurityMode securityMode) {
        HttpAuth httpAuth = new HttpAuth(getEncryptedString(cursor, COLUMN_ACCOUNT_AUTH_HOST, securityMode),
                getEncryptedString(cursor, COLUMN_ACCOUNT_AUTH_USERNAME, securityMode), null);

        // A blank username means no HTTP auth was stored, so the partly built HttpAuth is dropped
        // and the account gets null.
        if (Utils.isStringBlank(httpAuth.getUsername())) {
            httpAuth = null;
        }

        Account account = new Account.AccountBuilder()
                .id(cursor.getLong(cursor.getColumnIndex(COLUMN_ID)))
                .server(getEncryptedString(cursor, COLUMN_ACCOUNT_SERVER, securityMode))
                .identity(getEncryptedString(cursor, COLUMN_ACCOUNT_IDENTITY, securityMode))
                .serverDisplay(getEncryptedString(cursor, COLUMN_ACCOUNT_SERVER_DISPLAY, securityMode))
                .httpAuth(httpAuth)
                .siteName(getEncryptedString(cursor, COLUMN_ACCOUNT_SITE_NAME, securityMode)) // site name can be null for pre-site users.
                .build();

        account.setIconLocation(getEncryptedString(cursor, COLUMN_ACCOUNT_ICON_LOCATION, securityMode));
        account.setLastFilterRel(getEncryptedString(cursor, COLUMN_ACCOUNT_FILTER_REL, securityMode));
        account.setLastFilterHref(getEncryptedString(cursor, COLUMN_ACCOUNT_FILTER_HREF, securityMode));
        // Boolean.valueOf returns false for null and for any text other than "true" in some case,
        // so a missing value reads as cookies unsupported.
        account.setSupportsCookies(Boolean.valueOf(getEncryptedString(cursor, COLUMN_ACCOUNT_SUPPORTS_COOKIES, securityMode)));
        // Flags are stored as integers, and any non-zero value reads as true.
        account.setRememberMeEnabled(cursor.getInt(cursor.getColumnIndex(COLUMN_ACCOUNT_REMEMBER_ME_ENABLED)) != 0);
        account.setRequiresServerValidation(cursor.getInt(cursor.getColumnIndex(COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION)) != 0);
        account.setAccountType(cursor.getInt(cursor.getColumnIndex(COLUMN_ACCOUNT_TYPE)));
        account.setUuid(cursor.getString(cursor.getColumnIndex(COLUMN_ACCOUNT_UUID)));
        account.setOfflineSupported(cursor.getInt(cursor.getColumnIndex(COLUMN_ACCOUNT_OFFLINE_SUPPORTED)) != 0);

        // Invalid branding JSON is logged and leaves branding unset, so one bad value does not
        // stop the sign-in token and the rest of the row from loading.
        try {
            String brandingJson = cursor.getString(cursor.getColumnIndex(COLUMN_ACCOUNT_BRANDING));
            account.setBranding((brandingJson == null) ? null : Branding.fromJson(brandingJson));
        } catch (Exception e) {
            Log.e(LOG_TAG, "Unable to create Branding from JSON:", e);
        }
        account.setSignInToken(cursor.getString(cursor.getColumnIndex(COLUMN_ACCOUNT_SIGNIN_TOKEN)));

        return account;
    }

    /**
     * Plain-text read used by getAccount.
     */
    private Account createAccountFromCursor(Cursor aCursor) {
        return createAccountFromCursor(aCursor, SecurityMode.NO_ENCRYPTION);
    }

    /**
     * Rebuilds an OkHttp cookie from one cookie row. The value is trimmed, and a null value
     * becomes the empty string.
     */
    private Cookie createCookieFromCursor(Cursor cursor, SecurityMode securityMode) {
        final String cookieValue = getEncryptedString(cursor, COLUMN_COOKIE_VALUE, securityMode);

        Cookie.Builder builder = new Cookie.Builder()
                .name(getEncryptedString(cursor, COLUMN_COOKIE_NAME, securityMode))
                .value(cookieValue != null ? cookieValue.trim() : "")
                .domain(getEncryptedString(cursor, COLUMN_COOKIE_DOMAIN, securityMode))
                .path(getEncryptedString(cursor, COLUMN_COOKIE_PATH, securityMode));

        // With no parseable expiry, the builder never gets expiresAt, so OkHttp builds a
        // non-persistent cookie, which persistCookies skips on the next write.
        Long expiresAt = getMillisFromString(getEncryptedString(cursor, COLUMN_COOKIE_EXPIRES, securityMode));
        if (expiresAt != null) {
            builder = builder.expiresAt(expiresAt);
        }
        // Only the stored text "true", in any letter case, marks the cookie secure.
        if (Boolean.valueOf(getEncryptedString(cursor, COLUMN_COOKIE_SECURE, securityMode))) {
            builder = builder.secure();
        }

        return builder.build();
    }

    /**
     * Returns null for null or non-numeric text and logs a warning for the latter. For example,
     * "60000" gives 60000 and "abc" gives null.
     */
    private static Long getMillisFromString(String expires) {
        if (expires != null) {
            Long val = null;
            try {
                val = Long.valueOf(expires);
            } catch (NumberFormatException e) {
                Log.w(LOG_TAG, e);
                return null;
            }
            return val == null ? null : val;
        } else {
            return null;
        }
    }

    /**
     * Owns the account and cookie table schema. SQLiteOpenHelper calls onCreate for a new file and
     * onUpgrade when the stored version is below DATABASE_VERSION. As an inner class, its
     * callbacks can use the outer class's encoding helpers and account read and write methods.
     */
    private class AccountsDatabaseHelper extends SQLiteOpenHelper {
        public AccountsDatabaseHelper(Context context, String name) {
            super(context, name, null, DATABASE_VERSION);
        }

        /**
         * Creates the current schema directly, so a fresh install never runs the upgrade steps. It
         * then creates an installation key and hands it to the Cryptography instance.
         */
        @Override
        public void onCreate(SQLiteDatabase db) {
            // The UNIQUE constraint over identity, server and site name is a second guard at the
            // SQLite level. ON CONFLICT FAIL makes a violating insert or update throw.
            db.execSQL("CREATE TABLE " +
                       ACCOUNT_TABLE +
                       " (" +
                       COLUMN_ID + " INTEGER PRIMARY KEY, " +
                       COLUMN_ACCOUNT_IDENTITY + " TEXT, " +
                       COLUMN_ACCOUNT_AUTH_USERNAME + " TEXT, " +
                       COLUMN_ACCOUNT_SERVER + " TEXT," +
                       COLUMN_ACCOUNT_SERVER_DISPLAY + " TEXT, " +
                       COLUMN_ACCOUNT_FILTER_HREF + " TEXT, " +
                       COLUMN_ACCOUNT_FILTER_REL + " TEXT, " +
                       COLUMN_ACCOUNT_ICON_LOCATION + " TEXT, " +
                       COLUMN_ACCOUNT_AUTH_HOST + " TEXT," + //enc
                       COLUMN_ACCOUNT_AUTH_PORT + " TEXT," + //enc
                       COLUMN_ACCOUNT_AUTH_REALM + " TEXT," + //enc
                       COLUMN_ACCOUNT_AUTH_SCHEME + " TEXT," + //enc
                       COLUMN_ACCOUNT_SUPPORTS_COOKIES + " TEXT," + // enc
                       COLUMN_ACCOUNT_REMEMBER_ME_ENABLED + " INTEGER," +
                       COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION + " INTEGER," +
                       COLUMN_ACCOUNT_TYPE + " INTEGER," +
                       COLUMN_ACCOUNT_UUID + " TEXT," +
                       COLUMN_ACCOUNT_SITE_NAME + " TEXT, " +
                       COLUMN_ACCOUNT_OFFLINE_SUPPORTED + " INTEGER," +
                       COLUMN_ACCOUNT_BRANDING + " TEXT, " +
                       COLUMN_ACCOUNT_SIGNIN_TOKEN + " TEXT, " +

                       // Add the unique constraint.
                       "UNIQUE (" + COLUMN_ACCOUNT_IDENTITY + ", " + COLUMN_ACCOUNT_SERVER + ", " + COLUMN_ACCOUNT_SITE_NAME + " ) ON CONFLICT FAIL" +
                       ");");

            // The composite primary key allows one stored cookie per account, name, domain and
            // path; a second insert with the same four values fails.
            db.execSQL("CREATE TABLE " +
                       COOKIE_TABLE +
                       " (" +
                       COLUMN_COOKIE_ACCOUNT_ID + " INTEGER, " +
                       COLUMN_COOKIE_NAME + " TEXT, " +
                       COLUMN_COOKIE_VALUE + " TEXT," +
                       COLUMN_COOKIE_DOMAIN + " TEXT, " +
                       COLUMN_COOKIE_PATH + " TEXT, " +
                       COLUMN_COOKIE_EXPIRES + " TEXT, " +
                       COLUMN_COOKIE_SECURE + " TEXT, " +

                       // Add the unique constraint.
                       "PRIMARY KEY (" + COLUMN_COOKIE_ACCOUNT_ID + ", " + COLUMN_COOKIE_NAME + ", " + COLUMN_COOKIE_DOMAIN + ", " + COLUMN_COOKIE_PATH + ") ON CONFLICT FAIL" +
                       ");");

            // The key is generated before updateKey, so the Cryptography instance receives the
            // freshly stored key.
            preferences.generateInstallationKey();
            security.updateKey(preferences.getInstallationKey());
        }

        /**
         * Schema changes run before data rewrites, because the data steps read and write columns
         * that the schema steps add, such as the UUID, branding and sign-in token columns.
         */
        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            upgradeSchema(db, oldVersion, newVersion);
            upgradeData(db, oldVersion, newVersion);
        }

        /**
         * Each block depends only on the old version. An upgrade from version 12 runs the 13, 15,
         * 16, 17 and 19 blocks in that order; versions 14, 18 and 20 have no schema block.
         */
        protected void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
            if (oldVersion < 10) {
                // Added the remember_me column and the requires_server_validation
                // column.
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_REMEMBER_ME_ENABLED + " INTEGER;");
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION + " INTEGER;");
            }

            if (oldVersion < DATABASE_VERSION_STRONGER_ENCRYPTION) {
                // Added the account type column
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_TYPE + " INTEGER;");
            }

            if (oldVersion < DATABASE_VERSION_ACCOUNT_UUID) {
                // Added an account UUID column
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_UUID + " TEXT;");
            }

            if (oldVersion < DATABASE_VERSION_COVER_PHOTO) {
                // Added an column for cover photo on the account table
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_COVER_PHOTO_LOCATION + " TEXT;");
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_COVER_PHOTO + " TEXT;");
            }

            // Adding a table constraint in SQLite needs a new table. This block therefore renames
            // the old table, creates the new one, copies the rows and drops the old one, inside
            // its own transaction.
            if (oldVersion < DATABASE_VERSION_SITE_SUPPORT) {
                // Add site name and make icon a blob by recreating the table
                db.beginTransaction();
                try {
                    // Rename the existing table to account_temp
                    db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " RENAME TO " + ACCOUNT_TABLE + "_temp;");

                    // Create the new table.
                    db.execSQL("CREATE TABLE " +
                            ACCOUNT_TABLE +
                            " (" +
                            COLUMN_ID + " INTEGER PRIMARY KEY, " +
                            COLUMN_ACCOUNT_IDENTITY + " TEXT, " +
                            COLUMN_ACCOUNT_AUTH_USERNAME + " TEXT, " +
                            COLUMN_ACCOUNT_SERVER + " TEXT," +
                            COLUMN_ACCOUNT_SERVER_DISPLAY + " TEXT, " +
                            COLUMN_ACCOUNT_FILTER_HREF + " TEXT, " +
                            COLUMN_ACCOUNT_FILTER_REL + " TEXT, " +
                            COLUMN_ACCOUNT_ICON_LOCATION + " TEXT, " +
                            COLUMN_ACCOUNT_ICON + " BLOB, " +
                            COLUMN_ACCOUNT_AUTH_HOST + " TEXT," + //enc
                            COLUMN_ACCOUNT_AUTH_PORT + " TEXT," + //enc
                            COLUMN_ACCOUNT_AUTH_REALM + " TEXT," + //enc
                            COLUMN_ACCOUNT_AUTH_SCHEME + " TEXT," + //enc
                            COLUMN_ACCOUNT_SUPPORTS_COOKIES + " TEXT," + // enc
                            COLUMN_ACCOUNT_REMEMBER_ME_ENABLED + " INTEGER," +
                            COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION + " INTEGER," +
                            COLUMN_ACCOUNT_TYPE + " INTEGER," +
                            COLUMN_ACCOUNT_UUID + " TEXT," +
                            COLUMN_ACCOUNT_COVER_PHOTO_LOCATION + " TEXT," +
                            COLUMN_ACCOUNT_COVER_PHOTO + " BLOB," +
                            COLUMN_ACCOUNT_SITE_NAME + " TEXT," +

                            // Add the unique constraint.
                            "UNIQUE (" + COLUMN_ACCOUNT_IDENTITY + ", " + COLUMN_ACCOUNT_SERVER + ", " + COLUMN_ACCOUNT_SITE_NAME + ") ON CONFLICT FAIL" +
                            ");");

                    // NOTE: If you add further columns on a subsequent update then you will be required to
                    // manually update the parameters list on the insert statement below
                    db.execSQL("INSERT INTO "
                            + ACCOUNT_TABLE
                            + " ("
                            +
                            // This is the list of columns that exist already,
                            // and are being preserved:
                            COLUMN_ID + ", " +
                            COLUMN_ACCOUNT_IDENTITY + ", " +
                            COLUMN_ACCOUNT_SERVER + ", " +
                            COLUMN_ACCOUNT_ICON_LOCATION + ", " +
                            COLUMN_ACCOUNT_ICON + ", " +
                            COLUMN_ACCOUNT_SERVER_DISPLAY + ", " +
                            COLUMN_ACCOUNT_FILTER_REL + ", " +
                            COLUMN_ACCOUNT_FILTER_HREF + ", " +
                            COLUMN_ACCOUNT_AUTH_HOST + ", " +
                            COLUMN_ACCOUNT_AUTH_PORT + ", " +
                            COLUMN_ACCOUNT_AUTH_REALM + ", " +
                            COLUMN_ACCOUNT_AUTH_SCHEME + ", " +
                            COLUMN_ACCOUNT_AUTH_USERNAME + ", " +
                            COLUMN_ACCOUNT_SUPPORTS_COOKIES + ", " +
                            COLUMN_ACCOUNT_REMEMBER_ME_ENABLED + ", " +
                            COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION + ", " +
                            COLUMN_ACCOUNT_TYPE + ", " +
                            COLUMN_ACCOUNT_UUID +
                            ") SELECT " +
                            // This is the list of columns that exist already,
                            // from the previous version of the table.
                            COLUMN_ID + ", " +
                            COLUMN_ACCOUNT_IDENTITY + ", " +
                            COLUMN_ACCOUNT_SERVER + ", " +
                            COLUMN_ACCOUNT_ICON_LOCATION + ", " +
                            COLUMN_ACCOUNT_ICON + ", " +
                            COLUMN_ACCOUNT_SERVER_DISPLAY + ", " +
                            COLUMN_ACCOUNT_FILTER_REL + ", " +
                            COLUMN_ACCOUNT_FILTER_HREF + ", " +
                            COLUMN_ACCOUNT_AUTH_HOST + ", " +
                            COLUMN_ACCOUNT_AUTH_PORT + ", " +
                            COLUMN_ACCOUNT_AUTH_REALM + ", " +
                            COLUMN_ACCOUNT_AUTH_SCHEME + ", " +
                            COLUMN_ACCOUNT_AUTH_USERNAME + ", " +
                            COLUMN_ACCOUNT_SUPPORTS_COOKIES + ", " +
                            COLUMN_ACCOUNT_REMEMBER_ME_ENABLED + ", " +
                            COLUMN_ACCOUNT_REQUIRES_SERVER_VALIDATION + ", " +
                            COLUMN_ACCOUNT_TYPE + ", " +
                            COLUMN_ACCOUNT_UUID +
                            " FROM " + ACCOUNT_TABLE + "_temp;");

                    // All the content is copied into the new table, so
                    // we can drop the temporary table.
                    db.execSQL("DROP TABLE " + ACCOUNT_TABLE + "_temp;");

                    // If any statement before this throws, success is never marked, so
                    // endTransaction rolls back the rename and copy and the exception leaves
                    // onUpgrade.
                    db.setTransactionSuccessful();
                } finally {
                    db.endTransaction();
                }
            }

            if(oldVersion < DATABASE_VERSION_OFFLINE_SUPPORT) {
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_OFFLINE_SUPPORTED + " INTEGER;");
            }

            if (oldVersion < DATABASE_VERSION_BRANDING) {
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_BRANDING + " TEXT;");
            }

            // Versions 18 and 20 change only data, so this is the last schema step.
            if (oldVersion < DATABASE_VERSION_SIGNIN_TOKEN) {
                db.execSQL("ALTER TABLE " + ACCOUNT_TABLE + " ADD " + COLUMN_ACCOUNT_SIGNIN_TOKEN + " TEXT;");
            }
        }

        /**
         * Each block reads every account with the mode the previous block left on disk and
         * rewrites it through updateAccount. The block order follows the encoding changes: legacy,
         * then current encryption from version 11, then plain text from version 14. From version 9
         * all blocks run, and the cookie cache carries jars from one block to the next.
         */
        protected void upgradeData(SQLiteDatabase db, int oldVersion, int newVersion) {
            // Initialize the remember-me and server validation flags.
            if (oldVersion < 10) {
                // Rows keep legacy encoding here; only the two new flags change before the next
                // block re-encrypts.
                for (Account account : getAllAccounts(db, SecurityMode.LEGACY_ENCRYPTION)) {
                    account.setRequiresServerValidation(false);
                    account.setRememberMeEnabled(false);

                    updateAccountForMigration(db, account, SecurityMode.LEGACY_ENCRYPTION);
                }
            }

            // Upgrade the old security version to new security version.
            if (oldVersion < DATABASE_VERSION_STRONGER_ENCRYPTION) {
                // Reads with the legacy mode and rewrites with the current encryption, so this is
                // the block where the stored encoding moves to the newer scheme.
                for (Account account : getAllAccounts(db, SecurityMode.LEGACY_ENCRYPTION)) {
                    BasicCookieJar cookieJar = account.getCookieJar();

                    // Accounts with stored cookies are marked as SAML accounts
                    if (cookieJar != null && !cookieJar.getCookies().isEmpty()) {
                        // A non-empty jar here can come from the cache filled by the previous
                        // block, not only from the cookie table.
                        account.setAsSamlAccount();
                    }

                    // Upgrade the accounts to the new security model.
                    updateAccountForMigration(db, account, SecurityMode.ENCRYPTION);
                }
            }

            // Rewrite the accounts so each gets a UUID
            if (oldVersion < DATABASE_VERSION_ACCOUNT_UUID) {
                // updateAccountValues writes a random UUID for any account still lacking one, so
                // rewriting each row unchanged is enough to assign them.
                for (Account account : getAllAccounts(db, SecurityMode.ENCRYPTION)) {
                    updateAccountForMigration(db, account, SecurityMode.ENCRYPTION);
                }
            }

            // Reads with the current encryption and writes plain text, so from this version on the
            // account and cookie strings are stored unencrypted.
            if (oldVersion < DATABASE_VERSION_NO_ENCRYPTION) {
                for (Account account : getAllAccounts(db, SecurityMode.ENCRYPTION)) {
                    updateAccountForMigration(db, account, SecurityMode.NO_ENCRYPTION);
                }
            }

            // One UPDATE with no where clause clears the icon and cover photo columns on all rows;
            // the columns stay in the table but are not read.
            if (oldVersion < DATABASE_VERSION_REMOVE_BLOBS) {
                ContentValues values = new ContentValues();

                values.put(COLUMN_ACCOUNT_COVER_PHOTO, (String)null);
                values.put(COLUMN_ACCOUNT_COVER_PHOTO_LOCATION, (String)null);
                values.put(COLUMN_ACCOUNT_ICON, (String)null);

                db.update(ACCOUNT_TABLE, values, null, null);
            }

            // Rewriting each account with a filtered jar deletes its cookie rows and reinserts all
            // cookies except JSESSIONID. persistCookies also skips that name; the filter
            // additionally keeps it out of the cached jar.
            if (oldVersion < DATABASE_VERSION_REMOVE_JSESSIONID) {
                for (Account account : getAllAccounts(db, SecurityMode.NO_ENCRYPTION)) {
                    account.setCookieJar(filterJSessionIdCookie(account.getCookieJar()));
                    updateAccountForMigration(db, account, SecurityMode.NO_ENCRYPTION);
                }
            }
        }
    }

    /**
     * Copies every cookie except those named JSESSIONID into a new jar, leaving the given jar
     * untouched.
     */
    private BasicCookieJar filterJSessionIdCookie(BasicCookieJar cookieJar) {
        BasicCookieJar filteredCookieJar = new BasicCookieJar();
        List<Cookie> allCookies = cookieJar.getCookies();
        for (Cookie cookie : allCookies) {
            if (!"JSESSIONID".equals(cookie.name())) {
                filteredCookieJar.addCookie(cookie);
            }
        }
        return filteredCookieJar;
    }

    // The account must already exist in the database, or it will fail to update.
    private boolean updateAccountForMigration(SQLiteDatabase db, Account aAccount, SecurityMode securityMode) {
        // Do not check for duplicates as we will throw a constraint violation because of the previous account
        return updateAccount(db, aAccount, securityMode, false);
    }

    // Checks for duplicate accounts in code instead of relying on the database constraints
    private Account findExistingAccount(Account accountToFind, SQLiteDatabase readableDb, SecurityMode securityMode) {

        // Matching uses the display server address, not the server column that the SQLite UNIQUE
        // constraint covers.
        String serverDisplay = accountToFind.getServerDisplay();
        String identity = accountToFind.getIdentity();
        String siteUrlStub = accountToFind.getSiteUrlStub();

        // Checking for a match with a null value of any of these values is not referentially consistent.
        if (serverDisplay == null || identity == null) {
            // Without a display address or identity no match is tried, so such an account is never
            // reported as a duplicate here.
            return null;
        }
        // A missing stub is compared as the empty string, so it matches existing accounts whose
        // stub is empty, and the null check below covers stubs that are null.
        if (siteUrlStub == null) {
            siteUrlStub = "";
        }

        // Go through all the existing accounts
        for (Account existingAccount : getAllAccounts(readableDb, securityMode)) {
            // An existing account without a site stub also matches
            if ((identity.equals(existingAccount.getIdentity()))
                && serverDisplay.equals(existingAccount.getServerDisplay())
                && (siteUrlStub.equals(existingAccount.getSiteUrlStub())
                    || existingAccount.getSiteUrlStub() == null)) {
                // For example, a new account with identity "u", display "host" and a null stub
                // gets stub "". It matches an existing "u"/"host" account whose stub is null or
                // "", but not one whose stub is "s". The first match in id order is returned.
                return existingAccount;
            }
        }
        return null;
    }
}
