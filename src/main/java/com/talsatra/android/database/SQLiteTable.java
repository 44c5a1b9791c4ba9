package com.talsatra.android.database;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import com.google.common.base.Charsets;
import com.google.common.base.Preconditions;
import com.google.common.io.Closeables;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.sql.Timestamp;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Base class for all database tables
 */
public abstract class SQLiteTable {

    private static final String LOG_TAG = "SQLiteTable";
    private static final int BUFFER_64K = 64 * 1024;

    private static final String PACKAGE = "com.iem.talsatra";

    /**
     * Subclasses supply the database and table name that deleteAllRows and the disk-write log rely
     * on.
     */
    abstract SQLiteDatabase getDatabase();

    abstract String getTableName();

    /**
     * Delete all rows
     *
     * @return the number of deleted rows
     */
    public int deleteAllRows() {
        SQLiteDatabase db = getDatabase();
        String tableName = getTableName();
        db.beginTransaction();
        int rowsDeleted = 0;
        try {
            rowsDeleted = db.delete(tableName, null, null);
            db.setTransactionSuccessful();
        } catch (Exception e) {
            Log.e(LOG_TAG, "Caught exception when cleaning the rows from the database", e);
        } finally {
            db.endTransaction();
        }
        Log.i(LOG_TAG, "Deleted " + rowsDeleted + " rows from " + tableName);
        return rowsDeleted;
    }

    /**
     * @param file The file to open as a GZIPInputStream
     * @return The file as an input stream
     */
    public static InputStream getFileInputStream(File file) {
        // A missing file throws IllegalStateException; any other open error is rethrown wrapped in
        // a RuntimeException. The caller owns and must close the returned stream.
        Preconditions.checkState(file.exists(), "Cache File %s did not exist", file.getName());
        GZIPInputStream gzipInputStream = null;
        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            gzipInputStream = new GZIPInputStream(inputStream, BUFFER_64K);
        } catch (Exception e) {
            Closeables.closeQuietly(inputStream);
            throw new RuntimeException(e);
        }
        return gzipInputStream;
    }

    /**
     * Write the string gzip-compressed to the disk
     *
     * @param file    The file to write it to
     * @param content The string to write to the file
     * @throws IOException If there was a problem writing it to disk
     */
    protected void writeStringToDisk(File file, String content) throws IOException {
        byte[] data = content.getBytes(Charsets.UTF_8);
        writeBytesToDisk(file, data);
    }

    /**
     * Write the bytes gzip-compressed to the disk
     *
     * @param file The file to write it to
     * @param data The data to write to the disk
     * @throws IOException If there was a problem writing it to disk
     */
    protected void writeBytesToDisk(File file, byte[] data) throws IOException {
        // createNewFile does nothing if the file exists; FileOutputStream then truncates it, so
        // old content is replaced.
        file.createNewFile();
        OutputStream stream = new GZIPOutputStream(new FileOutputStream(file), BUFFER_64K);
        try {
            stream.write(data);
            stream.flush();
        } finally {
            // Closing writes the gzip trailer; without it getFileInputStream cannot read the file
            // back.
            stream.close();
        }
        String fileName = file.getName();
        String contents = file.getAbsolutePath();
        String strNew;
        // The folder is logged relative to the package directory: the file name is dropped, then
        // the package name and the 4 characters after it (14 + 4 = 18). If PACKAGE is not in the
        // path, indexOf gives -1 and the cut starts at 17; a shorter path throws after the data is
        // already written.
        strNew = contents.substring(0, contents.lastIndexOf(File.separator));
        strNew = strNew.substring(strNew.indexOf(PACKAGE) + 18);
        Log.i(LOG_TAG, getTableName() + " " + file.length() / 1024 + "K " + fileName + ". Folder: " + strNew);
    }


    protected String getString(Cursor cursor, String columnName) {
        return cursor.getString(cursor.getColumnIndex(columnName));
    }

    protected boolean getBoolean(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // SQL NULL, zero and negative values all read as false.
        return !cursor.isNull(index) && cursor.getLong(index) > 0;
    }

    protected Long getLong(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        // SQL NULL maps to null rather than getLong's 0.
        return !cursor.isNull(index) ? cursor.getLong(index) : null;
    }

    protected Integer getInt(Cursor cursor, String columnName) {
        int index = cursor.getColumnIndex(columnName);
        return !cursor.isNull(index) ? cursor.getInt(index) : null;
    }

    protected Timestamp getTimestamp(Cursor cursor, String columnName) {
        Long longValue = getLong(cursor, columnName);
        // The stored long is taken as epoch milliseconds.
        return longValue != null ? new Timestamp(longValue) : null;
    }
}
