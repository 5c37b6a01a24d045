/*
 * ContentProvider that serves only as a startup hook. Its onCreate registers
 * DecoratorActivityCallbacks on the Application, and every data method is a stub returning null or
 * 0.
 */
package com.didiglobal.font.decorator

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class DecoratorProvider : ContentProvider() {

    /**
     * Registration happens only when the context is an Application. Otherwise nothing is
     * registered, and onCreate still returns true.
     */
    override fun onCreate(): Boolean {
        // 初始化Activity生命周期回调
        if (context != null && context is Application) {
            (context as Application).registerActivityLifecycleCallbacks(
                DecoratorActivityCallbacks()
            )
        }
        // Returning true reports that the provider loaded.
        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        // Every data operation is a stub: query, getType and insert return null, and delete and
        // update report 0 rows.
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
